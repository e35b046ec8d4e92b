/*
 * Models a reply with two arrays: qiandao_data, a list of SignBean each holding a value/day pair,
 * and user, a list of UserBean each holding eight string fields. Both nested types are inner
 * classes rather than static ones, so every instance belongs to an enclosing SignEntity.
 */
package cn.garnetro.library.mvvmbase.net.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SignEntity {


    /**
     * Neither list carries SerializedName, so Gson binds them to JSON keys spelled exactly
     * qiandao_data and user.
     */
    private ArrayList<SignBean> qiandao_data;
    private ArrayList<UserBean> user;

    public ArrayList<SignBean> getQiandao_data() {
        return qiandao_data;
    }

    public ArrayList<UserBean> getUser() {
        return user;
    }

    public void setQiandao_data(ArrayList<SignBean> qiandao_data) {
        this.qiandao_data = qiandao_data;
    }

    public void setUser(ArrayList<UserBean> user) {
        this.user = user;
    }

    /**
     * A non-static inner class, so creating one with new needs an enclosing instance, as in
     * entity.new SignBean(reward, time).
     */
    public class SignBean {

        /**
         * The Java names differ from the JSON keys: reward is read from value and time from day.
         * Renaming the fields is harmless, but changing the annotations breaks parsing.
         */
        @SerializedName("value")
        private String reward;
        @SerializedName("day")
        private String time;

        public SignBean(String reward, String time) {
            this.reward = reward;
            this.time = time;
        }

        public String getReward() {
            return reward;
        }

        public String getTime() {
            return time;
        }

        public void setReward(String reward) {
            this.reward = reward;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    /**
     * UserBean fields are all strings without annotations, so each JSON key must match its field
     * name exactly and every value is kept as text.
     */
    public class UserBean {
        private String uid;
        private String jf_id;
        private String huafei;
        private String jindou;
        private String qiandao_lx;
        private String qiandao_lev;
        private String jingdongka;
        private String isqd;


        public String getHuafei() {
            return huafei;
        }

        public String getIsqd() {
            return isqd;
        }

        public String getJf_id() {
            return jf_id;
        }

        public String getJindou() {
            return jindou;
        }

        public String getJingdongka() {
            return jingdongka;
        }

        public String getQiandao_lev() {
            return qiandao_lev;
        }

        public String getQiandao_lx() {
            return qiandao_lx;
        }

        public String getUid() {
            return uid;
        }

        public void setHuafei(String huafei) {
            this.huafei = huafei;
        }

        public void setIsqd(String isqd) {
            this.isqd = isqd;
        }

        public void setJf_id(String jf_id) {
            this.jf_id = jf_id;
        }

        public void setJindou(String jindou) {
            this.jindou = jindou;
        }

        public void setJingdongka(String jingdongka) {
            this.jingdongka = jingdongka;
        }

        public void setQiandao_lev(String qiandao_lev) {
            this.qiandao_lev = qiandao_lev;
        }

        public void setQiandao_lx(String qiandao_lx) {
            this.qiandao_lx = qiandao_lx;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
