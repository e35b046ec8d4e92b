/*
 * Pushes the setting screen's data into its views. setQuestionConfig and setViewModel set dirty
 * bits and request a rebind. The view model's two LiveData fields are observed through local
 * fields 0 and 1. executeBindings takes and clears the bit mask under the lock, then recomputes
 * only the values whose bits are set. The config fills two texts, selectType picks the highlight
 * colour of one choice row, selectTypeInfo fills a third text, and four commands become click
 * handlers.
 */
package com.norlaro.module_drive.databinding;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;
import cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter;

import com.norlaro.module_drive.BR;
import com.norlaro.module_drive.R;
import com.norlaro.module_drive.model.pojo.DriveQuestionConfig;
import com.norlaro.module_drive.viewmodel.DriveSettingViewModel;

import kotlin.Unit;

public class ActivityDriveSettingBindingImpl extends ActivityDriveSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the top bar views are found by id, at slots 8 to 10. Slots 0 to 7 hold the views
        // the layout marks for binding.
        sViewsWithIds.put(R.id.layoutTop, 8);
        sViewsWithIds.put(R.id.topBack, 9);
        sViewsWithIds.put(R.id.title, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final cn.garnetro.library.mvvmbase.widget.shape.ShapeTextView mboundView7;

    public ActivityDriveSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, indices 0 to 10, match every index cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDriveSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields: index 0 for selectType and index 1 for selectTypeInfo. These
        // are the same ids used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (cn.garnetro.library.mvvmbase.widget.shape.ShapeLinearLayout) bindings[4]
            , (cn.garnetro.library.mvvmbase.widget.shape.ShapeLinearLayout) bindings[6]
            , (cn.garnetro.library.mvvmbase.widget.shape.ShapeLinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            );
        // Each view's tag is cleared once the view is held in a field.
        this.choiceCar.setTag(null);
        this.choicePassenger.setTag(null);
        this.choiceTruck.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (cn.garnetro.library.mvvmbase.widget.shape.ShapeTextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask tested in executeBindings, so this one bit makes
                // the next pass recompute every view value.
                mDirtyFlags = 0x10L;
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
        // An unknown id returns false, and a value of the wrong type throws ClassCastException at
        // the cast.
        if (BR.Entity == variableId) {
            setQuestionConfig((com.norlaro.module_drive.model.pojo.DriveQuestionConfig) variable);
        }
        else if (BR.ViewModel == variableId) {
            setViewModel((DriveSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuestionConfig(@Nullable com.norlaro.module_drive.model.pojo.DriveQuestionConfig Entity) {
        this.questionConfig = Entity;
        synchronized(this) {
            // Bit 0x4 makes executeBindings rebuild the two config texts. Listeners of BR.Entity
            // are told before the rebind is scheduled.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.Entity);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable DriveSettingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes executeBindings re-read the commands, colours and type text from the
            // new view model and move both LiveData registrations to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.ViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class calls this when a registered LiveData emits, and the local field id picks
        // which handler marks its bit.
        switch (localFieldId) {
            case 0 :
                return onViewModelSelectTypeChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onViewModelSelectTypeInfoChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelSelectTypeChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectType, int fieldId) {
        switch (fieldId) {
            // A change of the whole value arrives as BR._all. Returning true makes the base class
            // schedule a rebind, which recomputes the three row colours through bit 0x1.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onViewModelSelectTypeInfoChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectTypeInfo, int fieldId) {
        switch (fieldId) {
            // Bit 0x2 leads the next pass to rebuild only the current type text. Other field ids
            // return false and trigger nothing.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock. A change that lands during
            // this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DriveQuestionConfig questionConfig = this.questionConfig;
        DriveSettingViewModel viewModel = this.viewModel;
        String lastDateText = null;
        String questionCountText = null;
        String currentTypeText = null;
        int choiceCarColor = 0;
        int choicePassengerColor = 0;
        int choiceTruckColor = 0;
        BindingCommand<Unit> choiceCarCommand = null;
        BindingCommand<Unit> choicePassengerCommand = null;
        BindingCommand<Unit> choiceTruckCommand = null;
        BindingCommand<Unit> confirmCommand = null;

        // 0x14 covers a questionConfig change (0x4) or full invalidation (0x10). With a null
        // config, both counts and the date stay null and are written into the text as the word
        // null.
        if ((dirtyFlags & 0x14L) != 0) {
            Integer km1Count = null;
            String lastDateStr = null;
            Integer km4Count = null;
            if (questionConfig != null) {
                km1Count = questionConfig.getKm1Count();
                lastDateStr = questionConfig.getLastDateStr();
                km4Count = questionConfig.getKm4Count();
            }
            // Both texts join fixed strings with the config values. For example, km1Count 100 and
            // km4Count 50 appear as 100 and 50 between the fixed parts.
            questionCountText = "\u79d1\u76ee\u4e00\u5171" + km1Count + "\u9898\uff0c\u79d1\u76ee\u56db\u5171" + km4Count + "\u9898";
            lastDateText = "\u5df2\u66f4\u65b0\u81f3" + lastDateStr + "\u4ea4\u7ba1\u6307\u5b9a\u9898\u5e93";
        }

        // 0x1b covers selectType, selectTypeInfo, viewModel and full invalidation, so a change to
        // questionConfig alone skips this block.
        if ((dirtyFlags & 0x1bL) != 0) {
            // Commands are fetched only when the view model itself changed or everything is
            // invalid. A LiveData change keeps the click handlers already on the views.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                confirmCommand = viewModel.getConfirmCommand();
                choiceCarCommand = viewModel.getChoiceCarCommand();
                choicePassengerCommand = viewModel.getChoicePassengerCommand();
                choiceTruckCommand = viewModel.getChoiceTruckCommand();
            }
            // 0x19 covers selectType, viewModel or full invalidation.
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<Integer> viewModelSelectType = null;
                if (viewModel != null) {
                    viewModelSelectType = viewModel.getSelectType();
                }
                // Registering slot 0 moves the observer to the current LiveData, or drops it when
                // the view model is null, so a replaced view model no longer triggers this
                // binding.
                updateLiveDataRegistration(0, viewModelSelectType);
                // safeUnbox turns a null value into 0. Then no row matches 1, 2 or 3, and all
                // three stay white.
                int selectTypeValue = ViewDataBinding.safeUnbox(viewModelSelectType != null ? viewModelSelectType.getValue() : null);
                boolean choiceCarSelected = selectTypeValue == 1;
                boolean choicePassengerSelected = selectTypeValue == 2;
                boolean choiceTruckSelected = selectTypeValue == 3;
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= choiceCarSelected ? 0x40L : 0x20L;
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= choicePassengerSelected ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= choiceTruckSelected ? 0x100L : 0x80L;
                }
                // For example, selectType 3 gives #ffffff to the car and passenger rows and
                // #DBEBFF to the truck row.
                choiceCarColor = Color.parseColor(choiceCarSelected ? "#DBEBFF" : "#ffffff");
                choicePassengerColor = Color.parseColor(choicePassengerSelected ? "#DBEBFF" : "#ffffff");
                choiceTruckColor = Color.parseColor(choiceTruckSelected ? "#DBEBFF" : "#ffffff");
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<String> viewModelSelectTypeInfo = null;
                if (viewModel != null) {
                    viewModelSelectTypeInfo = viewModel.getSelectTypeInfo();
                }
                // Slot 1 follows the same registration rule as slot 0, for the type info LiveData.
                updateLiveDataRegistration(1, viewModelSelectTypeInfo);
                // String concatenation writes null when the LiveData or its value is null.
                currentTypeText = "\uff08\u5f53\u524d\u7c7b\u578b\uff1a" + (viewModelSelectTypeInfo != null ? viewModelSelectTypeInfo.getValue() : null) + "\uff09";
            }
        }

        if ((dirtyFlags & 0x19L) != 0) {
            // Colours are applied under the same 0x19 mask used to compute them, so the zero
            // defaults of a skipped block are never written.
            this.choiceCar.setBackgroundColor(choiceCarColor);
            this.choicePassenger.setBackgroundColor(choicePassengerColor);
            this.choiceTruck.setBackgroundColor(choiceTruckColor);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Each choice row and the confirm view receive their command. With a null view model,
            // all four commands are null.
            ViewAdapter.onClickCommand(this.choiceCar, choiceCarCommand, false);
            ViewAdapter.onClickCommand(this.choicePassenger, choicePassengerCommand, false);
            ViewAdapter.onClickCommand(this.choiceTruck, choiceTruckCommand, false);
            ViewAdapter.onClickCommand(this.mboundView7, confirmCommand, false);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // These texts are written only under 0x14, the same mask that built them.
            TextViewBindingAdapter.setText(this.mboundView1, lastDateText);
            TextViewBindingAdapter.setText(this.mboundView2, questionCountText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, currentTypeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectType
        flag 1 (0x2L): viewModel.selectTypeInfo
        flag 2 (0x4L): questionConfig
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L), flag 6 (0x40L): choiceCar selected state
        flag 7 (0x80L), flag 8 (0x100L): choiceTruck selected state
        flag 9 (0x200L), flag 10 (0x400L): choicePassenger selected state
    flag mapping end*/
}
