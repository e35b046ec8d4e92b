// Stand-in for the Ximalaya open SDK (not served): albums asked for by id.
package com.ximalaya.ting.android.opensdk.model.album;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BatchAlbumList {
    @SerializedName("albums")
    List<Album> albums;

    public List<Album> getAlbums() {
        return albums;
    }
}
