package cn.garnetro.module.target.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One habit of the habit library (getsystemclock): picked on the guide page, or handed to the create
 * page to fill its picture, title and note.
 */
public class TargetClassifyEntity implements Parcelable {
    private String id;
    private String name;
    private String desc;
    private String img_url;

    public TargetClassifyEntity() {
    }

    protected TargetClassifyEntity(Parcel in) {
        id = in.readString();
        name = in.readString();
        desc = in.readString();
        img_url = in.readString();
    }

    public static final Creator<TargetClassifyEntity> CREATOR = new Creator<TargetClassifyEntity>() {
        @Override
        public TargetClassifyEntity createFromParcel(Parcel in) {
            return new TargetClassifyEntity(in);
        }

        @Override
        public TargetClassifyEntity[] newArray(int size) {
            return new TargetClassifyEntity[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getImg_url() {
        return img_url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(desc);
        dest.writeString(img_url);
    }
}
