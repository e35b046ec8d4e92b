/*
 * Base binding type for fragment_baoxian_wode. It holds twenty final view references and one
 * nested binding, titleBar, of type TitlebarBackBinding. The static inflate and bind methods pass
 * R.layout.fragment_baoxian_wode to ViewDataBinding, which returns the subclass for that layout.
 * The subclass locates each view and fills the protected constructor.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

public abstract class FragmentBaoxianWodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeibie;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llDaochu;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llMingxi;

  @NonNull
  public final LinearLayout llNotifi;

  @NonNull
  public final LinearLayout llYaoqing;

  @NonNull
  public final RelativeLayout rlLeibie;

  @NonNull
  public final RelativeLayout rlSound;

  @NonNull
  public final RelativeLayout rlVip;

  /**
   * Filled from the constructor parameter named switchMingxi, the twelfth view argument.
   */
  @NonNull
  public final Switch switchDetail;

  @NonNull
  public final Switch switchSound;

  /**
   * A binding rather than a view; the title bar's views are reached through its own fields.
   */
  @NonNull
  public final TitlebarBackBinding titleBar;

  @NonNull
  public final AppCompatTextView tvHuancun;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvLeibie;

  @NonNull
  public final TextView tvQingchuHuancun;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvVipStatus;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewDaochu;

  /**
   * Each argument is stored in the field of the same name, except switchMingxi, which is stored in
   * switchDetail. Subclasses pass the views in this parameter order.
   */
  protected FragmentBaoxianWodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeibie, ImageView ivSound, ImageView ivVip, LinearLayout llDaochu,
      LinearLayout llHelp, LinearLayout llMingxi, LinearLayout llNotifi, LinearLayout llYaoqing,
      RelativeLayout rlLeibie, RelativeLayout rlSound, RelativeLayout rlVip, Switch switchMingxi,
      Switch switchSound, TitlebarBackBinding titleBar, AppCompatTextView tvHuancun, TextView tvKefu,
      TextView tvLeibie, TextView tvQingchuHuancun, TextView tvVip, TextView tvVipStatus,
      View viewDaochu) {
    // _localFieldCount is passed unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeibie = ivLeibie;
    this.ivSound = ivSound;
    this.ivVip = ivVip;
    this.llDaochu = llDaochu;
    this.llHelp = llHelp;
    this.llMingxi = llMingxi;
    this.llNotifi = llNotifi;
    this.llYaoqing = llYaoqing;
    this.rlLeibie = rlLeibie;
    this.rlSound = rlSound;
    this.rlVip = rlVip;
    this.switchDetail = switchMingxi;
    this.switchSound = switchSound;
    this.titleBar = titleBar;
    this.tvHuancun = tvHuancun;
    this.tvKefu = tvKefu;
    this.tvLeibie = tvLeibie;
    this.tvQingchuHuancun = tvQingchuHuancun;
    this.tvVip = tvVip;
    this.tvVipStatus = tvVipStatus;
    this.viewDaochu = viewDaochu;
  }

  @NonNull
  public static FragmentBaoxianWodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default DataBindingComponent, which is null unless one has been set, and
    // inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBaoxianWodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaoxianWodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_baoxian_wode and returns the binding attached to its root. The
    // cast depends on that layout being bound by a subclass of this type.
    return (FragmentBaoxianWodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_baoxian_wode, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBaoxianWodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null root and false, so the returned root has no layout params from a
    // parent.
    return (FragmentBaoxianWodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_baoxian_wode, null, false, component);
  }

  public static FragmentBaoxianWodeBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_baoxian_wode, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaoxianWodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for view under this layout id, then casts it to this type.
    return (FragmentBaoxianWodeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_baoxian_wode);
  }
}
