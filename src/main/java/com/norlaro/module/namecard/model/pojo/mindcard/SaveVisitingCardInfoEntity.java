/*
 * Holds the result of saving a visiting card: an id and a show-button value, on top of whatever
 * BaseEntity contributes.
 */
package com.norlaro.module.namecard.model.pojo.mindcard;

import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;

public class SaveVisitingCardInfoEntity extends BaseEntity {

    private String id;
    /**
     * This flag is kept as a String rather than a boolean, so callers compare its text instead of
     * testing it directly.
     */
    private String isShowBtn;

    public String getId() {
        return id;
    }

    public String getIsShowBtn() {
        return isShowBtn;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsShowBtn(String isShowBtn) {
        this.isShowBtn = isShowBtn;
    }
}
