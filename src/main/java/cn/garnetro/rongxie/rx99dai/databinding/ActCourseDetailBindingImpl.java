/*
 * Maps the act_course_detail views into a 13-slot array and passes them to the parent constructor:
 * slot 0 is the root FrameLayout and slots 1 to 12 are the ids in viewIdMap. The layout has no
 * includes, variables or observed fields. The binding therefore tracks a single flag meaning a
 * bind was requested. Running the bind clears that flag and updates no view.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.tab.SlidingTabLayout;

import com.google.android.material.appbar.AppBarLayout;

public class ActCourseDetailBindingImpl extends ActCourseDetailBinding {
  @Nullable
  private static final IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewIdMap;

  static {
    // No include tags, so mapBindings resolves every slot except the root by id alone.
    includes = null;
    viewIdMap = new SparseIntArray();
    // Slot numbers must match the casts in the private constructor; for example, iv_back maps to
    // slot 6, which becomes ivBack.
    viewIdMap.put(R.id.appbar, 1);
    viewIdMap.put(R.id.iv_head, 2);
    viewIdMap.put(R.id.tabs, 3);
    viewIdMap.put(R.id.viewpager, 4);
    viewIdMap.put(R.id.rl_title, 5);
    viewIdMap.put(R.id.iv_back, 6);
    viewIdMap.put(R.id.tv_bar_Title, 7);
    viewIdMap.put(R.id.iv_shoucang, 8);
    viewIdMap.put(R.id.iv_fenxiang, 9);
    viewIdMap.put(R.id.ll_bottom, 10);
    viewIdMap.put(R.id.tv_shiting, 11);
    viewIdMap.put(R.id.tv_goumai, 12);
  }

  // views
  @NonNull
  private final FrameLayout rootFrame;

  public ActCourseDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                    @NonNull View root) {
    // 13 counts the root plus the twelve mapped ids, so the array covers the highest index, 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewIdMap));
  }
  private ActCourseDetailBindingImpl(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
    // 0 observed local fields: nothing in this layout is watched, so onFieldChange is never
    // reached with an id.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (AppCompatImageView) bindings[6]
        , (ImageView) bindings[9]
        , (ImageView) bindings[2]
        , (ImageView) bindings[8]
        , (LinearLayout) bindings[10]
        , (RelativeLayout) bindings[5]
        , (SlidingTabLayout) bindings[3]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[12]
        , (AppCompatTextView) bindings[11]
        , (ViewPager) bindings[4]
        );
    this.rootFrame = (FrameLayout) bindings[0];
    // Clears the layout's tag on the root once the view is held in rootFrame.
    this.rootFrame.setTag(null);
    // Stores this binding on the root so a later bindView on that root returns this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only bit; requestRebind then schedules executeBindings to clear it.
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
    // Returns true for any id without storing the value; no expression here reads a variable.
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
      // Clearing the flag is the bind's only work, after which hasPendingBindings reports false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
