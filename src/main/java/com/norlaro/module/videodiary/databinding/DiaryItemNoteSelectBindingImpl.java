/*
 * Concrete binding for the one-view select row. tvName is both the root and the only bound view,
 * and it shows the entity's name followed by its count in parentheses. setItem and invalidateAll
 * mark dirty bits and request a rebind. executeBindings takes and clears those bits under the
 * instance lock, then writes the text once.
 */
package com.norlaro.module.videodiary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module.videodiary.BR;

public class DiaryItemNoteSelectBindingImpl extends DiaryItemNoteSelectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds2;
  static {
    sIncludes = null;
    // No view is looked up by id, so the id map is null and the bindings array holds just the root
    // at slot 0.
    sViewsWithIds2 = null;
  }

  // bit 0x1: item changed, bit 0x2: full rebind requested
  private long dirtyFlags = -1;

  public DiaryItemNoteSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds2));
  }

  private DiaryItemNoteSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[0]);
    this.tvName.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x2, replacing the initial -1, so the first pass formats and writes the
    // text even before any item is set.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a setItem during this pass leaves its bit for the next
    // one.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String itemNameY = null;
    java.lang.String itemName = null;
    int itemCount = 0;
    com.norlaro.module.videodiary.model.pojo.DiaryListItemEntity item = this.item;

    if ((dirtyFlags & 3) != 0) {



        // Without an item the name stays null and the count 0, giving the text null(0); an item
        // named Work with count 5 gives Work(5).
        if (item != null) {
            // read item.name
            itemNameY = item.getName();
            // read item.count
            itemCount = item.getCount();
        }


        // read ((item.name) + ("(")) + (item.count)
        itemName = ((itemNameY) + ("(")) + (itemCount);


        // read (((item.name) + ("(")) + (item.count)) + (")")
        itemName = (itemName) + (")");
    }
    // Both branches share mask 3, so either a new item or a full rebind rewrites tvName.
    if ((dirtyFlags & 3) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemName);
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
