/*
 * Holds two parallel groups of access data, one under the shebao prefixes and one under gongjijin
 * and gjj. Each group has a URL, a flag, a last time and a user id, and shebaoskip belongs to the
 * first group only. All nine values are strings and move between components through Parcel: the
 * Parcel constructor and writeToParcel use the same field order, and CREATOR hands that
 * constructor to the framework.
 */
package cn.garnetro.rongxie.rx99dai.entity.gongju;

import android.os.Parcel;
import android.os.Parcelable;

public class GetAccessUrlRes implements Parcelable {


    /**
     * shebaoUrl : http://ip/AAA
     * shebaoflag : 3
     * shebaoskip :
     * sblasttime : 20170721151717
     * gongjijinUrl : http://ip/AAA
     * gongjijinflag : 2
     * gjjlasttime : 20170721151717
     * sbuserId : USER_ID
     * gjjuserId : USER_ID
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

    /**
     * Reads the nine strings in the exact order writeToParcel writes them: the shebao group first,
     * then the gongjijin group, then the two user ids. A new field must be added at the same
     * position in both methods.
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

    /**
     * createFromParcel rebuilds a single object, and newArray allocates the typed array when
     * several are read at once.
     */
    public static final Creator<GetAccessUrlRes> CREATOR = new Creator<GetAccessUrlRes>() {
        @Override
        public GetAccessUrlRes createFromParcel(Parcel in) {
            return new GetAccessUrlRes(in);
        }

        @Override
        public GetAccessUrlRes[] newArray(int size) {
            return new GetAccessUrlRes[size];
        }
    };

    /**
     * Flags and last times come back as the raw strings stored, with no parsing, so an empty or
     * missing value reaches the caller unchanged.
     */
    public String getGjjlasttime() {
        return gjjlasttime;
    }

    public String getGjjuserId() {
        return gjjuserId;
    }

    public String getGongjijinUrl() {
        return gongjijinUrl;
    }

    public String getGongjijinflag() {
        return gongjijinflag;
    }

    public String getSblasttime() {
        return sblasttime;
    }

    public String getSbuserId() {
        return sbuserId;
    }

    public String getShebaoUrl() {
        return shebaoUrl;
    }

    public String getShebaoflag() {
        return shebaoflag;
    }

    public String getShebaoskip() {
        return shebaoskip;
    }

    public void setGjjlasttime(String gjjlasttime) {
        this.gjjlasttime = gjjlasttime;
    }

    public void setGjjuserId(String gjjuserId) {
        this.gjjuserId = gjjuserId;
    }

    public void setGongjijinUrl(String gongjijinUrl) {
        this.gongjijinUrl = gongjijinUrl;
    }

    public void setGongjijinflag(String gongjijinflag) {
        this.gongjijinflag = gongjijinflag;
    }

    public void setSblasttime(String sblasttime) {
        this.sblasttime = sblasttime;
    }

    public void setSbuserId(String sbuserId) {
        this.sbuserId = sbuserId;
    }

    public void setShebaoUrl(String shebaoUrl) {
        this.shebaoUrl = shebaoUrl;
    }

    public void setShebaoflag(String shebaoflag) {
        this.shebaoflag = shebaoflag;
    }

    public void setShebaoskip(String shebaoskip) {
        this.shebaoskip = shebaoskip;
    }

    /**
     * A null field prints as the text null inside the quotes, as in shebaoskip='null', which looks
     * different from an empty value, shebaoskip=''. User ids and URLs are included in the output.
     */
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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored, and each field is written as a plain string, null included.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
}
