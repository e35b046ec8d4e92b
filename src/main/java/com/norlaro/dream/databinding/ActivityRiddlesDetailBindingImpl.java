/*
 * Binds the riddle detail screen's views to a RiddlesInfo entity and a RiddlesDetailViewModel.
 * Setters and observable callbacks only record what changed as bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the object lock and pushes just
 * the affected values into the views. Entity bits drive the title, answer and analysis texts and
 * the description block's visibility. View-model bits drive the answer container's visibility, the
 * two counter texts and the three click commands. The view-model's showAnswerVisible, jumpTotal
 * and jumpCount are watched as local slots 0, 1 and 2, so their changes start a pass without a new
 * setViewModel call.
 */
package com.norlaro.dream.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlaro.dream.BR;
import com.norlaro.dream.R;
import com.norlaro.dream.model.pojo.RiddlesInfo;
import com.norlaro.dream.viewmodel.RiddlesDetailViewModel;

public class ActivityRiddlesDetailBindingImpl extends ActivityRiddlesDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included sub-layouts, so mapBindings gets nothing to expand.
        sIncludes = null;
        // Views listed here are found by ID and fill slots 11 to 19 of the bindings array; slots 0
        // to 10 hold the views that mapBindings finds through their view tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutTop, 11);
        sViewsWithIds.put(R.id.topBack, 12);
        sViewsWithIds.put(R.id.title, 13);
        sViewsWithIds.put(R.id.action_cancel, 14);
        sViewsWithIds.put(R.id.moreMenu, 15);
        sViewsWithIds.put(R.id.top_div, 16);
        sViewsWithIds.put(R.id.scroll, 17);
        sViewsWithIds.put(R.id.ll_question, 18);
        sViewsWithIds.put(R.id.ll_answer, 19);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView tvAnalysis;
    @NonNull
    private final TextView tvTotal;
    @NonNull
    private final TextView tvTitle;
    @NonNull
    private final FrameLayout answerContainer;
    @NonNull
    private final TextView tvAnswer;

    /**
     * mapBindings walks the view tree under root and fills a 20-slot array, indices 0 to 19, which
     * the private constructor then hands out by index.
     */
    public ActivityRiddlesDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed to super is the number of observable slots this binding watches, matching cases
     * 0 to 2 in onFieldChange; each cast must match the view type in the layout or construction
     * throws ClassCastException.
     */
    private ActivityRiddlesDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[16]
            );
        // mapBindings located slots 0 to 10 through their tags; every one of those eleven tags is
        // cleared here, and setRootTag then ties this binding to the root view.
        this.llDescription.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAnalysis = (android.widget.TextView) bindings[10];
        this.tvAnalysis.setTag(null);
        this.tvTotal = (android.widget.TextView) bindings[4];
        this.tvTotal.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[5];
        this.tvTitle.setTag(null);
        this.answerContainer = (android.widget.FrameLayout) bindings[7];
        this.answerContainer.setTag(null);
        this.tvAnswer = (android.widget.TextView) bindings[8];
        this.tvAnswer.setTag(null);
        this.next.setTag(null);
        this.previous.setTag(null);
        this.questionTotal.setTag(null);
        this.showAnswer.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees every view already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (BR.entity == variableId) {
            setRiddlesInfo((com.norlaro.dream.model.pojo.RiddlesInfo) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.norlaro.dream.viewmodel.RiddlesDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RiddlesDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setRiddlesInfo(@Nullable RiddlesInfo RiddlesInfo) {
        this.mRiddlesInfo = RiddlesInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShowAnswerVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeJumpTotal((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeJumpCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts; any other field id returns false and leaves the
     * flags alone. Bit 0x1 falls only in mask 0x31, so just the answer container's visibility is
     * rewritten.
     */
    private boolean onChangeShowAnswerVisible(androidx.databinding.ObservableInt ShowAnswerVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls only in mask 0x32 among the write masks, so a new jumpTotal value rewrites
     * only questionTotal.
     */
    private boolean onChangeJumpTotal(androidx.lifecycle.MutableLiveData<java.lang.String> JumpTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 falls only in mask 0x34 among the write masks, so a new jumpCount value rewrites
     * only tvTotal.
     */
    private boolean onChangeJumpCount(androidx.lifecycle.MutableLiveData<java.lang.String> JumpCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleAnalysis = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand<kotlin.Unit> viewModelNextOnClickKtxKotlinUnit = null;
        int showAnswerVisibleViewModel = 0;
        com.norlaro.dream.model.pojo.RiddlesInfo riddlesInfo = mRiddlesInfo;
        java.lang.String tvTitle = null;
        com.norlaro.dream.viewmodel.RiddlesDetailViewModel viewModel = mViewModel;
        java.lang.String titleQuestion = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand<kotlin.Unit> viewModelAnswerOnClickKtxKotlinUnit = null;
        java.lang.String tvAnswer = null;
        boolean titleAnalysisIsEmpty = false;
        int titleAnalysisIsEmptyRiddlesInfoViewGONEViewVISIBLE = 0;
        java.lang.String titleAnswer = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand<kotlin.Unit> viewModelPreviousOnClickKtxKotlinUnit = null;
        androidx.databinding.ObservableInt viewModelShowAnswerVisible = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelJumpTotal = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelJumpCount = null;

        // Mask 0x28 is the entity bit 0x8 plus full refresh 0x20. With riddlesInfo null, all three
        // strings stay null, isEmpty(null) is true and the description block is hidden.
        if ((dirtyFlags & 0x28L) != 0) {



                if (riddlesInfo != null) {
                    // read riddlesInfo.analysis
                    titleAnalysis = riddlesInfo.getAnalysis();
                    // read riddlesInfo.title
                    tvTitle = riddlesInfo.getTitle();
                    // read riddlesInfo.answer
                    tvAnswer = riddlesInfo.getAnswer();
                }


                // read TextUtils.isEmpty(riddlesInfo.analysis)
                titleAnalysisIsEmpty = android.text.TextUtils.isEmpty(titleAnalysis);
            if((dirtyFlags & 0x28L) != 0) {
                if(titleAnalysisIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read TextUtils.isEmpty(riddlesInfo.analysis) ? View.GONE : View.VISIBLE
                titleAnalysisIsEmptyRiddlesInfoViewGONEViewVISIBLE = titleAnalysisIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Mask 0x37 gathers every view-model-related bit (0x1, 0x2, 0x4, 0x10) plus 0x20; each
        // inner block narrows it to the bits that affect one value.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showAnswerVisible
                        viewModelShowAnswerVisible = viewModel.getShowAnswerVisible();
                    }
                    // Registration runs even when the observable is null: it moves the slot-0
                    // listener to the current ObservableInt, and with null it just drops any
                    // earlier one.
                    updateRegistration(0, viewModelShowAnswerVisible);

                    // The int is later passed straight to setVisibility, so it must hold
                    // View.VISIBLE, INVISIBLE or GONE; the default 0 equals View.VISIBLE.
                    if (viewModelShowAnswerVisible != null) {
                        // read viewModel.showAnswerVisible.get()
                        showAnswerVisibleViewModel = viewModelShowAnswerVisible.get();
                    }
            }
            // Commands are re-read only on a new view-model or full refresh; changes to the three
            // observables never touch them.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.previousOnClick
                        viewModelPreviousOnClickKtxKotlinUnit = viewModel.getPreviousOnClick();
                        // read viewModel.nextOnClick
                        viewModelNextOnClickKtxKotlinUnit = viewModel.getNextOnClick();
                        // read viewModel.showAnswerOnClick
                        viewModelAnswerOnClickKtxKotlinUnit = viewModel.getShowAnswerOnClick();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.jumpTotal
                            viewModelJumpTotal = viewModel.getJumpTotal();
                        }
                        // Slot 1 follows jumpTotal; registering null releases any LiveData watched
                        // before.
                        updateLiveDataRegistration(1, viewModelJumpTotal);

                        // titleQuestion stays null while jumpTotal holds no value.
                        if (viewModelJumpTotal != null) {
                            // read viewModel.jumpTotal.getValue()
                            titleQuestion = viewModelJumpTotal.getValue();
                        }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.jumpCount
                            viewModelJumpCount = viewModel.getJumpCount();
                        }
                        // Slot 2 follows jumpCount, registered the same way as slot 1.
                        updateLiveDataRegistration(2, viewModelJumpCount);

                        if (viewModelJumpCount != null) {
                            // read viewModel.jumpCount.getValue()
                            titleAnswer = viewModelJumpCount.getValue();
                        }
            }
        }

        // Example: an entity whose analysis is "" makes isEmpty true, so llDescription gets
        // View.GONE while the texts are still written.
        if ((dirtyFlags & 0x28L) != 0) {

            this.llDescription.setVisibility(titleAnalysisIsEmptyRiddlesInfoViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnalysis, titleAnalysis);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnswer, tvAnswer);
        }
        // The jumpCount value is the one shown in tvTotal.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, titleAnswer);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // showAnswerVisibleViewModel is the ObservableInt's raw value, or 0 when there is no
            // view-model.
            this.answerContainer.setVisibility(showAnswerVisibleViewModel);
        }
        // With no view-model all three commands are null.
        if ((dirtyFlags & 0x30L) != 0) {

            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.next, viewModelNextOnClickKtxKotlinUnit, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.previous, viewModelPreviousOnClickKtxKotlinUnit, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.showAnswer, viewModelAnswerOnClickKtxKotlinUnit, false);
        }
        // The jumpTotal value is the one shown in questionTotal.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionTotal, titleQuestion);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
