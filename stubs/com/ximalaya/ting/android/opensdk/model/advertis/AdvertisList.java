// Stand-in for the Ximalaya open SDK (not served): the audio ads for a track; the stand-in has none.
package com.ximalaya.ting.android.opensdk.model.advertis;

public class AdvertisList {
}
