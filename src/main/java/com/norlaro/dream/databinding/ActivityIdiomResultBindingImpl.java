/*
 * Binds the idiom answer result screen. It takes an answer-result object and a result view model,
 * copies the result's user level, next-level name and a pass-needed message into text views, and
 * attaches the view model's next and explanation commands to views as click handlers. Setters
 * record which input changed as a bit in a mask, under a lock, and request a rebind.
 * executeBindings later takes and clears that mask, then refreshes only the views whose inputs
 * changed. The constructor maps the inflated views, clears their tags and finally calls
 * invalidateAll, so the first pass fills every view.
 */
package com.norlaro.dream.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlaro.dream.BR;
import com.norlaro.dream.R;

public class ActivityIdiomResultBindingImpl extends ActivityIdiomResultBinding  {

    /**
     * No included layouts are mapped, so only views found by id or by index are collected.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 11 to 26 hold views reached
        // by id, while the constructor reads slots 0 to 10 (the root and the other bound views) by
        // index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutTop, 11);
        sViewsWithIds.put(R.id.topBack, 12);
        sViewsWithIds.put(R.id.title, 13);
        sViewsWithIds.put(R.id.action_cancel, 14);
        sViewsWithIds.put(R.id.moreMenu, 15);
        sViewsWithIds.put(R.id.top_div, 16);
        sViewsWithIds.put(R.id.cl_pass_normal, 17);
        sViewsWithIds.put(R.id.tv_answer_normal, 18);
        sViewsWithIds.put(R.id.tv_pass_title, 19);
        sViewsWithIds.put(R.id.cl_pass_up, 20);
        sViewsWithIds.put(R.id.iv_level_icon, 21);
        sViewsWithIds.put(R.id.ll_level_up, 22);
        sViewsWithIds.put(R.id.tv_answer_up, 23);
        sViewsWithIds.put(R.id.cl_pass_repeat, 24);
        sViewsWithIds.put(R.id.tv_answer_repeat, 25);
        sViewsWithIds.put(R.id.layoutContainer, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Views held only by this class. Each one is wired in executeBindings, either to a click
     * command or to a text.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView clickTargetOne;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView clickTargetThree;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView clickTargetFive;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView clickTargetTwo;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView clickTargetFour;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView clickTargetSix;
    /**
     * Shows the result's next-level name; tvUserLevel below shows its user level.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvNextLevel;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvUserLevel;

    /**
     * Collects 27 view slots from the inflated hierarchy, then hands them to the private
     * constructor, which casts each slot to its view type.
     */
    public ActivityIdiomResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityIdiomResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are passed, since no bound value is watched for changes.
        // The slot order must match the superclass constructor's parameter order, or a cast to the
        // wrong view type throws.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for lookup once the view is held in a field.
        this.rootLayout.setTag(null);
        this.clickTargetOne = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.clickTargetOne.setTag(null);
        this.tvNextLevel = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.tvNextLevel.setTag(null);
        this.clickTargetTwo = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.clickTargetTwo.setTag(null);
        this.clickTargetThree = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.clickTargetThree.setTag(null);
        this.tvUserLevel = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.tvUserLevel.setTag(null);
        this.clickTargetFour = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.clickTargetFour.setTag(null);
        this.clickTargetFive = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.clickTargetFive.setTag(null);
        this.clickTargetSix = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.clickTargetSix.setTag(null);
        // tvLevelUp and tvPassNeed live in superclass fields, so only their tags are cleared here.
        this.tvLevelUp.setTag(null);
        this.tvPassNeed.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Comes last so the full-refresh flag is set only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the mask with the full-refresh bit 0x4 rather than ORing it in. executeBindings
        // treats that bit as a change to both inputs, because the masks 0x5 and 0x6 both include
        // it.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or from invalidateAll, means a binding pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so a caller can tell an unused
        // variable from an applied one.
        boolean variableSet = true;
        if (BR.entity == variableId) {
            setAnswerResult((com.norlaro.dream.model.pojo.IdiomAnswerResult) variable);
        }
        else if (BR.viewModel == variableId) {
            setResultViewModel((com.norlaro.dream.viewmodel.IdiomResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnswerResult(@Nullable com.norlaro.dream.model.pojo.IdiomAnswerResult Entity) {
        // The field is written outside the lock. Only the dirty bit is guarded, and
        // executeBindings reads and clears it under the same monitor.
        this.mAnswerResult = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    @Override
    public void setResultViewModel(@Nullable com.norlaro.dream.viewmodel.IdiomResultViewModel ViewModel) {
        // Marks bit 0x2, which selects only the click-command wiring in the next pass.
        this.mResultViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change, as no observable fields are registered with this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the mask in one locked step. A setter that runs during this pass
        // therefore sets a fresh bit and triggers another pass, instead of its change being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cAnswerResultNextLevelName = null;
        java.lang.String cAnswerResultNextLevelNum = null;
        com.norlaro.dream.model.pojo.IdiomAnswerResult answerResult = mAnswerResult;
        com.norlaro.dream.viewmodel.IdiomResultViewModel resultViewModel = mResultViewModel;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand<kotlin.Unit> resultViewModelExplanationCommand = null;
        java.lang.String cAnswerResultUserLevel = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand<kotlin.Unit> resultViewModelNextCommand = null;
        java.lang.String resultViewModelNextLevelS = null;
        java.lang.String tvPassNeedNada = null;

        // Bit 0x1 or 0x4 selects the text work. Example: after setAnswerResult alone the mask is
        // 0x1. Then 0x1 & 0x5 is 1, so the texts are rebuilt, while 0x1 & 0x6 is 0, so the click
        // handlers stay as they were.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null result the three values stay null. String concatenation then puts
                // the text null between the two literals in place of the level number.
                if (answerResult != null) {
                    // read answerResult.nextLevelNum
                    cAnswerResultNextLevelNum = answerResult.getNextLevelNum();
                    // read answerResult.nextLevelName
                    cAnswerResultNextLevelName = answerResult.getNextLevelName();
                    // read answerResult.userLevel
                    cAnswerResultUserLevel = answerResult.getUserLevel();
                }


                // read ("再过") + (answerResult.nextLevelNum)
                resultViewModelNextLevelS = "再过" + cAnswerResultNextLevelNum;


                // read ("再过") + (answerResult.nextLevelNum) + ("关即可升级")
                tvPassNeedNada = resultViewModelNextLevelS + "关即可升级";
        }
        // Bit 0x2 or 0x4 selects reading both commands. A null view model leaves both commands
        // null, and those nulls are passed on to the click wiring.
        if ((dirtyFlags & 0x6L) != 0) {



                if (resultViewModel != null) {
                    // read resultViewModel.explanationCommand
                    resultViewModelExplanationCommand = resultViewModel.getExplanationCommand();
                    // read resultViewModel.nextCommand
                    resultViewModelNextCommand = resultViewModel.getNextCommand();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The next command goes to clickTargetOne, Three, Five and tvLevelUp, and the
            // explanation command goes to clickTargetTwo, Four and Six. The final false argument
            // is passed unchanged to the library adapter.
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.clickTargetOne, resultViewModelNextCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.clickTargetTwo, resultViewModelExplanationCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.clickTargetThree, resultViewModelNextCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.clickTargetFour, resultViewModelExplanationCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.clickTargetFive, resultViewModelNextCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.clickTargetSix, resultViewModelExplanationCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLevelUp, resultViewModelNextCommand, false);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Sets the three texts from values computed in the same 0x5 branch above, so they come
            // from one snapshot of the result.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNextLevel, cAnswerResultNextLevelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserLevel, cAnswerResultUserLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPassNeed, tvPassNeedNada);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): answerResult
        flag 1 (0x2L): resultViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
