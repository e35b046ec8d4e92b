/*
 * Exposes the views of the act_gongju_link layout, including a LineBridgeWebView, plus static
 * calls that inflate that layout or find the binding of an existing view. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.act_gongju_link. The concrete subclass
 * fills each field once through the protected constructor.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.widget.jsbridge.LineBridgeWebView;
import cn.garnetro.rongxie.rx99dai.R;

public abstract class ActGongjuLinkBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnHuoquBaogao;
  @NonNull
  public final FrameLayout flContent;
  @NonNull
  public final LinearLayout linearRoot;
  /**
   * Holds the binding of the included titlebar_back layout, not a view.
   */
  @NonNull
  public final TitlebarBackBinding uiTitle;
  @NonNull
  public final LineBridgeWebView webView;
  /**
   * Parameter names match the fields, so each argument goes to the field of the same name;
   * linearRoot receives the layout's root view from the subclass.
   */
  protected ActGongjuLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnHuoquBaogao, FrameLayout flContent, LinearLayout linearRoot,
      TitlebarBackBinding uiTitle, LineBridgeWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHuoquBaogao = btnHuoquBaogao;
    this.flContent = flContent;
    this.linearRoot = linearRoot;
    this.uiTitle = uiTitle;
    this.webView = webView;
  }

  @NonNull
  public static ActGongjuLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActGongjuLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, a non-null root only
    // supplies layout params.
    return (ActGongjuLinkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_gongju_link, root, attachToRoot, component);
  }

  @NonNull
  public static ActGongjuLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActGongjuLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the view detached.
    return (ActGongjuLinkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_gongju_link, null, false, component);
  }

  public static ActGongjuLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActGongjuLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding tied to a view inflated from act_gongju_link.
    return (ActGongjuLinkBinding)bind(component, view, R.layout.act_gongju_link);
  }

}
