/*
 * Carries four string fields of a game recharge as a Parcelable. Values come in through setters
 * and go out through getters. The Parcel constructor, reached through CREATOR, rebuilds an
 * instance in the same field order that writeToParcel uses.
 */
package cn.garnetro.library.mvvmbase.net.pojo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Do:      游戏充值信息
 */
public class GameRechargeEntity implements Parcelable {

    private String apisecret;
    private String gamecode;
    private String paycode;
    private String userorderid;

    public String getApisecret() {
        return apisecret;
    }

    public String getGamecode() {
        return gamecode;
    }

    public String getPaycode() {
        return paycode;
    }

    public String getUserorderid() {
        return userorderid;
    }

    public void setApisecret(String apisecret) {
        this.apisecret = apisecret;
    }

    public void setGamecode(String gamecode) {
        this.gamecode = gamecode;
    }

    public void setPaycode(String paycode) {
        this.paycode = paycode;
    }

    public void setUserorderid(String userorderid) {
        this.userorderid = userorderid;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcelled data contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order apisecret, gamecode, paycode, userorderid must match the reads in the Parcel
        // constructor, or values land in the wrong fields.
        parcel.writeString(this.apisecret);
        parcel.writeString(this.gamecode);
        parcel.writeString(this.paycode);
        parcel.writeString(this.userorderid);
    }

    /**
     * Declaring only this constructor removes the implicit no-argument one, so code outside this
     * package and its subclasses gets instances through CREATOR.
     */
    protected GameRechargeEntity(Parcel in) {
        this.apisecret = in.readString();
        this.gamecode = in.readString();
        this.paycode = in.readString();
        this.userorderid = in.readString();
    }

    public static final Parcelable.Creator<GameRechargeEntity> CREATOR = new Parcelable.Creator<GameRechargeEntity>() {
        @Override
        public GameRechargeEntity createFromParcel(Parcel in) {return new GameRechargeEntity(in);}

        @Override
        public GameRechargeEntity[] newArray(int size) {return new GameRechargeEntity[size];}
    };
}
