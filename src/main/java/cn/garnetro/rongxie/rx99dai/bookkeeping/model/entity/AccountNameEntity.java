package cn.garnetro.rongxie.rx99dai.bookkeeping.model.entity;

import java.util.List;

/**
 * Reply of getaccount: the payment ways, each a name with its list of accounts.
 */
public class AccountNameEntity {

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

        private String name;
        private List<String> list;

        public String getName() {
            return name;
        }

        public List<String> getList() {
            return list;
        }
    }
}
