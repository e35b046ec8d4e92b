/*
 * Binds the more-size screen: it wires the included title bar as a child binding and points the
 * RecyclerView at the view model's sizeAdapter. Setters and child changes only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those flags under the
 * lock, applies just the affected parts, and then runs the title bar's own bindings. The
 * constructor must end with invalidateAll so that the first pass sets both the layout manager and
 * the adapter.
 */
package cn.garnetro.module.identification.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.R;
import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;
import cn.garnetro.module.identification.BR;
import cn.garnetro.module.identification.view.adapter.MoreSizeAdapter;
import cn.garnetro.module.identification.viewmodel.MoreSizeViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class IdphotoActivityMoreSizeBindingImpl extends IdphotoActivityMoreSizeBinding {

    /**
     * Three binding slots: 0 is the root LinearLayout, 1 the RecyclerView and 2 the included title
     * bar, matching the indices read from the bindings array below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include sits inside slot 0's view, and its binding lands in slot 2, built from the
        // base library's title bar layout.
        sIncludes.setIncludes(0, new String[]{"base_layout_app_titlebar"}, new int[]{2}, new int[] { R.layout.base_layout_app_titlebar});
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 marks a title bar change, 0x2 a new view model and 0x4 a full rebind. The starting
     * value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView1;

    public IdphotoActivityMoreSizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IdphotoActivityMoreSizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the title bar binding, which onFieldChange receives as id 0.
        super(bindingComponent, root, 1
                , (BaseLayoutAppTitlebarBinding) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the title bar as a child of this binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit. executeBindings still refreshes the adapter
                // because its 0x6 mask includes 0x4.
                mDirtyFlags = 4L;
        }
        // The child is invalidated too, since hasPendingBindings and executeBindings also consult
        // it.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar alone is enough to report true.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is accepted. Any other id returns false with nothing stored, so the
        // caller can tell the variable is not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((MoreSizeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MoreSizeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar uses the same lifecycle owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleBarFieldChange((BaseLayoutAppTitlebarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onTitleBarFieldChange(BaseLayoutAppTitlebarBinding TitleBar, int fieldId) {
        // Only a whole-object change sets bit 0x1 and returns true. Any other field id returns
        // false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the same lock the setters use means a setter racing this pass
        // leaves its bit set for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        MoreSizeViewModel viewModel = mViewModel;
        // viewModel.sizeAdapter
        MoreSizeAdapter viewModelSizeAdapter = null;

        // Example: after setViewModel the flags are 0x2, and 0x2 & 0x6 is nonzero, so the adapter
        // is refreshed but the layout manager is not. After invalidateAll the flags are 0x4, so
        // both run.
        long viewModelDirtyFlags = dirtyFlags & 0x6L;
        if (viewModelDirtyFlags != 0) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // A null view model leaves the adapter null, and setAdapter(null) then detaches
                // any earlier adapter.
                viewModelSizeAdapter = viewModel.sizeAdapter;
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full rebind, so a linear layout manager is installed once rather than
            // on every view model change.
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, LayoutManagers.linear());
        }
        if ((viewModelDirtyFlags) != 0) {
            this.mboundView1.setAdapter(viewModelSizeAdapter);
        }
        // Runs whatever the flags are; the child checks its own flags to decide whether anything
        // changed.
        executeBindingsOn(titleBar);
    }
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
