/*
 * Typed view holder for the base_dialog_show_sign layout: an icon, a sign-day text, two
 * LinearLayout rows, seven JindouView slots and a sign text are exposed as final fields. Static
 * factories either inflate the layout or attach to a view already inflated from it. The overloads
 * without a component pass the default binding component on to the deprecated ones, which call
 * into ViewDataBinding. BaseDialogShowSignBindingImpl supplies the views through the protected
 * constructor.
 */
package cn.garnetro.library.mvvmbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.R;
import cn.garnetro.library.mvvmbase.widget.JindouView;

public abstract class BaseDialogShowSignBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  /**
   * Fields are declared alphabetically, not in layout order. In the Impl's id table, jindou_one to
   * jindou_four take slots 4–7 and jindou_five to jindou_seven take slots 9–11.
   */
  @NonNull
  public final JindouView jindouFive;

  @NonNull
  public final JindouView jindouFour;

  @NonNull
  public final JindouView jindouOne;

  @NonNull
  public final JindouView jindouSeven;

  @NonNull
  public final JindouView jindouSix;

  @NonNull
  public final JindouView jindouThree;

  @NonNull
  public final JindouView jindouTwo;

  @NonNull
  public final LinearLayout llImageOne;

  @NonNull
  public final LinearLayout llImageTow;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSignDay;

  /**
   * There are twelve view parameters, seven of them JindouView, so a wrong order in the subclass
   * call still compiles but puts views in the wrong fields.
   */
  protected BaseDialogShowSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, JindouView jindouFive, JindouView jindouFour, JindouView jindouOne,
      JindouView jindouSeven, JindouView jindouSix, JindouView jindouThree, JindouView jindouTwo,
      LinearLayout llImageOne, LinearLayout llImageTow, TextView tvSign, TextView tvSignDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.jindouFive = jindouFive;
    this.jindouFour = jindouFour;
    this.jindouOne = jindouOne;
    this.jindouSeven = jindouSeven;
    this.jindouSix = jindouSix;
    this.jindouThree = jindouThree;
    this.jindouTwo = jindouTwo;
    this.llImageOne = llImageOne;
    this.llImageTow = llImageTow;
    this.tvSign = tvSign;
    this.tvSignDay = tvSignDay;
  }

  @NonNull
  public static BaseDialogShowSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseDialogShowSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseDialogShowSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds because inflateInternal resolves R.layout.base_dialog_show_sign to this
    // binding type.
    return (BaseDialogShowSignBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_dialog_show_sign, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static BaseDialogShowSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (BaseDialogShowSignBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_dialog_show_sign, null, false, bindingComponent);
  }

  @NonNull
  public static BaseDialogShowSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseDialogShowSignBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Intended for a view whose layout is base_dialog_show_sign; bind looks up the binding for
    // that layout id.
    return (BaseDialogShowSignBinding)bind(bindingComponent, view, R.layout.base_dialog_show_sign);
  }
}
