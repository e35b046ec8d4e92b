/*
 * Carries eight string values, among them result, flag, city, userId and a js string, between
 * Android components by implementing Parcelable. writeToParcel writes the fields one after
 * another, and the Parcel constructor reads them back in the same sequence. That shared sequence
 * is the only thing tying each value to its field: reordering, adding or removing a field on one
 * side without the other shifts every later value. CREATOR rebuilds instances from a Parcel, and
 * getters and setters expose the fields with no checks.
 */
package cn.garnetro.rongxie.rx99dai.entity.gongju;

import android.os.Parcel;
import android.os.Parcelable;

public class SheBaoSocialSecurityRefresh implements Parcelable {

    private String result;
    private String skip;
    private String time;
    private String flag;
    private String UserInfo;
    private String userId;
    private String city;
    private String js;

    /**
     * Reads fields by position, so the order here must stay identical to writeToParcel, since a
     * Parcel stores no field names. As the only declared constructor, it leaves the class with no
     * no-argument constructor.
     */
    protected SheBaoSocialSecurityRefresh(Parcel in) {
        result = in.readString();
        skip = in.readString();
        time = in.readString();
        flag = in.readString();
        UserInfo = in.readString();
        userId = in.readString();
        city = in.readString();
        js = in.readString();
    }

    /**
     * Android finds this public static field by the name CREATOR when unmarshalling, so its name
     * and modifiers must stay as they are; newArray only allocates an array filled with nulls.
     */
    public static final Creator<SheBaoSocialSecurityRefresh> CREATOR = new Creator<SheBaoSocialSecurityRefresh>() {
        @Override
        public SheBaoSocialSecurityRefresh createFromParcel(Parcel in) {
            return new SheBaoSocialSecurityRefresh(in);
        }

        @Override
        public SheBaoSocialSecurityRefresh[] newArray(int size) {
            return new SheBaoSocialSecurityRefresh[size];
        }
    };

    public String getCity() {
        return city;
    }

    public String getFlag() {
        return flag;
    }

    public String getJs() {
        return js;
    }

    public String getResult() {
        return result;
    }

    public String getSkip() {
        return skip;
    }

    public String getTime() {
        return time;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserInfo() {
        return UserInfo;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setJs(String js) {
        this.js = js;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setSkip(String skip) {
        this.skip = skip;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserInfo(String UserInfo) {
        this.UserInfo = UserInfo;
    }

    @Override
    public String toString() {
        return "SheBaoSocialSecurityRefresh{" +
                "result='" + result + '\'' +
                ", skip='" + skip + '\'' +
                ", time='" + time + '\'' +
                ", flag='" + flag + '\'' +
                ", UserInfo='" + UserInfo + '\'' +
                ", userId='" + userId + '\'' +
                ", city='" + city + '\'' +
                ", js='" + js + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns it as null, so unset fields come through
        // the round trip as null.
        dest.writeString(result);
        dest.writeString(skip);
        dest.writeString(time);
        dest.writeString(flag);
        dest.writeString(UserInfo);
        dest.writeString(userId);
        dest.writeString(city);
        dest.writeString(js);
    }
}
