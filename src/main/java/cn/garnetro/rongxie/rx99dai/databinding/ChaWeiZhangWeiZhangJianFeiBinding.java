/*
 * Wraps the cha_wei_zhang_wei_zhang_jian_fei layout: a LinearLayout root that holds an included
 * titlebar_back, a SmartRefreshLayout and a RecyclerView. The constructor spreads them over four
 * slots using the static tables, makes the title bar binding a child and invalidates both. There
 * are no variables or observed fields, so a rebind pass clears this binding's flag and then
 * flushes the title bar.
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

public class ChaWeiZhangWeiZhangJianFeiBinding extends ViewDataBinding {
    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    public final SmartRefreshLayout refreshLayout;
    public final LinearLayout rootLayout;
    public final RecyclerView rvMyWeiZhang;
    private final TitlebarBackBinding titlebarBack;
    private long dirtyFlags;

    static {
        // Slot order is: 0 root, 1 title bar binding, 2 refresh layout, 3 RecyclerView.
        includedLayouts = new IncludedLayouts(4);
        // The include sits directly in the root in slot 0, and its binding is stored in slot 1.
        includedLayouts.setIncludes(0, new String[] {"titlebar_back"}, new int[] {1}, new int[] {R.layout.titlebar_back});
        // Views reached by id rather than by tag. Changing a number here without changing the
        // matching cast breaks construction.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.refresh_layout, 2);
        viewIdMap.put(R.id.rv_my_wei_zhang, 3);
    }

    public ChaWeiZhangWeiZhangJianFeiBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // All bits start set, and the constructor's closing invalidateAll narrows them to bit 1.
        dirtyFlags = -1;
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap);
        rootLayout = (LinearLayout) bindings[0];
        // The cleared tag means bind on this same root view would now throw.
        rootLayout.setTag(null);
        titlebarBack = (TitlebarBackBinding) bindings[1];
        // The title bar binding now reports to this one as its container, so its rebind requests
        // go through here.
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
        // Invalidates the included title bar too, so both refresh together.
        titlebarBack.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar alone is enough to report true.
        if (titlebarBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * This layout has no variables, so every id returns false.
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
        // The flag is read and cleared under the lock shared with invalidateAll, so no
        // invalidation is lost between the two steps.
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Completes the pass by running the title bar's bindings.
        executeBindingsOn(titlebarBack);
    }

    public static ChaWeiZhangWeiZhangJianFeiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ChaWeiZhangWeiZhangJianFeiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ChaWeiZhangWeiZhangJianFeiBinding>inflate(inflater, R.layout.cha_wei_zhang_wei_zhang_jian_fei, root, attachToRoot, bindingComponent);
    }

    public static ChaWeiZhangWeiZhangJianFeiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ChaWeiZhangWeiZhangJianFeiBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent means the root's XML layout params are discarded. bind then checks the
        // tag.
        return bind(inflater.inflate(R.layout.cha_wei_zhang_wei_zhang_jian_fei, null, false), bindingComponent);
    }

    public static ChaWeiZhangWeiZhangJianFeiBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ChaWeiZhangWeiZhangJianFeiBinding bind(View view, DataBindingComponent bindingComponent) {
        // A missing or foreign tag, as on a view already bound, causes a RuntimeException.
        if (!"layout/cha_wei_zhang_wei_zhang_jian_fei_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ChaWeiZhangWeiZhangJianFeiBinding(bindingComponent, view);
    }
}
