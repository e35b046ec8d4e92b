/*
 * Binds layout fragment_current_loan, whose root holds an included current_sort_title_new layout
 * alongside a list and an image. The included part gets its own CurrentSortTitleNewBinding, which
 * this binding treats as a child. invalidateAll, hasPendingBindings and executeBindings each pass
 * through to the child, and a change the child reports sets a bit in this binding's flags.
 * mapBindings fills 4 slots: the root, the child, the list and the image.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.garnetro.rongxie.rx99dai.R;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class FragmentCurrentLoanBinding extends ViewDataBinding {
    /**
     * Built in the static block rather than left null, because the layout includes another binding
     * layout.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    public final AppCompatImageView ivHuidingbu;
    public final LRecyclerView recyclerView;
    /**
     * Binding of the included layout; it is slot 1 and is registered as a contained binding in the
     * constructor.
     */
    public final CurrentSortTitleNewBinding sortTitleBinding;
    private final LinearLayout containerLayout;

    static {
        // Sized 4 to match the slot count passed to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(4);
        // Declares that the view at slot 0 holds one include, layout current_sort_title_new, whose
        // binding goes into slot 1.
        includes.setIncludes(0, new String[]{"current_sort_title_new"}, new int[]{1}, new int[]{R.layout.current_sort_title_new});
        // Slots 2 and 3 come after the include's slot 1, so ids start at 2 here.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.recyclerView, 2);
        viewsWithIds.put(R.id.iv_huidingbu, 3);
    }

    /**
     * Bit value 2 asks for a full pass, and bit value 1 records a change reported by the included
     * binding.
     */
    private long dirtyFlags;

    public FragmentCurrentLoanBinding(DataBindingComponent bindingComponent,
                                      View root) {
        // One observable field: local field 0 is the included binding, which onFieldChange
        // handles.
        super(bindingComponent, root, 1);
        this.dirtyFlags = -1;
        // 4 slots: root 0, include 1, recyclerView 2, ivHuidingbu 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.ivHuidingbu = (AppCompatImageView) bindings[3];
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.recyclerView = (LRecyclerView) bindings[2];
        this.sortTitleBinding = (CurrentSortTitleNewBinding) bindings[1];
        // Registers the included binding as a child so it follows this binding's lifecycle and can
        // report changes through local field 0.
        this.setContainedBinding(this.sortTitleBinding);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the full-pass bit; the child is invalidated separately on the next line.
            this.dirtyFlags = 2;
        }
        // Invalidates the child before the parent's pass is requested, so that pass rebinds both.
        this.sortTitleBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked first, under its lock.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The child is asked outside this object's lock, so a pending child pass also counts as
        // pending here.
        if (sortTitleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        // No variables are declared, so every id falls to default and false is returned.
        switch (variableId) {
            default:
                result = false;
                break;
        }
        return result;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included binding, so its change goes to markSortTitleDirty.
                return this.markSortTitleDirty((CurrentSortTitleNewBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Returns true, meaning a rebind is needed, only for fieldId 0, which data binding uses for a
     * change to the whole object. For example, a notification with fieldId 0 ORs 1 into the flags,
     * so a pending value of 2 becomes 3.
     */
    private boolean markSortTitleDirty(final CurrentSortTitleNewBinding binding, final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // ORed so that a full-pass bit already set is kept.
                    this.dirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs the child's pending bindings in the same pass, after this binding's flags are
        // cleared.
        executeBindingsOn(this.sortTitleBinding);
    }

    public static FragmentCurrentLoanBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCurrentLoanBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        // The result from DataBindingUtil is cast to this class, as it is created for this layout
        // resource.
        return (FragmentCurrentLoanBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_current_loan, root, attachToRoot, bindingComponent);
    }

    public static FragmentCurrentLoanBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCurrentLoanBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflates unattached with no parent, then checks the tag in bind.
        return bind(inflater.inflate(R.layout.fragment_current_loan, null, false), bindingComponent);
    }

    public static FragmentCurrentLoanBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCurrentLoanBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view, or a null tag,
        // throws here.
        if (!"layout/fragment_current_loan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCurrentLoanBinding(bindingComponent, view);
    }
}
