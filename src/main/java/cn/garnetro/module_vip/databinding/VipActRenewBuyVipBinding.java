/*
 * Declares the typed view references and the view model slot for the vip_act_renew_buy_vip layout,
 * plus static factories that inflate or bind that layout. Each factory without a component
 * argument passes DataBindingUtil's default component to its overload. Those overloads go through
 * ViewDataBinding.inflateInternal or bind and cast the result to this type. A concrete subclass
 * supplies setViewModel and the binding logic.
 */
package cn.garnetro.module_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;
import cn.garnetro.module_vip.R;
import cn.garnetro.module_vip.view.widget.ScrollWebView;
import cn.garnetro.module_vip.viewModel.RenewBuyVipViewModel;

public abstract class VipActRenewBuyVipBinding extends ViewDataBinding {

    @NonNull
    public final Button buyButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final BaseLayoutAppTitlebarBinding titleBar;
    @NonNull
    public final VipLayoutItemVipTypeBinding viewTypeBinding;

    @NonNull
    public final ScrollWebView webView;


    /**
     * Written by the subclass's setViewModel and returned by getViewModel; it is null until a view
     * model is set.
     */
    @Bindable protected RenewBuyVipViewModel mViewModel;

    /**
     * Parameter names differ from field names: btnBuyHt is stored as buyButton, recycler as
     * recyclerView and viewType as viewTypeBinding. The two included layouts arrive as child
     * bindings, not views.
     */
    protected VipActRenewBuyVipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnBuyHt
        , RecyclerView recycler
        , cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding titleBar
        , VipLayoutItemVipTypeBinding viewType
        , ScrollWebView webView

        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buyButton = btnBuyHt;
        this.recyclerView = recycler;
        this.titleBar = titleBar;
        viewTypeBinding = viewType;
        this.webView = webView;
    }
    public abstract void setViewModel(@Nullable RenewBuyVipViewModel viewModel);
    @Nullable
    public RenewBuyVipViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static VipActRenewBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static VipActRenewBuyVipBinding bindView(@NonNull View root) {
        return bindView(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VipActRenewBuyVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root view comes back unattached
        // and the caller must add it to a container.
        return (VipActRenewBuyVipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vip_act_renew_buy_vip, null, false, component);
    }

    @NonNull
    public static VipActRenewBuyVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VipActRenewBuyVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into the given parent; with attachToRoot true, the new root is also added to
        // that parent.
        return (VipActRenewBuyVipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vip_act_renew_buy_vip, root, attachToRoot, component);
    }

    @Deprecated
    public static VipActRenewBuyVipBinding bindView(@NonNull View root, @Nullable Object component) {
        // Binds a view tree that was already inflated from this layout, instead of inflating a new
        // one.
        return (VipActRenewBuyVipBinding) ViewDataBinding.bind(component, root, R.layout.vip_act_renew_buy_vip);
    }
}
