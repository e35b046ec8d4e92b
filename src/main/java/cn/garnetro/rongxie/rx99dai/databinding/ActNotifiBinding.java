/*
 * Exposes a RecyclerView, a TextView and the nested TitlebarBackBinding of an included title
 * layout from R.layout.act_notifi as public final fields. Static factories inflate that layout or
 * bind an existing view to it, through inflateInternal or the base bind lookup.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.rongxie.rx99dai.R;

public abstract class ActNotifiBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvNotify;

    @NonNull
    public final TitlebarBackBinding titleBar;

    @NonNull
    public final TextView btnAddRemind;

    /**
     * The subclass fills these by position: recycler becomes rvNotify, and tvAddNotify becomes
     * btnAddRemind, which is typed TextView.
     */
    protected ActNotifiBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler,
            TitlebarBackBinding titleBar, TextView tvAddNotify) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvNotify = recycler;
        this.titleBar = titleBar;
        this.btnAddRemind = tvAddNotify;
    }

    @NonNull
    public static ActNotifiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActNotifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActNotifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActNotifiBinding>inflateInternal(inflater, R.layout.act_notifi, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActNotifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates unattached, with no parent to supply layout parameters.
        return ViewDataBinding.<ActNotifiBinding>inflateInternal(inflater, R.layout.act_notifi, null, false, component);
    }

    public static ActNotifiBinding bind(@NonNull View view) {
        // Uses the default component from DataBindingUtil and expects a view inflated from
        // R.layout.act_notifi.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActNotifiBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActNotifiBinding)bind(component, view, R.layout.act_notifi);
    }
}
