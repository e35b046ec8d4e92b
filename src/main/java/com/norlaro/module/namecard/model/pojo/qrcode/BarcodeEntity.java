/*
 * A serializable product record with a GTIN, a price and descriptive text, exposed as public
 * fields with no accessors.
 */
package com.norlaro.module.namecard.model.pojo.qrcode;

import java.io.Serializable;

public class BarcodeEntity implements Serializable {

    public float price;
    public String gtin;
    public String name;
    public String company;
    public String brand;
    public String spec;
    public String country;
}
