/*
 * Binds the activity_appraisal_detail layout to its views. A subclass passes the already-found
 * views into the constructor, which keeps them as public final fields for callers to use. Callers
 * get an instance through the inflate or bind factories. Each factory without a component argument
 * fills in DataBindingUtil.getDefaultComponent() and defers to a deprecated overload that takes
 * the component explicitly. The AppraisalViewModel sits in mViewModel; getViewModel reads it, and
 * storing it is left to the subclass's setViewModel.
 */
package com.norlaro.shiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import com.norlaro.shiwu.R;
import com.norlaro.shiwu.viewmodel.AppraisalViewModel;

public abstract class ActivityAppraisalDetailBinding extends ViewDataBinding {
  @NonNull
  public final EditText tvEdittextComment;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llPinglun;

  @NonNull
  public final LinearLayout llRecContent;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final AppCompatTextView tvZanwu;

  /**
   * getViewModel returns this field as is, so it yields null before any view model has been
   * stored.
   */
  @Bindable
  protected AppraisalViewModel mViewModel;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The views are
   * stored in field order, with etComment landing in tvEdittextComment.
   */
  protected ActivityAppraisalDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etComment, AppCompatImageView ivAvatar, AppCompatImageView ivMore,
      LinearLayout llComment, LinearLayout llPinglun, LinearLayout llRecContent,
      LinearLayout llUserName, RecyclerView recyclerView, TextView tvComment, AppCompatTextView tvName,
      AppCompatTextView tvUserName, AppCompatTextView tvZanwu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEdittextComment = etComment;
    this.ivAvatar = ivAvatar;
    this.ivMore = ivMore;
    this.llComment = llComment;
    this.llPinglun = llPinglun;
    this.llRecContent = llRecContent;
    this.llUserName = llUserName;
    this.recyclerView = recyclerView;
    this.tvComment = tvComment;
    this.tvName = tvName;
    this.tvUserName = tvUserName;
    this.tvZanwu = tvZanwu;
  }

  /**
   * Abstract, so storing the view model and any rebinding are up to the concrete subclass.
   */
  public abstract void setViewModel(@Nullable AppraisalViewModel viewModel);

  @Nullable
  public AppraisalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAppraisalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the overload it reaches passes a null root and attachToRoot
    // false, so the new view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppraisalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_appraisal_detail and returns its binding, typed
    // to this class by the explicit type argument.
    return ViewDataBinding.<ActivityAppraisalDetailBinding>inflateInternal(inflater, R.layout.activity_appraisal_detail, null, false, component);
  }

  @NonNull
  public static ActivityAppraisalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppraisalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater uses root for the inflated view's layout params even when attachToRoot is
    // false, and adds the view to root only when it is true.
    return ViewDataBinding.<ActivityAppraisalDetailBinding>inflateInternal(inflater, R.layout.activity_appraisal_detail, root, attachToRoot, component);
  }

  public static ActivityAppraisalDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppraisalDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating one. The cast relies on the view
    // coming from activity_appraisal_detail, the layout id passed to ViewDataBinding.bind.
    return (ActivityAppraisalDetailBinding)bind(component, view, R.layout.activity_appraisal_detail);
  }
}
