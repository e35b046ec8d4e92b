/*
 * Binds the title bar layout, a LinearLayout root with a RelativeLayout holding location and
 * settings icons, a location text and a temperature text. mapBindings fills a 6-slot array from
 * the root and the id table, and the constructor casts each slot into its field. The layout has
 * one variable, a CustomViewModel, which setVariable accepts under id 1. The model is only stored:
 * executeBindings clears the dirty flag and updates no view, so callers fill the public views
 * themselves.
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

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.CustomViewModel;

public class ActivityTitleBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    @NonNull

    public final androidx.appcompat.widget.AppCompatImageView ivLocation;

    @NonNull

    public final androidx.appcompat.widget.AppCompatImageView ivShezhi;

    @NonNull
    public final android.widget.LinearLayout linearRoot;

    @NonNull

    public final android.widget.RelativeLayout rlMainTitle;

    @NonNull

    public final androidx.appcompat.widget.AppCompatTextView tvLocation;

    @NonNull

    public final androidx.appcompat.widget.AppCompatTextView tvToolbarWendu;

    /**
     * Holds whatever setVariable or setViewModel last passed, null included. No code in this class
     * reads it during a pass.
     */
    private CustomViewModel mViewModel;

    /**
     * Starts at -1, every bit set, and the constructor's invalidateAll replaces it with 0x2.
     */
    private long dirtyFlags = -1;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.rl_main_title, 1);

        sViewsWithIds.put(R.id.iv_location, 2);

        sViewsWithIds.put(R.id.tv_location, 3);

        sViewsWithIds.put(R.id.tv_toolbar_wendu, 4);

        sViewsWithIds.put(R.id.iv_shezhi, 5);

    }

    public ActivityTitleBinding(DataBindingComponent component, View root) {

        super(component, root, 0);

        // Six slots: the root in slot 0 and the ids in slots 1 to 5.
        final Object[] bindings = mapBindings(component, root, 6, sIncludes, sViewsWithIds);

        this.ivLocation = (androidx.appcompat.widget.AppCompatImageView) bindings[2];

        this.ivShezhi = (androidx.appcompat.widget.AppCompatImageView) bindings[5];

        // This root field is public, unlike in the other bindings, so callers can reach the root
        // LinearLayout directly.
        this.linearRoot = (android.widget.LinearLayout) bindings[0];

        this.linearRoot.setTag(null);

        this.rlMainTitle = (android.widget.RelativeLayout) bindings[1];

        this.tvLocation = (androidx.appcompat.widget.AppCompatTextView) bindings[3];

        this.tvToolbarWendu = (androidx.appcompat.widget.AppCompatTextView) bindings[4];

        setRootTag(root);

        invalidateAll();

    }

    @Override

    public void invalidateAll() {

        synchronized (this) {

            // Any nonzero value keeps hasPendingBindings true until the next executeBindings.
            dirtyFlags = 0x2L;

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

        // Starts true and drops to false only for an unknown id, which tells the caller whether
        // this layout owns the variable.
        boolean variableSet = true;

        // variable id 1 is the view model
        if (1 == variableId) {

            // A non-null object that is not a CustomViewModel throws ClassCastException here. Null
            // passes and clears the model.
            setViewModel((CustomViewModel) variable);

        } else {

            variableSet = false;

        }

        return variableSet;

    }

    public void setViewModel(@Nullable CustomViewModel ViewModel) {

        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;

    }

    public CustomViewModel getViewModel() {

        return mViewModel;

    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No fields are observed, so every change id returns false.
        switch (localFieldId) {

        }

        return false;

    }

    @Override

    protected void executeBindings() {

        long dirtyFlags = 0;

        synchronized (this) {

            dirtyFlags = this.dirtyFlags;

            // Clearing is the whole pass; the view model is not consulted.
            this.dirtyFlags = 0;

        }

    }

    @NonNull

    public static ActivityTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static ActivityTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {

        return (ActivityTitleBinding) DataBindingUtil.inflate(inflater, R.layout.activity_title, root, attachToRoot, bindingComponent);

    }

    @NonNull

    public static ActivityTitleBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static ActivityTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {

        // Inflates without a parent or attachment and then checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_title, null, false), bindingComponent);

    }

    @NonNull

    public static ActivityTitleBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static ActivityTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {

        // Only a root inflated from activity_title passes; any other tag, null included, throws.
        if (!"layout/activity_title_0".equals(view.getTag())) {

            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());

        }

        return new ActivityTitleBinding(bindingComponent, view);

    }
}
