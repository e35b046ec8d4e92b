/*
 * Fills a list row from an OrderEntity. The order id, format and add time go straight into text
 * views, and a status string is chosen from the entity's status. Setting the entity, either
 * directly or through setVariable with BR.entity, marks bit 0x1 and requests a rebind;
 * invalidateAll marks 0x2. executeBindings copies and clears the flags under the lock, then adds
 * local bits to the copy to pick the status text before writing all four texts.
 */
package cn.garnetro.module.identification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.garnetro.module.identification.BR;
import cn.garnetro.module.identification.R;
import cn.garnetro.module.identification.model.entity.OrderEntity;

public class IdphotoOrderListBindingImpl extends IdphotoOrderListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views are found by id into slots 5 to 7 and get no bound values. Slots 0 to
        // 4 are found through binding tags, and the constructor clears those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.garnetro.module.identification.R.id.root_view, 5);
        sViewsWithIds.put(cn.garnetro.module.identification.R.id.iv_icon, 6);
        sViewsWithIds.put(cn.garnetro.module.identification.R.id.tv_delete, 7);
    }
    // views
    @NonNull
    private final cn.garnetro.library.mvvmbase.widget.mdui.SwipeMenuLayout swipeRootView;
    @NonNull
    private final android.widget.TextView orderIdView;

    private long mDirtyFlags = -1L;

    public IdphotoOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IdphotoOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 0 is the SwipeMenuLayout root, 1 the format text, 2 the add time, 3 the
        // order id and 4 the status text.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.swipeRootView = (cn.garnetro.library.mvvmbase.widget.mdui.SwipeMenuLayout) bindings[0];
        this.swipeRootView.setTag(null);
        this.orderIdView = (android.widget.TextView) bindings[3];
        this.orderIdView.setTag(null);
        this.sizeTextView.setTag(null);
        this.paymentStatusView.setTag(null);
        this.timeView.setTag(null);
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
        if (BR.entity == variableId) {
            setOrderEntity((cn.garnetro.module.identification.model.entity.OrderEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderEntity(@Nullable cn.garnetro.module.identification.model.entity.OrderEntity Entity) {
        this.mOrderEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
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
        OrderEntity orderEntity = mOrderEntity;
        java.lang.String paymentStatusText = null;
        int orderEntityStatus = 0;
        java.lang.String orderEntityAddtime = null;
        java.lang.String orderEntityUserorderid = null;
        java.lang.String orderEntityFormat = null;
        boolean orderEntityStatusInt3 = false;
        java.lang.String paidStatusText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null entity leaves the strings null and the status 0. The other texts are then
                // cleared, but the status view still gets the status-0 string, idphoto_wfk.
                if (orderEntity != null) {
                    // read orderEntity.status
                    orderEntityStatus = orderEntity.getStatus();
                    // read orderEntity.addtime
                    orderEntityAddtime = orderEntity.getAddtime();
                    // read orderEntity.format
                    orderEntityFormat = orderEntity.getFormat();
                    // read orderEntity.userorderid
                    orderEntityUserorderid = orderEntity.getUserorderid();
                }

                // read orderEntity.status == 3
                orderEntityStatusInt3 = orderEntityStatus == 3;
            // Bits 0x8 (status 3) and 0x4 (any other status) exist only in the local copy and
            // select which status text to compute; they are never stored back in mDirtyFlags.
            if ((dirtyFlags & 0x3L) != 0) {
                if (orderEntityStatusInt3) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // the paid/unpaid text is only needed when the order is not expired
        if ((dirtyFlags & 0x4L) != 0) {

                // read orderEntity.status == 0
                boolean orderEntityStatusInt0 = orderEntityStatus == 0;
            if ((dirtyFlags & 0x4L) != 0) {
                if (orderEntityStatusInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // The strings come from the status view's resources, so they follow its current
                // configuration. Example: status 0 gives idphoto_wfk, and status 1 or 2 gives
                // idphoto_yfk.
                paidStatusText = this.paymentStatusView.getResources().getString(orderEntityStatusInt0 ? R.string.idphoto_wfk : R.string.idphoto_yfk);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Status 3 yields idphoto_ysx instead. paidStatusText is still null in that case
                // because the 0x4 branch did not run.
                paymentStatusText = orderEntityStatusInt3 ? this.paymentStatusView.getResources().getString(R.string.idphoto_ysx) : paidStatusText;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four texts are rewritten together on every pass that bit 0x1 or 0x2 triggers,
            // since each of them depends on the same entity.
            TextViewBindingAdapter.setText(this.orderIdView, orderEntityUserorderid);
            TextViewBindingAdapter.setText(this.sizeTextView, orderEntityFormat);
            TextViewBindingAdapter.setText(this.paymentStatusView, paymentStatusText);
            TextViewBindingAdapter.setText(this.timeView, orderEntityAddtime);
        }
    }
}
