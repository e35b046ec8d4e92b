/*
 * Binding for activity_jingzi with three views: an AppCompatImageView assigned to backButton, a
 * BubbleSeekBar and a SurfaceView. Inflate factories call ViewDataBinding.inflateInternal with
 * R.layout.activity_jingzi, and bindView wraps an existing view of that layout. Overloads without
 * a component forward to the deprecated ones with DataBindingUtil.getDefaultComponent().
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

import com.xw.repo.BubbleSeekBar;

public abstract class ActivityJingziBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final BubbleSeekBar seekBar;

  @NonNull
  public final SurfaceView surfaceView;

  /**
   * ActivityJingziBindingImpl passes bindings[3], [2] and [1], in that order, and each is stored
   * as is in a final field.
   */
  protected ActivityJingziBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, BubbleSeekBar seekBar, SurfaceView surface) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = ivBack;
    this.seekBar = seekBar;
    this.surfaceView = surface;
  }

  @NonNull
  public static ActivityJingziBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJingziBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree: no parent and no attaching.
    return (ActivityJingziBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_jingzi, null, false, component);
  }

  public static ActivityJingziBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJingziBinding bindView(@NonNull View view, @Nullable Object component) {
    return (ActivityJingziBinding)bind(component, view, R.layout.activity_jingzi);
  }

  @NonNull
  public static ActivityJingziBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component. attachToRoot decides whether
    // the result is added to root or root only supplies layout params.
    return inflateViewWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJingziBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityJingziBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_jingzi, root, attachToRoot, component);
  }
}
