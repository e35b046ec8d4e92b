/*
 * Declares a binding for a layout whose root linear layout holds a shape-drawn linear layout, and
 * keeps one bindable view-model slot. The inflate overloads route through inflateInternal with the
 * layout id, and the bind overloads wrap a view that already exists. In both cases the subclass
 * constructor fills the view fields. The view model is applied later through the abstract
 * setViewModel.
 */
package com.norlaro.module_fanli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevio.widget.shape.ShapeLinearLayout;
import com.norlaro.module_fanli.R;
import com.norlaro.module_fanli.mine.user.BindWeChatViewModel;

public abstract class ActivityBindWeChatBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ShapeLinearLayout shapeLayout;

  /**
   * Read back through getViewModel. It stays null until setViewModel is called.
   */
  @Bindable
  protected BindWeChatViewModel viewModel;

  /**
   * shapeLayout is the view to which the subclass attaches its click handler.
   */
  protected ActivityBindWeChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, ShapeLinearLayout shapeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.shapeLayout = shapeLayout;
  }

  /**
   * The implementation marks the binding dirty and schedules a rebind when the model is set.
   */
  public abstract void setViewModel(@Nullable BindWeChatViewModel viewModel);

  @Nullable
  public BindWeChatViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityBindWeChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return ActivityBindWeChatBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindWeChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides the layout parameters. When attachToRoot is true, root also receives the
    // inflated layout.
    return ActivityBindWeChatBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindWeChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityBindWeChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_we_chat, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBindWeChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and no attachment.
    return (ActivityBindWeChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_we_chat, null, false, component);
  }

  public static ActivityBindWeChatBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindWeChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the component through to the base bind, which selects the binding class for this
    // layout id.
    return (ActivityBindWeChatBinding)bind(component, view, R.layout.activity_bind_we_chat);
  }
}
