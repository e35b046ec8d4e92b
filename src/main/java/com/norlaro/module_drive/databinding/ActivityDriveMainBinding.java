package com.norlaro.module_drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module_drive.R;

/**
 * Binding of activity_drive_main: the title bar and a tab per subject over a pager.
 */
public abstract class ActivityDriveMainBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout titleLayout;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.ImageView topBack;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @Bindable
  protected com.norlaro.module_drive.model.pojo.DriveQuestionConfig questionConfig;

  @Bindable
  protected com.norlaro.module_drive.viewmodel.DriveMainViewModel viewModel;

  protected ActivityDriveMainBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout titleLayout, com.google.android.material.tabs.TabLayout tabLayout, android.widget.TextView title, android.widget.ImageView topBack, androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.tabLayout = tabLayout;
    this.title = title;
    this.topBack = topBack;
    this.viewPager = viewPager;
  }

  public abstract void setQuestionConfig(@Nullable com.norlaro.module_drive.model.pojo.DriveQuestionConfig questionConfig);

  @Nullable
  public com.norlaro.module_drive.model.pojo.DriveQuestionConfig getQuestionConfig() {
    return questionConfig;
  }

  public abstract void setViewModel(@Nullable com.norlaro.module_drive.viewmodel.DriveMainViewModel viewModel);

  @Nullable
  public com.norlaro.module_drive.viewmodel.DriveMainViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityDriveMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_drive_main, root, attachToRoot);
  }

  @NonNull
  public static ActivityDriveMainBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_drive_main, null, false);
  }

  public static ActivityDriveMainBinding bind(@NonNull View view) {
    return (ActivityDriveMainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_drive_main);
  }
}
