/*
 * Binds the user suggestion screen to a UserSuggestViewModel. Three ObservableField<String>
 * properties (phone, email, description) fill the text inputs, and the model's commands and image
 * adapter are wired to the inputs, buttons and list. Change listeners, setViewModel and
 * invalidateAll set bits in a 64-bit dirty mask. executeBindings takes a snapshot of the mask and
 * redoes only the steps whose bits are set, re-registering each observable field as it is read.
 * Observed slots are 0 phone, 1 email, 2 title bar and 3 description. Mask bits are 0x1 phone, 0x2
 * email, 0x4 title bar, 0x8 description, 0x10 view model and 0x20 full invalidation.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.garnetro.rongxie.rx99dai.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityUserSuggestBindingImpl extends ActivityUserSuggestBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: root 0, the text inputs 1–3, the list 4, the image button 5, the submit
        // button 6 and the included title bar 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_app_titlebar"},
            new int[] {7},
            new int[] {R.layout.base_layout_app_titlebar});
        // Every child view carries a binding expression, so none has to be found by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserSuggestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityUserSuggestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 sizes the observed slots used by updateRegistration and onFieldChange. The casts
        // take views from the slots fixed by sIncludes.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) bindings[7]
            );
        // Clears the tag on each bound view after mapping has read it.
        this.btnSubmit.setTag(null);
        this.etEmail.setTag(null);
        this.etNumber.setTag(null);
        this.etSug.setTag(null);
        this.ivAddImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycleView.setTag(null);
        // Makes the title bar a child binding so that it rebinds and gets the lifecycle owner with
        // this one.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Sets the full-invalidation bit, so the first pass also installs the layout manager,
        // which is only done under 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone triggers every step below: each block's mask includes bit 0x20.
                mDirtyFlags = 0x20L;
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
        // A title bar with pending work keeps this binding pending as well.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model's variable id is accepted; any other id returns false and leaves the
        // binding unchanged.
        if (8 == variableId) {
            setViewModel((cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.suggest.UserSuggestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.suggest.UserSuggestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x10 is part of every view-model mask (0x30, 0x31, 0x32, 0x38), so a new model, even
        // null, rereads all commands and fields.
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that the view model property changed.
        notifyPropertyChanged(8);
        // Uses super.requestRebind() so that a rebind is scheduled, not run right away.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observed slot to its own flag. The slot numbers must match the indexes passed
        // to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTitleBar((cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelEtNumObserver, int fieldId) {
        // Only field id 0, meaning the whole ObservableField changed, counts. It marks phone dirty
        // (0x1), so only the phone read and the setText on etNumber rerun.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEtEmailObserver, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A title bar change sets 0x4, which 0x3b excludes, so only executeBindingsOn(titleBar) does
     * any work.
     */
    private boolean onChangeTitleBar(cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelEtSugObserver, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock. A change that arrives during the pass sets
        // fresh bits and causes another rebind rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so that every step works from the same model. All values stay null
        // when the model is null.
        cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.suggest.UserSuggestViewModel viewModel = mViewModel;
        java.lang.String viewModelEmail = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand<java.lang.String> viewModelPhoneCommand = null;
        java.lang.String viewModelPhone = null;
        java.lang.String viewModelDescription = null;
        cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.suggest.UserSuggestInsertImageAdapter viewModelImageAdapter = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand<java.lang.String> viewModelEmailCommand = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand<java.lang.Object> viewModelSubmitCommand = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand<java.lang.Object> viewModelAddImageCommand = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand<java.lang.String> viewModelDescriptionCommand = null;

        // 0x3b covers bits 0x1, 0x2, 0x8, 0x10 and 0x20 but not the title bar's 0x4. Example: a
        // phone change leaves 0x1, which passes here. 0x30 & 0x1 is 0, so the commands are not
        // reread. 0x31 matches, so only the phone is read.
        if ((dirtyFlags & 0x3bL) != 0) {


            // Commands and the adapter depend only on which model is bound, so they are reread
            // only when a new model is set or on full invalidation.
            if ((dirtyFlags & 0x30L) != 0) {
                    // read viewModel
                    if (viewModel != null) {
                        // read viewModel.getImageAdapter()
                        viewModelImageAdapter = viewModel.getImageAdapter();
                        // read viewModel.getPhoneCommand()
                        viewModelPhoneCommand = viewModel.getPhoneCommand();
                        // read viewModel.getEmailCommand()
                        viewModelEmailCommand = viewModel.getEmailCommand();
                        // read viewModel.getSubmitCommand()
                        viewModelSubmitCommand = viewModel.getSubmitCommand();
                        // read viewModel.getAddImageCommand()
                        viewModelAddImageCommand = viewModel.getAddImageCommand();
                        // read viewModel.getDescriptionCommand()
                        viewModelDescriptionCommand = viewModel.getDescriptionCommand();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                        // read viewModel.phone
                        androidx.databinding.ObservableField<java.lang.String> viewModelPhone1 = null;
                        if (viewModel != null) {
                            viewModelPhone1 = viewModel.getPhone();
                        }
                        // Observes the current phone field in slot 0, replacing any field watched
                        // before. A null model or field leaves nothing watched in that slot.
                        updateRegistration(0, viewModelPhone1);


                        // A null field leaves viewModelPhone null, so etNumber receives null
                        // below.
                        if (viewModelPhone1 != null) {
                            // read viewModel.phone.get()
                            viewModelPhone = viewModelPhone1.get();
                        }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                        // read viewModel.email
                        androidx.databinding.ObservableField<java.lang.String> viewModelEmail1 = null;
                        if (viewModel != null) {
                            viewModelEmail1 = viewModel.getEmail();
                        }
                        // Slot 1 now watches the current email field; the matching bit is 0x2.
                        updateRegistration(1, viewModelEmail1);


                        if (viewModelEmail1 != null) {
                            // read viewModel.email.get()
                            viewModelEmail = viewModelEmail1.get();
                        }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                        // read viewModel.description
                        androidx.databinding.ObservableField<java.lang.String> viewModelDescription1 = null;
                        if (viewModel != null) {
                            viewModelDescription1 = viewModel.getDescription();
                        }
                        // Slot 3 watches the description field. Slot 2 is skipped because it
                        // belongs to the title bar.
                        updateRegistration(3, viewModelDescription1);


                        if (viewModelDescription1 != null) {
                            // read viewModel.description.get()
                            viewModelDescription = viewModelDescription1.get();
                        }
            }
        }
        // Runs only when the model changed or on full invalidation. Listeners and click handlers
        // are not reinstalled after plain text changes.
        if ((dirtyFlags & 0x30L) != 0) {
            // The false passed with the command is given to the library's click adapter as is.
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnSubmit, viewModelSubmitCommand, false);
            // Each input gets a text-change listener from the library adapter that hands its text
            // to the matching command. A null command comes from a null model.
            cn.garnetro.library.mvvmbase.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etEmail, viewModelEmailCommand);
            cn.garnetro.library.mvvmbase.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etNumber, viewModelPhoneCommand);
            cn.garnetro.library.mvvmbase.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etSug, viewModelDescriptionCommand);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivAddImage, viewModelAddImageCommand, false);
            // setAdapter(null) detaches any previous adapter when there is no model.
            this.recycleView.setAdapter(viewModelImageAdapter);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // TextViewBindingAdapter.setText returns early when the text already matches, so
            // sending back what the user typed does not reset the input.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModelEmail);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNumber, viewModelPhone);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSug, viewModelDescription);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Orientation 0 is RecyclerView's horizontal, with reverseLayout false. It is set only
            // on full invalidation, never when the model changes.
            BindingRecyclerViewAdapters.setLayoutManager(this.recycleView, LayoutManagers.linear(0, false));
        }
        // Title bar bindings run on every pass, whatever bits were set.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel.email
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): viewModel.description
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
