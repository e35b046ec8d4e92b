/*
 * Binds the inflated hour layout to an OverworkHourViewModel and keeps the views in step with it.
 * The constructor maps 18 view slots from the root, stores the views, and schedules a first full
 * bind. Setting the view model, or a change in any of its twelve observed observables, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then snapshots and clears those bits,
 * re-reads only the affected values, re-registers listeners and writes text, visibility and click
 * commands to the views. The included progress-wheel binding is invalidated, given the lifecycle
 * owner and executed together with this one, and every flag access synchronizes on this binding.
 */
package com.norlaro.module.overwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlaro.module.overwork.BR;
import com.norlaro.module.overwork.viewmodel.OverworkHourViewModel;

/**
 * Local field ids 0 to 12, used by updateRegistration and onFieldChange, match dirty bits 0x1 to
 * 0x1000. Bit 0x2000 marks a new view model and bit 0x4000 marks a full invalidation, as listed in
 * the flag mapping at the end.
 */
public class OverworkFragmentHourBindingImpl extends OverworkFragmentHourBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array has 18 slots. Slot 0, the root, includes base_layout_progress_wheel,
        // whose binding is stored at index 15 and later passed to the superclass as the
        // progress-bar binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_progress_wheel"},
            new int[] {15},
            new int[] {cn.garnetro.library.mvvmbase.R.layout.base_layout_progress_wheel});
        // These views are found by resource id rather than by binding tag. rlShangBu goes to index
        // 16 and iv_back to index 17, both beyond the tagged indexes 0 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norlaro.module.overwork.R.id.rlShangBu, 16);
        sViewsWithIds.put(com.norlaro.module.overwork.R.id.iv_back, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Views with no public field in the superclass. mboundView1 and mboundView3 take the left and
     * right click commands, mboundView10, mboundView5 and mboundView8 take text, and mboundView6
     * takes visibility.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;

    public OverworkFragmentHourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an Object[18], using the binding tags, the include
        // table and the id table above; the private constructor then takes views from it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private OverworkFragmentHourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the local field count, ids 0 to 12. Each argument is picked by array index, so
        // the indexes must match those assigned in the layout: for example, index 15 holds the
        // included binding and index 16 holds the view found by id.
        super(bindingComponent, root, 13
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (cn.garnetro.library.mvvmbase.databinding.BaseLayoutProgressWheelBinding) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the tag through which mapBindings located each view, so no binding tags remain on
        // the views.
        this.recordButton.setTag(null);
        this.recordIcon.setTag(null);
        this.emptyLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        // Makes this binding the container of the progress-wheel binding, so that binding's
        // rebinds run through this one.
        setContainedBinding(this.progressBar);
        this.hourList.setTag(null);
        this.monthHourText.setTag(null);
        this.monthIncomeText.setTag(null);
        this.titleText.setTag(null);
        this.monthEarningsText.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first bind; without it the views would show nothing from the view model
        // until some flag was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning only 0x4000 is enough, because every block in executeBindings tests a
                // mask that contains 0x4000. For example, 0x4000 & 0x6004 is nonzero, so the
                // record button text is set. It also triggers the one-time layout-manager setup.
                mDirtyFlags = 0x4000L;
        }
        progressBar.invalidateAll();
        // Schedules executeBindings instead of running it at once, so several changes made in a
        // row are folded into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending if this binding has any dirty bit set or if the included binding
        // still has work to do.
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and the return value tells the caller whether the id was
        // known. A value that is not an OverworkHourViewModel makes the cast throw
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setHourViewModel((OverworkHourViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHourViewModel(@Nullable com.norlaro.module.overwork.viewmodel.OverworkHourViewModel ViewModel) {
        // The field is assigned before the 0x2000 bit is set, so the pass that follows reads the
        // new model. Since 0x2000 matches every 0x6xxx mask, all observables are fetched again and
        // listeners are moved to the new model. With null, every view gets the default: null text,
        // visibility 0 (View.VISIBLE) and null commands.
        this.mHourViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Tells listeners on this binding that the viewModel property changed; the actual rebind
        // is requested on the next line.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner on to the included binding so both bindings follow one
        // owner.
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateRegistration, so each case
        // casts to the type registered under that id. Unknown ids return false, and no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBar((cn.garnetro.library.mvvmbase.databinding.BaseLayoutProgressWheelBinding) object, fieldId);
            case 1 :
                return onChangeHourViewModelMonthHourText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeHourViewModelEmptyText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeHourViewModelMonthHour((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeHourViewModelSecondaryLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeHourViewModelEmptyHintVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeHourViewModelPrimaryLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeHourViewModelSummaryVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeHourViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeHourViewModelPrimaryValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeHourViewModelRecordsVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeHourViewModelListVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeHourViewModelSecondaryValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressBar(cn.garnetro.library.mvvmbase.databinding.BaseLayoutProgressWheelBinding ProgressBar, int fieldId) {
        // Only BR._all, the id that ObservableField and ObservableInt send on set, marks the
        // binding dirty. Bit 0x1 is tested by no mask in executeBindings, so the rebind it causes
        // only reaches executeBindingsOn(progressBar).
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHourViewModelMonthHourText(androidx.databinding.ObservableField<java.lang.String> ViewModelMonthHourText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-reads emptyText and sets the text of recordButton, and nothing else.
     */
    private boolean onChangeHourViewModelEmptyText(androidx.databinding.ObservableField<java.lang.String> ViewModelEmptyBtnText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHourViewModelMonthHour(androidx.databinding.ObservableField<java.lang.String> ViewModelMonthHour, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHourViewModelSecondaryLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelMonthDayoffHourText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 re-reads the int and applies it as emptyLayout's visibility.
     */
    private boolean onChangeHourViewModelEmptyHintVisibility(androidx.databinding.ObservableInt ViewModelNodateViewVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHourViewModelPrimaryLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelMonthIncomeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the visibility of mboundView6 alone.
     */
    private boolean onChangeHourViewModelSummaryVisibility(androidx.databinding.ObservableInt ViewModelCenterViewVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHourViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHourViewModelPrimaryValue(androidx.databinding.ObservableField<java.lang.String> ViewModelMonthIncome, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 changes only recordIcon's visibility; recordButton keeps its state.
     */
    private boolean onChangeHourViewModelRecordsVisibility(androidx.databinding.ObservableInt ViewModelIvAddVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHourViewModelListVisibility(androidx.databinding.ObservableInt ViewModelListViewVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 is tested with mask 0x7000, that is 0x1000 | 0x2000 | 0x4000, and updates
     * monthEarningsText.
     */
    private boolean onChangeHourViewModelSecondaryValue(androidx.databinding.ObservableField<java.lang.String> ViewModelMonthDayoffHour, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives during this pass
        // therefore sets fresh bits and schedules another pass, so it is not lost when the pass
        // ends.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model or one of its observables is
        // null: null text, 0 for visibility and null commands.
        int hourViewModelEmptyHintVisibilityGetInt = 0;
        com.norlaro.module.overwork.viewmodel.OverworkHourViewModel hourViewModel = mHourViewModel;
        androidx.databinding.ObservableField<java.lang.String> hourViewModelTitle = null;
        androidx.databinding.ObservableInt hourViewModelEmptyHintVisibility = null;
        int hourViewModelRecordsVisibilityGetInt = 0;
        java.lang.String hourViewModelEmptyTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> hourViewModelSecondaryLabel = null;
        androidx.databinding.ObservableField<java.lang.String> hourViewModelEmptyText = null;
        int hourViewModelSummaryVisibilityGetInt = 0;
        int hourViewModelListVisibilityGetInt = 0;
        java.lang.String hourViewModelMonthHourGet = null;
        androidx.databinding.ObservableField<java.lang.String> hourViewModelPrimaryLabel = null;
        androidx.databinding.ObservableField<java.lang.String> hourViewModelPrimaryValue = null;
        java.lang.String hourViewModelMonthHourTextGet = null;
        java.lang.String hourViewModelSecondaryLabelGet = null;
        java.lang.String hourViewModelPrimaryValueGet = null;
        java.lang.String hourViewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> hourViewModelSecondaryValue = null;
        java.lang.String hourViewModelSecondaryValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> hourViewModelMonthHourText = null;
        androidx.databinding.ObservableField<java.lang.String> hourViewModelMonthHour = null;
        java.lang.String hourViewModelPrimaryLabelGet = null;
        androidx.databinding.ObservableInt hourViewModelSummaryVisibility = null;
        androidx.databinding.ObservableInt hourViewModelRecordsVisibility = null;
        androidx.databinding.ObservableInt hourViewModelListVisibility = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand<java.lang.Object> hourViewModelAddClickCommand = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand<java.lang.Object> hourViewModelRightClickCommand = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand<java.lang.Object> hourViewModelLeftClickCommand = null;

        // 0x7ffe covers bits 1 to 14, so all reads are skipped when only 0x1 is set. For example,
        // with dirty 0x1, 0x1 & 0x7ffe == 0, and no view write below matches either.
        if ((dirtyFlags & 0x7ffeL) != 0) {
            // Each block's mask is its own bit plus 0x6000. A set on monthHourText sets 0x2, and
            // 0x2 & 0x6002 != 0, so only this field is re-read.
            if ((dirtyFlags & 0x6002L) != 0) {
                if (hourViewModel != null) {
                    hourViewModelMonthHourText = hourViewModel.getMonthHourText();
                }
                // This runs even when the model is null, so a listener left on an old model's
                // observable is removed. Otherwise the new observable is hooked, and its later
                // sets reach onFieldChange with id 1.
                updateRegistration(1, hourViewModelMonthHourText);
                if (hourViewModelMonthHourText != null) {
                    hourViewModelMonthHourTextGet = hourViewModelMonthHourText.get();
                }
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                if (hourViewModel != null) {
                    hourViewModelEmptyText = hourViewModel.getEmptyText();
                }
                updateRegistration(2, hourViewModelEmptyText);
                if (hourViewModelEmptyText != null) {
                    hourViewModelEmptyTextGet = hourViewModelEmptyText.get();
                }
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                if (hourViewModel != null) {
                    hourViewModelMonthHour = hourViewModel.getMonthHour();
                }
                updateRegistration(3, hourViewModelMonthHour);
                if (hourViewModelMonthHour != null) {
                    hourViewModelMonthHourGet = hourViewModelMonthHour.get();
                }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                if (hourViewModel != null) {
                    hourViewModelSecondaryLabel = hourViewModel.getSecondaryLabel();
                }
                updateRegistration(4, hourViewModelSecondaryLabel);
                if (hourViewModelSecondaryLabel != null) {
                    hourViewModelSecondaryLabelGet = hourViewModelSecondaryLabel.get();
                }
            }
            // The commands are fetched with plain getters and are not observed, so they are
            // refreshed only for a new model or a full invalidation.
            if ((dirtyFlags & 0x6000L) != 0 && hourViewModel != null) {
                hourViewModelAddClickCommand = hourViewModel.getAddClickCommand();
                hourViewModelRightClickCommand = hourViewModel.getRightClickCommand();
                hourViewModelLeftClickCommand = hourViewModel.getLeftClickCommand();
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                if (hourViewModel != null) {
                    hourViewModelEmptyHintVisibility = hourViewModel.getEmptyHintVisibility();
                }
                // Visibility values come from ObservableInt and are passed unchanged to
                // setVisibility below, so the model must supply View constants.
                updateRegistration(5, hourViewModelEmptyHintVisibility);
                if (hourViewModelEmptyHintVisibility != null) {
                    hourViewModelEmptyHintVisibilityGetInt = hourViewModelEmptyHintVisibility.get();
                }
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                if (hourViewModel != null) {
                    hourViewModelPrimaryLabel = hourViewModel.getPrimaryLabel();
                }
                updateRegistration(6, hourViewModelPrimaryLabel);
                if (hourViewModelPrimaryLabel != null) {
                    hourViewModelPrimaryLabelGet = hourViewModelPrimaryLabel.get();
                }
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                if (hourViewModel != null) {
                    hourViewModelSummaryVisibility = hourViewModel.getSummaryVisibility();
                }
                updateRegistration(7, hourViewModelSummaryVisibility);
                if (hourViewModelSummaryVisibility != null) {
                    hourViewModelSummaryVisibilityGetInt = hourViewModelSummaryVisibility.get();
                }
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                if (hourViewModel != null) {
                    hourViewModelTitle = hourViewModel.getTitle();
                }
                updateRegistration(8, hourViewModelTitle);
                if (hourViewModelTitle != null) {
                    hourViewModelTitleGet = hourViewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                if (hourViewModel != null) {
                    hourViewModelPrimaryValue = hourViewModel.getPrimaryValue();
                }
                updateRegistration(9, hourViewModelPrimaryValue);
                if (hourViewModelPrimaryValue != null) {
                    hourViewModelPrimaryValueGet = hourViewModelPrimaryValue.get();
                }
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                if (hourViewModel != null) {
                    hourViewModelRecordsVisibility = hourViewModel.getRecordsVisibility();
                }
                updateRegistration(10, hourViewModelRecordsVisibility);
                if (hourViewModelRecordsVisibility != null) {
                    hourViewModelRecordsVisibilityGetInt = hourViewModelRecordsVisibility.get();
                }
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                if (hourViewModel != null) {
                    hourViewModelListVisibility = hourViewModel.getListVisibility();
                }
                updateRegistration(11, hourViewModelListVisibility);
                if (hourViewModelListVisibility != null) {
                    hourViewModelListVisibilityGetInt = hourViewModelListVisibility.get();
                }
            }
            if ((dirtyFlags & 0x7000L) != 0) {
                if (hourViewModel != null) {
                    hourViewModelSecondaryValue = hourViewModel.getSecondaryValue();
                }
                // Registered under id 12, so a later set on this field reaches
                // onChangeHourViewModelSecondaryValue.
                updateRegistration(12, hourViewModelSecondaryValue);
                if (hourViewModelSecondaryValue != null) {
                    hourViewModelSecondaryValueGet = hourViewModelSecondaryValue.get();
                }
            }
        }
        // Each view write uses the same mask as the read that fills its local. A wider mask would
        // write the null or 0 default over a value that was not re-read.
        if ((dirtyFlags & 0x6004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recordButton, hourViewModelEmptyTextGet);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            // One add command is bound to both recordButton and recordIcon. The left and right
            // commands are bound with true as the last argument, while the record views pass
            // false.
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.recordButton, hourViewModelAddClickCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.recordIcon, hourViewModelAddClickCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, hourViewModelLeftClickCommand, true);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, hourViewModelRightClickCommand, true);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            this.recordIcon.setVisibility(hourViewModelRecordsVisibilityGetInt);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            this.emptyLayout.setVisibility(hourViewModelEmptyHintVisibilityGetInt);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, hourViewModelMonthHourTextGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, hourViewModelPrimaryLabelGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            this.mboundView6.setVisibility(hourViewModelSummaryVisibilityGetInt);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, hourViewModelSecondaryLabelGet);
        }
        // The linear layout manager is set only on a full invalidation. Swapping the model sets
        // 0x2000 alone, and 0x2000 & 0x4000 == 0, so the manager is kept.
        if ((dirtyFlags & 0x4000L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.hourList, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            this.hourList.setVisibility(hourViewModelListVisibilityGetInt);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthHourText, hourViewModelMonthHourGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthIncomeText, hourViewModelPrimaryValueGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, hourViewModelTitleGet);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthEarningsText, hourViewModelSecondaryValueGet);
        }
        // The included binding is executed at the end of every pass, whichever bits were set here.
        executeBindingsOn(progressBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressBar
        flag 1 (0x2L): hourViewModel.monthHourText
        flag 2 (0x4L): hourViewModel.emptyText
        flag 3 (0x8L): hourViewModel.monthHour
        flag 4 (0x10L): hourViewModel.secondaryLabel
        flag 5 (0x20L): hourViewModel.emptyHintVisibility
        flag 6 (0x40L): hourViewModel.primaryLabel
        flag 7 (0x80L): hourViewModel.summaryVisibility
        flag 8 (0x100L): hourViewModel.title
        flag 9 (0x200L): hourViewModel.primaryValue
        flag 10 (0x400L): hourViewModel.recordsVisibility
        flag 11 (0x800L): hourViewModel.listVisibility
        flag 12 (0x1000L): hourViewModel.secondaryValue
        flag 13 (0x2000L): hourViewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
