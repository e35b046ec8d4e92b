/*
 * Binds the course video playback screen. One tree walk fills fifteen view slots, and each slot is
 * handed to a typed field of the superclass. The two included layouts, a back title bar and a
 * progress-wheel layout, are kept as child bindings. A single long of dirty bits records pending
 * work: invalidateAll and the child-change callbacks set bits, and executeBindings clears them and
 * runs both children. No layout variables are held, so a binding pass only reaches the children.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCourseVideoPlayBindingImpl extends ActivityCourseVideoPlayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"titlebar_back"},
            new int[] {3},
            new int[] {cn.garnetro.rongxie.rx99dai.R.layout.titlebar_back});
        sIncludes.setIncludes(2, 
            new String[] {"layout_progress_wheel"},
            new int[] {4},
            new int[] {cn.garnetro.rongxie.rx99dai.R.layout.layout_progress_wheel});
        // Ids map to slots 5 through 14. For example, R.id.video_view goes to slot 6, which the
        // constructor casts to AliyunVodPlayerView. Moving an id to another slot means moving the
        // matching cast too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.frame_layout, 5);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.video_view, 6);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.pdf_progressbar, 7);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.tv_course_title, 8);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.tv_study_count, 9);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.iv_share, 10);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.iv_download, 11);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.avi_download, 12);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.iv_love, 13);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.recycler_view, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public ActivityCourseVideoPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and fills a 15-entry array, slots 0 to 14, that
        // the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCourseVideoPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, the two child bindings, with ids 0 and 1
        // in onFieldChange. Each cast must match the view actually found at that slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 2
            , (com.github.jdsjlzx.progressindicator.AVLoadingIndicatorView) bindings[12]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (cn.garnetro.library.mvvmbase.widget.mdui.ProgressWheel) bindings[7]
            , (cn.garnetro.rongxie.rx99dai.databinding.LayoutProgressWheelBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.aliyun.vodplayerview.widget.AliyunVodPlayerView) bindings[6]
            );
        // Clears the binding tag on each view once it has been located, so the marker does not
        // stay on the live view.
        this.framePdf.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Registers both children as contained in this binding so their rebinds are driven from
        // it.
        setContainedBinding(this.progressBar);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Schedules the first binding pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the bit reserved for a full invalidation. It replaces any child bits,
                // since executeBindings clears the word without reading it.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any own bit is set or either child reports pending work. The
            // children are asked only after the lock is released.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every id, known or not, gets true back.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to both children so their observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the progress child and 1 the title-bar child, setting bits 0x1 and 0x2
        // respectively. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBar((cn.garnetro.rongxie.rx99dai.databinding.LayoutProgressWheelBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressBar(cn.garnetro.rongxie.rx99dai.databinding.LayoutProgressWheelBinding ProgressBar, int fieldId) {
        // Only field id 0, the all-properties id, sets a bit and returns true to request a rebind.
        // Other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBinding TitleBar, int fieldId) {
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
            // Zeroing the flags before the children run means a change that arrives during their
            // rebind sets a fresh bit and causes another pass.
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(titleBar);
        executeBindingsOn(progressBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressBar
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): null
    flag mapping end*/
}
