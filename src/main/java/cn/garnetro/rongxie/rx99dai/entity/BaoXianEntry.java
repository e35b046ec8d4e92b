/*
 * Holds one record of eight string fields, each with a getter and setter that store and return the
 * value as given, with no parsing or checks. getId and setId override BaseBean's versions and work
 * on the Id field declared here.
 */
package cn.garnetro.rongxie.rx99dai.entity;

import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;

public class BaoXianEntry extends BaseBean {
    /**
     * Every field is a string, BXTime and IsRemind included, so callers that need a time or a flag
     * must convert the text and handle null themselves.
     */
    private String Id;

    private String UId;

    private String BXTime;

    private String BXId;

    private String BXTitle;

    private String BXImg;

    private String IsRemind;

    private String PlateId;

    /**
     * Reads the Id field of this class.
     */
    @Override
    public String getId(){
        return this.Id;
    }

    public String getUId(){
        return this.UId;
    }

    public String getBXTime(){
        return this.BXTime;
    }

    public String getBXId(){
        return this.BXId;
    }

    public String getBXTitle(){
        return this.BXTitle;
    }

    public String getBXImg(){
        return this.BXImg;
    }

    public String getIsRemind(){
        return this.IsRemind;
    }

    public String getPlateId(){
        return this.PlateId;
    }

    @Override
    public void setId(String Id){
        this.Id = Id;
    }

    public void setUId(String UId){
        this.UId = UId;
    }

    public void setBXTime(String BXTime){
        this.BXTime = BXTime;
    }

    public void setBXId(String BXId){
        this.BXId = BXId;
    }

    public void setBXTitle(String BXTitle){
        this.BXTitle = BXTitle;
    }

    public void setBXImg(String BXImg){
        this.BXImg = BXImg;
    }

    public void setIsRemind(String IsRemind){
        this.IsRemind = IsRemind;
    }

    public void setPlateId(String PlateId){
        this.PlateId = PlateId;
    }

}
