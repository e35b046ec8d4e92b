/*
 * Concrete binding for activity_jingzi. mapBindings fills a four-slot array with the root
 * FrameLayout at 0 and the surface, seek bar and back image at 1, 2 and 3 from sViewsWithIds; the
 * constructor casts each slot into the parent's fields. There are no variables, includes or
 * observed fields, so the only state is mDirtyFlags, set to 0x1 by invalidateAll and cleared by
 * executeBindings.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import cn.garnetro.rongxie.rx99dai.R;

import com.xw.repo.BubbleSeekBar;

public class ActivityJingziBindingImpl extends ActivityJingziBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These slot numbers must agree with the casts in the private constructor and stay below
        // the size 4 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.surface, 1);
        sViewsWithIds.put(R.id.seek_bar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final FrameLayout rootContainer;

    public ActivityJingziBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityJingziBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (BubbleSeekBar) bindings[2]
            , (SurfaceView) bindings[1]
            );
        this.rootContainer = (FrameLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root view.
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the flags are cleared; nothing in this layout is bound to expressions.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
