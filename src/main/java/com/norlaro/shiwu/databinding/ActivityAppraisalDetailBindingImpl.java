/*
 * Binds an AppraisalViewModel to the appraisal detail layout by pulling ten observable values,
 * several commands and a list adapter from the view model and pushing them into the views that
 * mapBindings located. Change tracking runs through one long bit set, mDirtyFlags: bits 0–9 stand
 * for the ten observables, bit 10 (0x400) for the view model reference and bit 11 (0x800) for a
 * full refresh. Listener callbacks, setViewModel and invalidateAll only set bits and request a
 * rebind, and executeBindings later takes and clears the bits and updates only the views whose
 * masks match. The slot numbers passed to updateRegistration must equal the cases in
 * onFieldChange, because that is how a change event finds its bit.
 */
package com.norlaro.shiwu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlaro.shiwu.BR;
import com.norlaro.shiwu.R;

/**
 * Concrete binding whose constructor unpacks the mapped views: views it hands to the superclass
 * become fields such as ivAvatar, recyclerView and tvName, while views touched only by this class
 * are kept in the private mboundView fields.
 */
public class ActivityAppraisalDetailBindingImpl extends ActivityAppraisalDetailBinding  {

    /**
     * No included layouts, so mapBindings has nothing to resolve through includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to indexes in the bindings array for views that carry no binding expression;
     * the three here sit at 16, 17 and 18, the top of the 19-slot array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_user_name, 16);
        sViewsWithIds.put(R.id.ll_comment, 17);
        sViewsWithIds.put(R.id.et_comment, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Shows the imageUrl image and runs showBigImageCommand on click.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    /**
     * This view and mboundView13 below both get sendMessageCommand as their click command, so
     * either one triggers the same command.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Gets the view model's commentCommand as its click command.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView14;
    /**
     * Shows addTime; mboundView5 below shows address.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;

    /**
     * mapBindings walks the root view tree and fills a 19-element array, one index per view, which
     * the private constructor then unpacks; the 19 must exceed the highest index used, 18.
     */
    public ActivityAppraisalDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityAppraisalDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the count of observable slots, matching registration slots 0–9 in executeBindings
        // and the cases in onFieldChange. Each cast must agree with the view type at that index,
        // or a ClassCastException is thrown here.
        super(bindingComponent, root, 10
            , (android.widget.EditText) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Clears the tag that marked each bound view in the inflated layout, now that it has been
        // found; setRootTag below then ties this binding to the root view.
        this.ivAvatar.setTag(null);
        this.ivMore.setTag(null);
        this.llPinglun.setTag(null);
        this.llRecContent.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        this.tvComment.setTag(null);
        this.tvName.setTag(null);
        this.tvUserName.setTag(null);
        this.tvZanwu.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass pushes every value, including
        // the layout manager that only bit 0x800 applies.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x800 rather than OR-ing it in; every mask in executeBindings
     * includes 0x800, so this one bit alone makes every block run. The lock guards mDirtyFlags
     * against listener callbacks setting bits at the same time.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, between a change or setViewModel and the next
     * executeBindings, which zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and leaves the binding unchanged.
     * A null value is still stored, and a value of another type throws ClassCastException from the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.norlaro.shiwu.viewmodel.AppraisalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norlaro.shiwu.viewmodel.AppraisalViewModel ViewModel) {
        // The reference is stored before bit 0x400 is raised, so the next pass reads the new
        // model; because every observable mask includes 0x400, all ten observables are then
        // re-read and re-registered against it. notifyPropertyChanged tells observers of this
        // binding about the swap.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a change from registration slot N to the handler that sets bit 1<<N; for example slot
     * 3 (photo) sets 0x8. Slot numbers outside 0–9 return false and mark nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNameVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelCommentListVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPhoto((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCommentCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelNoCommentVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelAddTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value notification (BR._all) sets the bit and returns true; any other field id
     * is ignored. The nine handlers below follow the same pattern, each with its own bit from 0x2
     * to 0x200.
     */
    private boolean onChangeViewModelNameVisibility(androidx.databinding.ObservableInt ViewModelNameVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentListVisibility(androidx.databinding.ObservableInt ViewModelCommentListVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoto(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoto, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentCountText(androidx.databinding.ObservableField<java.lang.String> ViewModelCommentCountText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoCommentVisibility(androidx.databinding.ObservableInt ViewModelNoCommentVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddTime(androidx.databinding.ObservableField<java.lang.String> ViewModelAddTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and zeroes the flags under the lock, so a change that arrives mid-pass sets a
     * fresh bit and gets a later pass instead of being lost. Values are read in a first phase and
     * written to views in a second, both guarded by the same masks. Worked case: if only photo
     * changed, dirtyFlags is 0x8; 0x8 & 0xfff is non-zero, and only the 0xc08 masks match, so
     * photo is re-read, re-registered in slot 3, and only ivAvatar is updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works on one view model even if setViewModel
        // runs meanwhile.
        com.norlaro.shiwu.viewmodel.AppraisalViewModel viewModel = mViewModel;
        // Defaults apply when the view model or an observable is null: ints stay 0, which is
        // View.VISIBLE, and strings, commands and the adapter stay null. A null model therefore
        // makes every toggled view visible and hands null to the text setters.
        int viewModelNameVisibilityGet = 0;
        java.lang.String viewModelPhotoGet = null;
        int viewModelCommentListVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        com.norlaro.shiwu.view.adapter.AppraisalCommentAdapter viewModelCommentAdapter = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddress = null;
        androidx.databinding.ObservableInt viewModelNameVisibility = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelNoCommentVisibilityGet = 0;
        java.lang.String viewModelNameGet = null;
        java.lang.String viewModelImageUrlGet = null;
        java.lang.String viewModelCommentCountTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCommentCountText = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand viewModelMoreCommand = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand viewModelShowBigImageCommand = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand viewModelIconClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoto = null;
        java.lang.String viewModelAddressGet = null;
        androidx.databinding.ObservableInt viewModelCommentListVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        java.lang.String viewModelUserNameGet = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand viewModelSendMessageCommand = null;
        androidx.databinding.ObservableInt viewModelNoCommentVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddTime = null;
        java.lang.String viewModelAddTimeGet = null;

        // The whole read phase is skipped when none of bits 0–11 is set.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Plain, non-observable members are read only when the model reference changed or on a
            // full refresh, because no listener watches them.
            if ((dirtyFlags & 0xc00L) != 0) {

                    // ivMore ends up with dismissCommand and mboundView14 with commentCommand,
                    // whatever the local variable names say.
                    if (viewModel != null) {
                        // read viewModel.sendMessageCommand
                        viewModelSendMessageCommand = viewModel.sendMessageCommand;
                        // read viewModel.commentAdapter
                        viewModelCommentAdapter = viewModel.commentAdapter;
                        // read viewModel.moreCommand
                        viewModelMoreCommand = viewModel.dismissCommand;
                        // read viewModel.showBigImageCommand
                        viewModelShowBigImageCommand = viewModel.showBigImageCommand;
                        // read viewModel.iconClickCommand
                        viewModelIconClickCommand = viewModel.commentCommand;
                    }
            }


            // Mask 0xc01 is the observable's own bit 0x1 plus 0x400 and 0x800; every observable
            // block below follows this pattern with its own bit.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameVisibility
                        viewModelNameVisibility = viewModel.nameVisibility;
                    }
                    // Registers a listener in slot 0, so a later change to nameVisibility reaches
                    // case 0 of onFieldChange; the call runs even when the observable is null.
                    updateRegistration(0, viewModelNameVisibility);


                    if (viewModelNameVisibility != null) {
                        // read viewModel.nameVisibility.get()
                        viewModelNameVisibilityGet = viewModelNameVisibility.get();
                    }
            }


            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commentListVisibility
                        viewModelCommentListVisibility = viewModel.commentListVisibility;
                    }
                    updateRegistration(1, viewModelCommentListVisibility);


                    if (viewModelCommentListVisibility != null) {
                        // read viewModel.commentListVisibility.get()
                        viewModelCommentListVisibilityGet = viewModelCommentListVisibility.get();
                    }
            }


            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.address;
                    }
                    updateRegistration(2, viewModelAddress);


                    if (viewModelAddress != null) {
                        // read viewModel.address.get()
                        viewModelAddressGet = viewModelAddress.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.photo
                        viewModelPhoto = viewModel.photo;
                    }
                    updateRegistration(3, viewModelPhoto);


                    if (viewModelPhoto != null) {
                        // read viewModel.photo.get()
                        viewModelPhotoGet = viewModelPhoto.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.imageUrl;
                    }
                    updateRegistration(4, viewModelImageUrl);


                    if (viewModelImageUrl != null) {
                        // read viewModel.imageUrl.get()
                        viewModelImageUrlGet = viewModelImageUrl.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commentCountText
                        viewModelCommentCountText = viewModel.commentCountText;
                    }
                    updateRegistration(5, viewModelCommentCountText);


                    if (viewModelCommentCountText != null) {
                        // read viewModel.commentCountText.get()
                        viewModelCommentCountTextGet = viewModelCommentCountText.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noCommentVisibility
                        viewModelNoCommentVisibility = viewModel.noCommentVisibility;
                    }
                    updateRegistration(6, viewModelNoCommentVisibility);


                    if (viewModelNoCommentVisibility != null) {
                        // read viewModel.noCommentVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelNoCommentVisibilityGet = viewModelNoCommentVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateRegistration(7, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            // Here the own bit 0x100 plus 0xc00 gives 0xd00, and for addTime below 0x200 gives
            // 0xe00.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.userName;
                    }
                    updateRegistration(8, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addTime
                        viewModelAddTime = viewModel.addTime;
                    }
                    updateRegistration(9, viewModelAddTime);


                    if (viewModelAddTime != null) {
                        // read viewModel.addTime.get()
                        viewModelAddTimeGet = viewModelAddTime.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc08L) != 0) {

            // ivAvatar is loaded from photo with R.drawable.xq_morentouxiang and a string
            // argument, while mboundView1 further down gets imageUrl with 0 and null instead.
            cn.garnetro.library.mvvmbase.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivAvatar, viewModelPhotoGet, R.drawable.xq_morentouxiang, java.lang.String.valueOf(0));
        }
        // Click commands and the adapter are reapplied only when the model changes or on a full
        // refresh; the false argument is passed to the click adapter unchanged.
        if ((dirtyFlags & 0xc00L) != 0) {

            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivMore, viewModelMoreCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelShowBigImageCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, viewModelSendMessageCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView13, viewModelSendMessageCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView14, viewModelIconClickCommand, false);
            // A null model leaves the list with a null adapter.
            this.recyclerView.setAdapter(viewModelCommentAdapter);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // llPinglun follows commentListVisibility, and llRecContent below follows
            // nameVisibility.
            this.llPinglun.setVisibility(viewModelCommentListVisibilityGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            this.llRecContent.setVisibility(viewModelNameVisibilityGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            cn.garnetro.library.mvvmbase.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, viewModelImageUrlGet, 0, null);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // Text mapping: addTime to mboundView4, address to mboundView5, commentCountText to
            // tvComment, name to tvName and userName to tvUserName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelAddTimeGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelAddressGet);
        }
        // Only a full refresh (bit 0x800, set by invalidateAll) installs the linear layout
        // manager; swapping the view model does not reapply it.
        if ((dirtyFlags & 0x800L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, viewModelCommentCountTextGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelNameGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // tvZanwu follows noCommentVisibility.
            this.tvZanwu.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelNoCommentVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nameVisibility
        flag 1 (0x2L): viewModel.commentListVisibility
        flag 2 (0x4L): viewModel.address
        flag 3 (0x8L): viewModel.photo
        flag 4 (0x10L): viewModel.imageUrl
        flag 5 (0x20L): viewModel.commentCountText
        flag 6 (0x40L): viewModel.noCommentVisibility
        flag 7 (0x80L): viewModel.name
        flag 8 (0x100L): viewModel.userName
        flag 9 (0x200L): viewModel.addTime
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
