/*
 * Wraps the inflated banner_large layout, whose root view is a ConvenientBanner, in a binding
 * object that has no variables and observes no fields. The static inflate and bind methods build
 * it. The constructor collects the root into a one-slot array, marks the binding dirty and
 * schedules a rebind. executeBindings then only clears the dirty bits.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.widget.convenientbanner.ConvenientBanner;

public class BannerLargeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdMap = null;

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to bit 1, and
     * executeBindings resets it to 0.
     */
    private long dirtyFlags = -1;

    public final ConvenientBanner banner;

    public BannerLargeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // There is no include table and no id map, so the one slot holds only the root view, which
        // makes bindings[0] the banner.
        Object[] bindings = mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap);

        this.banner = (ConvenientBanner) bindings[0];
        // Clearing the "layout/banner_large_0" tag means a later bind on this same view fails the
        // check in bind and throws.
        this.banner.setTag(null);
        setRootTag(root); invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses. Any non-zero value makes
            // hasPendingBindings report true.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, Object variable) {

        return false;
    }

    protected boolean a(int index, Object localFieldObj, int fieldId) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every field change goes through a, which returns false, so observed fields never request
        // a rebind.
        return a(localFieldId, object, fieldId);
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static BannerLargeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BannerLargeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (BannerLargeBinding)DataBindingUtil.inflate(inflater, R.layout.banner_large, root, attachToRoot, bindingComponent);
    }

    public static BannerLargeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static BannerLargeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with a null parent, so its root layout params are not applied.
        // bind still checks the tag.
        return bind(inflater.inflate(R.layout.banner_large, null, false), bindingComponent);
    }

    public static BannerLargeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BannerLargeBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag also fails equals, so a view not inflated from banner_large, or one already
        // bound, throws here.
        if (!"layout/banner_large_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BannerLargeBinding(bindingComponent, view);
    }
}
