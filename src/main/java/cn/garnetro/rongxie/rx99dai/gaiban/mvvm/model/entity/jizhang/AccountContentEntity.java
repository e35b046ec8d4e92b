package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.jizhang;

import java.util.List;

/**
 * Reply of the account (payment way) list: each group name with its accounts, in the first row.
 */
public class AccountContentEntity {

    private List<RowsBean> Rows;

    public List<RowsBean> getRows() {
        return Rows;
    }

    public static class RowsBean {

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
}
