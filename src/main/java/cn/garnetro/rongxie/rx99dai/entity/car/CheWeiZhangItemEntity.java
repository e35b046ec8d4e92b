package cn.garnetro.rongxie.rx99dai.entity.car;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** Violations of one car: totals, the part payable through the app (wei_), the part not (kdj), and the list. */
public class CheWeiZhangItemEntity {
    private String status;
    private String msg;
    private String totalCount;
    private String totalMoney;
    private String totalScore;
    private String wei_totalCount;
    private String wei_totalMoney;
    private String wei_totalScore;
    private String kdj_totalCount;
    private String kdj;
    private List<ListBean> list;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public String getWei_totalCount() {
        return wei_totalCount;
    }

    public String getWei_totalMoney() {
        return wei_totalMoney;
    }

    public String getWei_totalScore() {
        return wei_totalScore;
    }

    public String getKdj_totalCount() {
        return kdj_totalCount;
    }

    public String getKdj() {
        return kdj;
    }

    public List<ListBean> getList() {
        return list;
    }

    /** One violation. */
    public static class ListBean implements Parcelable {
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
        public ListBean() {
        }

        protected ListBean(Parcel in) {
            recordId = in.readString();
            carNo = in.readString();
            time = in.readString();
            address = in.readString();
            behavior = in.readString();
            score = in.readString();
            money = in.readString();
            serviceFee = in.readString();
            serviceFee_JM = in.readString();
            isdeal = in.readString();
            files = in.readString();
            userOrderId = in.readString();
            scoreType = in.readInt();
            checked = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(recordId);
            dest.writeString(carNo);
            dest.writeString(time);
            dest.writeString(address);
            dest.writeString(behavior);
            dest.writeString(score);
            dest.writeString(money);
            dest.writeString(serviceFee);
            dest.writeString(serviceFee_JM);
            dest.writeString(isdeal);
            dest.writeString(files);
            dest.writeString(userOrderId);
            dest.writeInt(scoreType);
            dest.writeByte((byte) (checked ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }
}
