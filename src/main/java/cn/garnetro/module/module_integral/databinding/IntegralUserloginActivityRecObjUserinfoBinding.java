/*
 * An abstract data-binding class for the user-info login layout. It exposes the included title bar
 * binding and a bindable UserDetailViewModel. The static inflate and bind helpers pass
 * R.layout.integral_userlogin_activity_rec_obj_userinfo to ViewDataBinding's inflateInternal or
 * bind, and cast the result to this type. When no component is given, they use
 * DataBindingUtil.getDefaultComponent(). Subclasses must implement setViewModel; getViewModel only
 * returns the stored field.
 */
package cn.garnetro.module.module_integral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;
import cn.garnetro.module.module_integral.R;
import cn.garnetro.module.module_integral.mvvm.viewModel.UserDetailViewModel;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class IntegralUserloginActivityRecObjUserinfoBinding extends ViewDataBinding {
    // This is the binding of the included title bar layout, supplied by the subclass constructor
    // and fixed for this binding's lifetime.
    @NonNull
    public final BaseLayoutAppTitlebarBinding titleBar;

    // @Bindable gives this property a BR.viewModel id. The subclass's setViewModel writes this
    // field.
    @Bindable
    protected UserDetailViewModel viewModel;

    protected IntegralUserloginActivityRecObjUserinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                             BaseLayoutAppTitlebarBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        // The base constructor must run first, so the contained binding is stored only after the
        // root view and local field count are set up.
        this.titleBar = titleBar;
    }

    public abstract void setViewModel(@Nullable UserDetailViewModel viewModel);

    @Nullable
    public UserDetailViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static IntegralUserloginActivityRecObjUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Each overload without a component delegates to the four-argument form with the default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IntegralUserloginActivityRecObjUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IntegralUserloginActivityRecObjUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null root and false attachToRoot leave the inflated view without a parent.
        return (IntegralUserloginActivityRecObjUserinfoBinding) inflateInternal(inflater, R.layout.integral_userlogin_activity_rec_obj_userinfo, null, false, component);
    }

    public static IntegralUserloginActivityRecObjUserinfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IntegralUserloginActivityRecObjUserinfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binder which layout the view must come from, so the cast matches
        // this class.
        return (IntegralUserloginActivityRecObjUserinfoBinding) bind(component, view, R.layout.integral_userlogin_activity_rec_obj_userinfo);
    }

    @Deprecated
    @NonNull
    public static IntegralUserloginActivityRecObjUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (IntegralUserloginActivityRecObjUserinfoBinding) inflateInternal(inflater, R.layout.integral_userlogin_activity_rec_obj_userinfo, root, attachToRoot, component);
    }

}
