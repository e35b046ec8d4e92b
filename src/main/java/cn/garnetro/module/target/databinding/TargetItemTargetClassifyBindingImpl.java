/*
 * Concrete binding for the classify item: executeBindings puts the entity's title into titleText
 * and gives recyclerView a two-column grid. setEntity sets bit 0x1 and invalidateAll sets bit 0x2;
 * each pass snapshots and clears the flags under the lock, then updates the title when either bit
 * is set and the layout manager only on 0x2. The constructor's invalidateAll makes the first pass
 * install the grid.
 */
package cn.garnetro.module.target.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.module.target.BR;
import cn.garnetro.module.target.model.pojo.TargetPunchListEntity;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class TargetItemTargetClassifyBindingImpl extends TargetItemTargetClassifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id; all three views are found through their binding
     * tags, giving slots 0 root, 1 title, 2 list.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * All ones at first so the binding reports pending work; the constructor's invalidateAll
     * narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final AppCompatTextView titleText;

    public TargetItemTargetClassifyBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TargetItemTargetClassifyBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        // The list was assigned by the super call, so its tag is cleared only after it.
        this.recyclerView.setTag(null);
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
        // Matches BR.model; any other id returns false without changing anything.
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
            // OR keeps any pending 0x2; right after construction the flags become 0x3 and one pass
            // sets both title and grid.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TargetPunchListEntity entity = this.entity;
        java.lang.String entityTitle = null;
        // Mask 0x3: a new entity (0x1) or a full refresh (0x2) both rebind the title; a null
        // entity yields a null, cleared title.
        if ((dirtyFlags & 0x3L) != 0) {
                if (entity != null) {
                    // read entity.title
                    entityTitle = entity.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, entityTitle);
        }
        // Only 0x2: a later setEntity alone gives 0x1 & 0x2 = 0 and keeps the current layout
        // manager.
        if ((dirtyFlags & 0x2L) != 0) {
            // two-column grid
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.grid(2));
        }
    }

}
