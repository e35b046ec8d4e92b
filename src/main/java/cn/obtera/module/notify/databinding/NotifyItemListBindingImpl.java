/*
 * Binds the notify_item_list row: it locates six views once, then copies the model's msg and time
 * strings into two text views on each rebind that finds dirty bits. setModel and invalidateAll set
 * bits in mDirtyFlags and request a rebind, and executeBindings takes and clears that mask under
 * the same lock before writing. The model has no observed fields, so only those two calls refresh
 * the row.
 */
package cn.obtera.module.notify.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.garnetro.library.mvvmbase.widget.mdui.SwipeMenuLayout;
import cn.garnetro.thirdlib.dao.GPushPayloadBean;
import cn.obtera.module.notify.BR;
import cn.obtera.module.notify.R;

public class NotifyItemListBindingImpl extends NotifyItemListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 3 to 5 are the ID-bearing views handed to the parent class, and slots 0 to 2 are
        // the root SwipeMenuLayout and the two text views, making the six slots mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_dot, 3);
        sViewsWithIds.put(R.id.ll_item, 4);
        sViewsWithIds.put(R.id.btn_del, 5);
    }

    /**
     * Bit 0x1 marks a new model and 0x2 a full invalidation; -1 sets every bit until the
     * constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;
    private @NonNull final SwipeMenuLayout swipeMenu;
    private @NonNull final AppCompatTextView msgText;
    private @NonNull final AppCompatTextView timeText;

    public NotifyItemListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private NotifyItemListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[5]
            , (AppCompatImageView) bindings[3]
            , (LinearLayout) bindings[4]
            );
        swipeMenu = (SwipeMenuLayout) bindings[0];
        this.swipeMenu.setTag(null);
        msgText = (AppCompatTextView) bindings[1];
        this.msgText.setTag(null);
        timeText = (AppCompatTextView) bindings[2];
        this.timeText.setTag(null);

        setRootTag(root);
        // Marks the row dirty so the first pass writes both texts even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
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
        // Any other variable ID returns false, telling a generic caller this layout has no such
        // variable.
        if (BR.Model == variableId) {
            setModel((GPushPayloadBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable GPushPayloadBean Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.Model);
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
            // Swapping the mask to zero inside the lock means a setModel during this pass sets a
            // fresh bit and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ModelTime = null;
        cn.garnetro.thirdlib.dao.GPushPayloadBean Model = model;
        java.lang.String ModelMsg = null;

        // Mask 0x3 covers both bits, so the flags 2 after construction or 1 after setModel both
        // enter; with a null model both strings stay null and the texts are set to null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Model != null) {
                    // read Model.msg
                    ModelMsg = Model.getMsg();
                    // read Model.time
                    ModelTime = Model.getTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.msgText, ModelMsg);
            TextViewBindingAdapter.setText(this.timeText, ModelTime);
        }
    }
}
