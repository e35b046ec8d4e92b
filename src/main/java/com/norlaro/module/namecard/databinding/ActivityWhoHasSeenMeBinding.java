/*
 * Declares the typed view holder for activity_who_has_seen_me: a line chart, a RecyclerView, a
 * NestedScrollView, two text views and the included title bar binding. Each is a public final
 * field that the subclass constructor fills once. The static bind and inflate overloads all end in
 * ViewDataBinding's bind or inflateInternal with this layout id and cast the result to this type.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so
 * callers can use them instead of the deprecated ones.
 */
package com.norlaro.module.namecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daivd.chart.core.LineChart;
import com.norlaro.module.namecard.R;

public abstract class ActivityWhoHasSeenMeBinding extends ViewDataBinding {
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final RecyclerView rvLookAtMe;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tv30Fw;

  @NonNull
  public final AppCompatTextView tvLookAtMeNumber;

  /**
   * Holds the included title bar's own binding rather than a plain view, so its views are reached
   * through it.
   */
  @NonNull
  public final NamecardTitlebarBackCardMindBinding uiTitle;

  /**
   * The argument order here differs from the slot order; the subclass passes each cast slot into
   * the matching parameter.
   */
  protected ActivityWhoHasSeenMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart lineChart, RecyclerView rvLookAtMe, NestedScrollView scrollView,
      AppCompatTextView tv30Fw, AppCompatTextView tvLookAtMeNumber,
      NamecardTitlebarBackCardMindBinding uiTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineChart = lineChart;
    this.rvLookAtMe = rvLookAtMe;
    this.scrollView = scrollView;
    this.tv30Fw = tv30Fw;
    this.tvLookAtMeNumber = tvLookAtMeNumber;
    this.uiTitle = uiTitle;
  }

  public static ActivityWhoHasSeenMeBinding bind(@NonNull View view) {
    // Use on a view already inflated from activity_who_has_seen_me.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWhoHasSeenMeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityWhoHasSeenMeBinding)bind(component, view, R.layout.activity_who_has_seen_me);
  }

  @NonNull
  public static ActivityWhoHasSeenMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWhoHasSeenMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root; when it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWhoHasSeenMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityWhoHasSeenMeBinding)inflateInternal(inflater, R.layout.activity_who_has_seen_me, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWhoHasSeenMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent layout params and is
    // not attached.
    return (ActivityWhoHasSeenMeBinding)inflateInternal(inflater, R.layout.activity_who_has_seen_me, null, false, component);
  }
}
