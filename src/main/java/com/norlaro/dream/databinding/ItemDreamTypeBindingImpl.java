/*
 * Keeps a two-bit dirty mask for the dream type row. Bit 0x1 is set when the bean is replaced and
 * bit 0x2 when everything is invalidated. On the scheduled rebind it copies the bean's logo URL
 * and category name into the image and text views. Setters and invalidateAll only record bits and
 * request a rebind, while executeBindings takes and clears the mask under the same lock.
 */
package com.norlaro.dream.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.garnetro.library.mvvmbase.binding.viewadapter.image.ViewAdapter;

import com.norlaro.dream.BR;
import com.norlaro.dream.model.pojo.DreamTypeBean;

public class ItemDreamTypeBindingImpl extends ItemDreamTypeBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final AppCompatImageView logoImage;
  @NonNull
  private final TextView categoryNameText;

  public ItemDreamTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: root, logo image and name text. With both tables null, every slot is found
    // through the layout's binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemDreamTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        );
    this.content.setTag(null);
    this.logoImage = (AppCompatImageView) bindings[1];
    this.logoImage.setTag(null);
    this.categoryNameText = (TextView) bindings[2];
    this.categoryNameText.setTag(null);
    setRootTag(root);
    // Leaves the mask at 0x2, so the first pass fills the views even if no bean is ever set.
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
    // Only BR.entity is accepted, and its value must be a DreamTypeBean or the cast throws; any
    // other id returns false.
    if (BR.entity == variableId) {
      setDreamType((DreamTypeBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDreamType(@Nullable DreamTypeBean Entity) {
    this.mDreamType = Entity;
    synchronized(this) {
      // ORing keeps a still-pending invalidate bit (0x2) while adding the bean bit (0x1).
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.entity);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registers zero observable fields, so no field change can trigger a rebind.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the mask in one locked step means a setter that runs meanwhile is
      // either seen by this pass or leaves its bit for the rebind it requests.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        // variable currentValue
        DreamTypeBean currentValue = mDreamType;
            // Example: after construction the mask is 0x2, and after setDreamType it is 0x1. The
            // mask 0x3 matches both, so either case rebinds both views.
            if ((dirtyFlags & 0x3L) != 0) {
        // A null bean leaves both strings null, so the image adapter gets a null URL and the text
        // view gets null.
        java.lang.String currentValueLogoUrl = null;
        java.lang.String currentValueCategoryName = null;
        java.lang.String zeroText = String.valueOf(0);

        // if currentValue != null
        if (currentValue != null) {
            // read currentValue.logoUrl
            currentValueLogoUrl = currentValue.getLogoUrl();
            // read currentValue.categoryName
            currentValueCategoryName = currentValue.getCategoryName();
        }


        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.loadImage(this.logoImage, currentValueLogoUrl, 0, zeroText);
            TextViewBindingAdapter.setText(this.categoryNameText, currentValueCategoryName);
        }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): mDreamType
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
