/*
 * Carries three strings, apikey, paytype and points, through plain getters and setters; points is
 * kept as text, so any numeric check or conversion must happen in the caller.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.webgame;

public class WebGamePayEntity {
    private String apikey;
    private String paytype;
    private String points;

    public String getApikey() {
        return apikey;
    }

    public String getPaytype() {
        return paytype;
    }

    public String getPoints() {
        return points;
    }

    public void setApikey(String apikey) {
        this.apikey = apikey;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public void setPoints(String points) {
        this.points = points;
    }
}
