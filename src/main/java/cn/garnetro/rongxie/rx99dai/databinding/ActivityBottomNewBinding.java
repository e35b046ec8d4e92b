/*
 * Typed holder for the views of R.layout.activity_bottom_new. It holds an AppCompatImageView ivDot
 * plus LinearLayout, ImageView and TextView fields whose names share suffixes such as Faxian, Play
 * and Wode. The inflate and bind overloads work the same way as in the bookkeeping binding:
 * without a component they use DataBindingUtil.getDefaultComponent(), inflation goes through
 * ViewDataBinding.inflateInternal with this layout id, and the subclass constructor passes the
 * found views in parameter order.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

public abstract class ActivityBottomNewBinding extends ViewDataBinding {
  /**
   * The only AppCompat view in this layout. It is passed as the first view parameter.
   */
  @NonNull
  public final AppCompatImageView ivDot;

  @NonNull
  public final ImageView ivFaxian;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivShishi;

  @NonNull
  public final ImageView ivTask;

  @NonNull
  public final ImageView ivTingshu;

  @NonNull
  public final ImageView ivWode;

  @NonNull
  public final LinearLayout llFaxian;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final LinearLayout llShouye;

  @NonNull
  public final LinearLayout llTask;

  @NonNull
  public final LinearLayout llTingshu;

  @NonNull
  public final LinearLayout llWode;

  @NonNull
  public final TextView tvFaxian;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvShishi;

  @NonNull
  public final TextView tvTask;

  @NonNull
  public final TextView tvTingshu;

  @NonNull
  public final TextView tvWode;

  /**
   * Every field keeps its parameter name. The runs of ImageView, LinearLayout and TextView
   * parameters still mean that an order mistake in the subclass would compile without error.
   */
  protected ActivityBottomNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDot, ImageView ivFaxian, ImageView ivPlay, ImageView ivShishi,
      ImageView ivTask, ImageView ivTingshu, ImageView ivWode, LinearLayout llFaxian,
      LinearLayout llPlay, LinearLayout llShouye, LinearLayout llTask, LinearLayout llTingshu,
      LinearLayout llWode, TextView tvFaxian, TextView tvPlay, TextView tvShishi, TextView tvTask,
      TextView tvTingshu, TextView tvWode) {
    // The Impl subclass passes 0 here, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDot = ivDot;
    this.ivFaxian = ivFaxian;
    this.ivPlay = ivPlay;
    this.ivShishi = ivShishi;
    this.ivTask = ivTask;
    this.ivTingshu = ivTingshu;
    this.ivWode = ivWode;
    this.llFaxian = llFaxian;
    this.llPlay = llPlay;
    this.llShouye = llShouye;
    this.llTask = llTask;
    this.llTingshu = llTingshu;
    this.llWode = llWode;
    this.tvFaxian = tvFaxian;
    this.tvPlay = tvPlay;
    this.tvShishi = tvShishi;
    this.tvTask = tvTask;
    this.tvTingshu = tvTingshu;
    this.tvWode = tvWode;
  }

  @NonNull
  public static ActivityBottomNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, through the two-argument overload. The
    // caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBottomNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params when it is non-null. attachToRoot decides whether the new
    // view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBottomNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both overloads that take a component use R.layout.activity_bottom_new, the same id that bind
    // uses below.
    return ViewDataBinding.<ActivityBottomNewBinding>inflateInternal(inflater, R.layout.activity_bottom_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBottomNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBottomNewBinding>inflateInternal(inflater, R.layout.activity_bottom_new, null, false, component);
  }

  public static ActivityBottomNewBinding bind(@NonNull View view) {
    // For a view already inflated from activity_bottom_new, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBottomNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the inherited ViewDataBinding.bind for this layout id.
    return (ActivityBottomNewBinding)bind(component, view, R.layout.activity_bottom_new);
  }
}
