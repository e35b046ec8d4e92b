/*
 * Concrete binding for a diary list row. It resolves six views, four by tag and two by id. On each
 * rebind it writes the entity's name and count into tvName and its addtime into tvTime, and hides
 * ivDelete when the entity's id is an empty string. setItem and invalidateAll only set dirty bits
 * and request a rebind. executeBindings snapshots and clears the bits under the instance lock,
 * reads the entity's getters once, then applies all three view updates together.
 */
package com.norlaro.module.videodiary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.widget.mdui.SwipeMenuLayout;

import com.norlaro.module.videodiary.BR;
import com.norlaro.module.videodiary.R;

public class DiaryItemNoteBindingImpl extends DiaryItemNoteBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds2;
  static {
    sIncludes = null;
    sViewsWithIds2 = new SparseIntArray();
    // rl_content and iv_img carry no binding tag, so they are found by id into slots 4 and 5;
    // slots 0 to 3 come from tagged views.
    sViewsWithIds2.put(R.id.rl_content, 4);
    sViewsWithIds2.put(R.id.iv_img, 5);
  }

  // bit 0x1: item changed, bit 0x2: full rebind requested,
  // bits 0x4/0x8: whether the item id was empty
  private long dirtyFlags = -1;

  public DiaryItemNoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds2));
  }

  private DiaryItemNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the SwipeMenuLayout root; slots 1 to 3 are tvName, tvTime and ivDelete.
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[5],
        (RelativeLayout) bindings[4], (SwipeMenuLayout) bindings[0], (AppCompatTextView) bindings[1],
        (AppCompatTextView) bindings[2]);
    // Only the four tag-located views have their lookup tag cleared; the two found by id are not
    // touched.
    this.ivDelete.setTag(null);
    this.swipeView.setTag(null);
    this.tvName.setTag(null);
    this.tvTime.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String itemNameY = null;
    java.lang.String itemName = null;
    java.lang.String itemId = null;
    int itemCount = 0;
    java.lang.String itemAddtime = null;
    com.norlaro.module.videodiary.model.pojo.DiaryListItemEntity item = this.item;
    boolean itemIdEmpty = false;
    int itemIdEmptyViewGONEViewVISIBLE = 0;

    if ((dirtyFlags & 3) != 0) {



            // A null item leaves name null and count 0, so tvName receives the string null(0) and
            // tvTime receives null.
            if (item != null) {
                // read item.name
                itemNameY = item.getName();
                // read item.count
                itemCount = item.getCount();
                // read item.id
                itemId = item.getId();
                // read item.addtime
                itemAddtime = item.getAddtime();
            }


        // A null id leaves itemIdEmpty false, so only a non-null empty id hides the delete view; a
        // null id keeps it visible.
        if (itemId != null) {
            // read item.id.empty
            itemIdEmpty = itemId.isEmpty();
        }
        if((dirtyFlags & 3) != 0) {
            if(itemIdEmpty) {
                    dirtyFlags |= 8;
            }
            else {
                    dirtyFlags |= 4;
            }
        }


            // read ((item.name) + ("(")) + (item.count)
            itemName = ((itemNameY) + ("(")) + (itemCount);


            // read (((item.name) + ("(")) + (item.count)) + (")")
            itemName = (itemName) + (")");


            // read item.id.empty? View.GONE : View.VISIBLE
            itemIdEmptyViewGONEViewVISIBLE = ((itemIdEmpty) ? (View.GONE) : (View.VISIBLE));
    }
    if ((dirtyFlags & 3) != 0) {

        // Visibility is recomputed on every pass that reaches here, so a recycled row shows
        // ivDelete again once bound to an entity with a non-empty id.
        this.ivDelete.setVisibility(itemIdEmptyViewGONEViewVISIBLE);
        // For name Trip and count 3 the text is Trip(3); the int is appended by string
        // concatenation, so a count of 12 gives Trip(12).
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemAddtime);
    }
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      if (BR.item == variableId) {
          setItem((com.norlaro.module.videodiary.model.pojo.DiaryListItemEntity) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.norlaro.module.videodiary.model.pojo.DiaryListItemEntity item) {
    this.item = item;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
