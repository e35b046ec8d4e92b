/*
 * Declares the typed view handles and the view model slot for the activity_rec_fail layout, plus
 * the static ways to obtain a binding for it. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() down to the overloads that inflate
 * R.layout.activity_rec_fail, and bind wraps a view that already exists. The concrete subclass
 * supplies setViewModel and the binding logic.
 */
package com.norlaro.shiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlaro.shiwu.R;
import com.norlaro.shiwu.viewmodel.RecFailViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityRecFailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final CircleImageView ivIcon;

  @Bindable
  protected RecFailViewModel mViewModel;

  /**
   * Both fields are final and set only here; the subclass passes views already found in the
   * inflated tree.
   */
  protected ActivityRecFailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackground, CircleImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.ivIcon = ivIcon;
  }

  public abstract void setViewModel(@Nullable RecFailViewModel viewModel);

  @Nullable
  public RecFailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRecFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, going through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecFailBinding>inflateInternal(inflater, R.layout.activity_rec_fail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRecFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is not added to any parent.
    return ViewDataBinding.<ActivityRecFailBinding>inflateInternal(inflater, R.layout.activity_rec_fail, null, false, component);
  }

  public static ActivityRecFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecFailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_rec_fail.
    return (ActivityRecFailBinding)bind(component, view, R.layout.activity_rec_fail);
  }
}
