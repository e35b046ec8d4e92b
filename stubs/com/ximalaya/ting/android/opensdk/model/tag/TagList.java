// Stand-in for the Ximalaya open SDK (not served): the tags of a category.
package com.ximalaya.ting.android.opensdk.model.tag;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TagList {
    @SerializedName("tags")
    List<Tag> tagList;

    public List<Tag> getTagList() {
        return tagList;
    }
}
