package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.jizhang;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Reply of the daily records list by month or year: totals and the entries (or month rows) in the first row.
 */
public class AccountListEntity {

    private List<RowsBean> Rows;

    public List<RowsBean> getRows() {
        return Rows;
    }

    public static class RowsBean {

        private String result;
        private String msg;
        private String income;
        private String pay;
        private List<ListBean> list;

        public String getResult() {
            return result;
        }

        public String getMsg() {
            return msg;
        }

        public String getIncome() {
            return income;
        }

        public String getPay() {
            return pay;
        }

        public List<ListBean> getList() {
            return list;
        }

        /** One entry: an income/expense or a loan (jkdate/hkdate), or a month/year total row. */
        public static class ListBean implements Parcelable {

            private String id;
            private String name;
            private String typeid;
            private String typeName;
            private String money;
            private String note;
            private String imgurl;
            private String photo;
            private String account;
            private String date;
            private String jkdate;
            private String hkdate;
            private String jztype;
            private String type;
            private String year;
            private String month;
            private String moon;
            private String shouru;
            private String zhichu;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getTypeid() {
                return typeid;
            }

            public String getTypeName() {
                return typeName;
            }

            public String getMoney() {
                return money;
            }

            public String getNote() {
                return note;
            }

            public String getImgurl() {
                return imgurl;
            }

            public String getPhoto() {
                return photo;
            }

            public String getAccount() {
                return account;
            }

            public String getDate() {
                return date;
            }

            public String getJkdate() {
                return jkdate;
            }

            public String getHkdate() {
                return hkdate;
            }

            public String getJztype() {
                return jztype;
            }

            public String getType() {
                return type;
            }

            public String getYear() {
                return year;
            }

            public String getMonth() {
                return month;
            }

            public String getMoon() {
                return moon;
            }

            public String getShouru() {
                return shouru;
            }

            public String getZhichu() {
                return zhichu;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.id);
                dest.writeString(this.name);
                dest.writeString(this.typeid);
                dest.writeString(this.typeName);
                dest.writeString(this.money);
                dest.writeString(this.note);
                dest.writeString(this.imgurl);
                dest.writeString(this.photo);
                dest.writeString(this.account);
                dest.writeString(this.date);
                dest.writeString(this.jkdate);
                dest.writeString(this.hkdate);
                dest.writeString(this.jztype);
                dest.writeString(this.type);
                dest.writeString(this.year);
                dest.writeString(this.month);
                dest.writeString(this.moon);
                dest.writeString(this.shouru);
                dest.writeString(this.zhichu);
            }

            protected ListBean(Parcel in) {
                this.id = in.readString();
                this.name = in.readString();
                this.typeid = in.readString();
                this.typeName = in.readString();
                this.money = in.readString();
                this.note = in.readString();
                this.imgurl = in.readString();
                this.photo = in.readString();
                this.account = in.readString();
                this.date = in.readString();
                this.jkdate = in.readString();
                this.hkdate = in.readString();
                this.jztype = in.readString();
                this.type = in.readString();
                this.year = in.readString();
                this.month = in.readString();
                this.moon = in.readString();
                this.shouru = in.readString();
                this.zhichu = in.readString();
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
