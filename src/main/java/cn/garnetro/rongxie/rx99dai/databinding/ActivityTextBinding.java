/*
 * Declares references to the activity_text layout: a result TextView and uiTitle, a nested binding
 * for the included namecard_titlebar_back_card_mind layout. The inflate overloads all reach
 * inflateInternal with R.layout.activity_text, using the default component unless one is passed.
 * The bind overloads attach to an existing root instead.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

import com.norlaro.module.namecard.databinding.NamecardTitlebarBackCardMindBinding;

public abstract class ActivityTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvScannerResult;

  /**
   * A child binding rather than a view. Its own views are reached through it, and its rebinds are
   * driven by the subclass.
   */
  @NonNull
  public final NamecardTitlebarBackCardMindBinding uiTitle;

  /**
   * _localFieldCount is 1 when called from ActivityTextBindingImpl, leaving one observed-field
   * slot for uiTitle.
   */
  protected ActivityTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvScannerResult, NamecardTitlebarBackCardMindBinding uiTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvScannerResult = tvScannerResult;
    this.uiTitle = uiTitle;
  }

  @NonNull
  public static ActivityTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned tree is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTextBinding>inflateInternal(inflater, R.layout.activity_text, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTextBinding>inflateInternal(inflater, R.layout.activity_text, null, false, component);
  }

  public static ActivityTextBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_text layout; this uses the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTextBinding)bind(component, view, R.layout.activity_text);
  }
}
