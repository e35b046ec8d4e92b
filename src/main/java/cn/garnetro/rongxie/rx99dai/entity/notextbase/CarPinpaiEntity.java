package cn.garnetro.rongxie.rx99dai.entity.notextbase;

import java.util.List;

/** Car_Brand reply: the car brands, each with its initial for the letter index. */
public class CarPinpaiEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /** Brand id the series request (Car_Series "Cid") takes. */
        private int Cid;
        private int id;
        private String brand_name;
        private String brand_initial;
        private String brand_logo;

        public int getCid() {
            return Cid;
        }

        public int getId() {
            return id;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public String getBrand_initial() {
            return brand_initial;
        }

        public String getBrand_logo() {
            return brand_logo;
        }
    }
}
