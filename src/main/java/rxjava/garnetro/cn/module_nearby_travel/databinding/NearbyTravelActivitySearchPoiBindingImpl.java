/*
 * Concrete binding for the POI search layout, where the RecyclerView takes the view model's
 * historyAdapter and a linear layout manager. setViewModel and invalidateAll set dirty bits and
 * request a rebind. executeBindings takes a snapshot of the bits under the object lock, clears
 * them, and then applies only the work those bits select. Bit 0x1 means the view model changed and
 * 0x2 means a full rebind, so either one refreshes the adapter, while only a full rebind sets the
 * layout manager.
 */
package rxjava.garnetro.cn.module_nearby_travel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rxjava.garnetro.cn.module_nearby_travel.BR;
import rxjava.garnetro.cn.module_nearby_travel.R;

public class NearbyTravelActivitySearchPoiBindingImpl extends NearbyTravelActivitySearchPoiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 is the RecyclerView, which mapBindings finds by its
        // binding tag rather than through this table, so the id-mapped views start at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_sousuo, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.et_sousuo, 4);
        sViewsWithIds.put(R.id.ll_close, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.ll_ss, 7);
        sViewsWithIds.put(R.id.refresh_layout, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NearbyTravelActivitySearchPoiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, the RecyclerView, and the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NearbyTravelActivitySearchPoiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag by which mapBindings located the RecyclerView for slot 1.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, which executeBindings treats as covering both the
                // adapter and the layout manager.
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
        // Returns true only for BR.viewModel; other ids are ignored with false, and a value of the
        // wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((rxjava.garnetro.cn.module_nearby_travel.viewModel.SearchPoiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable rxjava.garnetro.cn.module_nearby_travel.viewModel.SearchPoiViewModel ViewModel) {
        // Bit 0x1 is set before the rebind request so the next pass refreshes the adapter;
        // notifyPropertyChanged tells callbacks registered on this binding that viewModel changed.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under one lock, so a setViewModel that arrives during
        // this pass sets new bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        rxjava.garnetro.cn.module_nearby_travel.view.adapter.SearchHistoryAdapter viewModelHistoryAdapter = null;
        rxjava.garnetro.cn.module_nearby_travel.viewModel.SearchPoiViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the adapter stays null, and the RecyclerView is left with
                // no adapter.
                if (viewModel != null) {
                    // read viewModel.historyAdapter
                    viewModelHistoryAdapter = viewModel.historyAdapter;
                }
        }
        // Example: the first pass has dirtyFlags 0x2, and 0x2 & 0x3 is nonzero; a later
        // setViewModel gives 0x1, which also passes, so the adapter follows every view model
        // change.
        if ((dirtyFlags & 0x3L) != 0) {

            this.recyclerView.setAdapter(viewModelHistoryAdapter);
        }
        // After a setViewModel, 0x1 & 0x2 is 0, so the current layout manager is kept; only a full
        // rebind installs a new linear one.
        if ((dirtyFlags & 0x2L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
