/*
 * Plain holder for a result code and a list of ListBean records, each record made of nine string
 * fields. It does no parsing or validation and implements neither Parcelable nor Serializable. Its
 * toString prints the whole list through each ListBean's own toString.
 */
package cn.garnetro.rongxie.rx99dai.entity.gongju;

import java.util.List;

/**
 * 获取用户所有数据实体类
 */

public class GetUserInfoEntity {

    /**
     * result : 1
     */

    private String result;
    /**
     * Stays null until set. getList returns this same list object rather than a copy, so changes a
     * caller makes to it show up here.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * result is a string such as "1", so compare it with equals and not as an int.
     */
    public String getResult() {
        return result;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setResult(String result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "GetUserInfoEntity{" +
                "result='" + result + '\'' +
                ", list=" + list +
                '}';
    }

    /**
     * Each record keeps userId, name and idcard alongside zh, gsmc, lasttime, city, jczt and flag,
     * all as raw strings with no checks. flag therefore has to be compared with equals, and
     * lasttime parsed by whatever needs it as a time.
     */
    public static class ListBean {
        /**
         * lasttime : 20160817120441
         * jczt : 正常参保
         * flag : 1
         */

        private String userId;
        private String name;
        private String idcard;
        private String zh;
        private String gsmc;
        private String lasttime;
        private String city;
        private String jczt;
        private String flag;

        public String getCity() {
            return city;
        }

        public String getFlag() {
            return flag;
        }

        public String getGsmc() {
            return gsmc;
        }

        public String getIdcard() {
            return idcard;
        }

        public String getJczt() {
            return jczt;
        }

        public String getLasttime() {
            return lasttime;
        }

        public String getName() {
            return name;
        }

        public String getUserId() {
            return userId;
        }

        public String getZh() {
            return zh;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public void setGsmc(String gsmc) {
            this.gsmc = gsmc;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public void setJczt(String jczt) {
            this.jczt = jczt;
        }

        public void setLasttime(String lasttime) {
            this.lasttime = lasttime;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setZh(String zh) {
            this.zh = zh;
        }

        /**
         * Prints every field, name and idcard included, and shows a null as 'null' inside the
         * quotes, so all values appear verbatim wherever this output goes.
         */
        @Override
        public String toString() {
            return "ListBean{" +
                    "userId='" + userId + '\'' +
                    ", name='" + name + '\'' +
                    ", idcard='" + idcard + '\'' +
                    ", zh='" + zh + '\'' +
                    ", gsmc='" + gsmc + '\'' +
                    ", lasttime='" + lasttime + '\'' +
                    ", city='" + city + '\'' +
                    ", jczt='" + jczt + '\'' +
                    ", flag='" + flag + '\'' +
                    '}';
        }
    }
}
