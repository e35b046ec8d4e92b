/*
 * Fills one item's three text views from a RechargeCenterInnerEntity: the unit is formatted
 * through recharge_unit, and sellprice and perprice are shown as given. The entity is not
 * observed, so later edits to it show only after setInnerEntity or invalidateAll runs again. Bit
 * 0x1 means the entity was set and bit 0x2 means a full rebind.
 */
package com.norlaro.module.recharge.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norlaro.module.recharge.BR;
import com.norlaro.module.recharge.R;
import com.norlaro.module.recharge.model.pojo.RechargeCenterInnerEntity;

public class RechargeAdapterCenterBindingImpl extends RechargeAdapterCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final AppCompatTextView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView2;

    static {
        // There are no includes and no views that have only an id, so mapBindings finds all four
        // slots through layout tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1;

    public RechargeAdapterCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RechargeAdapterCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero listener slots are used, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (AppCompatTextView) bindings[3]
        );
        this.itemLayout.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.preText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The entity is registered under BR.model, so a caller must use that id for setVariable to
        // accept it.
        if (BR.model == variableId) {
            setInnerEntity((RechargeCenterInnerEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInnerEntity(@Nullable RechargeCenterInnerEntity innerEntity) {
        this.innerEntity = innerEntity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String innerEntityUnit = null;
        String innerEntityPerprice = null;
        String innerEntitySellprice = null;
        String innerEntityUnitText = null;
        RechargeCenterInnerEntity innerEntity = this.innerEntity;

        // 0x3 matches either bit, and the writes below use the same mask, so all three text views
        // refresh together.
        if ((dirtyFlags & 0x3L) != 0) {
                if (innerEntity != null) {
                    innerEntityUnit = innerEntity.getUnit();
                    innerEntityPerprice = innerEntity.getPerprice();
                    innerEntitySellprice = innerEntity.getSellprice();
                }
                // The unit text is formatted even when the entity is null, and in that case null
                // is passed as the argument.
                innerEntityUnitText = String.format(mboundView1.getResources().getString(R.string.recharge_unit), innerEntityUnit);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView1, innerEntityUnitText);
                TextViewBindingAdapter.setText(this.mboundView2, innerEntitySellprice);
                // preText shows perprice, while mboundView2 shows sellprice.
                TextViewBindingAdapter.setText(this.preText, innerEntityPerprice);
        }
    }
}
