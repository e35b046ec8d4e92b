package cn.garnetro.rongxie.rx99dai.entity.car;

import java.util.List;

/** One violation-payment order with its violations. */
public class MyOrderDetailEntity {
    private String status;
    private String msg;
    private OrderBean order;
    private List<ListBean> list;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public OrderBean getOrder() {
        return order;
    }

    public List<ListBean> getList() {
        return list;
    }

    /** One violation of the order. */
    public static class ListBean {
        private String recordId;
        private String carNo;
        private String time;
        private String address;
        private String behavior;
        private String score;
        private int scoreType;
        private String money;
        private String serviceFee;
        private String serviceFee_JM;
        private String isdeal;
        private String files;
        private String userOrderId;
        private boolean checked;

        public String getRecordId() {
            return recordId;
        }

        public String getCarNo() {
            return carNo;
        }

        public String getTime() {
            return time;
        }

        public String getAddress() {
            return address;
        }

        public String getBehavior() {
            return behavior;
        }

        public String getScore() {
            return score;
        }

        public int getScoreType() {
            return scoreType;
        }

        public String getMoney() {
            return money;
        }

        public String getServiceFee() {
            return serviceFee;
        }

        public String getServiceFee_JM() {
            return serviceFee_JM;
        }

        public String getIsdeal() {
            return isdeal;
        }

        public String getFiles() {
            return files;
        }

        public String getUserOrderId() {
            return userOrderId;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }

    /** The order. */
    public static class OrderBean {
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
