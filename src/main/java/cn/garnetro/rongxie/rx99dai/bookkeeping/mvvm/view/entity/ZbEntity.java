package cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Reply of getaccountbook: the user's account books (账本).
 */
public class ZbEntity {

    private String result;
    private String msg;
    private List<Bean> list;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public List<Bean> getList() {
        return list;
    }

    public static class Bean implements Parcelable {

        private String id;
        private String name;
        private String imgurl;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImgurl() {
            return imgurl;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.name);
            dest.writeString(this.imgurl);
        }

        protected Bean(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
            this.imgurl = in.readString();
        }

        public static final Parcelable.Creator<Bean> CREATOR = new Parcelable.Creator<Bean>() {
            @Override
            public Bean createFromParcel(Parcel source) {
                return new Bean(source);
            }

            @Override
            public Bean[] newArray(int size) {
                return new Bean[size];
            }
        };
    }
}
