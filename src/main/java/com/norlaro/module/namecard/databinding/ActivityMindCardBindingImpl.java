package com.norlaro.module.namecard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.norlaro.module.namecard.BR;

public class ActivityMindCardBindingImpl extends ActivityMindCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norlaro.module.namecard.R.id.et_search, 1);
        sViewsWithIds.put(com.norlaro.module.namecard.R.id.iv_back, 2);
        sViewsWithIds.put(com.norlaro.module.namecard.R.id.iv_clear_search, 3);
        sViewsWithIds.put(com.norlaro.module.namecard.R.id.iv_more, 4);
        sViewsWithIds.put(com.norlaro.module.namecard.R.id.iv_my_card, 5);
        sViewsWithIds.put(com.norlaro.module.namecard.R.id.layout_content, 6);
        sViewsWithIds.put(com.norlaro.module.namecard.R.id.ll_add_card, 7);
        sViewsWithIds.put(com.norlaro.module.namecard.R.id.ll_add_new_person, 8);
        sViewsWithIds.put(com.norlaro.module.namecard.R.id.ll_grouping, 9);
        sViewsWithIds.put(com.norlaro.module.namecard.R.id.ll_manage, 10);
        sViewsWithIds.put(com.norlaro.module.namecard.R.id.ll_my_card, 11);
        sViewsWithIds.put(com.norlaro.module.namecard.R.id.ll_my_qr_code, 12);
        sViewsWithIds.put(com.norlaro.module.namecard.R.id.ll_scan_card, 13);
        sViewsWithIds.put(com.norlaro.module.namecard.R.id.ll_search, 14);
        sViewsWithIds.put(com.norlaro.module.namecard.R.id.ll_send_card, 15);
        sViewsWithIds.put(com.norlaro.module.namecard.R.id.ll_who_has_seen_me, 16);
        sViewsWithIds.put(com.norlaro.module.namecard.R.id.recycler_view, 17);
        sViewsWithIds.put(com.norlaro.module.namecard.R.id.refresh_layout, 18);
        sViewsWithIds.put(com.norlaro.module.namecard.R.id.title_bar, 19);
        sViewsWithIds.put(com.norlaro.module.namecard.R.id.tv_all_card_count, 20);
        sViewsWithIds.put(com.norlaro.module.namecard.R.id.tv_coun, 21);
        sViewsWithIds.put(com.norlaro.module.namecard.R.id.tv_my_name, 22);
        sViewsWithIds.put(com.norlaro.module.namecard.R.id.tv_send_card, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMindCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityMindCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
