/*
 * Holds a list of DsBean category rows that Gson fills from the JSON key ds. The list is exposed
 * through getDs and setDs even though the field is named list.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.ximalaya;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class XmRightCategoryListEntity {

    @SerializedName("ds")
    private List<DsBean> list;

    public List<DsBean> getDs() {
        return list;
    }

    public void setDs(List<DsBean> ds) {
        this.list = ds;
    }

    /**
     * One category row from the ds array; every field stays null or 0 when it is absent from the
     * JSON.
     */
    public static class DsBean {
        /**
         * attr_key : ageScope
         * attr_value : 18
         * category_name : 青春有你
         * display_name : 说听
         * xmly_category_id : 21
         * zjc_category_id : 10021
         */

        private String attr_key;
        /**
         * attr_key and attr_value form a key and value pair kept as strings; in the sample,
         * ageScope pairs with 18, so numeric values arrive as text and the caller must parse them.
         */
        private String attr_value;
        private String category_name;
        private String display_name;
        /**
         * The two ids have different types: the int field receives 21 directly, while
         * zjc_category_id keeps the sample's 10021 as text.
         */
        private int xmly_category_id;
        private String zjc_category_id;

        public String getAttr_key() {
            return attr_key;
        }

        public String getAttr_value() {
            return attr_value;
        }

        public String getCategory_name() {
            return category_name;
        }

        public String getDisplay_name() {
            return display_name;
        }

        public int getXmly_category_id() {
            return xmly_category_id;
        }

        public String getZjc_category_id() {
            return zjc_category_id;
        }

        public void setAttr_key(String attr_key) {
            this.attr_key = attr_key;
        }

        public void setAttr_value(String attr_value) {
            this.attr_value = attr_value;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public void setDisplay_name(String display_name) {
            this.display_name = display_name;
        }

        public void setXmly_category_id(int xmly_category_id) {
            this.xmly_category_id = xmly_category_id;
        }

        public void setZjc_category_id(String zjc_category_id) {
            this.zjc_category_id = zjc_category_id;
        }
    }
}
