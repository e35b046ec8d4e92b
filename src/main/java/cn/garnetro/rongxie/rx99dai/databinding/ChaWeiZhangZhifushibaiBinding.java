/*
 * Maps the views of one inflated layout into typed fields. The static tables describe a four-slot
 * array: the root LinearLayout in slot 0, an included title bar binding in slot 1, and two text
 * views by id in slots 2 and 3. Construction casts the slots into fields, links the title bar as a
 * contained binding, then calls invalidateAll so that a first rebind is requested. Later
 * executeBindings calls read and clear the dirty flags and run the title bar's bindings. The
 * inflate and bind overloads all route into the constructor, and bind first checks the root's tag.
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

public class ChaWeiZhangZhifushibaiBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray idToIndex;

    static {
        // The view in slot 0 contains an include of R.layout.titlebar_back, and its binding takes
        // slot 1 out of the four.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[] {"titlebar_back"}, new int[] {1}, new
                int[] {R.layout.titlebar_back});
        idToIndex = new SparseIntArray();
        // R.id.tv_ goes to slot 2, which the constructor stores as firstTextView.
        idToIndex.put(R.id.tv_, 2);
        idToIndex.put(R.id.tv_my_order, 3);
    }
    // views
    private final LinearLayout rootLayout;

    public ChaWeiZhangZhifushibaiBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array is indexed by the slot numbers above; an entry stays null if mapBindings finds
        // no matching view.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, idToIndex);
        this.titlebarBack = (TitlebarBackBinding) bindings[1];
        setContainedBinding(this.titlebarBack);
        this.rootLayout = (LinearLayout) bindings[0];
        // With the plain tag cleared, calling bind again on this root view throws, because the tag
        // no longer matches.
        this.rootLayout.setTag(null);
        this.firstTextView = (AppCompatTextView) bindings[2];
        this.myOrderTextView = (AppCompatTextView) bindings[3];
        setRootTag(root);
        // Must follow the field assignments, since it calls titlebarBack.invalidateAll.
        invalidateAll();
    }
    /**
     * Bit 0x1 is the only flag used; the constructor's invalidateAll replaces the -1 start value
     * with it.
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
            // Returns true if either this binding or the title bar still has dirty flags.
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
        // Accepts no variables, so false is returned for any id.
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
            // The read and reset share one lock, so a concurrent invalidateAll cannot slip in
            // between them and be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only work done is the title bar's bindings.
        executeBindingsOn(this.titlebarBack);
    }
    private final TitlebarBackBinding titlebarBack;
    public final AppCompatTextView firstTextView;
    public final AppCompatTextView myOrderTextView;


    public static ChaWeiZhangZhifushibaiBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                        boolean attachToRoot) {
        // These overloads fill in DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ChaWeiZhangZhifushibaiBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                        boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ChaWeiZhangZhifushibaiBinding)DataBindingUtil.inflate(inflater, R.layout.cha_wei_zhang_zhifushibai,
                root, attachToRoot, bindingComponent);
    }
    public static ChaWeiZhangZhifushibaiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ChaWeiZhangZhifushibaiBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.cha_wei_zhang_zhifushibai, null, false), bindingComponent);
    }
    public static ChaWeiZhangZhifushibaiBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ChaWeiZhangZhifushibaiBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry "layout/cha_wei_zhang_zhifushibai_0"; any other tag, or none, raises
        // RuntimeException.
        if (!"layout/cha_wei_zhang_zhifushibai_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ChaWeiZhangZhifushibaiBinding(bindingComponent, view);
    }
}
