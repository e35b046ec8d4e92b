package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.jizhang;

import java.util.List;

/**
 * Reply of the daily records home (KeepAccounts.aspx): pay and income per period in the first row.
 */
public class AccountHomeEntity {

    private List<RowsBean> Rows;

    public List<RowsBean> getRows() {
        return Rows;
    }

    public static class RowsBean {

        private String result;
        private String msg;
        private ListBean list;

        public String getResult() {
            return result;
        }

        public String getMsg() {
            return msg;
        }

        public ListBean getList() {
            return list;
        }

        public static class ListBean {

            private TodayBean today;
            private TswkBean tswk;
            private ThisMonthBean thisMonth;
            private NearlyYearBean nearlyYear;
            private WholeBean whole;

            public TodayBean getToday() {
                return today;
            }

            public TswkBean getTswk() {
                return tswk;
            }

            public ThisMonthBean getThisMonth() {
                return thisMonth;
            }

            public NearlyYearBean getNearlyYear() {
                return nearlyYear;
            }

            public WholeBean getWhole() {
                return whole;
            }

            public static class TodayBean extends PeriodBean {
            }

            public static class TswkBean extends PeriodBean {
            }

            public static class ThisMonthBean extends PeriodBean {
            }

            public static class NearlyYearBean extends PeriodBean {
            }

            public static class WholeBean extends PeriodBean {
            }

            /** Pay, income and the label of one period. */
            public static class PeriodBean {

                private String pay;
                private String income;
                private String subscript;

                public String getPay() {
                    return pay;
                }

                public String getIncome() {
                    return income;
                }

                public String getSubscript() {
                    return subscript;
                }
            }
        }
    }
}
