/*
 * Binds the pay-order screen to a PayOrderViewModel. The pay button and the two payment rows get
 * the view model's click commands, and lifecycle and rebind work is forwarded to an included title
 * bar binding. The constructor maps 17 view slots through mapBindings, hands them to the base
 * class, then calls invalidateAll so that the first executeBindings pass runs. Changes are tracked
 * in mDirtyFlags under the instance lock: setViewModel sets 0x2, a title bar change sets 0x1 and
 * invalidateAll sets 0x4. executeBindings snapshots and clears these flags, reapplies the click
 * commands when 0x2 or 0x4 is set, and rebinds the title bar at the end of every pass.
 */
package cn.garnetro.module.identification.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.garnetro.library.mvvmbase.R;
import cn.garnetro.module.identification.BR;

/**
 * DataBinder impl
 */
public class IdphotoActivityPayOrderBindingImpl extends IdphotoActivityPayOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 17 is the total number of view slots; slot 0 is the root that holds the include, and
        // the title bar include goes into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_app_titlebar"},
            new int[] {4},
            new int[] {R.layout.base_layout_app_titlebar});
        // Each entry maps a view id to its slot in the bindings array; slots 1 to 3 are not
        // listed, so they are found through their binding tags, which is why the constructor later
        // clears the tags of the pay button and both payment rows.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.garnetro.module.identification.R.id.ll_fail, 5);
        sViewsWithIds.put(cn.garnetro.module.identification.R.id.tv_userid, 6);
        sViewsWithIds.put(cn.garnetro.module.identification.R.id.tv_fail, 7);
        sViewsWithIds.put(cn.garnetro.module.identification.R.id.ll_jm, 8);
        sViewsWithIds.put(cn.garnetro.module.identification.R.id.tv_jmfwf, 9);
        sViewsWithIds.put(cn.garnetro.module.identification.R.id.tv_money, 10);
        sViewsWithIds.put(cn.garnetro.module.identification.R.id.ll_isvip, 11);
        sViewsWithIds.put(cn.garnetro.module.identification.R.id.tv_info_msg, 12);
        sViewsWithIds.put(cn.garnetro.module.identification.R.id.tv_price_vip, 13);
        sViewsWithIds.put(cn.garnetro.module.identification.R.id.checkbox, 14);
        sViewsWithIds.put(cn.garnetro.module.identification.R.id.checkboxzhifubao, 15);
        sViewsWithIds.put(cn.garnetro.module.identification.R.id.checkboxWeixin, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IdphotoActivityPayOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private IdphotoActivityPayOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the title bar binding, which
        // onFieldChange handles as local id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            );
        // These views were located by their binding tags while mapping, and the tags are cleared
        // once the views are captured.
        this.btnPay.setTag(null);
        this.llWx.setTag(null);
        this.llZfb.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included title bar as a child binding, so that its changes arrive in
        // onFieldChange with local id 0.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Marking everything dirty here makes the first pass set the click commands even if no
        // view model is ever set, in which case null commands are passed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x4, and 0x4 lies inside the 0x6 mask, so the next pass
                // rereads and reapplies every click command; the title bar is invalidated as well.
                mDirtyFlags = 0x4L;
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
        // Pending work in the included title bar counts as pending work for this binding too.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and any other id returns false; a value of the wrong type
        // fails at the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((cn.garnetro.module.identification.viewmodel.PayOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.garnetro.module.identification.viewmodel.PayOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x6 mask that gates the click-command bindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed to the included title bar, so both bindings observe under one
        // lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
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
        // Only a whole-object change (BR._all) marks bit 0x1, and other field ids return false;
        // 0x1 is outside the 0x6 mask, so such a pass only rebinds the title bar.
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
            // Snapshotting and clearing under the lock means a flag set by another thread during
            // this pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        cn.garnetro.module.identification.viewmodel.PayOrderViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onZfbPayClickCommand
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand viewModelOnZfbPayClickCommand = null;
        // viewModel.onWxPayClickCommand
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand viewModelOnWxPayClickCommand = null;
        // viewModel.onPayClickCommand
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand viewModelOnPayClickCommand = null;

        viewModelJavaLangObjectNull = (viewModel) != (null);

        // 0x6 combines the view model bit (0x2) and the full-invalidation bit (0x4). Example:
        // after setViewModel alone, dirtyFlags is 0x2, 0x2 & 0x6 is nonzero and the commands are
        // reread; after only a title bar change, 0x1 & 0x6 = 0 and this step is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.onWxPayClickCommand
                    viewModelOnWxPayClickCommand = viewModel.onWxPayClickCommand;
                    // read viewModel.onZfbPayClickCommand
                    viewModelOnZfbPayClickCommand = viewModel.onZfbPayClickCommand;
                    // read viewModel.onPayClickCommand
                    viewModelOnPayClickCommand = viewModel.onPayClickCommand;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // When the view model is null, all three commands stay null and null is passed for
            // each view.
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnPay, viewModelOnPayClickCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llWx, viewModelOnWxPayClickCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llZfb, viewModelOnZfbPayClickCommand, false);
        }
        // Runs on every pass whatever the flags are, so the title bar's own pending bindings are
        // flushed together with this layout's.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
