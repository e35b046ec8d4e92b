/*
 * Declares references to the activity_tips_gong_ju layout: a TitlebarBackBinding for its title bar
 * and an X5CoreWebView. The static inflate overloads end in inflateInternal with
 * R.layout.activity_tips_gong_ju, using the default component unless one is passed. The bind
 * overloads attach to a tree that is already inflated.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.webview.X5CoreWebView;

public abstract class ActivityTipsGongJuBinding extends ViewDataBinding {
  /**
   * A nested binding, not a view; its own fields give access to the title bar's views.
   */
  @NonNull
  public final TitlebarBackBinding titlebar;

  @NonNull
  public final X5CoreWebView tipsWebView;

  /**
   * Stores uiTitle as titlebar and wvTips as tipsWebView. The subclass must pass the title bar
   * binding first and the web view second.
   */
  protected ActivityTipsGongJuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitlebarBackBinding uiTitle, X5CoreWebView wvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titlebar = uiTitle;
    this.tipsWebView = wvTips;
  }

  @NonNull
  public static ActivityTipsGongJuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and uses no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTipsGongJuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the layout is added to root. Otherwise root, which may be null,
    // only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTipsGongJuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTipsGongJuBinding>inflateInternal(inflater, R.layout.activity_tips_gong_ju, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTipsGongJuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTipsGongJuBinding>inflateInternal(inflater, R.layout.activity_tips_gong_ju, null, false, component);
  }

  public static ActivityTipsGongJuBinding bind(@NonNull View view) {
    // Wraps a view that must already be the root of an activity_tips_gong_ju layout, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTipsGongJuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if R.layout.activity_tips_gong_ju resolves to this binding type.
    return (ActivityTipsGongJuBinding)bind(component, view, R.layout.activity_tips_gong_ju);
  }
}
