/*
 * Concrete binding for the record-voice layout. It has a five-slot array filled by mapBindings
 * from the tables below and handed to the abstract parent by the private constructor. Only the
 * included title bar is observed. A full change reported by the title bar sets a dirty bit.
 * Invalidation, pending checks, lifecycle owner and binding passes are all forwarded to the title
 * bar. The view model is stored but read by no view, so executeBindings only resets the flags and
 * rebinds the title bar.
 */
package com.norlaro.module.videodiary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module.videodiary.BR;

public class DiaryActivityRecordVoiceBindingImpl extends DiaryActivityRecordVoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root LinearLayout, 1 is the title bar include, and 2 to 4 are the
        // views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include lives under the root in slot 0; its binding goes into slot 1 and is inflated
        // from the shared title bar layout.
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_app_titlebar"},
            new int[] {1},
            new int[] {cn.garnetro.library.mvvmbase.R.layout.base_layout_app_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        // voice_wave maps to slot 2, which the constructor casts to VoiceWaveLayout and passes as
        // waveLayout. rv_view in slot 3 becomes voiceView.
        sViewsWithIds.put(com.norlaro.module.videodiary.R.id.voice_wave, 2);
        sViewsWithIds.put(com.norlaro.module.videodiary.R.id.rv_view, 3);
        sViewsWithIds.put(com.norlaro.module.videodiary.R.id.tv_record, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;


    public DiaryActivityRecordVoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 must equal the IncludedLayouts size so the slots 0 to 4 read below exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DiaryActivityRecordVoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the title bar, handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.norlaro.recordvoice.view.RecordVoiceView) bindings[3]
            , (cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.norlaro.recordvoice.view.VoiceWaveLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag on the root before setRootTag stores this binding there.
        this.mboundView0.setTag(null);
        // Makes this binding the container of the title bar binding, so rebind requests from the
        // title bar go through this one.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true; 0x4 is kept apart from the 0x1
                // bit used for title bar changes.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts, even when this binding's own flags
        // are zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A non-null value of another type throws ClassCastException here; null is accepted.
            setViewModel((com.norlaro.module.videodiary.view.activity.DiaryRecordVoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norlaro.module.videodiary.view.activity.DiaryRecordVoiceViewModel ViewModel) {
        // Only keeps the reference; no rebind is scheduled, since nothing in executeBindings
        // depends on it.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding TitleBar, int fieldId) {
        // Only the BR._all field from the title bar marks this binding dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the title bar so both bindings share one lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first lets a change that arrives while the title bar rebinds set fresh bits
            // for a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
