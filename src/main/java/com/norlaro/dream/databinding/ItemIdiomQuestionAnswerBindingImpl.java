/*
 * Binds an idiom answer cell. From the IdiomQuestionItem it derives three results: the content
 * background, whether the name is shown, and the name text. An errorStatus of 1 picks the error
 * drawable and an isSelected() of 1 shows the name. Any other value, including the zeros used for
 * a null item, picks the normal drawable and hides the name. setItem and invalidateAll only mark
 * dirty bits and request a rebind, and executeBindings applies all three results together.
 */
package com.norlaro.dream.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.norlaro.dream.BR;
import com.norlaro.dream.R;
import com.norlaro.dream.model.pojo.IdiomQuestionItem;

public class ItemIdiomQuestionAnswerBindingImpl extends ItemIdiomQuestionAnswerBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With both tables null, mapBindings finds all three slots from the layout's binding tags.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayoutCompat rootLayout;

  public ItemIdiomQuestionAnswerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemIdiomQuestionAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 becomes content and slot 2 becomes name in the base class; slot 0, the root, stays
    // private.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (AppCompatTextView) bindings[2]
        );
    this.content.setTag(null);
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    this.name.setTag(null);
    setRootTag(root);
    // Mask becomes 0x2, so the first pass sets background, visibility and text even with no item.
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
    // Any set bit counts, so this stays true from a setItem until the next executeBindings clears
    // the mask.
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
    // Only BR.entity is accepted; its value must be an IdiomQuestionItem or the cast throws.
    if (BR.entity == variableId) {
      setItem((IdiomQuestionItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable IdiomQuestionItem Entity) {
    this.mItem = Entity;
    synchronized(this) {
      // Adds the item bit 0x1 without dropping a pending invalidate bit 0x2.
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
      // Swapping the mask out under the lock that setItem also takes means a change made meanwhile
      // is kept for the rebind it requests.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        // field currentItem
        IdiomQuestionItem currentItem = mItem;
        // field currentItemErrorStatus
        int currentItemErrorStatus = 0;
        // field currentItem.isSelected()
        int currentItemIsSelected = 0;
        // field currentItem.name
        java.lang.String currentItemName = null;
        // errorStatus == 1
        boolean isErrorStatus = false;
        // isSelected() == 1
        boolean isSelectedItem = false;
        // visibility of the name view
        int nameVisibility = 0;
        // background of the content view
        Drawable contentBackground = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves errorStatus and isSelected at 0 and the name null, so the
                // cell gets the normal background and a hidden name.
                if (currentItem != null) {
                    // read currentItem.errorStatus
                    currentItemErrorStatus = currentItem.getErrorStatus();
                    // read currentItem.isSelected()
                    currentItemIsSelected = currentItem.isSelected();
                    // read currentItem.name
                    currentItemName = currentItem.getName();
                }


                // read currentItem.errorStatus == 1
                isErrorStatus = (currentItemErrorStatus) == (1);


                // read currentItem.isSelected() == 1
                isSelectedItem = (currentItemIsSelected) == (1);
                // Only isSelected() equal to 1 shows the name. Any other value gives GONE, which
                // also frees the view's layout space.
                nameVisibility = (isSelectedItem) ? (View.VISIBLE) : (View.GONE);
            if((dirtyFlags & 0x3L) != 0) {
                if(isErrorStatus) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isSelectedItem) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read currentItem.errorStatus == 1 ? R.drawable.idiom_answer_error : R.drawable.idiom_answer_normal
                contentBackground = (isErrorStatus) ? (AppCompatResources.getDrawable(content.getContext(), R.drawable.idiom_answer_error)) : (AppCompatResources.getDrawable(content.getContext(), R.drawable.idiom_answer_normal));
        }
        // Example: errorStatus 1 with isSelected 0 gives the error background and a hidden name
        // whose text is still updated. errorStatus 0 with isSelected 1 gives the normal background
        // and a visible name.
        if ((dirtyFlags & 0x3L) != 0) {
            // The chosen drawable is looked up again through AppCompatResources with the content
            // view's context on every pass.
            ViewBindingAdapter.setBackground(this.content, contentBackground);
            this.name.setVisibility(nameVisibility);
            TextViewBindingAdapter.setText(this.name, currentItemName);
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Item
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
