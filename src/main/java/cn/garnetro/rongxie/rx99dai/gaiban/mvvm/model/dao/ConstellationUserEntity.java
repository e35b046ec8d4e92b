/*
 * Holds one person's birth details together with the fortune text worked out for them, as a
 * LitePal row that can also be passed through a Parcel. The five inputs (name, sex, birth date,
 * birth time, birth address) are set by the five-argument constructor. The derived values, such as
 * constellation, zodiac, lucky colour and lucky number, arrive later through setters. Only the
 * five inputs cross a Parcel, so a copy rebuilt from one has every derived field and result null.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.dao;

import android.os.Parcel;
import android.os.Parcelable;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

/**
 * 星座计算
 */
public class ConstellationUserEntity extends LitePalSupport implements Parcelable {

    @Column
    private String BirthAddress;
    @Column
    private String BirthDate;
    @Column
    private String BirthTime;
    @Column
    private String Sex;
    @Column
    private String UserName;


    /**
     * Fields from here down are derived outputs; no constructor sets them, so they stay null until
     * their setters run.
     */
    @Column
    private String Constellation;
    @Column
    private String ConstellationTime;
    @Column
    private String Fortune;
    @Column
    private String Healthy;
    @Column
    private String LuckyColor;
    @Column
    private String LuckyNumber;
    @Column
    private String Zodiac;
    @Column
    private String ZodiacDesc;
    @Column
    private String Zodiacdizhi;

    private String result;





    /**
     * Arguments come in the order name, sex, date, time, address, which differs from the order the
     * fields are declared in, so callers must follow the parameter list rather than the field
     * list.
     */
    public ConstellationUserEntity(String userName, String sex, String birthDate, String birthTime, String birthAddress) {
        UserName = userName;
        Sex = sex;
        BirthDate = birthDate;
        BirthTime = birthTime;
        BirthAddress = birthAddress;
    }

    public String getBirthAddress() {
        return BirthAddress;
    }

    public String getBirthDate() {
        return BirthDate;
    }

    public String getBirthTime() {
        return BirthTime;
    }

    public String getConstellation() {
        return Constellation;
    }

    public String getConstellationTime() {
        return ConstellationTime;
    }

    public String getFortune() {
        return Fortune;
    }

    public String getHealthy() {
        return Healthy;
    }

    public String getLuckyColor() {
        return LuckyColor;
    }

    public String getLuckyNumber() {
        return LuckyNumber;
    }

    public String getResult() {
        return result;
    }

    public String getSex() {
        return Sex;
    }

    public String getUserName() {
        return UserName;
    }

    public String getZodiac() {
        return Zodiac;
    }

    public String getZodiacDesc() {
        return ZodiacDesc;
    }

    public String getZodiacdizhi() {
        return Zodiacdizhi;
    }

    public void setBirthAddress(String birthAddress) {
        BirthAddress = birthAddress;
    }

    public void setBirthDate(String birthDate) {
        BirthDate = birthDate;
    }

    public void setBirthTime(String birthTime) {
        BirthTime = birthTime;
    }

    public void setConstellation(String constellation) {
        Constellation = constellation;
    }

    public void setConstellationTime(String constellationTime) {
        ConstellationTime = constellationTime;
    }

    public void setFortune(String fortune) {
        Fortune = fortune;
    }

    public void setHealthy(String healthy) {
        Healthy = healthy;
    }

    public void setLuckyColor(String luckyColor) {
        LuckyColor = luckyColor;
    }

    public void setLuckyNumber(String luckyNumber) {
        LuckyNumber = luckyNumber;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setSex(String sex) {
        Sex = sex;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public void setZodiac(String zodiac) {
        Zodiac = zodiac;
    }

    public void setZodiacDesc(String zodiacDesc) {
        ZodiacDesc = zodiacDesc;
    }

    public void setZodiacdizhi(String zodiacdizhi) {
        Zodiacdizhi = zodiacdizhi;
    }




    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes exactly five strings in the order UserName, Sex, BirthDate, BirthTime, BirthAddress;
     * the Parcel constructor reads them back in the same order, so any change here must be
     * mirrored there or values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.UserName);
        dest.writeString(this.Sex);
        dest.writeString(this.BirthDate);
        dest.writeString(this.BirthTime);
        dest.writeString(this.BirthAddress);
    }

    public static final Creator<ConstellationUserEntity> CREATOR = new Creator<ConstellationUserEntity>() {
        @Override
        public ConstellationUserEntity createFromParcel(Parcel source) {
            return new ConstellationUserEntity(source);
        }

        @Override
        public ConstellationUserEntity[] newArray(int size) {
            return new ConstellationUserEntity[size];
        }
    };

    /**
     * Leaves every field null, so all values must come from setters.
     */
    public ConstellationUserEntity() {
    }

    /**
     * Rebuilds only the five input fields from the stream written by writeToParcel; the derived
     * fields and result remain null.
     */
    protected ConstellationUserEntity(Parcel in) {
        this.UserName = in.readString();
        this.Sex = in.readString();
        this.BirthDate = in.readString();
        this.BirthTime = in.readString();
        this.BirthAddress = in.readString();
    }


}
