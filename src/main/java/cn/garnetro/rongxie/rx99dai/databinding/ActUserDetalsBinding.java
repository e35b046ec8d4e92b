/*
 * Declares public, final references to the views of R.layout.act_user_detals, together with static
 * factories that inflate the layout or attach to an existing view. A subclass supplies every view
 * through the protected constructor, which stores each one unchanged. All fields are plain views
 * and none is an included binding. The inflate overloads lead to ViewDataBinding.inflateInternal
 * with that layout, bindView goes through bind with the same id, and overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.RoundImageView;

public abstract class ActUserDetalsBinding extends ViewDataBinding {

  /**
   * Image references. Most are plain ImageView, while ivHead, ivMsg, ivWodefabu and ivXinzengZixun
   * carry narrower types that callers get without a cast.
   */
  @NonNull
  public final ImageView ivCaipu;

  @NonNull
  public final ImageView ivDingyue;

  /**
   * Typed as RoundImageView, so that class's own methods are reachable directly, and the subclass
   * must pass an instance of that class.
   */
  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final ImageView ivHongdian;

  @NonNull
  public final ImageView ivHongdian1;

  @NonNull
  public final ImageView ivJiantou3;

  @NonNull
  public final ImageView ivKaitong;

  @NonNull
  public final ImageView ivKefu;

  @NonNull
  public final ImageView ivLanlan;

  @NonNull
  public final AppCompatImageView ivMsg;

  @NonNull
  public final ImageView ivShiwu;

  @NonNull
  public final ImageView ivShoucang;

  @NonNull
  public final ImageView ivWeiZhangDaiJiaoItem;

  @NonNull
  public final AppCompatImageView ivWodefabu;

  @NonNull
  public final ImageView ivXiaoxiJiantou;

  @NonNull
  public final ImageView ivXiaoxiJiantou1;

  @NonNull
  public final ImageView ivXiaoxiTongzhi;

  @NonNull
  public final AppCompatImageView ivXinzengZixun;

  /**
   * Like every field here, each LinearLayout reference is final and is assigned once in the
   * constructor.
   */
  @NonNull
  public final LinearLayout llGesture;

  @NonNull
  public final LinearLayout llMyManKeep;

  @NonNull
  public final LinearLayout llPinfen;

  @NonNull
  public final LinearLayout llQingchuHuancun;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llSug;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final LinearLayout llYkt;

  @NonNull
  public final LinearLayout llZhuxiao;

  /**
   * RelativeLayout references. The rl, iv and tv names pair up by suffix, as in rlKefu, ivKefu and
   * tvKefu, but nothing in this class links them.
   */
  @NonNull
  public final RelativeLayout rlCaipu;

  @NonNull
  public final RelativeLayout rlDingyue;

  @NonNull
  public final RelativeLayout rlKefu;

  @NonNull
  public final RelativeLayout rlLiulan;

  @NonNull
  public final RelativeLayout rlShiwu;

  @NonNull
  public final RelativeLayout rlShoucang;

  @NonNull
  public final RelativeLayout rlWeiZhangDaiJiaoItem;

  @NonNull
  public final RelativeLayout rlWodefabu;

  @NonNull
  public final RelativeLayout rlXiaoxiTongzhi;

  @NonNull
  public final RelativeLayout rlXinzengZixun;

  /**
   * Text references: tvNicheng, tvTuichu, tvWodefabu and tvXinzengZixun are AppCompatTextView, and
   * the rest are plain TextView.
   */
  @NonNull
  public final TextView tvCaipu;

  @NonNull
  public final TextView tvDingyue;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvLiulan;

  @NonNull
  public final AppCompatTextView tvNicheng;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvQingchuHuancun;

  @NonNull
  public final TextView tvShiwu;

  @NonNull
  public final TextView tvShoucang;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final AppCompatTextView tvTuichu;

  @NonNull
  public final TextView tvUserSug;

  @NonNull
  public final TextView tvWeiZhangDaiJiaoItem;

  @NonNull
  public final AppCompatTextView tvWodefabu;

  @NonNull
  public final TextView tvXiaoxiTongzhi;

  @NonNull
  public final AppCompatTextView tvXinzengZixun;

  /**
   * Declared as plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View viewLineFabu;

  @NonNull
  public final View viewLineZixun;

  /**
   * Parameters are assigned by name, so a caller that swaps two same-typed arguments, such as two
   * adjacent ImageView values, still compiles but stores the wrong views; callers must keep this
   * signature's order.
   */
  protected ActUserDetalsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCaipu, ImageView ivDingyue, RoundImageView ivHead, ImageView ivHongdian,
      ImageView ivHongdian1, ImageView ivJiantou3, ImageView ivKaitong, ImageView ivKefu,
      ImageView ivLanlan, AppCompatImageView ivMsg, ImageView ivShiwu, ImageView ivShoucang,
      ImageView ivWeiZhangDaiJiaoItem, AppCompatImageView ivWodefabu, ImageView ivXiaoxiJiantou,
      ImageView ivXiaoxiJiantou1, ImageView ivXiaoxiTongzhi, AppCompatImageView ivXinzengZixun,
      LinearLayout llGesture, LinearLayout llMyManKeep, LinearLayout llPinfen,
      LinearLayout llQingchuHuancun, LinearLayout llShare, LinearLayout llSug, LinearLayout llVip,
      LinearLayout llYkt, LinearLayout llZhuxiao, RelativeLayout rlCaipu, RelativeLayout rlDingyue,
      RelativeLayout rlKefu, RelativeLayout rlLiulan, RelativeLayout rlShiwu,
      RelativeLayout rlShoucang, RelativeLayout rlWeiZhangDaiJiaoItem, RelativeLayout rlWodefabu,
      RelativeLayout rlXiaoxiTongzhi, RelativeLayout rlXinzengZixun, TextView tvCaipu,
      TextView tvDingyue, TextView tvKefu, TextView tvLiulan, AppCompatTextView tvNicheng,
      TextView tvPhone, TextView tvQingchuHuancun, TextView tvShiwu, TextView tvShoucang,
      TextView tvTime, AppCompatTextView tvTuichu, TextView tvUserSug,
      TextView tvWeiZhangDaiJiaoItem, AppCompatTextView tvWodefabu, TextView tvXiaoxiTongzhi,
      AppCompatTextView tvXinzengZixun, View viewLineFabu, View viewLineZixun) {
    // Java requires the base constructor to run first; _localFieldCount sizes the base class's
    // table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCaipu = ivCaipu;
    this.ivDingyue = ivDingyue;
    this.ivHead = ivHead;
    this.ivHongdian = ivHongdian;
    this.ivHongdian1 = ivHongdian1;
    this.ivJiantou3 = ivJiantou3;
    this.ivKaitong = ivKaitong;
    this.ivKefu = ivKefu;
    this.ivLanlan = ivLanlan;
    this.ivMsg = ivMsg;
    this.ivShiwu = ivShiwu;
    this.ivShoucang = ivShoucang;
    this.ivWeiZhangDaiJiaoItem = ivWeiZhangDaiJiaoItem;
    this.ivWodefabu = ivWodefabu;
    this.ivXiaoxiJiantou = ivXiaoxiJiantou;
    this.ivXiaoxiJiantou1 = ivXiaoxiJiantou1;
    this.ivXiaoxiTongzhi = ivXiaoxiTongzhi;
    this.ivXinzengZixun = ivXinzengZixun;
    this.llGesture = llGesture;
    this.llMyManKeep = llMyManKeep;
    this.llPinfen = llPinfen;
    this.llQingchuHuancun = llQingchuHuancun;
    this.llShare = llShare;
    this.llSug = llSug;
    this.llVip = llVip;
    this.llYkt = llYkt;
    this.llZhuxiao = llZhuxiao;
    this.rlCaipu = rlCaipu;
    this.rlDingyue = rlDingyue;
    this.rlKefu = rlKefu;
    this.rlLiulan = rlLiulan;
    this.rlShiwu = rlShiwu;
    this.rlShoucang = rlShoucang;
    this.rlWeiZhangDaiJiaoItem = rlWeiZhangDaiJiaoItem;
    this.rlWodefabu = rlWodefabu;
    this.rlXiaoxiTongzhi = rlXiaoxiTongzhi;
    this.rlXinzengZixun = rlXinzengZixun;
    this.tvCaipu = tvCaipu;
    this.tvDingyue = tvDingyue;
    this.tvKefu = tvKefu;
    this.tvLiulan = tvLiulan;
    this.tvNicheng = tvNicheng;
    this.tvPhone = tvPhone;
    this.tvQingchuHuancun = tvQingchuHuancun;
    this.tvShiwu = tvShiwu;
    this.tvShoucang = tvShoucang;
    this.tvTime = tvTime;
    this.tvTuichu = tvTuichu;
    this.tvUserSug = tvUserSug;
    this.tvWeiZhangDaiJiaoItem = tvWeiZhangDaiJiaoItem;
    this.tvWodefabu = tvWodefabu;
    this.tvXiaoxiTongzhi = tvXiaoxiTongzhi;
    this.tvXinzengZixun = tvXinzengZixun;
    this.viewLineFabu = viewLineFabu;
    this.viewLineZixun = viewLineZixun;
  }

  @NonNull
  public static ActUserDetalsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, and that overload then inflates with no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActUserDetalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActUserDetalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false the inflated view only takes root's layout
    // parameters and is not added to it.
    return ViewDataBinding.<ActUserDetalsBinding>inflateInternal(inflater, R.layout.act_user_detals, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActUserDetalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the result has no parent and gets no layout parameters from one.
    return ViewDataBinding.<ActUserDetalsBinding>inflateInternal(inflater, R.layout.act_user_detals, null, false, component);
  }

  public static ActUserDetalsBinding bindView(@NonNull View view) {
    // Wraps a view that is already inflated in a binding, using the default component.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActUserDetalsBinding bindView(@NonNull View view, @Nullable Object component) {
    // bind receives act_user_detals' layout id, and the cast assumes the view was inflated from
    // that layout.
    return (ActUserDetalsBinding)bind(component, view, R.layout.act_user_detals);
  }
}
