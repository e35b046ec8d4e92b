/*
 * Concrete footer binding that keeps the FlowLayout in step with the view model's flowHotTitles
 * list. setViewModel sets dirty bit 0x2, a change to the observed ObservableField sets 0x1 through
 * onFieldChange, and invalidateAll sets 0x4, and each of these leads to a rebind. executeBindings
 * then reads the title consumer and the list, re-registers the field as local field 0, and hands
 * everything to bindFlowContent.
 */
package com.norlaro.dream.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.binding.FlowLayoutBindingExtKt;
import cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer;

import com.norlaro.dream.BR;
import com.norlaro.dream.R;
import com.norlaro.dream.viewmodel.DreamDetailViewModel;

import java.util.List;

public class DreamDetailFooterBindingImpl extends DreamDetailFooterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only layoutContainer needs an id lookup, in slot 2. flowLayoutHot in slot 1 is found by
        // its tag and slot 0 is the root, giving the 3-slot array.
        sViewsWithIds.put(R.id.layoutContainer, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public DreamDetailFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DreamDetailFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the flowHotTitles observable, which is registered under id 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.nex3z.flowlayout.FlowLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Clears the mapping tag on flowLayoutHot once the view has been captured.
        this.flowLayoutHot.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and any bit inside mask 0x7 makes executeBindings
                // redo the whole update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DreamDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DreamDetailViewModel ViewModel) {
        // The field is written before the flag and the rebind request, so the pending
        // executeBindings reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the only registered field, so every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFlowHotTitles((ObservableField<List<String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFlowHotTitles(ObservableField<List<String>> FlowHotTitles, int fieldId) {
        // A replaced list arrives as BR._all and marks bit 0x1. Returning true tells the base
        // class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives mid-update
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlaro.dream.viewmodel.DreamDetailViewModel viewModel = mViewModel;
        int flowHotTextColor = 0;
        int flowHotBackground = 0;
        List<String> viewModelFlowHotTitlesGet = null;
        BindConsumer<String> viewModelTitleConsumer = null;
        ObservableField<List<String>> viewModelFlowHotTitles = null;

        // All three bits share this branch, so even a list-only change (0x1) re-reads the consumer
        // and rebuilds the whole flow layout.
        if ((dirtyFlags & 0x7L) != 0) {

                // Styling does not depend on the model: a fixed background drawable and text color
                // are passed as resource ids.
                flowHotBackground = R.drawable.widget_flowlayout_bg_round_shape;
                flowHotTextColor = R.color.dream_text_color_primary;

                if (viewModel != null) {
                    // read viewModel.titleConsumer
                    viewModelTitleConsumer = viewModel.getTitleConsumer();
                    // read viewModel.flowHotTitles
                    viewModelFlowHotTitles = viewModel.getFlowHotTitles();
                }
                // Re-registering on every pass moves the listener to the current model's field, or
                // drops it when the model or its field is null.
                updateRegistration(0, viewModelFlowHotTitles);


                // With no view model or field the list stays null, and null is what reaches
                // bindFlowContent.
                if (viewModelFlowHotTitles != null) {
                    // read viewModel.flowHotTitles.get()
                    viewModelFlowHotTitlesGet = viewModelFlowHotTitles.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Both the list and the consumer may be null here, and the literal arguments are
            // passed the same on every call.
            FlowLayoutBindingExtKt.bindFlowContent(this.flowLayoutHot, viewModelFlowHotTitlesGet, false, flowHotTextColor, 16, flowHotBackground, viewModelTitleConsumer, 12, 4, 12, 4);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.flowHotTitles
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
