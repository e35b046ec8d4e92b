/*
 * Binding for activity_jiao_fei_shuo_ming. It holds an empty-state text view, an X5CoreWebView,
 * and titleBar, which is a nested TitlebarBackBinding for the included title bar layout rather
 * than a plain view. Static factories either inflate the layout or bind an existing view.
 * Overloads without a component forward to their deprecated counterparts with
 * DataBindingUtil.getDefaultComponent().
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.webview.X5CoreWebView;

public abstract class ActivityJiaoFeiShuoMingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView emptyText;

  /**
   * This is a child binding, not a view: reach the title bar's views through its own fields and
   * its root through getRoot().
   */
  @NonNull
  public final TitlebarBackBinding titleBar;

  @NonNull
  public final X5CoreWebView webView;

  /**
   * ActivityJiaoFeiShuoMingBindingImpl passes bindings[3], [1] and [2] for these three parameters,
   * so the order here must match those casts.
   */
  protected ActivityJiaoFeiShuoMingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvEmpty, TitlebarBackBinding uiTitle,
      X5CoreWebView wvJiaoFeiShuoMing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = tvEmpty;
    this.titleBar = uiTitle;
    this.webView = wvJiaoFeiShuoMing;
  }

  @NonNull
  public static ActivityJiaoFeiShuoMingBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJiaoFeiShuoMingBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree is returned detached and its root gets
    // no parent layout params.
    return (ActivityJiaoFeiShuoMingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_jiao_fei_shuo_ming, null, false, component);
  }

  public static ActivityJiaoFeiShuoMingBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJiaoFeiShuoMingBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (ActivityJiaoFeiShuoMingBinding)bind(component, view, R.layout.activity_jiao_fei_shuo_ming);
  }

  @NonNull
  public static ActivityJiaoFeiShuoMingBinding inflateViewWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJiaoFeiShuoMingBinding inflateViewWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityJiaoFeiShuoMingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_jiao_fei_shuo_ming, root, attachToRoot, component);
  }
}
