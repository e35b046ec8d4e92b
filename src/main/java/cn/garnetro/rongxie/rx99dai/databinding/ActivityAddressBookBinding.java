/*
 * Holds typed references to the views of the activity_address_book layout and creates them through
 * static factories. The references are a TextView and the nested title-bar binding. The inflate
 * forms pass the layout id to ViewDataBinding.inflateInternal; the plain inflate uses no parent
 * and never attaches. The bindView forms wrap a view tree that already exists and cast the result
 * of ViewDataBinding.bind. Each plain form forwards to its deprecated WithComponent twin, filling
 * in DataBindingUtil's default component, and the constructor receives its views from
 * ActivityAddressBookBindingImpl.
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

import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

public abstract class ActivityAddressBookBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;
    /**
     * This is the binding object of the included title-bar layout, not a view, so the title bar's
     * own views are reached through it.
     */
    @NonNull
    public final BaseLayoutAppTitlebarBinding titleBar;
    protected ActivityAddressBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textView, BaseLayoutAppTitlebarBinding titleBar) {
        // The local field count goes to the base class, which sizes its tracking of observed
        // fields from it; the subclass passes 1, for the title bar.
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.titleBar = titleBar;
    }
    @NonNull
    public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater ignores the root element's layout params; use
        // inflateAttached when a container is known.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAddressBookBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddressBookBinding>inflateInternal(inflater,
            cn.garnetro.rongxie.rx99dai.R.layout.activity_address_book, null, false, component);
    }
    @NonNull
    public static ActivityAddressBookBinding inflateAttached(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true, the inflated tree is added to root; if it is false, root only
        // supplies layout params.
        return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAddressBookBinding inflateAttachedWithComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddressBookBinding>inflateInternal(inflater,
            cn.garnetro.rongxie.rx99dai.R.layout.activity_address_book,
                root, attachToRoot, component);
    }
    public static ActivityAddressBookBinding bindView(@NonNull View view) {
        // This inflates nothing: it wraps a view already built from activity_address_book and
        // casts bind's result to this type.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddressBookBinding bindViewWithComponent(@NonNull View view,
            @Nullable Object component) {
        return (ActivityAddressBookBinding)bind(component, view, cn.garnetro.rongxie.rx99dai.R.layout.activity_address_book);
    }
}
