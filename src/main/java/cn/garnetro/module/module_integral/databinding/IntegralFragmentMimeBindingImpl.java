/*
 * Keeps the views of one layout in step with an IntegralViewModel through one shared dirty mask:
 * each of fourteen observable view-model fields owns a bit, and the view model itself and a full
 * rebind own two more. setViewModel, invalidateAll and the onFieldChange handlers only set bits
 * and request a rebind. executeBindings then takes the mask, reads only the values whose bits are
 * set, re-registers listeners on the observables it read, and writes text, images, visibility,
 * click commands and the recycler adapter into the views. The slot passed to updateRegistration,
 * the case in onFieldChange and the bit each handler sets must stay aligned.
 */
package cn.garnetro.module.module_integral.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.garnetro.module.module_integral.BR;
import cn.garnetro.module.module_integral.R;
import cn.garnetro.module.module_integral.mvvm.viewModel.IntegralViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Concrete binding whose superclass takes the named views in its constructor; this class adds the
 * change tracking, the unnamed containers and the view updates.
 */
public class IntegralFragmentMimeBindingImpl extends IntegralFragmentMimeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Views that have an id but no binding expression; mapBindings puts each at the index
        // given here, which is how slots 21 to 23 of the bindings array get filled.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_kaitong, 21);
        sViewsWithIds.put(R.id.iv_icon, 22);
        sViewsWithIds.put(R.id.iv_btn, 23);
    }
    /**
     * The root and three containers carry bindings but are not passed to the superclass
     * constructor, so this class keeps them itself.
     */
    @NonNull
    private final cn.garnetro.library.mvvmbase.widget.scrollbiew.CanOverScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.FrameLayout mboundView8;

    /**
     * Public entry point: mapBindings walks root and fills a 24-slot array, one slot per bound or
     * id'd view, and hands it to the private constructor.
     */
    public IntegralFragmentMimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private IntegralFragmentMimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable slots, matching cases 0 to 13 in onFieldChange; each cast
        // must match the view type at its index or construction fails with a ClassCastException.
        super(bindingComponent, root, 14
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (cn.garnetro.library.mvvmbase.widget.RoundImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags mapBindings used to find bound views, so they are not left on the views.
        this.ivHead.setTag(null);
        this.ivMsg.setTag(null);
        this.ivSignIn.setTag(null);
        this.ivTask.setTag(null);
        this.llHf.setTag(null);
        this.llJd.setTag(null);
        this.llJindou.setTag(null);
        this.llVip.setTag(null);
        this.llYkt.setTag(null);
        // Slots 0, 2, 7 and 8 are the views the superclass call skipped.
        this.mboundView0 = (cn.garnetro.library.mvvmbase.widget.scrollbiew.CanOverScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.recycler.setTag(null);
        this.tvHf.setTag(null);
        this.tvHytime.setTag(null);
        this.tvHytype.setTag(null);
        this.tvJd.setTag(null);
        this.tvJindou.setTag(null);
        this.tvNicheng.setTag(null);
        this.tvPhone.setTag(null);
        // Records this binding on root so it can be found from the view, before the first rebind
        // is requested.
        setRootTag(root);
        // mDirtyFlags starts as all ones and invalidateAll overwrites it with 0x8000; since every
        // mask in executeBindings includes 0x8000, the first pass writes every view and also sets
        // the layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so pending field bits are dropped; none are lost in effect,
        // because 0x8000 alone selects every update in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // The bit does nothing by itself until the rebind pass runs executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, whether a field bit, the view-model bit or the
        // full-rebind bit; it is read under the same lock the setters use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns
        // false, and a value of the wrong type for viewModel throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((IntegralViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable IntegralViewModel ViewModel) {
        // The field is written before the bit is set, so the pass the bit triggers reads the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4000 is part of every field mask (0xc001, 0xc002, up to 0xe000), so a new view
            // model refreshes all fourteen values, the click commands and the adapter, but not the
            // layout manager, which only 0x8000 selects.
            mDirtyFlags |= 0x4000L;
        }
        // Tells observers of this binding's viewModel property about the change, then schedules
        // the pass that applies it.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, so case
        // n must handle the same observable that slot n registers; an id outside 0 to 13 returns
        // false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onIsNotSignChange((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onHuafeiNumChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onIsNotVipVisiableChange((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onVipTimeChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onUserNameChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onJingdongNumChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onImgUrlChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onNameVisiableChange((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onVipTypeChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onPhoneNumChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onIsVipVisiableChange((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onPhoneVisiableChange((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onJindouNumChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onIsSignChange((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change, BR._all, which a plain set on the observable reports, marks bit
     * 0x1; any other fieldId returns false and leaves the mask alone.
     */
    private boolean onIsNotSignChange(androidx.databinding.ObservableInt ViewModelIsNotSign, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Returning true tells the caller the change matters and a rebind is needed; bit 0x2 then
     * selects only the huafeiNum read and the tvHf text.
     */
    private boolean onHuafeiNumChange(androidx.databinding.ObservableField<java.lang.String> ViewModelHuafeiNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 touches only mboundView8's visibility, through mask 0xc004.
     */
    private boolean onIsNotVipVisiableChange(androidx.databinding.ObservableInt ViewModelIsNotVipVisiable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onVipTimeChange(androidx.databinding.ObservableField<java.lang.String> ViewModelVipTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onUserNameChange(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onJingdongNumChange(androidx.databinding.ObservableField<java.lang.String> ViewModelJingdongNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is the only field bit in mask 0xc040, which both reads imgUrlObservable and picks
     * the placeholder, so an image change touches no other view.
     */
    private boolean onImgUrlChange(androidx.databinding.ObservableField<java.lang.String> ViewModelImgUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onNameVisiableChange(androidx.databinding.ObservableInt ViewModelNameVisiable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onVipTypeChange(androidx.databinding.ObservableField<java.lang.String> ViewModelVipType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onPhoneNumChange(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives llYkt's visibility, while the separate isNotVipVisiable bit 0x4 drives
     * mboundView8.
     */
    private boolean onIsVipVisiableChange(androidx.databinding.ObservableInt ViewModelIsVipVisiable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onPhoneVisiableChange(androidx.databinding.ObservableInt ViewModelPhoneVisiable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 is tested with mask 0xd000, which is 0x1000 plus the view-model and full-rebind
     * bits.
     */
    private boolean onJindouNumChange(androidx.databinding.ObservableField<java.lang.String> ViewModelJindouNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 is the highest field bit; it is tested with mask 0xe000, which is 0x2000 plus
     * 0xc000.
     */
    private boolean onIsSignChange(androidx.databinding.ObservableInt ViewModelIsSign, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on each rebind pass: the read section fetches a value only when its own bit, 0x4000 or
     * 0x8000 is in the snapshot, and the write section pushes only those values into views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during this pass sets a fresh
        // bit for the next pass instead of being wiped here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the view model or an observable is null: 0 for the ints, which
        // View.setVisibility treats as VISIBLE, and null for strings, commands and the adapter.
        int ViewModelIsNotSignViewGONEViewVISIBLE = 0;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand ViewModelMessageCommand = null;
        java.lang.String ViewModelImgUrl = null;
        int ViewModelSecondVisible = 0;
        cn.garnetro.module.module_integral.mvvm.view.adapter.IconAdapter ViewModelAdapter = null;
        java.lang.String ViewModelJingdongNum = null;
        java.lang.String ViewModelHuafeiString = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand ViewModelExchangeCommand = null;
        int ViewModelVipTypeVisibility = 0;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand ViewModelPhotoCommand = null;
        java.lang.String ViewModelUserName = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand ViewModelQiandaoCommand = null;
        java.lang.String ViewModelVipTime = null;
        int ViewModelIsSignViewVISIBLEViewGONE = 0;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand ViewModelWelfareClickCommand = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand ViewModelLoginCommand = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand ViewModelUserDetailCommand = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand ViewModelMimPlatCommand = null;
        java.lang.String ViewModelJindouNum = null;
        java.lang.String ViewModelVipType = null;
        int ViewModelNameVisiableViewVISIBLEViewGONE = 0;
        int ViewModelPhoneVisiableViewVISIBLEViewGONE = 0;
        // Read once into a local so the whole pass works against one view model.
        cn.garnetro.module.module_integral.mvvm.viewModel.IntegralViewModel viewModel = mViewModel;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand ViewModelRenewVipCommand = null;
        java.lang.String ViewModelPhoneNum = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand ViewModelOpenVipCommand = null;
        // default avatar while the image loads
        int ViewModelImgUrlPlaceholder = ((dirtyFlags & 0xc040L) != 0) ? R.drawable.san_touxian : 0;

        // 0xffff covers all sixteen bits, so when nothing is dirty every read below is skipped.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Example: a change to isNotSign alone leaves dirtyFlags at 0x1; 0x1 & 0xc001 is
            // nonzero so this block runs, while 0x1 & 0xc000 is zero, so the command block below
            // is skipped.
            if ((dirtyFlags & 0xc001L) != 0) {
                    androidx.databinding.ObservableInt ViewModelIsNotSign = null;

                    if (viewModel != null) {
                        // read ViewModel.isNotSign
                        ViewModelIsNotSign = viewModel.isNotSign;
                    }
                    // Registers slot 0 on the current isNotSign observable, replacing any earlier
                    // registration in that slot, so after a view-model swap only the new
                    // observable reaches onIsNotSignChange; null leaves the slot unregistered.
                    updateRegistration(0, ViewModelIsNotSign);

                    // The int goes straight to setVisibility, so the view model must hold
                    // View.VISIBLE, INVISIBLE or GONE values.
                    if (ViewModelIsNotSign != null) {
                        // read ViewModel.isNotSign.get()
                        ViewModelIsNotSignViewGONEViewVISIBLE = ViewModelIsNotSign.get();
                    }
            }
            // Commands and the adapter are plain fields, not observables, so no listener is
            // registered and they are re-read only when the view model is set or everything is
            // invalidated.
            if ((dirtyFlags & 0xc000L) != 0) {



                    if (viewModel != null) {
                        // read ViewModel.ExchangeCommand
                        ViewModelExchangeCommand = viewModel.exchangeCommand;
                        // read ViewModel.qiandaoCommand
                        ViewModelQiandaoCommand = viewModel.qiandaoCommand;
                        // read ViewModel.renewVipCommand
                        ViewModelRenewVipCommand = viewModel.renewVipCommand;
                        // read ViewModel.MessageCommand
                        ViewModelMessageCommand = viewModel.messageCommand;
                        // read ViewModel.photoCommand
                        ViewModelPhotoCommand = viewModel.photoCommand;
                        // read ViewModel.LoginCommand
                        ViewModelLoginCommand = viewModel.loginCommand;
                        // read ViewModel.WelfareClickCommand
                        ViewModelWelfareClickCommand = viewModel.welfareClickCommand;
                        // read ViewModel.UserDetailCommand
                        ViewModelUserDetailCommand = viewModel.userDetailCommand;
                        // read ViewModel.mimPlatCommand
                        ViewModelMimPlatCommand = viewModel.mimPlatCommand;
                        // read ViewModel.adapter
                        ViewModelAdapter = viewModel.adapter;
                        // read ViewModel.openVipCommand
                        ViewModelOpenVipCommand = viewModel.openVipCommand;
                    }
            }
            // huafeiNum feeds the text of tvHf.
            if ((dirtyFlags & 0xc002L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> ViewModelHuafeiNum = null;

                    if (viewModel != null) {
                        // read ViewModel.huafeiNum
                        ViewModelHuafeiNum = viewModel.huafeiNum;
                    }
                    updateRegistration(1, ViewModelHuafeiNum);

                    if (ViewModelHuafeiNum != null) {
                        // read ViewModel.huafeiNum.get()
                        ViewModelHuafeiString = ViewModelHuafeiNum.get();
                    }
            }
            // isNotVipVisiable drives the visibility of mboundView8.
            if ((dirtyFlags & 0xc004L) != 0) {
                    androidx.databinding.ObservableInt ViewModelIsNotVipVisiable = null;

                    if (viewModel != null) {
                        // read ViewModel.isNotVipVisiable
                        ViewModelIsNotVipVisiable = viewModel.isNotVipVisiable;
                    }
                    updateRegistration(2, ViewModelIsNotVipVisiable);

                    if (ViewModelIsNotVipVisiable != null) {
                        // read ViewModel.isNotVipVisiable.get()
                        ViewModelSecondVisible = ViewModelIsNotVipVisiable.get();
                    }
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> ViewModelVipTimeField = null;

                    if (viewModel != null) {
                        // read ViewModel.vipTime
                        ViewModelVipTimeField = viewModel.vipTime;
                    }
                    updateRegistration(3, ViewModelVipTimeField);

                    if (ViewModelVipTimeField != null) {
                        // read ViewModel.vipTime.get()
                        ViewModelVipTime = ViewModelVipTimeField.get();
                    }
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> ViewModelUserNameField = null;

                    if (viewModel != null) {
                        // read ViewModel.userName
                        ViewModelUserNameField = viewModel.userName;
                    }
                    updateRegistration(4, ViewModelUserNameField);

                    if (ViewModelUserNameField != null) {
                        // read ViewModel.userName.get()
                        ViewModelUserName = ViewModelUserNameField.get();
                    }
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> ViewModelJingdongNumField = null;

                    if (viewModel != null) {
                        // read ViewModel.jingdongNum
                        ViewModelJingdongNumField = viewModel.jingdongNum;
                    }
                    updateRegistration(5, ViewModelJingdongNumField);

                    if (ViewModelJingdongNumField != null) {
                        // read ViewModel.jingdongNum.get()
                        ViewModelJingdongNum = ViewModelJingdongNumField.get();
                    }
            }
            // imgUrlObservable feeds ivHead, together with the placeholder chosen above under the
            // same mask.
            if ((dirtyFlags & 0xc040L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> ViewModelImgUrlObservable = null;

                    if (viewModel != null) {
                        // read ViewModel.imgUrlObservable
                        ViewModelImgUrlObservable = viewModel.imgUrlObservable;
                    }
                    updateRegistration(6, ViewModelImgUrlObservable);

                    if (ViewModelImgUrlObservable != null) {
                        // read ViewModel.imgUrlObservable.get()
                        ViewModelImgUrl = ViewModelImgUrlObservable.get();
                    }
            }
            // nameVisiable drives tvNicheng's visibility apart from its text, which userName sets.
            if ((dirtyFlags & 0xc080L) != 0) {
                    androidx.databinding.ObservableInt ViewModelIsNameVisiable = null;

                    if (viewModel != null) {
                        // read ViewModel.nameVisiable
                        ViewModelIsNameVisiable = viewModel.nameVisiable;
                    }
                    updateRegistration(7, ViewModelIsNameVisiable);


                    if (ViewModelIsNameVisiable != null) {
                        // read ViewModel.nameVisiable.get()
                        ViewModelNameVisiableViewVISIBLEViewGONE = ViewModelIsNameVisiable.get();
                    }
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> ViewModelVipTypeField = null;

                    if (viewModel != null) {
                        // read ViewModel.vipType
                        ViewModelVipTypeField = viewModel.vipType;
                    }
                    updateRegistration(8, ViewModelVipTypeField);


                    if (ViewModelVipTypeField != null) {
                        // read ViewModel.vipType.get()
                        ViewModelVipType = ViewModelVipTypeField.get();
                    }
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNumField = null;

                    if (viewModel != null) {
                        // read ViewModel.phoneNum
                        ViewModelPhoneNumField = viewModel.phoneNum;
                    }
                    updateRegistration(9, ViewModelPhoneNumField);

                    if (ViewModelPhoneNumField != null) {
                        // read ViewModel.phoneNum.get()
                        ViewModelPhoneNum = ViewModelPhoneNumField.get();
                    }
            }
            // isVipVisiable drives llYkt's visibility.
            if ((dirtyFlags & 0xc400L) != 0) {
                    androidx.databinding.ObservableInt ViewModelIsVipVisiable = null;

                    if (viewModel != null) {
                        // read ViewModel.isVipVisiable
                        ViewModelIsVipVisiable = viewModel.isVipVisiable;
                    }
                    updateRegistration(10, ViewModelIsVipVisiable);


                    if (ViewModelIsVipVisiable != null) {
                        // read ViewModel.isVipVisiable.get()
                        ViewModelVipTypeVisibility = ViewModelIsVipVisiable.get();
                    }
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                    androidx.databinding.ObservableInt ViewModelIsPhoneVisiable = null;

                    if (viewModel != null) {
                        // read ViewModel.phoneVisiable
                        ViewModelIsPhoneVisiable = viewModel.phoneVisiable;
                    }
                    updateRegistration(11, ViewModelIsPhoneVisiable);


                    if (ViewModelIsPhoneVisiable != null) {
                        // read ViewModel.phoneVisiable.get()
                        ViewModelPhoneVisiableViewVISIBLEViewGONE = ViewModelIsPhoneVisiable.get();
                    }
            }
            // Mask 0xd000 is 0x1000 | 0x4000 | 0x8000; jindouNum feeds tvJindou.
            if ((dirtyFlags & 0xd000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> ViewModelJindouNumField = null;

                    if (viewModel != null) {
                        // read ViewModel.jindouNum
                        ViewModelJindouNumField = viewModel.jindouNum;
                    }
                    updateRegistration(12, ViewModelJindouNumField);

                    if (ViewModelJindouNumField != null) {
                        // read ViewModel.jindouNum.get()
                        ViewModelJindouNum = ViewModelJindouNumField.get();
                    }
            }
            // Mask 0xe000 is 0x2000 | 0xc000; isSign drives mboundView7, while isNotSign drives
            // ivSignIn.
            if ((dirtyFlags & 0xe000L) != 0) {
                    androidx.databinding.ObservableInt ViewModelIsSign = null;

                    if (viewModel != null) {
                        // read ViewModel.isSign
                        ViewModelIsSign = viewModel.isSign;
                    }
                    updateRegistration(13, ViewModelIsSign);


                    if (ViewModelIsSign != null) {
                        // read ViewModel.isSign.get()
                        ViewModelIsSignViewVISIBLEViewGONE = ViewModelIsSign.get();
                    }
            }
        }

        // ivHead gets both the image from imgUrlObservable here and the userDetailCommand click
        // below, under different masks.
        if ((dirtyFlags & 0xc040L) != 0) {

            cn.garnetro.library.mvvmbase.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivHead, ViewModelImgUrl, ViewModelImgUrlPlaceholder, null);
        }
        // Click bindings; mimPlatCommand is bound to both ivTask and mboundView7, so both views
        // run the same command.
        if ((dirtyFlags & 0xc000L) != 0) {

            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivHead, ViewModelUserDetailCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivMsg, ViewModelMessageCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivSignIn, ViewModelQiandaoCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivTask, ViewModelMimPlatCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llHf, ViewModelExchangeCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llJd, ViewModelWelfareClickCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llJindou, ViewModelPhotoCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llVip, ViewModelOpenVipCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llYkt, ViewModelRenewVipCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, ViewModelLoginCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, ViewModelMimPlatCommand, false);
            // With a null view model the adapter set here is null.
            this.recycler.setAdapter(ViewModelAdapter);
        }
        // ivSignIn and mboundView7 take their visibility from two separate observables, isNotSign
        // and isSign, and nothing in this class keeps them opposite, so the view model has to set
        // both.
        if ((dirtyFlags & 0xc001L) != 0) {

            this.ivSignIn.setVisibility(ViewModelIsNotSignViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            this.llYkt.setVisibility(ViewModelVipTypeVisibility);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            this.mboundView7.setVisibility(ViewModelIsSignViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            this.mboundView8.setVisibility(ViewModelSecondVisible);
        }
        // Only a full rebind sets the layout manager, so a new view model or a field change keeps
        // the existing linear one.
        if ((dirtyFlags & 0x8000L) != 0) {

            BindingRecyclerViewAdapters.setLayoutManager(this.recycler, LayoutManagers.linear());
        }
        // Null strings, from a missing view model or observable, are passed on to setText as they
        // are.
        if ((dirtyFlags & 0xc002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHf, ViewModelHuafeiString);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHytime, ViewModelVipTime);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHytype, ViewModelVipType);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJd, ViewModelJingdongNum);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJindou, ViewModelJindouNum);
        }
        // tvNicheng's text and visibility use separate masks, so each can change without rewriting
        // the other.
        if ((dirtyFlags & 0xc010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNicheng, ViewModelUserName);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            this.tvNicheng.setVisibility(ViewModelNameVisiableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, ViewModelPhoneNum);
        }
        // tvPhone's visibility comes from phoneVisiable and its text from phoneNum, each under its
        // own mask.
        if ((dirtyFlags & 0xc800L) != 0) {

            this.tvPhone.setVisibility(ViewModelPhoneVisiableViewVISIBLEViewGONE);
        }
    }
    // one bit per observed field (0x1..0x2000), 0x4000 for the view model, 0x8000 for a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
