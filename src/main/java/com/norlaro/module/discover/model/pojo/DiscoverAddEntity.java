/*
 * Response entity that adds a url and a zixun_user string to BaseEntity; the zixun article and
 * URL-parse endpoints return it.
 */
package com.norlaro.module.discover.model.pojo;

import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;

public class DiscoverAddEntity extends BaseEntity {
    private String zixun_user;

    private String url;

    public String getUrl() {
        return url;
    }

    public String getZixun_user() {
        return zixun_user;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setZixun_user(String zixun_user) {
        this.zixun_user = zixun_user;
    }
}
