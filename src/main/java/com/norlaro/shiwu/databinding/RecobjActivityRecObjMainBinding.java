/*
 * Declares the binding type for the recobj_activity_rec_obj_main layout, exposing its content
 * frame and the binding of the bottom bar it includes. The static methods either inflate the
 * layout or bind a view that already exists, and each returns the matching subclass cast to this
 * type.
 */
package com.norlaro.shiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlaro.shiwu.R;

public abstract class RecobjActivityRecObjMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final RecobjActivityBottomMainBinding mainBottom;

    /**
     * Receives the views already found by the subclass; the local field count tells the base class
     * how many observables it may watch.
     */
    protected RecobjActivityRecObjMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContent, RecobjActivityBottomMainBinding mainBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.mainBottom = mainBottom;
    }
    @NonNull
    public static RecobjActivityRecObjMainBinding inflateView(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default DataBindingComponent.
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecobjActivityRecObjMainBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view is returned detached and gets no layout params
        // from a parent.
        return (RecobjActivityRecObjMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recobj_activity_rec_obj_main, null, false, component);
    }

    @NonNull
    public static RecobjActivityRecObjMainBinding inflateViewAttachedToRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewAttachedToRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecobjActivityRecObjMainBinding inflateViewAttachedToRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root; root also supplies layout
        // params during inflation.
        return (RecobjActivityRecObjMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recobj_activity_rec_obj_main, root, attachToRoot, component);
    }

    /**
     * Binds a view that was already inflated from this layout instead of inflating a new one.
     */
    public static RecobjActivityRecObjMainBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecobjActivityRecObjMainBinding bindViewWithComponent(@NonNull View view,
            @Nullable Object component) {
        return (RecobjActivityRecObjMainBinding)bind(component, view, R.layout.recobj_activity_rec_obj_main);
    }
}
