/*
 * Represents a parent record that owns a list of EditData children. It is stored through LitePal,
 * gives a row type to a multi-type list through MultiItemEntity, and travels between components as
 * a Parcelable. getItemType takes the row type by parsing the string type field. writeToParcel
 * writes the child list first, each child through EditData's own parcel code, and then the scalar
 * fields; the Parcel constructor reads them back in the same order. EditData does not parcel its
 * editItem link, so parcelling a parent never recurses back into itself, but children rebuilt from
 * a parcel come back with a null parent.
 */
package com.bradalio.db;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class EditItem extends LitePalSupport implements Parcelable, MultiItemEntity {

    /**
     * Int values that getItemType can return: a type string of "1" yields IMAGE_TEXT and "2"
     * yields RECORD.
     */
    public static final int IMAGE_TEXT = 1;
    public static final int RECORD = 2;

    private int id;
    /**
     * Starts as an empty list, so getEditDatas is non-null on a new item. setEditDatas may replace
     * it with null, which writeTypedList encodes as a -1 count and createTypedArrayList reads back
     * as null.
     */
    private List<EditData> editDatas = new ArrayList<>();
    /**
     * Database column defaults are "0" for dataFlag, "-1" for uploadType and timeStamp, and empty
     * for mobile and rijiid. The Java fields themselves still start as null in a new instance.
     */
    @Column(defaultValue = "0")
    private String dataFlag;
    @Column(defaultValue = "-1")
    private String uploadType;
    @Column(defaultValue = "-1")
    private String timeStamp;
    @Column(defaultValue = "")
    private String mobile;
    @Column(defaultValue = "")
    private String rijiid;

    @Column
    private String content;
    @Column
    private String date;
    @Column
    private String type;
    @Column
    private String time;
    @Column
    private String week;
    @Column
    private String title;
    @Column
    private String fistpara;
    @Column
    private String itemtype;
    @Column
    private String length;
    @Column
    private String imgurl;
    @Column
    private String androidLocalImageUrl;
    @Column
    private String vid;
    @Column
    private String rijibenid;
    /**
     * Unlike its neighbours, this field has package visibility, so classes in com.bradalio.db can
     * read or write it directly as well as through its accessors.
     */
    @Column
    String rijibenname;
    @Column
    private int totaltime;

    /**
     * Must read in the same order writeToParcel writes: the child list first via EditData.CREATOR,
     * then id, then the strings from dataFlag to rijibenname, and totaltime last. The children
     * built here have no editItem set.
     */
    protected EditItem(Parcel in) {
        this.editDatas = in.createTypedArrayList(EditData.CREATOR);
        this.id = in.readInt();
        this.dataFlag = in.readString();
        this.uploadType = in.readString();
        this.timeStamp = in.readString();
        this.mobile = in.readString();
        this.rijiid = in.readString();
        this.content = in.readString();
        this.date = in.readString();
        this.type = in.readString();
        this.time = in.readString();
        this.week = in.readString();
        this.title = in.readString();
        this.fistpara = in.readString();
        this.itemtype = in.readString();
        this.length = in.readString();
        this.imgurl = in.readString();
        this.androidLocalImageUrl = in.readString();
        this.vid = in.readString();
        this.rijibenid = in.readString();
        this.rijibenname = in.readString();
        this.totaltime = in.readInt();
    }

    /**
     * Explicit no-argument constructor; without it, the protected Parcel constructor would be the
     * only one.
     */
    public EditItem() {
    }

    public String getAndroidLocalImageUrl() {
        return androidLocalImageUrl;
    }

    public String getContent() {
        return content;
    }

    public String getDataFlag() {
        return dataFlag;
    }

    public String getDate() {
        return date;
    }

    /**
     * Returns the live list, not a copy, so adding or removing through it changes this item and
     * what writeToParcel later writes.
     */
    public List<EditData> getEditDatas() {
        return editDatas;
    }

    public String getFistpara() {
        return fistpara;
    }

    public int getId() {
        return id;
    }

    public String getImgurl() {
        return imgurl;
    }

    /**
     * Maps the stored type string to the row type: null gives 0 and "2" gives 2. An empty or
     * non-numeric string such as "a" makes Integer.parseInt throw NumberFormatException. This is
     * separate from getItemtype, which returns the itemtype column unparsed.
     */
    @Override
    public int getItemType() {
        return type == null ? 0 : Integer.parseInt(type);
    }

    public String getItemtype() {
        return itemtype;
    }

    public String getLength() {
        return length;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRijibenid() {
        return rijibenid;
    }

    public String getRijibenname() {
        return rijibenname;
    }

    public String getRijiid() {
        return rijiid;
    }

    public String getTime() {
        return time;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getTitle() {
        return title;
    }

    public int getTotaltime() {
        return totaltime;
    }

    public String getType() {
        return type;
    }

    public String getUploadType() {
        return uploadType;
    }

    public String getVid() {
        return vid;
    }

    public String getWeek() {
        return week;
    }

    public void setAndroidLocalImageUrl(String androidLocalImageUrl) {
        this.androidLocalImageUrl = androidLocalImageUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDataFlag(String dataFlag) {
        this.dataFlag = dataFlag;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEditDatas(List<EditData> editDatas) {
        this.editDatas = editDatas;
    }

    public void setFistpara(String fistpara) {
        this.fistpara = fistpara;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public void setItemtype(String itemtype) {
        this.itemtype = itemtype;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setRijibenid(String rijibenid) {
        this.rijibenid = rijibenid;
    }

    public void setRijibenname(String rijibenname) {
        this.rijibenname = rijibenname;
    }

    public void setRijiid(String rijiid) {
        this.rijiid = rijiid;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotaltime(int totaltime) {
        this.totaltime = totaltime;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUploadType(String uploadType) {
        this.uploadType = uploadType;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Writes the child list first with writeTypedList, which writes a count and then calls each
     * EditData.writeToParcel. It then writes id, 19 strings and finally totaltime. Any change here
     * must be mirrored in EditItem(Parcel).
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.editDatas);
        dest.writeInt(this.id);
        dest.writeString(this.dataFlag);
        dest.writeString(this.uploadType);
        dest.writeString(this.timeStamp);
        dest.writeString(this.mobile);
        dest.writeString(this.rijiid);
        dest.writeString(this.content);
        dest.writeString(this.date);
        dest.writeString(this.type);
        dest.writeString(this.time);
        dest.writeString(this.week);
        dest.writeString(this.title);
        dest.writeString(this.fistpara);
        dest.writeString(this.itemtype);
        dest.writeString(this.length);
        dest.writeString(this.imgurl);
        dest.writeString(this.androidLocalImageUrl);
        dest.writeString(this.vid);
        dest.writeString(this.rijibenid);
        dest.writeString(this.rijibenname);
        dest.writeInt(this.totaltime);
    }

    /**
     * Android uses this CREATOR to rebuild EditItem instances from a parcel and to allocate arrays
     * of them.
     */
    public static final Parcelable.Creator<EditItem> CREATOR = new Parcelable.Creator<EditItem>() {
        @Override
        public EditItem createFromParcel(Parcel source) {
            return new EditItem(source);
        }

        @Override
        public EditItem[] newArray(int size) {
            return new EditItem[size];
        }
    };
}
