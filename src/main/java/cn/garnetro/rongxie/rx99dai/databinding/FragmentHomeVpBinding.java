/*
 * Exposes the three views of layout fragment_home_vp, a banner and an image under a root
 * RelativeLayout, as typed fields. Any inflate or bind call leads to the constructor. It fills a
 * 3-slot array, with the root at 0 and the ids at 1 and 2, then schedules one binding pass. No
 * variables are declared, so the pass just clears the pending flag.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.widget.convenientbanner.ConvenientBanner;

public class FragmentHomeVpBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot numbers for the two id-based views; convenientBanner reads bindings[1] and ivBanner
     * reads bindings[2].
     */
    private static final SparseIntArray viewsWithIds;
    public final ConvenientBanner convenientBanner;
    public final AppCompatImageView ivBanner;
    public final RelativeLayout rootLayout;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.convenientBanner, 1);
        viewsWithIds.put(R.id.iv_banner, 2);
    }

    /**
     * Holds 1 while a pass is due and 0 after executeBindings; used only under the monitor.
     */
    private long dirtyFlags;

    public FragmentHomeVpBinding(DataBindingComponent bindingComponent,
                                 View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        // 3 slots: the tagged root plus the two ids in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.convenientBanner = (ConvenientBanner) bindings[1];
        this.ivBanner = (AppCompatImageView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout tag once mapBindings has matched the root.
        this.rootLayout.setTag(null);
        // Makes the binding retrievable from the root view through DataBindingUtil.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Defers the pass to the runtime, which merges repeated requests made before it runs.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until the first pass and after each invalidateAll.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        // Every id reaches the default branch, so no variable can be set and false is returned.
        switch (variableId) {
            default:
                result = false;
                break;
        }
        return result;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so every notification is ignored.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static FragmentHomeVpBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHomeVpBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        return (FragmentHomeVpBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_home_vp, root, attachToRoot, bindingComponent);
    }

    public static FragmentHomeVpBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHomeVpBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Parentless, unattached inflation followed by the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_home_vp, null, false), bindingComponent);
    }

    public static FragmentHomeVpBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHomeVpBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Throws for a view without this layout's root tag, including a null tag, before any cast
        // is tried.
        if (!"layout/fragment_home_vp_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeVpBinding(bindingComponent, view);
    }
}
