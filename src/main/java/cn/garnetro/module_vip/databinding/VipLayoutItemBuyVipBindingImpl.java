/*
 * Shows one PriceBean in a price row. executeBindings formats the bean's money and months through
 * string resources into the price and name text views. There are no observable fields, so only
 * setEntity and invalidateAll mark the row dirty. Both of them recompute the whole row.
 */
package cn.garnetro.module_vip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.module_vip.BR;
import cn.garnetro.module_vip.R;

public class VipLayoutItemBuyVipBindingImpl extends VipLayoutItemBuyVipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the checkbox is found by id, into slot 3. The root, name and price views fill slots
        // 0, 1 and 2 from their binding tags, and the checkbox receives no bound value.
        sViewsWithIds.put(R.id.checkbox_one_month, 3);
    }

    public VipLayoutItemBuyVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VipLayoutItemBuyVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because this layout observes no fields.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.llRoot.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, contained in the single mask 0x3.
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
        // Only BR.entity is accepted; other ids return false.
        if (BR.entity == variableId) {
            setEntity((cn.garnetro.module_vip.model.poje.PrciceEntity.PriceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable cn.garnetro.module_vip.model.poje.PrciceEntity.PriceBean Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Bit 0x1 is the entity bit. Together with 0x2, it makes up the mask 0x3 that
            // executeBindings checks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can ever request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock so changes during the pass are not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringFormatVipPriceEntityGetMoney = null;
        cn.garnetro.module_vip.model.poje.PrciceEntity.PriceBean entity = mEntity;
        java.lang.String stringFormatVipMonthEntityGetMonths = null;
        java.lang.String entityGetMoney = null;
        java.lang.String entityGetMonths = null;

        // Both bits lead to the same work, so setting a new entity reformats both texts.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity, money and months stay null, but both String.format calls
                // below still run with those null arguments.
                if (entity != null) {
                    // read entity.money
                    entityGetMoney = entity.getMoney();
                    // read entity.months
                    entityGetMonths = entity.getMonths();
                }


                // read java.lang.String.format(tvPrice.getResources().getString(R.string.vip_price), entity.money)
                stringFormatVipPriceEntityGetMoney = java.lang.String.format(tvPrice.getResources().getString(R.string.vip_price), entityGetMoney);
                // read java.lang.String.format(tvName.getResources().getString(R.string.vip_month), entity.months)
                stringFormatVipMonthEntityGetMonths = java.lang.String.format(tvName.getResources().getString(R.string.vip_month), entityGetMonths);
        }
        // Both texts are set together whenever either bit was dirty.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, stringFormatVipMonthEntityGetMonths);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, stringFormatVipPriceEntityGetMoney);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
