/*
 * Abstract binding for fragment_rec_obj_mine, with seven final view references and one bindable
 * RecMineFragmentViewModel. The constructor receives the views, already found by the concrete
 * subclass, and stores each one once. The view model is written through setViewModel, which
 * subclasses implement, and is read back by getViewModel. The static inflateView overloads inflate
 * the layout, and bindView binds a layout that is already inflated. Each calls ViewDataBinding
 * with the layout id and either a component from the caller or the default component.
 */
package com.norlaro.shiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlaro.shiwu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentRecObjMineBinding extends ViewDataBinding {

  /**
   * Null until setViewModel stores a value.
   */
  @Bindable
  protected com.norlaro.shiwu.viewmodel.RecMineFragmentViewModel mViewModel;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final CircleImageView ivHongdian;

  @NonNull
  public final AppCompatImageView ivMsg;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlBackground;

  @NonNull
  public final AppCompatTextView tvWode;

  /**
   * The argument order must match the order in which the subclass passes the views. Two parameters
   * are AppCompatImageView and two are RelativeLayout, so swapping either pair would still
   * compile.
   */
  protected FragmentRecObjMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBackground, CircleImageView ivHongdian, AppCompatImageView ivMsg,
      LinearLayout llUser, RelativeLayout relative, RelativeLayout rlBackground,
      AppCompatTextView tvWode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.ivHongdian = ivHongdian;
    this.ivMsg = ivMsg;
    this.llUser = llUser;
    // The parameter named relative fills relativeLayout; it is a different view from rlBackground,
    // which comes next in the argument list.
    this.relativeLayout = relative;
    this.rlBackground = rlBackground;
    this.tvWode = tvWode;
  }

  /**
   * Implementations must assign mViewModel for getViewModel to see the value.
   */
  public abstract void setViewModel(@Nullable com.norlaro.shiwu.viewmodel.RecMineFragmentViewModel viewModel);

  @Nullable
  public com.norlaro.shiwu.viewmodel.RecMineFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates unattached, with no parent and the default component.
   */
  @NonNull
  public static FragmentRecObjMineBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecObjMineBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent and false for attach leave the view unattached.
    return ViewDataBinding.<FragmentRecObjMineBinding>inflateInternal(inflater, R.layout.fragment_rec_obj_mine, null, false, _bindingComponent);
  }

  /**
   * root supplies layout parameters; when attachToRoot is true the view is also added to root.
   */
  @NonNull
  public static FragmentRecObjMineBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecObjMineBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<FragmentRecObjMineBinding>inflateInternal(inflater, R.layout.fragment_rec_obj_mine, root, attachToRoot, _bindingComponent);
  }

  /**
   * Expects view to be the root of an inflated fragment_rec_obj_mine layout.
   */
  public static FragmentRecObjMineBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecObjMineBinding bindView(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The bound result is cast to this type.
    return (FragmentRecObjMineBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.fragment_rec_obj_mine);
  }
}
