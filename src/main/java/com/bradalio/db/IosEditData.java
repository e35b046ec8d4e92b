/*
 * Plain value holder with no LitePal or Parcelable support that mirrors EditData's string columns,
 * except that img is an IosImgEntity object rather than a string. It has none of EditData's date,
 * word, issuc, isupload, rijiid, distance or totalHeight fields, and it defines no conversion to
 * or from EditData, so values are moved across field by field.
 */
package com.bradalio.db;

public class IosEditData {

    private String cellType;
    private String inputStr;
    private String imageUrl;
    private String aliVideoImageUrl;
    private String vid;
    private String time;
    private String androidLocalPath;
    private String androidLocalImageUrl;
    /**
     * Typed as IosImgEntity, so it cannot be passed straight to EditData.setImg, which takes a
     * String.
     */
    private IosImgEntity img;
    private String localPath;//本次视频地址

    public String getAliVideoImageUrl() {
        return aliVideoImageUrl;
    }

    public String getAndroidLocalImageUrl() {
        return androidLocalImageUrl;
    }

    public String getAndroidLocalPath() {
        return androidLocalPath;
    }

    public String getCellType() {
        return cellType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public IosImgEntity getImg() {
        return img;
    }

    public String getInputStr() {
        return inputStr;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getTime() {
        return time;
    }

    public String getVid() {
        return vid;
    }

    public void setAliVideoImageUrl(String aliVideoImageUrl) {
        this.aliVideoImageUrl = aliVideoImageUrl;
    }

    public void setAndroidLocalImageUrl(String androidLocalImageUrl) {
        this.androidLocalImageUrl = androidLocalImageUrl;
    }

    public void setAndroidLocalPath(String androidLocalPath) {
        this.androidLocalPath = androidLocalPath;
    }

    public void setCellType(String cellType) {
        this.cellType = cellType;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImg(IosImgEntity img) {
        this.img = img;
    }

    public void setInputStr(String inputStr) {
        this.inputStr = inputStr;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

}
