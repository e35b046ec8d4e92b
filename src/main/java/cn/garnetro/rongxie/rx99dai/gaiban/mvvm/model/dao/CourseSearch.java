/*
 * Records one recent search term with the time it was made, as a LitePal row that can also be
 * passed through a Parcel, where the name and timestamp travel in a fixed order.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.dao;

import android.os.Parcel;
import android.os.Parcelable;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

/**
 * @Description: 最近搜索实现
 */
public class CourseSearch extends LitePalSupport implements Parcelable {

    @Column
    private String name;
    /**
     * As an unset primitive long this reads back as 0 rather than null.
     */
    @Column
    private long timeMillis;

    public CourseSearch() {
    }

    public String getName() {
        return name;
    }

    public long getTimeMillis() {
        return timeMillis;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes name then timeMillis; the Parcel constructor below must read a string then a long in
     * that same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeLong(this.timeMillis);
    }

    protected CourseSearch(Parcel in) {
        this.name = in.readString();
        this.timeMillis = in.readLong();
    }

    public static final Parcelable.Creator<CourseSearch> CREATOR = new Parcelable.Creator<CourseSearch>() {
        @Override
        public CourseSearch createFromParcel(Parcel source) {
            return new CourseSearch(source);
        }

        @Override
        public CourseSearch[] newArray(int size) {
            return new CourseSearch[size];
        }
    };
}
