/*
 * Holds a set of string and int columns that LitePal persists and that move between Android
 * components as a Parcelable. Each column field has a plain getter and setter. copyField
 * overwrites this instance's columns from another instance. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order. The parent EditItem link exists only
 * in memory: copyField does not copy it and the parcel does not carry it, so an unparcelled copy
 * has a null parent until a caller sets it again.
 */
package com.bradalio.db;

import android.os.Parcel;
import android.os.Parcelable;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class EditData extends LitePalSupport implements Parcelable {

    @Column
    private String cellType;
    @Column
    private String inputStr;
    /**
     * Columns declared with an empty-string default get that default in the database table, but
     * the Java field itself still starts as null in a new instance until a setter or copyField
     * fills it.
     */
    @Column(defaultValue = "")
    private String imageUrl;
    @Column(defaultValue = "")
    private String aliVideoImageUrl;
    @Column(defaultValue = "")
    private String vid;
    @Column
    private String time;

    @Column(defaultValue = "")
    private String androidLocalPath;
    @Column(defaultValue = "")
    private String androidLocalImageUrl;

    /**
     * distance and totalHeight are the only int columns. They start at 0 in Java and are parcelled
     * with writeInt, not writeString.
     */
    @Column
    private int distance;
    @Column
    private int totalHeight;

    @Column(defaultValue = "")
    private String img;
    @Column(defaultValue = "")
    private String localPath;//本次视频地址
    @Column
    private String date;
    @Column(defaultValue = "")
    private String word;
    @Column
    private String issuc;
    @Column
    private String isupload;
    @Column
    private String rijiid;

    private EditItem editItem;

    /**
     * Overwrites every annotated column, including the two ints, with the values from editData.
     * editItem is left unchanged, so the target keeps its own parent. A null argument throws
     * NullPointerException on the first field read.
     */
    public void copyField(EditData editData){
        cellType = editData.cellType;
        inputStr = editData.inputStr;
        imageUrl = editData.imageUrl;
        aliVideoImageUrl = editData.aliVideoImageUrl;
        vid = editData.vid;
        time = editData.time;
        androidLocalPath = editData.androidLocalPath;
        androidLocalImageUrl = editData.androidLocalImageUrl;
        distance = editData.distance;
        img = editData.img;
        localPath = editData.localPath;
        date = editData.date;
        word = editData.word;
        issuc = editData.issuc;
        isupload = editData.isupload;
        rijiid = editData.rijiid;
        totalHeight = editData.totalHeight;
    }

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

    public String getDate() {
        return date;
    }

    public int getDistance() {
        return distance;
    }

    public EditItem getEditItem() {
        return editItem;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImg() {
        return img;
    }

    public String getInputStr() {
        return inputStr;
    }

    public String getIssuc() {
        return issuc;
    }

    public String getIsupload() {
        return isupload;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getRijiid() {
        return rijiid;
    }

    public String getTime() {
        return time;
    }

    public int getTotalHeight() {
        return totalHeight;
    }

    public String getVid() {
        return vid;
    }

    public String getWord() {
        return word;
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

    public void setDate(String date) {
        this.date = date;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setEditItem(EditItem editItem) {
        this.editItem = editItem;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setInputStr(String inputStr) {
        this.inputStr = inputStr;
    }

    public void setIssuc(String issuc) {
        this.issuc = issuc;
    }

    public void setIsupload(String isupload) {
        this.isupload = isupload;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setRijiid(String rijiid) {
        this.rijiid = rijiid;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTotalHeight(int totalHeight) {
        this.totalHeight = totalHeight;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setWord(String word) {
        this.word = word;
    }

    /**
     * Needed for new EditData(): once the Parcel constructor is declared, Java no longer supplies
     * an implicit no-argument constructor.
     */
    public EditData()
    {

    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 15 strings and 2 ints in a fixed order: cellType through androidLocalImageUrl, then
     * distance and totalHeight, then img through rijiid. Any reordering, insertion or removal here
     * must be mirrored in EditData(Parcel), or every later field is read from the wrong slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cellType);
        dest.writeString(this.inputStr);
        dest.writeString(this.imageUrl);
        dest.writeString(this.aliVideoImageUrl);
        dest.writeString(this.vid);
        dest.writeString(this.time);
        dest.writeString(this.androidLocalPath);
        dest.writeString(this.androidLocalImageUrl);
        dest.writeInt(this.distance);
        dest.writeInt(this.totalHeight);
        dest.writeString(this.img);
        dest.writeString(this.localPath);
        dest.writeString(this.date);
        dest.writeString(this.word);
        dest.writeString(this.issuc);
        dest.writeString(this.isupload);
        dest.writeString(this.rijiid);
    }

    /**
     * Reads fields back in exactly the order writeToParcel wrote them, so a null string written
     * there comes back as null here. editItem is not restored and stays null.
     */
    protected EditData(Parcel in) {
        this.cellType = in.readString();
        this.inputStr = in.readString();
        this.imageUrl = in.readString();
        this.aliVideoImageUrl = in.readString();
        this.vid = in.readString();
        this.time = in.readString();
        this.androidLocalPath = in.readString();
        this.androidLocalImageUrl = in.readString();
        this.distance = in.readInt();
        this.totalHeight = in.readInt();
        this.img = in.readString();
        this.localPath = in.readString();
        this.date = in.readString();
        this.word = in.readString();
        this.issuc = in.readString();
        this.isupload = in.readString();
        this.rijiid = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild instances, and EditItem's
     * parcel constructor also passes it to createTypedArrayList to rebuild its child list.
     */
    public static final Parcelable.Creator<EditData> CREATOR = new Parcelable.Creator<EditData>() {
        @Override
        public EditData createFromParcel(Parcel source) {
            return new EditData(source);
        }

        @Override
        public EditData[] newArray(int size) {
            // Only allocates an array of nulls of the requested length; no elements are created.
            return new EditData[size];
        }
    };
}
