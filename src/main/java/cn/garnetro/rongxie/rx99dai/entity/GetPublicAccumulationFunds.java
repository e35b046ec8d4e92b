/*
 * Holds a titled set of text fields and a list of DataInfoBean rows, each row pairing a YAER
 * string with a list string. Both classes are Serializable so they can go through Java
 * serialization. The constructor sets only stickyTitle and stickyType, and every other field stays
 * null until its setter is called.
 */
package cn.garnetro.rongxie.rx99dai.entity;

import java.io.Serializable;
import java.util.List;

public class GetPublicAccumulationFunds implements Serializable {

    private String stickyTitle;
    private int stickyType;

    /**
     * Because this is the only constructor, each new instance starts with a sticky title and type
     * chosen by the caller.
     */
    public GetPublicAccumulationFunds(String stickyTitle, int stickyType) {
        this.stickyTitle = stickyTitle;
        this.stickyType = stickyType;
    }

    @Override
    public String toString() {
        // Omits stickyTitle and stickyType, so two objects that differ only in those print the
        // same.
        return "GetPublicAccumulationFunds{" +
                "title='" + title + '\'' +
                ", titleValue='" + titleValue + '\'' +
                ", columnName='" + columnName + '\'' +
                ", YAER='" + YAER + '\'' +
                ", tpis='" + tpis + '\'' +
                ", dataInfo=" + dataInfo +
                '}';
    }

    private String title;
    private String titleValue;
    private String columnName;
    private String YAER;
    private String tpis;
    private List<DataInfoBean> dataInfo;

    public String getColumnName() {
        return columnName;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made by the caller change this object.
     */
    public List<DataInfoBean> getDataInfo() {
        return dataInfo;
    }

    public String getStickyTitle() {
        return stickyTitle;
    }

    public int getStickyType() {
        return stickyType;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleValue() {
        return titleValue;
    }

    public String getTpis() {
        return tpis;
    }

    public String getYAER() {
        return YAER;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public void setDataInfo(List<DataInfoBean> dataInfo) {
        this.dataInfo = dataInfo;
    }

    public void setStickyTitle(String stickyTitle) {
        this.stickyTitle = stickyTitle;
    }

    public void setStickyType(int stickyType) {
        this.stickyType = stickyType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleValue(String titleValue) {
        this.titleValue = titleValue;
    }

    public void setTpis(String tpis) {
        this.tpis = tpis;
    }

    public void setYAER(String YAER) {
        this.YAER = YAER;
    }

    /**
     * Static nested class, so rows can be built and serialized without an outer instance; list is
     * a single string, not a collection.
     */
    public static class DataInfoBean implements Serializable {
        @Override
        public String toString() {
            return "DataInfoBean{" +
                    "YAER='" + YAER + '\'' +
                    ", list='" + list + '\'' +
                    '}';
        }

        /**
         * This YAER is separate from the outer class's YAER, and nothing keeps the two in step.
         */
        private String YAER;
        private String list;

        public String getList() {
            return list;
        }

        public String getYAER() {
            return YAER;
        }

        public void setList(String list) {
            this.list = list;
        }

        public void setYAER(String YAER) {
            this.YAER = YAER;
        }
    }
}
