// Stand-in for the Ximalaya open SDK (not served): a word many listeners search for.
package com.ximalaya.ting.android.opensdk.model.word;

import com.google.gson.annotations.SerializedName;

public class HotWord {
    @SerializedName("search_word")
    private String searchword;

    public String getSearchword() {
        return searchword;
    }
}
