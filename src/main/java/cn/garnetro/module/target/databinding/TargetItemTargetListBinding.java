/*
 * Abstract binding for a swipeable target-list item. It exposes the item's views as public fields,
 * from the SwipeMenuLayout and its linear layouts to the text views for title, day, icon, edit and
 * delete, plus two nullable variables: the TargetPunchEntity shown in the row and the
 * TargetTaskViewModel. The inflate and bindView overloads resolve against
 * R.layout.target_item_target_list through the base ViewDataBinding helpers, and a subclass passes
 * in the looked-up views and implements both setters.
 */
package cn.garnetro.module.target.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.widget.mdui.SwipeMenuLayout;
import cn.garnetro.module.target.R;
import cn.garnetro.module.target.model.pojo.TargetPunchEntity;
import cn.garnetro.module.target.viewmodel.TargetTaskViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class TargetItemTargetListBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView iconImage;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final LinearLayout imageLayout;

  /**
   * 左滑区域
   */
  @NonNull
  public final LinearLayout swipeLeftLayout;

  @NonNull
  public final SwipeMenuLayout swipeMenu;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView editText;

  @NonNull
  public final TextView iconText;

  @NonNull
  public final TextView titleText;

  /**
   * The row's data, returned by getPunchEntity; null until setPunchEntity supplies it.
   */
  @Bindable
  protected TargetPunchEntity punchEntity;

  /**
   * The task view model for the row, returned by getTaskViewModel and null until set.
   */
  @Bindable
  protected TargetTaskViewModel taskViewModel;

  /**
   * All ten views arrive already resolved, in the order of this parameter list; swapping two of
   * the same type, such as the TextViews, would still compile but bind the wrong view.
   */
  protected TargetItemTargetListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView iconImage, LinearLayout dataLayout,
      LinearLayout imageLayout, LinearLayout swipeLeftLayout, SwipeMenuLayout swipeMenu,
      TextView dayText, TextView deleteText, TextView editText, TextView iconText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.dataLayout = dataLayout;
    this.imageLayout = imageLayout;
    this.swipeLeftLayout = swipeLeftLayout;
    this.swipeMenu = swipeMenu;
    this.dayText = dayText;
    this.deleteText = deleteText;
    this.editText = editText;
    this.iconText = iconText;
    this.titleText = titleText;
  }

  @Nullable
  public TargetPunchEntity getPunchEntity() {
    return punchEntity;
  }

  /**
   * Abstract: a subclass supplies what happens when the row's entity changes.
   */
  public abstract void setPunchEntity(@Nullable TargetPunchEntity punchEntity);

  @Nullable
  public TargetTaskViewModel getTaskViewModel() {
    return taskViewModel;
  }

  public abstract void setTaskViewModel(@Nullable TargetTaskViewModel taskViewModel);

  @NonNull
  public static TargetItemTargetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static TargetItemTargetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TargetItemTargetListBinding>inflateInternal(inflater, R.layout.target_item_target_list, root, attachToRoot, component);
  }

  @NonNull
  public static TargetItemTargetListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static TargetItemTargetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TargetItemTargetListBinding>inflateInternal(inflater, R.layout.target_item_target_list, null, false, component);
  }

  /**
   * For a view already inflated from target_item_target_list; the base bind result is cast to this
   * type.
   */
  public static TargetItemTargetListBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static TargetItemTargetListBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (TargetItemTargetListBinding)bind(component, view, R.layout.target_item_target_list);
  }
}
