/*
 * Describes a settings query response that holds its own result, msg and code strings plus two
 * lists: ds rows of salary settings (DsBean) and list rows of name/value pairs (ListBean). Unlike
 * the other response types it neither extends BaseEntity nor implements Parcelable, so it cannot
 * be put in an Intent as a Parcelable. All three classes are plain getter and setter holders with
 * public no-argument constructors.
 */
package com.norlaro.module.overwork.model.pojo;

import java.util.List;

public class OverworkShedingSelEntity {

    /**
     * result : success
     * msg :
     * ds : [{"isdel":0,"jb_sd_id":"20200101","kaoqin_kaishi":"890559","yuexin":5500,"shixin":22,"uid":"14","addtime":"1577875421","updatetime":"1582041655"}]
     * list : [{"name":"工资日","value":15}]
     */

    private String result;
    private String msg;
    private String code;
    /**
     * Both lists start null, and nothing here defaults them to empty, so callers must check before
     * iterating.
     */
    private List<DsBean> ds;
    private List<ListBean> list;

    public OverworkShedingSelEntity() {
    }

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public String getCode() {
        return code;
    }

    public List<DsBean> getDs() {
        return ds;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDs(List<DsBean> ds) {
        this.ds = ds;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One settings row. Here yuexin and shixin are doubles, unlike the String salary fields
     * elsewhere in the package, so an unset value reads 0.0 instead of null. isdel is an int and
     * defaults to 0.
     */
    public static class DsBean {
        /**
         * isdel : 0
         * jb_sd_id : 20200101
         * kaoqin_kaishi : 890559
         * yuexin : 5500
         * shixin : 22
         * uid : 14
         * addtime : 1577875421
         * updatetime : 1582041655
         */

        private int isdel;
        private String jb_sd_id;
        /**
         * kaoqin_kaishi, addtime and updatetime are kept as raw Strings; this class parses none of
         * them into numbers or dates.
         */
        private String kaoqin_kaishi;
        private double yuexin;
        private double shixin;
        private String uid;
        private String addtime;
        private String updatetime;

        public DsBean() {
        }

        public int getIsdel() {
            return isdel;
        }

        public String getJb_sd_id() {
            return jb_sd_id;
        }

        public String getKaoqin_kaishi() {
            return kaoqin_kaishi;
        }

        public double getYuexin() {
            return yuexin;
        }

        public double getShixin() {
            return shixin;
        }

        public String getUid() {
            return uid;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setIsdel(int isdel) {
            this.isdel = isdel;
        }

        public void setJb_sd_id(String jb_sd_id) {
            this.jb_sd_id = jb_sd_id;
        }

        public void setKaoqin_kaishi(String kaoqin_kaishi) {
            this.kaoqin_kaishi = kaoqin_kaishi;
        }

        public void setYuexin(double yuexin) {
            this.yuexin = yuexin;
        }

        public void setShixin(double shixin) {
            this.shixin = shixin;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }
    }

    /**
     * A name/value pair whose value is a String even though the sample shows a bare number, so
     * consumers must convert it themselves.
     */
    public static class ListBean {
        /**
         * name : 工资日
         * value : 15
         */

        private String name;
        private String value;

        public ListBean() {
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
