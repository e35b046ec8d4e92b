package com.norlaro.dream.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlaro.dream.BR;
import com.norlaro.dream.R;

/**
 * Shows a sub-category and its dream meanings as tags; tapping a tag goes to the meaning.
 */
public class DreamItemDreamSearchBindingImpl extends DreamItemDreamSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tip, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DreamItemDreamSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DreamItemDreamSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.nex3z.flowlayout.FlowLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.flowLayoutHot.setTag(null);
        this.headInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.divinationMajor == variableId) {
            setDivinationMajor((com.norlaro.dream.model.pojo.DivinationMajor) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.norlaro.dream.viewmodel.DreamSearchItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDivinationMajor(@Nullable com.norlaro.dream.model.pojo.DivinationMajor DivinationMajor) {
        this.mDivinationMajor = DivinationMajor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.divinationMajor);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.norlaro.dream.viewmodel.DreamSearchItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String divinationMajorSubCategoryName = null;
        com.norlaro.dream.model.pojo.DivinationMajor divinationMajor = mDivinationMajor;
        com.norlaro.dream.viewmodel.DreamSearchItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.util.List<java.lang.String>> viewModelTags = null;
        java.util.List<java.lang.String> viewModelTagsGet = null;
        cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer<java.lang.String> viewModelTitleConsumer = null;

        if ((dirtyFlags & 0xaL) != 0) {
                if (divinationMajor != null) {
                    // read divinationMajor.subCategoryName
                    divinationMajorSubCategoryName = divinationMajor.getSubCategoryName();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.tags
                    viewModelTags = viewModel.getTags();
                    // read viewModel.titleConsumer
                    viewModelTitleConsumer = viewModel.getTitleConsumer();
                }
                updateRegistration(0, viewModelTags);
                if (viewModelTags != null) {
                    // read viewModel.tags.get()
                    viewModelTagsGet = viewModelTags.get();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headInfo, divinationMajorSubCategoryName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            cn.garnetro.library.mvvmbase.binding.FlowLayoutBindingExtKt.setFlowLayoutData(this.flowLayoutHot, viewModelTagsGet, false, R.color.dream_text_color_primary, 14, R.drawable.widget_flowlayout_bg_round_shape, viewModelTitleConsumer, 12, 4, 12, 4);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tags
        flag 1 (0x2L): divinationMajor
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
