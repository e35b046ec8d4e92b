package com.norlaro.module.videodiary.model.pojo.diary;

import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;

/**
 * Response wrapper holding the address of an uploaded image.
 */
public class DiaryImageUploadEntity extends BaseEntity {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
