/*
 * Comment list response: BaseEntity typed with DiscoverCommentEntity, plus an isPage string stored
 * as received.
 */
package com.norlaro.module.discover.model.pojo;

import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;

public class DiscoverCommentListEntity extends BaseEntity<DiscoverCommentEntity> {
    private String isPage;

    public String getIsPage() {
        return isPage;
    }

    public void setIsPage(String isPage) {
        this.isPage = isPage;
    }
}
