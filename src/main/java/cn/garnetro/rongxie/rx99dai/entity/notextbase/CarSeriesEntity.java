/*
 * Container holding a list of car series rows and a separate list of single-string ZT entries,
 * with plain accessors at every level. Each row carries a numeric id, a series name and a makers
 * string.
 */
package cn.garnetro.rongxie.rx99dai.entity.notextbase;

import java.util.List;

public class CarSeriesEntity {


    private List<DataBean> data;
    private List<ZTBean> ZT;

    public List<DataBean> getData() {
        return data;
    }

    public List<ZTBean> getZT() {
        return ZT;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setZT(List<ZTBean> ZT) {
        this.ZT = ZT;
    }

    public static class DataBean {

        /**
         * Stored as a double, so an id such as 12 is returned as 12.0 and must be cast before
         * comparing it with int ids.
         */
        private double CarSeriesID;
        private String CarSeriesName;
        private String Makers;

        public double getCarSeriesID() {
            return CarSeriesID;
        }

        public String getCarSeriesName() {
            return CarSeriesName;
        }

        public String getMakers() {
            return Makers;
        }

        public void setCarSeriesID(double carSeriesID) {
            CarSeriesID = carSeriesID;
        }

        public void setCarSeriesName(String CarSeriesName) {
            this.CarSeriesName = CarSeriesName;
        }

        public void setMakers(String Makers) {
            this.Makers = Makers;
        }
    }

    /**
     * Wraps one ZT string. This is a separate type from CarSeriesModelEntity.ZTBean even though
     * both hold the same single field.
     */
    public static class ZTBean {

        private String ZT;

        public void setZT(String ZT) {
            this.ZT = ZT;
        }

        public String getZT() {
            return ZT;
        }
    }
}
