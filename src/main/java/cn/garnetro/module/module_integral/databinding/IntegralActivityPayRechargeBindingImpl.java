/*
 * Connects an IntegralRechargeViewModel's three BindingCommand fields to click handling on the pay
 * button and the two option layouts, and forwards work to the included title bar binding.
 * Construction maps the inflated tree into an eight-slot array, casts the slots into the base
 * fields, clears view tags and schedules a first bind. setViewModel, invalidateAll and title bar
 * changes only set flags in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those flags in one step, applies only the work they call
 * for, then runs the title bar's own pending bindings.
 */
package cn.garnetro.module.module_integral.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.garnetro.library.mvvmbase.R;
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;
import cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter;
import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;
import cn.garnetro.module.module_integral.BR;
import cn.garnetro.module.module_integral.mvvm.viewModel.IntegralRechargeViewModel;

public class IntegralActivityPayRechargeBindingImpl extends IntegralActivityPayRechargeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, 1 to 3 hold the two layouts and the button, 4 the title bar included
        // from slot 0, and 5 to 7 views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[]{"base_layout_app_titlebar"},
                new int[]{4}, new int[]{R.layout.base_layout_app_titlebar});
        // Views with no bound expressions are found by id: money text in slot 5, the two check
        // boxes in slots 6 and 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.garnetro.module.module_integral.R.id.tv_money, 5);
        sViewsWithIds.put(cn.garnetro.module.module_integral.R.id.checkboxzhifubao, 6);
        sViewsWithIds.put(cn.garnetro.module.module_integral.R.id.checkboxWeixin, 7);
    }

    // bit 0: title bar, bit 1: view model, bit 2: invalidate all
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * mapBindings walks root once and fills the eight-slot array that the private constructor
     * unpacks.
     */
    public IntegralActivityPayRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private IntegralActivityPayRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves id 0 for the title bar, the id onFieldChange switches
        // on. Slot 2 becomes weixinLayout and slot 1 zhifubaoLayout, following the base
        // constructor's llWx, llZfb order.
        super(bindingComponent, root, 1
                , (Button) bindings[3], (CheckBox) bindings[7], (CheckBox) bindings[6], (LinearLayout) bindings[2]
                , (LinearLayout) bindings[1], (BaseLayoutAppTitlebarBinding) bindings[4], (TextView) bindings[5]
        );
        this.payButton.setTag(null);
        this.weixinLayout.setTag(null);
        this.zhifubaoLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the title bar as a child so its rebind requests are handled through this
        // binding.
        setContainedBinding(titleBar);
        setRootTag(root);
        // Replaces the initial all-bits value of mDirtyFlags with 4 and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any other pending flags are dropped; value 4 still falls
            // inside the mask 6 that executeBindings tests.
            mDirtyFlags = 4L;
        }
        // The title bar is invalidated too so a full refresh redraws it.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here even when this binding's own flags
        // are zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A value
        // of another type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((IntegralRechargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable IntegralRechargeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Value 2 makes the next executeBindings reread the three commands.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is observed; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onTitleBarChanged((BaseLayoutAppTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleBarChanged(BaseLayoutAppTitlebarBinding TitleBar, int fieldId) {
        // Only a BR._all change sets value 1 and returns true; other field ids mark nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together under the lock means a flag set while the rest of
        // this method runs survives to the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IntegralRechargeViewModel viewModel = this.viewModel;
        BindingCommand mViewModelWeixinCommand = null;
        BindingCommand mViewModelZhifubaoCommand = null;
        BindingCommand mViewModelPayCommand = null;

        // Mask 6 covers value 2 (view model set) and value 4 (invalidateAll); a title bar change
        // alone, value 1, skips both blocks. With a null view model the three commands stay null
        // and null is handed to onClickCommand.
        if ((dirtyFlags & 6L) != 0) {

                if (viewModel != null) {
                    mViewModelWeixinCommand = viewModel.weixinCommand;
                    mViewModelZhifubaoCommand = viewModel.zhifubaoCommand;
                    mViewModelPayCommand = viewModel.payCommand;
                }
        }
        if ((dirtyFlags & 6L) != 0) {

            ViewAdapter.onClickCommand(this.payButton, mViewModelPayCommand, false);
            ViewAdapter.onClickCommand(this.weixinLayout, mViewModelWeixinCommand, false);
            ViewAdapter.onClickCommand(this.zhifubaoLayout, mViewModelZhifubaoCommand, false);
        }
        // Runs on every pass, whatever flags were set.
        executeBindingsOn(titleBar);
    }
}
