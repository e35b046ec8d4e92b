package cn.garnetro.rongxie.rx99dai.entity.car;

import java.util.List;

/** Violations payable through the app, with the owner info already given and the upload folders. */
public class WeiZhangDaiJiaoEntity {
    private String status;
    private String msg;
    private String ownername;
    private String ownermobile;
    private String dirNo;
    private String dirFileNo;
    private List<ListBean> list;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getOwnername() {
        return ownername;
    }

    public void setOwnername(String ownername) {
        this.ownername = ownername;
    }

    public String getOwnermobile() {
        return ownermobile;
    }

    public void setOwnermobile(String ownermobile) {
        this.ownermobile = ownermobile;
    }

    public String getDirNo() {
        return dirNo;
    }

    public void setDirNo(String dirNo) {
        this.dirNo = dirNo;
    }

    public String getDirFileNo() {
        return dirFileNo;
    }

    public void setDirFileNo(String dirFileNo) {
        this.dirFileNo = dirFileNo;
    }

    public List<ListBean> getList() {
        return list;
    }

    /** One payable violation; checked is the user's pick on the payment page. */
    public static class ListBean {
        private String recordId;
        private String carNo;
        private String time;
        private String address;
        private String behavior;
        private String score;
        private String scoreType;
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

        public String getScoreType() {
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
}
