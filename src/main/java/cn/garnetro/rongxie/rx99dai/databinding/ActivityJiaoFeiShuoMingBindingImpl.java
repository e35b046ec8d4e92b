/*
 * Concrete binding for activity_jiao_fei_shuo_ming that nests the title bar's binding. mapBindings
 * fills four slots: the root LinearLayout at 0, the included titlebar_back binding at 1 through
 * sIncludes, and the web view and empty text at 2 and 3 through sViewsWithIds. In mDirtyFlags,
 * invalidateAll uses bit 0x2 and title bar changes use bit 0x1. Invalidation, pending checks, the
 * lifecycle owner and execution are all passed on to the child.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.webview.X5CoreWebView;

public class ActivityJiaoFeiShuoMingBindingImpl extends ActivityJiaoFeiShuoMingBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 4 matches the array size given to mapBindings. setIncludes says the root view in
        // slot 0 holds one include tagged titlebar_back, whose binding goes in slot 1 and which
        // inflates R.layout.titlebar_back.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"titlebar_back"}
            , new int[] {1}
            , new int[] {R.layout.titlebar_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wv_jiao_fei_shuo_ming, 2);
        sViewsWithIds.put(R.id.tv_empty, 3);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootContainer;

    public ActivityJiaoFeiShuoMingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityJiaoFeiShuoMingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the nested title bar binding, matching
        // case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[3]
            , (TitlebarBackBinding) bindings[1]
            , (X5CoreWebView) bindings[2]
            );
        this.rootContainer = (LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        // Makes this binding the container of titleBar, so a rebind requested by the child is
        // scheduled through this binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, separate from bit 0x1 used for title bar
                // changes. The child is invalidated too, so both rebind together.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here even when this binding's own flags are
        // 0.
        if (titleBar.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleBarChange((TitlebarBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleBarChange(TitlebarBackBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // 0 is the id for "all fields changed"
            case 0: {
                synchronized(this) {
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
            mDirtyFlags = 0;
        }
        // The flags are cleared first, then titleBar runs its own pending bindings; this binding
        // has no expressions of its own.
        executeBindingsOn(titleBar);
    }
}
