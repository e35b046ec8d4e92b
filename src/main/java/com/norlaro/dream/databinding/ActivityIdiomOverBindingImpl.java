/*
 * Binds the idiom over screen, where the single binding expression sets the result view model's
 * level command as the click handler of one image view. Setters store their value, and the view
 * model setter marks a bit and requests a rebind. executeBindings snapshots and clears the bits
 * under the object's lock, then reattaches the click handler when the view model bit or the
 * full-refresh bit is set.
 */
package com.norlaro.dream.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlaro.dream.BR;
import com.norlaro.dream.R;

public class ActivityIdiomOverBindingImpl extends ActivityIdiomOverBinding {

  /**
   * There are no included layouts, so null goes to mapBindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids of views without binding expressions, placed in slots 2 to 9 after the root (0) and the
    // clickable image (1); hence 10 slots.
    sViewsWithIds.put(R.id.layoutTop, 2);
    sViewsWithIds.put(R.id.topBack, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.action_cancel, 5);
    sViewsWithIds.put(R.id.moreMenu, 6);
    sViewsWithIds.put(R.id.top_div, 7);
    sViewsWithIds.put(R.id.ll_over, 8);
    sViewsWithIds.put(R.id.layoutContainer, 9);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView1;

  public ActivityIdiomOverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings walks the view tree once and fills all 10 slots from binding tags or from
      // sViewsWithIds.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityIdiomOverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The local field count is 0 because nothing observable is watched, so onFieldChange returns
      // false.
      super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[7]
            );
        // Only the two tagged views have their tags cleared. setRootTag then stores this binding
        // on the root so bind can find it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
      this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
      this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 alone is enough, since it satisfies the 0x6 mask in executeBindings.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a pass is still owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BR.entity goes to the answer result and BR.viewModel to the result view model. Any other id
    // returns false, and a mistyped value fails the cast.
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
    this.mAnswerResult = Entity;
  }

  @Override
  public void setResultViewModel(@Nullable com.norlaro.dream.viewmodel.IdiomResultViewModel ViewModel) {
    // Stores the value before setting bit 0x2 under the lock, so the next pass reads it. Listeners
    // are notified, and requestRebind schedules executeBindings.
    this.mResultViewModel = ViewModel;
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
    long dirtyFlags = 0;
    // Snapshots and clears the flags together, so a setter racing the pass re-marks its bit for
    // the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.norlaro.dream.viewmodel.IdiomResultViewModel resultViewModel = mResultViewModel;
    cn.garnetro.library.mvvmbase.binding.command.BindingCommand<kotlin.Unit> resultViewModelLevelCommand = null;

    // Mask 0x6 matches a view model change or a full refresh. For example, flags 0x2 give 0x2 &
    // 0x6 = 0x2, so the click command is reattached.
    long dirtyFlagsAndResultViewModel = dirtyFlags & 0x6L;
    if (dirtyFlagsAndResultViewModel != 0) {



                // A null view model leaves the command null, and that null is still passed to the
                // click adapter.
                if (resultViewModel != null) {
                    // read resultViewModel.levelCommand
                    resultViewModelLevelCommand = resultViewModel.getLevelCommand();
                }
    }
    if ((dirtyFlagsAndResultViewModel) != 0) {

        cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, resultViewModelLevelCommand, false);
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
