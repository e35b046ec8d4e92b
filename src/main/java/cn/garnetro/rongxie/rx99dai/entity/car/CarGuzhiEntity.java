package cn.garnetro.rongxie.rx99dai.entity.car;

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
    public static class DataBean {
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
    }
}
