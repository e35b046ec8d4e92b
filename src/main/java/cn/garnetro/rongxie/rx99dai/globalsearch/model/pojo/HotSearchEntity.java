/*
 * Plain holder for a hot-search reply: a result string, a message string and two lists of keyword
 * strings, each read and written through its own getter and setter with no checks or copying.
 */
package cn.garnetro.rongxie.rx99dai.globalsearch.model.pojo;

import java.util.ArrayList;

/***********************************************
 * 描   述： 搜索实体
 ***********************************************/

public class HotSearchEntity {

    private String result;
    private String msg;
    /**
     * The getters return the stored list itself, so edits to that list change this object; both
     * lists stay null until set.
     */
    private ArrayList<String> hotkeys1;
    private ArrayList<String> hotkeys2;

    public ArrayList<String> getHotkeys1() {
        return hotkeys1;
    }

    public ArrayList<String> getHotkeys2() {
        return hotkeys2;
    }

    public String getMsg() {
        return msg;
    }

    public String getResult() {
        return result;
    }

    public void setHotkeys1(ArrayList<String> hotkeys1) {
        this.hotkeys1 = hotkeys1;
    }

    public void setHotkeys2(ArrayList<String> hotkeys2) {
        this.hotkeys2 = hotkeys2;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(String result) {
        this.result = result;
    }



}
