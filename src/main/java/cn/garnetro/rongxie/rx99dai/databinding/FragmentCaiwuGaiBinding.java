/*
 * Holds typed references to the views of layout fragment_caiwu_gai, a refresh layout at the root
 * that contains a nested scroll view. The constructor, reached through the static inflate and bind
 * helpers, fills an 11-slot array: slot 0 for the root, found by its tag, and slots 1 to 10 for
 * the ids in the static block. The layout has no variables, so binding passes only reset the
 * pending flag that invalidateAll sets.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.core.widget.NestedScrollView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import cn.garnetro.rongxie.rx99dai.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentCaiwuGaiBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Each id's value is the array slot that the constructor reads; for example, R.id.recyclerView
     * is put at 10 and recyclerView comes from bindings[10].
     */
    private static final SparseIntArray viewsWithIds;
    public final FrameLayout flJizhang;
    public final AppCompatImageView ivJizhangBg;
    public final AppCompatImageView ivNologinBanner;
    public final RecyclerView recyclerView;
    /**
     * Always slot 0, located by its layout tag and not through viewsWithIds.
     */
    public final SmartRefreshLayout rootLayout;
    public final RelativeLayout rlJizhang;
    public final NestedScrollView scrollView;
    public final AppCompatTextView tvBenyueShouru;
    public final AppCompatTextView tvBenyueZhichu;
    public final AppCompatTextView tvNoShouzhi;
    public final AppCompatTextView tvZhichuMiaoshu;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.scrollView, 1);
        viewsWithIds.put(R.id.fl_jizhang, 2);
        viewsWithIds.put(R.id.iv_nologin_banner, 3);
        viewsWithIds.put(R.id.rl_jizhang, 4);
        viewsWithIds.put(R.id.iv_jizhang_bg, 5);
        viewsWithIds.put(R.id.tv_no_shouzhi, 6);
        viewsWithIds.put(R.id.tv_zhichu_miaoshu, 7);
        viewsWithIds.put(R.id.tv_benyue_zhichu, 8);
        viewsWithIds.put(R.id.tv_benyue_shouru, 9);
        viewsWithIds.put(R.id.recyclerView, 10);
    }

    /**
     * Set to 1 when a full pass is due and to 0 once executeBindings has taken it; accessed only
     * under the monitor.
     */
    private long dirtyFlags;

    public FragmentCaiwuGaiBinding(DataBindingComponent bindingComponent,
                                   View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        // 11 is the root plus the 10 ids registered above; it must change together with that
        // table.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, includes, viewsWithIds);
        this.flJizhang = (FrameLayout) bindings[2];
        this.ivJizhangBg = (AppCompatImageView) bindings[5];
        this.ivNologinBanner = (AppCompatImageView) bindings[3];
        this.recyclerView = (RecyclerView) bindings[10];
        this.rootLayout = (SmartRefreshLayout) bindings[0];
        // Removes the layout tag now that mapBindings has matched the root.
        this.rootLayout.setTag(null);
        this.rlJizhang = (RelativeLayout) bindings[4];
        this.scrollView = (NestedScrollView) bindings[1];
        this.tvBenyueShouru = (AppCompatTextView) bindings[9];
        this.tvBenyueZhichu = (AppCompatTextView) bindings[8];
        this.tvNoShouzhi = (AppCompatTextView) bindings[6];
        this.tvZhichuMiaoshu = (AppCompatTextView) bindings[7];
        // Records this binding on the root view so DataBindingUtil can return it for that view
        // later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Defers the pass to the runtime instead of running executeBindings directly.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first binding pass.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist for this layout, so every call ends in the default branch and
        // returns false.
        boolean result = true;
        switch (variableId) {
            default:
                result = false;
                break;
        }
        return result;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so every change notification returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, after which hasPendingBindings is false.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static FragmentCaiwuGaiBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCaiwuGaiBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding from the layout id, and the result is cast to this
        // class.
        return (FragmentCaiwuGaiBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_caiwu_gai, root, attachToRoot, bindingComponent);
    }

    public static FragmentCaiwuGaiBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCaiwuGaiBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind to check the tag.
        return bind(inflater.inflate(R.layout.fragment_caiwu_gai, null, false), bindingComponent);
    }

    public static FragmentCaiwuGaiBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCaiwuGaiBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Rejects any view that does not carry this layout's root tag, null included, before the
        // constructor could cast the wrong views.
        if (!"layout/fragment_caiwu_gai_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCaiwuGaiBinding(bindingComponent, view);
    }
}
