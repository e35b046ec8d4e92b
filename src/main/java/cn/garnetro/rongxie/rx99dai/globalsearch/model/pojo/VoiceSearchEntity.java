/*
 * Holds a voice-search reply: a procode string, a result string, a message string and one matched
 * tool item, each exposed through a plain getter and setter.
 */
package cn.garnetro.rongxie.rx99dai.globalsearch.model.pojo;

import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.gaiban.UtilItemEntity;

public class VoiceSearchEntity {

    private String procode;
    private String result;
    private String msg;
    /**
     * A single tool item rather than a list, so a reply carries at most one match; it is null
     * until set.
     */
    private UtilItemEntity funcmodel;

    public UtilItemEntity getFuncmodel() {
        return funcmodel;
    }

    public String getMsg() {
        return msg;
    }

    public String getProcode() {
        return procode;
    }

    public String getResult() {
        return result;
    }

    public void setFuncmodel(UtilItemEntity funcmodel) {
        this.funcmodel = funcmodel;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setProcode(String procode) {
        this.procode = procode;
    }

    public void setResult(String result) {
        this.result = result;
    }

}
