/*
 * Declares the typed handle for the activity_password layout, with public references to its add
 * button, its RecyclerView and the included title bar's binding. Static helpers inflate that
 * layout or attach to a view already inflated from it. The one-argument and three-argument inflate
 * methods and bind(View) forward to the overloads that take a binding component, passing the
 * default one from DataBindingUtil. Those overloads cast the library's result to this type.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.rongxie.rx99dai.R;

public abstract class ActivityPasswordBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAdd;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TitlebarBackBinding titleBar;

    protected ActivityPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnAdd, RecyclerView recycler, TitlebarBackBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.recycler = recycler;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent with attachToParent false returns a detached tree, so no layout params
        // from a parent are applied to the root.
        return (ActivityPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_password, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent,
            DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ActivityPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_password, parent, attachToParent, bindingComponent);
    }

    public static ActivityPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPasswordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view tree rather than inflating a new one, using the same layout id as
        // the inflate helpers.
        return (ActivityPasswordBinding)bind(bindingComponent, view, R.layout.activity_password);
    }
}
