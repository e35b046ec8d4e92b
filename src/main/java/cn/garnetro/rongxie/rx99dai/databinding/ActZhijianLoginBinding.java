/*
 * Binds the act_zhijian_login layout, which has only a root LinearLayout and one TextView, with no
 * includes and no variables. The constructor maps two slots, then invalidateAll sets the single
 * flag bit and schedules a rebind. Because nothing is observed, executeBindings only resets the
 * flag, and the text view is updated by callers through the public field.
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
import android.widget.TextView;

import cn.garnetro.rongxie.rx99dai.R;

public class ActZhijianLoginBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    /**
     * Slot 1, found through R.id.tv_location.
     */
    public final TextView locationText;
    private final LinearLayout rootLayout;
    // bit 0: invalidate all
    private long dirtyFlags;

    public ActZhijianLoginBinding(DataBindingComponent component, View root) {
        // Zero local field observers: nothing in this layout is watched, which is why
        // onFieldChange always returns false.
        super(component, root, 0);
        // All bits set until invalidateAll reduces the flags to bit 0.
        this.dirtyFlags = -1L;
        // Two slots: 0 is the tagged root and 1 is the text view from viewIds.
        Object[] bindings = mapBindings(component, root, 2, includes, viewIds);
        this.rootLayout = (LinearLayout)bindings[0];
        // Clears the mapping tag; setRootTag then attaches the binding to the root.
        this.rootLayout.setTag(null);
        this.locationText = (TextView)bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With no includes, this sets the one flag and requests a rebind, and nothing else is
            // invalidated.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending state rests only on this binding's flag, since there are no includes to ask.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so any id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            // Only resets the flag under the lock; there are no expressions or includes to run.
            this.dirtyFlags = 0L;
        }
    }

    public static ActZhijianLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActZhijianLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActZhijianLoginBinding)DataBindingUtil.inflate(inflater, R.layout.act_zhijian_login, root, attachToRoot, bindingComponent);
    }

    public static ActZhijianLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActZhijianLoginBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.act_zhijian_login, (ViewGroup)null, false), bindingComponent);
    }

    public static ActZhijianLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActZhijianLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // A mismatched or null root tag throws, naming the tag found.
        if (!"layout/act_zhijian_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActZhijianLoginBinding(bindingComponent, view);
        }
    }

    static {
        // A null includes value tells mapBindings this layout has no included layouts.
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_location, 1);
    }
}
