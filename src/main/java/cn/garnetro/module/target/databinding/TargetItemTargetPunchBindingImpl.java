/*
 * Binds one punch item to a TargetPunchEntity: a name, a formatted clock-days count, text colours,
 * a check mark and one of two icons. Whether the entity's colckcurrentdate equals the string "0"
 * drives most of it. For "0" the row uses base_colorText34 text, hides the check mark and shows
 * either the image icon or the text icon depending on whether url is empty. Otherwise the text is
 * white, the check mark shows and both icons are hidden. Setters mark bits in mDirtyFlags, and
 * executeBindings consumes them under a lock.
 */
package cn.garnetro.module.target.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.garnetro.library.mvvmbase.binding.viewadapter.image.ViewAdapter;
import cn.garnetro.module.target.BR;
import cn.garnetro.module.target.R;
import cn.garnetro.module.target.model.pojo.TargetPunchEntity;

public class TargetItemTargetPunchBindingImpl extends TargetItemTargetPunchBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No view is looked up by ID; all six slots of the bindings array come from the layout's
    // binding tags.
    sViewsWithIds = null;
  }

  /**
   * ivIcon, ivCheck, tvTitle and tvCount are held only in this subclass, at slots 1, 3, 4 and 5.
   * Slot 0 is the root row and slot 2 is tvIcon.
   */
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView ivIcon;

  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView ivCheck;

  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView tvTitle;

  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView tvCount;

  public TargetItemTargetPunchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private TargetItemTargetPunchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    this.llContent.setTag(null);
    this.ivIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.ivIcon.setTag(null);
    this.ivCheck = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
    this.ivCheck.setTag(null);
    this.tvTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
    this.tvTitle.setTag(null);
    this.tvCount = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
    this.tvCount.setTag(null);
    this.tvIcon.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 requests a full rebind and the entity bit is 0x1; executeBindings tests both
        // through the mask 0x3.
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
    // The accepted variable id is BR.model, even though the value is stored in the entity field;
    // any other id returns false.
    if (BR.model == variableId) {
      setEntity((cn.garnetro.module.target.model.pojo.TargetPunchEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEntity(@Nullable cn.garnetro.module.target.model.pojo.TargetPunchEntity entity) {
    this.entity = entity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Fires the change for BR.model, matching the id that setVariable accepts.
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TargetPunchEntity entity = this.entity;
    java.lang.String entityUrl = null;
    java.lang.String entityName = null;
    java.lang.String entityColckcurrentdate = null;
    java.lang.String entityClockdays = null;
    java.lang.String tvCountText = null;
    boolean entityColckcurrentdateIsZero = false;
    int tvTitleColor = 0;
    int tvCountColor = 0;
    int ivCheckVisibility = 0;

    // The entity reads, count text, colours and check-mark visibility are all computed in this
    // block. When neither bit is set, none of these views is written.
    if ((dirtyFlags & 0x3L) != 0) {
      if (entity != null) {
        // read entity.url
        entityUrl = entity.getUrl();
        // read entity.name
        entityName = entity.getName();
        // read entity.colckcurrentdate
        entityColckcurrentdate = entity.getColckcurrentdate();
        // read entity.clockdays
        entityClockdays = entity.getClockdays();
      }

      // read String.format(tvCount.getResources().getString(R.string.target_insist_day), entity.clockdays)
      tvCountText = java.lang.String.format(tvCount.getResources().getString(R.string.target_insist_day), entityClockdays);

      // read entity.colckcurrentdate.equals("0")
      entityColckcurrentdateIsZero = (entityColckcurrentdate) != null ? entityColckcurrentdate.equals(String.valueOf(0)) : false;
      // The zero case sets 0x20 and 0x80, which gate the url check below. The other case sets none
      // of the bits that the mask 0xa0 tests, so the url is examined only for a zero date.
      if((dirtyFlags & 0x3L) != 0) {
        if(entityColckcurrentdateIsZero) {
          dirtyFlags |= 0x8L;
          dirtyFlags |= 0x20L;
          dirtyFlags |= 0x80L;
          dirtyFlags |= 0x2000L;
          dirtyFlags |= 0x8000L;
        }
        else {
          dirtyFlags |= 0x4L;
          dirtyFlags |= 0x10L;
          dirtyFlags |= 0x40L;
          dirtyFlags |= 0x1000L;
          dirtyFlags |= 0x4000L;
        }
      }

      // A null colckcurrentdate counts as non-zero, so it gets white text and a visible check
      // mark.
      tvTitleColor = getColorFromResource(tvTitle, entityColckcurrentdateIsZero ? R.color.base_colorText34 : R.color.base_colorWhite);
      tvCountColor = getColorFromResource(tvCount, entityColckcurrentdateIsZero ? R.color.base_colorText34 : R.color.base_colorWhite);
      ivCheckVisibility = entityColckcurrentdateIsZero ? View.GONE : View.VISIBLE;
    }

    boolean entityUrlIsEmpty = false;
    int ivIconUrlVisibility;
    int tvIconUrlVisibility;

    // 0xa0 is 0x20 plus 0x80. Example: date "0" with url "" gives ivIconUrlVisibility GONE and
    // tvIconUrlVisibility VISIBLE. A null url leaves entityUrlIsEmpty false, so the image shows
    // and the text icon is hidden.
    if ((dirtyFlags & 0xa0L) != 0) {
      if (entityUrl != null) {
        // read entity.url.isEmpty()
        entityUrlIsEmpty = entityUrl.isEmpty();
      }
      if((dirtyFlags & 0x80L) != 0) {
        if(entityUrlIsEmpty) {
          dirtyFlags |= 0x200L;
        }
        else {
          dirtyFlags |= 0x100L;
        }
      }
      if((dirtyFlags & 0x20L) != 0) {
        if(entityUrlIsEmpty) {
          dirtyFlags |= 0x800L;
        }
        else {
          dirtyFlags |= 0x400L;
        }
      }
      // image hidden when there is no url, text icon hidden when there is one
      ivIconUrlVisibility = ((dirtyFlags & 0x80L) != 0 && entityUrlIsEmpty) ? View.GONE : View.VISIBLE;
      tvIconUrlVisibility = ((dirtyFlags & 0x20L) != 0 && !entityUrlIsEmpty) ? View.GONE : View.VISIBLE;
    }
    else {
      // These defaults are never shown on screen, because for a non-zero date the block below sets
      // both icons to GONE.
      tvIconUrlVisibility = 0;
      ivIconUrlVisibility = 0;
    }

    int ivIconVisibility;
    int tvIconVisibility;
    if ((dirtyFlags & 0x3L) != 0) {
      // Example: date "5" hides both icons whatever the url is, while date "0" uses the url-based
      // choice.
      tvIconVisibility = entityColckcurrentdateIsZero ? tvIconUrlVisibility : View.GONE;
      ivIconVisibility = entityColckcurrentdateIsZero ? ivIconUrlVisibility : View.GONE;
    }
    else {
      ivIconVisibility = 0;
      tvIconVisibility = 0;
    }

    if ((dirtyFlags & 0x3L) != 0) {
      this.ivIcon.setVisibility(ivIconVisibility);
      // The url is passed to ViewAdapter.setImageUrl on every rebind, even while ivIcon is hidden;
      // the two trailing arguments are fixed.
      ViewAdapter.setImageUrl(this.ivIcon, entityUrl, 0, String.valueOf(0));
      this.ivCheck.setVisibility(ivCheckVisibility);
      TextViewBindingAdapter.setText(this.tvTitle, entityName);
      this.tvTitle.setTextColor(tvTitleColor);
      TextViewBindingAdapter.setText(this.tvCount, tvCountText);
      this.tvCount.setTextColor(tvCountColor);
      this.tvIcon.setVisibility(tvIconVisibility);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
