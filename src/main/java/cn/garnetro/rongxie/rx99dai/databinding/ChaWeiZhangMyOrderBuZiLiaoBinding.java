/*
 * Wraps the cha_wei_zhang_my_order_bu_zi_liao layout: a LinearLayout root containing an included
 * titlebar_back, a SmartRefreshLayout and a RecyclerView. Construction maps these into four slots,
 * attaches the title bar binding as a child and marks both dirty. Because the layout binds no
 * variables and observes nothing, the invalidate, pending-check and execute steps mostly forward
 * to the title bar binding.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.garnetro.rongxie.rx99dai.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ChaWeiZhangMyOrderBuZiLiaoBinding extends ViewDataBinding {
    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    public final SmartRefreshLayout refreshLayout;
    public final LinearLayout rootLayout;
    public final RecyclerView rvMyWeiZhang;
    private final TitlebarBackBinding titlebarBack;
    private long dirtyFlags;

    static {
        // The array has four entries: the root, the title bar binding, the refresh layout and the
        // RecyclerView, in that order.
        includedLayouts = new IncludedLayouts(4);
        // Tells mapBindings that the root in slot 0 holds a titlebar_back include, and that its
        // binding fills slot 1.
        includedLayouts.setIncludes(0, new String[] {"titlebar_back"}, new int[] {1}, new int[] {R.layout.titlebar_back});
        // Id-to-slot table for the two views reached by id. Slots 2 and 3 must match the casts
        // below.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.refresh_layout, 2);
        viewIdMap.put(R.id.rv_my_wei_zhang, 3);
    }

    public ChaWeiZhangMyOrderBuZiLiaoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Every bit is set here. The invalidateAll call at the end of the constructor replaces
        // this with bit 1.
        dirtyFlags = -1;
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap);
        rootLayout = (LinearLayout) bindings[0];
        // After this tag is cleared, calling bind on the same root again throws.
        rootLayout.setTag(null);
        titlebarBack = (TitlebarBackBinding) bindings[1];
        // Links the title bar binding to this one as its container, so the child's rebind requests
        // go through this binding.
        setContainedBinding(titlebarBack);
        refreshLayout = (SmartRefreshLayout) bindings[2];
        rvMyWeiZhang = (RecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }


    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Without this call the title bar would keep its old state on the next pass.
        titlebarBack.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The included title bar's pending work also counts as pending for this binding.
        if (titlebarBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables are declared, so nothing can be set and false is returned.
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
        // The flag is taken and zeroed under the lock, so an invalidateAll that runs at the same
        // time is not lost.
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs the child title bar's bindings during this pass.
        executeBindingsOn(titlebarBack);
    }

    public static ChaWeiZhangMyOrderBuZiLiaoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ChaWeiZhangMyOrderBuZiLiaoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ChaWeiZhangMyOrderBuZiLiaoBinding>inflate(inflater, R.layout.cha_wei_zhang_my_order_bu_zi_liao, root, attachToRoot, bindingComponent);
    }

    public static ChaWeiZhangMyOrderBuZiLiaoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ChaWeiZhangMyOrderBuZiLiaoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so the XML root's layout params are not applied. bind
        // validates the tag.
        return bind(inflater.inflate(R.layout.cha_wei_zhang_my_order_bu_zi_liao, null, false), bindingComponent);
    }

    public static ChaWeiZhangMyOrderBuZiLiaoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ChaWeiZhangMyOrderBuZiLiaoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws when the tag is null or names another layout.
        if (!"layout/cha_wei_zhang_my_order_bu_zi_liao_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ChaWeiZhangMyOrderBuZiLiaoBinding(bindingComponent, view);
    }
}
