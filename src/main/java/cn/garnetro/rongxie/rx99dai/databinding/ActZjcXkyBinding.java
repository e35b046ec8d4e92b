/*
 * Binds the act_zjc_xky layout: a root LinearLayout holding an included back title bar and a
 * FrameLayout. The constructor maps three slots, links the title bar as a contained binding, and
 * calls invalidateAll so both bindings are marked dirty and a rebind is scheduled. Title bar
 * changes set bit 0 of dirtyFlags under this object's lock. executeBindings clears the flags and
 * runs the title bar's bindings. The layout accepts no variables, so the FrameLayout is reached
 * through its public field.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cn.garnetro.rongxie.rx99dai.R;

public class ActZjcXkyBinding extends ViewDataBinding {
    /**
     * Puts the title bar include in slot 1, under the root in slot 0.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps R.id.fl_content to slot 2.
     */
    private static final SparseIntArray viewIds;
    public final FrameLayout contentFrame;
    private final LinearLayout rootLayout;
    /**
     * Nested title bar binding, observed as local field 0.
     */
    public final TitlebarBackBinding titlebarBack;
    // bit 0: title bar changed, bit 1: invalidate all
    private long dirtyFlags;

    public ActZjcXkyBinding(DataBindingComponent component, View root) {
        // One observer slot is reserved, for the title bar.
        super(component, root, 1);
        // Every bit is set until invalidateAll narrows the flags to bit 1.
        this.dirtyFlags = -1L;
        // Three slots: 0 is the root, 1 the include and 2 the FrameLayout.
        Object[] bindings = mapBindings(component, root, 3, includes, viewIds);
        this.contentFrame = (FrameLayout)bindings[2];
        this.rootLayout = (LinearLayout)bindings[0];
        // Clears the root's mapping tag; setRootTag below then stores this binding on it.
        this.rootLayout.setTag(null);
        this.titlebarBack = (TitlebarBackBinding)bindings[1];
        // Links the title bar to this binding as its container.
        this.setContainedBinding(this.titlebarBack);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any partial change bits with the invalidate-all bit (value 2).
            this.dirtyFlags = 2L;
        }

        // Cascades the invalidation to the title bar before scheduling the rebind.
        this.titlebarBack.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags first, then the title bar. This returns false only when both are clean.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return this.titlebarBack.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observer 0 is the title bar. Any other id reports no change.
        switch(localFieldId) {
            case 0:
                return this.onTitlebarBackChanged((TitlebarBackBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onTitlebarBackChanged(TitlebarBackBinding TitlebarBackBinding, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    // Field id 0 is the only recognised change. Clean flags become 1 and true asks
                    // for a rebind.
                    this.dirtyFlags |= 1L;
                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset under the lock so a change arriving during execution is kept for the next
            // pass.
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Runs the title bar's pending bindings; this layout has none of its own.
        executeBindingsOn(this.titlebarBack);
    }

    public static ActZjcXkyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActZjcXkyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActZjcXkyBinding)DataBindingUtil.inflate(inflater, R.layout.act_zjc_xky, root, attachToRoot, bindingComponent);
    }

    public static ActZjcXkyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActZjcXkyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds through the tag check.
        return bind(inflater.inflate(R.layout.act_zjc_xky, (ViewGroup)null, false), bindingComponent);
    }

    public static ActZjcXkyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActZjcXkyBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root tag other than this layout's, null included, throws with the found tag in the
        // message.
        if (!"layout/act_zjc_xky_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActZjcXkyBinding(bindingComponent, view);
        }
    }

    static {
        // Three matches the slot count passed to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0, new String[]{"titlebar_back"}, new int[]{1}, new int[]{R.layout.titlebar_back});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.fl_content, 2);
    }
}
