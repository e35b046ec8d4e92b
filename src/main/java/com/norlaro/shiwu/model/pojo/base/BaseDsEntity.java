/*
 * Generic response envelope read from the JSON keys msg, result and ds, with ds typed by T. ds has
 * no setter, so only deserialization fills it.
 */
package com.norlaro.shiwu.model.pojo.base;

import com.google.gson.annotations.SerializedName;

public class BaseDsEntity<T> {

    @SerializedName("msg")
    private String msg;
    @SerializedName("result")
    private String result;
    @SerializedName("ds")
    private T ds;

    public T getDs() {
        return ds;
    }

    public String getMsg() {
        return msg;
    }

    public String getResult() {
        return result;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
