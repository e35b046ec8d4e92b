/*
 * Paged list reply that passes its nested DsBean as the type argument of BaseNoCodeEntity and adds
 * code, ispage and page as strings. Gson reads superclass fields too, so one parse fills both the
 * inherited parts and the fields declared here. Each DsBean is a flat item with string fields, two
 * int fields, and plain getters and setters.
 */
package com.norlaro.shiwu.model.pojo;

import cn.garnetro.library.mvvmbase.net.pojo.BaseNoCodeEntity;

public class RecObjEntity extends BaseNoCodeEntity<RecObjEntity.DsBean> {

    /**
     * Kept as strings, so a numeric page count arrives as text and has to be parsed before any
     * arithmetic.
     */
    private String code;
    private String ispage;
    private String page;


    public String getCode() {
        return code;
    }

    public String getIspage() {
        return ispage;
    }

    public String getPage() {
        return page;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setIspage(String ispage) {
        this.ispage = ispage;
    }

    public void setPage(String page) {
        this.page = page;
    }

    /**
     * Static, so Gson builds each item without an enclosing RecObjEntity. Its field names overlap
     * with RecDetailEntity, but it is a separate class, and changes to one do not carry over to
     * the other.
     */
    public static class DsBean {

        /**
         * Appears only in this item class among the entities here; it stays null when the key is
         * absent.
         */
        private String baike_url;
        private String yue;
        private String address;
        private String data;
        private String uid;
        private String sw_type;
        private String shebeiid;
        private String addtime;
        private String sw_id;
        private String name;
        private String img_url;
        /**
         * Is_shoucang and del are ints. A missing or null key gives 0, "1" or 1 gives 1, and a
         * non-numeric string makes the whole list parse fail.
         */
        private int is_shoucang;
        private int del;
        private String updatetime;

        public String getAddress() {
            return address;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getBaike_url() {
            return baike_url;
        }

        public String getData() {
            return data;
        }

        public int getDel() {
            return del;
        }

        public String getImg_url() {
            return img_url;
        }

        public int getIs_shoucang() {
            return is_shoucang;
        }

        public String getName() {
            return name;
        }

        public String getShebeiid() {
            return shebeiid;
        }

        public String getSw_id() {
            return sw_id;
        }

        public String getSw_type() {
            return sw_type;
        }

        public String getUid() {
            return uid;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public String getYue() {
            return yue;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setBaike_url(String baike_url) {
            this.baike_url = baike_url;
        }

        public void setData(String data) {
            this.data = data;
        }

        public void setDel(int del) {
            this.del = del;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public void setIs_shoucang(int is_shoucang) {
            this.is_shoucang = is_shoucang;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setShebeiid(String shebeiid) {
            this.shebeiid = shebeiid;
        }

        public void setSw_id(String sw_id) {
            this.sw_id = sw_id;
        }

        public void setSw_type(String sw_type) {
            this.sw_type = sw_type;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public void setYue(String yue) {
            this.yue = yue;
        }

    }
}
