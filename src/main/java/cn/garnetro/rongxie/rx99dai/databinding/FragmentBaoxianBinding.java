/*
 * Base binding type for the fragment_baoxian layout. It holds eight final view references and
 * offers static inflate and bind entry points that all end in ViewDataBinding, which chooses the
 * concrete subclass for R.layout.fragment_baoxian. Callers reach views through these fields
 * instead of looking them up by id. A subclass fills the protected constructor with views it has
 * already located.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

public abstract class FragmentBaoxianBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvYear;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and FragmentBaoxianBindingImpl passes 0.
   * Each view argument is stored unchanged in the field of the same name.
   */
  protected FragmentBaoxianBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView ivNodata, LinearLayout llNodata, LinearLayout llTab,
      TextView tvMonth, TextView tvNodata, TextView tvWeek, TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.ivNodata = ivNodata;
    this.llNodata = llNodata;
    this.llTab = llTab;
    this.tvMonth = tvMonth;
    this.tvNodata = tvNodata;
    this.tvWeek = tvWeek;
    this.tvYear = tvYear;
  }

  @NonNull
  public static FragmentBaoxianBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent, which is null unless one has been set,
    // and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBaoxianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout params and the
    // inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaoxianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_baoxian and returns the binding attached to its root. The cast
    // depends on that layout being bound by a FragmentBaoxianBinding subclass.
    return (FragmentBaoxianBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_baoxian, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBaoxianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment, so the returned root gets
    // no layout params from a parent.
    return (FragmentBaoxianBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_baoxian, null, false, component);
  }

  public static FragmentBaoxianBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_baoxian, for example by plain LayoutInflater, this
    // builds or returns its binding with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaoxianBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBaoxianBinding)ViewDataBinding.bind(component, view, R.layout.fragment_baoxian);
  }
}
