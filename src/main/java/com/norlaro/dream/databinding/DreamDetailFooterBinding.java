/*
 * Typed binding for the dream_detail_footer layout. It exposes the FlowLayout that holds the hot
 * titles and a FrameLayout container, together with a bindable DreamDetailViewModel. The static
 * inflate and bind helpers pass this layout's resource id to ViewDataBinding and use the default
 * component unless one is supplied. Subclasses implement setViewModel, and the getter reads the
 * field that setter writes.
 */
package com.norlaro.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlaro.dream.R;
import com.norlaro.dream.viewmodel.DreamDetailViewModel;
import com.nex3z.flowlayout.FlowLayout;

public abstract class DreamDetailFooterBinding extends ViewDataBinding {
  /**
   * Filled from the view model's flowHotTitles during each rebind of the concrete binding.
   */
  @NonNull
  public final FlowLayout flowLayoutHot;

  @NonNull
  public final FrameLayout layoutContainer;

  /**
   * Written by the subclass's setViewModel and read at the start of every executeBindings pass.
   */
  @Bindable
  protected DreamDetailViewModel mViewModel;

  /**
   * Keeps the view references in fields so callers can reach them without searching the tree by
   * id.
   */
  protected DreamDetailFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flowLayoutHot, FrameLayout layoutContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayoutHot = flowLayoutHot;
    this.layoutContainer = layoutContainer;
  }

  public abstract void setViewModel(@Nullable DreamDetailViewModel viewModel);

  @Nullable
  public DreamDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DreamDetailFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates into root's layout params, and adds the view to root only when attachToRoot is true.
   */
  @NonNull
  public static DreamDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DreamDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DreamDetailFooterBinding>inflateInternal(inflater, R.layout.dream_detail_footer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DreamDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DreamDetailFooterBinding>inflateInternal(inflater, R.layout.dream_detail_footer, null, false, component);
  }

  /**
   * Binds a view already inflated from dream_detail_footer instead of inflating a new one.
   */
  public static DreamDetailFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DreamDetailFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (DreamDetailFooterBinding)bind(component, view, R.layout.dream_detail_footer);
  }
}
