/*
 * Base type for the water-photo preview binding. It holds nine view references of layout
 * idphoto_activity_show_water_photo and two bindable variables, a money string and a
 * PayOrderViewModel. The static inflate and bind overloads pass through the default component to
 * inflateInternal or bind with this layout id. A concrete subclass implements both setters and
 * supplies the views through the protected constructor.
 */
package cn.garnetro.module.identification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.garnetro.module.identification.R;
import cn.garnetro.module.identification.viewmodel.PayOrderViewModel;

public abstract class IdphotoActivityShowWaterPhotoBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final ViewPager idViewpager;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIsbeauty;

  @NonNull
  public final ImageView ivPrint;

  @NonNull
  public final LinearLayout llPrint;

  @NonNull
  public final LinearLayout llViewpagerContainer;

  @NonNull
  public final RelativeLayout rlTitlebar;

  @NonNull
  public final TextView tvTitlebarTitle;

  /**
   * Set by the subclass's setMoney, which the subclass registers under BR.entity; it is formatted
   * into the submit button's text.
   */
  @Bindable
  protected String mMoney;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  protected PayOrderViewModel mViewModel;

  /**
   * The views are stored positionally, so argument order must match the subclass call; btnSubmit
   * is stored as submitButton.
   */
  protected IdphotoActivityShowWaterPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, ViewPager idViewpager, ImageView ivBack,
      ImageView ivIsbeauty, ImageView ivPrint, LinearLayout llPrint,
      LinearLayout llViewpagerContainer, RelativeLayout rlTitlebar, TextView tvTitlebarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = btnSubmit;
    this.idViewpager = idViewpager;
    this.ivBack = ivBack;
    this.ivIsbeauty = ivIsbeauty;
    this.ivPrint = ivPrint;
    this.llPrint = llPrint;
    this.llViewpagerContainer = llViewpagerContainer;
    this.rlTitlebar = rlTitlebar;
    this.tvTitlebarTitle = tvTitlebarTitle;
  }

  public abstract void setMoney(@Nullable String money);

  @Nullable
  public String getMoney() {
    return mMoney;
  }

  public abstract void setViewModel(@Nullable PayOrderViewModel viewModel);

  @Nullable
  public PayOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IdphotoActivityShowWaterPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IdphotoActivityShowWaterPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IdphotoActivityShowWaterPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached to
    // anything.
    return ViewDataBinding.<IdphotoActivityShowWaterPhotoBinding>inflateInternal(inflater, R.layout.idphoto_activity_show_water_photo, null, false, component);
  }

  @Deprecated
  @NonNull
  public static IdphotoActivityShowWaterPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The given root and attachToRoot are passed through unchanged to inflateInternal.
    return ViewDataBinding.<IdphotoActivityShowWaterPhotoBinding>inflateInternal(inflater, R.layout.idphoto_activity_show_water_photo, root, attachToRoot, component);
  }

  public static IdphotoActivityShowWaterPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IdphotoActivityShowWaterPhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the view was inflated from idphoto_activity_show_water_photo.
    return (IdphotoActivityShowWaterPhotoBinding)bind(component, view, R.layout.idphoto_activity_show_water_photo);
  }
}
