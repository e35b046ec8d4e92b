/*
 * Keeps the views of one layout in step with a RecObjDetailViewModel. Eight observable fields of
 * the view model each own one bit of mDirtyFlags, and two more bits stand for a new view model and
 * for a full refresh. setViewModel, invalidateAll and the on…Changed handlers only set bits under
 * the object's lock and ask for a rebind. executeBindings later takes and clears all bits,
 * re-reads and re-registers the observables whose bits are set, and writes text, images,
 * visibility and click commands only to the views those bits feed.
 */
package com.norlaro.shiwu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;

import com.github.lzyzsd.circleprogress.CircleProgress;
import com.norlaro.shiwu.BR;
import com.norlaro.shiwu.R;

public class RecobjActivityRecObjDetailBindingImpl extends RecobjActivityRecObjDetailBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no bound expression, so mapBindings finds them by id; the
     * circle progress view goes into slot 13, the last of the 14 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.circle_progress, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView9;

    /**
     * mapBindings walks the view tree under root and fills a 14-slot array, placing each view at
     * the index given by its layout tag or by sViewsWithIds.
     */
    public RecobjActivityRecObjDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RecobjActivityRecObjDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observables watched through updateRegistration, local ids 0 to 7,
        // matching the cases in onFieldChange; the cast slots fill the superclass's public view
        // fields.
        super(bindingComponent, root, 8
            , (CircleProgress) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the tag that mapBindings used to locate the view, so the tag is free again once
        // binding is set up.
        this.ivAvatar.setTag(null);
        this.ivMore.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvDes.setTag(null);
        this.tvName.setTag(null);
        this.tvUserName.setTag(null);
        this.tvWorkNumber.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is flag 9, and every mask tested in executeBindings includes it, so one
                // pass re-reads and rewrites everything; plain assignment is enough because this
                // bit already covers all others.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is still set, whether from a field change, a new view model or a full
        // refresh.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; passing any other object type for that id fails in the
        // cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.norlaro.shiwu.viewmodel.RecObjDetailViewModel) variable);
        }
        else {
            // False tells the caller that this layout declares no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norlaro.shiwu.viewmodel.RecObjDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 8 is part of every group mask in executeBindings, so a new view model, or null,
            // makes every field and click command be read again.
            mDirtyFlags |= 0x100L;
        }
        // Lets observers of this binding's own viewModel property learn of the change.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings; for example,
        // the name field is registered at 4, so its change lands in case 4 and sets bit 0x10.
        switch (localFieldId) {
            case 0 :
                return onDetailTextVisibleChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onUserAvatarChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onImgUrlChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onDescribeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onAddressChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onUserNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onAddtimeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler maps one local id to one dirty bit, here id 0 to 0x1.
     */
    private boolean onDetailTextVisibleChanged(androidx.databinding.ObservableInt ViewModelDetailTextVisiable, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableInt and ObservableField report on
        // set) marks the bit; any other property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        return false;
    }
    private boolean onUserAvatarChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelUserAvatarObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onImgUrlChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelImgUrlObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onDescribeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelDescribeObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelNameObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onAddressChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelAddressObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onUserNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelUserNameObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * The last handler maps id 7 to 0x80, the highest field bit; bits 8 and 9 are set only by
     * setViewModel and invalidateAll.
     */
    private boolean onAddtimeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelAddtimeObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the lock, so a change arriving while
        // views are being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults when the view model or one of its fields is null, so
        // text views then receive null and visibility receives 0, which is View.VISIBLE.
        java.lang.String viewModelAddtimeObservableGet = null;
        int viewModelDetailTextVisiableViewVISIBLEViewGONE = 0;
        java.lang.String viewModelDescribeObservableGet = null;
        com.norlaro.shiwu.viewmodel.RecObjDetailViewModel viewModel = this.viewModel;
        java.lang.String viewModelUserNameObservableGet = null;
        java.lang.String viewModelAddressObservableGet = null;
        java.lang.String viewModelImgUrlObservableGet = null;
        java.lang.String viewModelNameObservableGet = null;
        java.lang.String viewModelUserAvatarObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        androidx.databinding.ObservableInt viewModelDetailTextVisiable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImgUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddress = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddtimeObservable = null;
        BindingCommand viewModelLoginCommand = null;
        BindingCommand viewModelCloseCommand = null;
        BindingCommand viewModelRefreshCommand = null;
        BindingCommand viewModelBaikeCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescribeObservable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserAvatarObservable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNameObservable = null;

        // 0x3ff covers all ten bits; the reading stage is skipped when none are set.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is the field's own bit plus the view-model and full-refresh bits; every group
            // below follows this pattern. Example: if only name changed, dirtyFlags is 0x10, so
            // only the 0x310 group runs and only tvName is rewritten.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detailTextVisiable
                        viewModelDetailTextVisiable = viewModel.detailTextVisiable;
                    }
                    // Moves the listener at slot 0 to the ObservableInt now held by the view
                    // model, or drops it when null, so replacing the field object in the view
                    // model is still followed.
                    updateRegistration(0, viewModelDetailTextVisiable);


                    if (viewModelDetailTextVisiable != null) {
                        // read viewModel.detailTextVisiable.get()
                        viewModelDetailTextVisiableViewVISIBLEViewGONE = viewModelDetailTextVisiable.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userAvatar
                        viewModelUserAvatarObservable = viewModel.userAvatar;
                    }
                    // The same read-then-register step for slot 1; each group re-reads the field
                    // before calling get() for this reason.
                    updateRegistration(1, viewModelUserAvatarObservable);


                    if (viewModelUserAvatarObservable != null) {
                        // read viewModel.userAvatar.get()
                        viewModelUserAvatarObservableGet = viewModelUserAvatarObservable.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imgUrl
                        viewModelImgUrl = viewModel.imgUrl;
                    }
                    updateRegistration(2, viewModelImgUrl);


                    if (viewModelImgUrl != null) {
                        // read viewModel.imgUrl.get()
                        viewModelImgUrlObservableGet = viewModelImgUrl.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.describe
                        viewModelDescribeObservable = viewModel.describe;
                    }
                    updateRegistration(3, viewModelDescribeObservable);


                    if (viewModelDescribeObservable != null) {
                        // read viewModel.describe.get()
                        viewModelDescribeObservableGet = viewModelDescribeObservable.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelNameObservable = viewModel.name;
                    }
                    updateRegistration(4, viewModelNameObservable);


                    if (viewModelNameObservable != null) {
                        // read viewModel.name.get()
                        viewModelNameObservableGet = viewModelNameObservable.get();
                    }
            }
            // The commands are plain fields, not observables, so they are read only on bits 8 or
            // 9; reassigning a command in the view model reaches the views only after setViewModel
            // or invalidateAll.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read the click commands of viewModel
                        viewModelCloseCommand = viewModel.closeCommand;
                        viewModelBaikeCommand = viewModel.baikeCommand;
                        viewModelRefreshCommand = viewModel.refreshCommand;
                        viewModelLoginCommand = viewModel.loginCommand;
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.address;
                    }
                    updateRegistration(5, viewModelAddress);


                    if (viewModelAddress != null) {
                        // read viewModel.address.get()
                        viewModelAddressObservableGet = viewModelAddress.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.userName;
                    }
                    updateRegistration(6, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameObservableGet = viewModelUserName.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addtime
                        viewModelAddtimeObservable = viewModel.addtime;
                    }
                    updateRegistration(7, viewModelAddtimeObservable);


                    if (viewModelAddtimeObservable != null) {
                        // read viewModel.addtime.get()
                        viewModelAddtimeObservableGet = viewModelAddtimeObservable.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x302L) != 0) {

            // The avatar view gets its image from userAvatar here and, in the block below, the
            // login command as its click handler.
            cn.garnetro.library.mvvmbase.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivAvatar, viewModelUserAvatarObservableGet, R.drawable.recobj_xq_morentouxiang, String.valueOf(0));
        }
        // Click commands are written under the same 0x300 mask they were read under.
        if ((dirtyFlags & 0x300L) != 0) {

            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivAvatar, viewModelLoginCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivMore, viewModelCloseCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelRefreshCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelBaikeCommand, false);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // One imgUrl value goes to two image views, each with different trailing arguments to
            // setImageUri.
            cn.garnetro.library.mvvmbase.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, viewModelImgUrlObservableGet, 0, null);
            cn.garnetro.library.mvvmbase.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView10, viewModelImgUrlObservableGet, 0, String.valueOf(0));
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Writes run only under the same mask as the matching read, so each view is touched
            // only when its source changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelAddtimeObservableGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelAddressObservableGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // One int sets visibility of both tvDes and tvWorkNumber; it is passed straight to
            // setVisibility, so the view model must hold one of the View visibility constants.
            this.tvDes.setVisibility(viewModelDetailTextVisiableViewVISIBLEViewGONE);
            this.tvWorkNumber.setVisibility(viewModelDetailTextVisiableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDes, viewModelDescribeObservableGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelNameObservableGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Last write of the pass; bits set by changes during this pass are left for the next
            // rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, viewModelUserNameObservableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.detailTextVisiable
        flag 1 (0x2L): viewModel.userAvatar
        flag 2 (0x4L): viewModel.imgUrl
        flag 3 (0x8L): viewModel.describe
        flag 4 (0x10L): viewModel.name
        flag 5 (0x20L): viewModel.address
        flag 6 (0x40L): viewModel.userName
        flag 7 (0x80L): viewModel.addtime
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
