package com.norlaro.shiwu.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout_item_appraisal_ad: the slot an express ad view is put in.
 */
public abstract class LayoutItemAppraisalAdBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;

    protected LayoutItemAppraisalAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout adContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
    }
}
