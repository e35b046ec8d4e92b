/*
 * Holds one channel entry of eight fields and makes it Parcelable, so it can be written to and
 * rebuilt from an Android Parcel. writeToParcel and the protected Parcel constructor must handle
 * the fields in the same order, and CREATOR hands that constructor to Android's unparceling. The
 * public no-argument constructor gives deserializers a plain way to build instances.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.ximalaya;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class XmOneClickListenEntity implements Parcelable {
    /**
     * Gson reads and writes this field under the JSON key ting_type, so renaming the Java field
     * does not change the JSON it maps to.
     */
    @SerializedName("ting_type")
    private String catgory_type;

    private String kind;
    private int channel_id;
    private String channel_name;
    private String cover_url;

    private int order_num;
    private String ting_num;
    private String like;

    public XmOneClickListenEntity() {
    }

    public String getCatgory_type() {
        return catgory_type;
    }

    public int getChannel_id() {
        return channel_id;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public String getCover_url() {
        return cover_url;
    }

    public String getKind() {
        return kind;
    }

    public String getLike() {
        return like;
    }

    public int getOrder_num() {
        return order_num;
    }

    public String getTing_num() {
        return ting_num;
    }

    public void setCatgory_type(String catgory_type) {
        this.catgory_type = catgory_type;
    }

    public void setChannel_id(int channel_id) {
        this.channel_id = channel_id;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setLike(String like) {
        this.like = like;
    }

    public void setOrder_num(int order_num) {
        this.order_num = order_num;
    }

    public void setTing_num(String ting_num) {
        this.ting_num = ting_num;
    }


    /**
     * Returns 0 because no field is a file descriptor or other special object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed sequence of strings and ints that the Parcel constructor reads
     * back in the same order; adding or moving a field here without the same change there shifts
     * every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.catgory_type);
        dest.writeString(this.kind);
        dest.writeInt(this.channel_id);
        dest.writeString(this.channel_name);
        dest.writeString(this.cover_url);
        dest.writeInt(this.order_num);
        dest.writeString(this.ting_num);
        dest.writeString(this.like);
    }

    /**
     * Reads back in exactly the order writeToParcel wrote. Null strings come back as null because
     * writeString and readString carry nulls.
     */
    protected XmOneClickListenEntity(Parcel in) {
        this.catgory_type = in.readString();
        this.kind = in.readString();
        this.channel_id = in.readInt();
        this.channel_name = in.readString();
        this.cover_url = in.readString();
        this.order_num = in.readInt();
        this.ting_num = in.readString();
        this.like = in.readString();
    }

    /**
     * Android's Parcelable contract finds this static field by name to recreate single instances
     * and arrays.
     */
    public static final Creator<XmOneClickListenEntity> CREATOR = new Creator<XmOneClickListenEntity>() {
        @Override
        public XmOneClickListenEntity createFromParcel(Parcel source) {
            return new XmOneClickListenEntity(source);
        }

        @Override
        public XmOneClickListenEntity[] newArray(int size) {
            return new XmOneClickListenEntity[size];
        }
    };
}
