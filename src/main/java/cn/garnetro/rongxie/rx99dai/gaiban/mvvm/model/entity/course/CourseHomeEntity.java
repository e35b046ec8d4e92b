/*
 * Holds one response with result and msg strings, a ds list of ClassificationBeanEntity, two lists
 * of Bean groups in data and data_haoke, and home_banner entries of the integral module's
 * BannerEntity.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course;

import cn.garnetro.module.module_integral.mvvm.model.entity.BannerEntity;

import java.util.List;

public class CourseHomeEntity {

    private String result;
    private String msg;
    private List<ClassificationBeanEntity> ds;
    private List<Bean> data;
    private List<Bean> data_haoke;
    private List<BannerEntity> home_banner;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public List<ClassificationBeanEntity> getDs() {
        return ds;
    }

    public List<Bean> getData() {
        return data;
    }

    public List<Bean> getData_haoke() {
        return data_haoke;
    }

    public List<BannerEntity> getHome_banner() {
        return home_banner;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setDs(List<ClassificationBeanEntity> ds) {
        this.ds = ds;
    }

    public void setData(List<Bean> data) {
        this.data = data;
    }

    public void setData_haoke(List<Bean> data_haoke) {
        this.data_haoke = data_haoke;
    }

    public void setHome_banner(List<BannerEntity> home_banner) {
        this.home_banner = home_banner;
    }

    /**
     * Each Bean is a named group with an Id and a ds list of CourseEntity, so data and data_haoke
     * both hold groups of courses. The getters return the lists as stored, or null when absent.
     */
    public static class Bean {

        /**
         * The field is spelled Id with a capital, so a mapper matching field names looks for the
         * key Id.
         */
        private String Id;
        private String name;
        private List<CourseEntity> ds;

        public List<CourseEntity> getDs() {
            return ds;
        }

        public String getId() {
            return Id;
        }

        public String getName() {
            return name;
        }

        public void setDs(List<CourseEntity> ds) {
            this.ds = ds;
        }

        public void setId(String id) {
            Id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
