/*
 * Holds statistics as a result and msg status, a yearList of year strings, and a list of rows with
 * month, income, pay and balance. Every value is a string and nothing here computes one value from
 * another, so balance is whatever was set, not income minus pay.
 */
package cn.garnetro.rongxie.rx99dai.bookkeeping.model.entity;

import java.util.List;

public class BookKeepStatisticEntity {

    private String result;
    private String msg;
    private List<YearBean> yearList;
    private List<RowsBean> list;

    public List<RowsBean> getList() {
        return list;
    }

    public String getMsg() {
        return msg;
    }

    public String getResult() {
        return result;
    }

    public List<YearBean> getYearList() {
        return yearList;
    }

    public void setList(List<RowsBean> list) {
        this.list = list;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setYearList(List<YearBean> yearList) {
        this.yearList = yearList;
    }

    /**
     * Because it is static nested, a YearBean can be created without a BookKeepStatisticEntity
     * instance.
     */
    public static class YearBean {

        private String year;

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }
    }

    /**
     * Like YearBean, a static nested class; a row's four strings are set independently, and each
     * can be null.
     */
    public static class RowsBean {

        private String month;
        private String income;
        private String pay;
        private String balance;

        public String getBalance() {
            return balance;
        }

        public String getIncome() {
            return income;
        }

        public String getMonth() {
            return month;
        }

        public String getPay() {
            return pay;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public void setPay(String pay) {
            this.pay = pay;
        }
    }
}
