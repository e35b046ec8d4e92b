/*
 * Holds typed references for the activity_gong_ji_jin_new_login layout, a LineBridgeWebView and an
 * included black title bar binding, and offers static factories for that layout. The fromView pair
 * binds a tree that already exists, and the fromInflater trio inflates a new one; overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the component form, which
 * calls the ViewDataBinding helper with this layout's id.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.widget.jsbridge.LineBridgeWebView;
import cn.garnetro.rongxie.rx99dai.R;

public abstract class ActivityGongJiJinNewLoginBinding extends ViewDataBinding {
  @NonNull
  public final LineBridgeWebView bridgeWebview;

  /**
   * Binding of the included titlebar_back_black layout, a different include type from
   * titlebar_back.
   */
  @NonNull
  public final TitlebarBackBlackBinding titleBar;

  /**
   * The web view and title bar arrive in this order from the subclass, which reads them from slots
   * 2 and 1.
   */
  protected ActivityGongJiJinNewLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LineBridgeWebView bridgeWebview, TitlebarBackBlackBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bridgeWebview = bridgeWebview;
    this.titleBar = titleBar;
  }

  public static ActivityGongJiJinNewLoginBinding fromView(@NonNull View view) {
    return fromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGongJiJinNewLoginBinding fromViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a tree that is already inflated; the cast assumes it was inflated from this layout.
    return (ActivityGongJiJinNewLoginBinding)bind(bindingComponent, view, R.layout.activity_gong_ji_jin_new_login);
  }

  @NonNull
  public static ActivityGongJiJinNewLoginBinding fromInflater(@NonNull LayoutInflater inflater) {
    return fromInflaterWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGongJiJinNewLoginBinding fromInflaterWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root at once, and with false root only supplies
    // layout parameters.
    return fromInflaterWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGongJiJinNewLoginBinding fromInflaterWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ActivityGongJiJinNewLoginBinding)inflateInternal(inflater, R.layout.activity_gong_ji_jin_new_login, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityGongJiJinNewLoginBinding fromInflaterWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return (ActivityGongJiJinNewLoginBinding)inflateInternal(inflater, R.layout.activity_gong_ji_jin_new_login, null, false, bindingComponent);
  }
}
