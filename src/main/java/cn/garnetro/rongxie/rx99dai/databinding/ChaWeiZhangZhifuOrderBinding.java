/*
 * Wraps the cha_wei_zhang_zhifu_order layout: a LinearLayout root with an included titlebar_back
 * and a SmartRefreshLayout. The constructor fills three slots from the include table and id map,
 * adopts the title bar binding as a child and marks both dirty. The layout has no variables and
 * observes no fields, so the rebind cycle only clears this binding's flag and forwards to the
 * title bar.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.garnetro.rongxie.rx99dai.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ChaWeiZhangZhifuOrderBinding extends ViewDataBinding {
    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    public final SmartRefreshLayout refreshLayout;
    public final LinearLayout rootLayout;
    private final TitlebarBackBinding titlebarBack;
    private long dirtyFlags;

    static {
        // Three slots: 0 for the root, 1 for the title bar binding, 2 for the refresh layout.
        includedLayouts = new IncludedLayouts(3);
        // Declares the titlebar_back include inside the root, with its binding placed in slot 1.
        includedLayouts.setIncludes(0, new String[] {"titlebar_back"}, new int[] {1}, new int[] {R.layout.titlebar_back});
        // Only the refresh layout is found by id, and it goes to slot 2.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.refresh_layout, 2);
    }

    public ChaWeiZhangZhifuOrderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Starts fully set, then invalidateAll at the end of the constructor sets it to 1.
        dirtyFlags = -1;
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap);
        rootLayout = (LinearLayout) bindings[0];
        // With its layout tag cleared, the root cannot be bound a second time without an
        // exception.
        rootLayout.setTag(null);
        titlebarBack = (TitlebarBackBinding) bindings[1];
        // Makes this binding the container of the title bar binding, which routes the child's
        // rebind requests through here.
        setContainedBinding(titlebarBack);
        refreshLayout = (SmartRefreshLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }


    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Cascades the invalidation to the title bar so both update on the next pass.
        titlebarBack.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the child has some.
        if (titlebarBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables exist here, so every id is refused with false.
     */
    public boolean setVariable(int variableId, Object variable) {

        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    protected void executeBindings() {
        // The lock makes the flag's read and reset a single step with respect to invalidateAll.
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs the title bar's pending bindings in the same pass.
        executeBindingsOn(titlebarBack);
    }

    public static ChaWeiZhangZhifuOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ChaWeiZhangZhifuOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ChaWeiZhangZhifuOrderBinding>inflate(inflater, R.layout.cha_wei_zhang_zhifu_order, root, attachToRoot, bindingComponent);
    }

    public static ChaWeiZhangZhifuOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ChaWeiZhangZhifuOrderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root's layout params are not applied before bind
        // checks the tag.
        return bind(inflater.inflate(R.layout.cha_wei_zhang_zhifu_order, null, false), bindingComponent);
    }

    public static ChaWeiZhangZhifuOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ChaWeiZhangZhifuOrderBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or mismatched tag ends in a RuntimeException instead of a binding.
        if (!"layout/cha_wei_zhang_zhifu_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ChaWeiZhangZhifuOrderBinding(bindingComponent, view);
    }
}
