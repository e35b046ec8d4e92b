/*
 * Builds the act_course_classification binding. mapBindings fills a five-slot array from the
 * layout's tags, ids and include, and the private constructor hands those slots to the fields. It
 * then registers the title bar's binding as a child. The layout has no variables or expressions,
 * so a rebind only forwards to the title bar. mDirtyFlags records pending work: bit 0 means the
 * title bar changed and bit 1 means a full invalidation. Every read and write of the flags
 * synchronizes on this binding.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.tab.SlidingTabLayout;

public class ActCourseClassificationBindingImpl extends ActCourseClassificationBinding {
  @Nullable
  private static final IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewIdMap;

  static {
    // Slot 1 (titleContainer) hosts the titlebar_back include, whose binding is stored in slot 2;
    // 5 is the total slot count and matches the mapBindings call below.
    includes = new ViewDataBinding.IncludedLayouts(5);
    includes.setIncludes(1, 
            new String[] {"titlebar_back"},
            new int[] {2},
            new int[] {R.layout.titlebar_back});
    // Views found by id: slidingTabLayout goes to slot 3 and viewPager to slot 4, while slot 0 is
    // the root LinearLayout.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.slidingTabLayout, 3);
    viewIdMap.put(R.id.viewPager, 4);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final LinearLayout titleContainer;

  public ActCourseClassificationBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                            @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
  }
  private ActCourseClassificationBindingImpl(DataBindingComponent bindingComponent, View root,
                                             Object[] bindings) {
    // The 1 reserves one observed local field, id 0, which setContainedBinding uses for the title
    // bar; onFieldChange depends on that id.
    super(bindingComponent, root, 1
        , (SlidingTabLayout) bindings[3]
        , (TitlebarBackBinding) bindings[2]
        , (ViewPager) bindings[4]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag the layout set on the view, which is no longer needed once the view is held
    // in a field.
    this.rootLayout.setTag(null);
    this.titleContainer = (LinearLayout) bindings[1];
    this.titleContainer.setTag(null);
    // Registers titleBar as a child so its changes arrive in onFieldChange as localFieldId 0.
    setContainedBinding(this.titleBar);
    // Stores this binding on the root so bindView on the same root returns it.
    setRootTag(root);
    // Schedules the first bind, which also runs the title bar's pending bindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-invalidation bit; the title bar is invalidated separately because its
      // state is held in its own binding.
      mDirtyFlags = 0x2L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child counts as pending here, since only executeBindings runs it.
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and stores nothing; no expression in this binding reads a variable.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included title bar observes the same lifecycle as this binding.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onTitleBarChanged((TitlebarBackBinding) object, fieldId);
    }
    return false;
  }
  private boolean onTitleBarChanged(TitlebarBackBinding TitleBar, int fieldId) {
    switch (fieldId) {
      // fieldId 0 means the whole child changed: it sets bit 0, and returning true tells the base
      // class to schedule a rebind; other field ids are ignored.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the child runs, so a change that arrives during its execution
      // sets a fresh bit instead of being wiped.
      mDirtyFlags = 0;
    }
    executeBindingsOn(titleBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleBar
      flag 1 (0x2L): null
    flag mapping end*/
}
