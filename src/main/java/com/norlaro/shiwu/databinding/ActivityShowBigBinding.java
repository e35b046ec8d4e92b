package com.norlaro.shiwu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

/**
 * Binding for activity_show_big: one zoomable picture.
 */
public abstract class ActivityShowBigBinding extends ViewDataBinding {
    @NonNull
    public final PhotoView photoView;

    protected ActivityShowBigBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PhotoView photoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoView = photoView;
    }
}
