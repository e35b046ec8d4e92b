/*
 * Concrete binding for the adapter_item_cash_back_list1 row. It locates the row's views, keeps a
 * two-bit dirty mask, and in executeBindings copies string fields of the current ProductEntity
 * into text views and applies fixed backgrounds and a strike-through. Bit 0x1 is set by setProduct
 * and bit 0x2 by invalidateAll, and both paths call requestRebind, which leads to executeBindings.
 * executeBindings reads and clears the mask under the object lock, so changes made while it runs
 * set fresh bits and cause another pass.
 */
package com.norlaro.module_fanli.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlaro.module_fanli.BR;
import com.norlaro.module_fanli.R;

public class AdapterItemCashBackList1BindingImpl extends AdapterItemCashBackList1Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots 11 to 19 of the array built by mapBindings. Slots 0 to 10 hold the
     * views found by their binding tags, and slot 0 is the root LinearLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 11);
        sViewsWithIds.put(R.id.ll_yx, 12);
        sViewsWithIds.put(R.id.ll_shop, 13);
        sViewsWithIds.put(R.id.iv_shop, 14);
        sViewsWithIds.put(R.id.flow_layout, 15);
        sViewsWithIds.put(R.id.tv_zyfa, 16);
        sViewsWithIds.put(R.id.tv_buy, 17);
        sViewsWithIds.put(R.id.iv_cnxh, 18);
        sViewsWithIds.put(R.id.iv_delete, 19);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this value with 0x2
     * before any binding pass runs.
     */
    private long mDirtyFlags = -1L;
    public AdapterItemCashBackList1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot array size, one more than the highest index, 19, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and passes them in the base constructor's parameter order.
     * If a view moves in the layout, these indices and sViewsWithIds must change together. The 0
     * is the count of observed local fields, which matches onFieldChange never reacting.
     */
    private AdapterItemCashBackList1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.nex3z.flowlayout.FlowLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        // Clears the tags that were used to find these views once their slots are resolved.
        this.contentLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.tagLayout.setTag(null);
        this.priceText.setTag(null);
        this.zkPriceText.setTag(null);
        this.shopTitleText.setTag(null);
        this.titleText.setTag(null);
        this.couponText.setTag(null);
        this.originalPriceText.setTag(null);
        this.volumeText.setTag(null);
        this.specialText.setTag(null);
        setRootTag(root);
        // Marks the styling as pending, so the first pass applies the backgrounds even before any
        // product is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending 0x1 bit is dropped. The text is still
                // refreshed because 0x2 alone passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.product == variableId) {
            setProduct((com.norlaro.module_fanli.model.ko.ProductEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.norlaro.module_fanli.model.ko.ProductEntity Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Example: after construction the mask is 0x2, and setProduct makes it 0x3, so one pass
        // applies both the styling and the text. A later setProduct alone gives 0x1, so the
        // styling block is skipped and only the seven text views are refreshed.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productYuanjia = null;
        java.lang.String productShop_title = null;
        // Read once into a local so that a setProduct call during this pass cannot mix fields from
        // two products.
        com.norlaro.module_fanli.model.ko.ProductEntity product = mProduct;
        java.lang.String productTxtTitleDecode = null;
        java.lang.String productZk_final_price = null;
        java.lang.String productCoupon_amount = null;
        java.lang.String productVolume = null;
        java.lang.String productFanli_price = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null product every string stays null.
                if (product != null) {
                    // read product.yuanjia
                    productYuanjia = product.getYuanjia();
                    // read product.shop_title
                    productShop_title = product.getShop_title();
                    // read product.txtTitleDecode
                    productTxtTitleDecode = product.getTxtTitleDecode();
                    // read product.zk_final_price
                    productZk_final_price = product.getZk_final_price();
                    // read product.coupon_amount
                    productCoupon_amount = product.getCoupon_amount();
                    // read product.volume
                    productVolume = product.getVolume();
                    // read product.fanli_price
                    productFanli_price = product.getFanli_price();
                }
        }
        // This styling does not depend on the product, so it runs only after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            {
                // Colors are resolved from resources through the view's context, and the numeric
                // arguments go to setShapeBackground unchanged.
                com.zalrevio.mvvm.binding.ViewBindingsExtKt.setShapeBackground(this.bottomLayout, getColorFromResource(bottomLayout, R.color.transform), 3, getColorFromResource(bottomLayout, R.color.fanliThirdPrimary), 1);
            }
            {
                com.zalrevio.mvvm.binding.ViewBindingsExtKt.setShapeBackground(this.tagLayout, getColorFromResource(tagLayout, R.color.fanliThirdPrimary), 3, 0, 0);
            }
            {
                com.zalrevio.mvvm.binding.TextViewBindingExtKt.bindStrikeThrough(this.originalPriceText, true);
            }
            {
                com.zalrevio.mvvm.binding.ViewBindingsExtKt.setShapeBackground(this.specialText, getColorFromResource(specialText, R.color.fanliPrimary), 3, 0, 0);
            }
        }
        // Runs for either bit, so after a product change or a full invalidate the text follows
        // whatever mProduct was when the pass began.
        if ((dirtyFlags & 0x3L) != 0) {
            {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, productFanli_price);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zkPriceText, productZk_final_price);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopTitleText, productShop_title);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, productTxtTitleDecode);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponText, productCoupon_amount);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceText, productYuanjia);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.volumeText, productVolume);
            }
        }
    }
}
