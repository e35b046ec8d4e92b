package com.norlaro.shiwu.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_rec_footprint: the frame the map view is added to.
 */
public abstract class FragmentRecFootprintBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout mapContainer;

    protected FragmentRecFootprintBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout mapContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapContainer = mapContainer;
    }
}
