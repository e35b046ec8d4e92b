/*
 * Exposes three LinearLayout views and a nested TitlebarBackBinding from R.layout.act_jizhang as
 * public final fields. Static factories either inflate that layout or bind an existing view to it.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which call inflateInternal or the base bind lookup keyed on
 * R.layout.act_jizhang.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

public abstract class ActJizhangBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout renqingwanglaiLayout;

    @NonNull
    public final LinearLayout richangshenghuoLayout;

    @NonNull
    public final LinearLayout youjieyouhuanLayout;

    @NonNull
    public final TitlebarBackBinding titleBar;

    /**
     * The subclass matches these arguments by position. The three ll-prefixed views go to the
     * fields with the same stem, and uiTitle becomes titleBar, which is the binding of the
     * included title layout rather than a plain view.
     */
    protected ActJizhangBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llRenqingwanglai, LinearLayout llRichangshenghuo, LinearLayout llYoujieyouhuan,
            TitlebarBackBinding uiTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.renqingwanglaiLayout = llRenqingwanglai;
        this.richangshenghuoLayout = llRichangshenghuo;
        this.youjieyouhuanLayout = llYoujieyouhuan;
        this.titleBar = uiTitle;
    }

    @NonNull
    public static ActJizhangBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActJizhangBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActJizhangBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActJizhangBinding>inflateInternal(inflater, R.layout.act_jizhang, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActJizhangBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root receives no parent layout parameters and is not
        // attached anywhere.
        return ViewDataBinding.<ActJizhangBinding>inflateInternal(inflater, R.layout.act_jizhang, null, false, component);
    }

    public static ActJizhangBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActJizhangBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActJizhangBinding)bind(component, view, R.layout.act_jizhang);
    }
}
