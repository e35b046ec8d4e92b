/*
 * Represents a push message that LitePal can store as a table row and that can be handed between
 * Android components as a Parcelable. The annotated fields become columns with the constraints
 * shown. The Data list of DiscoverPushEntity items has no annotation and is carried through the
 * parcel. writeToParcel and the Parcel constructor share one field order, which ends with that
 * nested list, and each element uses DiscoverPushEntity's own parcel layout.
 */
package cn.garnetro.thirdlib.dao;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class GPushPayloadBean extends LitePalSupport implements Parcelable {
    /**
     * nullable = false asks LitePal to create these columns as NOT NULL, yet the String fields
     * among them start null until their setters run.
     */
    @Column(nullable = false)
    private int pid;
    @Column(nullable = false)
    private String isclick;
    @Column(nullable = false)
    private String code;
    @Column(nullable = false)
    private String title;
    @Column(nullable = false)
    private String msg;
    @Column(nullable = false)
    private String time;
    @Column(nullable = true)
    private String DataID;
    @Column(nullable = true)
    private String ClientUserID;
    /**
     * defaultValue sets the column default to "unknown" in the table definition; it does not
     * initialise the Java field, which starts null.
     */
    @Column(defaultValue = "unknown")
    private String productid;
    @Column(defaultValue = "unknown")
    private String url;
    @Column
    private String PushType;
    @Column
    private String phone;
    /**
     * unique = true puts a unique constraint on this column, so two stored rows cannot hold the
     * same RandID.
     */
    @Column(unique = true)
    private String RandID;
    @Column
    private String categoryId;

    private List<DiscoverPushEntity> Data;

    public GPushPayloadBean() {
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getClientUserID() {
        return ClientUserID;
    }

    public String getCode() {
        return code;
    }

    public List<DiscoverPushEntity> getData() {
        return Data;
    }

    public String getDataID() {
        return DataID;
    }

    /**
     * getID and setID are aliases for DataID. There is no separate ID field, so setID overwrites
     * whatever setDataID stored.
     */
    public String getID() {
        return DataID;
    }

    public String getIsclick() {
        return isclick;
    }

    public String getMsg() {
        return msg;
    }

    public String getPhone() {
        return phone;
    }

    public int getPid() {
        return pid;
    }

    public String getProductid() {
        return productid;
    }

    public String getPushType() {
        return PushType;
    }

    public String getRandID() {
        return RandID;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setClientUserID(String clientUserID) {
        ClientUserID = clientUserID;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<DiscoverPushEntity> data) {
        Data = data;
    }

    public void setDataID(String dataID) {
        DataID = dataID;
    }

    public void setID(String ID) {
        DataID = ID;
    }

    public void setIsclick(String isclick) {
        this.isclick = isclick;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public void setPushType(String pushType) {
        PushType = pushType;
    }

    public void setRandID(String randID) {
        RandID = randID;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes pid, then the 13 strings in declaration order, and finally Data. writeTypedList
     * writes each element through DiscoverPushEntity.writeToParcel, so that class's layout sits
     * nested inside this one.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.pid);
        dest.writeString(this.isclick);
        dest.writeString(this.code);
        dest.writeString(this.title);
        dest.writeString(this.msg);
        dest.writeString(this.time);
        dest.writeString(this.DataID);
        dest.writeString(this.ClientUserID);
        dest.writeString(this.productid);
        dest.writeString(this.url);
        dest.writeString(this.PushType);
        dest.writeString(this.phone);
        dest.writeString(this.RandID);
        dest.writeString(this.categoryId);
        dest.writeTypedList(this.Data);
    }

    protected GPushPayloadBean(Parcel in) {
        this.pid = in.readInt();
        this.isclick = in.readString();
        this.code = in.readString();
        this.title = in.readString();
        this.msg = in.readString();
        this.time = in.readString();
        this.DataID = in.readString();
        this.ClientUserID = in.readString();
        this.productid = in.readString();
        this.url = in.readString();
        this.PushType = in.readString();
        this.phone = in.readString();
        this.RandID = in.readString();
        this.categoryId = in.readString();
        // createTypedArrayList uses DiscoverPushEntity.CREATOR to rebuild each element and gives
        // null if a null list was written.
        this.Data = in.createTypedArrayList(DiscoverPushEntity.CREATOR);
    }

    public static final Creator<GPushPayloadBean> CREATOR = new Creator<GPushPayloadBean>() {
        @Override
        public GPushPayloadBean createFromParcel(Parcel source) {
            return new GPushPayloadBean(source);
        }

        @Override
        public GPushPayloadBean[] newArray(int size) {
            return new GPushPayloadBean[size];
        }
    };
}
