/*
 * Data holder for one entry of the yx_list in PlayBaseEntity, filled by Gson. The keys
 * yx_shuoming, yx_img and yx_name map to content, imageUrl and title, while yx_id and yx_url keep
 * their key names.
 */
package cn.garnetro.module.module_integral.mvvm.model.entity;

import com.google.gson.annotations.SerializedName;

public class GameEntity {

    @SerializedName("yx_shuoming")
    private String content;
    @SerializedName("yx_img")
    private String imageUrl;
    @SerializedName("yx_name")
    private String title;
    private String yx_id;
    private String yx_url;


    public String getContent() {
        return content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Unlike the other getters, turns a missing yx_name into an empty string, so callers can use
     * it as text without a null check.
     */
    public String getTitle() {
        return title==null?"":title;
    }

    public String getYx_id() {
        return yx_id;
    }

    public String getYx_url() {
        return yx_url;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setYx_id(String yx_id) {
        this.yx_id = yx_id;
    }

    public void setYx_url(String yx_url) {
        this.yx_url = yx_url;
    }
}
