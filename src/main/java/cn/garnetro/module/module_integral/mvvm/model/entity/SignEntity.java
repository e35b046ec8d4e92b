/*
 * Carries one pair of strings, which Gson reads from the value and day keys into reward and time,
 * and which can be passed between Android components as a Parcelable. writeToParcel writes reward
 * then time, and the protected Parcel constructor reads them back in that order.
 */
package cn.garnetro.module.module_integral.mvvm.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SignEntity implements Parcelable {

    @SerializedName("value")
    private String reward;
    @SerializedName("day")
    private String time;

    /**
     * Lets code build an entry directly; for example, new SignEntity("5", "1") gives reward "5"
     * and time "1".
     */
    public SignEntity(String reward, String time) {
        this.reward = reward;
        this.time = time;
    }

    public String getReward() {
        return reward;
    }

    public String getTime() {
        return time;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(reward);
        parcel.writeString(time);
    }

    protected SignEntity(Parcel in) {
        reward = in.readString();
        time = in.readString();
    }

    /**
     * Android finds this public static field by its name CREATOR when unpacking a parcel.
     */
    public static final Creator<SignEntity> CREATOR = new Creator<SignEntity>() {
        @Override
        public SignEntity createFromParcel(Parcel in) {
            return new SignEntity(in);
        }

        @Override
        public SignEntity[] newArray(int size) {
            return new SignEntity[size];
        }
    };
}
