package com.norlaro.module.namecard.model.pojo.mindcard;

/**
 * 上传头像、名片照片的结果：result 为 "suc" 时 photo 是图片地址
 */
public class MyUploadHeadImage {
    private String result;
    private String msg;
    private String photo;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public String getPhoto() {
        return photo;
    }
}
