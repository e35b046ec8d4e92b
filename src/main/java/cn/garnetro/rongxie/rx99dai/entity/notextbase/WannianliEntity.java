/*
 * Flat mutable holder of one record: an int id plus twenty-two strings, among them net_error and
 * url. Each field has its own getter and setter, with no validation, conversion or derived state.
 * Values are kept exactly as set, so null, empty or malformed strings pass through unchanged to
 * whatever reads them.
 */
package cn.garnetro.rongxie.rx99dai.entity.notextbase;

public class WannianliEntity {

    /**
     * A primitive int, so an id that is never set defaults to 0 rather than null, and callers
     * cannot tell an unset id from a real id of 0.
     */
    private int id;
    private String zhishen;
    private String xingqi;
    private String jishen;
    private String xiongshen;
    private String shiershen;
    private String wuxing;
    private String yi;
    private String ji;
    private String chongsha;
    private String yangli;
    private String yinli;
    private String baiji;
    private String taishen;
    private String shichenxiongji;
    private String erhibaxingxiu;
    private String shengxiao;
    private String xingzuo;
    private String nongli;
    private String jieri;
    private String jieqi;
    /**
     * Held as a plain string alongside the other fields rather than as a flag, so checking it
     * means testing its text for null or empty.
     */
    private String net_error;
    private String url;

    /**
     * The getters, and the setters after them, are in alphabetical order of field name rather than
     * declaration order, so find a field's accessor by its name.
     */
    public String getBaiji() {
        return baiji;
    }

    public String getChongsha() {
        return chongsha;
    }

    public String getErhibaxingxiu() {
        return erhibaxingxiu;
    }

    public int getId() {
        return id;
    }

    public String getJi() {
        return ji;
    }

    public String getJieqi() {
        return jieqi;
    }

    public String getJieri() {
        return jieri;
    }

    public String getJishen() {
        return jishen;
    }

    public String getNet_error() {
        return net_error;
    }

    public String getNongli() {
        return nongli;
    }

    public String getShengxiao() {
        return shengxiao;
    }

    public String getShichenxiongji() {
        return shichenxiongji;
    }

    public String getShiershen() {
        return shiershen;
    }

    public String getTaishen() {
        return taishen;
    }

    public String getUrl() {
        return url;
    }

    public String getWuxing() {
        return wuxing;
    }

    public String getXingqi() {
        return xingqi;
    }

    public String getXingzuo() {
        return xingzuo;
    }

    public String getXiongshen() {
        return xiongshen;
    }

    public String getYangli() {
        return yangli;
    }

    public String getYi() {
        return yi;
    }

    public String getYinli() {
        return yinli;
    }

    public String getZhishen() {
        return zhishen;
    }

    public void setBaiji(String baiji) {
        this.baiji = baiji;
    }

    public void setChongsha(String chongsha) {
        this.chongsha = chongsha;
    }

    public void setErhibaxingxiu(String erhibaxingxiu) {
        this.erhibaxingxiu = erhibaxingxiu;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setJi(String ji) {
        this.ji = ji;
    }

    public void setJieqi(String jieqi) {
        this.jieqi = jieqi;
    }

    public void setJieri(String jieri) {
        this.jieri = jieri;
    }

    public void setJishen(String jishen) {
        this.jishen = jishen;
    }

    public void setNet_error(String net_error) {
        this.net_error = net_error;
    }

    public void setNongli(String nongli) {
        this.nongli = nongli;
    }

    public void setShengxiao(String shengxiao) {
        this.shengxiao = shengxiao;
    }

    public void setShichenxiongji(String shichenxiongji) {
        this.shichenxiongji = shichenxiongji;
    }

    public void setShiershen(String shiershen) {
        this.shiershen = shiershen;
    }

    public void setTaishen(String taishen) {
        this.taishen = taishen;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWuxing(String wuxing) {
        this.wuxing = wuxing;
    }

    public void setXingqi(String xingqi) {
        this.xingqi = xingqi;
    }

    public void setXingzuo(String xingzuo) {
        this.xingzuo = xingzuo;
    }

    public void setXiongshen(String xiongshen) {
        this.xiongshen = xiongshen;
    }

    public void setYangli(String yangli) {
        this.yangli = yangli;
    }

    public void setYi(String yi) {
        this.yi = yi;
    }

    public void setYinli(String yinli) {
        this.yinli = yinli;
    }

    public void setZhishen(String zhishen) {
        this.zhishen = zhishen;
    }
}
