/*
 * Declares the object-detail screen's binding: seven public view handles, namely a circular
 * progress view, two images and four text views, plus the detail view-model slot, with factories
 * that inflate or attach recobj_activity_rec_obj_detail. Component-less inflate and bind calls
 * forward to versions taking DataBindingUtil's default component, which pass the layout id to the
 * base class. A subclass passes the views positionally to the constructor and implements
 * setViewModel.
 */
package com.norlaro.shiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.lzyzsd.circleprogress.CircleProgress;
import com.norlaro.shiwu.R;
import com.norlaro.shiwu.viewmodel.RecObjDetailViewModel;

public abstract class RecobjActivityRecObjDetailBinding extends ViewDataBinding {
  @NonNull
  public final CircleProgress circleProgress;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final AppCompatTextView tvWorkNumber;

  /**
   * Backs getViewModel and stays null until a subclass's setViewModel stores a model.
   */
  @Bindable
  protected RecObjDetailViewModel mViewModel;

  /**
   * Arguments are positional: the last one, tvZwyh, is stored in tvWorkNumber, so a caller that
   * reorders the text views assigns them to the wrong fields.
   */
  protected RecobjActivityRecObjDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleProgress circleProgress, AppCompatImageView ivAvatar,
      AppCompatImageView ivMore, AppCompatTextView tvDes, AppCompatTextView tvName,
      AppCompatTextView tvUserName, AppCompatTextView tvZwyh) {
    // The local field count lets the base class size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.circleProgress = circleProgress;
    this.ivAvatar = ivAvatar;
    this.ivMore = ivMore;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvUserName = tvUserName;
    this.tvWorkNumber = tvZwyh;
  }

  public abstract void setViewModel(@Nullable RecObjDetailViewModel viewModel);

  @Nullable
  public RecObjDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecobjActivityRecObjDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking variant with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecobjActivityRecObjDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the inflated root is returned detached without parent
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecobjActivityRecObjDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecobjActivityRecObjDetailBinding>inflateInternal(inflater, R.layout.recobj_activity_rec_obj_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecobjActivityRecObjDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecobjActivityRecObjDetailBinding>inflateInternal(inflater, R.layout.recobj_activity_rec_obj_detail, null, false, component);
  }

  public static RecobjActivityRecObjDetailBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecobjActivityRecObjDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (RecobjActivityRecObjDetailBinding)bind(component, view, R.layout.recobj_activity_rec_obj_detail);
  }
}
