/*
 * Binds a fragment layout whose root LinearLayout holds an included title bar, a RecyclerView, a
 * SmartRefreshLayout and a text view, and feeds the RecyclerView from an
 * IdPhotoMineFragmentViewModel. Setters and change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later applies the view updates that those bits select. The
 * title bar binding is a contained child, so invalidation, pending checks, the lifecycle owner and
 * each binding pass are forwarded to it.
 */
package cn.garnetro.module.identification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.garnetro.module.identification.BR;
import cn.garnetro.module.identification.view.adapter.OrderAdapter;

public class IdphotoFragmentMineBindingImpl extends IdphotoFragmentMineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The refresh layout and the text view are found by id into slots 3 and 4, and they receive no
     * bound values.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_app_titlebar"},
            new int[] {2},
            new int[] {cn.garnetro.library.mvvmbase.R.layout.base_layout_app_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.garnetro.module.identification.R.id.refresh_layout, 3);
        sViewsWithIds.put(cn.garnetro.module.identification.R.id.tv_zanwu, 4);
    }

    /**
     * Bit 0x1 marks a title bar change, 0x2 a new view model and 0x4 a full invalidate. The
     * initial -1 is overwritten with 4 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public IdphotoFragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IdphotoFragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the title bar, which is observed as id 0. The casts depend on
        // the slot order from mapBindings: 0 root, 1 recycler, 2 title bar, 3 refresh layout, 4
        // text view.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.recycler.setTag(null);
        this.rootView.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
        }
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
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.garnetro.module.identification.viewmodel.IdPhotoMineFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable cn.garnetro.module.identification.viewmodel.IdPhotoMineFragmentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Example: on a fresh binding the flags are 4, and setting a view model makes them 6,
            // so the next pass sets both the adapter and the layout manager. A later set yields
            // only 2, which replaces just the adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding TitleBar, int fieldId) {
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits that another thread sets
            // during this pass stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderAdapter androidxDatabindingObservableFieldValueOrderAdapter = null;
        cn.garnetro.module.identification.viewmodel.IdPhotoMineFragmentViewModel viewModel = this.viewModel;

        // Bit 0x2 or 0x4 triggers the adapter read. A null view model leaves the adapter null, so
        // setAdapter detaches any current one.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.orderAdapter
                    androidxDatabindingObservableFieldValueOrderAdapter = viewModel.orderAdapter;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.recycler.setAdapter(androidxDatabindingObservableFieldValueOrderAdapter);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // This runs only on full invalidation, so the linear layout manager is installed once
            // and kept across view model changes.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recycler, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        // This runs on every pass, whatever bits were dirty, so the title bar's bindings are
        // flushed together with this layout's.
        executeBindingsOn(titleBar);
    }
}
