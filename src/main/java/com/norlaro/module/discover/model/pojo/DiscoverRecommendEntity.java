/*
 * Extends BaseEntity typed with DiscoverItemEntity, adding one guanggaowei string that is stored
 * and returned unchanged.
 */
package com.norlaro.module.discover.model.pojo;

import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;

public class DiscoverRecommendEntity extends BaseEntity<DiscoverItemEntity> {

    private String guanggaowei;

    public String getGuanggaowei() {
        return guanggaowei;
    }

    public void setGuanggaowei(String guanggaowei) {
        this.guanggaowei = guanggaowei;
    }

}
