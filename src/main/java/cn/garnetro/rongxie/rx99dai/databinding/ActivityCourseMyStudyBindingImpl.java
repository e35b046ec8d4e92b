/*
 * Implements the my-study binding. A static table assigns each view id and the included title bar
 * a slot in a 10-entry array; mapBindings fills that array from the root view, and the private
 * constructor unpacks it into the parent's fields. The binding sets no values of its own, so its
 * only rebinding state is mDirtyFlags. invalidateAll, onFieldChange and executeBindings share that
 * flag word under synchronized(this). Invalidation, pending checks, lifecycle and execution are
 * also passed on to uiTitle.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.garnetro.rongxie.rx99dai.R;

public class ActivityCourseMyStudyBindingImpl extends ActivityCourseMyStudyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots: 0 is the root LinearLayout, 1 the included title bar, and 2 to 9 the views
        // with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits inside the view at slot 0, and its binding is placed in slot 1.
        sIncludes.setIncludes(0, new String[]{"titlebar_back"}, new int[]{1}, new int[]{R.layout.titlebar_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customScrollView, 2);
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.llXiaZai, 4);
        sViewsWithIds.put(R.id.llYiGou, 5);
        sViewsWithIds.put(R.id.llLiShi, 6);
        sViewsWithIds.put(R.id.llLike, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 marks a change reported by the title bar and 0x2 a full invalidation. Starting at -1
     * sets every bit, so hasPendingBindings is true before the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityCourseMyStudyBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityCourseMyStudyBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 1 is the count of observed local fields; the title bar is field 0. Each cast must
        // use the slot from the table above; for example, the app bar is slot 3.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers uiTitle as a child binding of this one.
        setContainedBinding(this.uiTitle);
        setRootTag(root);
        // Schedules the first binding pass from the constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, because this binding's executeBindings only runs the
        // child's pending work.
        uiTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because this binding's executeBindings
        // is what runs it.
        if (uiTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed on to the included binding so that it observes the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        uiTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0, the title bar binding, is the only observed field. Any other id returns
                // false.
                return onTitleBarChange((cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleBarChange(cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBinding UiTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Records the change; returning true tells the base class a rebind is
                        // needed.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change reported during the pass sets
            // its bit again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(uiTitle);
    }
}
