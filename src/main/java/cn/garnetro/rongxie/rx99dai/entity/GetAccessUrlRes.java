/*
 * Carries nine string values and lets them travel between Android components as a Parcelable. Five
 * fields are prefixed shebao or sb (a URL, a flag, shebaoskip, a last-time value and a user id),
 * and four are prefixed gongjijin or gjj (a URL, a flag, a last-time value and a user id).
 * writeToParcel flattens the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order, so the two must change together. Getters and
 * setters do no checks.
 */
package cn.garnetro.rongxie.rx99dai.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class GetAccessUrlRes implements Parcelable {

    /**
     * Every field is a String and may be null; writeString and readString carry a null through the
     * parcel unchanged.
     */
    private String shebaoUrl;
    private String shebaoflag;
    private String shebaoskip;
    private String sblasttime;
    private String gongjijinUrl;
    private String gongjijinflag;
    private String gjjlasttime;
    private String sbuserId;
    private String gjjuserId;

    @Override
    public String toString() {
        return "GetAccessUrlRes{" +
                "shebaoUrl='" + shebaoUrl + '\'' +
                ", shebaoflag='" + shebaoflag + '\'' +
                ", shebaoskip='" + shebaoskip + '\'' +
                ", sblasttime='" + sblasttime + '\'' +
                ", gongjijinUrl='" + gongjijinUrl + '\'' +
                ", gongjijinflag='" + gongjijinflag + '\'' +
                ", gjjlasttime='" + gjjlasttime + '\'' +
                ", sbuserId='" + sbuserId + '\'' +
                ", gjjuserId='" + gjjuserId + '\'' +
                '}';
    }

    /**
     * Reads by position, not by name: each readString takes the next value. Swapping two lines
     * here would silently swap those two fields after unparceling.
     */
    protected GetAccessUrlRes(Parcel in) {
        shebaoUrl = in.readString();
        shebaoflag = in.readString();
        shebaoskip = in.readString();
        sblasttime = in.readString();
        gongjijinUrl = in.readString();
        gongjijinflag = in.readString();
        gjjlasttime = in.readString();
        sbuserId = in.readString();
        gjjuserId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: shebaoUrl goes first and gjjuserId ninth, matching the reads in the
        // constructor. A new field must be written and read at the same position in both places.
        dest.writeString(shebaoUrl);
        dest.writeString(shebaoflag);
        dest.writeString(shebaoskip);
        dest.writeString(sblasttime);
        dest.writeString(gongjijinUrl);
        dest.writeString(gongjijinflag);
        dest.writeString(gjjlasttime);
        dest.writeString(sbuserId);
        dest.writeString(gjjuserId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks this field up by name when unparceling, so it must stay public static final
     * and keep the name CREATOR.
     */
    public static final Creator<GetAccessUrlRes> CREATOR = new Creator<GetAccessUrlRes>() {
        @Override
        public GetAccessUrlRes createFromParcel(Parcel in) {
            return new GetAccessUrlRes(in);
        }

        @Override
        public GetAccessUrlRes[] newArray(int size) {
            // The array comes back filled with nulls for the caller to fill.
            return new GetAccessUrlRes[size];
        }
    };

    public String getShebaoUrl() {
        return shebaoUrl;
    }

    public void setShebaoUrl(String shebaoUrl) {
        this.shebaoUrl = shebaoUrl;
    }

    public String getShebaoflag() {
        return shebaoflag;
    }

    public void setShebaoflag(String shebaoflag) {
        this.shebaoflag = shebaoflag;
    }

    public String getShebaoskip() {
        return shebaoskip;
    }

    public void setShebaoskip(String shebaoskip) {
        this.shebaoskip = shebaoskip;
    }

    public String getSblasttime() {
        return sblasttime;
    }

    public void setSblasttime(String sblasttime) {
        this.sblasttime = sblasttime;
    }

    public String getGongjijinUrl() {
        return gongjijinUrl;
    }

    public void setGongjijinUrl(String gongjijinUrl) {
        this.gongjijinUrl = gongjijinUrl;
    }

    public String getGongjijinflag() {
        return gongjijinflag;
    }

    public void setGongjijinflag(String gongjijinflag) {
        this.gongjijinflag = gongjijinflag;
    }

    public String getGjjlasttime() {
        return gjjlasttime;
    }

    public void setGjjlasttime(String gjjlasttime) {
        this.gjjlasttime = gjjlasttime;
    }

    public String getSbuserId() {
        return sbuserId;
    }

    public void setSbuserId(String sbuserId) {
        this.sbuserId = sbuserId;
    }

    public String getGjjuserId() {
        return gjjuserId;
    }

    public void setGjjuserId(String gjjuserId) {
        this.gjjuserId = gjjuserId;
    }
}
