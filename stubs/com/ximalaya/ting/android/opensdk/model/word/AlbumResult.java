// Stand-in for the Ximalaya open SDK (not served): a suggested album.
package com.ximalaya.ting.android.opensdk.model.word;

import com.google.gson.annotations.SerializedName;

public class AlbumResult {
    @SerializedName("id")
    private long albumId;
    @SerializedName("album_title")
    private String albumTitle;
    @SerializedName("category_name")
    private String categoryName;
    @SerializedName("cover_url_small")
    private String coverUrlSmall;
    @SerializedName("highlight_album_title")
    private String hightlightAlbumTitle;

    public long getAlbumId() {
        return albumId;
    }

    public String getAlbumTitle() {
        return albumTitle;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCoverUrlSmall() {
        return coverUrlSmall;
    }

    public String getHightlightAlbumTitle() {
        return hightlightAlbumTitle;
    }
}
