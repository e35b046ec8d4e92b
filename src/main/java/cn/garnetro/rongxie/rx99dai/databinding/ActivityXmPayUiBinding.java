/*
 * Exposes typed references to the views of the activity_xm_pay_ui layout: eleven views plus a
 * nested TitlebarBackBinding for an included title bar. It also provides the static inflate and
 * bind entry points. Methods without a component argument pass DataBindingUtil's default component
 * to a variant that calls the library with this layout id, and the library returns the concrete
 * subclass. Fields are final and filled once by the constructor, in the positional order of its
 * parameters.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityXmPayUiBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnPay;

  @NonNull
  public final CircleImageView ivCover;

  @NonNull
  public final AppCompatImageView ivWeixin;

  @NonNull
  public final AppCompatImageView ivWeixinXuanze;

  @NonNull
  public final AppCompatImageView ivZfb;

  @NonNull
  public final AppCompatImageView ivZfbXuanze;

  @NonNull
  public final RelativeLayout rlWexin;

  @NonNull
  public final RelativeLayout rlZzb;

  /**
   * A child binding, not a view; its fields reach the views inside the included titlebar_back
   * layout.
   */
  @NonNull
  public final TitlebarBackBinding titleBar;

  @NonNull
  public final AppCompatTextView tvIntro;

  @NonNull
  public final AppCompatTextView tvJine;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Parameters are positional and each matches its field by name. A subclass must pass the views
   * in exactly this order, with titleBar ninth.
   */
  protected ActivityXmPayUiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnPay, CircleImageView ivCover, AppCompatImageView ivWeixin,
      AppCompatImageView ivWeixinXuanze, AppCompatImageView ivZfb,
      AppCompatImageView ivZfbXuanze, RelativeLayout rlWexin, RelativeLayout rlZzb,
      TitlebarBackBinding titleBar, AppCompatTextView tvIntro, AppCompatTextView tvJine,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.ivCover = ivCover;
    this.ivWeixin = ivWeixin;
    this.ivWeixinXuanze = ivWeixinXuanze;
    this.ivZfb = ivZfb;
    this.ivZfbXuanze = ivZfbXuanze;
    this.rlWexin = rlWexin;
    this.rlZzb = rlZzb;
    this.titleBar = titleBar;
    this.tvIntro = tvIntro;
    this.tvJine = tvJine;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityXmPayUiBinding inflateView(@NonNull LayoutInflater inflater) {
    // No parent view is given, so the caller must add getRoot() to a container.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityXmPayUiBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; the view is attached to it only when attachToRoot is true.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXmPayUiBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id decides which XML is inflated and which binding class the library returns.
    return ViewDataBinding.<ActivityXmPayUiBinding>inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.activity_xm_pay_ui, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityXmPayUiBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, with no parent and no attachment.
    return ViewDataBinding.<ActivityXmPayUiBinding>inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.activity_xm_pay_ui, null, false, component);
  }

  public static ActivityXmPayUiBinding bindView(@NonNull View view) {
    // Wraps a view already inflated from activity_xm_pay_ui without inflating it again.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXmPayUiBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the library maps this layout id to a subclass of this type.
    return (ActivityXmPayUiBinding)bind(component, view, cn.garnetro.rongxie.rx99dai.R.layout.activity_xm_pay_ui);
  }
}
