/*
 * Builds the act_course_search binding. mapBindings fills five slots: 0 is the root LinearLayout
 * and 1 to 4 are the views listed in viewIdMap. The constructor then passes those slots to the
 * parent. There are no includes, variables or observed fields. A single dirty bit only marks that
 * a bind was requested, and executeBindings clears it without touching any view.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import cn.garnetro.rongxie.rx99dai.R;

public class ActCourseSearchBindingImpl extends ActCourseSearchBinding {
  @Nullable
  private static final IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewIdMap;

  static {
    // No include tags, so every slot except the root is found by id.
    includes = null;
    // Slot numbers here must match the casts in the private constructor, for example et_search in
    // slot 1 becomes etSearch.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.et_search, 1);
    viewIdMap.put(R.id.iv_search_clear, 2);
    viewIdMap.put(R.id.tv_cancel, 3);
    viewIdMap.put(R.id.fl_content, 4);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  public ActCourseSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                    @NonNull View root) {
    // 5 is the root plus four mapped ids, covering the highest slot, 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
  }
  private ActCourseSearchBindingImpl(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
    // 0 observed fields, so onFieldChange never signals a change.
    super(bindingComponent, root, 0
        , (AppCompatEditText) bindings[1]
        , (FrameLayout) bindings[4]
        , (AppCompatImageView) bindings[2]
        , (AppCompatTextView) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Drops the layout's tag on the root once the view is held in rootLayout.
    this.rootLayout.setTag(null);
    // Ties this binding to the root so bindView on that root returns it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the single bit so hasPendingBindings is true until executeBindings runs.
      mDirtyFlags = 0x1L;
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
    // Any id is accepted and ignored; nothing here reads a variable.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the bit is the whole bind; no view is updated.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
