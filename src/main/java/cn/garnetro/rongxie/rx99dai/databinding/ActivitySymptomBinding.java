/*
 * Declares final, typed references to the views of the activity_symptom layout, plus the static
 * ways to obtain its binding. The inflate overloads chain down to inflateInternal with
 * R.layout.activity_symptom, using the default DataBindingComponent unless a component is
 * supplied. The bind overloads wrap a view that is already the root of that layout. A concrete
 * subclass finds the thirteen views and passes them in through the protected constructor.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.widget.FlowLayout;

public abstract class ActivitySymptomBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCustomerZz;

  /**
   * The custom FlowLayout type from the widget package, kept as its own type so callers can use
   * its methods directly.
   */
  @NonNull
  public final FlowLayout flowHistorySearch;

  /**
   * Typed as a TextView, as is ivSetting, so only TextView methods are available on these fields
   * without a cast.
   */
  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView ivSetting;

  @NonNull
  public final LinearLayout linearAddtext;

  @NonNull
  public final LinearLayout linearTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final AppCompatTextView tvLeixing;

  @NonNull
  public final TextView tvSucOrDel;

  @NonNull
  public final TextView tvTishi;

  @NonNull
  public final TextView tvTitlebarTitle;

  /**
   * Each parameter is stored in the field of the same name. The caller,
   * ActivitySymptomBindingImpl, must pass the views in this exact order, so the two lists change
   * together.
   */
  protected ActivitySymptomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCustomerZz, FlowLayout flowHistorySearch, TextView ivBack, TextView ivSetting,
      LinearLayout linearAddtext, LinearLayout linearTitle, RecyclerView recyclerView,
      RelativeLayout rlTitle, TextView tvAdd, AppCompatTextView tvLeixing, TextView tvSucOrDel,
      TextView tvTishi, TextView tvTitlebarTitle) {
    // _localFieldCount sizes the superclass's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCustomerZz = etCustomerZz;
    this.flowHistorySearch = flowHistorySearch;
    this.ivBack = ivBack;
    this.ivSetting = ivSetting;
    this.linearAddtext = linearAddtext;
    this.linearTitle = linearTitle;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
    this.tvAdd = tvAdd;
    this.tvLeixing = tvLeixing;
    this.tvSucOrDel = tvSucOrDel;
    this.tvTishi = tvTishi;
    this.tvTitlebarTitle = tvTitlebarTitle;
  }

  @NonNull
  public static ActivitySymptomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent on this path: the layout is inflated detached and uses no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySymptomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. Otherwise root, which may
    // be null, only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySymptomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_symptom with the given component and returns the
    // binding created for its root.
    return ViewDataBinding.<ActivitySymptomBinding>inflateInternal(inflater, R.layout.activity_symptom, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySymptomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySymptomBinding>inflateInternal(inflater, R.layout.activity_symptom, null, false, component);
  }

  public static ActivitySymptomBinding bind(@NonNull View view) {
    // Uses the default component. The view must be the root of an inflated activity_symptom
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySymptomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on R.layout.activity_symptom resolving to this binding type.
    return (ActivitySymptomBinding)bind(component, view, R.layout.activity_symptom);
  }
}
