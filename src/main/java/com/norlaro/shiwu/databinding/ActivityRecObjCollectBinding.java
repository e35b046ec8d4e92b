/*
 * Holds the six view handles of the activity_rec_obj_collect layout, with no view model. Offers
 * inflate and bind factories that all end in inflateInternal or bind for that one layout resource.
 * The overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.norlaro.shiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlaro.shiwu.R;

public abstract class ActivityRecObjCollectBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitlebar;

  @NonNull
  public final TextView tabJd;

  @NonNull
  public final TextView tabRec;

  /**
   * The parameters and the fields use different names: framelayout fills flContainer, tvJd fills
   * tabJd and tvRec fills tabRec. Keep this mapping and the argument order in step with the
   * subclass's call.
   */
  protected ActivityRecObjCollectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomLine, FrameLayout framelayout, ImageView ivBack,
      RelativeLayout rlTitlebar, TextView tvJd, TextView tvRec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.flContainer = framelayout;
    this.ivBack = ivBack;
    this.rlTitlebar = rlTitlebar;
    this.tabJd = tvJd;
    this.tabRec = tvRec;
  }

  @NonNull
  public static ActivityRecObjCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the result is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecObjCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged; attaching only happens when attachToRoot is
    // true and a root is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecObjCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecObjCollectBinding>inflateInternal(inflater, R.layout.activity_rec_obj_collect, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRecObjCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecObjCollectBinding>inflateInternal(inflater, R.layout.activity_rec_obj_collect, null, false, component);
  }

  public static ActivityRecObjCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecObjCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_rec_obj_collect.
    return (ActivityRecObjCollectBinding)bind(component, view, R.layout.activity_rec_obj_collect);
  }
}
