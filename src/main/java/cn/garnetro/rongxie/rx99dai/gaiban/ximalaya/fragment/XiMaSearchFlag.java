/*
 * Two search-result kinds, album list or audio list, with a string constant.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.ximalaya.fragment;

public enum XiMaSearchFlag {
    ALBUM_ART,  // 专辑列表
    AUDIO_ART;   // 音频列表

    public static final String XI_MA_SEARCH_FLAG = "xi_ma_search_flag";
}
