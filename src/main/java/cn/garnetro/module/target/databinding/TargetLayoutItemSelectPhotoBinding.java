/*
 * Declares the view handles for the target_layout_item_select_photo layout and the static ways to
 * get a binding for it: inflate builds a new view tree from that layout, and bind wraps a view
 * that already exists. Each overload ends in either ViewDataBinding.inflateInternal with that
 * layout id or the inherited bind. Each one passes the component the caller supplied, or
 * DataBindingUtil.getDefaultComponent() when the caller gives none.
 */
package cn.garnetro.module.target.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.widget.RoundImageView;
import cn.garnetro.module.target.R;

public abstract class TargetLayoutItemSelectPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final RoundImageView roundImageView;

  /**
   * The subclass resolves the four views before this constructor runs. _localFieldCount is the
   * number of observable fields the subclass tracks.
   */
  protected TargetLayoutItemSelectPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAdd, LinearLayout llAdd, LinearLayout llPhoto,
      RoundImageView roundImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.llAdd = llAdd;
    this.llPhoto = llPhoto;
    this.roundImageView = roundImageView;
  }

  @NonNull
  public static TargetLayoutItemSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so this delegates to the component overload, which inflates with root
    // null and attachToRoot false and returns a detached view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TargetLayoutItemSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TargetLayoutItemSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when it is true and root is non-null, the new view is
    // added to root.
    return ViewDataBinding.<TargetLayoutItemSelectPhotoBinding>inflateInternal(inflater, R.layout.target_layout_item_select_photo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TargetLayoutItemSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TargetLayoutItemSelectPhotoBinding>inflateInternal(inflater, R.layout.target_layout_item_select_photo, null, false, component);
  }

  public static TargetLayoutItemSelectPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TargetLayoutItemSelectPhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from target_layout_item_select_photo, because the
    // inherited bind looks up the binding by that layout id.
    return (TargetLayoutItemSelectPhotoBinding)bind(component, view, R.layout.target_layout_item_select_photo);
  }
}
