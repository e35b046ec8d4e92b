/*
 * Concrete binding for the mood-header layout. The constructor collects the layout's three views
 * into an array, stores this binding on the root view and calls invalidateAll, which sets bit 0x2
 * and schedules executeBindings through requestRebind. No binding expression reads the view model,
 * so each pass only clears the dirty flags.
 */
package cn.garnetro.module.target.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.module.target.BR;
import cn.garnetro.module.target.R;
import cn.garnetro.module.target.view.widget.TimeAxisView;
import cn.garnetro.module.target.viewmodel.MoodViewModel;

public class TargetItemMoodHeaderBindingImpl extends TargetItemMoodHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    static {
        sIncludes = null;
        // Maps each view id to its array slot; slot 0 is the root, which is why mapBindings is
        // asked for 3 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_time_axis, 1);
        sViewsWithIds.put(R.id.btn_add_mood, 2);
    }

    public TargetItemMoodHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TargetItemMoodHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (TimeAxisView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the marker tag mapBindings used to find the root, before setRootTag stores this
        // binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel belongs to this layout; any other id leaves state untouched and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((MoodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
@Override
    public void setViewModel(@Nullable MoodViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is pushed to the views, so the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

}
