// Stand-in for the Ximalaya open SDK (not served): what a half-typed search word suggests: queries and albums.
package com.ximalaya.ting.android.opensdk.model.word;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SuggestWords {
    @SerializedName("keywords")
    private List<QueryResult> keyWordList;
    @SerializedName("albums")
    private List<AlbumResult> albumList;

    public List<QueryResult> getKeyWordList() {
        return keyWordList;
    }

    public List<AlbumResult> getAlbumList() {
        return albumList;
    }
}
