/*
 * Gives typed access to the views of the titlebar_back_black layout, and static factories that
 * inflate it or attach to a tree already inflated from it. Its thirteen fields and constructor
 * order match TitlebarBack2Binding, but every factory passes R.layout.titlebar_back_black to
 * ViewDataBinding together with a binding component. Overloads without a component fill in
 * DataBindingUtil's default one. The concrete subclass gathers the views and calls the protected
 * constructor, which sets each public final field once.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

public abstract class TitlebarBackBlackBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final ImageView updateIcon;

  @NonNull
  public final ImageView listIcon;

  @NonNull
  public final AppCompatImageView locationIcon;

  @NonNull
  public final AppCompatImageView dropdownIcon;

  @NonNull
  public final LinearLayout shareLayout;

  /**
   * Root of the layout, taken from slot 0 of the subclass's bindings array rather than through an
   * id entry.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView addMoreText;

  @NonNull
  public final AppCompatImageView finishIcon;

  @NonNull
  public final ImageView browserIcon;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order is fixed by the subclass's casts; some are stored under other names, for
   * example ivXiajiantou becomes dropdownIcon and ivGongjuListIcon becomes listIcon, so the
   * argument list, this signature and these assignments change together.
   */
  protected TitlebarBackBlackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, ImageView ivBack, ImageView ivGongjuAddIcon, ImageView ivGongjuGengxin,
      ImageView ivGongjuListIcon, AppCompatImageView ivLocation, AppCompatImageView ivXiajiantou,
      LinearLayout llShare, RelativeLayout rlTitle, TextView tvAddMore, AppCompatImageView tvFinish,
      ImageView tvLiulanqi, TextView tvTitlebarTitle) {
    // The local field count is the number of observable fields the subclass watches; the subclass
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.backIcon = ivBack;
    this.addIcon = ivGongjuAddIcon;
    this.updateIcon = ivGongjuGengxin;
    this.listIcon = ivGongjuListIcon;
    this.locationIcon = ivLocation;
    this.dropdownIcon = ivXiajiantou;
    this.shareLayout = llShare;
    this.titleLayout = rlTitle;
    this.addMoreText = tvAddMore;
    this.finishIcon = tvFinish;
    this.browserIcon = tvLiulanqi;
    this.titleText = tvTitlebarTitle;
  }

  @NonNull
  public static TitlebarBackBlackBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent, not attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitlebarBackBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the tree stays detached, so the caller adds
    // getRoot() to a container itself.
    return (TitlebarBackBlackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.titlebar_back_black, null,
        false, component);
  }

  @NonNull
  public static TitlebarBackBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the next overload with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitlebarBackBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TitlebarBackBlackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.titlebar_back_black, root,
        attachToRoot, component);
  }

  /**
   * The view must be the root of a tree inflated from titlebar_back_black, since the library
   * checks the binding against that layout id before the cast.
   */
  public static TitlebarBackBlackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitlebarBackBlackBinding bind(@NonNull View view, @Nullable Object component) {
    return (TitlebarBackBlackBinding) ViewDataBinding.bind(component, view, R.layout.titlebar_back_black);
  }
}
