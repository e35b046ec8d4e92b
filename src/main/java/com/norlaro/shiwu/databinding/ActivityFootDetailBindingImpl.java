/*
 * Binds a FootporintViewModel's observable fields and commands onto the views of the footprint
 * detail layout. A 64-bit dirty mask records what changed. Bits 0–8 are the nine observables, bit
 * 9 is the view model itself and bit 10 is a full invalidation. Observable callbacks and
 * setViewModel set bits. executeBindings snapshots and clears the mask, re-reads and re-registers
 * only the inputs whose bits are set, then writes those values into the matching views. Every
 * access to the mask is guarded by synchronized(this), so bits set from another thread during a
 * pass are not lost.
 */
package com.norlaro.shiwu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;
import cn.garnetro.library.mvvmbase.binding.viewadapter.image.ViewAdapter;

import com.norlaro.shiwu.BR;
import com.norlaro.shiwu.R;

public class ActivityFootDetailBindingImpl extends ActivityFootDetailBinding  {

    /**
     * Null because this layout has no included sub-layouts whose bindings would need wiring.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists views that have an id but no binding expression; mapBindings uses this to find
        // them.
        sViewsWithIds = new android.util.SparseIntArray();
        // The progress view lands at slot 13 of the bindings array, which the constructor casts
        // and passes to the superclass.
        sViewsWithIds.put(R.id.circle_progress, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView avatarImage;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView footImage;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView thumbImage;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView nameText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView addtimeText;
    @NonNull
    private final android.widget.FrameLayout footContainer;

    public ActivityFootDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 14-slot array (indices 0–13), one slot
        // per tagged or id'd view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityFootDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots (0–8) that updateRegistration uses in
        // executeBindings; the array indices below pick which view goes to which superclass field.
        super(bindingComponent, root, 9
            , (com.github.lzyzsd.circleprogress.CircleProgress) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Each tagged view has its placeholder tag cleared once mapBindings has located it, so the
        // tag is not left on the live view.
        this.ivAvatar.setTag(null);
        this.ivMore.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.footImage = (androidx.appcompat.widget.AppCompatImageView) bindings[10];
        this.footImage.setTag(null);
        this.thumbImage = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
        this.thumbImage.setTag(null);
        this.nameText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.nameText.setTag(null);
        this.addtimeText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.addtimeText.setTag(null);
        this.footContainer = (android.widget.FrameLayout) bindings[9];
        this.footContainer.setTag(null);
        this.tvDes.setTag(null);
        this.tvName.setTag(null);
        this.tvUserName.setTag(null);
        this.tvZwyh.setTag(null);
        // Associates this binding with the root view so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // Forces a first pass; bit 10 is part of every mask tested in executeBindings, so all
        // inputs are read on that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough because bit 10 alone already selects
                // every read and write group.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings here, so the mask alone decides whether work is
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.norlaro.shiwu.viewmodel.FootporintViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norlaro.shiwu.viewmodel.FootporintViewModel ViewModel) {
        // The stored reference is read only once per pass, at the start of executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 9 is included in every group mask, so swapping the view model re-reads all nine
            // observables and the three commands.
            mDirtyFlags |= 0x200L;
        }
        // Notifies anything observing this binding's viewModel property, then schedules a pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and slot n sets dirty bit 1<<n.
        // For example, slot 5 (address) sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onDetailTextVisibleChange((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onUserAvatarChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onImgUrlChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onDescribeChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onNameChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onAddressChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onFootTextTypeChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onUserNameChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onAddtimeChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onDetailTextVisibleChange(androidx.databinding.ObservableInt ViewModelDetailTextVisiable, int fieldId) {
        // ObservableInt and ObservableField report set() with BR._all, so only that id marks the
        // bit. Returning true lets the base class schedule a rebind; other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onUserAvatarChange(androidx.databinding.ObservableField<java.lang.String> ViewModelUserAvatarObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onImgUrlChange(androidx.databinding.ObservableField<java.lang.String> ViewModelImgUrlObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onDescribeChange(androidx.databinding.ObservableField<java.lang.String> ViewModelDescribeObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onNameChange(androidx.databinding.ObservableField<java.lang.String> ViewModelNameObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onAddressChange(androidx.databinding.ObservableField<java.lang.String> ViewModelAddressObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onFootTextTypeChange(androidx.databinding.ObservableField<java.lang.String> ViewModelFootTextType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onUserNameChange(androidx.databinding.ObservableField<java.lang.String> ViewModelUserNameObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onAddtimeChange(androidx.databinding.ObservableField<java.lang.String> ViewModelAddtimeObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Every local starts as null or 0, so groups that are skipped or see a null view model
        // pass these defaults to the views.
        long dirtyFlags = 0;
        int viewModelDetailTextVisiableGet = 0;
        com.norlaro.shiwu.viewmodel.FootporintViewModel viewModel = this.mViewModel;
        androidx.databinding.ObservableInt viewModelDetailTextVisiable = null;
        java.lang.String viewModelUserAvatarObservableGet = null;
        java.lang.String viewModelUserNameObservableGet = null;
        java.lang.String viewModelAddressObservableGet = null;
        java.lang.String viewModelAddtimeObservableGet = null;
        java.lang.String viewModelFootTextTypeGet = null;
        java.lang.String viewModelNameObservableGet = null;
        BindingCommand viewModelRemoveHistListener = null;
        java.lang.String viewModelDescribeObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserAvatarObservable = null;
        java.lang.String viewModelImgUrlObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddressObservable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNameObservable = null;
        BindingCommand viewModelFootBtnClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddtimeObservable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFootTextType = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescribeObservable = null;
        BindingCommand viewModelBaikeClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserNameObservable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImgUrlObservable = null;

        // The mask is snapshotted and cleared under the lock. A change arriving mid-pass sets a
        // fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x7ff covers bits 0–10; if none is set, no input is read.
        if ((dirtyFlags & 0x7ffL) != 0) {

                // Each group tests its own bit plus 0x600 (view model swap or full invalidation).
                // For example, an address change sets only 0x20: 0x620 matches, while 0x601 and
                // the other groups do not.
                if ((dirtyFlags & 0x601L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.detailTextVisiable
                            viewModelDetailTextVisiable = viewModel.descriptionVisible;
                        }
                        // updateRegistration is called even with null. This drops the listener on
                        // the previous observable and routes future changes to onFieldChange case
                        // 0.
                        updateRegistration(0, viewModelDetailTextVisiable);


                        // If the observable is missing, the value stays 0, which equals
                        // View.VISIBLE, so tvDes and tvZwyh are shown.
                        if (viewModelDetailTextVisiable != null) {
                            // read viewModel.detailTextVisiable.get()
                            viewModelDetailTextVisiableGet = viewModelDetailTextVisiable.get();
                        }
                }
                if ((dirtyFlags & 0x602L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.userAvatarObservable
                            viewModelUserAvatarObservable = viewModel.photo;
                        }
                        updateRegistration(1, viewModelUserAvatarObservable);


                        if (viewModelUserAvatarObservable != null) {
                            // read viewModel.userAvatarObservable.get()
                            viewModelUserAvatarObservableGet = viewModelUserAvatarObservable.get();
                        }
                }
                if ((dirtyFlags & 0x604L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.imgUrlObservable
                            viewModelImgUrlObservable = viewModel.imageUrl;
                        }
                        updateRegistration(2, viewModelImgUrlObservable);


                        if (viewModelImgUrlObservable != null) {
                            // read viewModel.imgUrlObservable.get()
                            viewModelImgUrlObservableGet = viewModelImgUrlObservable.get();
                        }
                }
                if ((dirtyFlags & 0x608L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.describeObservable
                            viewModelDescribeObservable = viewModel.description;
                        }
                        updateRegistration(3, viewModelDescribeObservable);


                        if (viewModelDescribeObservable != null) {
                            // read viewModel.describeObservable.get()
                            viewModelDescribeObservableGet = viewModelDescribeObservable.get();
                        }
                }
                if ((dirtyFlags & 0x610L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.nameObservable
                            viewModelNameObservable = viewModel.plantName;
                        }
                        updateRegistration(4, viewModelNameObservable);


                        if (viewModelNameObservable != null) {
                            // read viewModel.nameObservable.get()
                            viewModelNameObservableGet = viewModelNameObservable.get();
                        }
                }
                // The three commands have no observable and no bit of their own. They are
                // refreshed only when the view model is set or everything is invalidated.
                if ((dirtyFlags & 0x600L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.removeHistListener
                            viewModelRemoveHistListener = viewModel.clearCommand;
                            viewModelBaikeClick = viewModel.baikeCommand;
                            viewModelFootBtnClick = viewModel.clickCommand;
                        }
                }
                if ((dirtyFlags & 0x620L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.addressObservable
                            viewModelAddressObservable = viewModel.address;
                        }
                        updateRegistration(5, viewModelAddressObservable);


                        if (viewModelAddressObservable != null) {
                            // read viewModel.addressObservable.get()
                            viewModelAddressObservableGet = viewModelAddressObservable.get();
                        }
                }
                if ((dirtyFlags & 0x640L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.footTextType
                            viewModelFootTextType = viewModel.title;
                        }
                        updateRegistration(6, viewModelFootTextType);


                        if (viewModelFootTextType != null) {
                            // read viewModel.footTextType.get()
                            viewModelFootTextTypeGet = viewModelFootTextType.get();
                        }
                }
                if ((dirtyFlags & 0x680L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.userNameObservable
                            viewModelUserNameObservable = viewModel.userName;
                        }
                        updateRegistration(7, viewModelUserNameObservable);


                        if (viewModelUserNameObservable != null) {
                            // read viewModel.userNameObservable.get()
                            viewModelUserNameObservableGet = viewModelUserNameObservable.get();
                        }
                }
                if ((dirtyFlags & 0x700L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.addtimeObservable
                            viewModelAddtimeObservable = viewModel.addTime;
                        }
                        updateRegistration(8, viewModelAddtimeObservable);


                        if (viewModelAddtimeObservable != null) {
                            // read viewModel.addtimeObservable.get()
                            viewModelAddtimeObservableGet = viewModelAddtimeObservable.get();
                        }
                }
        }
        // The write phase repeats the read-phase masks, so a view is touched only when its source
        // value was just re-read.
        if ((dirtyFlags & 0x602L) != 0) {

            // ivAvatar shows the view model's photo, with the xq_morentouxiang drawable passed as
            // its placeholder resource.
            ViewAdapter.setImageUri(this.ivAvatar, viewModelUserAvatarObservableGet, R.drawable.xq_morentouxiang, String.valueOf(0));
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // ivMore runs clearCommand, thumbImage runs clickCommand, and footContainer runs
            // baikeCommand; a null command is passed through when no view model is set.
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivMore, viewModelRemoveHistListener, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.thumbImage, viewModelFootBtnClick, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.footContainer, viewModelBaikeClick, false);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // The single imageUrl value feeds both avatarImage and footImage; the two calls differ
            // only in their last argument (null versus "0").
            ViewAdapter.setImageUri(this.avatarImage, viewModelImgUrlObservableGet, 0, null);
            ViewAdapter.setImageUri(this.footImage, viewModelImgUrlObservableGet, 0, String.valueOf(0));
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // nameText receives the addTime value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelAddtimeObservableGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // addtimeText receives the address value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addtimeText, viewModelAddressObservableGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDes, viewModelDescribeObservableGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // The same int sets the visibility of both tvDes and tvZwyh and is passed straight to
            // setVisibility. descriptionVisible must therefore hold View.VISIBLE, INVISIBLE or
            // GONE.
            this.tvDes.setVisibility(viewModelDetailTextVisiableGet);
            this.tvZwyh.setVisibility(viewModelDetailTextVisiableGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelNameObservableGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, viewModelUserNameObservableGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // tvZwyh shows the view model's title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZwyh, viewModelFootTextTypeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.detailTextVisiable
        flag 1 (0x2L): viewModel.userAvatarObservable
        flag 2 (0x4L): viewModel.imgUrlObservable
        flag 3 (0x8L): viewModel.describeObservable
        flag 4 (0x10L): viewModel.nameObservable
        flag 5 (0x20L): viewModel.addressObservable
        flag 6 (0x40L): viewModel.footTextType
        flag 7 (0x80L): viewModel.userNameObservable
        flag 8 (0x100L): viewModel.addtimeObservable
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): invalidateAll
    flag mapping end*/
}
