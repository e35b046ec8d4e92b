/*
 * Serializable record of a product keyed by its GTIN, with public fields for brand, company,
 * country, name, spec and a float price.
 */
package rxjava.garnetro.cn.module_erweima.model.entity;

import java.io.Serializable;

public class BarcodeEntity implements Serializable {
    public String brand;
    public String company;
    public String country;
    public String gtin;
    public String name;
    public String spec;
    public float price;
}
