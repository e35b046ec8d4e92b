package cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One user invited by the current user (GetZJCInvitationUserList).
 */
public class InvitationEntity implements Parcelable {

    private String name;
    private String iconurl;
    private String time;

    public String getName() {
        return name;
    }

    public String getIconurl() {
        return iconurl;
    }

    public String getTime() {
        return time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.iconurl);
        dest.writeString(this.time);
    }

    protected InvitationEntity(Parcel in) {
        this.name = in.readString();
        this.iconurl = in.readString();
        this.time = in.readString();
    }

    public static final Parcelable.Creator<InvitationEntity> CREATOR = new Parcelable.Creator<InvitationEntity>() {
        @Override
        public InvitationEntity createFromParcel(Parcel source) {
            return new InvitationEntity(source);
        }

        @Override
        public InvitationEntity[] newArray(int size) {
            return new InvitationEntity[size];
        }
    };
}
