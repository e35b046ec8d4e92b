/*
 * Concrete item binding that fills the head title from the entity's relationTipName and the
 * analysis text from the view model's topAnalysisResult LiveData. Four dirty bits drive it: 0x1
 * for a LiveData change, 0x2 for a new entity, 0x4 for a new view model and 0x8 for a full
 * refresh. executeBindings takes a snapshot of the flags, then reads and writes each TextView only
 * when one of its own bits is set.
 */
package com.norlaro.dream.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlaro.dream.BR;
import com.norlaro.dream.R;
import com.norlaro.dream.model.pojo.Divination23LevelClick;
import com.norlaro.dream.viewmodel.DreamDetailItemViewModel;

public class DreamItemDreamDetailBindingImpl extends DreamItemDreamDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only head_icon needs an id lookup, in slot 3. The two TextViews in slots 1 and 2 are
        // found by their tags and slot 0 is the root, so the array has 4 slots.
        sViewsWithIds.put(R.id.head_icon, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DreamItemDreamDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DreamItemDreamDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: analysisResult comes from slot 2 and headTitle
        // from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.analysisResult.setTag(null);
        this.headTitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and both masks in executeBindings include it, so
                // every view is rewritten.
                mDirtyFlags = 0x8L;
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
        // An id that matches neither variable leaves the binding untouched and returns false.
        if (BR.entity == variableId) {
            setEntity((Divination23LevelClick) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((DreamDetailItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable Divination23LevelClick Entity) {
        // The field is written before bit 0x2 is set so the next pass sees the new entity, and
        // only the head title depends on that bit.
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable DreamDetailItemViewModel ViewModel) {
        // Bit 0x4 reruns the analysis branch, which also moves the LiveData observer to the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the topAnalysisResult LiveData, is ever registered.
        switch (localFieldId) {
            case 0 :
                return onChangeTopAnalysisResult((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopAnalysisResult(androidx.lifecycle.MutableLiveData<java.lang.String> TopAnalysisResult, int fieldId) {
        // A new LiveData value arrives as BR._all, marks bit 0x1 and asks for a rebind.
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
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so updates that arrive during the pass
        // set new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlaro.dream.model.pojo.Divination23LevelClick entity = mEntity;
        com.norlaro.dream.viewmodel.DreamDetailItemViewModel viewModel = mViewModel;
        java.lang.String entityRelationTipName = null;
        java.lang.String topAnalysisResultGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> topAnalysisResult = null;

        // Mask 0xa covers entity (0x2) or refresh (0x8). For example, after setEntity alone
        // dirtyFlags is 0x2, so only this branch and the head-title write run.
        if ((dirtyFlags & 0xaL) != 0) {



                if (entity != null) {
                    // read entity.relationTipName
                    entityRelationTipName = entity.getRelationTipName();
                }
        }
        // Mask 0xd covers LiveData 0x1, view model 0x4 or refresh 0x8. A LiveData change alone
        // (0x1) skips the entity branch.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.topAnalysisResult
                    topAnalysisResult = viewModel.getTopAnalysisResult();
                }
                // Called even with null, which removes the observer from a previous model's
                // LiveData.
                updateLiveDataRegistration(0, topAnalysisResult);


                // If the model or its LiveData is null, setText receives null.
                if (topAnalysisResult != null) {
                    // read viewModel.topAnalysisResult.getValue()
                    topAnalysisResultGet = topAnalysisResult.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.analysisResult, topAnalysisResultGet);
        }
        // The writes use the same masks as the reads. entityRelationTipName stays null when its
        // branch was skipped, and writing it then would blank the title.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headTitle, entityRelationTipName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.topAnalysisResult
        flag 1 (0x2L): entity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
