package cn.garnetro.rongxie.rx99dai.entity.car;

import java.util.List;

/** Reply of an icon upload. */
public class UploadIconEntity {
    private String status;
    private String msg;
    private String url;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getUrl() {
        return url;
    }
}
