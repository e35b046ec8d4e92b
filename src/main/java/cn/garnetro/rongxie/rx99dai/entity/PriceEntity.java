/*
 * Pairs a price string with an isHas flag; the constructor always sets the flag to false, and only
 * setHas changes it.
 */
package cn.garnetro.rongxie.rx99dai.entity;

public class PriceEntity {
    private String price;
    private boolean isHas;

    public PriceEntity(String price) {
        this.price = price;
        isHas = false;
    }

    public String getPrice() {
        return price;
    }

    public boolean isHas() {
        return isHas;
    }

    public void setHas(boolean has) {
        isHas = has;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
