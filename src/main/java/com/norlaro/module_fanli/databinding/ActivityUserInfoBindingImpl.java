/*
 * Binds a UserInfoViewModel to the user-info layout. It holds twelve views found at construction,
 * listens to six observable fields of the view model, and pushes their values into text, image and
 * click bindings. Changes arrive as bits in mDirtyFlags, set by setViewModel, invalidateAll or the
 * onField*Changed handlers, and each of these asks for a rebind. executeBindings then takes and
 * clears the flags under the lock and rereads only the values whose own bit, or the view-model or
 * full-rebind bit, is set. It then re-registers listeners on the fields it read and updates just
 * the views those bits cover.
 */
package com.norlaro.module_fanli.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlaro.module_fanli.BR;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding  {

    /**
     * Both static tables are null because the layout has no included layouts and no id-only views
     * for mapBindings to look up.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout genderRow;
    /**
     * Each view field is filled once in the constructor from a fixed slot of the bindings array,
     * and the slots do not follow declaration order: nicknameText comes from slot 10, bottomText
     * from slot 11 and avatarImage from slot 2.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView nicknameText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView bottomText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView avatarImage;
    @NonNull
    private final android.widget.LinearLayout avatarRow;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tagText;
    @NonNull
    private final android.widget.LinearLayout nicknameRow;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView phoneValue;
    @NonNull
    private final android.widget.LinearLayout birthdayRow;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView birthdayValue;
    @NonNull
    private final android.widget.LinearLayout phoneRow;

    // State
    /* dirty flags
        bits 0-5 (0x1L-0x20L): observable fields registered under local ids 0-5
        bit 6 (0x40L): viewModel
        bit 7 (0x80L): full rebind requested by invalidateAll
    */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated tree and collects the tagged views into a 12-slot array,
     * which the private constructor unpacks. mDirtyFlags starts at -1L, with every bit set, so
     * hasPendingBindings already reports true before invalidateAll runs.
     */
    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed up is the count of observable-field slots and matches local ids 0-5 used by
        // updateRegistration and onFieldChange. Slot 0 of the bindings array is the root
        // LinearLayout held by the base class.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[0]
            );
        // Each view's tag is cleared once the view is taken from the array, because the tag served
        // only to locate it during mapBindings.
        this.root.setTag(null);
        this.genderRow = (android.widget.LinearLayout) bindings[1];
        this.genderRow.setTag(null);
        this.nicknameText = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.nicknameText.setTag(null);
        this.bottomText = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.bottomText.setTag(null);
        this.avatarImage = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.avatarRow = (android.widget.LinearLayout) bindings[3];
        this.avatarRow.setTag(null);
        this.tagText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.tagText.setTag(null);
        this.nicknameRow = (android.widget.LinearLayout) bindings[5];
        this.nicknameRow.setTag(null);
        this.phoneValue = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.phoneValue.setTag(null);
        this.birthdayRow = (android.widget.LinearLayout) bindings[7];
        this.birthdayRow.setTag(null);
        this.birthdayValue = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.birthdayValue.setTag(null);
        this.phoneRow = (android.widget.LinearLayout) bindings[9];
        this.phoneRow.setTag(null);
        // setRootTag links this binding to its root view so the framework can find it again from
        // that view. invalidateAll then replaces the -1L start value with bit 0x80 alone and
        // schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x80 is part of every mask in
                // executeBindings (0xc0, 0xc1 through 0xe0) and alone guards the bottomText block,
                // so every block runs.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the -1L start value, counts as pending, and only
            // executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout. Any other id leaves the binding
        // untouched and returns false so the caller can tell. A value of the wrong type for
        // viewModel fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.norlaro.module_fanli.mine.user.UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norlaro.module_fanli.mine.user.UserInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every mask except the 0x80-only one, so the next pass rereads every
            // field and click handler from the new object. Passing null still sets the bit: the
            // pass then writes null texts, a gender value of 0 and null handlers, and removes the
            // field listeners.
            mDirtyFlags |= 0x40L;
        }
        // notifyPropertyChanged informs callbacks watching this binding's @Bindable viewModel
        // property. requestRebind then schedules executeBindings instead of running it at once.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 nickname, 1
        // phone, 2 avatar URL, 3 birthday, 4 gender (an ObservableInt, hence the different cast)
        // and 5 tag. Unknown ids return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onField0Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onField1Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onField2Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onField3Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onField4Changed((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onField5Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onField0Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelNicknameField, int fieldId) {
        // Only whole-value notifications (BR._all, which a set on an ObservableField or
        // ObservableInt sends) mark the field dirty, and returning true makes the base class
        // request a rebind. For example, nicknameField.set("x") sets bit 0x1, and the next pass
        // runs only the blocks whose masks include it: the 0xc1 read and the nicknameText update.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onField1Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneField, int fieldId) {
        // Phone uses bit 0x2, which is read by the 0xc2 blocks that refresh phoneValue.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onField2Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatarUrlField, int fieldId) {
        // Bit 0x4 drives the 0xc4 blocks, which reload avatarImage from the URL field.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onField3Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelBirthdayField, int fieldId) {
        // Bit 0x8 drives the 0xc8 blocks that refresh birthdayValue.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onField4Changed(androidx.databinding.ObservableInt ViewModelGenderField, int fieldId) {
        // Bit 0x10 drives the 0xd0 blocks that reread the gender value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onField5Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelTagField, int fieldId) {
        // Bit 0x20 drives the 0xe0 blocks that refresh tagText.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a field change that lands while this
        // pass runs sets a fresh bit and queues another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null or 0. Each write guard further down repeats the mask of the read
        // block that filled its local, so no view is set from a value that was not read in this
        // pass.
        java.lang.String ViewModelPhoneFieldGet = null;
        java.lang.String ViewModelTagFieldGet = null;
        cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer<kotlin.Unit> ViewModelNicknameClick = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTagField = null;
        cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer<kotlin.Unit> ViewModelBirthdayClick = null;
        cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer<kotlin.Unit> ViewModelAvatarClick = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelBirthdayField = null;
        int AndroidxDatabindingViewDataBindingSafeUnboxViewModelGenderFieldGet = 0;
        cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer<kotlin.Unit> ViewModelPhoneClick = null;
        com.norlaro.module_fanli.mine.user.UserInfoViewModel ViewModel = mViewModel;
        java.lang.String ViewModelBirthdayFieldGet = null;
        java.lang.String ViewModelAvatarUrlFieldGet = null;
        androidx.databinding.ObservableInt ViewModelGenderField = null;
        cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer<kotlin.Unit> ViewModelGenderClick = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneField = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelNicknameField = null;
        java.lang.String ViewModelNicknameFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelAvatarUrlField = null;
        int ViewModelAvatarPlaceholder = 0;

        // 0xff spans all eight flag bits, so this outer test skips the reads only when nothing is
        // dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // Click handlers come straight from the view model, not from observable fields. They
            // are reread only for a new view model (0x40) or a full rebind (0x80), and no listener
            // is registered for them.
            if ((dirtyFlags & 0xc0L) != 0) {
                    // read viewModel != null ? viewModel.nicknameClick : null
                    ViewModelNicknameClick = ((ViewModel) != (null)) ? ViewModel.getNicknameClick() : null;
                    // read viewModel != null ? viewModel.birthdayClick : null
                    ViewModelBirthdayClick = ((ViewModel) != (null)) ? ViewModel.getBirthdayClick() : null;
                    // read viewModel != null ? viewModel.avatarClick : null
                    ViewModelAvatarClick = ((ViewModel) != (null)) ? ViewModel.getAvatarClick() : null;
                    // read viewModel != null ? viewModel.genderClick : null
                    ViewModelGenderClick = ((ViewModel) != (null)) ? ViewModel.getGenderClick() : null;
                    // read viewModel != null ? viewModel.phoneClick : null
                    ViewModelPhoneClick = ((ViewModel) != (null)) ? ViewModel.getPhoneClick() : null;
            }

            // Each field block rereads its field on its own bit or on 0xc0. For example, flags
            // 0x41 and 0x01 both enter here, while 0x02 alone skips it. get() is skipped and null
            // used when the field itself is absent.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read viewModel != null ? viewModel.nicknameField : null
                    ViewModelNicknameField = ((ViewModel) != (null)) ? ViewModel.getNicknameField() : null;
                    // read viewModel.nicknameField.get()
                    ViewModelNicknameFieldGet = ViewModelNicknameField != null ? ViewModelNicknameField.get() : null;
                    // updateRegistration moves the slot-0 change listener to the field just read,
                    // or removes it when that field is null. This is what routes later sets back
                    // into onField0Changed.
                    this.updateRegistration(0, ViewModelNicknameField);
            }

            if ((dirtyFlags & 0xc2L) != 0) {

                    // read viewModel != null ? viewModel.phoneField : null
                    ViewModelPhoneField = ((ViewModel) != (null)) ? ViewModel.getPhoneField() : null;
                    // read viewModel.phoneField.get()
                    ViewModelPhoneFieldGet = ViewModelPhoneField != null ? ViewModelPhoneField.get() : null;
                    this.updateRegistration(1, ViewModelPhoneField);
            }

            if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewModel != null ? viewModel.avatarPlaceholder : 0
                    ViewModelAvatarPlaceholder = ((ViewModel) != (null)) ? ViewModel.getAvatarPlaceholder() : 0;
                    // read viewModel != null ? viewModel.avatarUrlField : null
                    ViewModelAvatarUrlField = ((ViewModel) != (null)) ? ViewModel.getAvatarUrlField() : null;
                    // read viewModel.avatarUrlField.get()
                    ViewModelAvatarUrlFieldGet = ViewModelAvatarUrlField != null ? ViewModelAvatarUrlField.get() : null;
                    this.updateRegistration(2, ViewModelAvatarUrlField);
            }

            if ((dirtyFlags & 0xc8L) != 0) {

                    // read viewModel != null ? viewModel.birthdayField : null
                    ViewModelBirthdayField = ((ViewModel) != (null)) ? ViewModel.getBirthdayField() : null;
                    // read viewModel.birthdayField.get()
                    ViewModelBirthdayFieldGet = ViewModelBirthdayField != null ? ViewModelBirthdayField.get() : null;
                    this.updateRegistration(3, ViewModelBirthdayField);
            }

            // ObservableInt.get returns an int, but this conditional yields an Integer that is
            // null when there is no field, and safeUnbox turns that null into 0.
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read viewModel != null ? viewModel.genderField : null
                    ViewModelGenderField = ((ViewModel) != (null)) ? ViewModel.getGenderField() : null;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.genderField.get())
                    AndroidxDatabindingViewDataBindingSafeUnboxViewModelGenderFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelGenderField != null ? ViewModelGenderField.get() : null);
                    this.updateRegistration(4, ViewModelGenderField);
            }

            if ((dirtyFlags & 0xe0L) != 0) {

                    // read viewModel != null ? viewModel.tagField : null
                    ViewModelTagField = ((ViewModel) != (null)) ? ViewModel.getTagField() : null;
                    // read viewModel.tagField.get()
                    ViewModelTagFieldGet = ViewModelTagField != null ? ViewModelTagField.get() : null;
                    this.updateRegistration(5, ViewModelTagField);
            }
        }

        // Write phase: each block pushes the values read above into its views, guarded by the same
        // mask as its read.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.zalrevio.mvvm.binding.ViewBindingsExtKt.bindClick(this.avatarRow, ViewModelAvatarClick, 0L);
            com.zalrevio.mvvm.binding.ViewBindingsExtKt.bindClick(this.birthdayRow, ViewModelBirthdayClick, 0L);
            com.zalrevio.mvvm.binding.ViewBindingsExtKt.bindClick(this.genderRow, ViewModelGenderClick, 0L);
            com.zalrevio.mvvm.binding.ViewBindingsExtKt.bindClick(this.nicknameRow, ViewModelNicknameClick, 0L);
            com.zalrevio.mvvm.binding.ViewBindingsExtKt.bindClick(this.phoneRow, ViewModelPhoneClick, 0L);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when its text is unchanged,
            // and treats null as equal to empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, ViewModelNicknameFieldGet);
        }
        // Only a full rebind reaches this block, so bottomText is set once per invalidateAll and
        // never on view-model or field changes.
        if ((dirtyFlags & 0x80L) != 0) {

            com.zalrevio.mvvm.binding.TextViewBindingExtKt.d0(this.bottomText, true);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            cn.garnetro.library.mvvmbase.binding.adpter.BindingAdapterExtKt.loadImage(this.avatarImage, ViewModelAvatarUrlFieldGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, ViewModelTagFieldGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneValue, ViewModelPhoneFieldGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayValue, ViewModelBirthdayFieldGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.phoneRow.setVisibility(AndroidxDatabindingViewDataBindingSafeUnboxViewModelGenderFieldGet);
        }
    }
}
