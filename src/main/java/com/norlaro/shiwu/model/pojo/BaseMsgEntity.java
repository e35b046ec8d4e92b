/*
 * Generic reply wrapper holding msg, result, ispage and a ds list of T. Gson fills T properly only
 * when it is given the full parameterized type, for example through a TypeToken; if it gets the
 * raw class, the list elements come back as maps.
 */
package com.norlaro.shiwu.model.pojo;

import java.util.ArrayList;

public class BaseMsgEntity<T> {
    private String msg;
    private String result;
    private String ispage;

    public ArrayList<T> getDs() {
        return ds;
    }

    public void setDs(ArrayList<T> ds) {
        this.ds = ds;
    }

    private ArrayList<T> ds;//对象数据

    public String getIspage() {
        return ispage;
    }

    public void setIspage(String ispage) {
        this.ispage = ispage;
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
