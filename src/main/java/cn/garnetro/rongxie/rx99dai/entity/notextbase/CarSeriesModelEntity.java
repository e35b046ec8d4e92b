/*
 * Parcelable container for two lists: ZT entries, each a Parcelable single string, and
 * Serializable car model rows holding ids, a year and names. writeToParcel writes the ZT list and
 * then the data list with Parcel.writeList, and the Parcel constructor reads them back in that
 * order into fresh ArrayLists. Each element is rebuilt by the Parcel's generic value handling:
 * ZTBean through its CREATOR and DataBean through Java serialization.
 */
package cn.garnetro.rongxie.rx99dai.entity.notextbase;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CarSeriesModelEntity implements Parcelable {

    private List<ZTBean> ZT;
    private List<DataBean> data;

    public CarSeriesModelEntity() {
    }

    public List<DataBean> getData() {
        return data;
    }

    public List<ZTBean> getZT() {
        return ZT;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setZT(List<ZTBean> ZT) {
        this.ZT = ZT;
    }

    /**
     * This type is Serializable rather than Parcelable, so writeList stores each row with Java
     * serialization, and every field here becomes part of that serialized form.
     */
    public static class DataBean implements Serializable {

        private int Bid;
        private int Sid;
        private int specid;
        private String CarYear;
        private String CarModelName;
        private String brand_name;
        private String series_name;

        public int getBid() {
            return Bid;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public String getCarModelName() {
            return CarModelName;
        }

        public String getCarYear() {
            return CarYear;
        }

        public String getSeries_name() {
            return series_name;
        }

        public int getSid() {
            return Sid;
        }

        public int getSpecid() {
            return specid;
        }

        public void setBid(int Bid) {
            this.Bid = Bid;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public void setCarModelName(String CarModelName) {
            this.CarModelName = CarModelName;
        }

        public void setCarYear(String CarYear) {
            this.CarYear = CarYear;
        }

        public void setSeries_name(String series_name) {
            this.series_name = series_name;
        }

        public void setSid(int Sid) {
            this.Sid = Sid;
        }

        public void setSpecid(int specid) {
            this.specid = specid;
        }
    }

    /**
     * Parcelable, so writeList can store it through writeParcelable and rebuild it with CREATOR.
     * Its parcel form is just the one string, which may be null.
     */
    public static class ZTBean implements Parcelable {

        private String ZT;

        public ZTBean() {
        }

        public String getZT() {
            return ZT;
        }

        public void setZT(String ZT) {
            this.ZT = ZT;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.ZT);
        }

        protected ZTBean(Parcel in) {
            this.ZT = in.readString();
        }

        public static final Creator<ZTBean> CREATOR = new Creator<ZTBean>() {
            @Override
            public ZTBean createFromParcel(Parcel source) {
                return new ZTBean(source);
            }

            @Override
            public ZTBean[] newArray(int size) {
                return new ZTBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // ZT is written first and data second, and the Parcel constructor depends on this order. A
        // null list is written as a length of -1, which readList treats as having no elements, so
        // it comes back as an empty list rather than null.
        dest.writeList(this.ZT);
        dest.writeList(this.data);
    }

    protected CarSeriesModelEntity(Parcel in) {
        // A fresh list is created before each readList because readList appends into the list it
        // is given and would throw on a null field.
        this.ZT = new ArrayList<ZTBean>();
        in.readList(this.ZT, ZTBean.class.getClassLoader());
        this.data = new ArrayList<DataBean>();
        // Passing DataBean's class loader lets the serialized rows resolve their class when they
        // are read back.
        in.readList(this.data, DataBean.class.getClassLoader());
    }

    public static final Creator<CarSeriesModelEntity> CREATOR = new Creator<CarSeriesModelEntity>() {
        @Override
        public CarSeriesModelEntity createFromParcel(Parcel source) {
            return new CarSeriesModelEntity(source);
        }

        @Override
        public CarSeriesModelEntity[] newArray(int size) {
            return new CarSeriesModelEntity[size];
        }
    };
}
