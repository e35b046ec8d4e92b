/*
 * Holds eleven string fields of one entry in a tip list, each with a plain getter and setter and
 * no defaults, so unset fields read as null. Unlike the Parcelable tip info entity it cannot be
 * put in a Parcel. Its fields also differ: it has TipFrequency and TipTimes but no FrequencyDesc
 * or TTime.
 */
package cn.garnetro.rongxie.rx99dai.entity.proceeding;

import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;

public class GetMatterTipsListEntity extends BaseBean {

    private String Title;
    private String ID;
    private String Switch;
    private String TipTime;
    /**
     * TipFrequency, TipTimes and Frequency are three separate stored values; no getter derives one
     * from another.
     */
    private String TipFrequency;
    private String EndTime;
    private String TipTimes;
    private String Frequency;
    private String Note;

    public String getNote() {
        return Note;
    }

    public void setNote(String note) {
        Note = note;
    }

    /**
     * Declared below the Note accessors, but these are ordinary fields like the rest.
     */
    private String ImgUrl;
    private String TEndTime;

    public String getEndTime() {
        return EndTime;
    }

    public String getFrequency() {
        return Frequency;
    }

    public String getID() {
        return ID;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public String getSwitch() {
        return Switch;
    }

    public String getTEndTime() {
        return TEndTime;
    }

    public String getTipFrequency() {
        return TipFrequency;
    }

    public String getTipTime() {
        return TipTime;
    }

    public String getTipTimes() {
        return TipTimes;
    }

    public String getTitle() {
        return Title;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public void setFrequency(String Frequency) {
        this.Frequency = Frequency;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setImgUrl(String ImgUrl) {
        this.ImgUrl = ImgUrl;
    }

    public void setSwitch(String Switch) {
        this.Switch = Switch;
    }

    public void setTEndTime(String TEndTime) {
        this.TEndTime = TEndTime;
    }

    public void setTipFrequency(String TipFrequency) {
        this.TipFrequency = TipFrequency;
    }

    public void setTipTime(String TipTime) {
        this.TipTime = TipTime;
    }

    public void setTipTimes(String TipTimes) {
        this.TipTimes = TipTimes;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }
}
