/*
 * Declares the typed handle for the idphoto_activity_order_detail layout. It exposes the title bar
 * views found by id and two bindable inputs: an OrderEntity whose fields fill the detail texts,
 * and an OrderDetailViewModel that supplies click commands. The concrete subclass implements both
 * setters. Callers obtain an instance through the static inflate or bind methods and may set the
 * two inputs in either order; each one refreshes only its own part of the screen.
 */
package cn.garnetro.module.identification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.module.identification.R;
import cn.garnetro.module.identification.model.entity.OrderEntity;
import cn.garnetro.module.identification.viewmodel.OrderDetailViewModel;

public abstract class IdphotoActivityOrderDetailBinding extends ViewDataBinding {
    /**
     * Drives all of the detail text. Write it through setEntity so that a rebind is scheduled.
     */
    @Bindable
    protected OrderEntity mEntity;
    /**
     * Accessed through getOrderViewModel and setOrderViewModel, although the layout variable it
     * fills is named viewModel.
     */
    @Bindable
    protected OrderDetailViewModel mViewModel;
    /**
     * Back icon; the subclass attaches the view model's close command to it.
     */
    @NonNull
    public final ImageView ivBack;
    /**
     * Found by id only, with no expression bound to it, so screen code sets it directly.
     */
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivIconPrint;
    /**
     * Title bar container, located by id alongside its title text and two icons.
     */
    @NonNull
    public final RelativeLayout rlTitlebar;
    @NonNull
    public final TextView tvTitlebarTitle;

    /**
     * The views arrive already resolved, and each is stored once in its final field.
     */
    protected IdphotoActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivIcon, ImageView ivIconPrint, RelativeLayout rlTitlebar, TextView tvTitlebarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivIcon = ivIcon;
        this.ivIconPrint = ivIconPrint;
        this.rlTitlebar = rlTitlebar;
        this.tvTitlebarTitle = tvTitlebarTitle;
    }

    @Nullable
    public OrderEntity getEntity() {
        return mEntity;
    }

    /**
     * The subclass stores the entity, marks the entity dirty bit and requests a rebind.
     */
    public abstract void setEntity(@Nullable OrderEntity entity);

    @Nullable
    public OrderDetailViewModel getOrderViewModel() {
        return mViewModel;
    }

    /**
     * Fills the layout variable viewModel; setVariable routes BR.viewModel here.
     */
    public abstract void setOrderViewModel(@Nullable OrderDetailViewModel viewModel);

    @NonNull
    public static IdphotoActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IdphotoActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end in this call or its parentless twin below, both keyed to the
        // same layout resource.
        return (IdphotoActivityOrderDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.idphoto_activity_order_detail, root, attachToRoot, component);
    }

    @NonNull
    public static IdphotoActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IdphotoActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (IdphotoActivityOrderDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.idphoto_activity_order_detail, null, false, component);
    }

    public static IdphotoActivityOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IdphotoActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view tree instead of inflating one; the component argument may be
        // null.
        return (IdphotoActivityOrderDetailBinding) ViewDataBinding.bind(component, view, R.layout.idphoto_activity_order_detail);
    }
}
