/*
 * Fills the fragment_xmly_search binding from a 10-slot view array and keeps the minimal rebind
 * cycle for a layout with no variables, observed fields or includes. After the constructor,
 * mDirtyFlags is 0x1, so hasPendingBindings returns true until executeBindings clears it.
 * executeBindings sets nothing on any view.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.garnetro.rongxie.rx99dai.R;

public class FragmentXmlySearchBindingImpl extends FragmentXmlySearchBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 has no id entry: it is the root, which the constructor passes on as
        // searchResultLayout. Slots 1 to 9 come from these ids; for example, R.id.rvSearchResult
        // maps to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llPaiXu, 1);
        sViewsWithIds.put(R.id.tvZongHeSort, 2);
        sViewsWithIds.put(R.id.tvBoFangZuiDuo, 3);
        sViewsWithIds.put(R.id.tvZuiXinUpdate, 4);
        sViewsWithIds.put(R.id.llFuFei, 5);
        sViewsWithIds.put(R.id.tvBuXian, 6);
        sViewsWithIds.put(R.id.tvFuFei, 7);
        sViewsWithIds.put(R.id.tvMianFei, 8);
        sViewsWithIds.put(R.id.rvSearchResult, 9);
    }

    public FragmentXmlySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentXmlySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are declared, matching onFieldChange, which returns false for every
        // change.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.searchResultLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in the mapping below; any nonzero value means a pass is
                // pending.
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
            // There are no variables, so every id is accepted and the value is dropped.
            return true;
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
