package cn.garnetro.rongxie.rx99dai.entity.extbase.advert;

import android.os.Parcel;
import android.os.Parcelable;

import cn.garnetro.module.module_integral.mvvm.model.entity.BannerEntity;

import java.util.List;

/**
 * 各页面的广告位(GetToolAddress.aspx)：每个位置一组横幅；随工具列表一起传给下一页
 */
public class AdvertEntity implements Parcelable {
    private String result;
    private String msg;
    private List<BannerEntity> home_top;
    private List<BannerEntity> home_centre;
    private List<BannerEntity> home_bottom;
    private List<BannerEntity> life_centre;
    private List<BannerEntity> life_bottom;
    private List<BannerEntity> car_centre;
    private List<BannerEntity> finance_centre;
    private List<BannerEntity> works_banar;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public List<BannerEntity> getHome_top() {
        return home_top;
    }

    public void setHome_top(List<BannerEntity> home_top) {
        this.home_top = home_top;
    }

    public List<BannerEntity> getHome_centre() {
        return home_centre;
    }

    public void setHome_centre(List<BannerEntity> home_centre) {
        this.home_centre = home_centre;
    }

    public List<BannerEntity> getHome_bottom() {
        return home_bottom;
    }

    public void setHome_bottom(List<BannerEntity> home_bottom) {
        this.home_bottom = home_bottom;
    }

    public List<BannerEntity> getLife_centre() {
        return life_centre;
    }

    public void setLife_centre(List<BannerEntity> life_centre) {
        this.life_centre = life_centre;
    }

    public List<BannerEntity> getLife_bottom() {
        return life_bottom;
    }

    public void setLife_bottom(List<BannerEntity> life_bottom) {
        this.life_bottom = life_bottom;
    }

    public List<BannerEntity> getCar_centre() {
        return car_centre;
    }

    public void setCar_centre(List<BannerEntity> car_centre) {
        this.car_centre = car_centre;
    }

    public List<BannerEntity> getFinance_centre() {
        return finance_centre;
    }

    public void setFinance_centre(List<BannerEntity> finance_centre) {
        this.finance_centre = finance_centre;
    }

    public List<BannerEntity> getWorks_banar() {
        return works_banar;
    }

    public void setWorks_banar(List<BannerEntity> works_banar) {
        this.works_banar = works_banar;
    }

    public AdvertEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(result);
        dest.writeString(msg);
        dest.writeTypedList(home_top);
        dest.writeTypedList(home_centre);
        dest.writeTypedList(home_bottom);
        dest.writeTypedList(life_centre);
        dest.writeTypedList(life_bottom);
        dest.writeTypedList(car_centre);
        dest.writeTypedList(finance_centre);
        dest.writeTypedList(works_banar);
    }

    protected AdvertEntity(Parcel in) {
        result = in.readString();
        msg = in.readString();
        home_top = in.createTypedArrayList(BannerEntity.CREATOR);
        home_centre = in.createTypedArrayList(BannerEntity.CREATOR);
        home_bottom = in.createTypedArrayList(BannerEntity.CREATOR);
        life_centre = in.createTypedArrayList(BannerEntity.CREATOR);
        life_bottom = in.createTypedArrayList(BannerEntity.CREATOR);
        car_centre = in.createTypedArrayList(BannerEntity.CREATOR);
        finance_centre = in.createTypedArrayList(BannerEntity.CREATOR);
        works_banar = in.createTypedArrayList(BannerEntity.CREATOR);
    }

    public static final Creator<AdvertEntity> CREATOR = new Creator<AdvertEntity>() {
        @Override
        public AdvertEntity createFromParcel(Parcel in) {
            return new AdvertEntity(in);
        }

        @Override
        public AdvertEntity[] newArray(int size) {
            return new AdvertEntity[size];
        }
    };
}
