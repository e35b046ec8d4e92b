/*
 * Declares the typed view references and the BuyVipViewModel slot for the vip_acti_renew_vip
 * layout, with static factories that inflate or bind it. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with this layout id and cast the result. setViewModel is
 * left to a concrete subclass, which stores the view model into mViewModel.
 */
package cn.garnetro.module_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;
import cn.garnetro.module_vip.R;
import cn.garnetro.module_vip.view.widget.ScrollWebView;
import cn.garnetro.module_vip.viewModel.BuyVipViewModel;

public abstract class VipActiRenewVipBinding extends ViewDataBinding {

    @NonNull
    public final Button buyHjButton;
    @NonNull
    public final Button buyHtButton;
    @NonNull
    public final LinearLayout buttonContainer;
    @NonNull
    public final BaseLayoutAppTitlebarBinding titleBar;
    @NonNull
    public final VipLayoutItemVipTypeBinding viewTypeBinding;

    @NonNull
    public final ScrollWebView webView;


    /**
     * Holds the view model that getViewModel returns; it stays null until setViewModel runs.
     */
    @Bindable protected BuyVipViewModel mViewModel;

    /**
     * Maps btnBuyHj, btnBuyHt, llbtn and viewType onto buyHjButton, buyHtButton, buttonContainer
     * and viewTypeBinding. The title bar and VIP type layouts arrive as child bindings, not views.
     */
    protected VipActiRenewVipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnBuyHj
        , Button btnBuyHt
        , LinearLayout llbtn
        , BaseLayoutAppTitlebarBinding titleBar
        , VipLayoutItemVipTypeBinding viewType
        , ScrollWebView webView

        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buyHjButton = btnBuyHj;
        this.buyHtButton = btnBuyHt;
        this.buttonContainer = llbtn;
        this.titleBar = titleBar;
        this.viewTypeBinding = viewType;
        this.webView = webView;
    }
    public abstract void setViewModel(@Nullable BuyVipViewModel viewModel);
    @Nullable
    public BuyVipViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static VipActiRenewVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static VipActiRenewVipBinding bindView(@NonNull View root) {
        return bindView(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VipActiRenewVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null as parent with attachToRoot false returns the root unattached, so the
        // caller adds it to a container itself.
        return (VipActiRenewVipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vip_acti_renew_vip, null, false, component);
    }

    @NonNull
    public static VipActiRenewVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VipActiRenewVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a parent and attachToRoot true, the inflated root is also added to that parent.
        return (VipActiRenewVipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vip_acti_renew_vip, root, attachToRoot, component);
    }

    @Deprecated
    public static VipActiRenewVipBinding bindView(@NonNull View root, @Nullable Object component) {
        // Binds a view hierarchy already inflated from this layout, instead of inflating a new
        // one.
        return (VipActiRenewVipBinding) ViewDataBinding.bind(component, root, R.layout.vip_acti_renew_vip);
    }
}
