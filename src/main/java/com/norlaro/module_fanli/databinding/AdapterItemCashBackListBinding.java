/*
 * Exposes the views of the adapter_item_cash_back_list layout as final typed fields, including a
 * SwipeMenuLayout and a shop name text, together with a bindable ProductEntity. Static inflate and
 * bind methods are the ways to obtain an instance. Each inflate path reaches
 * ViewDataBinding.inflateInternal for this layout, and each bind path reaches the base bind call
 * with the same layout id. The subclass supplies the view references to the protected constructor
 * and implements setProduct, while getProduct only returns the stored field.
 */
package com.norlaro.module_fanli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.widget.mdui.SwipeMenuLayout;
import com.norlaro.module_fanli.R;
import com.norlaro.module_fanli.model.ko.ProductEntity;
import com.nex3z.flowlayout.FlowLayout;

public abstract class AdapterItemCashBackListBinding extends ViewDataBinding {

    @NonNull
    public final FlowLayout flowLayout;

    @NonNull
    public final AppCompatImageView cnxhImage;

    @NonNull
    public final AppCompatImageView deleteImage;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final AppCompatImageView shopImage;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final LinearLayout shopLayout;

    @NonNull
    public final LinearLayout tagLayout;

    @NonNull
    public final LinearLayout yxLayout;

    @NonNull
    public final SwipeMenuLayout swipeMenu;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final AppCompatTextView zkPriceText;

    @NonNull
    public final AppCompatTextView shopTitleText;

    @NonNull
    public final AppCompatTextView shopNameText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView couponText;

    @NonNull
    public final AppCompatTextView originalPriceText;

    @NonNull
    public final AppCompatTextView volumeText;

    @NonNull
    public final AppCompatTextView specialText;

    @NonNull
    public final AppCompatTextView zyfaText;

    /**
     * Holds the entity last passed to setProduct. It is null before the first call and whenever
     * null is passed, so getProduct can return null.
     */
    @Bindable
    protected ProductEntity mProduct;

    /**
     * Invoked by the concrete subclass after it has located every view. The fields are final, so
     * these references are fixed for the binding's lifetime.
     */
    protected AdapterItemCashBackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             FlowLayout flowLayout, AppCompatImageView cnxhImage, AppCompatImageView deleteImage,
                                             AppCompatImageView image, AppCompatImageView shopImage, LinearLayout contentLayout,
                                             LinearLayout bottomLayout, LinearLayout shopLayout, LinearLayout tagLayout,
                                             LinearLayout yxLayout, SwipeMenuLayout swipeMenu, AppCompatTextView priceText,
                                             AppCompatTextView zkPriceText, AppCompatTextView shopTitleText,
                                             AppCompatTextView shopNameText, AppCompatTextView titleText,
                                             AppCompatTextView couponText, AppCompatTextView originalPriceText,
                                             AppCompatTextView volumeText, AppCompatTextView specialText,
                                             AppCompatTextView zyfaText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flowLayout = flowLayout;
        this.cnxhImage = cnxhImage;
        this.deleteImage = deleteImage;
        this.image = image;
        this.shopImage = shopImage;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.shopLayout = shopLayout;
        this.tagLayout = tagLayout;
        this.yxLayout = yxLayout;
        this.swipeMenu = swipeMenu;
        this.priceText = priceText;
        this.zkPriceText = zkPriceText;
        this.shopTitleText = shopTitleText;
        this.shopNameText = shopNameText;
        this.titleText = titleText;
        this.couponText = couponText;
        this.originalPriceText = originalPriceText;
        this.volumeText = volumeText;
        this.specialText = specialText;
        this.zyfaText = zyfaText;
    }

    /**
     * The subclass stores the product in mProduct and requests a rebind. Nothing in this class
     * updates the views by itself.
     */
    public abstract void setProduct(@Nullable ProductEntity product);

    @Nullable
    public ProductEntity getProduct() {
        return mProduct;
    }

    /**
     * No parent is given, so the row receives no layout params from a container at inflation time.
     */
    @NonNull
    public static AdapterItemCashBackListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * With a parent, the inflater can build layout params from it. attachToRoot controls whether
     * the inflated row is added to that parent immediately.
     */
    @NonNull
    public static AdapterItemCashBackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The terminal inflate path when a parent may be given. A non-null component is used in place
     * of the default binding component.
     */
    @Deprecated
    @NonNull
    public static AdapterItemCashBackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterItemCashBackListBinding>inflateInternal(inflater, R.layout.adapter_item_cash_back_list, root, attachToRoot, component);
    }

    /**
     * Always inflates detached: the root is null and attachToRoot is false.
     */
    @Deprecated
    @NonNull
    public static AdapterItemCashBackListBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        return ViewDataBinding.<AdapterItemCashBackListBinding>inflateInternal(inflater, R.layout.adapter_item_cash_back_list, null, false, component);

    }
    /**
     * Only valid for a view inflated from adapter_item_cash_back_list, because the lookup uses
     * that layout id and the result is cast to this type.
     */
    public static AdapterItemCashBackListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterItemCashBackListBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterItemCashBackListBinding)bind(component, view, R.layout.adapter_item_cash_back_list);

    }
}
