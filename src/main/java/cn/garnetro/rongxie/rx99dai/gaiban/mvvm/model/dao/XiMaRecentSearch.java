/*
 * Records one recent search term with a timestamp as a LitePal row that can also be passed through
 * a Parcel, in the same layout as CourseSearch.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.dao;

import android.os.Parcel;
import android.os.Parcelable;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

/**
 * @ClassPath: cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.dao.XiMaRecentSearch
 * @Description: 喜马拉雅相关实体类
 */

public class XiMaRecentSearch extends LitePalSupport implements Parcelable {

    @Column
    private String name;
    /**
     * A primitive long, so an unset value reads back as 0.
     */
    @Column
    private long timeMillis;

    /**
     * 构造器
     */

    public XiMaRecentSearch() {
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
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeLong(this.timeMillis);
    }


    /**
     * Reads a string then a long, matching the order writeToParcel writes them; changing one side
     * alone misaligns the stream.
     */
    public XiMaRecentSearch(Parcel parcel) {
        this.name = parcel.readString();
        this.timeMillis = parcel.readLong();
    }

    /**
     * CREATOR is the static field Android looks up to rebuild single instances and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<XiMaRecentSearch> CREATOR = new Parcelable.Creator<XiMaRecentSearch>() {
        @Override
        public XiMaRecentSearch createFromParcel(Parcel source) {
            return new XiMaRecentSearch(source);
        }

        @Override
        public XiMaRecentSearch[] newArray(int size) {
            return new XiMaRecentSearch[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
