/*
 * Declares final, typed references to the views of the activity_soudiantong layout, plus the
 * static ways to obtain a binding for it. Every inflate overload ends in inflateInternal with
 * R.layout.activity_soudiantong, using DataBindingUtil's default component unless a component is
 * passed. The bind overloads attach to a tree that is already inflated instead of inflating a new
 * one. A concrete subclass resolves the views and hands them in through the protected constructor.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

import com.xw.repo.BubbleSeekBar;

public abstract class ActivitySoudiantongBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBar;

  @NonNull
  public final FrameLayout flSwitch;

  @NonNull
  public final AppCompatImageView ivButton;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivSwitch;

  @NonNull
  public final AppCompatImageView ivTouchBg;

  @NonNull
  public final AppCompatImageView ivSos;

  @NonNull
  public final CardView layoutContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final BubbleSeekBar seekBar;

  /**
   * Parameters arrive in the subclass's slot order, and several are stored under different field
   * names: flKaiguan becomes flSwitch, ivAnniu becomes ivButton, ivKaiguan becomes ivSwitch,
   * ivShoudianBg becomes ivTouchBg and scroll becomes scrollView. Reordering these parameters
   * means changing the caller's argument list to match.
   */
  protected ActivitySoudiantongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBar, FrameLayout flKaiguan, AppCompatImageView ivAnniu,
      AppCompatImageView ivBack, AppCompatImageView ivKaiguan, AppCompatImageView ivShoudianBg,
      AppCompatImageView ivSos, CardView layoutContainer, NestedScrollView scroll,
      BubbleSeekBar seekBar) {
    // _localFieldCount sizes the superclass's table of observed fields;
    // ActivitySoudiantongBindingImpl passes 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.flBar = flBar;
    this.flSwitch = flKaiguan;
    this.ivButton = ivAnniu;
    this.ivBack = ivBack;
    this.ivSwitch = ivKaiguan;
    this.ivTouchBg = ivShoudianBg;
    this.ivSos = ivSos;
    this.layoutContainer = layoutContainer;
    this.scrollView = scroll;
    this.seekBar = seekBar;
  }

  @NonNull
  public static ActivitySoudiantongBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given on this path, so the returned tree is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySoudiantongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySoudiantongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through as an Object. inflateInternal inflates the layout and
    // returns the binding created for it.
    return ViewDataBinding.<ActivitySoudiantongBinding>inflateInternal(inflater, R.layout.activity_soudiantong, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySoudiantongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySoudiantongBinding>inflateInternal(inflater, R.layout.activity_soudiantong, null, false, component);
  }

  public static ActivitySoudiantongBinding bind(@NonNull View view) {
    // The view must already be the root of an inflated activity_soudiantong layout. The result is
    // the binding found on it, or a new one created for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySoudiantongBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding type.
    return (ActivitySoudiantongBinding)bind(component, view, R.layout.activity_soudiantong);
  }
}
