/*
 * Holds a response made of a result string and a list of DsBean items, each a flat record of ids,
 * text, flags and prices. Both classes are plain getter-and-setter holders with no logic, so a
 * parser that maps fields by name can fill them. Absent values keep the type default: null for
 * strings, the list and read_number, 0 for ints and 0.0 for doubles. As a result, a missing number
 * cannot be told apart from a real zero.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course;

import java.util.List;

public class Text {

    private String result;
    /**
     * Stays null until setDs is called, so code iterating the list needs a null check.
     */
    private List<DsBean> ds;

    public List<DsBean> getDs() {
        return ds;
    }

    public String getResult() {
        return result;
    }

    public void setDs(List<DsBean> ds) {
        this.ds = ds;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Static, so an item can be created on its own without an enclosing Text object.
     */
    public static class DsBean {
        private int id;
        private int cid;
        private String name;
        private String imgurl;
        private String addtime;
        private String miaosu;
        private String videourl;
        /**
         * Typed as Object, so it holds whatever the parser produced for that key. Callers must
         * check its runtime type before casting, and it may be null.
         */
        private Object read_number;
        private int all_number;
        private int sort;
        private String tags;
        private int info_ok;
        private String detailurl;
        /**
         * star and price are doubles and carry binary floating-point rounding. For example, 0.1 +
         * 0.2 gives 0.30000000000000004, which matters if prices are summed or compared for
         * equality.
         */
        private double star;
        /**
         * isdelete, isjingpin, isfree and info_ok are raw ints, and nothing in this class
         * restricts them to 0 or 1.
         */
        private int isdelete;
        private int isjingpin;
        private double price;
        private int isfree;
        private int pid;
        private String author;

        public String getAddtime() {
            return addtime;
        }

        public int getAll_number() {
            return all_number;
        }

        public String getAuthor() {
            return author;
        }

        public int getCid() {
            return cid;
        }

        public String getDetailurl() {
            return detailurl;
        }

        public int getId() {
            return id;
        }

        public String getImgurl() {
            return imgurl;
        }

        public int getInfo_ok() {
            return info_ok;
        }

        public int getIsdelete() {
            return isdelete;
        }

        public int getIsfree() {
            return isfree;
        }

        public int getIsjingpin() {
            return isjingpin;
        }

        public String getMiaosu() {
            return miaosu;
        }

        public String getName() {
            return name;
        }

        public int getPid() {
            return pid;
        }

        public double getPrice() {
            return price;
        }

        /**
         * Returns the stored reference as is, with no conversion, so the caller decides how to
         * interpret it.
         */
        public Object getRead_number() {
            return read_number;
        }

        public int getSort() {
            return sort;
        }

        public double getStar() {
            return star;
        }

        public String getTags() {
            return tags;
        }

        public String getVideourl() {
            return videourl;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setAll_number(int all_number) {
            this.all_number = all_number;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setCid(int cid) {
            this.cid = cid;
        }

        public void setDetailurl(String detailurl) {
            this.detailurl = detailurl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public void setInfo_ok(int info_ok) {
            this.info_ok = info_ok;
        }

        public void setIsdelete(int isdelete) {
            this.isdelete = isdelete;
        }

        public void setIsfree(int isfree) {
            this.isfree = isfree;
        }

        public void setIsjingpin(int isjingpin) {
            this.isjingpin = isjingpin;
        }

        public void setMiaosu(String miaosu) {
            this.miaosu = miaosu;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        /**
         * Accepts any object, including null, and no type is checked here.
         */
        public void setRead_number(Object read_number) {
            this.read_number = read_number;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setStar(double star) {
            this.star = star;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public void setVideourl(String videourl) {
            this.videourl = videourl;
        }
    }
}
