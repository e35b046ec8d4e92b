/*
 * Holds one date's data: date and week strings, income and pay values, a result and message, a
 * list of model-layer AccountEntity records and a list of strings. getIncome and getPay turn a
 * missing value into an empty string; every other getter returns its field as stored.
 */
package cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.entity;

import java.util.List;

public class DateEntity {
    private String date; //日期
    private String income;
    private String pay;
    private String msg;
    private String result;
    private String week;
    /**
     * This is the model package's AccountEntity, not the one in this view entity package, which is
     * why the full name is written out.
     */
    private List<cn.garnetro.rongxie.rx99dai.bookkeeping.model.entity.AccountEntity> list;
    private List<String> listM;

    public String getDate() {
        return date;
    }

    public String getIncome() {
        // Null comes back as "", so callers can display or concatenate it without a null check,
        // although a stored "" then looks the same as a missing value.
        return income==null ? "":income;
    }

    public List<cn.garnetro.rongxie.rx99dai.bookkeeping.model.entity.AccountEntity> getList() {
        return list;
    }

    public List<String> getListM() {
        return listM;
    }

    public String getMsg() {
        return msg;
    }

    public String getPay() {
        return pay==null ? "":pay;
    }

    public String getResult() {
        return result;
    }

    public String getWeek() {
        return week;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public void setList(List<cn.garnetro.rongxie.rx99dai.bookkeeping.model.entity.AccountEntity> list) {
        this.list = list;
    }

    public void setListM(List<String> listM) {
        this.listM = listM;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPay(String pay) {
        this.pay = pay;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setWeek(String week) {
        this.week = week;
    }
}
