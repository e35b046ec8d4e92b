/*
 * Fills an order list item from an OrderEntity. It uses six view slots: four are found by binding
 * tag, and the description and detail button are found by id. setOrderEntity sets bit 0x1 and
 * invalidateAll sets bit 0x2. Whenever either bit is set, executeBindings reads the order time and
 * total rate from the entity and writes them into the time and rate text views. Only a full
 * invalidate calls loadImage on the image, and it passes a null source.
 */
package com.norlaro.module_fanli.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module_fanli.BR;
import com.norlaro.module_fanli.R;

public class AdapterItemActivityOrderBindingImpl extends AdapterItemActivityOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The description goes to slot 4 and the detail button to slot 5, both found by id. Their
        // tags are not cleared, and this binding writes no data into them.
        sViewsWithIds.put(R.id.tv_des, 4);
        sViewsWithIds.put(R.id.tv_detail, 5);
    }
    private long dirtyFlags = -1L;

    public AdapterItemActivityOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 for the root, 1 for the image, 2 for the rate, 3 for the order time, and 4
        // and 5 for the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterItemActivityOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.zalrevio.widget.shape.ShapeTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Only the four views that were located by tag have their tags cleared.
        this.image.setTag(null);
        this.root.setTag(null);
        this.rateText.setTag(null);
        this.orderTimeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops earlier bits, because a full pass covers them.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.orderEntity is the only variable. Any other id is reported as unset.
        if (BR.orderEntity == variableId) {
            setOrderEntity((com.norlaro.module_fanli.model.ko.OrderEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderEntity(@Nullable com.norlaro.module_fanli.model.ko.OrderEntity OrderEntity) {
        this.orderEntity = OrderEntity;
        synchronized(this) {
            // OR keeps a pending 0x2; an entity set before the first pass leaves 0x3, so the image
            // block runs as well.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderEntity);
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
            // The flags are copied and cleared under the lock, so an entity set during this pass
            // triggers another one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.norlaro.module_fanli.model.ko.OrderEntity orderEntity = this.orderEntity;
        java.lang.String orderEntityXiadanTime = null;
        java.lang.String orderEntityTotalRate = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null entity, both strings stay null and are still written into the text
                // views below.
                if (orderEntity != null) {
                    // read com.norlaro.module_fanli.model.ko.OrderEntity.xiadanTime
                    orderEntityXiadanTime = orderEntity.getXiadanTime();
                    // read com.norlaro.module_fanli.model.ko.OrderEntity.total_rate
                    orderEntityTotalRate = orderEntity.getTotal_rate();
                }
        }
        // Reached only on a full invalidate. For example, setOrderEntity alone leaves 0x1, and 0x1
        // & 0x2 = 0, so loadImage is skipped for a recycled item.
        if ((dirtyFlags & 0x2L) != 0) {

                cn.garnetro.library.mvvmbase.binding.adpter.BindingAdapterExtKt.loadImage(image, null);
        }
        // The same mask is tested again so that the text writes come after the image call within
        // one pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rateText, orderEntityTotalRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTimeText, orderEntityXiadanTime);
        }
    }
}
