/*
 * Abstract binding for the period settings layout: it exposes twelve views with ids as final
 * public fields and offers static inflate and bind factories. Each factory that takes no component
 * fills in DataBindingUtil's default component. The inflate calls end in inflateInternal with
 * R.layout.activity_period_setting, which builds the concrete subclass for that layout. bind works
 * on a view that has already been inflated. The fields are set once, in the protected constructor,
 * which a subclass calls after it has mapped the views.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

public abstract class ActivityPeriodSettingBinding extends ViewDataBinding {
  //region bindings
  @NonNull
  public final Button buttonSave;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLastMiaoshu;

  @NonNull
  public final LinearLayout linearLastTime;

  @NonNull
  public final LinearLayout linearTimePeriod;

  @NonNull
  public final LinearLayout linearTitle;

  @NonNull
  public final LinearLayout linearWeekPeriod;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvLastTime;

  @NonNull
  public final TextView tvTimePeriod;

  @NonNull
  public final TextView tvTitlebarTitle;

  @NonNull
  public final TextView tvWeekPeriod;
  
  /**
   * A subclass passes the views in exactly this order and gives the number of observed fields as
   * _localFieldCount; a mismatch in the order puts views into the wrong fields.
   */
  protected ActivityPeriodSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonSave, ImageView ivBack, LinearLayout linearLastMiaoshu,
      LinearLayout linearLastTime, LinearLayout linearTimePeriod, LinearLayout linearTitle,
      LinearLayout linearWeekPeriod, RelativeLayout rlTitle, TextView tvLastTime,
      TextView tvTimePeriod, TextView tvTitlebarTitle, TextView tvWeekPeriod) {
    // The base class records the component and root and sizes its observer storage from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSave = buttonSave;
    this.ivBack = ivBack;
    this.linearLastMiaoshu = linearLastMiaoshu;
    this.linearLastTime = linearLastTime;
    this.linearTimePeriod = linearTimePeriod;
    this.linearTitle = linearTitle;
    this.linearWeekPeriod = linearWeekPeriod;
    this.rlTitle = rlTitle;
    this.tvLastTime = tvLastTime;
    this.tvTimePeriod = tvTimePeriod;
    this.tvTitlebarTitle = tvTitlebarTitle;
    this.tvWeekPeriod = tvWeekPeriod;
  }
  //endregion

  @NonNull
  public static ActivityPeriodSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the default component and reaches the two-argument overload below, which inflates with
    // no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPeriodSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the parent supply layout params without adding
    // the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPeriodSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding made for
    // it; when attachToRoot is true the new view is added to root.
    return ViewDataBinding.<ActivityPeriodSettingBinding>inflateInternal(inflater, R.layout.activity_period_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPeriodSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityPeriodSettingBinding>inflateInternal(inflater, R.layout.activity_period_setting, null, false, component);
  }

  public static ActivityPeriodSettingBinding bind(@NonNull View view) {
    // Uses the default component for the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPeriodSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding already stored on the view's tag if there is one, and otherwise builds a
    // new one for this layout id.
    return (ActivityPeriodSettingBinding)bind(component, view, R.layout.activity_period_setting);
  }
}
