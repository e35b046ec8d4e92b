/*
 * Plain holder for one photo URL string.
 */
package cn.garnetro.module.target.model.pojo;

public class PhotoEntity {

    private String phototUrl;

    public String getPhototUrl() {
        return phototUrl;
    }

    public void setPhototUrl(String phototUrl) {
        this.phototUrl = phototUrl;
    }
}
