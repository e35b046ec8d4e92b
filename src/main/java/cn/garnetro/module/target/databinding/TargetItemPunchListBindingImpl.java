/*
 * Concrete binding for the punch-list item: it writes the entity's title into titleText and gives
 * recyclerView a three-column grid. Bit 0x1 is set by setEntity and bit 0x2 by invalidateAll;
 * executeBindings snapshots and clears them under the lock, then updates only the views whose mask
 * matches.
 */
package cn.garnetro.module.target.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.module.target.BR;
import cn.garnetro.module.target.R;
import cn.garnetro.module.target.model.pojo.TargetPunchListEntity;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class TargetItemPunchListBindingImpl extends TargetItemPunchListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Initial all-ones value is replaced by 0x2 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final AppCompatTextView titleText;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the arrow is found by id; title and list are found by their binding tags. Slots are
        // 0 root, 1 title, 2 list, 3 arrow, hence 4 below.
        sViewsWithIds.put(R.id.iv_arrow, 3);
    }

    public TargetItemPunchListBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TargetItemPunchListBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (RecyclerView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        // The list reference is set by the super call, so its tag can only be cleared afterwards.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending 0x1, yet 0x2 alone still passes the 0x3 title mask,
                // so the title is rebound as well.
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
            setEntity((TargetPunchListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
@Override
    public void setEntity(@Nullable TargetPunchListEntity Entity) {
        this.entity = Entity;
        synchronized(this) {
            // OR keeps a pending 0x2, so a model set right after construction is applied in the
            // same pass as the layout manager: 0x2 | 0x1 = 0x3.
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
        // Snapshot and clear under the lock; a setEntity during the pass sets 0x1 again and causes
        // another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TargetPunchListEntity entity = this.entity;
        java.lang.String entityTitle = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // A null entity leaves entityTitle null, so the title text is cleared.
                if (entity != null) {
                    // read entity.title
                    entityTitle = entity.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, entityTitle);
        }
        // Runs only on a full refresh: after setEntity alone the flags are 0x1, 0x1 & 0x2 = 0, and
        // the existing layout manager stays.
        if ((dirtyFlags & 0x2L) != 0) {
            // three-column grid
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.grid(3));
        }
    }

}
