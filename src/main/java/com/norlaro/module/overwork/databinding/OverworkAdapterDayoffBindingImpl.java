package com.norlaro.module.overwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module.overwork.BR;
import com.norlaro.module.overwork.R;
import com.norlaro.module.overwork.model.pojo.OverworkDayoffEntity;

public class OverworkAdapterDayoffBindingImpl extends OverworkAdapterDayoffBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_item, 4);
        sViewsWithIds.put(R.id.tv_edit, 5);
        sViewsWithIds.put(R.id.tv_del, 6);
    }
    @NonNull
    private final cn.garnetro.library.mvvmbase.widget.mdui.SwipeMenuLayout mboundView0;

    public OverworkAdapterDayoffBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OverworkAdapterDayoffBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (cn.garnetro.library.mvvmbase.widget.mdui.SwipeMenuLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.dayText.setTag(null);
        this.weekText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.model == variableId) {
            setModel((OverworkDayoffEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable OverworkDayoffEntity Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelGetDay = null;
        java.lang.String modelGetZhou = null;
        double modelTx_shichang = 0.0;
        OverworkDayoffEntity model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    modelGetDay = model.getDay();
                    modelGetZhou = model.getZhou();
                    modelTx_shichang = model.getTx_shichang();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayText, modelGetDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weekText, modelGetZhou);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, java.lang.String.format(timeText.getResources().getString(R.string.overwork_shichang), modelTx_shichang));
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
