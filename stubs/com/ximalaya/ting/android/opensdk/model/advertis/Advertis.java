// Stand-in for the Ximalaya open SDK (not served): an audio ad the player would play between tracks; the stand-in plays none.
package com.ximalaya.ting.android.opensdk.model.advertis;

public class Advertis {
    private String soundUrl;

    public String getSoundUrl() {
        return soundUrl;
    }
}
