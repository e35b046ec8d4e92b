package cn.obtera.module.notify.model.pojo;

import androidx.annotation.DrawableRes;

import cn.obtera.module.notify.model.NotifyCode;

public class NotifyMessageEntity {
    private String title;
    private String content;
    @DrawableRes
    private int imageRes;
    private int count;
    private String updateTime;
    private NotifyCode code;

    public int getCount() {
        return count;
    }

    public int getImageRes() {
        return imageRes;
    }

    public String getContent() {
        return content;
    }

    public NotifyCode getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setImageRes(int img_res) {
        this.imageRes = img_res;
    }

    public void setContent(String new_content) {
        this.content = new_content;
    }

    public void setCode(NotifyCode notifyCode) {
        this.code = notifyCode;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(String update_time) {
        this.updateTime = update_time;
    }
}
