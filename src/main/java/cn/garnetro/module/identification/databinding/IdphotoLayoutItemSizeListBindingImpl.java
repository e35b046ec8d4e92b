/*
 * Writes the SizeEntity's name into the one text view of idphoto_layout_item_size_list. The
 * CircleImageView is held only as a reference and receives no bound value. setSizeEntity, reached
 * directly or through setVariable with BR.entity, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2. executeBindings copies and clears the flags under the lock and rewrites
 * the text when either bit is set.
 */
package cn.garnetro.module.identification.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.module.identification.BR;

public class IdphotoLayoutItemSizeListBindingImpl extends IdphotoLayoutItemSizeListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The image view is found by its id into slot 2. The root (slot 0) and the text view (slot 1)
     * are found through binding tags, which gives the 3 slots passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(cn.garnetro.module.identification.R.id.imageview, 2);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * The flags start at -1, but the constructor's invalidateAll overwrites them with 2, so the
     * first pass always writes the text.
     */
    private long mDirtyFlags = -1L;

    public IdphotoLayoutItemSizeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IdphotoLayoutItemSizeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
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
        // No observable fields are registered (local field count 0), so this never requests a
        // rebind.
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
        java.lang.String sizeEntityName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no entity the name stays null, which clears the text view. Changes inside
                // an entity that is already set show only after it is set again or the binding is
                // invalidated.
                if (sizeEntity != null) {
                    // read sizeEntity.name
                    sizeEntityName = sizeEntity.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, sizeEntityName);
        }
    }
}
