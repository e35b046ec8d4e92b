/*
 * Concrete binding for the select-photo row. It carries no variables: it only maps the five views
 * and tracks whether a rebind is pending. The constructor fills a five-slot array, with the root
 * at 0 and the four views that have ids at 1 to 4. It then passes slots 4, 3, 1 and 2 to the
 * parent, in the parent's ivAdd, llAdd, llPhoto, roundImageView order. mDirtyFlags marks pending
 * work, and executeBindings has nothing to write, so it only clears the flags.
 */
package cn.garnetro.module.target.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.garnetro.module.target.R;

public class TargetLayoutItemSelectPhotoBindingImpl extends TargetLayoutItemSelectPhotoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_photo, 1);
        sViewsWithIds.put(R.id.round_image_view, 2);
        sViewsWithIds.put(R.id.ll_add, 3);
        sViewsWithIds.put(R.id.iv_add, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public TargetLayoutItemSelectPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TargetLayoutItemSelectPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order. Each index must match its entry in
        // sViewsWithIds; otherwise a cast puts the wrong view in a field or throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (cn.garnetro.library.mvvmbase.widget.RoundImageView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root during view mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single 0x1 bit is enough here, since executeBindings never tests individual
                // bits.
                mDirtyFlags = 0x1L;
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
        // Reports every variable as set, for any id, and ignores the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock makes hasPendingBindings false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
