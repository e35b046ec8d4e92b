/*
 * Keeps the brainteaser detail screen in step with a RiddlesInfo entity and a
 * BrainteasersDetailViewModel. setEntity and setViewModel each set a bit in mDirtyFlags and ask
 * for a rebind, and so does a change to the observed answer visibility. executeBindings later
 * takes and clears those bits and refreshes only the views tied to them. The entity fills the
 * question and answer texts, and the view model supplies the answer visibility and the click
 * commands of the previous, next and show-answer buttons. The constructor ends with invalidateAll,
 * so the first pass writes every bound view.
 */
package com.norlaro.dream.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;

import com.norlaro.dream.BR;
import com.norlaro.dream.R;

import kotlin.Unit;

public class ActivityBrainteasersDetailBindingImpl extends ActivityBrainteasersDetailBinding  {

    /**
     * This layout has no included layouts, and sViewsWithIds gives slots 6 to 13 of the bindings
     * array to views that are found by id and that executeBindings never writes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutTop, 6);
        sViewsWithIds.put(R.id.topBack, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.action_cancel, 9);
        sViewsWithIds.put(R.id.moreMenu, 10);
        sViewsWithIds.put(R.id.scroll, 11);
        sViewsWithIds.put(R.id.ll_answer, 12);
        sViewsWithIds.put(R.id.layoutContainer, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBrainteasersDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The fourteen slots match indexes 0 to 13: slot 0 is the root ConstraintLayout, slots 1
        // to 5 are the views that executeBindings writes, and slots 6 to 13 are the id-only views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityBrainteasersDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is the one used for
        // viewModel.answerVisibility in onFieldChange and executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            );
        // Tags on the bound views are cleared once the views have been mapped into fields.
        this.answerText.setTag(null);
        this.questionText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        this.previousButton.setTag(null);
        this.showAnswerButton.setTag(null);
        setRootTag(root);
        // Field initialisers have already run after super, so invalidateAll replaces the all-ones
        // start value with just bit 0x8, which still falls inside every mask tested in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here: 0x8 alone matches masks 0xa, 0xd
                // and 0xc, so the next pass refreshes all bound views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from setters whose pass has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for a variable id this layout does not declare, and leaves both fields
        // unchanged.
        if (BR.entity == variableId) {
            setEntity((com.norlaro.dream.model.pojo.RiddlesInfo) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.norlaro.dream.viewmodel.BrainteasersDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.norlaro.dream.model.pojo.RiddlesInfo Entity) {
        // The field is written before the bit is set, so a pass that sees 0x2 reads the new
        // entity; 0x2 falls only inside mask 0xa, so the texts change while visibility and clicks
        // are left alone.
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norlaro.dream.viewmodel.BrainteasersDetailViewModel ViewModel) {
        // Bit 0x4 falls inside masks 0xd and 0xc, so a new view model re-registers the answer
        // visibility and rebinds all three click commands.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAnswerVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAnswerVisibility(androidx.databinding.ObservableInt ViewModelAnswerVisibility, int fieldId) {
        // Only a whole-object notification marks bit 0x1; returning true makes the base class
        // schedule a rebind, while false ignores the event.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed under the lock, so any change that arrives while views
        // are being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityAnswer = null;
        com.norlaro.dream.model.pojo.RiddlesInfo entity = mEntity;
        com.norlaro.dream.viewmodel.BrainteasersDetailViewModel viewModel = mViewModel;
        // This stays 0 when the view model or its answerVisibility is null, and 0 equals
        // View.VISIBLE, so the answer text is shown by default.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelAnswerVisibilityGet = 0;
        java.lang.String entityTitle = null;
        androidx.databinding.ObservableInt viewModelAnswerVisibility = null;
        BindingCommand<Unit> viewModelPreviousCommand = null;
        BindingCommand<Unit> viewModelNextCommand = null;
        BindingCommand<Unit> viewModelShowAnswerCommand = null;

        // Mask 0xa means entity or invalidateAll; with a null entity both strings stay null and
        // the texts are set to null.
        if ((dirtyFlags & 0xaL) != 0) {



                if (entity != null) {
                    // read entity.answer
                    entityAnswer = entity.getAnswer();
                    // read entity.title
                    entityTitle = entity.getTitle();
                }
        }
        // Mask 0xd means answerVisibility, viewModel or invalidateAll; a new view model must be
        // re-read here because its observable may be a different object.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.answerVisibility
                    viewModelAnswerVisibility = viewModel.getAnswerVisibility();
                }
                // Points slot 0 at the current observable and moves the listener off any earlier
                // one; with null, nothing is observed in slot 0.
                updateRegistration(0, viewModelAnswerVisibility);


                if (viewModelAnswerVisibility != null) {
                    // read viewModel.answerVisibility.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAnswerVisibilityGet = viewModelAnswerVisibility.get();
                }
        }
        // Mask 0xc means viewModel or invalidateAll; a null view model yields null commands for
        // all three buttons.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.previousCommand
                    viewModelPreviousCommand = viewModel.getPreviousCommand();
                    // read viewModel.nextCommand
                    viewModelNextCommand = viewModel.getNextCommand();
                    // read viewModel.showAnswerCommand
                    viewModelShowAnswerCommand = viewModel.getShowAnswerCommand();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerText, entityAnswer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionText, entityTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: setting answerVisibility to 8 marks only bit 0x1, so just the read above
            // and this block run, and the answer text gets visibility 8 (View.GONE).
            this.answerText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelAnswerVisibilityGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.nextButton, viewModelNextCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.previousButton, viewModelPreviousCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.showAnswerButton, viewModelShowAnswerCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.answerVisibility
        flag 1 (0x2L): entity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
