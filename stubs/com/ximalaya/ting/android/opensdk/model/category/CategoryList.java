// Stand-in for the Ximalaya open SDK (not served): the content categories.
package com.ximalaya.ting.android.opensdk.model.category;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryList {
    @SerializedName("categories")
    List<Category> categories;

    public List<Category> getCategories() {
        return categories;
    }
}
