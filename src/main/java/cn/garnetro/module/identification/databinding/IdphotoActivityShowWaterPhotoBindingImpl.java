/*
 * Binds the preview layout to a money string and a PayOrderViewModel: money is formatted into the
 * submit button's text, and the view model supplies click commands for the submit button and the
 * content LinearLayout. setMoney sets 0x1, setViewModel sets 0x2 and invalidateAll sets 0x4, all
 * under the instance lock. executeBindings snapshots and clears the flags, updates the text when
 * 0x1 or 0x4 is set and the commands when 0x2 or 0x4 is set, so changing one variable leaves the
 * other group untouched. The constructor maps 11 slots and then calls invalidateAll.
 */
package cn.garnetro.module.identification.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.module.identification.BR;
import cn.garnetro.module.identification.R;

/**
 * DataBinder impl
 */
public class IdphotoActivityShowWaterPhotoBindingImpl extends IdphotoActivityShowWaterPhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // This layout has no included layouts.
        sIncludes = null;
        // Slots 1 and 2 (the content layout and the submit button) are not listed, so they are
        // found through binding tags; slot 0 is the root ScrollView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_titlebar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_titlebar_title, 5);
        sViewsWithIds.put(R.id.iv_isbeauty, 6);
        sViewsWithIds.put(R.id.ll_viewpager_container, 7);
        sViewsWithIds.put(R.id.id_viewpager, 8);
        sViewsWithIds.put(R.id.ll_print, 9);
        sViewsWithIds.put(R.id.iv_print, 10);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public IdphotoActivityShowWaterPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private IdphotoActivityShowWaterPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.submitButton.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x5 and 0x6 masks, so a full pass reapplies both the
                // text and the commands.
                mDirtyFlags = 0x4L;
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
        // The money string is accepted under BR.entity, not under a money id; any id other than
        // entity or viewModel returns false.
        if (BR.entity == variableId) {
            setMoney((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.garnetro.module.identification.viewmodel.PayOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMoney(@Nullable String Entity) {
        this.mMoney = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.garnetro.module.identification.viewmodel.PayOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // money
        java.lang.String money = mMoney;
        // viewModel
        cn.garnetro.module.identification.viewmodel.PayOrderViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onSubmitClickCommand
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand viewModelOnSubmitClickCommand = null;
        // String.format(submitButton.getResources().getString(@string/idphoto_pay_money), money)
        java.lang.String formattedMoney = null;
        // viewModel.onContentClickCommand
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand viewModelOnContentClickCommand = null;

        // 0x5 combines the money bit (0x1) and the full-invalidation bit (0x4). Example: setMoney
        // alone leaves 0x1, and 0x1 & 0x5 is nonzero, so the text is reformatted; 0x1 & 0x6 = 0,
        // so the commands are not reapplied.
        if ((dirtyFlags & 0x5L) != 0) {
                    // read String.format(submitButton.getResources().getString(@string/idphoto_pay_money), money)
                    formattedMoney = java.lang.String.format(submitButton.getResources().getString(R.string.idphoto_pay_money), money);
        }

        viewModelJavaLangObjectNull = (viewModel) != (null);

        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.onSubmitClickCommand
                    viewModelOnSubmitClickCommand = viewModel.onSubmitClickCommand;
                    // read viewModel.onContentClickCommand
                    viewModelOnContentClickCommand = viewModel.onContentClickCommand;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Text and click command both target the submit button, but under different masks, so
            // a money change does not reattach the command.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, formattedMoney);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // When the view model is null, both commands stay null and null is passed to both
            // views.
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.submitButton, viewModelOnSubmitClickCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelOnContentClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): money
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
