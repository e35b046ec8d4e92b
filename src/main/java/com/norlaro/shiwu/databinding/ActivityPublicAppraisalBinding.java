/*
 * Base binding type for the appraisal publishing form. It exposes the title edit text, two image
 * views, the included title bar and five text views as final fields, plus a @Bindable
 * AppraisalViewModel that only a subclass can set. The static inflate and bind methods build a
 * binding for activity_public_appraisal through ViewDataBinding. When no component is given, they
 * use the default from DataBindingUtil.
 */
package com.norlaro.shiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import com.norlaro.shiwu.R;
import com.norlaro.shiwu.viewmodel.AppraisalViewModel;

public abstract class ActivityPublicAppraisalBinding extends ViewDataBinding {

    @NonNull
    public final EditText etTitle;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivFabu;
    @NonNull
    public final BaseLayoutAppTitlebarBinding titleBar;
    @NonNull
    public final TextView tvCp;
    @NonNull
    public final TextView tvDy;
    @NonNull
    public final TextView tvGs;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvZy;
    /**
     * Written only by the subclass's setViewModel; getViewModel returns null until that has been
     * called.
     */
    @Bindable
    protected AppraisalViewModel mViewModel;

    /**
     * The subclass fills these parameters by position from its bindings array. Five of them share
     * the TextView type, so swapping two still compiles but binds the wrong view.
     */
    protected ActivityPublicAppraisalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etTitle
        , ImageView ivAdd
        , ImageView ivFabu
        , BaseLayoutAppTitlebarBinding titleBar
        , TextView tvCp
        , TextView tvDy
        , TextView tvGs
        , TextView tvLocation
        , TextView tvZy
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etTitle = etTitle;
        this.ivAdd = ivAdd;
        this.ivFabu = ivFabu;
        this.titleBar = titleBar;
        this.tvCp = tvCp;
        this.tvDy = tvDy;
        this.tvGs = tvGs;
        this.tvLocation = tvLocation;
        this.tvZy = tvZy;
    }
    /**
     * An implementation stores the model in mViewModel, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable AppraisalViewModel viewModel);

    @Nullable
    public AppraisalViewModel getViewModel() {
        return mViewModel;
    }


    @NonNull
    public static ActivityPublicAppraisalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPublicAppraisalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflated with no parent and not attached; the caller places the root view.
        return (ActivityPublicAppraisalBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_public_appraisal, null, false, component);
    }

    @NonNull
    public static ActivityPublicAppraisalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPublicAppraisalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; when attachToRoot is true, the inflated layout is added to it.
        return (ActivityPublicAppraisalBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_public_appraisal, root, attachToRoot, component);
    }

    public static ActivityPublicAppraisalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPublicAppraisalBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must be the root of an inflated activity_public_appraisal layout.
        return (ActivityPublicAppraisalBinding) ViewDataBinding.bind(component, view,
                R.layout.activity_public_appraisal);
    }

}
