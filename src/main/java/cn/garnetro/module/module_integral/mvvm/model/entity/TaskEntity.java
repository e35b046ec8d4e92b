/*
 * Describes one task entry that Gson fills from JSON, with five keys renamed: icon to imgUrl,
 * jindou to reward, shuoming to rewardContent, state to isFinish and taskid to jf_dh_id. The keys
 * jindu, userjindu, task_code and title match their field names. All values stay strings, and only
 * getImgUrl replaces null, with an empty string.
 */
package cn.garnetro.module.module_integral.mvvm.model.entity;

import com.google.gson.annotations.SerializedName;

public class TaskEntity  {


    @SerializedName("icon")
    private String imgUrl;
    private String title;
    @SerializedName("jindou")
    private String reward;
    @SerializedName("shuoming")
    private String rewardContent;
    @SerializedName("state")
    private String isFinish;

    /**
     * userjindu has a getter but no setter, so only JSON deserialization fills it; jindu has both.
     */
    private String jindu;
    private String userjindu;
    private String task_code;
    /**
     * Filled from the JSON key taskid, so getJf_dh_id returns that value.
     */
    @SerializedName("taskid")
    private String jf_dh_id;

    /**
     * Sets five fields for locally built tasks; jindu, userjindu, task_code and jf_dh_id stay
     * null.
     */
    public TaskEntity(String imgUrl, String title, String reward, String rewardContent, String isFinish) {
        this.imgUrl = imgUrl;
        this.title = title;
        this.reward = reward;
        this.rewardContent = rewardContent;
        this.isFinish = isFinish;
    }

    public String getImgUrl() {
        // Returns an empty string instead of null, so callers always receive a non-null string.
        return imgUrl==null ? "":imgUrl;
    }

    public String getIsFinish() {
        return isFinish;
    }

    public String getJf_dh_id() {
        return jf_dh_id;
    }

    public String getJindu() {
        return jindu;
    }


    public String getReward() {
        return reward;
    }

    public String getRewardContent() {
        return rewardContent;
    }

    public String getTask_code() {
        return task_code;
    }

    public String getTitle() {
        return title;
    }

    public String getUserjindu() {
        return userjindu;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIsFinish(String isFinish) {
        this.isFinish = isFinish;
    }

    public void setJf_dh_id(String jf_dh_id) {
        this.jf_dh_id = jf_dh_id;
    }

    public void setJindu(String jindu) {
        this.jindu = jindu;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setRewardContent(String rewardContent) {
        this.rewardContent = rewardContent;
    }

    public void setTask_code(String task_code) {
        this.task_code = task_code;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
