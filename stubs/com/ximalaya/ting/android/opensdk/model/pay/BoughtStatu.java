// Stand-in for the Ximalaya open SDK (not served): whether an album or track has been bought.
package com.ximalaya.ting.android.opensdk.model.pay;

public class BoughtStatu {
    private final long id;
    private final boolean hasBought;

    public BoughtStatu(long id, boolean hasBought) {
        this.id = id;
        this.hasBought = hasBought;
    }

    public boolean isHasBought() {
        return hasBought;
    }
}
