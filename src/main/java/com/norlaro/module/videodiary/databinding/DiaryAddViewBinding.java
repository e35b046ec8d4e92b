/*
 * Base type for the add-entry view binding. It holds public references to five views of
 * diary_add_view and offers static inflate and bind factories that return a binding for that
 * layout. The overloads without a component fall back to DataBindingUtil's default component. The
 * deprecated overloads take the component explicitly and do the actual inflation or lookup through
 * ViewDataBinding.
 */
package com.norlaro.module.videodiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module.videodiary.R;

public abstract class DiaryAddViewBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final AppCompatImageView imageButton;

    @NonNull
    public final LinearLayout createLayout;

    @NonNull
    public final LinearLayout videoLayout;

    @NonNull
    public final LinearLayout voiceLayout;

    /**
     * The subclass passes views it has already located; _localFieldCount is how many observables
     * it may register.
     */
    protected DiaryAddViewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView closeButton, AppCompatImageView imageButton, LinearLayout createLayout, LinearLayout videoLayout, LinearLayout voiceLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.imageButton = imageButton;
        this.createLayout = createLayout;
        this.videoLayout = videoLayout;
        this.voiceLayout = voiceLayout;
    }

    @NonNull
    public static DiaryAddViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DiaryAddViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DiaryAddViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is attached nowhere and its
        // layout params are not resolved against any parent.
        return ViewDataBinding.<DiaryAddViewBinding>inflateInternal(
            inflater, R.layout.diary_add_view, null, false, component);
    }

    @NonNull
    @Deprecated
    public static DiaryAddViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout params.
        return ViewDataBinding.<DiaryAddViewBinding>inflateInternal(
            inflater, R.layout.diary_add_view, root, attachToRoot, component);
    }

    public static DiaryAddViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DiaryAddViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from diary_add_view.
        return (DiaryAddViewBinding)ViewDataBinding.bind(component, view, R.layout.diary_add_view);
    }
}
