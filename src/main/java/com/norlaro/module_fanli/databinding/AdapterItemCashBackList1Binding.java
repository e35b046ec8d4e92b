/*
 * Holds typed references to the views of the adapter_item_cash_back_list1 layout and one bindable
 * ProductEntity, and offers static entry points that inflate that layout or wrap a view already
 * inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal with the same
 * layout resource, and both bind overloads end in the base bind call keyed by that layout. The
 * concrete subclass's constructor fills the final view fields. setProduct is left abstract so the
 * subclass can store the entity and schedule the text updates, while getProduct only returns the
 * stored field.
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

import com.norlaro.module_fanli.R;
import com.norlaro.module_fanli.model.ko.ProductEntity;
import com.nex3z.flowlayout.FlowLayout;

public abstract class AdapterItemCashBackList1Binding extends ViewDataBinding {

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
    public final AppCompatTextView buyText;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final AppCompatTextView zkPriceText;

    @NonNull
    public final AppCompatTextView shopTitleText;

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
     * Read by getProduct. It stays null until setProduct is called and may be set back to null, so
     * callers of getProduct must handle null.
     */
    @Bindable
    protected ProductEntity mProduct;

    /**
     * Called only by subclasses with views already resolved from the inflated tree. The fields are
     * final, so each one is assigned exactly once here and never changes for the life of the
     * binding.
     */
    protected AdapterItemCashBackList1Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                              FlowLayout flowLayout, AppCompatImageView cnxhImage, AppCompatImageView deleteImage,
                                              AppCompatImageView image, AppCompatImageView shopImage, LinearLayout contentLayout,
                                              LinearLayout bottomLayout, LinearLayout shopLayout, LinearLayout tagLayout,
                                              LinearLayout yxLayout, AppCompatTextView buyText, AppCompatTextView priceText,
                                              AppCompatTextView zkPriceText, AppCompatTextView shopTitleText, AppCompatTextView titleText,
                                              AppCompatTextView couponText, AppCompatTextView originalPriceText, AppCompatTextView volumeText,
                                              AppCompatTextView specialText, AppCompatTextView zyfaText) {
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
        this.buyText = buyText;
        this.priceText = priceText;
        this.zkPriceText = zkPriceText;
        this.shopTitleText = shopTitleText;
        this.titleText = titleText;
        this.couponText = couponText;
        this.originalPriceText = originalPriceText;
        this.volumeText = volumeText;
        this.specialText = specialText;
        this.zyfaText = zyfaText;
    }

    /**
     * Implementations must store the value in mProduct and request a rebind, because the base
     * class does neither on its own.
     */
    public abstract void setProduct(@Nullable ProductEntity product);

    @Nullable
    public ProductEntity getProduct() {
        return mProduct;
    }

    /**
     * Inflates with no parent, so the row gets no layout params from a container until it is added
     * somewhere.
     */
    @NonNull
    public static AdapterItemCashBackList1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Passing the parent lets the inflater derive layout params from it. attachToRoot decides
     * whether the new view is added to that parent at once.
     */
    @NonNull
    public static AdapterItemCashBackList1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                          boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both public inflate forms end here or in the next overload. A non-null component replaces
     * the default binding component for this binding.
     */
    @Deprecated
    @NonNull
    public static AdapterItemCashBackList1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                          boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterItemCashBackList1Binding>inflateInternal(inflater, R.layout.adapter_item_cash_back_list1, root, attachToRoot, component);
    }

    /**
     * Passes a null root and false, so the view is neither attached nor given parent layout
     * params.
     */
    @Deprecated
    @NonNull
    public static AdapterItemCashBackList1Binding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        return ViewDataBinding.<AdapterItemCashBackList1Binding>inflateInternal(inflater, R.layout.adapter_item_cash_back_list1, null, false, component);

    }
    /**
     * The view must come from an adapter_item_cash_back_list1 inflation, because the lookup below
     * is keyed by that layout id and its result is cast to this type.
     */
    public static AdapterItemCashBackList1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterItemCashBackList1Binding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterItemCashBackList1Binding)bind(component, view, R.layout.adapter_item_cash_back_list1);

    }
}
