/*
 * Result wrapper holding a result string, a message and a list of PriceBean rows, with getters
 * only on the outer class. Each PriceBean is a Parcelable record of code, name, months, money,
 * photo, isShow, indexs, addTime and lastTime strings. getMoney and getMonths turn null into "",
 * while all other getters and toString expose the raw fields, so a missing value prints as "null"
 * there. The only PriceBean constructor reads from a Parcel, so outside code gets instances
 * through CREATOR or a protected-access path, not through new with no arguments.
 */
package cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PriceEntity {

    private String result;
    private String msg;
    /**
     * Returned by reference from getList; the outer class has no setter for it.
     */
    private List<PriceBean> list;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public List<PriceBean> getList() {
        return list;
    }
    /**
     * Parcelable row; field order matters only for parcelling, and it is written and read in the
     * same nine-field order.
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

        public String getAddTime() {
            return addTime;
        }

        public String getCode() {
            return code;
        }

        public String getIndexs() {
            return indexs;
        }

        public String getIsShow() {
            return isShow;
        }

        public String getLastTime() {
            return lastTime;
        }

        /**
         * A missing money value comes back as "", so a caller that parses this as a number has to
         * handle the empty string.
         */
        public String getMoney() {
            return money == null ? "" : money;
        }

        /**
         * Same null-to-"" rule as getMoney; the other getters do not apply it.
         */
        public String getMonths() {
            return months == null ? "" : months;
        }

        public String getName() {
            return name;
        }

        public String getPhoto() {
            return photo;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setIndexs(String indexs) {
            this.indexs = indexs;
        }

        public void setIsShow(String isShow) {
            this.isShow = isShow;
        }

        public void setLastTime(String lastTime) {
            this.lastTime = lastTime;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setMonths(String months) {
            this.months = months;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        /**
         * Reads in exactly the order writeToParcel writes: code, name, months, money, photo,
         * isShow, indexs, addTime, lastTime. A change on one side only would make every later
         * field read the wrong value.
         */
        protected PriceBean(Parcel in) {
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
         * Used by the Parcelable machinery to rebuild rows; it is the public route to the
         * protected constructor.
         */
        public static final Parcelable.Creator<PriceBean> CREATOR = new Creator<PriceBean>() {
            @Override
            public PriceBean createFromParcel(Parcel source) {
                return new PriceBean(source);
            }

            @Override
            public PriceBean[] newArray(int size) {
                return new PriceBean[size];
            }
        };

        @Override
        public String toString() {
            // Prints the raw fields, so a null money shows as "null" here even though getMoney
            // returns "".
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
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Must stay in step with the Parcel constructor above; a field added here also needs a
            // matching read there, in the same position.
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

    }
}
