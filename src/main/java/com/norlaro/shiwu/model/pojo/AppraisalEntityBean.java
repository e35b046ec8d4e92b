/*
 * List item for a multi-type adapter: Gson fills the string fields from the reply, while width,
 * heigth and the bitmap are set in code. getItemType reports one of two view types from the isAd
 * flag, which the boolean constructor sets; content, name and time read back as an empty string
 * rather than null.
 */
package com.norlaro.shiwu.model.pojo;

import android.graphics.Bitmap;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

public class AppraisalEntityBean implements MultiItemEntity {
    /**
     * The JSON keys photo, img_url and title land in imageIcon, imageUrl and content, so the Java
     * names can change without touching the mapping.
     */
    @SerializedName("photo")
    private String imageIcon;
    @SerializedName("img_url")
    private String imageUrl;
    @SerializedName("title")
    private String content;
    private String name;
    private String time;
    /**
     * Bitmap held in memory alongside the JSON fields; the getter and setter are the only access
     * the shown code has to it. Transient: no reply carries it, so Gson leaves it out.
     */
    private transient Bitmap mBitmap;

    private String address;
    private String shebeiid;
    private String uid;
    private String sw_type;
    private String jd_id;

    private String jingdu;
    private String weidu;



    /**
     * These are ordinary ints that Gson would fill from keys named width and heigth; they stay 0
     * until a setter runs or the reply carries those keys.
     */
    private int width;
    private int heigth;

    /**
     * Gson uses the no-arg constructor, so parsed items start as false here and report
     * TYPE_APPRAISAL; an advert placeholder has to be made with new AppraisalEntityBean(true).
     */
    private boolean isAd = false;

    public AppraisalEntityBean() {
    }

    public AppraisalEntityBean(boolean isAd) {
        this.isAd = isAd;
    }

    /**
     * Values that getItemType returns; an adapter has to register a layout for each of them.
     */
    public static final int TYPE_APPRAISAL = 0;
    public static final int TYPE_ADVERT = 1;


    public String getAddress() {
        return address;
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    /**
     * Never returns null, so it can go straight into a text view; null becomes "".
     */
    public String getContent() {
        return content == null ? "" : content;
    }

    public int getHeigth() {
        return heigth;
    }

    public String getImageIcon() {
        return imageIcon;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getJd_id() {
        return jd_id;
    }

    public String getJingdu() {
        return jingdu;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getShebeiid() {
        return shebeiid;
    }

    public String getSw_type() {
        return sw_type;
    }

    public String getTime() {
        return time == null ? "" : time;
    }

    public String getUid() {
        return uid;
    }

    public String getWeidu() {
        return weidu;
    }

    public int getWidth() {
        return width;
    }

    @Override
    public int getItemType() {
        return isAd ? TYPE_ADVERT : TYPE_APPRAISAL;
    }

    public void setAddress(String address) {
        this.address = address;
    }


    public void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    public void setContent(String content) {
        this.content = content;
    }


    public void setHeigth(int heigth) {
        this.heigth = heigth;
    }

    public void setImageIcon(String imageIcon) {
        this.imageIcon = imageIcon;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }


    public void setJd_id(String jd_id) {
        this.jd_id = jd_id;
    }

    public void setJingdu(String jingdu) {
        this.jingdu = jingdu;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShebeiid(String shebeiid) {
        this.shebeiid = shebeiid;
    }

    public void setSw_type(String sw_type) {
        this.sw_type = sw_type;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setWeidu(String weidu) {
        this.weidu = weidu;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
