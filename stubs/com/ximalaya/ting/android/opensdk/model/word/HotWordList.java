// Stand-in for the Ximalaya open SDK (not served): the hot search words.
package com.ximalaya.ting.android.opensdk.model.word;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HotWordList {
    @SerializedName("hot_words")
    List<HotWord> hotWordList;

    public List<HotWord> getHotWordList() {
        return hotWordList;
    }
}
