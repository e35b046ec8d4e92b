/*
 * Models a response that holds a result string, a message and a list of BjBean entries, each entry
 * being a three-string record that can cross component boundaries in a Parcel. BjType itself
 * declares getters only, with no setters or constructor. A BjBean comes either from its
 * three-argument constructor or from a Parcel through CREATOR.
 */
package cn.garnetro.rongxie.rx99dai.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class BjType {
    @Override
    public String toString() {
        return "BjType{" +
                "result='" + result + '\'' +
                ", msg='" + msg + '\'' +
                ", ds=" + ds +
                '}';
    }

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller change this
     * object.
     */
    public ArrayList<BjBean> getDs() {
        return ds;
    }

    private String result;
    private String msg;
    private ArrayList<BjBean> ds;

    public static class BjBean implements Parcelable {
        public BjBean(String id, String info_type, String last_time) {
            this.id = id;
            Info_type = info_type;
            this.last_time = last_time;
        }

        private String id;
        private String Info_type;
        private String last_time;

        public String getId() {
            return id;
        }

        public String getInfo_type() {
            return Info_type;
        }

        public String getLast_time() {
            return last_time;
        }

        @Override
        public String toString() {
            return "BjBean{" +
                    "id='" + id + '\'' +
                    ", info_type='" + Info_type + '\'' +
                    ", last_time='" + last_time + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            // 0 states that nothing written contains a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes id, Info_type, last_time in that order; the Parcel constructor reads them
            // back in the same order, so adding a field means adding it at the same position in
            // both.
            dest.writeString(this.id);
            dest.writeString(this.Info_type);
            dest.writeString(this.last_time);
        }

        protected BjBean(Parcel in) {
            this.id = in.readString();
            this.Info_type = in.readString();
            this.last_time = in.readString();
        }

        public static final Creator<BjBean> CREATOR = new Creator<BjBean>() {
            @Override
            public BjBean createFromParcel(Parcel source) {
                // Delegates to the protected Parcel constructor, the only way code outside this
                // class's package and subclasses can rebuild a bean from a Parcel.
                return new BjBean(source);
            }

            @Override
            public BjBean[] newArray(int size) {
                return new BjBean[size];
            }
        };
    }
}
