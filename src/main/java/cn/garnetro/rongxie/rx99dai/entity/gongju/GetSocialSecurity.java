/*
 * Holds a column name, a YAER value and a list of DataInfoBean rows, each row pairing its own YAER
 * with a list string. The outer class and the row class are both Serializable, so the whole tree
 * can go through Java serialization as long as the List implementation is serializable too.
 */
package cn.garnetro.rongxie.rx99dai.entity.gongju;

import android.os.Parcel;

import java.io.Serializable;
import java.util.List;

public class GetSocialSecurity implements Serializable
{
    /**
     * columnName : YAER
     * YAER : YAER
     * dataInfo : [{"YAER":"2017.01","list":{}},{"YAER":"2017.02","list":{}},{"YAER":"2017.03","list":{}},{"YAER":"2017.04","list":{}},{"YAER":"2017.05","list":{}},{"YAER":"2017.06","list":{}},{"YAER":"2017.07","list":{}},{"YAER":"2017.08","list":{}}]
     */

    private String columnName;
    private String YAER;
    private List<DataInfoBean> dataInfo;

    /**
     * Reads only columnName and then YAER, and leaves dataInfo null until setDataInfo is called.
     */
    protected GetSocialSecurity(Parcel in) {
        columnName = in.readString();
        YAER = in.readString();
    }

    public String getColumnName() {
        return columnName;
    }

    public List<DataInfoBean> getDataInfo() {
        return dataInfo;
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

    public void setYAER(String YAER) {
        this.YAER = YAER;
    }

    @Override
    public String toString() {
        return "GetSocialSecurity{" +
                "columnName='" + columnName + '\'' +
                ", YAER='" + YAER + '\'' +
                ", dataInfo=" + dataInfo +
                '}';
    }

    /**
     * Must stay Serializable: serializing the outer object walks into every row in dataInfo, and a
     * non-serializable row would throw NotSerializableException.
     */
    public static class DataInfoBean implements Serializable {
        /**
         * YAER : 2017.01
         * list : {}
         */

        private String YAER;
        private String list;


        public String getYAER() {
            return YAER;
        }

        public String getList() {
            return list;
        }

        public void setList(String list) {
            this.list = list;
        }

        public void setYAER(String YAER) {
            this.YAER = YAER;
        }

        @Override
        public String toString() {
            return "DataInfoBean{" +
                    "YAER='" + YAER + '\'' +
                    ", list='" + list + '\'' +
                    '}';
        }
    }
}
