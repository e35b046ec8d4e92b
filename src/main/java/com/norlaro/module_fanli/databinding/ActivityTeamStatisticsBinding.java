package com.norlaro.module_fanli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module_fanli.R;

public abstract class ActivityTeamStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView referrerText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView totalText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView todayTotalText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView firstLevelTotalText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView firstLevelTodayText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView secondLevelTotalText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView secondLevelTodayText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView outerTotalText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView outerTodayText;

  @Bindable
  protected com.norlaro.module_fanli.mine.team.TeamStatisticsViewModel viewModel;

  protected ActivityTeamStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView referrerText,
      androidx.appcompat.widget.AppCompatTextView totalText,
      androidx.appcompat.widget.AppCompatTextView todayTotalText,
      androidx.appcompat.widget.AppCompatTextView firstLevelTotalText,
      androidx.appcompat.widget.AppCompatTextView firstLevelTodayText,
      androidx.appcompat.widget.AppCompatTextView secondLevelTotalText,
      androidx.appcompat.widget.AppCompatTextView secondLevelTodayText,
      androidx.appcompat.widget.AppCompatTextView outerTotalText,
      androidx.appcompat.widget.AppCompatTextView outerTodayText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.referrerText = referrerText;
    this.totalText = totalText;
    this.todayTotalText = todayTotalText;
    this.firstLevelTotalText = firstLevelTotalText;
    this.firstLevelTodayText = firstLevelTodayText;
    this.secondLevelTotalText = secondLevelTotalText;
    this.secondLevelTodayText = secondLevelTodayText;
    this.outerTotalText = outerTotalText;
    this.outerTodayText = outerTodayText;
  }

  public abstract void setViewModel(@Nullable com.norlaro.module_fanli.mine.team.TeamStatisticsViewModel viewModel);

  @Nullable
  public com.norlaro.module_fanli.mine.team.TeamStatisticsViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityTeamStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeamStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTeamStatisticsBinding>inflateInternal(inflater, R.layout.activity_team_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeamStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeamStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTeamStatisticsBinding>inflateInternal(inflater, R.layout.activity_team_statistics, null, false, component);
  }

  public static ActivityTeamStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeamStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTeamStatisticsBinding)bind(component, view, R.layout.activity_team_statistics);
  }
}
