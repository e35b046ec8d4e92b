/*
 * Concrete binding for the record-play layout. The static tables describe where each view sits.
 * The public constructor lets mapBindings walk the view tree into an eight-slot array, and the
 * private one hands those slots to the abstract parent. The only observed child is the included
 * title bar, whose change notifications set a dirty bit. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings also forward to the title bar. No view here reads the view
 * model, so a binding pass only clears the flags and rebinds the title bar.
 */
package com.norlaro.module.videodiary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module.videodiary.BR;

public class DiaryActivityRecordPlayBindingImpl extends DiaryActivityRecordPlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 is the included title bar, and 2 to 7 are the views with
        // ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The root in slot 0 holds the include, whose binding is placed in slot 1 and inflated
        // from the shared title bar layout.
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_app_titlebar"},
            new int[] {1},
            new int[] {cn.garnetro.library.mvvmbase.R.layout.base_layout_app_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot. For example, et_title lands in slot 3, which the private
        // constructor casts to AppCompatEditText and passes on as titleInput.
        sViewsWithIds.put(com.norlaro.module.videodiary.R.id.tv_time, 2);
        sViewsWithIds.put(com.norlaro.module.videodiary.R.id.et_title, 3);
        sViewsWithIds.put(com.norlaro.module.videodiary.R.id.rl_content, 4);
        sViewsWithIds.put(com.norlaro.module.videodiary.R.id.scroll_view, 5);
        sViewsWithIds.put(com.norlaro.module.videodiary.R.id.rv_view, 6);
        sViewsWithIds.put(com.norlaro.module.videodiary.R.id.iv_play, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;


    public DiaryActivityRecordPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 8 must match the IncludedLayouts size, or the indices used below would
        // fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DiaryActivityRecordPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the title bar, as onFieldChange
        // shows.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.norlaro.recordvoice.view.RecordVoiceView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried during mapping, before setRootTag records this binding
        // on the root.
        this.mboundView0.setTag(null);
        // Makes this binding the container of the title bar binding, so the title bar's rebind
        // requests are routed through this one.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Schedules the first binding pass; the field initializer had set every bit, and this
        // narrows them to 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is a bit separate from the 0x1 set for title bar changes. Any nonzero value
                // keeps hasPendingBindings true until executeBindings resets it.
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
        // Work is also pending while the included title bar has unbound changes of its own, even
        // when this binding's flags are zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value of another type under BR.viewModel fails this cast with ClassCastException;
            // null passes.
            setViewModel((com.norlaro.module.videodiary.view.activity.DiaryRecordPlayViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norlaro.module.videodiary.view.activity.DiaryRecordPlayViewModel ViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, because
        // executeBindings reads nothing from the view model.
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
        // Any other field id from the title bar is left unhandled and reported by returning false.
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
        // Passes the same owner on so the included binding is tied to the same lifecycle as this
        // one.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the title bar runs, so a change reported during that pass
            // sets bits again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
