/*
 * Connects the batch-download layout's thirteen mapped slots to the fields of
 * ActivityXmBatchDownloadBinding, and keeps its two included bindings, titleBar and progressBar,
 * in step with it. The static tables tell mapBindings where each include and each id-tagged view
 * lands. The constructor casts those slots into the superclass fields, keeps the two container
 * layouts itself, registers the includes and invalidates all. After that, invalidation, pending
 * checks, the lifecycle owner and execution are each passed on to both includes. A change reported
 * by an include only sets its dirty bit, so the next pass re-executes it.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.rongxie.rx99dai.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityXmBatchDownloadBindingImpl extends ActivityXmBatchDownloadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 slots: 0 is the root, 1 the content layout, 2 and 3 the includes, and 4 to 12 the
        // nine id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The leading argument is the slot of the view that contains the include, so titlebar_back
        // is inside the root and layout_progress_wheel inside the content layout.
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_back"},
            new int[] {2},
            new int[] {R.layout.titlebar_back});
        sIncludes.setIncludes(1, 
            new String[] {"layout_progress_wheel"},
            new int[] {3},
            new int[] {R.layout.layout_progress_wheel});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_sub, 4);
        sViewsWithIds.put(R.id.tv_total_count, 5);
        sViewsWithIds.put(R.id.tv_xuanji, 6);
        sViewsWithIds.put(R.id.iv_xuanji, 7);
        sViewsWithIds.put(R.id.refresh_layout, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.ll_bottom, 10);
        sViewsWithIds.put(R.id.tv_quanxuan, 11);
        sViewsWithIds.put(R.id.tv_download, 12);
    }
    /**
     * Bits: 0x1 progressBar, 0x2 titleBar, 0x4 invalidate-all. For example, a titleBar change
     * after a pass leaves the value 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RelativeLayout contentLayout;

    public ActivityXmBatchDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityXmBatchDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in field order: ivXuanji comes from bindings[7], while the first id-mapped
        // view, ll_sub, is bindings[4]. Each cast must match its index in sViewsWithIds.
        super(bindingComponent, root, 2
            , (AppCompatImageView) bindings[7]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[4]
            , (LayoutProgressWheelBinding) bindings[3]
            , (RecyclerView) bindings[9]
            , (SmartRefreshLayout) bindings[8]
            , (TitlebarBackBinding) bindings[2]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        setContainedBinding(progressBar);
        setContainedBinding(titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 rather than OR-ing it in drops any include-change bits, which does
                // no harm because both includes are invalidated just below.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case ids follow the local field order: 0 is progressBar and 1 is titleBar; unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBar((LayoutProgressWheelBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((TitlebarBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressBar(LayoutProgressWheelBinding ProgressBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(TitlebarBackBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
        executeBindingsOn(progressBar);
    }
}
