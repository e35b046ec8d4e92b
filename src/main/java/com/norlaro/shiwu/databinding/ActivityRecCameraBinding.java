/*
 * Base binding type for the camera screen. It holds the camera view, four image views, the top
 * layout, a tab layout and a vertical range seek bar, plus a @Bindable RecCameraViewModel set
 * through the abstract setViewModel. Its static inflate and bind methods create a binding for
 * activity_rec_camera through ViewDataBinding. When no component is given, they use the default
 * from DataBindingUtil.
 */
package com.norlaro.shiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.jaygoo.widget.VerticalRangeSeekBar;
import com.norlaro.shiwu.R;
import com.norlaro.shiwu.viewmodel.RecCameraViewModel;
import com.otaliastudios.cameraview.CameraView;

public abstract class ActivityRecCameraBinding extends ViewDataBinding {

    @NonNull
    public final CameraView cameraView;
    @NonNull
    public final AppCompatImageView closeImage;
    @NonNull
    public final AppCompatImageView flashImage;
    @NonNull
    public final AppCompatImageView flowerImage;
    @NonNull
    public final AppCompatImageView picImage;
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final VerticalRangeSeekBar rangeSeekBar;
    /**
     * Written only by a subclass's setViewModel; getViewModel returns null until then.
     */
    @Bindable
    protected RecCameraViewModel mViewModel;

    /**
     * Parameters are assigned by position, and several names differ from their fields: ivClose
     * goes to closeImage, ivFlash to flashImage, ivFlower to flowerImage, ivPic to picImage, rlTop
     * to topLayout and vrSeekBar to rangeSeekBar. The four AppCompatImageView parameters share a
     * type, so a wrong order still compiles.
     */
    protected ActivityRecCameraBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CameraView cameraView
        , AppCompatImageView ivClose
        , AppCompatImageView ivFlash
        , AppCompatImageView ivFlower
        , AppCompatImageView ivPic
        , RelativeLayout rlTop
        , TabLayout tabLayout
        , VerticalRangeSeekBar vrSeekBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraView = cameraView;
        this.closeImage = ivClose;
        this.flashImage = ivFlash;
        this.flowerImage = ivFlower;
        this.picImage = ivPic;
        this.topLayout = rlTop;
        this.tabLayout = tabLayout;
        this.rangeSeekBar = vrSeekBar;
    }
    /**
     * An implementation stores the model in mViewModel and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable RecCameraViewModel viewModel);

    @Nullable
    public RecCameraViewModel getViewModel() {
        return mViewModel;
    }


    @NonNull
    public static ActivityRecCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRecCameraBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflated with no parent and not attached; the caller must place the root view.
        return (ActivityRecCameraBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_rec_camera, null,
                false, component);
    }

    @NonNull
    public static ActivityRecCameraBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRecCameraBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; when attachToRoot is true, the inflated layout is added to it.
        return (ActivityRecCameraBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_rec_camera, root,
                attachToRoot, component);
    }

    public static ActivityRecCameraBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRecCameraBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must be the root of an inflated activity_rec_camera layout.
        return (ActivityRecCameraBinding) ViewDataBinding.bind(component, view, R.layout.activity_rec_camera);
    }

}
