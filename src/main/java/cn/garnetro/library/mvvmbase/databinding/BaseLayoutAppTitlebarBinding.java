/*
 * Typed view holder for the base_layout_app_titlebar layout: twenty-five views are exposed as
 * final fields so screens can show, hide or wire the title bar's parts. They include a
 * RelativeLayout root, a divider View, image views, text views and four LinearLayout groups.
 * Static factories either inflate the layout or attach to a view already inflated from it. The
 * overloads without a component pass the default component to the deprecated ones, which do the
 * work through ViewDataBinding. BaseLayoutAppTitlebarBindingImpl fills the fields through the
 * protected constructor.
 */
package cn.garnetro.library.mvvmbase.databinding;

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

import cn.garnetro.library.mvvmbase.R;

public abstract class BaseLayoutAppTitlebarBinding extends ViewDataBinding {
  /**
   * A plain View, so only generic View calls such as setVisibility apply.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView ivAddcar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCourseQuanping;

  @NonNull
  public final ImageView ivFenxiang;

  @NonNull
  public final ImageView ivGongjuAddIcon;

  @NonNull
  public final ImageView ivGongjuGengxin;

  @NonNull
  public final ImageView ivGongjuListIcon;

  /**
   * Typed as AppCompatImageView rather than ImageView; the same holds for ivXiajiantou and
   * tvFinish.
   */
  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShoucang;

  @NonNull
  public final AppCompatImageView ivXiajiantou;

  @NonNull
  public final LinearLayout linearAdd;

  @NonNull
  public final LinearLayout llCourse;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llShare;

  /**
   * The layout's root; the Impl fills it from slot 0 and clears its tag.
   */
  @NonNull
  public final RelativeLayout rlTitlebar;

  @NonNull
  public final TextView tvAddCar;

  @NonNull
  public final TextView tvAddMore;

  @NonNull
  public final TextView tvDate;

  /**
   * An AppCompatImageView, so it takes image calls such as setImageResource, not setText.
   */
  @NonNull
  public final AppCompatImageView tvFinish;

  /**
   * Also an ImageView, not a TextView.
   */
  @NonNull
  public final ImageView tvLiulanqi;

  @NonNull
  public final TextView tvTitlebarTitle;

  /**
   * There are twenty-five view parameters in alphabetical order, many of them ImageView. The
   * subclass must pass views in exactly this order, since a swap between views of the same type
   * still compiles.
   */
  protected BaseLayoutAppTitlebarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomLine, ImageView ivAddcar, ImageView ivBack,
      ImageView ivCourseQuanping, ImageView ivFenxiang, ImageView ivGongjuAddIcon,
      ImageView ivGongjuGengxin, ImageView ivGongjuListIcon, AppCompatImageView ivLocation,
      ImageView ivMore, ImageView ivSetting, ImageView ivShare, ImageView ivShoucang,
      AppCompatImageView ivXiajiantou, LinearLayout linearAdd, LinearLayout llCourse,
      LinearLayout llPassword, LinearLayout llShare, RelativeLayout rlTitlebar, TextView tvAddCar,
      TextView tvAddMore, TextView tvDate, AppCompatImageView tvFinish, ImageView tvLiulanqi,
      TextView tvTitlebarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.ivAddcar = ivAddcar;
    this.ivBack = ivBack;
    this.ivCourseQuanping = ivCourseQuanping;
    this.ivFenxiang = ivFenxiang;
    this.ivGongjuAddIcon = ivGongjuAddIcon;
    this.ivGongjuGengxin = ivGongjuGengxin;
    this.ivGongjuListIcon = ivGongjuListIcon;
    this.ivLocation = ivLocation;
    this.ivMore = ivMore;
    this.ivSetting = ivSetting;
    this.ivShare = ivShare;
    this.ivShoucang = ivShoucang;
    this.ivXiajiantou = ivXiajiantou;
    this.linearAdd = linearAdd;
    this.llCourse = llCourse;
    this.llPassword = llPassword;
    this.llShare = llShare;
    this.rlTitlebar = rlTitlebar;
    this.tvAddCar = tvAddCar;
    this.tvAddMore = tvAddMore;
    this.tvDate = tvDate;
    this.tvFinish = tvFinish;
    this.tvLiulanqi = tvLiulanqi;
    this.tvTitlebarTitle = tvTitlebarTitle;
  }

  @NonNull
  public static BaseLayoutAppTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the view to root only when attachToRoot is true; otherwise root still supplies the
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseLayoutAppTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseLayoutAppTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (BaseLayoutAppTitlebarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_layout_app_titlebar, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static BaseLayoutAppTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and false, the bar comes back detached and without parent layout params,
    // for the caller to add.
    return (BaseLayoutAppTitlebarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_layout_app_titlebar, null, false, bindingComponent);
  }

  @NonNull
  public static BaseLayoutAppTitlebarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseLayoutAppTitlebarBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds to a view already inflated from base_layout_app_titlebar instead of inflating a new
    // one.
    return (BaseLayoutAppTitlebarBinding)bind(bindingComponent, view, R.layout.base_layout_app_titlebar);
  }
}
