/*
 * Gson target for one comment. It reads the keys neirong, photo, sw_jd_pl_id, dz_num and name into
 * differently named fields and extends BaseEntity.
 */
package com.norlaro.shiwu.model.pojo;

import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;

import com.google.gson.annotations.SerializedName;

public class CommentEntity extends BaseEntity {

    /**
     * Has no key mapping, so Gson fills it only from a key named isDianzan; otherwise it stays
     * false until setDianzan is called.
     */
    private boolean isDianzan;

    @SerializedName("neirong")
    private String content;
    @SerializedName("photo")
    private String imageUrl;
    @SerializedName("sw_jd_pl_id")
    private String pl_id;
    @SerializedName("dz_num")
    private String num;
    @SerializedName("name")
    private String userName;

    /**
     * Content, num and userName return "" when null, but imageUrl and pl_id can still be null.
     */
    public String getContent() {
        return content == null ? "" : content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getNum() {
        return num == null ? "" : num;
    }

    public String getPl_id() {
        return pl_id;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public boolean isDianzan() {
        return isDianzan;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDianzan(boolean dianzan) {
        isDianzan = dianzan;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setPl_id(String pl_id) {
        this.pl_id = pl_id;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
