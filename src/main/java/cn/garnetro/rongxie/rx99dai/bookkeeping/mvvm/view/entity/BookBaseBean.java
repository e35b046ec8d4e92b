/*
 * Generic result holder with a result string, a message and an ArrayList of T. The getters return
 * the fields as stored, so each is null until its setter is called.
 */
package cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.entity;

import java.util.ArrayList;

public class BookBaseBean<T> {

    private String result;
    private String msg;
    private ArrayList<T> list;

    public ArrayList<T> getList() {
        return list;
    }

    public String getMsg() {
        return msg;
    }

    public String getResult() {
        return result;
    }

    public void setList(ArrayList<T> list) {
        this.list = list;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(String result) {
        this.result = result;
    }

}
