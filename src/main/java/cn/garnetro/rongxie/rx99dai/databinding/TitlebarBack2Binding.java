/*
 * Gives typed access to the views of the titlebar_back2 layout, and static factories that inflate
 * that layout or attach to a tree already inflated from it. Every factory ends in a
 * ViewDataBinding call that receives R.layout.titlebar_back2 and a binding component. The
 * overloads without a component fill in DataBindingUtil's default one. The library then creates
 * the concrete subclass, which finds each view and passes it to the protected constructor, so the
 * public final fields are set once and keep those references.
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

public abstract class TitlebarBack2Binding extends ViewDataBinding {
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
   * Root of the layout; the subclass takes it from slot 0 of its bindings array rather than
   * through an id entry.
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
   * Parameters arrive in the order the subclass casts them from its bindings array, and several
   * land in fields with other names, for example ivGongjuGengxin becomes updateIcon and tvLiulanqi
   * becomes browserIcon, so the argument list, this signature and these assignments must change
   * together.
   */
  protected TitlebarBack2Binding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static TitlebarBack2Binding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent, not attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitlebarBack2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new tree stays detached, so the caller must
    // add getRoot() to a container itself.
    return (TitlebarBack2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.titlebar_back2, null, false,
        component);
  }

  @NonNull
  public static TitlebarBack2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the next overload with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitlebarBack2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (TitlebarBack2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.titlebar_back2, root,
        attachToRoot, component);
  }

  /**
   * The view must be the root of a tree inflated from titlebar_back2, since the library looks the
   * binding up against that layout id before the cast.
   */
  public static TitlebarBack2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitlebarBack2Binding bind(@NonNull View view, @Nullable Object component) {
    return (TitlebarBack2Binding) ViewDataBinding.bind(component, view, R.layout.titlebar_back2);
  }
}
