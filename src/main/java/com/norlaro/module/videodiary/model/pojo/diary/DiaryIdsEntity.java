/*
 * Carries one idlist string on top of BaseEntity; the getter and setter pass it through without
 * parsing it.
 */
package com.norlaro.module.videodiary.model.pojo.diary;

import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;

public class DiaryIdsEntity extends BaseEntity {

    private String idlist;

    public String getIdlist() {
        return idlist;
    }

    public void setIdlist(String idlist) {
        this.idlist = idlist;
    }
}
