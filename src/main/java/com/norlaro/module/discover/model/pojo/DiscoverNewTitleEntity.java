/*
 * Declares a headline category response as a BaseEntity whose type argument is TitleBean, the
 * nested holder of one category's values.
 */
package com.norlaro.module.discover.model.pojo;

import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;

/**
 * 说明：头条分类实体类
 **/
public class DiscoverNewTitleEntity extends BaseEntity<DiscoverNewTitleEntity.TitleBean> {


    /**
     * Plain bean whose code, mofei_id and name strings stay null until set and are stored
     * unchecked.
     */
    public static class TitleBean {

        private String code;
        private String mofei_id;
        private String name;

        public String getCode() {
            return code;
        }

        public String getMofei_id() {
            return mofei_id;
        }

        public String getName() {
            return name;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setMofei_id(String mofei_id) {
            this.mofei_id = mofei_id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

}
