// Stand-in for the Ximalaya open SDK (not served): how a paid album is priced.
package com.ximalaya.ting.android.opensdk.model.pay;

import com.google.gson.annotations.SerializedName;

public class AlbumPriceTypeDetail {
    @SerializedName("price_type")
    private int priceType;
    @SerializedName("discounted_price")
    private double discountedPrice;

    /** 1 priced per track, 2 priced per album. */
    public int getPriceType() {
        return priceType;
    }

    public double getDiscountedPrice() {
        return discountedPrice;
    }
}
