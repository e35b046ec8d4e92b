/*
 * Binds the renew purchase layout to a RenewBuyVipViewModel. The buy button passes its clicks to
 * the view model's buyHtCommand, and the recycler view shows the view model's PriceAdapter with a
 * linear layout manager. Two included layouts, the title bar and a VIP type item, are child
 * bindings that follow this one through invalidation, pending checks, lifecycle owner and
 * execution. Setters and child callbacks set bits in mDirtyFlags, and executeBindings applies only
 * the parts whose bits are set.
 */
package cn.garnetro.module_vip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.garnetro.module_vip.BR;

public class VipActRenewBuyVipBindingImpl extends VipActRenewBuyVipBinding  {

    /**
     * Seven slots: root llFirst (0) includes the title bar into slot 4, llSecond (1) includes the
     * VIP type item into slot 5, and the web view is found by id into slot 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_app_titlebar"},
            new int[] {4},
            new int[] {cn.garnetro.library.mvvmbase.R.layout.base_layout_app_titlebar});
        sIncludes.setIncludes(1, 
            new String[] {"vip_layout_item_vip_type"},
            new int[] {5},
            new int[] {cn.garnetro.module_vip.R.layout.vip_layout_item_vip_type});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.garnetro.module_vip.R.id.webView, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llFirst;
    @NonNull
    private final android.widget.LinearLayout llSecond;

    public VipActRenewBuyVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VipActRenewBuyVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 is viewTypeBinding and slot 1 is titleBar, matching
        // the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) bindings[4]
            , (cn.garnetro.module_vip.databinding.VipLayoutItemVipTypeBinding) bindings[5]
            , (cn.garnetro.module_vip.view.widget.ScrollWebView) bindings[6]
            );
        this.buyButton.setTag(null);
        this.llFirst = (android.widget.LinearLayout) bindings[0];
        this.llFirst.setTag(null);
        this.llSecond = (android.widget.LinearLayout) bindings[1];
        this.llSecond.setTag(null);
        this.recyclerView.setTag(null);
        // Both included bindings are made children of this binding before invalidateAll schedules
        // the first full bind.
        setContainedBinding(this.titleBar);
        setContainedBinding(this.viewTypeBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh flag, and it is the only bit that installs the
                // layout manager, so the first pass and any later invalidateAll set it.
                mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        viewTypeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if own bits are set or either child still has bindings it has not
        // executed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (viewTypeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.garnetro.module_vip.viewModel.RenewBuyVipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.garnetro.module_vip.viewModel.RenewBuyVipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: setting a view model gives 0x4. 0x4 & 0xc is nonzero, so the adapter and
            // the buy command are rebound. 0x4 & 0x8 is zero, so the existing layout manager is
            // kept.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        // Both children get the same lifecycle owner as this binding.
        viewTypeBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewTypeBinding((cn.garnetro.module_vip.databinding.VipLayoutItemVipTypeBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change to either child sets bit 0x1 or 0x2. No own-view mask in executeBindings tests
     * these bits, so the pass that follows only executes the children again.
     */
    private boolean onChangeViewTypeBinding(cn.garnetro.module_vip.databinding.VipLayoutItemVipTypeBinding ViewTypeBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits set while this pass runs stay in mDirtyFlags for the next pass, because the
            // copy and the reset happen together under the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand viewModelBuyHtCommand = null;
        cn.garnetro.module_vip.view.adapter.PriceAdapter viewModelAdapter = null;
        cn.garnetro.module_vip.viewModel.RenewBuyVipViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xcL) != 0) {

                // With a null view model, both values stay null, so the recycler view loses its
                // adapter and the button gets a null command.
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.buyHtCommand
                    viewModelBuyHtCommand = viewModel.buyHtCommand;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.buyButton, viewModelBuyHtCommand, false);
            this.recyclerView.setAdapter(viewModelAdapter);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Uses the bindingcollectionadapter2 helper with a linear layout manager factory, and
            // only on a full refresh (0x8).
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        // The children run after this binding's own views: first the title bar, then the VIP type
        // item.
        executeBindingsOn(titleBar);
        executeBindingsOn(viewTypeBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewTypeBinding
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
