package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.ximalaya;

import com.ximalaya.ting.android.opensdk.model.category.Category;

import java.util.List;

/**
 * The app's own audio categories (request type "ziding_leibie"): the list of categories the home screen offers.
 */
public class XmCategoryListEntity {

    private List<Category> list;

    public List<Category> getList() {
        return list;
    }
}
