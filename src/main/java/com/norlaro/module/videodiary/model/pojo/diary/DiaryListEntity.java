package com.norlaro.module.videodiary.model.pojo.diary;

import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;

import com.bradalio.db.EditItem;

/**
 * Response wrapper holding a list of diaries and the mobile they belong to.
 */
public class DiaryListEntity extends BaseEntity<EditItem> {

    private String mobile;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
