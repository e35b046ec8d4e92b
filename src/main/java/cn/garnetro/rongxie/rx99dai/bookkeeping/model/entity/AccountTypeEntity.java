package cn.garnetro.rongxie.rx99dai.bookkeeping.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Reply of getbookkeepingtype: the categories of one kind (5 expense, 6 income) of the current book; list holds
 * the added (top) ones, listX the rest.
 */
public class AccountTypeEntity {

    private String result;
    private String msg;
    private List<ListBean> list;
    private List<ListBean> listX;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public List<ListBean> getList() {
        return list;
    }

    public List<ListBean> getListX() {
        return listX;
    }

    public static class ListBean implements Parcelable {

        private String id;
        private String name;
        private String imgurl;
        private String isuserdefined;
        private String isTop;

        public ListBean() {
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImgurl() {
            return imgurl;
        }

        public String getIsuserdefined() {
            return isuserdefined;
        }

        public String getIsTop() {
            return isTop;
        }

        public void setIsTop(String isTop) {
            this.isTop = isTop;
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
            dest.writeString(this.isuserdefined);
            dest.writeString(this.isTop);
        }

        protected ListBean(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
            this.imgurl = in.readString();
            this.isuserdefined = in.readString();
            this.isTop = in.readString();
        }

        public static final Parcelable.Creator<ListBean> CREATOR = new Parcelable.Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }
}
