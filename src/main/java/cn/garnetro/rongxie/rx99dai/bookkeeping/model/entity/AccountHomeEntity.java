/*
 * Carries an accounts home summary: top-level income, pay and time strings, plus a list of
 * HomeBean groups. Each group has a date, a week, weekly income and pay totals, and its own
 * AccountEntity list. It extends BaseBean, and all amounts stay strings with no arithmetic here.
 */
package cn.garnetro.rongxie.rx99dai.bookkeeping.model.entity;

import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;

import java.util.List;

public class AccountHomeEntity extends BaseBean {

    private String income;
    private String pay;
    private String time;
    private List<HomeBean> list;

    public String getIncome() {
        return income;
    }

    public List<HomeBean> getList() {
        return list;
    }

    public String getPay() {
        return pay;
    }

    public String getTime() {
        return time;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public void setList(List<HomeBean> list) {
        this.list = list;
    }

    public void setPay(String pay) {
        this.pay = pay;
    }

    public void setTime(String time) {
        this.time = time;
    }


    /**
     * HomeBean is a non-static inner class, so outside code can create one only through an
     * enclosing instance, as in home.new HomeBean(), and each instance keeps a reference to that
     * AccountHomeEntity.
     */
    public class HomeBean {

        private String date;
        private String week;
        private String weekIncome;
        private String weekPay;
        private List<AccountEntity> list;

        public String getDate() {
            return date;
        }

        public List<AccountEntity> getList() {
            return list;
        }

        public String getWeek() {
            return week;
        }

        public String getWeekIncome() {
            return weekIncome;
        }

        public String getWeekPay() {
            return weekPay;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setList(List<AccountEntity> list) {
            this.list = list;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public void setWeekIncome(String weekIncome) {
            this.weekIncome = weekIncome;
        }

        public void setWeekPay(String weekPay) {
            this.weekPay = weekPay;
        }
    }
}
