/*
 * Plain data holder for one exchange item, filled by Gson from JSON. The image key goes to
 * imageUrl, and every other key matches its field name. All values, including kucun, paixu and
 * isopen, are kept as strings with no parsing here, so any numeric use needs the caller to convert
 * them and to handle null.
 */
package cn.garnetro.module.module_integral.mvvm.model.entity;

import com.google.gson.annotations.SerializedName;

public class ExchangeEntity {

    private String jf_dh_id;
    @SerializedName("image")
    private String imageUrl;
    private String jine;
    private String kucun;
    private String paixu;
    private String shuoming;
    private String type_title;
    private String type_code;
    private String isopen;


    /**
     * Backed by the JSON key image, not imageUrl; like every getter in this class, it returns null
     * for a key missing from the JSON.
     */
    public String getImageUrl() {
        return imageUrl;
    }

    public String getIsopen() {
        return isopen;
    }

    public String getJf_dh_id() {
        return jf_dh_id;
    }

    public String getJine() {
        return jine;
    }

    public String getKucun() {
        return kucun;
    }

    public String getPaixu() {
        return paixu;
    }

    public String getShuoming() {
        return shuoming;
    }

    public String getType_code() {
        return type_code;
    }

    public String getType_title() {
        return type_title;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsopen(String isopen) {
        this.isopen = isopen;
    }

    public void setJf_dh_id(String jf_dh_id) {
        this.jf_dh_id = jf_dh_id;
    }

    public void setJine(String jine) {
        this.jine = jine;
    }

    public void setKucun(String kucun) {
        this.kucun = kucun;
    }

    public void setPaixu(String paixu) {
        this.paixu = paixu;
    }

    public void setShuoming(String shuoming) {
        this.shuoming = shuoming;
    }

    public void setType_code(String type_code) {
        this.type_code = type_code;
    }

    public void setType_title(String type_title) {
        this.type_title = type_title;
    }
}
