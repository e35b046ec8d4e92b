/*
 * Declares typed handles for the erweima_activity_text layout (a title bar binding and the
 * tvScannerResult text view), along with the static factories that create them. Overloads without
 * a component argument pass DataBindingUtil's default component on, ending at
 * ViewDataBinding.inflateInternal or the base bind for this layout id.
 */
package rxjava.garnetro.cn.module_erweima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import rxjava.garnetro.cn.module_erweima.R;

public abstract class ErweimaActivityTextBinding extends ViewDataBinding {
  /**
   * Binding of the included title bar rather than a view; the subclass keeps its state in step
   * with this binding.
   */
  @NonNull
  public final BaseLayoutAppTitlebarBinding titleBar;

  @NonNull
  public final TextView tvScannerResult;

  /**
   * The subclass passes 1 for _localFieldCount, covering titleBar.
   */
  protected ErweimaActivityTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseLayoutAppTitlebarBinding titleBar, TextView tvScannerResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvScannerResult = tvScannerResult;
  }

  @NonNull
  public static ErweimaActivityTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends at inflateInternal with no parent and attachToRoot false, so the returned root is
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ErweimaActivityTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErweimaActivityTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise root gives only layout params.
    return (ErweimaActivityTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.erweima_activity_text, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ErweimaActivityTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ErweimaActivityTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.erweima_activity_text, null, false, component);
  }

  public static ErweimaActivityTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErweimaActivityTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result for this layout id; the view should be from erweima_activity_text.
    return (ErweimaActivityTextBinding)bind(component, view, R.layout.erweima_activity_text);
  }
}
