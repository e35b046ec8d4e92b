// Stand-in for the Ximalaya open SDK (not served): albums the listener may like.
package com.ximalaya.ting.android.opensdk.model.album;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GussLikeAlbumList {
    @SerializedName("albums")
    List<Album> albumList;

    public List<Album> getAlbumList() {
        return albumList;
    }
}
