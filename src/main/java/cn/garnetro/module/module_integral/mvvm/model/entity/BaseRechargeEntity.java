/*
 * Generic response wrapper whose fields Gson fills from JSON. T is the element type of both lists,
 * so youhui_list and the list under the JSON key list hold the same kind of item. The is_sc key
 * lands in isshow, and the other keys match the field names under Gson's default naming.
 */
package cn.garnetro.module.module_integral.mvvm.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BaseRechargeEntity<T> {

    private String result;
    private String msg;
    @SerializedName("is_sc")
    private String isshow;
    private String sc_jine;
    private String sc_id;
    private List<T> youhui_list;
    @SerializedName("list")
    private List<T> data;

    /**
     * Reads the sc_id field; getCc_id and setCc_id are the only accessors for it.
     */
    public String getCc_id() {
        return sc_id;
    }

    /**
     * Returns the stored list itself, not a copy, so edits by the caller change this object; the
     * result is null when the key was absent.
     */
    public List<T> getData() {
        return data;
    }

    public String getIsshow() {
        return isshow;
    }

    public String getMsg() {
        return msg;
    }

    public String getResult() {
        return result;
    }

    public String getSc_jine() {
        return sc_jine;
    }

    public List<T> getYouhui_list() {
        return youhui_list;
    }

    public void setCc_id(String cc_id) {
        this.sc_id = cc_id;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public void setIsshow(String isshow) {
        this.isshow = isshow;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setSc_jine(String sc_jine) {
        this.sc_jine = sc_jine;
    }

    public void setYouhui_list(List<T> youhui_list) {
        this.youhui_list = youhui_list;
    }
}
