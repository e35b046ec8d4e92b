/*
 * Holds typed references to one button, two image views and four text views of layout
 * activity_wangsu_ceshi, and offers static ways to inflate that layout or bind an existing view
 * tree to it. A concrete subclass fills the final fields through the protected constructor. The
 * plain factory methods pass DataBindingUtil's default component to the deprecated variants, which
 * take the component explicitly.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

public abstract class ActivityWangsuCeshiBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCesu;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivZhizhen;

  @NonNull
  public final AppCompatTextView tvIp;

  @NonNull
  public final AppCompatTextView tvKuandai;

  @NonNull
  public final AppCompatTextView tvSudu;

  @NonNull
  public final AppCompatTextView tvYys;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and each view argument is stored as-is in
   * the field of the same name.
   */
  protected ActivityWangsuCeshiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCesu, AppCompatImageView ivBack, AppCompatImageView ivZhizhen,
      AppCompatTextView tvIp, AppCompatTextView tvKuandai, AppCompatTextView tvSudu,
      AppCompatTextView tvYys) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCesu = btnCesu;
    this.ivBack = ivBack;
    this.ivZhizhen = ivZhizhen;
    this.tvIp = tvIp;
    this.tvKuandai = tvKuandai;
    this.tvSudu = tvSudu;
    this.tvYys = tvYys;
  }

  @NonNull
  public static ActivityWangsuCeshiBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWangsuCeshiBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWangsuCeshiBinding bindView(@NonNull View root) {
    return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWangsuCeshiBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast succeeds only if the binding built for this layout is this type; otherwise it
    // throws ClassCastException.
    return (ActivityWangsuCeshiBinding)inflateInternal(inflater, R.layout.activity_wangsu_ceshi, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWangsuCeshiBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (ActivityWangsuCeshiBinding)inflateInternal(inflater, R.layout.activity_wangsu_ceshi, parent, attachToParent, component);
  }

  @Deprecated
  public static ActivityWangsuCeshiBinding bindViewWithComponent(@NonNull View root,
      @Nullable Object component) {
    // Unlike the inflate methods, this wraps an existing root view with the binding for
    // activity_wangsu_ceshi.
    return (ActivityWangsuCeshiBinding)bind(component, root, R.layout.activity_wangsu_ceshi);
  }
}
