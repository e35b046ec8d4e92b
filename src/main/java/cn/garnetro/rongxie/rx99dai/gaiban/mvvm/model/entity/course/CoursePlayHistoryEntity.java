package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course;

import android.os.Parcel;
import android.os.Parcelable;

import org.litepal.annotation.Column;

/**
 * A play-history record. It extends KeshiEntity and adds the time of play.
 */
public class CoursePlayHistoryEntity extends KeshiEntity implements Parcelable {
    @Column
    private long timeMillis;

    public CoursePlayHistoryEntity() {
    }

    public long getTimeMillis() {
        return timeMillis;
    }

    public void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The inherited lesson fields are written first, then `timeMillis`. The Parcel constructor reads
     * them back in that order, so the two must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.timeMillis);
    }

    /**
     * This reads the lesson fields and then the long written by `writeToParcel`. Any field added to
     * the Parcel must be read back here in the same position.
     */
    protected CoursePlayHistoryEntity(Parcel in) {
        super(in);
        this.timeMillis = in.readLong();
    }

    public static final Creator<CoursePlayHistoryEntity> CREATOR = new Creator<CoursePlayHistoryEntity>() {
        @Override
        public CoursePlayHistoryEntity createFromParcel(Parcel in) {
            return new CoursePlayHistoryEntity(in);
        }

        @Override
        public CoursePlayHistoryEntity[] newArray(int size) {
            return new CoursePlayHistoryEntity[size];
        }
    };
}
