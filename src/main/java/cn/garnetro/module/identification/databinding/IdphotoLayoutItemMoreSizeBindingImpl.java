/*
 * Fills the two text views of idphoto_layout_item_more_size from a SizeEntity: the first gets its
 * name and the second its size. Setting the entity, either directly or through setVariable with
 * BR.entity, marks bit 0x1 and requests a rebind; invalidateAll marks bit 0x2. executeBindings
 * clears the flags under the lock and rewrites both texts when either bit is set. No observable
 * fields are tracked, so changes inside an entity that is already set appear only after it is set
 * again or the binding is invalidated.
 */
package cn.garnetro.module.identification.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.module.identification.BR;

public class IdphotoLayoutItemMoreSizeBindingImpl extends IdphotoLayoutItemMoreSizeBinding {

    /**
     * With no includes and no id map, all three views are located through their binding tags: slot
     * 0 is the root, and slots 1 and 2 are the text views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    private long mDirtyFlags = -1L;

    public IdphotoLayoutItemMoreSizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IdphotoLayoutItemMoreSizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // The tags used to locate the views are cleared once the references are held.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rootLayout.setTag(null);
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
            setSizeEntity((cn.garnetro.module.identification.model.entity.SizeEntity) variable);
        }
        else {
            // Any other variable id is ignored and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSizeEntity(@Nullable cn.garnetro.module.identification.model.entity.SizeEntity Entity) {
        this.mSizeEntity = Entity;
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
        cn.garnetro.module.identification.model.entity.SizeEntity sizeEntity = mSizeEntity;
        java.lang.String sizeEntitySize = null;
        java.lang.String sizeEntityName = null;

        // Example: right after construction the flags are 2, so both texts are written as null
        // even with no entity. Setting an entity later gives flags 1, which rewrites both texts.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null entity leaves both strings null, which clears the texts.
                if (sizeEntity != null) {
                    // read sizeEntity.size
                    sizeEntitySize = sizeEntity.getSize();
                    // read sizeEntity.name
                    sizeEntityName = sizeEntity.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, sizeEntityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, sizeEntitySize);
        }
    }
}
