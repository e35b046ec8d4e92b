package cn.garnetro.rongxie.rx99dai.entity.car;

import java.util.List;

/** Violation-payment orders of the user. */
public class MyOrderListEntity {
    private String status;
    private String msg;
    private List<ListBean> list;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<ListBean> getList() {
        return list;
    }

    /** One order in the list. */
    public static class ListBean {
        private String orderid;
        private String userOrderId;
        private String carno;
        private String fakuan;
        private String serviceFee;
        private String total;
        private String realpay;
        private String paytype;
        private String state;
        private String time;
        private String remark;

        public String getOrderid() {
            return orderid;
        }

        public String getUserOrderId() {
            return userOrderId;
        }

        public String getCarno() {
            return carno;
        }

        public String getFakuan() {
            return fakuan;
        }

        public String getServiceFee() {
            return serviceFee;
        }

        public String getTotal() {
            return total;
        }

        public String getRealpay() {
            return realpay;
        }

        public String getPaytype() {
            return paytype;
        }

        public String getState() {
            return state;
        }

        public String getTime() {
            return time;
        }

        public String getRemark() {
            return remark;
        }
    }
}
