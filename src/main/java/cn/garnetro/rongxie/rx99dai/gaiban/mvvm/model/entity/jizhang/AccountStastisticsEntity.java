/*
 * Models an accounting-statistics response: a list of rows, where each row holds a result, a msg,
 * a monthList string, a list of per-month entries and a list of summary entries. Every value is
 * kept as a string and no code here parses or totals them, so any number handling happens in the
 * callers. The types only store and return values, with no defaults and no Parcelable support, so
 * any list or field may come back null.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.jizhang;

import java.util.List;

public class AccountStastisticsEntity {

    /**
     * Has both a getter and a setter, unlike the Rows field in AccountModelListEntity.
     */
    private List<RowsBean> Rows;

    public List<RowsBean> getRows() {
        return this.Rows;
    }

    public void setRows(List<RowsBean> Rows) {
        this.Rows = Rows;
    }

    /**
     * One statistics row. list and mList are separate collections of different types, and
     * monthList is a single string, not a list.
     */
    public static class RowsBean {


        private String result;
        private List<ListBean> list;
        private String monthList;
        private List<MListBean> mList;
        /**
         * Has a getter but no setter, so within this class it is never assigned.
         */
        private String msg;

        public String getResult() {
            return this.result;
        }

        public List<ListBean> getList() {
            return this.list;
        }

        public String getMonthList() {
            return this.monthList;
        }

        /**
         * Returns the mList field, whose getter and setter use the capitalised name MList.
         */
        public List<MListBean> getMList() {
            return this.mList;
        }

        public String getMsg() {
            return this.msg;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setMonthList(String monthList) {
            this.monthList = monthList;
        }

        public void setMList(List<MListBean> mList) {
            this.mList = mList;
        }

        /**
         * One month entry made of month, shouru and zhichu, all stored as strings exactly as
         * received.
         */
        public static class ListBean {

            private String month;
            private String shouru;
            private String zhichu;

            public String getMonth() {
                return this.month;
            }

            public String getShouru() {
                return this.shouru;
            }

            public String getZhichu() {
                return this.zhichu;
            }

            public void setMonth(String month) {
                this.month = month;
            }

            public void setShouru(String shouru) {
                this.shouru = shouru;
            }

            public void setZhichu(String zhichu) {
                this.zhichu = zhichu;
            }
        }

        /**
         * Twelve string fields in four groups of three. The groups share the prefixes rc, rq, yz
         * and jd, and each group has the suffixes sr, zc and ye. No value is computed from the
         * others, so each one is only as consistent as the data it was filled from.
         */
        public static class MListBean {

            private String rcsr;
            private String rczc;
            private String rcye;
            private String rqsr;
            private String rqzc;
            private String rqye;
            private String yzsr;
            private String yzzc;
            private String yzye;
            private String jdsr;
            private String jdzc;
            private String jdye;

            public String getRcsr() {
                return this.rcsr;
            }

            public String getRczc() {
                return this.rczc;
            }

            public String getRcye() {
                return this.rcye;
            }

            public String getRqsr() {
                return this.rqsr;
            }

            public String getRqzc() {
                return this.rqzc;
            }

            public String getRqye() {
                return this.rqye;
            }

            public String getYzsr() {
                return this.yzsr;
            }

            public String getYzzc() {
                return this.yzzc;
            }

            public String getYzye() {
                return this.yzye;
            }

            public String getJdsr() {
                return this.jdsr;
            }

            public String getJdzc() {
                return this.jdzc;
            }

            public String getJdye() {
                return this.jdye;
            }

            public void setRcsr(String rcsr) {
                this.rcsr = rcsr;
            }

            public void setRczc(String rczc) {
                this.rczc = rczc;
            }

            public void setRcye(String rcye) {
                this.rcye = rcye;
            }

            public void setRqsr(String rqsr) {
                this.rqsr = rqsr;
            }

            public void setRqzc(String rqzc) {
                this.rqzc = rqzc;
            }

            public void setRqye(String rqye) {
                this.rqye = rqye;
            }

            public void setYzsr(String yzsr) {
                this.yzsr = yzsr;
            }

            public void setYzzc(String yzzc) {
                this.yzzc = yzzc;
            }

            public void setYzye(String yzye) {
                this.yzye = yzye;
            }

            public void setJdsr(String jdsr) {
                this.jdsr = jdsr;
            }

            public void setJdzc(String jdzc) {
                this.jdzc = jdzc;
            }

            public void setJdye(String jdye) {
                this.jdye = jdye;
            }
        }
    }
}
