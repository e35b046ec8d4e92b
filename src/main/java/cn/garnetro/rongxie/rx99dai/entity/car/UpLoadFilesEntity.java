package cn.garnetro.rongxie.rx99dai.entity.car;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** Reply of the order file upload. */
public class UpLoadFilesEntity implements Parcelable {
    private String status;
    private String result;
    private String msg;
    private String orderids;
    private String userOrderIds;
    private String files;

    public String getStatus() {
        return status;
    }

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public String getOrderids() {
        return orderids;
    }

    public String getUserOrderIds() {
        return userOrderIds;
    }

    public String getFiles() {
        return files;
    }
    public UpLoadFilesEntity() {
    }

    protected UpLoadFilesEntity(Parcel in) {
        status = in.readString();
        result = in.readString();
        msg = in.readString();
        orderids = in.readString();
        userOrderIds = in.readString();
        files = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(result);
        dest.writeString(msg);
        dest.writeString(orderids);
        dest.writeString(userOrderIds);
        dest.writeString(files);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UpLoadFilesEntity> CREATOR = new Creator<UpLoadFilesEntity>() {
        @Override
        public UpLoadFilesEntity createFromParcel(Parcel in) {
            return new UpLoadFilesEntity(in);
        }

        @Override
        public UpLoadFilesEntity[] newArray(int size) {
            return new UpLoadFilesEntity[size];
        }
    };
}
