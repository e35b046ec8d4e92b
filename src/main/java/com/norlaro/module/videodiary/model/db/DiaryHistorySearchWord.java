/*
 * A past search keyword with the time it was recorded in milliseconds, stored as a LitePal table
 * row through LitePalSupport and passed between Android components as a Parcelable.
 */
package com.norlaro.module.videodiary.model.db;

import android.os.Parcel;
import android.os.Parcelable;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class DiaryHistorySearchWord extends LitePalSupport implements Parcelable {

    @Column
    private String keyword;

    @Column
    private long timeMillis;

    /**
     * LitePal builds the rows it reads with this one.
     */
    public DiaryHistorySearchWord() {
    }

    public DiaryHistorySearchWord(String keyword, long timeMillis) {
        this.keyword = keyword;
        this.timeMillis = timeMillis;
    }

    public String getKeyword() {
        return keyword;
    }

    public long getTimeMillis() {
        return timeMillis;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.keyword);
        dest.writeLong(this.timeMillis);
    }

    /**
     * Used only by CREATOR. Only the two fields are written to the parcel, so a copy rebuilt here
     * carries no other state of the original object.
     */
    protected DiaryHistorySearchWord(Parcel in) {
        this.keyword = in.readString();
        this.timeMillis = in.readLong();
    }

    public static final Parcelable.Creator<DiaryHistorySearchWord> CREATOR = new Parcelable.Creator<DiaryHistorySearchWord>() {
        @Override
        public DiaryHistorySearchWord createFromParcel(Parcel source) {
            return new DiaryHistorySearchWord(source);
        }

        @Override
        public DiaryHistorySearchWord[] newArray(int size) {
            return new DiaryHistorySearchWord[size];
        }
    };
}
