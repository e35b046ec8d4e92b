/*
 * Declares the view handles of the activity_zhi_fu_order layout as final public fields, filled
 * once by the constructor that a concrete subclass calls with the views it has located. Static
 * factories either inflate that layout or wrap an already inflated root. The inflate factories end
 * in ViewDataBinding.inflateInternal and the bind factories in ViewDataBinding.bind, each passing
 * the layout id, and the result is cast to this type.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityZhiFuOrderBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox checkbox;
    @NonNull
    public final FrameLayout flContentNeirong;
    @NonNull
    public final AppCompatImageView ivFuWuXieYi;
    @NonNull
    public final AppCompatImageView ivWeixinZhifuIcon;
    @NonNull
    public final AppCompatImageView ivZhifuIcon;
    @NonNull
    public final LinearLayout linearContent;
    @NonNull
    public final LinearLayout llCheZhuXinXi;
    @NonNull
    public final LinearLayout llIsvip;
    @NonNull
    public final LinearLayout llJm;
    @NonNull
    public final LinearLayout llWeiXinZhiFu;
    @NonNull
    public final LinearLayout llZhiFuBaoZhiFu;
    @NonNull
    public final LinearLayout llZhifu;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final AppCompatTextView tvCarPaiNo;
    @NonNull
    public final AppCompatTextView tvFaKuan;
    @NonNull
    public final AppCompatTextView tvFuWuFei;
    @NonNull
    public final AppCompatTextView tvFuWuXieYi;
    /**
     * tvInfoMsg and tvPriceVip are plain TextView while most text fields are AppCompatTextView.
     * The subclass casts each located view to exactly these types, so changing an element type in
     * the layout needs the matching field type here.
     */
    @NonNull
    public final TextView tvInfoMsg;
    @NonNull
    public final AppCompatTextView tvJmfwf;
    @NonNull
    public final AppCompatTextView tvOrderNo;
    @NonNull
    public final TextView tvPriceVip;
    @NonNull
    public final AppCompatTextView tvUsernameUserphone;
    @NonNull
    public final AppCompatTextView tvXuZhiFu;
    @NonNull
    public final AppCompatTextView tvZongZhifu;
    /**
     * Holds the binding of the included title bar layout rather than a view, so the title bar's
     * own views are reached through this object.
     */
    @NonNull
    public final TitlebarBackBinding UiTitle;
    /**
     * Arguments arrive in the order declared here, not in layout order, and each is stored in its
     * field. _localFieldCount tells the parent how many observable fields to track.
     */
    protected ActivityZhiFuOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatCheckBox checkbox, FrameLayout flContentNeirong, AppCompatImageView ivFuWuXieYi
        , AppCompatImageView ivWeixinZhifuIcon, AppCompatImageView ivZhifuIcon, LinearLayout linearContent
        , LinearLayout llCheZhuXinXi, LinearLayout llIsvip, LinearLayout llJm, LinearLayout llWeiXinZhiFu
        , LinearLayout llZhiFuBaoZhiFu, LinearLayout llZhifu, SmartRefreshLayout refreshLayout
        , AppCompatTextView tvCarPaiNo, AppCompatTextView tvFaKuan, AppCompatTextView tvFuWuFei
        , AppCompatTextView tvFuWuXieYi, TextView tvInfoMsg, AppCompatTextView tvJmfwf, AppCompatTextView tvOrderNo
        , TextView tvPriceVip, AppCompatTextView tvUsernameUserphone, AppCompatTextView tvXuZhiFu
        , AppCompatTextView tvZongZhifu, TitlebarBackBinding UiTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.flContentNeirong = flContentNeirong;
        this.ivFuWuXieYi = ivFuWuXieYi;
        this.ivWeixinZhifuIcon = ivWeixinZhifuIcon;
        this.ivZhifuIcon = ivZhifuIcon;
        this.linearContent = linearContent;
        this.llCheZhuXinXi = llCheZhuXinXi;
        this.llIsvip = llIsvip;
        this.llJm = llJm;
        this.llWeiXinZhiFu = llWeiXinZhiFu;
        this.llZhiFuBaoZhiFu = llZhiFuBaoZhiFu;
        this.llZhifu = llZhifu;
        this.refreshLayout = refreshLayout;
        this.tvCarPaiNo = tvCarPaiNo;
        this.tvFaKuan = tvFaKuan;
        this.tvFuWuFei = tvFuWuFei;
        this.tvFuWuXieYi = tvFuWuXieYi;
        this.tvInfoMsg = tvInfoMsg;
        this.tvJmfwf = tvJmfwf;
        this.tvOrderNo = tvOrderNo;
        this.tvPriceVip = tvPriceVip;
        this.tvUsernameUserphone = tvUsernameUserphone;
        this.tvXuZhiFu = tvXuZhiFu;
        this.tvZongZhifu = tvZongZhifu;
        this.UiTitle = UiTitle;
    }
    /**
     * Uses the default component. With attachToRoot true the inflated tree is added to root;
     * otherwise root only supplies layout parameters, and root may be null.
     */
    @NonNull
    public static ActivityZhiFuOrderBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityZhiFuOrderBinding inflateDefault(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityZhiFuOrderBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // component may be null; it is handed to the inflated binding for any binding adapters it
        // supplies.
        return (ActivityZhiFuOrderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.activity_zhi_fu_order, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityZhiFuOrderBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityZhiFuOrderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.activity_zhi_fu_order, null, false, component);
    }
    /**
     * The view must be the root of a tree inflated from activity_zhi_fu_order, because that layout
     * id decides which binding is built.
     */
    public static ActivityZhiFuOrderBinding bind(@NonNull View view) {
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityZhiFuOrderBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (ActivityZhiFuOrderBinding)bind(component, view, cn.garnetro.rongxie.rx99dai.R.layout.activity_zhi_fu_order);
    }
}
