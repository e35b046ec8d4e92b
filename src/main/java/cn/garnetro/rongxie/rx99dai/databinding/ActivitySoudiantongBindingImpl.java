/*
 * Builds the concrete binding for activity_soudiantong. It finds ten views in one walk of the
 * inflated tree and passes them by slot to ActivitySoudiantongBinding. It keeps one dirty flag.
 * With no variables and no observed fields, each rebind only clears that flag.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

import com.xw.repo.BubbleSeekBar;

public class ActivitySoudiantongBindingImpl extends ActivitySoudiantongBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_shoudian_bg, 2);
        sViewsWithIds.put(R.id.fl_kaiguan, 3);
        sViewsWithIds.put(R.id.iv_anniu, 4);
        sViewsWithIds.put(R.id.iv_kaiguan, 5);
        sViewsWithIds.put(R.id.iv_sos, 6);
        sViewsWithIds.put(R.id.fl_bar, 7);
        sViewsWithIds.put(R.id.seek_bar, 8);
        sViewsWithIds.put(R.id.layoutContainer, 9);
    }

    public ActivitySoudiantongBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // If the table and this count disagree, a slot can fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySoudiantongBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not the slot order. For example,
        // R.id.fl_bar was put at 7, so bindings[7] becomes flBar. bindings[0], the root
        // NestedScrollView, becomes scrollView.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[7]
            , (FrameLayout) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[6]
            , (CardView) bindings[9]
            , (NestedScrollView) bindings[0]
            , (BubbleSeekBar) bindings[8]
            );
        // scrollView holds the root, so this clears the layout tag that mapBindings read.
        // setRootTag then stores this binding on the root.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with flag 0x1 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag covers the whole binding because there are no variables to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value, including before the first pass, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, because the binding has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observable ever reports here, so there is never a reason to
        // rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are cleared, under the same lock used by invalidateAll and
            // hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
