/*
 * Binds the location picker layout, a RelativeLayout root with a title row, a ListView, a
 * QuickIndexBar and a TextView for the current index. No layouts are included, so mapBindings
 * fills a 7-slot array from the root and the id table alone, and the constructor casts each slot
 * into its field. The layout has no variables and no observed fields, so executeBindings only
 * clears the dirty flag. The views keep whatever the layout or the calling code gives them.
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
import cn.garnetro.library.mvvmbase.widget.indexbar.QuickIndexBar;

public class ActivityLocationBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    @NonNull

    public final android.widget.ImageView ivBack;

    @NonNull

    public final android.widget.LinearLayout lrTitle;

    @NonNull

    public final android.widget.ListView lvLocation;

    @NonNull
    private final android.widget.RelativeLayout relativeRoot;

    @NonNull

    public final QuickIndexBar quickIndexBar;

    @NonNull

    public final android.widget.TextView tvCurrentIndex;

    @NonNull

    public final android.widget.TextView tvTitlebarTitle;

    private long dirtyFlags = -1;

    static {
        // Null because this layout includes no other layouts.
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.lr_title, 1);

        sViewsWithIds.put(R.id.iv_back, 2);

        sViewsWithIds.put(R.id.tv_titlebar_title, 3);

        sViewsWithIds.put(R.id.lv_location, 4);

        // The qib_letter id fills slot 5, which the constructor reads into quickIndexBar.
        sViewsWithIds.put(R.id.qib_letter, 5);

        // The tv_current_indeax id fills slot 6, which the constructor reads into tvCurrentIndex.
        sViewsWithIds.put(R.id.tv_current_indeax, 6);

    }

    public ActivityLocationBinding(DataBindingComponent component, View root) {

        super(component, root, 0);

        // Size 7 covers the root in slot 0 and the six id slots, 1 to 6.
        final Object[] bindings = mapBindings(component, root, 7, sIncludes, sViewsWithIds);

        this.ivBack = (android.widget.ImageView) bindings[2];

        this.lrTitle = (android.widget.LinearLayout) bindings[1];

        this.lvLocation = (android.widget.ListView) bindings[4];

        this.relativeRoot = (android.widget.RelativeLayout) bindings[0];

        // Clears the tag that mapBindings used to find the root. setRootTag then stores this
        // binding on the root.
        this.relativeRoot.setTag(null);

        this.quickIndexBar = (QuickIndexBar) bindings[5];

        this.tvCurrentIndex = (android.widget.TextView) bindings[6];

        this.tvTitlebarTitle = (android.widget.TextView) bindings[3];

        setRootTag(root);

        invalidateAll();

    }

    @Override

    public void invalidateAll() {

        synchronized (this) {

            // A single flag bit; no other bit is set anywhere in this class.
            dirtyFlags = 0x1L;

        }

        requestRebind();

    }

    @Override

    public boolean hasPendingBindings() {

        synchronized (this) {

            // There are no included bindings, so this flag alone decides whether work is pending.
            if (dirtyFlags != 0) {

                return true;

            }

        }

        return false;

    }

    @Override

    public boolean setVariable(int variableId, Object variable) {

        return false;

    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // The switch is empty because the binding observes zero fields, so every id returns false.
        switch (localFieldId) {

        }

        return false;

    }

    @Override

    protected void executeBindings() {

        long dirtyFlags = 0;

        synchronized (this) {

            dirtyFlags = this.dirtyFlags;

            // Nothing follows the clear, so a pass only resets the pending state.
            this.dirtyFlags = 0;

        }

    }

    @NonNull

    public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {

        return (ActivityLocationBinding) DataBindingUtil.inflate(inflater, R.layout.activity_location, root, attachToRoot, bindingComponent);

    }

    @NonNull

    public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {

        // Inflates with no parent and does not attach, then validates the view through bind.
        return bind(inflater.inflate(R.layout.activity_location, null, false), bindingComponent);

    }

    @NonNull

    public static ActivityLocationBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static ActivityLocationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {

        // A root from any other layout, or one with a null tag, makes this throw.
        if (!"layout/activity_location_0".equals(view.getTag())) {

            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());

        }

        return new ActivityLocationBinding(bindingComponent, view);

    }
}
