// Stand-in for the Ximalaya open SDK (not served): one page of albums found by a search.
package com.ximalaya.ting.android.opensdk.model.album;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchAlbumList {
    @SerializedName("albums")
    List<Album> albums;
    @SerializedName("total_page")
    int totalPage;
    @SerializedName("total_count")
    int totalCount;
    @SerializedName("tag_name")
    String tagName;

    public List<Album> getAlbums() {
        return albums;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public String getTagName() {
        return tagName;
    }
}
