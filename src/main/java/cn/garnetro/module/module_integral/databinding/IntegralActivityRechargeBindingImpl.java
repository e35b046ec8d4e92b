/*
 * Binds the recharge screen's views to an IntegralRechargeViewModel and keeps them in step with
 * it. The bit mask mDirtyFlags records what changed: setViewModel, invalidateAll and the onChange
 * handlers set bits under the object lock. executeBindings takes and clears the mask, reads only
 * the view model members those bits cover, then pushes the values into the views. The included
 * title bar binding is invalidated, given the lifecycle owner and executed together with this one.
 * Observable fields are tracked through local field slots 0 to 2, which onFieldChange routes to
 * one handler each.
 */
package cn.garnetro.module.module_integral.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.module.module_integral.BR;

public class IntegralActivityRechargeBindingImpl extends IntegralActivityRechargeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots; slot 0 is the root, and its included title bar layout lands in slot
        // 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_app_titlebar"},
            new int[] {5},
            new int[] {cn.garnetro.library.mvvmbase.R.layout.base_layout_app_titlebar});
        // Views listed here are found by id rather than by tag and fill slots 6 to 8; the
        // remaining slots come from tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.garnetro.module.module_integral.R.id.ll_image, 6);
        sViewsWithIds.put(cn.garnetro.module.module_integral.R.id.iv_2000jd, 7);
        sViewsWithIds.put(cn.garnetro.module.module_integral.R.id.iv_hf2y, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView rvRecharge;

    public IntegralActivityRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the nine-slot array that the
        // private constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IntegralActivityRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots, matching the three cases in
        // onFieldChange. Slot order must match the layout: for example, slot 3 is the buy button
        // and slot 1 is the recycler view.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) bindings[5]
            );
        // Clearing the tags after mapping removes the markers that were used to locate these
        // views.
        this.buyButton.setTag(null);
        this.firstLayout.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.rvRecharge = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.rvRecharge.setTag(null);
        this.recyclerView.setTag(null);
        // Marks the title bar as contained in this binding so that it is rebound along with it.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // This call comes last because the rebind it schedules reads every field assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Any pending bits are replaced by 0x10 alone,
                // and that bit still refreshes every view group because each mask tested in
                // executeBindings includes 0x10.
                mDirtyFlags = 0x10L;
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
        // A clean parent still reports pending work when the included title bar has some.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false, so the caller knows
        // it was not handled.
        if (BR.viewModel == variableId) {
            setViewModel((cn.garnetro.module.module_integral.mvvm.viewModel.IntegralRechargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.garnetro.module.module_integral.mvvm.viewModel.IntegralRechargeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next executeBindings re-read every view model member, because
            // masks 0x19, 0x18 and 0x1c all include it. Bit 0x10 stays clear, so the layout
            // managers are not reset.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRechargeMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTitleBar((cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) object, fieldId);
            case 2 :
                return onChangeIsFirstVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRechargeMoney(androidx.databinding.ObservableField<java.lang.String> ViewModelRechargeMoney, int fieldId) {
        // Only a whole-object change (BR._all) marks the text dirty; for other field ids it
        // returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding TitleBar, int fieldId) {
        // Title bar changes set 0x2, which no mask in executeBindings tests; the included binding
        // is refreshed by executeBindingsOn instead.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsFirstVisible(androidx.databinding.ObservableInt ViewModelIsFirstVisiable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags inside one lock means a change arriving during the bind
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.garnetro.module.module_integral.mvvm.viewModel.IntegralRechargeViewModel viewModel = this.viewModel;
        java.lang.String viewModelRechargeMoneyGet = null;
        int viewModelIsFirstVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelRechargeMoney = null;
        cn.garnetro.module.module_integral.mvvm.view.adapter.RechargeHyAdapter viewModelRechargeHyAdapter = null;
        androidx.databinding.ObservableInt viewModelIsFirstVisible = null;
        cn.garnetro.module.module_integral.mvvm.view.adapter.RechargeAdapter viewModelRechargeAdapter = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand viewModelRechargeHyCommand = null;

        // 0x1d is the union of the three read masks below, so nothing is read when only the title
        // bar bit 0x2 is set.
        if ((dirtyFlags & 0x1dL) != 0) {


            // Runs for a new rechargeMoney value (0x1), a new view model (0x8) or a full
            // invalidate (0x10). For example, flags of 0x1 alone reach only this block and the
            // setText below.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rechargeMoney
                        viewModelRechargeMoney = viewModel.rechargeMoney;
                    }
                    // Points slot 0 at the current field, so after a view model swap only the new
                    // field's changes reach onChangeRechargeMoney.
                    updateRegistration(0, viewModelRechargeMoney);


                    // With no view model the text stays null, and setText receives it as is.
                    if (viewModelRechargeMoney != null) {
                        // read viewModel.rechargeMoney.get()
                        viewModelRechargeMoneyGet = viewModelRechargeMoney.get();
                    }
            }
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rechargeHyAdapter
                        viewModelRechargeHyAdapter = viewModel.rechargeHyAdapter;
                        // read viewModel.rechargeHyCommand
                        viewModelRechargeHyCommand = viewModel.rechargeHyCommand;
                        // read viewModel.rechargeAdapter
                        viewModelRechargeAdapter = viewModel.rechargeAdapter;
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFirstVisiable
                        viewModelIsFirstVisible = viewModel.isFirstVisiable;
                    }
                    // Points slot 2 at the current isFirstVisiable field, so its later changes set
                    // bit 0x4 through onChangeIsFirstVisible.
                    updateRegistration(2, viewModelIsFirstVisible);


                    // Without a view model the value stays 0, the value of View.VISIBLE, and that
                    // 0 is passed straight to setVisibility.
                    if (viewModelIsFirstVisible != null) {
                        // read viewModel.isFirstVisiable.get()
                        viewModelIsFirstVisibleGet = viewModelIsFirstVisible.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyButton, viewModelRechargeMoneyGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The buy button gets the view model's click command and both lists get their
            // adapters. These are plain fields, so only a new view model or a full invalidate
            // rebinds them.
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.buyButton, viewModelRechargeHyCommand, false);
            this.rvRecharge.setAdapter(viewModelRechargeAdapter);
            this.recyclerView.setAdapter(viewModelRechargeHyAdapter);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The ObservableInt's value is used directly as the visibility constant.
            this.firstLayout.setVisibility(viewModelIsFirstVisibleGet);
        }
        // Only invalidateAll sets 0x10, so each list gets its three-column grid layout manager
        // once per full invalidate, not on each view model swap.
        if ((dirtyFlags & 0x10L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvRecharge, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(3));
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(3));
        }
        // The title bar is rebound on every pass, whichever bits were set.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rechargeMoney
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): viewModel.isFirstVisiable
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): constant bindings
    flag mapping end*/
}
