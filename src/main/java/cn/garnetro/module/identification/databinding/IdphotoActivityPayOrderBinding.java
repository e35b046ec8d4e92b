/*
 * Declares the typed handle for the idphoto_activity_pay_order layout. It holds fifteen views
 * found in the layout, one included title bar binding and one bindable PayOrderViewModel. The
 * fields are final and are assigned once in the constructor, in the same order as its parameters.
 * setViewModel is left to a subclass to implement. Callers obtain an instance through inflate or
 * bind and then hand over the view model. Because the view fields are public, any code holding the
 * binding can read or change those views directly.
 */
package cn.garnetro.module.identification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;
import cn.garnetro.module.identification.R;
import cn.garnetro.module.identification.viewmodel.PayOrderViewModel;

public abstract class IdphotoActivityPayOrderBinding extends ViewDataBinding {
    /**
     * Set only through setViewModel; getViewModel returns it and may return null.
     */
    @Bindable
    protected PayOrderViewModel mViewModel;
    @NonNull
    public final Button btnPay;
    /**
     * Typed as the AppCompat checkbox, unlike the two plain CheckBox fields that follow.
     */
    @NonNull
    public final AppCompatCheckBox checkbox;
    @NonNull
    public final CheckBox checkboxWeixin;
    @NonNull
    public final CheckBox checkboxZhifubao;
    /**
     * One of five LinearLayout containers found in this layout.
     */
    @NonNull
    public final LinearLayout llFail;
    @NonNull
    public final LinearLayout llIsvip;
    @NonNull
    public final LinearLayout llJm;
    @NonNull
    public final LinearLayout llWx;
    @NonNull
    public final LinearLayout llZfb;
    /**
     * A nested binding for the included title bar rather than a View; its own views are reached
     * through it.
     */
    @NonNull
    public final BaseLayoutAppTitlebarBinding titleBar;
    /**
     * Declared only as View, so only View methods are available without a cast.
     */
    @NonNull
    public final View tvFail;
    @NonNull
    public final TextView tvInfoMsg;
    /**
     * An AppCompat text view, kept distinct from the plain TextView fields.
     */
    @NonNull
    public final AppCompatTextView tvJmfwf;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvPriceVip;
    @NonNull
    public final TextView tvUserid;

    /**
     * _localFieldCount goes straight to ViewDataBinding, and each resolved view is stored as
     * given.
     */
    protected IdphotoActivityPayOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnPay, AppCompatCheckBox checkbox, CheckBox checkboxWeixin, CheckBox checkboxZhifubao, LinearLayout llFail, LinearLayout llIsvip, LinearLayout llJm, LinearLayout llWx, LinearLayout llZfb, BaseLayoutAppTitlebarBinding titleBar, View tvFail, TextView tvInfoMsg, AppCompatTextView tvJmfwf, TextView tvMoney, TextView tvPriceVip, TextView tvUserid) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPay = btnPay;
        this.checkbox = checkbox;
        this.checkboxWeixin = checkboxWeixin;
        this.checkboxZhifubao = checkboxZhifubao;
        this.llFail = llFail;
        this.llIsvip = llIsvip;
        this.llJm = llJm;
        this.llWx = llWx;
        this.llZfb = llZfb;
        this.titleBar = titleBar;
        this.tvFail = tvFail;
        this.tvInfoMsg = tvInfoMsg;
        this.tvJmfwf = tvJmfwf;
        this.tvMoney = tvMoney;
        this.tvPriceVip = tvPriceVip;
        this.tvUserid = tvUserid;
    }

    @Nullable
    public PayOrderViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Left to a subclass to implement.
     */
    public abstract void setViewModel(@Nullable PayOrderViewModel viewModel);

    @NonNull
    public static IdphotoActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, the same path the shorter overload below takes.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IdphotoActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on this resource being the layout tied to this binding type.
        return (IdphotoActivityPayOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.idphoto_activity_pay_order, root, attachToRoot, component);
    }

    @NonNull
    public static IdphotoActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IdphotoActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root element's layout parameters are not applied.
        return (IdphotoActivityPayOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.idphoto_activity_pay_order, null, false, component);
    }

    public static IdphotoActivityPayOrderBinding bind(@NonNull View view) {
        // Wraps an already inflated view tree through the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IdphotoActivityPayOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the given view under this layout's resource id and casts it to
        // this type.
        return (IdphotoActivityPayOrderBinding) ViewDataBinding.bind(component, view, R.layout.idphoto_activity_pay_order);
    }
}
