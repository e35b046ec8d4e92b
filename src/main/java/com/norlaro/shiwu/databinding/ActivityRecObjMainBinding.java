package com.norlaro.shiwu.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_rec_obj_main: the fragment container above the included bottom bar.
 */
public abstract class ActivityRecObjMainBinding extends ViewDataBinding {
    @NonNull
    public final RecActivityBottomMainBinding bottomBar;
    @NonNull
    public final FrameLayout container;

    protected ActivityRecObjMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecActivityBottomMainBinding bottomBar, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBar = bottomBar;
        this.container = container;
    }
}
