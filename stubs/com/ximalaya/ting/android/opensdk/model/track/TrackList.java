// Stand-in for the Ximalaya open SDK (not served): one page of an album's tracks, with the totals.
package com.ximalaya.ting.android.opensdk.model.track;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TrackList {
    @SerializedName("tracks")
    List<Track> tracks;
    @SerializedName("total_page")
    int totalPage;
    @SerializedName("total_count")
    int totalCount;

    public List<Track> getTracks() {
        return tracks;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
