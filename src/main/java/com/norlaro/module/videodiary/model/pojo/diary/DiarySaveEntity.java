/*
 * Carries one rijiid string on top of BaseEntity; the getter and setter pass it through with no
 * checks.
 */
package com.norlaro.module.videodiary.model.pojo.diary;

import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;

public class DiarySaveEntity extends BaseEntity {

    private String rijiid;

    public String getRijiid() {
        return rijiid;
    }

    public void setRijiid(String rijiid) {
        this.rijiid = rijiid;
    }

}
