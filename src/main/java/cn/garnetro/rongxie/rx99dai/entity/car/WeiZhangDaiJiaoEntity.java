package cn.garnetro.rongxie.rx99dai.entity.car;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** Violations payable through the app, with the owner info already given and the upload folders. */
public class WeiZhangDaiJiaoEntity implements Parcelable {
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

    public WeiZhangDaiJiaoEntity() {
    }

    protected WeiZhangDaiJiaoEntity(Parcel in) {
        status = in.readString();
        msg = in.readString();
        ownername = in.readString();
        ownermobile = in.readString();
        dirNo = in.readString();
        dirFileNo = in.readString();
        list = in.createTypedArrayList(ListBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(msg);
        dest.writeString(ownername);
        dest.writeString(ownermobile);
        dest.writeString(dirNo);
        dest.writeString(dirFileNo);
        dest.writeTypedList(list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WeiZhangDaiJiaoEntity> CREATOR = new Creator<WeiZhangDaiJiaoEntity>() {
        @Override
        public WeiZhangDaiJiaoEntity createFromParcel(Parcel in) {
            return new WeiZhangDaiJiaoEntity(in);
        }

        @Override
        public WeiZhangDaiJiaoEntity[] newArray(int size) {
            return new WeiZhangDaiJiaoEntity[size];
        }
    };

    /** One payable violation; checked is the user's pick on the payment page. */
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
            scoreType = in.readInt();
            money = in.readString();
            serviceFee = in.readString();
            serviceFee_JM = in.readString();
            isdeal = in.readString();
            files = in.readString();
            userOrderId = in.readString();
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
            dest.writeInt(scoreType);
            dest.writeString(money);
            dest.writeString(serviceFee);
            dest.writeString(serviceFee_JM);
            dest.writeString(isdeal);
            dest.writeString(files);
            dest.writeString(userOrderId);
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
