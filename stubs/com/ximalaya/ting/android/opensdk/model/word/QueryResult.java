// Stand-in for the Ximalaya open SDK (not served): a suggested search query.
package com.ximalaya.ting.android.opensdk.model.word;

import com.google.gson.annotations.SerializedName;

public class QueryResult {
    @SerializedName("id")
    private long queryId;
    @SerializedName("keyword")
    private String keyword;
    @SerializedName("highlight_keyword")
    private String highlightKeyword;

    public long getQueryId() {
        return queryId;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getHighlightKeyword() {
        return highlightKeyword;
    }
}
