/*
 * Gson target for a larger response that extends the library BaseEntity and adds six lists: user
 * records, three task lists of TaskEntity, qiandao_data of SignEntity and banner_list of
 * BannerEntity. Each list field takes the JSON key of the same name. The getters hand back the
 * stored ArrayList itself, so null means the key was absent and changes made through a getter
 * reach this object. UserBean here is this module's own nested type, separate from the library's
 * SignEntity.UserBean used by PlayBaseEntity.
 */
package cn.garnetro.module.module_integral.mvvm.model.entity;

import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;

import java.util.ArrayList;

public class SignDetail extends BaseEntity {


    private ArrayList<UserBean> user;
    /**
     * The three task lists share one element type, so the same TaskEntity key mapping (icon,
     * jindou, shuoming, state, taskid) applies to task_list_day, task_list_new and task_list_vip
     * alike.
     */
    private ArrayList<TaskEntity> task_list_day;
    private ArrayList<TaskEntity> task_list_new;
    private ArrayList<TaskEntity> task_list_vip;
    /**
     * SignEntity here is the class in this package, with value and day keys, not the library type
     * of the same simple name.
     */
    private ArrayList<SignEntity> qiandao_data;
    private ArrayList<BannerEntity> banner_list;

    public ArrayList<BannerEntity> getBanner_list() {
        return banner_list;
    }

    public ArrayList<SignEntity> getQiandao_data() {
        return qiandao_data;
    }

    public ArrayList<TaskEntity> getTask_list_day() {
        return task_list_day;
    }

    public ArrayList<TaskEntity> getTask_list_new() {
        return task_list_new;
    }

    public ArrayList<TaskEntity> getTask_list_vip() {
        return task_list_vip;
    }

    public ArrayList<UserBean> getUser() {
        return user;
    }

    public void setBanner_list(ArrayList<BannerEntity> banner_list) {
        this.banner_list = banner_list;
    }

    public void setQiandao_data(ArrayList<SignEntity> qiandao_data) {
        this.qiandao_data = qiandao_data;
    }

    public void setTask_list_day(ArrayList<TaskEntity> task_list_day) {
        this.task_list_day = task_list_day;
    }

    public void setTask_list_new(ArrayList<TaskEntity> task_list_new) {
        this.task_list_new = task_list_new;
    }

    public void setTask_list_vip(ArrayList<TaskEntity> task_list_vip) {
        this.task_list_vip = task_list_vip;
    }

    public void setUser(ArrayList<UserBean> user) {
        this.user = user;
    }

    /**
     * Non-static inner class with seven string fields, each mapped from the JSON key of the same
     * name. Every value stays a string and none is given a default, so any of them may be null.
     */
    public class UserBean {

        private String uid;
        private String qiandao_lev;
        private String isqd;
        private String jindou;
        private String huafei;
        private String jingdongka;
        private String jf_id;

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

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
