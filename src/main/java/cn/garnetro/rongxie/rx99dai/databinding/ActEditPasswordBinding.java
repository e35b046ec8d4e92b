/*
 * Exposes the act_edit_password layout's save button, its RecyclerView and the binding of its
 * included back title bar. Static factories inflate that layout through
 * ViewDataBinding.inflateInternal or wrap an already inflated view. The concrete subclass sets the
 * three final fields through the protected constructor. Because titleBar is itself a binding, the
 * subclass also forwards lifecycle and rebind calls to it.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.rongxie.rx99dai.R;

public abstract class ActEditPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSave;

  /**
   * Only the RecyclerView itself is bound; its adapter and items are not set by this binding.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * A nested binding rather than a view; its views are reached through this object.
   */
  @NonNull
  public final TitlebarBackBinding titleBar;

  /**
   * Fields are passed alphabetically; the subclass supplies slots 3, 2 and 1 for them.
   */
  protected ActEditPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSave, RecyclerView recycler, TitlebarBackBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSave = buttonSave;
    this.recycler = recycler;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActEditPasswordBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, so the caller must place the root view.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActEditPasswordBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActEditPasswordBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The deprecated form takes an explicit component; the public overloads pass DataBindingUtil's
    // default.
    return ViewDataBinding.<ActEditPasswordBinding>inflateInternal(inflater, R.layout.act_edit_password, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActEditPasswordBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActEditPasswordBinding>inflateInternal(inflater, R.layout.act_edit_password, root, attachToRoot, component);
  }

  public static ActEditPasswordBinding bindView(@NonNull View view) {
    // The result is cast to this type, so the view must come from act_edit_password.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActEditPasswordBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActEditPasswordBinding)bind(component, view, R.layout.act_edit_password);
  }
}
