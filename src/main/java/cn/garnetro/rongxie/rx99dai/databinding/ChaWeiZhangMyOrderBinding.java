/*
 * Wraps the cha_wei_zhang_my_order layout: a LinearLayout root with an included titlebar_back, a
 * SmartRefreshLayout and a RecyclerView. The constructor fills four slots from the include table
 * and id map, makes the title bar binding its child, and invalidates both. There are no variables
 * or observed fields, so each rebind pass only clears this binding's flag and then runs the title
 * bar's bindings.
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

public class ChaWeiZhangMyOrderBinding extends ViewDataBinding {
    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    public final SmartRefreshLayout refreshLayout;
    public final LinearLayout rootLayout;
    public final RecyclerView rvMyOrder;
    private final TitlebarBackBinding titlebarBack;
    private long dirtyFlags;

    static {
        // Four slots: 0 for the root, 1 for the title bar binding, 2 for the refresh layout and 3
        // for the list.
        includedLayouts = new IncludedLayouts(4);
        // The root in slot 0 contains the titlebar_back include, whose binding goes into slot 1.
        includedLayouts.setIncludes(0, new String[] {"titlebar_back"}, new int[] {1}, new int[] {R.layout.titlebar_back});
        // These views are found by id rather than by binding tag. Their slot numbers must match
        // the casts in the constructor.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.refresh_layout, 2);
        viewIdMap.put(R.id.rv_my_order, 3);
    }

    public ChaWeiZhangMyOrderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        dirtyFlags = -1;
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap);
        rootLayout = (LinearLayout) bindings[0];
        // Removing the "layout/cha_wei_zhang_my_order_0" tag makes a repeat bind on this view
        // throw.
        rootLayout.setTag(null);
        titlebarBack = (TitlebarBackBinding) bindings[1];
        // Registers this binding as the title bar's parent, so a rebind the child requests goes
        // through here.
        setContainedBinding(titlebarBack);
        refreshLayout = (SmartRefreshLayout) bindings[2];
        rvMyOrder = (RecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }


    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Marking the child dirty too ensures the next executeBindings pass refreshes the title
        // bar.
        titlebarBack.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports true when only the included title bar has work left.
        if (titlebarBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * There are no variables, so any id returns false.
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
        // Reading and zeroing the flag share the lock with invalidateAll, so a concurrent
        // invalidation is not dropped.
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Flushes the title bar binding within this same pass.
        executeBindingsOn(titlebarBack);
    }

    public static ChaWeiZhangMyOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ChaWeiZhangMyOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ChaWeiZhangMyOrderBinding>inflate(inflater, R.layout.cha_wei_zhang_my_order, root, attachToRoot, bindingComponent);
    }

    public static ChaWeiZhangMyOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ChaWeiZhangMyOrderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent, the layout's root params are ignored. bind then checks the root tag.
        return bind(inflater.inflate(R.layout.cha_wei_zhang_my_order, null, false), bindingComponent);
    }

    public static ChaWeiZhangMyOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ChaWeiZhangMyOrderBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is absent or different, for example one already bound, fails here with
        // a RuntimeException.
        if (!"layout/cha_wei_zhang_my_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ChaWeiZhangMyOrderBinding(bindingComponent, view);
    }
}
