package cn.garnetro.rongxie.rx99dai.entity.car;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/** Car valuation reply: status rows (ZT) and the valued cars. */
public class CarGuzhiEntity {
    private List<ZTBean> ZT;
    private List<DataBean> data;

    public List<ZTBean> getZT() {
        return ZT;
    }

    public List<DataBean> getData() {
        return data;
    }

    /** Status row. */
    public static class ZTBean {
        private String ZT;

        public String getZT() {
            return ZT;
        }
    }

    /** One valuation. */
    public static class DataBean implements Parcelable, Serializable {
        private String bid;
        private String sid;
        private String cid;
        private String carname;
        private String shangpaidate;
        private String licheng;
        private String num1;
        private String num2;
        private String num3;
        private String diyajia;
        private String src;
        private String companyId;
        private String SJ_c;
        private String SJ_c_f;
        private String SJ2_c;
        private String SJ2_c_f;
        private String SJ3_c;
        private String SJ3_c_f;
        private String x;
        private String delid;

        public String getBid() {
            return bid;
        }

        public String getSid() {
            return sid;
        }

        public String getCid() {
            return cid;
        }

        public String getCarname() {
            return carname;
        }

        public String getShangpaidate() {
            return shangpaidate;
        }

        public String getLicheng() {
            return licheng;
        }

        public String getNum1() {
            return num1;
        }

        public String getNum2() {
            return num2;
        }

        public String getNum3() {
            return num3;
        }

        public String getDiyajia() {
            return diyajia;
        }

        public String getSrc() {
            return src;
        }

        public String getCompanyId() {
            return companyId;
        }

        public String getSJ_c() {
            return SJ_c;
        }

        public String getSJ_c_f() {
            return SJ_c_f;
        }

        public String getSJ2_c() {
            return SJ2_c;
        }

        public String getSJ2_c_f() {
            return SJ2_c_f;
        }

        public String getSJ3_c() {
            return SJ3_c;
        }

        public String getSJ3_c_f() {
            return SJ3_c_f;
        }

        public String getX() {
            return x;
        }

        public String getDelid() {
            return delid;
        }
        public DataBean() {
        }

        protected DataBean(Parcel in) {
            bid = in.readString();
            sid = in.readString();
            cid = in.readString();
            carname = in.readString();
            shangpaidate = in.readString();
            licheng = in.readString();
            num1 = in.readString();
            num2 = in.readString();
            num3 = in.readString();
            diyajia = in.readString();
            src = in.readString();
            companyId = in.readString();
            SJ_c = in.readString();
            SJ_c_f = in.readString();
            SJ2_c = in.readString();
            SJ2_c_f = in.readString();
            SJ3_c = in.readString();
            SJ3_c_f = in.readString();
            x = in.readString();
            delid = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(bid);
            dest.writeString(sid);
            dest.writeString(cid);
            dest.writeString(carname);
            dest.writeString(shangpaidate);
            dest.writeString(licheng);
            dest.writeString(num1);
            dest.writeString(num2);
            dest.writeString(num3);
            dest.writeString(diyajia);
            dest.writeString(src);
            dest.writeString(companyId);
            dest.writeString(SJ_c);
            dest.writeString(SJ_c_f);
            dest.writeString(SJ2_c);
            dest.writeString(SJ2_c_f);
            dest.writeString(SJ3_c);
            dest.writeString(SJ3_c_f);
            dest.writeString(x);
            dest.writeString(delid);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
