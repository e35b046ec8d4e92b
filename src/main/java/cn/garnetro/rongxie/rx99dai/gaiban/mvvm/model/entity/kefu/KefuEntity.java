/*
 * Holds five plain string values, each returned unchanged by its getter; four of them also have
 * setters, and no accessor checks, trims or converts what it stores.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.kefu;

public class KefuEntity{
    /**
     * No setter or constructor here assigns ext, so it only gets a value through reflection-based
     * deserialization.
     */
    private String ext;
    private String QQ;
    private String QQQ;
    private String result;
    private String tele;

    public String getExt() {
        return ext;
    }

    public String getQQ() {
        return QQ;
    }

    public String getQQQ() {
        return QQQ;
    }

    public String getResult() {
        return result;
    }

    public String getTele() {
        return tele;
    }

    public void setQQ(String QQ) {
        this.QQ = QQ;
    }

    public void setQQQ(String QQQ) {
        this.QQQ = QQQ;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setTele(String tele) {
        this.tele = tele;
    }
}
