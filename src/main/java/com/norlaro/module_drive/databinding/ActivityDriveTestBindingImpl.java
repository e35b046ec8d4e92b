/*
 * Connects the inflated test-screen layout to its four typed view fields. The id table places
 * layout_top, ivBack, tv_count_time and fl_content at slots 1 to 4, and slot 0 is the root
 * LinearLayout. Both variables are only stored, no observable is registered, and executeBindings
 * just clears the dirty flags, so binding never changes a view.
 */
package com.norlaro.module_drive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module_drive.BR;
import com.norlaro.module_drive.R;
import com.norlaro.module_drive.viewmodel.DriveAnswerViewModel;

public class ActivityDriveTestBindingImpl extends ActivityDriveTestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its index in the bindings array. The constructor casts by these indices,
        // so the two must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_top, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tv_count_time, 3);
        sViewsWithIds.put(R.id.fl_content, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDriveTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are needed: index 0 for the root and indices 1 to 4 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDriveTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With a local field count of zero, nothing is observed, which matches the empty
        // onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only flag used, and it keeps hasPendingBindings true until
                // executeBindings resets it.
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
        // An unknown id returns false, and a value of the wrong type throws ClassCastException at
        // the cast.
        if (BR.Entity == variableId) {
            setQuestionConfig((com.norlaro.module_drive.model.pojo.DriveQuestionConfig) variable);
        }
        else if (BR.ViewModel == variableId) {
            setViewModel((DriveAnswerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuestionConfig(@Nullable com.norlaro.module_drive.model.pojo.DriveQuestionConfig Entity) {
        // The value is only stored, with no flag set and no rebind requested.
        this.questionConfig = Entity;
    }
    @Override
    public void setViewModel(@Nullable DriveAnswerViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared under the lock, and no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
