/*
 * Binds the loan product layout, a root LinearLayout that holds the included title bar and a
 * FrameLayout content host. mapBindings fills a 3-slot array: slot 0 the root, slot 1 the
 * TitlebarBackBinding, slot 2 the FrameLayout. This binding registers one observed local field, id
 * 0, and onFieldChange hands its changes to onChangeTitlebar, which sets dirty bit 0x1.
 * invalidateAll sets bit 0x2, and executeBindings clears both bits before running the title bar's
 * pending bindings.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.garnetro.rongxie.rx99dai.R;

public class ActivityLoanProductBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    @NonNull

    public final android.widget.FrameLayout flContent;

    @NonNull

    public final TitlebarBackBinding titlebarBack;

    @NonNull

    private final LinearLayout linearRoot;

    private long dirtyFlags = -1;

    static {
        // Three slots in all, the same size as the array passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);

        sIncludes.setIncludes(0,

                new String[]{"titlebar_back"},

                new int[]{1},

                new int[]{R.layout.titlebar_back});

        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.fl_content, 2);

    }

    public ActivityLoanProductBinding(DataBindingComponent component, View root) {

        // One observed local field, so changes can be reported with localFieldId 0.
        super(component, root, 1);

        final Object[] bindings = mapBindings(component, root, 3, sIncludes, sViewsWithIds);

        this.flContent = (android.widget.FrameLayout) bindings[2];

        this.linearRoot = (LinearLayout) bindings[0];

        this.linearRoot.setTag(null);

        this.titlebarBack = (TitlebarBackBinding) bindings[1];

        setContainedBinding(this.titlebarBack);

        setRootTag(root);

        invalidateAll();

    }

    @Override

    public void invalidateAll() {

        synchronized (this) {

            // Bit 0x2 marks a full rebind and bit 0x1 a title bar change. For example,
            // invalidateAll followed by a change with field id 0 leaves 0x2 | 0x1 = 0x3.
            dirtyFlags = 0x2L;

        }

        titlebarBack.invalidateAll();

        requestRebind();

    }

    @Override

    public boolean hasPendingBindings() {

        synchronized (this) {

            if (dirtyFlags != 0) {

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

        return false;

    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Only local field 0 exists. Any other id falls through to false, which tells the
        // framework that no rebind is needed.
        switch (localFieldId) {

            case 0 :

                return onChangeTitlebar((TitlebarBackBinding) object, fieldId);

        }

        return false;

    }

    private boolean onChangeTitlebar(TitlebarBackBinding Titlebar, int fieldId) {

        // Only field id 0 marks the binding dirty. Other ids return false and leave the flags
        // unchanged.
        switch (fieldId) {

            case 0: {

                synchronized (this) {

                    dirtyFlags |= 0x1L;

                }

                return true;

            }

        }

        return false;

    }

    @Override

    protected void executeBindings() {

        long dirtyFlags = 0;

        synchronized (this) {

            // Both bits are read and cleared together, so one pass after 0x3 handles both causes
            // at once.
            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0;

        }

        // The title bar's pending bindings run inside this pass, whichever bit caused it.
        executeBindingsOn(titlebarBack);

    }

    @NonNull

    public static ActivityLoanProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static ActivityLoanProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {

        return (ActivityLoanProductBinding) DataBindingUtil.inflate(inflater, R.layout.activity_loan_product, root, attachToRoot, bindingComponent);

    }

    @NonNull

    public static ActivityLoanProductBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static ActivityLoanProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {

        // Inflates detached with a null parent, then hands the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_loan_product, null, false), bindingComponent);

    }

    @NonNull

    public static ActivityLoanProductBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static ActivityLoanProductBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {

        // Throws for any view not inflated from activity_loan_product, including one with no tag.
        if (!"layout/activity_loan_product_0".equals(view.getTag())) {

            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());

        }

        return new ActivityLoanProductBinding(bindingComponent, view);

    }
}
