/*
 * Holds one user's data for one day as a LitePal row: a date string, uid, a year-month key,
 * numeric dvFlow and dvPain, free-text fields and "1"/"0" string flags. Constructors fill it for
 * today, for a given LocalDate, from another record or from a PeriodEntity.PeriodBean. clear() and
 * setState() reset or overwrite it in place. The ism… and isMis… getters turn the stored strings
 * and numbers into booleans. Three flag fields are marked ignore, so they never reach the table.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.dao;

import cn.garnetro.rongxie.rx99dai.entity.PeriodEntity;
import cn.garnetro.rongxie.rx99dai.mvvm.model.UserInfoModel;

import org.joda.time.LocalDate;
import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class CalendarEntity extends LitePalSupport {

    /**
     * Copy constructor. The four flags are normalised to "1"/"0" through their boolean getters.
     * mPaiNuan is normalised the same way through ismPaiNuan(), and isUpdate is copied as is.
     */
    public CalendarEntity(CalendarEntity selectDayCanlendarEntity) {
        // getDate() parses the source's string and toString() writes it back, so the yyyy-MM-dd
        // form is kept; a malformed source date throws here.
        this.date = selectDayCanlendarEntity.getDate().toString();
        this.uid = selectDayCanlendarEntity.getUid();
        this.yearAndmorth = selectDayCanlendarEntity.getYearAndmorth();
        this.mPaiNuan = selectDayCanlendarEntity.ismPaiNuan() ? "1" : "0";
        this.isUpdate = selectDayCanlendarEntity.getIsUpdate();
        this.dvFlow = selectDayCanlendarEntity.getDvFlow();
        this.dvPain = selectDayCanlendarEntity.getDvPain();
        this.aiai = selectDayCanlendarEntity.getAiai();
        this.weight = selectDayCanlendarEntity.getWeight();
        this.tiwen = selectDayCanlendarEntity.getTiwen();
        this.xinqing = selectDayCanlendarEntity.getXinqing();
        this.haoxiguan = selectDayCanlendarEntity.getHaoxiguan();
        this.cusmtomeString = selectDayCanlendarEntity.getCusmtomeString();
        this.selectString = selectDayCanlendarEntity.getSelectString();
        // ismZanTing and ismKaishi call equals on the source's fields without a null check, so the
        // source must hold non-null mZanTing and mKaishi. A value such as "" after clear() comes
        // out as "0".
        this.mZanTing = selectDayCanlendarEntity.ismZanTing() ? "1" : "0";
        this.misYy = selectDayCanlendarEntity.isMisYy() ? "1" : "0";
        this.misJq = selectDayCanlendarEntity.isMisJq() ? "1" : "0";
        this.mKaishi = selectDayCanlendarEntity.ismKaishi() ? "1" : "0";
    }

    /**
     * Resets every day-specific field in memory but keeps date, uid and yearAndmorth, so the
     * object still names the same day and user. Nothing is saved here. Flags go back to "", which
     * every flag getter reads as false.
     */
    public void clear() {
        mPaiNuan = "";
        isUpdate = "0";
        dvFlow = 0;
        dvPain = 0;
        aiai = "";
        weight = "";
        tiwen = "";
        xinqing = "";
        haoxiguan = "";
        cusmtomeString = "";
        selectString = "";
        mZanTing = "";
        misYy = "";
        misJq = "";
        mKaishi = "";
    }

    /**
     * An empty record for the current day in the default time zone, with uid taken from
     * UserInfoModel. Strings start as "" rather than null, so the getters that call isEmpty or
     * equals directly do not throw.
     */
    public CalendarEntity() {
        this.date = new LocalDate().toString();
        this.uid = UserInfoModel.getInstance().getUserId();
        // The month is not zero-padded: March gives the suffix "-3", not "-03", so this key does
        // not match the month part of date.
        this.yearAndmorth = new LocalDate().getYear() + "-" + new LocalDate().getMonthOfYear();
        this.mPaiNuan = "";
        this.isUpdate = "0";
        this.dvFlow = 0; //设置初始值
        this.dvPain = 0;
        this.aiai = "";
        this.weight = "";
        this.tiwen = "";
        this.xinqing = "";
        this.haoxiguan = "";
        this.cusmtomeString = "";
        this.selectString = "";
        this.mZanTing = "";
        this.misYy = "";
        this.misJq = "";
        this.mKaishi = "";
    }

    /**
     * date and yearAndmorth are taken from periodBean as is, not derived from each other.
     * mPaiNuan, isUpdate, misYy and misJq are not set and stay null. Only the null-checking
     * ismPaiNuan, isMisYy and isMisJq accept that, and a copy of this object carries isUpdate as
     * null.
     */
    public CalendarEntity(PeriodEntity.PeriodBean periodBean) {
        this.uid = UserInfoModel.getInstance().getUserId();
        this.yearAndmorth = periodBean.getYearAndmorth();
        this.mKaishi = periodBean.getKaishi();
        this.mZanTing = periodBean.getmZanTing();
        this.date = periodBean.getDate();
        this.dvPain = periodBean.getDvPain();
        this.dvFlow = periodBean.getDvFlow();
        this.aiai = periodBean.getAiai();
        this.weight = periodBean.getWeight();
        // Because of short-circuiting, the status is read only when the temperature is positive.
        // For example, 36.5 with status S gives "36.5°C(S)". A temperature of 0 or an empty status
        // gives "", which keeps ismTongji false unless weight is set.
        if (periodBean.getTemperature() - 0 <= 0 || periodBean.getTemoeratureStatus().isEmpty()) {
            this.tiwen = "";
        } else {
            this.tiwen = periodBean.getTemperature() + "°C" + "(" + periodBean.getTemoeratureStatus() + ")";
        }
        this.xinqing = periodBean.getXinqing();
        this.haoxiguan = periodBean.getHaoxiguan();
        this.cusmtomeString = periodBean.getCusmtomeString();
        this.selectString = periodBean.getSelectString();
    }

    /**
     * Same defaults as the no-arg constructor but for the given day; date and yearAndmorth both
     * come from the one argument, so they always agree.
     */
    public CalendarEntity(LocalDate date) {
        this.date = date.toString();
        this.uid = UserInfoModel.getInstance().getUserId();
        this.yearAndmorth = date.getYear() + "-" + date.getMonthOfYear();
        this.mPaiNuan = "";
        this.isUpdate = "0";
        this.dvFlow = 0; //设置初始值
        this.dvPain = 0;
        this.aiai = "";
        this.weight = "";
        this.tiwen = "";
        this.xinqing = "";
        this.haoxiguan = "";
        this.cusmtomeString = "";
        this.selectString = "";
        this.mZanTing = "";
        this.misYy = "";
        this.misJq = "";
        this.mKaishi = "";
    }

    /**
     * uid and isUpdate are left out of this text.
     */
    @Override
    public String toString() {
        return "CalendarEntity{" +
                "date='" + date + '\'' +
                ", yearAndmorth='" + yearAndmorth + '\'' +
                ", mZanTing=" + mZanTing +
                ", mPaiNuan=" + mPaiNuan +
                ", misYy=" + misYy +
                ", misJq=" + misJq +
                ", mKaishi=" + mKaishi +
                ", dvPain=" + dvPain +
                ", dvFlow=" + dvFlow +
                ", aiai='" + aiai + '\'' +
                ", weight='" + weight + '\'' +
                ", tiwen='" + tiwen + '\'' +
                ", xinqing='" + xinqing + '\'' +
                ", haoxiguan='" + haoxiguan + '\'' +
                ", cusmtomeString='" + cusmtomeString + '\'' +
                ", selectString='" + selectString + '\'' +
                '}';
    }

    /**
     * 当天日期
     */
    @Column(nullable = false)
    private String date;
    /**
     * 用户id
     */
    @Column(nullable = false)
    private String uid;
    /**
     * 年月保存
     */
    @Column
    private String yearAndmorth;
    /**
     * 月经来临
     */
    @Column(ignore = true)
    private String mPaiNuan;

    /***
     * 是否更新过数据
     */
    @Column(defaultValue = "0")
    private String isUpdate;

    /**
     * 今日暂停
     */
    @Column
    private String mZanTing;
    /**
     * 预测月经
     */
    @Column(ignore = true)
    private String misYy;
    /**
     *  "1"是亲密日
     */
    @Column(ignore = true)
    private String misJq;
    /**
     * 月经开始
     */
    @Column
    private String mKaishi;


    /**
     * 经期疼痛中的疼痛程度
     */
    @Column
    private int dvPain;
    /**
     * 经期出血中的出血量
     */
    @Column
    private int dvFlow;

    /**
     * ismAiAiKong and ismAixin both call isEmpty on this field, so it must not be null when they
     * run.
     */
    @Column
    private String aiai;
    /**
     * 体重分析
     */
    @Column
    private String weight;

    /**
     * 体温分析
     */
    @Column
    private String tiwen;
    /**
     * 日记保存
     */
    @Column
    private String xinqing;
    /**
     * 好习惯
     */
    @Column
    private String haoxiguan;
    /**
     * 自定义标签保存
     */
    @Column
    private String cusmtomeString;
    /**
     * 提前选择好的保存
     */
    @Column
    private String selectString;

    public String getAiai() {
        return aiai;
    }

    public String getCusmtomeString() {
        return cusmtomeString;
    }

    /**
     * Parses the stored string on each call and returns a fresh LocalDate; setDate and the
     * constructors write the matching toString form.
     */
    public LocalDate getDate() {
        return new LocalDate(date);
    }

    public int getDvFlow() {
        return dvFlow;
    }

    public int getDvPain() {
        return dvPain;
    }

    public String getHaoxiguan() {
        return haoxiguan;
    }

    public String getIsUpdate() {
        return isUpdate;
    }

    public String getSelectString() {
        return selectString;
    }

    public String getTiwen() {
        return tiwen;
    }

    public String getUid() {
        return uid;
    }

    public String getWeight() {
        return weight;
    }

    public String getXinqing() {
        return xinqing;
    }

    public String getYearAndmorth() {
        return yearAndmorth;
    }

    /**
     * Null, "", "0" and any other value besides "1" read as false.
     */
    public boolean isMisJq() {
        return misJq != null && misJq.equals("1");
    }

    public boolean isMisYy() {
        return misYy != null && misYy.equals("1");
    }

    /**
     * Splits a non-empty aiai in two: this is true unless aiai equals the literal that ismAixin
     * checks. An empty aiai makes both false.
     */
    public boolean ismAiAiKong() {
        return !aiai.isEmpty() && !aiai.equals("无措施");
    }

    public boolean ismAixin() {
        return !aiai.isEmpty() && aiai.equals("无措施");
    }

    /**
     * True when either level is non-zero, negative values included; for example dvFlow 0 with
     * dvPain 2 gives true.
     */
    public boolean ismBiaoQian() {
        return dvFlow != 0 || dvPain != 0;
    }

    public boolean ismDainzan() {
        return !haoxiguan.isEmpty();
    }

    /**
     * True if either selectString or cusmtomeString is non-empty.
     */
    public boolean ismHuaBan() {
        return !selectString.isEmpty() || !cusmtomeString.isEmpty();
    }

    /**
     * Only the exact string "1" is true; a null mKaishi throws NullPointerException here.
     */
    public boolean ismKaishi() {
        return mKaishi.equals("1");
    }

    public boolean ismPaiNuan() {
        return mPaiNuan != null && mPaiNuan.equals("1");
    }

    public boolean ismRiji() {
        return !xinqing.isEmpty();
    }

    /**
     * Either measurement being non-empty is enough; the tiwen "" that the PeriodBean constructor
     * writes for a missing reading does not count.
     */
    public boolean ismTongji() {
        return !tiwen.isEmpty() || !weight.isEmpty();
    }

    /**
     * Like ismKaishi, this has no null check, and only "1" counts as true.
     */
    public boolean ismZanTing() {
        return mZanTing.equals("1");
    }

    public void setAiai(String aiai) {
        this.aiai = aiai;
    }

    public void setCusmtomeString(String cusmtomeString) {
        this.cusmtomeString = cusmtomeString;
    }

    public void setDate(LocalDate date) {
        this.date = date.toString();
    }

    public void setDvFlow(int dvFlow) {
        this.dvFlow = dvFlow;
    }

    public void setDvPain(int dvPain) {
        this.dvPain = dvPain;
    }

    public void setHaoxiguan(String haoxiguan) {
        this.haoxiguan = haoxiguan;
    }

    /**
     * Stored as given, and only "1" later reads as true. The field is ignored by LitePal, so the
     * value is never saved.
     */
    public void setMisJq(String misJq) {
        this.misJq = misJq;
    }

    public void setMisYy(String misYy) {
        this.misYy = misYy;
    }

    public void setSelectString(String selectString) {
        this.selectString = selectString;
    }

    /**
     * Overwrites this record with another's data, with the same mapping as the copy constructor.
     * isUpdate is copied as is, and the flags, mPaiNuan included, are normalised to
     * "1"/"0".
     */
    public void setState(CalendarEntity selectDayCanlendarEntity) {
        // Also replaces date and uid, so the target takes on the source's day and owner. The
        // source needs non-null mZanTing and mKaishi, just as for the copy constructor.
        this.date = selectDayCanlendarEntity.getDate().toString();
        this.uid = selectDayCanlendarEntity.getUid();
        this.yearAndmorth = selectDayCanlendarEntity.getYearAndmorth();
        this.mPaiNuan = selectDayCanlendarEntity.ismPaiNuan() ? "1" : "0";
        this.isUpdate = selectDayCanlendarEntity.getIsUpdate();
        this.dvFlow = selectDayCanlendarEntity.getDvFlow();
        this.dvPain = selectDayCanlendarEntity.getDvPain();
        this.aiai = selectDayCanlendarEntity.getAiai();
        this.weight = selectDayCanlendarEntity.getWeight();
        this.tiwen = selectDayCanlendarEntity.getTiwen();
        this.xinqing = selectDayCanlendarEntity.getXinqing();
        this.haoxiguan = selectDayCanlendarEntity.getHaoxiguan();
        this.cusmtomeString = selectDayCanlendarEntity.getCusmtomeString();
        this.selectString = selectDayCanlendarEntity.getSelectString();
        this.mZanTing = selectDayCanlendarEntity.ismZanTing() ? "1" : "0";
        this.misYy = selectDayCanlendarEntity.isMisYy() ? "1" : "0";
        this.misJq = selectDayCanlendarEntity.isMisJq() ? "1" : "0";
        this.mKaishi = selectDayCanlendarEntity.ismKaishi() ? "1" : "0";
    }

    public void setTiwen(String tiwen) {
        this.tiwen = tiwen;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setXinqing(String xinqing) {
        this.xinqing = xinqing;
    }

    public void setmKaishi(String mKaishi) {
        this.mKaishi = mKaishi;
    }

    /**
     * mPaiNuan is ignored by LitePal, so this value lives only in memory.
     */
    public void setmPaiNuan(String mPaiNuan) {
        this.mPaiNuan = mPaiNuan;
    }

    public void setmZanTing(String mZanTing) {
        this.mZanTing = mZanTing;
    }
}
