/*
 * Stores a gesture-unlock password per phone number as a LitePal row that can also travel through
 * a Parcel. The open flag is kept as a string with a column default of "0" and is read as a
 * boolean by getIsOpen, which treats only "1" as on.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.dao;

import android.os.Parcel;
import android.os.Parcelable;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class GesturePassword extends LitePalSupport implements Parcelable {

    @Column(nullable = false)
    private String password;

    /**
     * Unique, so the database holds at most one row per non-null phone number.
     */
    @Column(unique = true)
    private String phoneNum;

    @Column(defaultValue = "0")
    private String isOpen;

    public GesturePassword() {
    }

    /**
     * Returns true only for the exact string "1"; any other value, including "0", gives false, and
     * isOpen must be non-null before this is called.
     */
    public boolean getIsOpen() {
        return isOpen.equals("1");
    }

    public String getPassword() {
        return password;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order password, phoneNum, isOpen must match the reads in the Parcel constructor
     * below.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.password);
        dest.writeString(this.phoneNum);
        dest.writeString(this.isOpen);
    }

    protected GesturePassword(Parcel in) {
        this.password = in.readString();
        this.phoneNum = in.readString();
        this.isOpen = in.readString();
    }

    public static final Parcelable.Creator<GesturePassword> CREATOR = new Parcelable.Creator<GesturePassword>() {
        @Override
        public GesturePassword createFromParcel(Parcel source) {
            return new GesturePassword(source);
        }

        @Override
        public GesturePassword[] newArray(int size) {
            return new GesturePassword[size];
        }
    };
}
