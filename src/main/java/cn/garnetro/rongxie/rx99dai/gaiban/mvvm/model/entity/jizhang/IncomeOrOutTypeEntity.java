package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.jizhang;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Reply of the income/expense type list (KeepAccounts.aspx); the types sit in the first row.
 */
public class IncomeOrOutTypeEntity {

    private List<RowsBean> Rows;

    public List<RowsBean> getRows() {
        return Rows;
    }

    public static class RowsBean {

        private String result;
        private String msg;
        private List<ListBean> list;

        public String getResult() {
            return result;
        }

        public String getMsg() {
            return msg;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Parcelable {

            private String id;
            private String name;
            private String imgurl;
            private String isuserdefined;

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

            public void setImgurl(String imgurl) {
                this.imgurl = imgurl;
            }

            public String getIsuserdefined() {
                return isuserdefined;
            }

            public void setIsuserdefined(String isuserdefined) {
                this.isuserdefined = isuserdefined;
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
            }

            protected ListBean(Parcel in) {
                this.id = in.readString();
                this.name = in.readString();
                this.imgurl = in.readString();
                this.isuserdefined = in.readString();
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
}
