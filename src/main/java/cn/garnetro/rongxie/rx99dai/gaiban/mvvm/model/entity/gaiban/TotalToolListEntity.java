/*
 * Holds one response that sorts tool entries into named category lists of UtilListEntity, plus
 * three string flags. The class only stores and returns values, with two exceptions:
 * getFaxianIsShow falls back to "0" when the field is null, and the chongzhi list can be reached
 * under two names. getChongzhi and getRecharge return the same field, and setRecharge is the only
 * setter that assigns it. Each other list is returned as the stored reference, so callers must
 * check for null before iterating when the response left a category out.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.gaiban;

import java.util.List;

public class TotalToolListEntity {
    private List<UtilListEntity> car;
    private List<UtilListEntity> celiangTool;
    /**
     * 查询充值相关
     */
    private List<UtilListEntity> chongzhi;
    //出行计划
    private List<UtilListEntity> chuxingjihua;
    /**
     * A flag kept as a string; when it is null, its getter returns "0" instead of null.
     */
    private String faxianIsShow;
    private List<UtilListEntity> finance;
    private List<UtilListEntity> home;
    /**
     * Unlike faxianIsShow, this flag has no default, so getIsaudit can return null.
     */
    private String isaudit;
    private List<UtilListEntity> jiankang;
    private List<UtilListEntity> life;
    private List<UtilListEntity> recommand;
    /**
     * Stored as a string, so any arithmetic or formatting is left to the caller.
     */
    private String vipPrice;
    private List<UtilListEntity> work;

    public List<UtilListEntity> getCar() {
        return this.car;
    }

    public List<UtilListEntity> getCeliangTool() {
        return this.celiangTool;
    }

    public List<UtilListEntity> getChongzhi() {
        return this.chongzhi;
    }

    public List<UtilListEntity> getChuxingjihua() {
        return this.chuxingjihua;
    }

    /**
     * Turns null into "0", so a caller such as "1".equals(getFaxianIsShow()) reads a missing value
     * as "0". An explicit empty string is passed through unchanged.
     */
    public String getFaxianIsShow() {
        return this.faxianIsShow == null ? "0" : this.faxianIsShow;
    }

    public List<UtilListEntity> getFinance() {
        return this.finance;
    }

    public List<UtilListEntity> getHome() {
        return this.home;
    }

    public String getIsaudit() {
        return this.isaudit;
    }

    public List<UtilListEntity> getJiankang() {
        return this.jiankang;
    }

    public List<UtilListEntity> getLife() {
        return this.life;
    }

    /**
     * Alias of getChongzhi that returns the same chongzhi list object, so an edit made through
     * either getter shows in both.
     */
    public List<UtilListEntity> getRecharge() {
        return this.chongzhi;
    }

    public List<UtilListEntity> getRecommand() {
        return this.recommand;
    }

    public String getVipPrice() {
        return this.vipPrice;
    }

    public List<UtilListEntity> getWork() {
        return this.work;
    }

    public void setCar(List<UtilListEntity> car) {
        this.car = car;
    }

    public void setCeliangTool(List<UtilListEntity> celiangTool) {
        this.celiangTool = celiangTool;
    }

    public void setChuxingjihua(List<UtilListEntity> chuxingjihua) {
        this.chuxingjihua = chuxingjihua;
    }

    public void setFaxianIsShow(String faxianIsShow) {
        this.faxianIsShow = faxianIsShow;
    }

    public void setFinance(List<UtilListEntity> finance) {
        this.finance = finance;
    }

    public void setHome(List<UtilListEntity> home) {
        this.home = home;
    }

    public void setJiankang(List<UtilListEntity> jiankang) {
        this.jiankang = jiankang;
    }

    public void setLife(List<UtilListEntity> life) {
        this.life = life;
    }

    /**
     * Writes the chongzhi field, so a list set here is what both getChongzhi and getRecharge
     * return.
     */
    public void setRecharge(List<UtilListEntity> recharge) {
        this.chongzhi = recharge;
    }

    public void setRecommand(List<UtilListEntity> recommand) {
        this.recommand = recommand;
    }

    public void setVipPrice(String vipPrice) {
        this.vipPrice = vipPrice;
    }

    public void setWork(List<UtilListEntity> work) {
        this.work = work;
    }
}
