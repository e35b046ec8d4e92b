package cn.garnetro.rongxie.rx99dai.entity;

import java.util.List;

/**
 * 各城市社保/公积金查询是否开通：city 为城市名，url 为查询页，flag 为开通标记
 */
public class CitySbOrGjjStatusRes {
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

    public static class ListBean {
        private String city;
        private String url;
        private String flag;

        public String getCity() {
            return city;
        }

        public String getUrl() {
            return url;
        }

        public String getFlag() {
            return flag;
        }
    }
}
