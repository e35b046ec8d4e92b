/*
 * Binds the idiom level row. The only bound value is the question's index string, which is written
 * into a StrokeTextView; the content container and status image are located and exposed but not
 * bound here. A question change sets bit 0x1 and invalidateAll sets 0x2. The next executeBindings
 * consumes the mask under the lock and rewrites the text whenever either bit was set.
 */
package com.norlaro.dream.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norlaro.dream.BR;
import com.norlaro.dream.R;
import com.norlaro.dream.model.pojo.BdcyUserQuestion;
import com.norlaro.dream.widget.StrokeTextView;

public class ItemIdiomLevelBindingImpl extends ItemIdiomLevelBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // cl_content and iv_status are located by id into slots 2 and 3. Slots 0 and 1, the root and
    // the index text, come from binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_content, 2);
    sViewsWithIds.put(R.id.iv_status, 3);
  }
  // views
  @NonNull
  private final LinearLayoutCompat rootLayout;
  @NonNull
  private final StrokeTextView questionIndexText;

  public ItemIdiomLevelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemIdiomLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Only the id-mapped views go to the base class as public fields; the root and index text stay
    // private here.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[2]
        , (AppCompatImageView) bindings[3]
        );
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    this.questionIndexText = (StrokeTextView) bindings[1];
    this.questionIndexText.setTag(null);
    setRootTag(root);
    // Leaves the mask at 0x2, so the first pass writes the index text even before setQuestion is
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // Accepts only BR.entity. A value of another type fails the BdcyUserQuestion cast, and unknown
    // ids return false.
    if (BR.entity == variableId) {
      setQuestion((BdcyUserQuestion) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setQuestion(@Nullable BdcyUserQuestion Entity) {
    this.mQuestion = Entity;
    synchronized(this) {
      // Sets the question bit without clearing a pending invalidate bit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.entity);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the mask under the lock that setQuestion also takes keeps a concurrent
      // change from being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        // field currentQuestion
        BdcyUserQuestion currentQuestion = mQuestion;
        // field currentQuestion.questionIndex
        java.lang.String currentQuestionQuestionIndex = null;

        // Example: after setQuestion the mask is 0x1, and 0x1 & 0x3 is 1, so the index is read. A
        // mask of 0 would leave the text untouched.
        if ((dirtyFlags & 0x3L) != 0) {

                // currentQuestion != null
                boolean currentQuestionNotNull = false;



                // With a null question the index stays null, and null is passed to setText.
                currentQuestionNotNull = (currentQuestion) != (null);
                if (currentQuestionNotNull) {


                    currentQuestionQuestionIndex = currentQuestion.getQuestionIndex();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.questionIndexText, currentQuestionQuestionIndex);
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Question
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
