// Stand-in for the Ximalaya open SDK (not served): an album (the open API's JSON names, so the app's own server answers parse too).
package com.ximalaya.ting.android.opensdk.model.album;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.ximalaya.ting.android.opensdk.model.pay.AlbumPriceTypeDetail;

import java.util.List;

public class Album implements Parcelable {
    @SerializedName("id")
    private long id;
    @SerializedName("album_title")
    private String albumTitle;
    @SerializedName("album_intro")
    private String albumIntro;
    @SerializedName("album_tags")
    private String albumTags;
    @SerializedName("cover_url_small")
    private String coverUrlSmall;
    @SerializedName("cover_url_middle")
    private String coverUrlMiddle;
    @SerializedName("announcer")
    private Announcer announcer;
    @SerializedName("play_count")
    private long playCount;
    @SerializedName("include_track_count")
    private long includeTrackCount;
    @SerializedName("estimated_track_count")
    private int estimatedTrackCount;
    @SerializedName("is_finished")
    private int isFinished;
    @SerializedName("is_paid")
    private boolean isPaid;
    @SerializedName("can_download")
    private boolean canDownload;
    @SerializedName("tracks_natural_ordered")
    private boolean isTracksNaturalOrdered;
    @SerializedName("price_type_infos")
    private List<AlbumPriceTypeDetail> priceTypeInfos;
    @SerializedName("composed_price_type")
    private int composedPriceType;

    public long getId() {
        return id;
    }

    public String getAlbumTitle() {
        return albumTitle;
    }

    public String getAlbumIntro() {
        return albumIntro;
    }

    public String getAlbumTags() {
        return albumTags;
    }

    public String getCoverUrlSmall() {
        return coverUrlSmall;
    }

    public String getCoverUrlMiddle() {
        return coverUrlMiddle;
    }

    public Announcer getAnnouncer() {
        return announcer;
    }

    public long getPlayCount() {
        return playCount;
    }

    public long getIncludeTrackCount() {
        return includeTrackCount;
    }

    public int getEstimatedTrackCount() {
        return estimatedTrackCount;
    }

    /** 1 while the album is still being updated, 2 when it is finished. */
    public int getIsFinished() {
        return isFinished;
    }

    public boolean isPaid() {
        return isPaid;
    }

    public boolean isCanDownload() {
        return canDownload;
    }

    public boolean isTracksNaturalOrdered() {
        return isTracksNaturalOrdered;
    }

    public List<AlbumPriceTypeDetail> getPriceTypeInfos() {
        return priceTypeInfos;
    }

    public int getComposedPriceType() {
        return composedPriceType;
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

    public static final Creator<Album> CREATOR = new Creator<Album>() {
        @Override
        public Album createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), Album.class);
        }

        @Override
        public Album[] newArray(int size) {
            return new Album[size];
        }
    };
}
