/*
 * Holds the two text views and the included title bar binding of the activity_zhi_fu_shi_bai
 * layout, each set once by the constructor. Static factories inflate that layout or wrap an
 * existing root through ViewDataBinding and cast the result to this type.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityZhiFuShiBaiBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView chongXinZhiFuText;
    @NonNull
    public final AppCompatTextView myOrderText;
    @NonNull
    public final TitlebarBackBinding titleBar;
    /**
     * Parameter names differ from the fields they fill: tvChongXinZhiFu goes to chongXinZhiFuText,
     * tvMyOrder to myOrderText and UiTitle to titleBar. Subclasses and callers must use the field
     * names.
     */
    protected ActivityZhiFuShiBaiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView tvChongXinZhiFu, AppCompatTextView tvMyOrder
        , TitlebarBackBinding UiTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chongXinZhiFuText = tvChongXinZhiFu;
        this.myOrderText = tvMyOrder;
        this.titleBar = UiTitle;
    }
    @NonNull
    public static ActivityZhiFuShiBaiBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityZhiFuShiBaiBinding inflateDefault(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attachment.
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityZhiFuShiBaiBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityZhiFuShiBaiBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.activity_zhi_fu_shi_bai, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityZhiFuShiBaiBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityZhiFuShiBaiBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.activity_zhi_fu_shi_bai, null, false, component);
    }
    /**
     * The view must be the root of a tree inflated from activity_zhi_fu_shi_bai, because that
     * layout id selects the binding returned.
     */
    public static ActivityZhiFuShiBaiBinding bind(@NonNull View view) {
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityZhiFuShiBaiBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (ActivityZhiFuShiBaiBinding)bind(component, view, cn.garnetro.rongxie.rx99dai.R.layout.activity_zhi_fu_shi_bai);
    }
}
