/*
 * Implements the add-matter binding: it maps the inflated views by binding tag, watches ten
 * observable slots taken from the view model, and writes their values and click or change commands
 * onto the views. Changes come in through setViewModel or onFieldChange, which set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots those bits and re-reads only
 * the values whose own bit, the model bit 0x400 or the full-invalidation bit 0x800 is set. Every
 * read and write of mDirtyFlags happens under the instance lock, and the included title bar
 * binding is invalidated, checked and executed alongside this one.
 */
package com.norlaro.module.mattermanage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.garnetro.library.mvvmbase.R;
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;
import cn.garnetro.library.mvvmbase.binding.viewadapter.edittext.ViewAdapter;
import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import com.norlaro.module.mattermanage.BR;
import com.norlaro.module.mattermanage.viewmodel.MatterAddViewModel;

public class MatterActivityAddBindingImpl extends MatterActivityAddBinding {

    /**
     * Describes the single included layout; mapBindings uses it to build the child binding placed
     * in slot 15.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots match the 16 binding indices passed to mapBindings; slot 0, the root,
        // holds the include, and the included title bar lands in slot 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_app_titlebar"},
            new int[] {15},
            new int[] {R.layout.base_layout_app_titlebar});
        // Null because every view this class keeps is reached through its binding tag, none by id
        // alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatTextView tvEndTime;
    /**
     * Shown and hidden together with llEndTime by the repeatEnabled value.
     */
    @NonNull
    private final View viewEndTimeDivider;
    @NonNull
    private final LinearLayout llLevel;
    @NonNull
    private final AppCompatTextView tvSort;
    @NonNull
    private final SwitchCompat swCalendar;
    /**
     * Start-time row; its visibility follows the remind switch, along with the frequency row and
     * both dividers.
     */
    @NonNull
    private final LinearLayout llStartTime;
    @NonNull
    private final AppCompatTextView tvStartTime;
    @NonNull
    private final View viewStartTimeDivider;
    @NonNull
    private final LinearLayout llFrequency;
    @NonNull
    private final AppCompatTextView tvFrequency;
    @NonNull
    private final View viewFrequencyDivider;
    @NonNull
    private final LinearLayout llEndTime;

    /**
     * mapBindings walks the root and fills a 16-element array indexed by binding tag, which the
     * private constructor then reads by index.
     */
    public MatterActivityAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MatterActivityAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots, ids 0 to 9, used by updateRegistration and
        // onFieldChange; slots 1, 14 and 15 feed the public fields declared by the parent.
        super(bindingComponent, root, 10
            , (AppCompatEditText) bindings[1]
            , (AppCompatEditText) bindings[14]
            , (BaseLayoutAppTitlebarBinding) bindings[15]
            );
        // Clears the binding tag each view carried from the layout, once the view has been mapped
        // to its field.
        this.etContent.setTag(null);
        this.etRemark.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEndTime = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.tvEndTime.setTag(null);
        this.viewEndTimeDivider = (android.view.View) bindings[11];
        this.viewEndTimeDivider.setTag(null);
        this.llLevel = (android.widget.LinearLayout) bindings[12];
        this.llLevel.setTag(null);
        this.tvSort = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.tvSort.setTag(null);
        this.swCalendar = (androidx.appcompat.widget.SwitchCompat) bindings[2];
        this.swCalendar.setTag(null);
        this.llStartTime = (android.widget.LinearLayout) bindings[3];
        this.llStartTime.setTag(null);
        this.tvStartTime = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.tvStartTime.setTag(null);
        this.viewStartTimeDivider = (android.view.View) bindings[5];
        this.viewStartTimeDivider.setTag(null);
        this.llFrequency = (android.widget.LinearLayout) bindings[6];
        this.llFrequency.setTag(null);
        this.tvFrequency = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.tvFrequency.setTag(null);
        this.viewFrequencyDivider = (android.view.View) bindings[8];
        this.viewFrequencyDivider.setTag(null);
        this.llEndTime = (android.widget.LinearLayout) bindings[9];
        this.llEndTime.setTag(null);
        // Registers titleBar as a child of this binding; invalidateAll, hasPendingBindings and
        // executeBindings below also reach it directly.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x800, so the first executeBindings
        // applies every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x800 instead of OR-ing is enough because every mask tested in
                // executeBindings contains that bit.
                mDirtyFlags = 0x800L;
        }
        // The included binding keeps its own dirty flags, so it has to be invalidated separately.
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
        // A pending change in the title bar alone also counts, since executeBindings passes it to
        // executeBindingsOn.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable in this layout; any other id returns false so the caller
        // knows it was ignored, while an object of the wrong type throws ClassCastException at the
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.norlaro.module.mattermanage.viewmodel.MatterAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norlaro.module.mattermanage.viewmodel.MatterAddViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x400 is part of every mask in executeBindings, so a new model makes all values,
            // commands and registrations be read again.
            mDirtyFlags |= 0x400L;
        }
        // Lets observers of this binding's viewModel property hear of the change before the views
        // are rebound.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title bar gets the same owner so any lifecycle-aware values in it follow
        // the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each handler sets bit 1 << id;
        // for example slot 7 sets 0x80. An id outside 0 to 9 returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeStartTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSort((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRepeatEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeNote((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeEndTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeTitleBar((BaseLayoutAppTitlebarBinding) object, fieldId);
            case 7 :
                return onChangeFrequency((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeCalendarSwitch((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeRemindSwitch((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStartTime(androidx.databinding.ObservableField<java.lang.String> ViewModelStartTime, int fieldId) {
        // Only a whole-object notification (BR._all) marks the slot dirty; a notification for a
        // specific property id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSort(androidx.databinding.ObservableField<java.lang.String> ViewModelLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRepeatEnabled(androidx.databinding.ObservableBoolean ViewModelEndTimeVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNote(androidx.databinding.ObservableField<java.lang.String> ViewModelRemark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEndTime(androidx.databinding.ObservableField<java.lang.String> ViewModelEndTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(BaseLayoutAppTitlebarBinding TitleBar, int fieldId) {
        // 0x40 is left out of the 0xfbf test in executeBindings, so a title bar change alone skips
        // every view model read and reaches only executeBindingsOn(titleBar).
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFrequency(androidx.databinding.ObservableField<java.lang.String> ViewModelRepetitionTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCalendarSwitch(androidx.databinding.ObservableBoolean ViewModelIscheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRemindSwitch(androidx.databinding.ObservableBoolean ViewModelIscheckVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes that arrive while the views are being
        // updated set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so a concurrent setViewModel cannot switch models halfway through this pass.
        MatterAddViewModel viewModel = this.viewModel;
        // These defaults stand when the model or an observable is null: text null, switch
        // unchecked, and in the visibility blocks GONE.
        BindingCommand<String> viewModelContentChangedCommand = null;
        int viewModelEndTimeVisibility = 0;
        String viewModelContentGet = null;
        String viewModelStartTimeGet = null;
        String viewModelLevelGet = null;
        String viewModelRepetitionTimeGet = null;
        boolean viewModelIscheckGet = false;
        String viewModelRemarkGet = null;
        String viewModelEndTimeGet = null;
        BindingCommand<Object> viewModelStartTimeClickCommand = null;
        BindingCommand<Object> viewModelLevelClickCommand = null;
        BindingCommand<Object> viewModelEndTimeClickCommand = null;
        BindingCommand<Boolean> viewModelIscheckChangedCommand = null;
        BindingCommand<Object> viewModelRepetitionTimeClickCommand = null;
        BindingCommand<String> viewModelRemarkChangedCommand = null;
        int viewModelIscheckVisibility = 0;

        // 0xfbf is every bit from 0 to 11 except 0x40; with flags 0x40 only, this whole section is
        // skipped.
        if ((dirtyFlags & 0xfbfL) != 0) {
            // Each block tests its own observable bit together with 0xc00; if only sort changed
            // the flags are 0x2, so only the 0xc02 block runs, and below only tvSort is written.
            if ((dirtyFlags & 0xc01L) != 0) {
                    ObservableField<String> viewModelStartTime = null;
                    if (viewModel != null) {
                        viewModelStartTime = viewModel.getStartTime();
                    }
                    // Moves the slot-0 listener onto the current observable, or removes it when
                    // that is null, so later changes arrive at onChangeStartTime.
                    updateRegistration(0, viewModelStartTime);

                    if (viewModelStartTime != null) {
                        viewModelStartTimeGet = viewModelStartTime.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                    ObservableField<String> viewModelLevel = null;
                    if (viewModel != null) {
                        viewModelLevel = viewModel.getSort();
                    }
                    updateRegistration(1, viewModelLevel);

                    if (viewModelLevel != null) {
                        viewModelLevelGet = viewModelLevel.get();
                    }
            }
            // The commands are plain getters with no listener, so they are fetched again only when
            // the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc00L) != 0) {
                    if (viewModel != null) {
                        viewModelContentChangedCommand = viewModel.getTitleChangeCommand();
                        viewModelStartTimeClickCommand = viewModel.getStartTimeCommand();
                        viewModelLevelClickCommand = viewModel.getLevelCommand();
                        viewModelEndTimeClickCommand = viewModel.getEndTimeCommand();
                        viewModelIscheckChangedCommand = viewModel.getSwitchChangeCommand();
                        viewModelRepetitionTimeClickCommand = viewModel.getFrequencyCommand();
                        viewModelRemarkChangedCommand = viewModel.getNoteChangeCommand();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                    ObservableBoolean viewModelEndTimeVisible = null;
                    boolean viewModelEndTimeVisibleGet = false;
                    if (viewModel != null) {
                        viewModelEndTimeVisible = viewModel.getRepeatEnabled();
                    }
                    updateRegistration(2, viewModelEndTimeVisible);

                    if (viewModelEndTimeVisible != null) {
                        viewModelEndTimeVisibleGet = viewModelEndTimeVisible.get();
                    }
                if((dirtyFlags & 0xc04L) != 0) {
                    if(viewModelEndTimeVisibleGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // Example: repeatEnabled false gives GONE, which hides both the end-time row
                    // and its divider further down.
                    viewModelEndTimeVisibility = viewModelEndTimeVisibleGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                    ObservableField<String> viewModelContent = null;
                    if (viewModel != null) {
                        viewModelContent = viewModel.getTitle();
                    }
                    updateRegistration(3, viewModelContent);

                    if (viewModelContent != null) {
                        viewModelContentGet = viewModelContent.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                    ObservableField<String> viewModelRemark = null;
                    if (viewModel != null) {
                        viewModelRemark = viewModel.getNote();
                    }
                    updateRegistration(4, viewModelRemark);

                    if (viewModelRemark != null) {
                        viewModelRemarkGet = viewModelRemark.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                    ObservableField<String> viewModelEndTime = null;
                    if (viewModel != null) {
                        viewModelEndTime = viewModel.getEndTime();
                    }
                    updateRegistration(5, viewModelEndTime);

                    if (viewModelEndTime != null) {
                        viewModelEndTimeGet = viewModelEndTime.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                    ObservableField<String> viewModelRepetitionTime = null;
                    if (viewModel != null) {
                        viewModelRepetitionTime = viewModel.getFrequency();
                    }
                    updateRegistration(7, viewModelRepetitionTime);

                    if (viewModelRepetitionTime != null) {
                        viewModelRepetitionTimeGet = viewModelRepetitionTime.get();
                    }
            }
            // 0xd00 is 0x100 plus the model and full-invalidation bits; the calendar switch value
            // is read here and applied to swCalendar.
            if ((dirtyFlags & 0xd00L) != 0) {
                    ObservableBoolean viewModelIscheck = null;
                    if (viewModel != null) {
                        viewModelIscheck = viewModel.getCalendarSwitch();
                    }
                    updateRegistration(8, viewModelIscheck);

                    if (viewModelIscheck != null) {
                        viewModelIscheckGet = viewModelIscheck.get();
                    }
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                    ObservableBoolean viewModelIscheckVisible = null;
                    boolean viewModelIscheckVisibleGet = false;
                    if (viewModel != null) {
                        viewModelIscheckVisible = viewModel.getRemindSwitch();
                    }
                    // Slot 9 holds the remind switch observable; its value decides the visibility
                    // of four views at once.
                    updateRegistration(9, viewModelIscheckVisible);

                    if (viewModelIscheckVisible != null) {
                        viewModelIscheckVisibleGet = viewModelIscheckVisible.get();
                    }
                if((dirtyFlags & 0xe00L) != 0) {
                    if(viewModelIscheckVisibleGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // Example: remindSwitch true gives VISIBLE for the start-time and frequency
                    // rows and their dividers; false gives GONE for all four.
                    viewModelIscheckVisibility = viewModelIscheckVisibleGet ? View.VISIBLE : View.GONE;
            }
        }
        // Listeners are attached under the same 0xc00 condition as the command fetch; with a null
        // model the adapters receive null commands.
        if ((dirtyFlags & 0xc00L) != 0) {
            ViewAdapter.onTextChangedCommand(this.etContent, viewModelContentChangedCommand);
            ViewAdapter.onTextChangedCommand(this.etRemark, viewModelRemarkChangedCommand);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llLevel, viewModelLevelClickCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.mswitch.compat.ViewAdapter.onCheckedChangeCommand(this.swCalendar, viewModelIscheckChangedCommand);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llStartTime, viewModelStartTimeClickCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llFrequency, viewModelRepetitionTimeClickCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llEndTime, viewModelEndTimeClickCommand, false);
        }
        // Each write uses the same mask as the block that computed its value, so a value still at
        // its default because its block was skipped is never written to a view.
        if ((dirtyFlags & 0xc08L) != 0) {
            TextViewBindingAdapter.setText(this.etContent, viewModelContentGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            TextViewBindingAdapter.setText(this.etRemark, viewModelRemarkGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            TextViewBindingAdapter.setText(this.tvEndTime, viewModelEndTimeGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            this.viewEndTimeDivider.setVisibility(viewModelEndTimeVisibility);
            this.llEndTime.setVisibility(viewModelEndTimeVisibility);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            TextViewBindingAdapter.setText(this.tvSort, viewModelLevelGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            // Sets the checked state from the model; the change command attached above also
            // reaches swCalendar through its adapter.
            CompoundButtonBindingAdapter.setChecked(this.swCalendar, viewModelIscheckGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            this.llStartTime.setVisibility(viewModelIscheckVisibility);
            this.viewStartTimeDivider.setVisibility(viewModelIscheckVisibility);
            this.llFrequency.setVisibility(viewModelIscheckVisibility);
            this.viewFrequencyDivider.setVisibility(viewModelIscheckVisibility);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.tvStartTime, viewModelStartTimeGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            TextViewBindingAdapter.setText(this.tvFrequency, viewModelRepetitionTimeGet);
        }
        // Runs last so the included title bar applies its own pending bindings in the same pass as
        // this layout.
        executeBindingsOn(titleBar);
    }
    // dirty flags: bits 0-9 follow the registered observables (bit 6 is titleBar),
    // 0x400 the view model, 0x800 a full invalidation
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
