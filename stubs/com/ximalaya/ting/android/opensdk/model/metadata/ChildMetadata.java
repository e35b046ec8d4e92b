// Stand-in for the Ximalaya open SDK (not served): one filter of a category, by its values.
package com.ximalaya.ting.android.opensdk.model.metadata;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChildMetadata {
    @SerializedName("attributes")
    private List<Attributes> attributes;

    public List<Attributes> getAttributes() {
        return attributes;
    }
}
