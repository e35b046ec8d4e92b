package com.norlaro.shiwu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;
import cn.garnetro.library.mvvmbase.binding.viewadapter.image.ViewAdapter;

import com.norlaro.shiwu.BR;
import com.norlaro.shiwu.R;
import com.norlaro.shiwu.viewmodel.RecObjDetailViewModel;

/**
 * Binds the recognition detail to a RecObjDetailViewModel: local fields 0 to 8 are its observables,
 * flag 9 the view model, flag 10 invalidateAll.
 */
public class ActivityRecObjDetailBindingImpl extends ActivityRecObjDetailBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 13);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;

    public ActivityRecObjDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ActivityRecObjDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            );
        this.ivAvatar.setTag(null);
        this.ivMore.setTag(null);
        this.llUserName.setTag(null);
        this.tvDes.setTag(null);
        this.tvName.setTag(null);
        this.tvUserName.setTag(null);
        this.tvZwyh.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.viewModel == variableId) {
            setViewModel((RecObjDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable RecObjDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId >= 0 && localFieldId < 9 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecObjDetailViewModel viewModel = mViewModel;
        ObservableField<String> viewModelName = null;
        ObservableField<String> viewModelTitleText = null;
        ObservableField<String> viewModelDescription = null;
        ObservableInt viewModelDescriptionVisibility = null;
        ObservableField<String> viewModelAvatarUrl = null;
        ObservableField<String> viewModelUserName = null;
        ObservableField<String> viewModelAddTime = null;
        ObservableField<String> viewModelAddress = null;
        ObservableInt viewModelInfoVisibility = null;
        BindingCommand viewModelRefreshCommand = null;
        BindingCommand viewModelCloseCommand = null;
        BindingCommand viewModelBaikeCommand = null;
        BindingCommand viewModelLoginCommand = null;

        if (viewModel != null) {
            viewModelName = viewModel.name;
            viewModelTitleText = viewModel.titleText;
            viewModelDescription = viewModel.description;
            viewModelDescriptionVisibility = viewModel.descriptionVisibility;
            viewModelAvatarUrl = viewModel.avatarUrl;
            viewModelUserName = viewModel.userName;
            viewModelAddTime = viewModel.addTime;
            viewModelAddress = viewModel.address;
            viewModelInfoVisibility = viewModel.infoVisibility;
            viewModelRefreshCommand = viewModel.refreshCommand;
            viewModelCloseCommand = viewModel.closeCommand;
            viewModelBaikeCommand = viewModel.baikeCommand;
            viewModelLoginCommand = viewModel.loginCommand;
        }
        if ((dirtyFlags & 0x601L) != 0) {
            updateRegistration(0, viewModelName);
            TextViewBindingAdapter.setText(this.tvName, viewModelName == null ? null : viewModelName.get());
        }
        if ((dirtyFlags & 0x602L) != 0) {
            updateRegistration(1, viewModelTitleText);
            TextViewBindingAdapter.setText(this.tvZwyh, viewModelTitleText == null ? null : viewModelTitleText.get());
        }
        if ((dirtyFlags & 0x604L) != 0) {
            updateRegistration(2, viewModelDescription);
            TextViewBindingAdapter.setText(this.tvDes, viewModelDescription == null ? null : viewModelDescription.get());
        }
        if ((dirtyFlags & 0x608L) != 0) {
            updateRegistration(3, viewModelDescriptionVisibility);
            this.tvDes.setVisibility(viewModelDescriptionVisibility == null ? 0 : viewModelDescriptionVisibility.get());
        }
        if ((dirtyFlags & 0x610L) != 0) {
            updateRegistration(4, viewModelAvatarUrl);
            ViewAdapter.setImageUri(this.ivAvatar, viewModelAvatarUrl == null ? null : viewModelAvatarUrl.get(), R.drawable.xq_morentouxiang, String.valueOf(0));
        }
        if ((dirtyFlags & 0x620L) != 0) {
            updateRegistration(5, viewModelUserName);
            TextViewBindingAdapter.setText(this.tvUserName, viewModelUserName == null ? null : viewModelUserName.get());
        }
        if ((dirtyFlags & 0x640L) != 0) {
            updateRegistration(6, viewModelAddTime);
            TextViewBindingAdapter.setText(this.mboundView10, viewModelAddTime == null ? null : viewModelAddTime.get());
        }
        if ((dirtyFlags & 0x680L) != 0) {
            updateRegistration(7, viewModelAddress);
            TextViewBindingAdapter.setText(this.mboundView11, viewModelAddress == null ? null : viewModelAddress.get());
        }
        if ((dirtyFlags & 0x700L) != 0) {
            updateRegistration(8, viewModelInfoVisibility);
            this.mboundView12.setVisibility(viewModelInfoVisibility == null ? 0 : viewModelInfoVisibility.get());
        }
        if ((dirtyFlags & 0x600L) != 0) {
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelRefreshCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivMore, viewModelCloseCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelBaikeCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llUserName, viewModelLoginCommand, false);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0..8: viewModel.name, titleText, description, descriptionVisibility, avatarUrl,
                   userName, addTime, address, infoVisibility
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): invalidateAll
    flag mapping end*/
}
