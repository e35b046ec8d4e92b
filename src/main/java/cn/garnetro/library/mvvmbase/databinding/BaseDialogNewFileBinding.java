/*
 * Typed view holder for the base_dialog_new_file layout: it exposes the dialog's title, hint,
 * file-name input, cancel and confirm buttons and the loading container as final fields. Static
 * factories either inflate the layout or attach to a view already inflated from it. The overloads
 * without a component pass the default binding component on to the deprecated overloads, which do
 * the work through ViewDataBinding. BaseDialogNewFileBindingImpl fills the fields through the
 * protected constructor.
 */
package cn.garnetro.library.mvvmbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.R;

public abstract class BaseDialogNewFileBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final EditText etFileName;

  /**
   * BaseDialogNewFileBindingImpl binds this field to the layout's root LinearLayout, so changing
   * its visibility affects the whole dialog view.
   */
  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvHint;

  /**
   * The subclass must pass arguments in exactly this order. Several arguments share a type (two
   * Buttons, two TextViews), so a swap would still compile but fill the wrong fields.
   */
  protected BaseDialogNewFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, Button confirmButton, EditText etFileName, LinearLayout loading,
      TextView titleText, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.etFileName = etFileName;
    this.loading = loading;
    this.titleText = titleText;
    this.tvHint = tvHint;
  }

  @NonNull
  public static BaseDialogNewFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseDialogNewFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseDialogNewFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (BaseDialogNewFileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_dialog_new_file, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static BaseDialogNewFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and attachToRoot false, the view comes back detached and without parent
    // layout params, and the caller must attach it, e.g. as a dialog's content view.
    return (BaseDialogNewFileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_dialog_new_file, null, false, bindingComponent);
  }

  @NonNull
  public static BaseDialogNewFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseDialogNewFileBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (BaseDialogNewFileBinding)bind(bindingComponent, view, R.layout.base_dialog_new_file);
  }
}
