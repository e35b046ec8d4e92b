/*
 * Binds a history record into its list item by tracking pending work in a dirty-bit mask and
 * applying it in one pass. Bit 0x1 means the entity changed and bit 0x2 means everything must
 * refresh, so executeBindings acts when either bit of the mask 0x3 is set. setEntity and
 * invalidateAll only set bits and request a rebind. All view writes happen later, in
 * executeBindings, which reads the entity's four strings, loads the icon with a placeholder, sets
 * three texts and hides the name when it is empty. The constructor maps the layout's views into
 * seven slots and ends with invalidateAll, so the first pass always fills every view.
 */
package cn.garnetro.library.util.express.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.garnetro.library.mvvmbase.binding.viewadapter.image.ViewAdapter;
import cn.garnetro.library.mvvmbase.widget.mdui.SwipeMenuLayout;
import cn.garnetro.library.util.express.BR;
import cn.garnetro.library.util.express.R;
import cn.garnetro.library.util.express.model.dao.ExpressHistroyData;

public class ExpressItemExpressHistroyBindingImpl extends ExpressItemExpressHistroyBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // rl_item and btn_del carry ids but no expressions, so they are placed in slots 5 and 6 by id;
    // mapBindings fills slots 0–4 from the layout's binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_item, 5);
    sViewsWithIds.put(R.id.btn_del, 6);
  }
  @NonNull
  private final SwipeMenuLayout mboundView0;

  public ExpressItemExpressHistroyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the slot count, indexes 0 through 6, matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ExpressItemExpressHistroyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order: 0 root SwipeMenuLayout, 1 icon, 2 name, 3 kuaidihao, 4 date, 5 rl_item, 6
    // btn_del; 0 is passed as the local field count because no observable fields are watched.
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[6]
        , (AppCompatImageView) bindings[1]
        , (RelativeLayout) bindings[5]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[2]
        );
    // The binding tags have been read by mapBindings, so they are cleared from each mapped view.
    this.ivIcon.setTag(null);
    this.mboundView0 = (SwipeMenuLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvDate.setTag(null);
    this.tvKuaidihao.setTag(null);
    this.tvName.setTag(null);
    // Tagging the root lets a later bind call on the same view find this binding instead of
    // building another.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR, but the 0x3 mask in executeBindings treats 0x2 alone as
        // enough to refresh all views.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The flags are read under the same lock the setters and executeBindings use.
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
    // entity is the only variable this layout declares; any other id returns false so the caller
    // knows it was not applied.
    if (BR.entity == variableId) {
      // A value that is not an ExpressHistroyData makes the cast throw ClassCastException.
      setEntity((ExpressHistroyData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEntity(@Nullable ExpressHistroyData Entity) {
    this.entity = Entity;
    synchronized(this) {
        // OR keeps any pending invalidate-all bit alongside the entity bit.
        mDirtyFlags |= 0x1L;
    }
    // Fires after the flag is set, so an observer reacting to the change already sees a pending
    // rebind.
    notifyPropertyChanged(BR.entity);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never mark anything dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot and reset under the lock: a setEntity arriving mid-pass sets fresh bits and
        // triggers another pass rather than being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String entityKuaidihao = null;
    String entityDate = null;
    int placeholderRes = 0;
    String entityName = null;
    String entityImageUrl = null;
    boolean entityNameIsEmpty = false;
    int tvNameVisibility = 0;
    ExpressHistroyData entity = this.entity;

    // 0x3 covers both the entity bit 0x1 and the invalidate bit 0x2.
    if ((dirtyFlags & 0x3L) != 0) {
        placeholderRes = R.drawable.express_kuaiditubiao_kong;
        // With a null entity all four strings stay null, so texts are set to null and, as
        // entityNameIsEmpty stays false, the name stays VISIBLE.
        if (entity != null) {
          // read entity.kuaidihao
          entityKuaidihao = entity.getKuaidihao();
          // read entity.date
          entityDate = entity.getDate();
          // read entity.imageUrl
          entityImageUrl = entity.getImageUrl();
          // read entity.name
          entityName = entity.getName();
        }

        // Only a non-null "" counts as empty: null gives VISIBLE, "" gives GONE, "Tom" gives
        // VISIBLE.
        if(entityName != null) {
            // read entity.name.isEmpty()
            entityNameIsEmpty = entityName.isEmpty();
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(entityNameIsEmpty) {
                    // 0x8 or 0x4 only marks, in this local copy, which visibility branch was
                    // taken; mDirtyFlags is not touched.
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        // the name is hidden when it is empty
        tvNameVisibility = ((entityNameIsEmpty) ? (View.GONE) : (View.VISIBLE));
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The image URL may be null; the placeholder drawable and the string "0" are passed on
        // every refresh.
        ViewAdapter.loadImage(this.ivIcon, entityImageUrl, placeholderRes, String.valueOf(0));
        TextViewBindingAdapter.setText(this.tvDate, entityDate);
        TextViewBindingAdapter.setText(this.tvKuaidihao, entityKuaidihao);
        TextViewBindingAdapter.setText(this.tvName, entityName);
        this.tvName.setVisibility(tvNameVisibility);
    }
  }
  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
