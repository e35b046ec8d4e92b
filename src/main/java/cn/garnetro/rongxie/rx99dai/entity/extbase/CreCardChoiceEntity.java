package cn.garnetro.rongxie.rx99dai.entity.extbase;

import java.util.List;

/**
 * 信用卡筛选项：银行、主题、等级各一行
 */
public class CreCardChoiceEntity {
    private String result;
    private List<RowsBean> Rows;

    public String getResult() {
        return result;
    }

    public List<RowsBean> getRows() {
        return Rows;
    }

    public static class RowsBean {
        private String title;
        private String yinhang;

        public String getTitle() {
            return title;
        }

        public String getYinhang() {
            return yinhang;
        }
    }
}
