/*
 * Concrete binding that connects clicks on the shape layout to the view model's bindClick
 * consumer. setViewModel stores the model, sets dirty bit 0x1, notifies observers and requests a
 * rebind. executeBindings takes a snapshot of the dirty word and clears it under the lock; if the
 * model bit 0x1 or the full-invalidation bit 0x2 is set, it rebinds the click handler. The
 * constructor calls invalidateAll, so the first pass runs even with no model and binds a null
 * consumer.
 */
package com.norlaro.module_fanli.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevio.mvvm.binding.ViewBindingsExtKt;
import cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer;
import com.norlaro.module_fanli.BR;
import com.norlaro.module_fanli.mine.user.BindWeChatViewModel;

import kotlin.Unit;

public class ActivityBindWeChatBindingImpl extends ActivityBindWeChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id, so both views reach the bindings array through their
        // binding tags: the root at slot 0 and the shape layout at slot 1.
        sViewsWithIds = null;
    }

    public ActivityBindWeChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityBindWeChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.zalrevio.widget.shape.ShapeLinearLayout) bindings[1]
            );
        // Clears the tags that identified these views during mapping.
        this.rootLayout.setTag(null);
        this.shapeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, and executeBindings treats it like a model
                // change through the 0x3 mask.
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
        if (BR.viewModel == variableId) {
            setViewModel((BindWeChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BindWeChatViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records a model change, so the next executeBindings rebinds the click
            // handler.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the viewModel property first. requestRebind then schedules
        // executeBindings instead of running it here.
        notifyPropertyChanged(BR.viewModel);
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
            // Taking the snapshot and clearing under the lock means that a change made during
            // binding sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindConsumer<Unit> bindClickConsumer = null;
        BindWeChatViewModel viewModel = this.viewModel;

        // The 0x3 mask covers both the model bit and the invalidation bit. Example: after
        // setViewModel alone, dirtyFlags is 0x1, and 0x1 & 0x3 is non-zero, so the handler is
        // rebound.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no model the consumer stays null, and that null is still passed to
                // bindClick.
                if (viewModel != null) {
                    bindClickConsumer = viewModel.getBindClick();
                }


                // This call runs on every pass through the branch, so the view's handler follows
                // the current model, including a null one.
                ViewBindingsExtKt.bindClick(this.shapeLayout, bindClickConsumer, 0L);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
