/*
 * Groups RecordBean entries under a month string. Both the outer holder and each RecordBean are
 * plain containers with getters and setters.
 */
package cn.garnetro.rongxie.rx99dai.entity;

import java.util.List;

public class RechargeRecordEntity {

    private String month;
    /**
     * getList returns this list itself rather than a copy, so it is null until set, and changes
     * made through it show in the entity.
     */
    private List<RecordBean> list;

    public List<RecordBean> getList() {
        return list;
    }

    public String getMonth() {
        return month;
    }

    public void setList(List<RecordBean> list) {
        this.list = list;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public static class RecordBean {

        private String mobile;
        private String title;
        /**
         * The amount is kept as text; this class does no number parsing or formatting.
         */
        private String money;
        private String ordertime;
        private String status;
        /**
         * Each record carries its own month next to the outer one, and nothing here keeps the two
         * in agreement.
         */
        private String month;


        public String getMobile() {
            return mobile;
        }

        public String getMoney() {
            return money;
        }

        public String getMonth() {
            return month;
        }

        public String getOrdertime() {
            return ordertime;
        }

        public String getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public void setOrdertime(String ordertime) {
            this.ordertime = ordertime;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
