/*
 * Gives typed access to the twenty-four views of the titlebar_back layout, and static factories
 * that inflate that layout or attach to a tree already inflated from it. Every factory ends in a
 * ViewDataBinding call that receives R.layout.titlebar_back and a binding component. The overloads
 * without a component fill in DataBindingUtil's default one. The concrete subclass collects the
 * views and passes them to the protected constructor, which stores each in a public final field.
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

public abstract class TitlebarBackBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView courseFullIcon;

  /**
   * Separate from shareIcon: this field gets the view passed as ivFenxiang, while shareIcon gets
   * ivShare.
   */
  @NonNull
  public final ImageView fenxiangIcon;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final ImageView updateIcon;

  @NonNull
  public final ImageView listIcon;

  @NonNull
  public final AppCompatImageView locationIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final ImageView settingIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final AppCompatImageView dropdownIcon;

  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final LinearLayout courseLayout;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final LinearLayout shareLayout;

  /**
   * Root of the layout, taken by the subclass from slot 0 of its bindings array rather than
   * through an id entry.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView addCarText;

  @NonNull
  public final TextView addMoreText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final AppCompatImageView finishIcon;

  @NonNull
  public final ImageView browserIcon;

  @NonNull
  public final TextView titleText;

  /**
   * The twenty-four view parameters must stay in the exact order the subclass casts them; several
   * land in fields with other names, for example ivCourseQuanping becomes courseFullIcon,
   * ivShoucang becomes favoriteIcon and linearAdd becomes addLayout, so the argument list, this
   * signature and these assignments change together.
   */
  protected TitlebarBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, ImageView ivBack, ImageView ivCourseQuanping, ImageView ivFenxiang,
      ImageView ivGongjuAddIcon, ImageView ivGongjuGengxin, ImageView ivGongjuListIcon,
      AppCompatImageView ivLocation, ImageView ivMore, ImageView ivSetting, ImageView ivShare,
      ImageView ivShoucang, AppCompatImageView ivXiajiantou, LinearLayout linearAdd,
      LinearLayout llCourse, LinearLayout llPassword, LinearLayout llShare, RelativeLayout rlTitle,
      TextView tvAddCar, TextView tvAddMore, TextView tvDate, AppCompatImageView tvFinish,
      ImageView tvLiulanqi, TextView tvTitlebarTitle) {
    // The local field count is the number of observable fields the subclass watches; the subclass
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.backIcon = ivBack;
    this.courseFullIcon = ivCourseQuanping;
    this.fenxiangIcon = ivFenxiang;
    this.addIcon = ivGongjuAddIcon;
    this.updateIcon = ivGongjuGengxin;
    this.listIcon = ivGongjuListIcon;
    this.locationIcon = ivLocation;
    this.moreIcon = ivMore;
    this.settingIcon = ivSetting;
    this.shareIcon = ivShare;
    this.favoriteIcon = ivShoucang;
    this.dropdownIcon = ivXiajiantou;
    this.addLayout = linearAdd;
    this.courseLayout = llCourse;
    this.passwordLayout = llPassword;
    this.shareLayout = llShare;
    this.titleLayout = rlTitle;
    this.addCarText = tvAddCar;
    this.addMoreText = tvAddMore;
    this.dateText = tvDate;
    this.finishIcon = tvFinish;
    this.browserIcon = tvLiulanqi;
    this.titleText = tvTitlebarTitle;
  }

  @NonNull
  public static TitlebarBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent, not attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitlebarBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new tree stays detached, so the caller must
    // add getRoot() to a container itself.
    return (TitlebarBackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.titlebar_back, null, false,
        component);
  }

  @NonNull
  public static TitlebarBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the next overload with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitlebarBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing a parent lets the inflater apply the root's layout parameters; attachToRoot decides
    // whether the root is also added to that parent.
    return (TitlebarBackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.titlebar_back, root,
        attachToRoot, component);
  }

  /**
   * The view must be the root of a tree inflated from titlebar_back, since the library looks the
   * binding up against that layout id before the cast.
   */
  public static TitlebarBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitlebarBackBinding bind(@NonNull View view, @Nullable Object component) {
    return (TitlebarBackBinding) ViewDataBinding.bind(component, view, R.layout.titlebar_back);
  }
}
