/*
 * Extends the raw BaseEntity envelope with a url string read from the reply's url key.
 */
package cn.garnetro.library.mvvmbase.net.pojo;

/**
 * Do：上传头像得到的 之前的返回头像
 */
public class UploadAvatartEntity extends BaseEntity {
    String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
