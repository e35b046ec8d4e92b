/*
 * Concrete binding for the swipeable adapter_item_cash_back_list row. It resolves the views,
 * tracks pending work in a two-bit mask, and fills six text views from ProductEntity string fields
 * while also applying fixed shape backgrounds and a strike-through. setProduct sets bit 0x1,
 * invalidateAll sets bit 0x2, and both request a rebind that ends in executeBindings. That method
 * snapshots and clears the mask under the object lock, so updates that arrive during a pass
 * schedule another one.
 */
package com.norlaro.module_fanli.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlaro.module_fanli.BR;
import com.norlaro.module_fanli.R;

public class AdapterItemCashBackListBindingImpl extends AdapterItemCashBackListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots 11 to 20 of the mapBindings array. Slots 0 to 10 are the views
     * found by binding tags, and slot 0 is the root SwipeMenuLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 11);
        sViewsWithIds.put(R.id.iv_image, 12);
        sViewsWithIds.put(R.id.iv_cnxh, 13);
        sViewsWithIds.put(R.id.ll_yx, 14);
        sViewsWithIds.put(R.id.ll_shop, 15);
        sViewsWithIds.put(R.id.iv_shop, 16);
        sViewsWithIds.put(R.id.tv_shop, 17);
        sViewsWithIds.put(R.id.flow_layout, 18);
        sViewsWithIds.put(R.id.tv_zyfa, 19);
        sViewsWithIds.put(R.id.iv_delete, 20);
    }

    /**
     * All bits are set at first. invalidateAll in the constructor overwrites this with 0x2 before
     * the first pass.
     */
    private long mDirtyFlags = -1L;
    public AdapterItemCashBackListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot array size, one more than the highest mapped index, 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the base constructor expects at that position, so the indices
     * here must stay in step with sViewsWithIds and the layout. The 0 means no observable local
     * fields are tracked.
     */
    private AdapterItemCashBackListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // contentLayout comes from slot 11, which is found by id, so it is not among the tags
        // cleared below.
        super(bindingComponent, root, 0
            , (com.nex3z.flowlayout.FlowLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (cn.garnetro.library.mvvmbase.widget.mdui.SwipeMenuLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            );
        // Removes the lookup tags from the views found by tag once their slots have been taken.
        this.bottomLayout.setTag(null);
        this.tagLayout.setTag(null);
        this.swipeMenu.setTag(null);
        this.priceText.setTag(null);
        this.zkPriceText.setTag(null);
        this.shopTitleText.setTag(null);
        this.titleText.setTag(null);
        this.couponText.setTag(null);
        this.originalPriceText.setTag(null);
        this.volumeText.setTag(null);
        this.specialText.setTag(null);
        setRootTag(root);
        // Queues the styling pass so backgrounds appear even if no product is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of ORing it, which discards a waiting 0x1. The text
                // still updates because 0x2 satisfies the 0x3 check.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit remains set.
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
        // Example: the first setProduct after construction turns 0x2 into 0x3, so both the styling
        // and the text run. A later setProduct yields 0x1, which skips the styling and updates
        // only the six text views.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productYuanjia = null;
        // Captured once so a product swapped in during the pass cannot mix fields from two
        // entities.
        com.norlaro.module_fanli.model.ko.ProductEntity product = mProduct;
        java.lang.String productTxtTitleDecode = null;
        java.lang.String productZk_final_price = null;
        java.lang.String productCoupon_amount = null;
        java.lang.String productVolume = null;
        java.lang.String productFanli_price = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // If the product is null, all six locals remain null. shop_title is not read for
                // this row.
                if (product != null) {
                    // read product.yuanjia
                    productYuanjia = product.getYuanjia();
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
        // Product-independent styling that runs only after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            {
                com.zalrevio.mvvm.binding.ViewBindingsExtKt.setShapeBackground(this.bottomLayout, getColorFromResource(bottomLayout, R.color.transform), 3, getColorFromResource(bottomLayout, R.color.fanliThirdPrimary), 1);
            }
            {
                com.zalrevio.mvvm.binding.ViewBindingsExtKt.setShapeBackground(this.tagLayout, getColorFromResource(tagLayout, R.color.fanliThirdPrimary), 3, 0, 0);
            }
            {
                // Unlike the other row, this row also gives priceText a shape background. The
                // color is resolved from resources, and the numbers pass unchanged to
                // setShapeBackground.
                com.zalrevio.mvvm.binding.ViewBindingsExtKt.setShapeBackground(this.priceText, getColorFromResource(priceText, R.color.fanliSecondPrimary), 25, 0, 0);
            }
            {
                com.zalrevio.mvvm.binding.TextViewBindingExtKt.bindStrikeThrough(this.originalPriceText, true);
            }
            {
                com.zalrevio.mvvm.binding.ViewBindingsExtKt.setShapeBackground(this.specialText, getColorFromResource(specialText, R.color.fanliPrimary), 3, 0, 0);
            }
        }
        // Taken for either bit, so the text views are rewritten from the product captured at the
        // start of this pass.
        if ((dirtyFlags & 0x3L) != 0) {
            {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zkPriceText, productFanli_price);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopTitleText, productZk_final_price);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, productTxtTitleDecode);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponText, productCoupon_amount);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceText, productYuanjia);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.volumeText, productVolume);
            }
        }
    }
}
