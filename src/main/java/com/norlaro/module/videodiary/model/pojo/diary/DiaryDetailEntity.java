/*
 * Wraps one EditItem on top of BaseEntity, read and written unchanged by its getter and setter; it
 * stays null until set.
 */
package com.norlaro.module.videodiary.model.pojo.diary;

import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;

import com.bradalio.db.EditItem;

public class DiaryDetailEntity extends BaseEntity {

    private EditItem detail;


    public EditItem getDetail() {
        return detail;
    }

    public void setDetail(EditItem detail) {
        this.detail = detail;
    }

}
