/*
 * Gives typed access to the views of one inflated layout, so callers need no id lookups. Two
 * static tables tell mapBindings where each view goes in a four-slot array: slot 0 is the root
 * LinearLayout, slot 1 the binding of an included title bar, and slots 2 and 3 two text views
 * found by id. The constructor casts the slots into fields, then calls invalidateAll, which marks
 * everything dirty and asks for a rebind. executeBindings later clears the flags and passes the
 * rebind on to the title bar. Every static inflate and bind overload ends in the constructor.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.garnetro.rongxie.rx99dai.R;

public class ChaWeiZhangZhifuchenggongBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray idToIndex;

    static {
        // Four slots in total; setIncludes records that the view in slot 0 holds an include of
        // R.layout.titlebar_back whose binding is stored in slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[] {"titlebar_back"}, new int[] {1}, new
                int[] {R.layout.titlebar_back});
        // Slots 2 and 3 are reached by view id; the root and the include are placed by the table
        // above.
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.tv_ji_xu_cha_wei_zhang, 2);
        idToIndex.put(R.id.tv_my_order, 3);
    }
    // views
    private final LinearLayout rootLayout;

    public ChaWeiZhangZhifuchenggongBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the tree under root and fills the array from both tables, so the count
        // passed here must match the size given to IncludedLayouts.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, idToIndex);
        this.titlebarBack = (TitlebarBackBinding) bindings[1];
        // Marks this binding as the title bar binding's container, tying the two bindings
        // together.
        setContainedBinding(this.titlebarBack);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the plain tag means a later bind(view) on this same root fails the tag check in
        // bind and throws.
        this.rootLayout.setTag(null);
        this.tvJiXuChaWeiZhang = (AppCompatTextView) bindings[2];
        this.tvMyOrder = (AppCompatTextView) bindings[3];
        setRootTag(root);
        // Has to run after the fields are assigned, because invalidateAll calls
        // titlebarBack.invalidateAll and would otherwise throw a NullPointerException.
        invalidateAll();
    }
    /**
     * Only bit 0x1, which means "rebind everything", is ever set; the -1 start value is replaced
     * by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        titlebarBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work means dirty flags here or in the title bar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titlebarBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted; the result is false for every id.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId
    ) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and resetting the flags under one lock means an invalidateAll from another
            // thread is not lost between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only work here is running the title bar's own bindings.
        executeBindingsOn(this.titlebarBack);
    }
    private final TitlebarBackBinding titlebarBack;
    public final AppCompatTextView tvJiXuChaWeiZhang;
    public final AppCompatTextView tvMyOrder;


    public static ChaWeiZhangZhifuchenggongBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                           boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ChaWeiZhangZhifuchenggongBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                           boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ChaWeiZhangZhifuchenggongBinding)DataBindingUtil.inflate(inflater, R.layout.cha_wei_zhang_zhifuchenggong,
                root, attachToRoot, bindingComponent);
    }
    public static ChaWeiZhangZhifuchenggongBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ChaWeiZhangZhifuchenggongBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the check in bind runs on a detached root.
        return bind(inflater.inflate(R.layout.cha_wei_zhang_zhifuchenggong, null, false), bindingComponent);
    }
    public static ChaWeiZhangZhifuchenggongBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ChaWeiZhangZhifuchenggongBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying the tag "layout/cha_wei_zhang_zhifuchenggong_0" is accepted; any
        // other tag, including null, raises RuntimeException.
        if (!"layout/cha_wei_zhang_zhifuchenggong_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ChaWeiZhangZhifuchenggongBinding(bindingComponent, view);
    }
}
