// Stand-in for the Ximalaya open SDK (not served): a filter value with the narrower filters under it.
package com.ximalaya.ting.android.opensdk.model.metadata;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Attributes extends ChildAttributes {
    @SerializedName("child_metadatas")
    private List<ChildMetadata> childMetadatas;

    public List<ChildMetadata> getChildMetadatas() {
        return childMetadatas;
    }
}
