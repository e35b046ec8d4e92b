/*
 * Models a response made of msg and result strings plus a list of LaterBean items. Each LaterBean
 * is a four-string Parcelable record. The outer class offers getters only.
 */
package cn.garnetro.rongxie.rx99dai.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class LaterEntity {

    private String msg;
    private String result;
    private ArrayList<LaterBean> ds;

    public String getMsg() {
        return msg;
    }

    public String getResult() {
        return result;
    }

    /**
     * Returns the ds list itself rather than a copy, so it is null when the field was never set,
     * and changes made to it show in the entity.
     */
    public ArrayList<LaterBean> getmLates() {
        return ds;
    }

    /**
     * The only constructor takes a Parcel and there are no setters, so values arrive either from a
     * Parcel or by reflection.
     */
    public static class LaterBean implements Parcelable {

        private String id;
        private String title;
        private String txt_content;
        private String last_time;

        protected LaterBean(Parcel in) {
            this.id = in.readString();
            this.title = in.readString();
            this.txt_content = in.readString();
            this.last_time = in.readString();
        }

        public String getId() {
            return id;
        }

        public String getLast_time() {
            return last_time;
        }

        public String getTitle() {
            return title;
        }

        public String getTxt_content() {
            return txt_content;
        }

        @Override
        public String toString() {
            return "LaterBean{" +
                    "id='" + id + '\'' +
                    ", title='" + title + '\'' +
                    ", txt_content='" + txt_content + '\'' +
                    ", last_time='" + last_time + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order id, title, txt_content, last_time must match the read order in the
            // Parcel constructor, or values land in the wrong fields.
            dest.writeString(this.id);
            dest.writeString(this.title);
            dest.writeString(this.txt_content);
            dest.writeString(this.last_time);
        }

        public static final Creator<LaterBean> CREATOR = new Creator<LaterBean>() {
            @Override
            public LaterBean createFromParcel(Parcel in) {
                return new LaterBean(in);
            }

            @Override
            public LaterBean[] newArray(int size) {
                return new LaterBean[size];
            }
        };
    }
}
