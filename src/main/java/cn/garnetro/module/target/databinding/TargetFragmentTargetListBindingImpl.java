/*
 * Binds the target list screen: the view model's adapter is set on the RecyclerView, and a linear
 * layout manager is installed on each full rebind. mapBindings fills a four-slot view array, and
 * those views are handed to the superclass constructor, which holds them as fields. Setting the
 * view model sets bit 0x1 and requests a rebind, while invalidateAll replaces the flags with 0x2.
 * executeBindings takes and clears the flags under the object lock, then does only the work those
 * bits call for.
 */
package cn.garnetro.module.target.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.module.target.BR;
import cn.garnetro.module.target.R;

public class TargetFragmentTargetListBindingImpl extends TargetFragmentTargetListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the data container (slot 2) and the no-data image (slot 3) are found by id. mapBindings
     * fills slots 0 and 1 without this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_data, 2);
        sViewsWithIds.put(R.id.iv_no_data, 3);
    }

    /**
     * The 4 passed to mapBindings is the length of the bindings array, so it must exceed the
     * highest slot used, which is 3.
     */
    public TargetFragmentTargetListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TargetFragmentTargetListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        // Clears the binding tags that mapBindings used to find these views. setRootTag then tags
        // the root with this binding, so the binding can be found again from the view.
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial flags with 0x2, so the first executeBindings
        // both installs the layout manager and sets the adapter.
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
        // Only the viewModel id is accepted. Any other id returns false and changes nothing, and a
        // value of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((cn.garnetro.module.target.viewmodel.TargetTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.garnetro.module.target.viewmodel.TargetTaskViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // OR-ing in 0x1 keeps any pending 0x2. If 0x1 alone is set, the next pass refreshes
            // the adapter but leaves the layout manager in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setViewModel that runs during
            // this pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.garnetro.module.target.viewmodel.TargetTaskViewModel viewModel = this.viewModel;
        cn.garnetro.module.target.view.adapter.TargetListAdapter vmAdapter = null;

        // Mask 0x3 matches either bit. With flags 0x1 or 0x2 the adapter is read. A null view
        // model leaves vmAdapter null, and that null is then set on the RecyclerView.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.adapter
                    vmAdapter = viewModel.adapter;
                }
        }
        // Only a full rebind (0x2) replaces the layout manager. After invalidateAll the flags are
        // 0x2, so this block runs. After only setViewModel the flags are 0x1, so it is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.recyclerView.setAdapter(vmAdapter);
        }
    }
    // dirty flag: 0x1L viewModel changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
