// Stand-in for the Ximalaya open SDK (not served): anything the player can play, by its id.
package com.ximalaya.ting.android.opensdk.model;

import com.google.gson.annotations.SerializedName;

public class PlayableModel {
    @SerializedName("id")
    protected long dataId;

    public long getDataId() {
        return dataId;
    }
}
