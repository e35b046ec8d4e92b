/*
 * Holds one statistics record of six fields and offers three ways in and out of it. The
 * four-argument constructor fills shebeiid from AppConfig and laiyuan from the app_name string
 * resource. constructParams flattens the record into a request parameter map. The Parcel
 * constructor with CREATOR mirrors writeToParcel so the record can pass between Android
 * components.
 */
package cn.garnetro.library.mvvmbase.net.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import cn.garnetro.library.mvvmbase.R;
import cn.garnetro.library.mvvmbase.config.AppConfig;
import cn.garnetro.library.mvvmbase.net.RetrofitUtils;

import java.util.Map;

import org.litepal.LitePalApplication;

/**
 * Do: App各项目的数据统计
 * Remarks: 存储在这个APP里面的各个数据统计
 */
public class AppStatisticsEntity implements Parcelable {
    private String shijianid;
    private String canshuname;
    private String userid;
    private String shebeiid;
    private boolean istuisong;
    private String laiyuan;

    /**
     * The no-argument constructor leaves every string field null and istuisong false, so shebeiid
     * and laiyuan stay unset until their setters are called.
     */
    public AppStatisticsEntity() {}

    /**
     * Every field is sent as a string, with istuisong as "true" or "false" and ostype fixed to
     * "android"; the map is passed through RetrofitUtils.toParamMap under "d".
     */
    public Map<String, String> constructParams() {
        return RetrofitUtils.toParamMap("d", RetrofitUtils.buildParams(
                "type", "add_info"
                , "shijianid", shijianid
                , "canshuname", canshuname
                , "userid", userid
                , "shebeiid", shebeiid
                , "istuisong", isIstuisong() ? "true" : "false"
                , "laiyuan", laiyuan
                , "ostype", "android"
        ));
    }

    /**
     * @param shijianid   the shijianid
     * @param canshuname  参数名，录入格式化或者api名称
     * @param userid      用户id
     * @param istuisong   是否有推送
     */
    public AppStatisticsEntity(String shijianid, String canshuname, String userid, boolean istuisong) {
        this.shijianid = shijianid;
        this.canshuname = canshuname;
        this.userid = userid;
        // The device id is read once here, not when parameters are built, so the record keeps
        // whatever AppConfig returned at construction.
        this.shebeiid = AppConfig.getDeviceId();
        this.istuisong = istuisong;
        // The app name is read through LitePalApplication's context, so this constructor needs
        // that context to exist when the record is made.
        this.laiyuan = LitePalApplication.getContext().getResources().getString(R.string.app_name);
    }

    public String getCanshuname() {
        return canshuname;
    }

    public String getLaiyuan() {
        return laiyuan;
    }

    public String getShebeiid() {
        return shebeiid;
    }

    public String getShijianid() {
        return shijianid;
    }

    public String getUserid() {
        return userid;
    }

    public boolean isIstuisong() {
        return istuisong;
    }

    public void setCanshuname(String canshuname) {
        this.canshuname = canshuname;
    }

    public void setIstuisong(boolean istuisong) {
        this.istuisong = istuisong;
    }

    public void setLaiyuan(String laiyuan) {
        this.laiyuan = laiyuan;
    }

    public void setShebeiid(String shebeiid) {
        this.shebeiid = shebeiid;
    }

    public void setShijianid(String shijianid) {
        this.shijianid = shijianid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor field for
        // field; moving one line on either side shifts every later value.
        dest.writeString(this.shijianid);
        dest.writeString(this.canshuname);
        dest.writeString(this.userid);
        dest.writeString(this.shebeiid);
        // istuisong travels as a byte: 1 for true, 0 for false. The reader treats any nonzero byte
        // as true.
        dest.writeByte(this.istuisong ? (byte) 1 : (byte) 0);
        dest.writeString(this.laiyuan);
    }

    /**
     * Used by CREATOR; reads the fields in exactly the order writeToParcel wrote them.
     */
    protected AppStatisticsEntity(Parcel in) {
        this.shijianid = in.readString();
        this.canshuname = in.readString();
        this.userid = in.readString();
        this.shebeiid = in.readString();
        this.istuisong = in.readByte() != 0;
        this.laiyuan = in.readString();
    }

    /**
     * Android looks up this static field by name when unparcelling, and newArray lets it build
     * typed arrays for parcelled lists.
     */
    public static final Parcelable.Creator<AppStatisticsEntity> CREATOR = new Parcelable.Creator<AppStatisticsEntity>() {
        @Override
        public AppStatisticsEntity createFromParcel(Parcel source) {return new AppStatisticsEntity(source);}

        @Override
        public AppStatisticsEntity[] newArray(int size) {return new AppStatisticsEntity[size];}
    };
}
