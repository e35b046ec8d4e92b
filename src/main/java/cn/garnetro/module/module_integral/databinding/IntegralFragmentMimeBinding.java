/*
 * Declares the typed handle for the integral_fragment_mime layout. It has a public final field for
 * each identified view (image views, linear layouts, text views and one recycler view) and a
 * bindable IntegralViewModel. The constructor only stores the views it is handed, in parameter
 * order. Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind
 * with this one layout id, and the short forms fill in DataBindingUtil's default component.
 */
package cn.garnetro.module.module_integral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.widget.RoundImageView;
import cn.garnetro.module.module_integral.R;
import cn.garnetro.module.module_integral.mvvm.viewModel.IntegralViewModel;

public abstract class IntegralFragmentMimeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBtn;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ImageView ivKaitong;

  @NonNull
  public final AppCompatImageView ivMsg;

  @NonNull
  public final ImageView ivSignIn;

  @NonNull
  public final ImageView ivTask;

  @NonNull
  public final LinearLayout llHf;

  @NonNull
  public final LinearLayout llJd;

  @NonNull
  public final LinearLayout llJindou;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final LinearLayout llYkt;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvHf;

  @NonNull
  public final TextView tvHytime;

  @NonNull
  public final TextView tvHytype;

  @NonNull
  public final TextView tvJd;

  @NonNull
  public final TextView tvJindou;

  @NonNull
  public final AppCompatTextView tvNicheng;

  @NonNull
  public final TextView tvPhone;

  /**
   * Updated only through the subclass's setViewModel; getViewModel returns it and gives null until
   * one is set.
   */
  @Bindable
  protected IntegralViewModel mViewModel;

  /**
   * The twenty views arrive already cast. Swapping two arguments of the same type, such as two
   * TextViews, would still compile but point the fields at the wrong views.
   */
  protected IntegralFragmentMimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBtn, RoundImageView ivHead, AppCompatImageView ivIcon, ImageView ivKaitong,
      AppCompatImageView ivMsg, ImageView ivSignIn, ImageView ivTask, LinearLayout llHf,
      LinearLayout llJd, LinearLayout llJindou, LinearLayout llVip, LinearLayout llYkt,
      RecyclerView recycler, TextView tvHf, TextView tvHytime, TextView tvHytype, TextView tvJd,
      TextView tvJindou, AppCompatTextView tvNicheng, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBtn = ivBtn;
    this.ivHead = ivHead;
    this.ivIcon = ivIcon;
    this.ivKaitong = ivKaitong;
    this.ivMsg = ivMsg;
    this.ivSignIn = ivSignIn;
    this.ivTask = ivTask;
    this.llHf = llHf;
    this.llJd = llJd;
    this.llJindou = llJindou;
    this.llVip = llVip;
    this.llYkt = llYkt;
    this.recycler = recycler;
    this.tvHf = tvHf;
    this.tvHytime = tvHytime;
    this.tvHytype = tvHytype;
    this.tvJd = tvJd;
    this.tvJindou = tvJindou;
    this.tvNicheng = tvNicheng;
    this.tvPhone = tvPhone;
  }

  /**
   * Abstract, so the subclass decides how storing the model marks its views for rebinding.
   */
  public abstract void setViewModel(@Nullable IntegralViewModel viewModel);

  @Nullable
  public IntegralViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IntegralFragmentMimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes to the two-argument overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IntegralFragmentMimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; when attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntegralFragmentMimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and the one below both pass R.layout.integral_fragment_mime, so this class is
    // tied to that one layout.
    return ViewDataBinding.<IntegralFragmentMimeBinding>inflateInternal(inflater, R.layout.integral_fragment_mime, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IntegralFragmentMimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IntegralFragmentMimeBinding>inflateInternal(inflater, R.layout.integral_fragment_mime, null, false, component);
  }

  /**
   * Use this on a view already inflated from integral_fragment_mime, instead of inflating a new
   * one.
   */
  public static IntegralFragmentMimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntegralFragmentMimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from integral_fragment_mime, the id passed as the
    // last argument.
    return (IntegralFragmentMimeBinding)bind(component, view, R.layout.integral_fragment_mime);
  }
}
