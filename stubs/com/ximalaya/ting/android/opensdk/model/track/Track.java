// Stand-in for the Ximalaya open SDK (not served): a track (open API JSON names); a paid track plays only when authorized, which no purchase here ever makes it.
package com.ximalaya.ting.android.opensdk.model.track;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.ximalaya.ting.android.opensdk.model.PlayableModel;
import com.ximalaya.ting.android.opensdk.model.album.SubordinatedAlbum;

public class Track extends PlayableModel implements Parcelable {
    @SerializedName("track_title")
    private String trackTitle;
    @SerializedName("track_intro")
    private String trackIntro;
    @SerializedName("track_tags")
    private String trackTags;
    @SerializedName("cover_url_small")
    private String coverUrlSmall;
    @SerializedName("cover_url_large")
    private String coverUrlLarge;
    @SerializedName("duration")
    private int duration;
    @SerializedName("play_count")
    private int playCount;
    @SerializedName("favorite_count")
    private int favoriteCount;
    @SerializedName("order_num")
    private int orderNum;
    @SerializedName("updated_at")
    private long updatedAt;
    @SerializedName("is_paid")
    private boolean isPaid;
    @SerializedName("is_free")
    private boolean isFree;
    @SerializedName("authorized")
    private boolean isAuthorized;
    @SerializedName("can_download")
    private boolean canDownload;
    @SerializedName("sample_duration")
    private int sampleDuration;
    @SerializedName("subordinated_album")
    private SubordinatedAlbum album;

    public String getTrackTitle() {
        return trackTitle;
    }

    public String getTrackIntro() {
        return trackIntro;
    }

    public String getTrackTags() {
        return trackTags;
    }

    public String getCoverUrlSmall() {
        return coverUrlSmall;
    }

    public String getCoverUrlLarge() {
        return coverUrlLarge;
    }

    /** Seconds. */
    public int getDuration() {
        return duration;
    }

    public int getPlayCount() {
        return playCount;
    }

    public int getFavoriteCount() {
        return favoriteCount;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public boolean isPaid() {
        return isPaid;
    }

    /** A free track of a paid album. */
    public boolean isFree() {
        return isFree;
    }

    public boolean isAuthorized() {
        return isAuthorized;
    }

    public void setAuthorized(boolean authorized) {
        this.isAuthorized = authorized;
    }

    public boolean isCanDownload() {
        return canDownload;
    }

    /** Seconds a listener who has not bought the track may hear. */
    public int getSampleDuration() {
        return sampleDuration;
    }

    /** A paid track that is not free nor bought, so only its sample may be heard. */
    public boolean isAudition() {
        return isPaid && !isFree && !isAuthorized;
    }

    public SubordinatedAlbum getAlbum() {
        return album;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Track && ((Track) o).dataId == dataId;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(dataId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Parcelled as its JSON. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<Track> CREATOR = new Creator<Track>() {
        @Override
        public Track createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), Track.class);
        }

        @Override
        public Track[] newArray(int size) {
            return new Track[size];
        }
    };
}
