/*
 * Concrete binding for frag_bookkeep_statistic that finds its views once and tracks a single dirty
 * bit. The layout has no variables or expressions, so executeBindings only clears that bit.
 * mapBindings fills nine slots: slot 0 is the root LinearLayout, kept privately as rootLayout, and
 * slots 1–8 hold the public views. The constructor ends with invalidateAll, which sets bit 0x1 and
 * requests a rebind.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

public class FragBookkeepStatisticBindingImpl extends FragBookkeepStatisticBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id's slot must equal the index the private constructor reads. For example,
        // btn_zhichu gets slot 4, which becomes bindings[4], is cast to Button and is stored as
        // btnZhichu.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.bottom_line, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.btn_zhichu, 4);
        sViewsWithIds.put(R.id.btn_shouru, 5);
        sViewsWithIds.put(R.id.iv_xiajiantou, 6);
        sViewsWithIds.put(R.id.tv_add_more, 7);
        sViewsWithIds.put(R.id.frame_layout, 8);
    }
    /**
     * The root has no public field in the parent class, so this class keeps it for itself.
     */
    @NonNull
    private final LinearLayout rootLayout;

    public FragBookkeepStatisticBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root plus eight ids; sIncludes is null because nothing is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragBookkeepStatisticBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts assume the view types in the layout. If a view's type in the XML no longer
        // matches its cast, construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (Button) bindings[5]
            , (Button) bindings[4]
            , (FrameLayout) bindings[8]
            , (ImageView) bindings[3]
            , (AppCompatImageView) bindings[6]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[7]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on root.
        this.rootLayout.setTag(null);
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
        // No variables exist, so any id is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field is observed and no change can dirty the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply to the views; resetting the flag makes hasPendingBindings
            // return false.
            mDirtyFlags = 0;
        }
    }

    // all bits set until the first invalidateAll()
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
