// Stand-in for the Ximalaya open SDK (not served): the filters of a category.
package com.ximalaya.ting.android.opensdk.model.metadata;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MetaDataList {
    @SerializedName("metadata")
    List<ChildMetadata> metaDatas;

    public List<ChildMetadata> getMetaDatas() {
        return metaDatas;
    }
}
