package cn.garnetro.rongxie.rx99dai.entity.notextbase;

import java.util.List;

/**
 * 信用卡首页：银行列表（yinhang）与热门信用卡（xinyongka）
 */
public class CreCardIndexEntity {

    private List<YinhangBean> yinhang;
    private List<XinyongkaBean> xinyongka;

    public List<YinhangBean> getYinhang() {
        return yinhang;
    }

    public List<XinyongkaBean> getXinyongka() {
        return xinyongka;
    }

    public static class YinhangBean {
        private int id;
        private String yinhang;
        private String imageurl;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getYinhang() {
            return yinhang;
        }

        public String getImageurl() {
            return imageurl;
        }
    }

    public static class XinyongkaBean {
    }
}
