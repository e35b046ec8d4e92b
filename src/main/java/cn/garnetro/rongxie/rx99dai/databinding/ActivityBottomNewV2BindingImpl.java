/*
 * Concrete binding for activity_bottom_new_v2. mapBindings fills a 17-slot array: slot 0 is the
 * root LinearLayout and slots 1 to 16 are the views listed in sViewsWithIds. The constructor hands
 * those slots to the abstract parent. It declares no variables and observes no fields, so its
 * dirty-flag cycle only sets one bit in invalidateAll and clears it in executeBindings, without
 * touching any view.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

public class ActivityBottomNewV2BindingImpl extends ActivityBottomNewV2Binding  {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot must be unique and below the 17 passed to mapBindings, because the constructor
        // reads the same slots back. For example, iv_dot goes to slot 15 and becomes dotIcon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_shouye, 1);
        sViewsWithIds.put(R.id.iv_shishi, 2);
        sViewsWithIds.put(R.id.tv_shishi, 3);
        sViewsWithIds.put(R.id.ll_play, 4);
        sViewsWithIds.put(R.id.iv_play, 5);
        sViewsWithIds.put(R.id.tv_play, 6);
        sViewsWithIds.put(R.id.ll_faxian, 7);
        sViewsWithIds.put(R.id.iv_faxian, 8);
        sViewsWithIds.put(R.id.tv_faxian, 9);
        sViewsWithIds.put(R.id.ll_tingshu, 10);
        sViewsWithIds.put(R.id.iv_tingshu, 11);
        sViewsWithIds.put(R.id.tv_tingshu, 12);
        sViewsWithIds.put(R.id.ll_wode, 13);
        sViewsWithIds.put(R.id.iv_wode, 14);
        sViewsWithIds.put(R.id.iv_dot, 15);
        sViewsWithIds.put(R.id.tv_wode, 16);
    }
    /**
     * Starts as -1 (all bits set), but the constructor's call to invalidateAll replaces it with
     * 0x1 at once.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityBottomNewV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 is root slot 0 plus the 16 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityBottomNewV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root LinearLayout; setRootTag then tags the root with this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit used. Any non-zero value makes hasPendingBindings
                // report true until executeBindings runs.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report is ignored.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass; no view is updated from data.
            mDirtyFlags = 0;
        }
    }
}
