/*
 * Binds one appraisal list row by copying the name, time and content of an AppraisalEntityBean
 * into three text views. setEntity stores the bean, sets bit 0x1 in mDirtyFlags and schedules a
 * rebind, while invalidateAll sets bit 0x2 instead. executeBindings takes and clears those flags
 * under the object lock. If either bit was set, it reads the bean once and pushes the three
 * strings to the views. The constructor maps and untags every view before its final invalidateAll,
 * so the first pass can reach all of them.
 */
package com.norlaro.shiwu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlaro.shiwu.BR;
import com.norlaro.shiwu.R;

public class LayoutItemAppraisalListBindingImpl extends LayoutItemAppraisalListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_appraisal, 4);
        sViewsWithIds.put(R.id.circle_imageview, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView tvContent;
    @NonNull
    private final android.widget.TextView tvName;
    @NonNull
    private final android.widget.TextView tvTime;

    public LayoutItemAppraisalListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a six-slot array, and the private constructor
        // relies on that slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutItemAppraisalListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes the circle image, the round image and the root layout in
        // that order, so slots 5, 4 and 0 must be passed exactly like this.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (cn.garnetro.library.mvvmbase.widget.RoundImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Each mapped view has its tag cleared here, and the root's tag is set by setRootTag.
        this.llRoot.setTag(null);
        this.tvContent = (android.widget.TextView) bindings[1];
        this.tvContent.setTag(null);
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[3];
        this.tvTime.setTag(null);
        setRootTag(root);
        // Starts fully dirty so the first executeBindings fills all three text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. A pending 0x1 is still covered because executeBindings
                // tests both bits with the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.entity is accepted; any other id leaves state untouched and returns false.
        boolean variableSet = true;
        if (BR.entity == variableId) {
            setEntity((com.norlaro.shiwu.model.pojo.AppraisalEntityBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.norlaro.shiwu.model.pojo.AppraisalEntityBean Entity) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the entity property are notified before the rebind is requested.
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field is observed and no field change triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing happen in one locked step. A setEntity that runs during the
            // binding pass sets 0x1 again and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityName = null;
        java.lang.String entityTime = null;
        java.lang.String entityContent = null;
        com.norlaro.shiwu.model.pojo.AppraisalEntityBean entity = mEntity;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity the three strings stay null, and null is passed to all three
                // views.
                if (entity != null) {
                    // read entity.name
                    entityName = entity.getName();
                    // read entity.time
                    entityTime = entity.getTime();
                    // read entity.content
                    entityContent = entity.getContent();
                }
        }
        // Example: after setEntity the flags are 0x1, and 0x1 & 0x3 = 1, so all three views are
        // set. After invalidateAll, 0x2 & 0x3 = 2 sets them too.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, entityContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, entityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, entityTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
