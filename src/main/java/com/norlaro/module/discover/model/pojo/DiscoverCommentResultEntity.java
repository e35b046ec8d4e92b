/*
 * Response to posting a comment; besides the BaseEntity fields it carries the created reply, as a
 * DiscoverCommentEntity.
 */
package com.norlaro.module.discover.model.pojo;

import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;

public class DiscoverCommentResultEntity extends BaseEntity {
    private DiscoverCommentEntity reply;

    public DiscoverCommentEntity getReply() {
        return reply;
    }

    public void setReply(DiscoverCommentEntity reply) {
        this.reply = reply;
    }
}
