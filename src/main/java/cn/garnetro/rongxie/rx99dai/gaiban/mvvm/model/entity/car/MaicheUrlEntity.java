/*
 * Holds six string values behind plain getters and setters with no checks or conversion, so each
 * field stays null until its setter is called or something fills it by field name.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.car;

public class MaicheUrlEntity {

    /**
     * Each getter returns its field unchanged, so a value that was never set reaches callers as
     * null rather than an empty string.
     */
    private String diya;
    private String guzhi;
    private String name;
    private String result;
    private String show;
    private String url;

    public String getDiya() {
        return diya;
    }

    public String getGuzhi() {
        return guzhi;
    }

    public String getName() {
        return name;
    }

    public String getResult() {
        return result;
    }

    public String getShow() {
        return show;
    }

    public String getUrl() {
        return url;
    }

    public void setDiya(String diya) {
        this.diya = diya;
    }

    public void setGuzhi(String guzhi) {
        this.guzhi = guzhi;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setShow(String show) {
        this.show = show;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
