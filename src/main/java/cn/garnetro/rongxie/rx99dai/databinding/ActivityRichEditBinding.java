/*
 * Binds the rich edit layout, a LinearLayout root holding a single EditText. mapBindings fills a
 * 2-slot array, the root in slot 0 and the EditText in slot 1. The constructor casts both into
 * fields, tags the root and schedules a pass. Nothing is bound from data: setVariable rejects
 * every id and executeBindings only clears the flag.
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

public class ActivityRichEditBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    @NonNull

    public final android.widget.EditText edit;

    @NonNull
    private final LinearLayout linearRoot;

    private long dirtyFlags = -1;

    static {
        // No included layouts in this layout.
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.edit, 1);

    }

    public ActivityRichEditBinding(DataBindingComponent component, View root) {

        super(component, root, 0);

        // Two slots: the root and the edit id's slot 1.
        final Object[] bindings = mapBindings(component, root, 2, sIncludes, sViewsWithIds);

        this.edit = (android.widget.EditText) bindings[1];

        this.linearRoot = (LinearLayout) bindings[0];

        // Clears the lookup tag on the root before setRootTag stores this binding on it.
        this.linearRoot.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

    @Override

    public void invalidateAll() {

        synchronized (this) {

            // Any nonzero flag makes hasPendingBindings report true until executeBindings runs.
            dirtyFlags = 0x1L;

        }

        requestRebind();

    }

    @Override

    public boolean hasPendingBindings() {

        synchronized (this) {

            if (dirtyFlags != 0) {

                return true;

            }

        }

        return false;

    }

    @Override

    public boolean setVariable(int variableId, Object variable) {

        // No variables are declared, so false is returned for every id.
        return false;

    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {

        }

        return false;

    }

    @Override

    protected void executeBindings() {

        long dirtyFlags = 0;

        synchronized (this) {

            dirtyFlags = this.dirtyFlags;

            // The flags are only reset; no view is updated in a pass.
            this.dirtyFlags = 0;

        }

    }

    @NonNull

    public static ActivityRichEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static ActivityRichEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {

        return (ActivityRichEditBinding) DataBindingUtil.inflate(inflater, R.layout.activity_rich_edit, root, attachToRoot, bindingComponent);

    }

    @NonNull

    public static ActivityRichEditBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static ActivityRichEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {

        // Inflates detached, so the root's XML layout params are not resolved against a parent.
        return bind(inflater.inflate(R.layout.activity_rich_edit, null, false), bindingComponent);

    }

    @NonNull

    public static ActivityRichEditBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static ActivityRichEditBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {

        // Accepts only a root inflated from activity_rich_edit and throws for any other tag.
        if (!"layout/activity_rich_edit_0".equals(view.getTag())) {

            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());

        }

        return new ActivityRichEditBinding(bindingComponent, view);

    }
}
