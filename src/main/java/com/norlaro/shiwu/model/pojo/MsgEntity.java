/*
 * Gson target for one message, also built by hand through the six-argument constructor. The keys
 * neirong, imgurl, msg_photo and msg_name are read into name, imageUrl, userImage and userName,
 * while title, time, msg_id and jd_id use their own names. Most fields are public as well as
 * having getters and setters.
 */
package com.norlaro.shiwu.model.pojo;

import com.google.gson.annotations.SerializedName;

public class MsgEntity {

    private String title;
    @SerializedName("neirong")
    public String name;
    public String time;
    @SerializedName("imgurl")
    public String imageUrl;
    @SerializedName("msg_photo")
    public String userImage;
    @SerializedName("msg_name")
    public String userName;
    private String msg_id;
    public String jd_id;

    /**
     * The argument order differs from the field order: in new MsgEntity(a, b, c, d, e, f), a goes
     * to userImage, b to userName, c to time, d to name, e to imageUrl and f to jd_id. Title and
     * msg_id stay null.
     */
    public MsgEntity(String userImage, String userName, String time, String name, String imageUrl, String jd_id) {
        this.userImage = userImage;
        this.userName = userName;
        this.time = time;
        this.name = name;
        this.imageUrl = imageUrl;
        this.jd_id = jd_id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getJd_id() {
        return jd_id;
    }

    public String getMsg_id() {
        return msg_id;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getUserImage() {
        return userImage;
    }

    public String getUserName() {
        return userName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setJd_id(String jd_id) {
        this.jd_id = jd_id;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Gson uses this constructor when parsing, so every field starts null until a key fills it.
     */
    public MsgEntity() {

    }
}
