/*
 * Maps a response with result, msg and two URL strings, and exposes them through getters only.
 */
package cn.garnetro.rongxie.rx99dai.entity;

import com.google.gson.annotations.SerializedName;

public class ToolDialogEntity {

    private String result;
    private String msg;
    /**
     * For Gson, SerializedName binds the JSON keys tanchu_linkurl and tanchu_imgurl to these
     * camelCase fields; renaming a field keeps the key binding.
     */
    @SerializedName("tanchu_linkurl")
    private String tanchuLinkurl;
    @SerializedName("tanchu_imgurl")
    private String tanchuImgurl;

    public String getMsg() {
        return msg;
    }

    public String getResult() {
        return result;
    }

    public String getTanchuImgurl() {
        return tanchuImgurl;
    }

    public String getTanchuLinkurl() {
        return tanchuLinkurl;
    }
}
