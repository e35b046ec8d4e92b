/*
 * Holds the decrypted VIP price reply: result and msg, four more string fields, and three lists of
 * PriceBean price options. PriceBean holds one option's strings and implements Parcelable so a
 * single option can travel in an Intent or Bundle. It writes and reads its nine strings in one
 * fixed order.
 */
package cn.garnetro.module_vip.model.poje;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PrciceEntity {

    /**
     * When Gson fills this class, field names act as the JSON keys, so renaming a field stops it
     * being filled unless a serialized name is added.
     */
    private String result;
    private String msg;
    private String s_hj;
    private String s_hz;
    /**
     * sj_hj_code and sj_hz_code have getters but no setters, so only deserialization fills them.
     */
    private String sj_hj_code;
    private String sj_hz_code;
    /**
     * Each list stays null if the reply lacks its key, and nothing here replaces it with an empty
     * list.
     */
    private List<PriceBean> list_hj;
    private List<PriceBean> list_hz;
    private List<PriceBean> list_qt;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public String getS_hj() {
        return s_hj;
    }

    public String getS_hz() {
        return s_hz;
    }

    public String getSj_hj_code() {
        return sj_hj_code;
    }

    public String getSj_hz_code() {
        return sj_hz_code;
    }

    public List<PriceBean> getList_hj() {
        return list_hj;
    }

    public List<PriceBean> getList_hz() {
        return list_hz;
    }

    public List<PriceBean> getList_qt() {
        return list_qt;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setS_hj(String s_hj) {
        this.s_hj = s_hj;
    }

    public void setS_hz(String s_hz) {
        this.s_hz = s_hz;
    }

    public void setList_hj(List<PriceBean> list_hj) {
        this.list_hj = list_hj;
    }

    public void setList_hz(List<PriceBean> list_hz) {
        this.list_hz = list_hz;
    }

    public void setList_qt(List<PriceBean> list_qt) {
        this.list_qt = list_qt;
    }

    /**
     * Only this nested class is Parcelable; the outer entity is not, so single options can be
     * parcelled but whole replies cannot.
     */
    public static class PriceBean implements Parcelable {

        private String code;
        private String name;
        private String months;
        private String money;
        private String photo;
        private String isShow;
        private String indexs;
        private String addTime;
        private String lastTime;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        /**
         * months and money never come back null: a missing money gives "", while the other getters
         * may return null.
         */
        public String getMonths() {
            return null == months ? "" : months;
        }

        public String getMoney() {
            return null == money ? "" : money;
        }

        public String getPhoto() {
            return photo;
        }

        public String getIsShow() {
            return isShow;
        }

        public String getIndexs() {
            return indexs;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getLastTime() {
            return lastTime;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setMonths(String months) {
            this.months = months;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setIsShow(String isShow) {
            this.isShow = isShow;
        }

        public void setIndexs(String indexs) {
            this.indexs = indexs;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public void setLastTime(String lastTime) {
            this.lastTime = lastTime;
        }

        @Override
        public String toString() {
            // Prints the raw fields, so a null months shows as null here even though getMonths
            // returns an empty string.
            return "PriceBean{" +
                    "code='" + code + '\'' +
                    ", name='" + name + '\'' +
                    ", months='" + months + '\'' +
                    ", money='" + money + '\'' +
                    ", photo='" + photo + '\'' +
                    ", isShow='" + isShow + '\'' +
                    ", indexs='" + indexs + '\'' +
                    ", addTime='" + addTime + '\'' +
                    ", lastTime='" + lastTime + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so 0 is the only flag needed.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order must match the read order in PriceBean(Parcel); swapping two lines
            // on one side would, for example, put money into months after a round trip.
            dest.writeString(this.code);
            dest.writeString(this.name);
            dest.writeString(this.months);
            dest.writeString(this.money);
            dest.writeString(this.photo);
            dest.writeString(this.isShow);
            dest.writeString(this.indexs);
            dest.writeString(this.addTime);
            dest.writeString(this.lastTime);
        }

        /**
         * Lets an empty option be built and then filled through the setters.
         */
        public PriceBean() {
        }

        protected PriceBean(Parcel in) {
            // writeString accepts null and readString returns it, so null fields survive a round
            // trip.
            this.code = in.readString();
            this.name = in.readString();
            this.months = in.readString();
            this.money = in.readString();
            this.photo = in.readString();
            this.isShow = in.readString();
            this.indexs = in.readString();
            this.addTime = in.readString();
            this.lastTime = in.readString();
        }

        /**
         * Android rebuilds PriceBean instances from a Parcel through this field, which must be
         * public, static and named CREATOR.
         */
        public static final Parcelable.Creator<PriceBean> CREATOR = new Parcelable.Creator<PriceBean>() {
            @Override
            public PriceBean createFromParcel(Parcel source) {
                return new PriceBean(source);
            }

            @Override
            public PriceBean[] newArray(int size) {
                // Returns an array of nulls of the requested size, used when a typed array of
                // options is unparcelled.
                return new PriceBean[size];
            }
        };
    }
}
