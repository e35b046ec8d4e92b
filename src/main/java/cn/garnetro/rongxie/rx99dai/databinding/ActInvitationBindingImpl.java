/*
 * Builds the concrete binding by scanning the inflated view tree once. Each view whose id appears
 * in a static id-to-slot table goes into a 13-slot array, and those slots are handed to the parent
 * constructor. executeBindings writes no view values, so the dirty-flag cycle only records that a
 * rebind was requested and clears it when executeBindings runs.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

public class ActInvitationBindingImpl extends ActInvitationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_weiyaoqing, 1);
        sViewsWithIds.put(R.id.iv_back_wei, 2);
        sViewsWithIds.put(R.id.btn_yaoqing, 3);
        sViewsWithIds.put(R.id.ll_yiyaoqing, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_lj_tian, 6);
        sViewsWithIds.put(R.id.tv_yaoqing_renshu, 7);
        sViewsWithIds.put(R.id.btn_jx_yaoqing, 8);
        sViewsWithIds.put(R.id.tv_yaoqing, 9);
        sViewsWithIds.put(R.id.tv_no_yaoqing, 10);
        sViewsWithIds.put(R.id.recycler_yaoqing, 11);
        sViewsWithIds.put(R.id.x5_webView, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActInvitationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 must be at least one more than the largest slot in sViewsWithIds so that
        // every mapped view has room.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActInvitationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (cn.garnetro.module_vip.view.widget.ScrollWebView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's marker tag that mapBindings reads; setRootTag then ties the root to
        // this binding so later bind lookups on that view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks a full refresh and replaces the all-ones start value.
                // requestRebind then schedules executeBindings, and every access to mDirtyFlags is
                // guarded by this object's lock.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
