/*
 * Concrete binding for erweima_titlebar_back that finds its views once and tracks a single dirty
 * bit. The layout declares no variables and no expressions, so a rebind only clears that bit. The
 * constructor fills a 6-slot array through mapBindings: slot 0 is the root RelativeLayout and
 * slots 1–5 are the views with ids. It then calls invalidateAll, which sets the bit and requests a
 * rebind; executeBindings later resets the bit to 0.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

public class ErweimaTitlebarBackBindingImpl extends ErweimaTitlebarBackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the indices read in the private constructor. For example,
        // iv_back maps to slot 1, which becomes bindings[1] and then ivBack.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_titlebar_title, 2);
        sViewsWithIds.put(R.id.iv_xiajiantou, 3);
        sViewsWithIds.put(R.id.iv_gongju_add_icon, 4);
        sViewsWithIds.put(R.id.tv_save, 5);
    }

    public ErweimaTitlebarBackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root plus the five ids; sIncludes is null because this layout includes nothing.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ErweimaTitlebarBackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[3]
            , (RelativeLayout) bindings[0]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[2]
            );
        // Clears the root view's tag, then setRootTag records this binding on root.
        this.rlTitleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this layout uses.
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
        // Having no variables, it reports every id as set and ignores the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no change ever marks the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views; clearing the flag makes hasPendingBindings
            // return false.
            mDirtyFlags = 0;
        }
    }

    // all bits set until the first invalidateAll()
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
