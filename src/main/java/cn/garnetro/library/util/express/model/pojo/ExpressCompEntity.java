/*
 * Response model for a courier list: the BaseEntity envelope is typed with DsBean. Each DsBean is
 * one courier, with id, image, name, pinyin, shouzimu and url.
 */
package cn.garnetro.library.util.express.model.pojo;

import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;

public class ExpressCompEntity extends BaseEntity<ExpressCompEntity.DsBean> {

    /**
     * The fields have getters only and no setters, so values reach them without going through this
     * class's methods.
     */
    public static class DsBean {
        private int id;
        private String img;
        private String name;
        private String pinyin;
        private String shouzimu;
        private String url;

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public String getPinyin() {
            return pinyin;
        }

        public String getShouzimu() {
            return shouzimu;
        }

        public String getUrl() {
            return url;
        }
    }
}
