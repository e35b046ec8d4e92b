/*
 * Base type for the newest-entries fragment binding. It exposes the background image, the list and
 * the refresh layout of diary_fragment_newest, and holds the bound DairyNewestViewModel in
 * mViewModel. Subclasses implement setViewModel to store the model and schedule a rebind, and
 * getViewModel returns whatever was stored, which is null until it is set. The static inflate and
 * bind overloads create a binding for that layout, and the short ones use DataBindingUtil's
 * default component.
 */
package com.norlaro.module.videodiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlaro.module.videodiary.R;
import com.norlaro.module.videodiary.view.fragment.DairyNewestViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class DiaryFragmentNewestBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView diaryBackground;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @Bindable
    protected DairyNewestViewModel mViewModel;

    protected DiaryFragmentNewestBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView diaryBackground, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.diaryBackground = diaryBackground;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * The implementation writes mViewModel, marks the view model bit and requests a rebind. The
     * views only change when that pass runs.
     */
    public abstract void setViewModel(@Nullable DairyNewestViewModel viewModel);

    @Nullable
    public DairyNewestViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DiaryFragmentNewestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DiaryFragmentNewestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DiaryFragmentNewestBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the root view is not attached and gets no parent layout params.
        return ViewDataBinding.<DiaryFragmentNewestBinding>inflateInternal(
            inflater, R.layout.diary_fragment_newest, null, false, component);
    }

    @NonNull
    @Deprecated
    public static DiaryFragmentNewestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root; with false, root only supplies layout
        // params.
        return ViewDataBinding.<DiaryFragmentNewestBinding>inflateInternal(
            inflater, R.layout.diary_fragment_newest, root, attachToRoot, component);
    }

    public static DiaryFragmentNewestBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DiaryFragmentNewestBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from diary_fragment_newest.
        return (DiaryFragmentNewestBinding)ViewDataBinding.bind(component, view, R.layout.diary_fragment_newest);
    }
}
