/*
 * Binds the idiom main screen through a bit set of pending changes. Each setter marks its bit and
 * asks for a rebind, and executeBindings then reads only the marked inputs and pushes them into
 * the views. Question info feeds the level text, the user level text and the question image. The
 * view model feeds three click commands and the adapters of two RecyclerViews. A third bit, set
 * only by invalidateAll, refreshes every group and is the sole trigger for installing the grid
 * layout managers.
 */
package com.norlaro.dream.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norlaro.dream.BR;
import com.norlaro.dream.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityIdiomMainBindingImpl extends ActivityIdiomMainBinding {

  /**
   * There are no included layouts, so null is passed to mapBindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps the ids of views that carry no binding expression to their slots in the bindings array.
    // These take slots 9 to 16, after the tagged views in slots 0 to 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutTop, 9);
    sViewsWithIds.put(R.id.topBack, 10);
    sViewsWithIds.put(R.id.title, 11);
    sViewsWithIds.put(R.id.moreMenu, 12);
    sViewsWithIds.put(R.id.top_div, 13);
    sViewsWithIds.put(R.id.iv_question, 14);
    sViewsWithIds.put(R.id.iv_level_icon, 15);
    sViewsWithIds.put(R.id.layoutContainer, 16);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView2;
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView3;
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView4;
  @NonNull
  private final androidx.recyclerview.widget.RecyclerView mboundView5;
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView6;
  @NonNull
  private final androidx.recyclerview.widget.RecyclerView mboundView7;

  public ActivityIdiomMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // 17 is the slot count, the highest index 16 plus one. mapBindings walks the view tree once
      // and fills each slot from a view's binding tag or from sViewsWithIds.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ActivityIdiomMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The local field count is 0 because no observable fields are watched, which is why
      // onFieldChange returns false.
      super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[13]
            );
        // Clearing the binding tags after mapping frees each view's tag. setRootTag then stores
        // this binding on the root so bind can find it again.
        this.actionCancel.setTag(null);
      this.ivActionLevel.setTag(null);
      this.mboundView0 = (android.widget.LinearLayout) bindings[0];
      this.mboundView0.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
    this.mboundView7.setTag(null);
    setRootTag(root);
    // Queues the first full pass; until it runs, hasPendingBindings reports true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, since bit 0x4 alone makes both masks in executeBindings
        // match and every group refreshes anyway.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit means a pass is still owed.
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
    // Routes the layout's variable ids to the typed setters. An unknown id returns false and
    // changes nothing, and a value of the wrong type fails the cast with ClassCastException.
    if (BR.entity == variableId) {
      setQuestionInfo((com.norlaro.dream.model.pojo.IdiomQuestionInfo) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.norlaro.dream.viewmodel.IdiomMainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setQuestionInfo(@Nullable com.norlaro.dream.model.pojo.IdiomQuestionInfo Entity) {
    // Writes the field before setting bit 0x1, so a pass that later snapshots the flags under the
    // same lock also reads the new value.
    this.mQuestionInfo = Entity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners on this binding; requestRebind then schedules executeBindings.
    notifyPropertyChanged(BR.entity);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.norlaro.dream.viewmodel.IdiomMainViewModel ViewModel) {
    // Same order as setQuestionInfo, using bit 0x2.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Snapshots and clears the flags under one lock, so a setter running during the pass re-marks
    // its bit and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String questionInfoQuestionImgUrl = null;
    com.norlaro.dream.viewmodel.IdiomMainViewModel viewModel = mViewModel;
    java.lang.String questionInfoUserLevel = null;
    com.norlaro.dream.model.pojo.IdiomQuestionInfo questionInfo = mQuestionInfo;
    java.lang.String stringValueOfQuestionInfoQuestionNum = null;
    java.lang.String questionInfoQuestionNum = null;

    // Mask 0x5 matches a question info change (0x1) or a full refresh (0x4). For example, after
    // only setViewModel the flags are 0x2, and 0x2 & 0x5 is 0, so the text and image views are
    // left alone.
    long dirtyFlagsAndQuestionInfo = dirtyFlags & 0x5L;
    java.lang.String stringBindingQuestionInfoQuestionNum = null;
    if (dirtyFlagsAndQuestionInfo != 0) {



            // With a null question info the three strings stay null, which clears the user level
            // text and passes a null URL to loadImage.
            if (questionInfo != null) {
                // read questionInfo.questionImgUrl
                questionInfoQuestionImgUrl = questionInfo.getQuestionImgUrl();
                // read questionInfo.questionNum
                questionInfoQuestionNum = questionInfo.getQuestionNum();
                // read questionInfo.userLevel
                questionInfoUserLevel = questionInfo.getUserLevel();
            }


        // Wraps the question number in two fixed characters, so questionNum "3" gives 第3关. If the
        // number or the question info is null, string concatenation inserts the word null.
        stringValueOfQuestionInfoQuestionNum = "第" + questionInfoQuestionNum;


        stringBindingQuestionInfoQuestionNum = stringValueOfQuestionInfoQuestionNum + "关";
    }
    com.norlaro.dream.view.adapter.IdiomQuestionAdapter viewModelQuestionAdapter = null;
    com.norlaro.dream.view.adapter.IdiomAnswerAdapter viewModelAnswerAdapter = null;
    cn.garnetro.library.mvvmbase.binding.command.BindingCommand<kotlin.Unit> viewModelTipCommand = null;
    cn.garnetro.library.mvvmbase.binding.command.BindingCommand<kotlin.Unit> viewModelLevelCommand = null;
    cn.garnetro.library.mvvmbase.binding.command.BindingCommand<kotlin.Unit> viewModelShareCommand = null;

    // Mask 0x6 matches a view model change (0x2) or a full refresh. A null view model leaves every
    // command and adapter null, and those nulls are still applied below.
    long dirtyFlagsAndViewModel = dirtyFlags & 0x6L;
    if (dirtyFlagsAndViewModel != 0) {



                if (viewModel != null) {
                    // read viewModel.QuestionAdapter
                    viewModelQuestionAdapter = viewModel.getQuestionAdapter();
                    // read viewModel.AnswerAdapter
                    viewModelAnswerAdapter = viewModel.getAnswerAdapter();
                    // read viewModel.tipCommand
                    viewModelTipCommand = viewModel.getTipCommand();
                    // read viewModel.levelCommand
                    viewModelLevelCommand = viewModel.getLevelCommand();
                    // read viewModel.shareCommand
                    viewModelShareCommand = viewModel.getShareCommand();
                }
            }
    if ((dirtyFlagsAndQuestionInfo) != 0) {

        TextViewBindingAdapter.setText(this.actionCancel, stringBindingQuestionInfoQuestionNum);
        TextViewBindingAdapter.setText(this.mboundView2, questionInfoUserLevel);
        // The 0 and String.valueOf(2) are fixed arguments to the image loader; only the URL
        // varies.
        cn.garnetro.library.mvvmbase.binding.viewadapter.image.ViewAdapter.loadImage(this.mboundView3, questionInfoQuestionImgUrl, 0, String.valueOf(2));
    }
    if ((dirtyFlagsAndViewModel) != 0) {

        // ivActionLevel runs the level command, mboundView4 the share command and mboundView6 the
        // tip command.
        cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivActionLevel, viewModelLevelCommand, false);
        cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelShareCommand, false);
        // mboundView5 shows the answer adapter and mboundView7 the question adapter, and a new
        // view model replaces both.
        this.mboundView5.setAdapter(viewModelAnswerAdapter);
        cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelTipCommand, false);
        this.mboundView7.setAdapter(viewModelQuestionAdapter);
    }
    // Runs only on a full refresh, so the grids (span count 4 for answers, 6 for questions) are
    // installed after construction or invalidateAll, not on every variable change.
    if ((dirtyFlags & 0x4L) != 0) {

        BindingRecyclerViewAdapters.setLayoutManager(this.mboundView5, LayoutManagers.grid(4));
        BindingRecyclerViewAdapters.setLayoutManager(this.mboundView7, LayoutManagers.grid(6));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): questionInfo
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
