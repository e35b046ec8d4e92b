/*
 * Wraps a category_num string and a list of XmOneClickListenEntity items, which Gson fills from
 * the JSON key ds; the two-argument constructor stores the given list reference as is.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.ximalaya;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class XmOneClickListenListEntity {
    private String category_num;
    @SerializedName("ds")
    private List<XmOneClickListenEntity> list;

    /**
     * Lets a deserializer build an empty instance; both fields stay null until set.
     */
    public XmOneClickListenListEntity() {}

    public String getCategory_num() {
        return category_num;
    }

    public List<XmOneClickListenEntity> getList() {
        return list;
    }

    public void setCategory_num(String category_num) {
        this.category_num = category_num;
    }

    public void setList(List<XmOneClickListenEntity> list) {
        this.list = list;
    }

    public XmOneClickListenListEntity(String category_num, List<XmOneClickListenEntity> list) {
        this.category_num = category_num;
        this.list = list;
    }
}
