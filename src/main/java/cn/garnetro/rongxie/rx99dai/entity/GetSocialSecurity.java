/*
 * Holds a column name, a YAER string and a list of DataInfoBean entries, each entry with its own
 * YAER and a list string. The class is Serializable so the whole tree can go through Java
 * serialization. The nested class is Serializable too, which Java serialization requires for every
 * object reached through dataInfo.
 */
package cn.garnetro.rongxie.rx99dai.entity;

import android.os.Parcel;

import java.io.Serializable;
import java.util.List;

public class GetSocialSecurity implements Serializable {

    private String columnName;
    private String YAER;
    private List<DataInfoBean> dataInfo;

    @Override
    public String toString() {
        return "GetSocialSecurity{" +
                "columnName='" + columnName + '\'' +
                ", YAER='" + YAER + '\'' +
                ", dataInfo=" + dataInfo +
                '}';
    }

    /**
     * This is the only declared constructor. It fills columnName and YAER from the next two parcel
     * strings and leaves dataInfo null.
     */
    protected GetSocialSecurity(Parcel in) {
        columnName = in.readString();
        YAER = in.readString();
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public String getYAER() {
        return YAER;
    }

    public void setYAER(String YAER) {
        this.YAER = YAER;
    }

    public List<DataInfoBean> getDataInfo() {
        return dataInfo;
    }

    public void setDataInfo(List<DataInfoBean> dataInfo) {
        this.dataInfo = dataInfo;
    }

    /**
     * Static, so each entry can be built and serialized without an enclosing GetSocialSecurity.
     */
    public static class DataInfoBean implements Serializable {

        private String YAER;
        /**
         * Despite its name, this is a single String, not a collection.
         */
        private String list;

        @Override
        public String toString() {
            return "DataInfoBean{" +
                    "YAER='" + YAER + '\'' +
                    ", list='" + list + '\'' +
                    '}';
        }

        public String getYAER() {
            return YAER;
        }

        public void setYAER(String YAER) {
            this.YAER = YAER;
        }

        public String getList() {
            return list;
        }

        public void setList(String list) {
            this.list = list;
        }
    }
}
