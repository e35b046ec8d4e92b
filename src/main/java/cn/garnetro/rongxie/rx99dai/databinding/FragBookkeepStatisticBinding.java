/*
 * Holds typed references to eight views of frag_bookkeep_statistic and the static factories that
 * produce its binding. The eight are a divider View, two Buttons, a FrameLayout, two images, a
 * RelativeLayout title and a TextView. Each inflate overload resolves to
 * ViewDataBinding.inflateInternal with R.layout.frag_bookkeep_statistic, and each bind overload
 * resolves to ViewDataBinding.bind with the same id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Instances are built only through a subclass, which finds
 * the views and passes them to the protected constructor.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

/**
 * The fields are public, final and annotated non-null, so callers use them directly, e.g.
 * binding.btnZhichu. The root layout has no field here.
 */
@SuppressWarnings("unchecked")
public abstract class FragBookkeepStatisticBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final Button btnShouru;

  @NonNull
  public final Button btnZhichu;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivXiajiantou;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAddMore;

  /**
   * Views are matched by position, not by name. Reordering these parameters without changing the
   * subclass call would silently swap fields of the same type, such as btnShouru and btnZhichu.
   */
  protected FragBookkeepStatisticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, Button btnShouru, Button btnZhichu, FrameLayout frameLayout,
      ImageView ivBack, AppCompatImageView ivXiajiantou, RelativeLayout rlTitle,
      TextView tvAddMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.btnShouru = btnShouru;
    this.btnZhichu = btnZhichu;
    this.frameLayout = frameLayout;
    this.ivBack = ivBack;
    this.ivXiajiantou = ivXiajiantou;
    this.rlTitle = rlTitle;
    this.tvAddMore = tvAddMore;
  }

  /**
   * No parent is given, so the inflated root receives no layout params from one.
   */
  @NonNull
  public static FragBookkeepStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * params.
   */
  @NonNull
  public static FragBookkeepStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragBookkeepStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragBookkeepStatisticBinding>inflateInternal(inflater, R.layout.frag_bookkeep_statistic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragBookkeepStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<FragBookkeepStatisticBinding>inflateInternal(inflater, R.layout.frag_bookkeep_statistic, null, false, component);
  }

  /**
   * Use this when the view tree was already inflated from frag_bookkeep_statistic by other means.
   */
  public static FragBookkeepStatisticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragBookkeepStatisticBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragBookkeepStatisticBinding)bind(component, view, R.layout.frag_bookkeep_statistic);
  }
}
