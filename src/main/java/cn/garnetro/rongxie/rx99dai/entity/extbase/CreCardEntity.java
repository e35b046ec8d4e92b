package cn.garnetro.rongxie.rx99dai.entity.extbase;

import java.util.List;

/**
 * 信用卡列表(一页)
 */
public class CreCardEntity {
    private String result;
    private List<CreditCardBean> Rows;

    public String getResult() {
        return result;
    }

    public List<CreditCardBean> getRows() {
        return Rows;
    }

    public static class CreditCardBean implements java.io.Serializable {
        private String id;
        private String title;
        private String imageurl;
        private String kazhong;
        private String shenqingcount;
        private String youhui;
        private String jichuxinxi;
        private String feiyongshuoming;
        private String shenqingtiaojian;
        private String oldlink;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImageurl() {
            return imageurl;
        }

        public String getKazhong() {
            return kazhong;
        }

        public String getShenqingcount() {
            return shenqingcount;
        }

        public String getYouhui() {
            return youhui;
        }

        public String getJichuxinxi() {
            return jichuxinxi;
        }

        public String getFeiyongshuoming() {
            return feiyongshuoming;
        }

        public String getShenqingtiaojian() {
            return shenqingtiaojian;
        }

        public String getOldlink() {
            return oldlink;
        }
    }
}
