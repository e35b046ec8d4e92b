/*
 * Models the overtime query result in three parts: a current-period summary (TongjiBean), a second
 * summary for the pay cycle (TongjiZhouqiBean) and a list of per-day overtime entries
 * (JiabanriBean). The outer object and all three nested types implement Parcelable, so the whole
 * tree can travel in an Intent or Bundle. The outer writeToParcel delegates to each child, and the
 * child CREATORs rebuild them on read. Every value inside the nested beans is a String, so hours,
 * money and salary must be parsed by the code that uses them.
 */
package com.norlaro.module.overwork.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * json返回主体实体类
 */
public class OverworkJiaBanSelEntity implements Parcelable {

    /**
     * 本周期统计数据
     */
    private TongjiBean tongji;
    /**
     * 用于统计数据
     */
    private TongjiZhouqiBean tongji_zhouqi;
    /**
     * 加班日
     */
    private List<JiabanriBean> jiabanri;

    /**
     * All three parts stay null until they are set.
     */
    public OverworkJiaBanSelEntity() {

    }

    /**
     * Reads in the same order writeToParcel writes: tongji, then tongji_zhouqi, then the list.
     * readParcelable needs a class loader that can see the nested classes, so each bean's own
     * loader is passed. createTypedArrayList uses JiabanriBean.CREATOR to rebuild each element and
     * returns null when a null list was written.
     */
    protected OverworkJiaBanSelEntity(Parcel in) {
        tongji = in.readParcelable(TongjiBean.class.getClassLoader());
        tongji_zhouqi = in.readParcelable(TongjiZhouqiBean.class.getClassLoader());
        jiabanri = in.createTypedArrayList(JiabanriBean.CREATOR);
    }

    /**
     * Android finds this CREATOR for the outer object by name when unparcelling.
     */
    public static final Creator<OverworkJiaBanSelEntity> CREATOR = new Creator<OverworkJiaBanSelEntity>() {
        @Override
        public OverworkJiaBanSelEntity createFromParcel(Parcel in) {
            return new OverworkJiaBanSelEntity(in);
        }

        @Override
        public OverworkJiaBanSelEntity[] newArray(int size) {
            return new OverworkJiaBanSelEntity[size];
        }
    };

    public List<JiabanriBean> getJiabanri() {
        return jiabanri;
    }

    public TongjiBean getTongji() {
        return tongji;
    }

    public TongjiZhouqiBean getTongji_zhouqi() {
        return tongji_zhouqi;
    }

    public void setJiabanri(List<JiabanriBean> jiabanri) {
        this.jiabanri = jiabanri;
    }

    public void setTongji(TongjiBean tongji) {
        this.tongji = tongji;
    }

    public void setTongji_zhouqi(TongjiZhouqiBean tongji_zhouqi) {
        this.tongji_zhouqi = tongji_zhouqi;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the class name before each object and writes a null marker for a
        // null summary, which readParcelable turns back into null. An absent tongji or
        // tongji_zhouqi therefore survives the round trip.
        dest.writeParcelable(tongji, flags);
        dest.writeParcelable(tongji_zhouqi, flags);
        // writeTypedList writes the element count, then each element without its class name, which
        // is why the read side must supply JiabanriBean.CREATOR; a null list is written as a count
        // of -1.
        dest.writeTypedList(jiabanri);
    }

    /**
     * 加班日
     */
    public static class JiabanriBean implements Parcelable {

        /**
         * 此值生成返回时间格式20200112
         */
        private String bei;
        /**
         * 备注
         */
        private String beizhu;
        /**
         * 加班日期
         */
        private String date;
        /**
         * 页面显示用，返回数字日期
         */
        private String day;
        /**
         * 自动加班ID
         */
        private String jb_id;
        /**
         * 手动加班ID
         */
        private String jb_sd_id;
        /**
         * 加班费用，单位元
         */
        private String money;
        /**
         * 加班时长(记薪)，单位小时
         */
        private String shichang;
        /**
         * 实际加班时长，单位小时
         */
        private String shixin;
        /**
         * 加班倍数
         */
        private String shixin_beishu;
        /**
         * 月收入
         */
        private String yuexin;
        /**
         * 页面显示用，返回是星期一等等
         */
        private String zhou;

        /**
         * JiabanriBean declares only this Parcel constructor, so it has no no-argument
         * constructor. It reads the twelve string fields in the order writeToParcel writes them,
         * from bei through zhou.
         */
        protected JiabanriBean(Parcel in) {
            bei = in.readString();
            beizhu = in.readString();
            date = in.readString();
            day = in.readString();
            jb_id = in.readString();
            jb_sd_id = in.readString();
            money = in.readString();
            shichang = in.readString();
            shixin = in.readString();
            shixin_beishu = in.readString();
            yuexin = in.readString();
            zhou = in.readString();
        }

        /**
         * Android uses this CREATOR for a single entry, and the outer constructor's
         * createTypedArrayList uses it for the whole list.
         */
        public static final Creator<JiabanriBean> CREATOR = new Creator<JiabanriBean>() {
            @Override
            public JiabanriBean createFromParcel(Parcel in) {
                return new JiabanriBean(in);
            }

            @Override
            public JiabanriBean[] newArray(int size) {
                return new JiabanriBean[size];
            }
        };

        /**
         * bei is a separate field from date and day; every getter here returns the stored String
         * as it is, possibly null.
         */
        public String getBei() {
            return bei;
        }

        public String getBeizhu() {
            return beizhu;
        }

        public String getDate() {
            return date;
        }

        public String getDay() {
            return day;
        }

        /**
         * An entry carries both jb_id and jb_sd_id; either may be null, and the bean enforces no
         * link between them.
         */
        public String getJb_id() {
            return jb_id;
        }

        public String getJb_sd_id() {
            return jb_sd_id;
        }

        /**
         * money, shichang, shixin and shixin_beishu are numbers in meaning but are stored as text,
         * so their formatting and rounding are whatever the source produced.
         */
        public String getMoney() {
            return money;
        }

        public String getShichang() {
            return shichang;
        }

        public String getShixin() {
            return shixin;
        }

        public String getShixin_beishu() {
            return shixin_beishu;
        }

        public String getYuexin() {
            return yuexin;
        }

        public String getZhou() {
            return zhou;
        }

        public void setBei(String bei) {
            this.bei = bei;
        }

        public void setBeizhu(String beizhu) {
            this.beizhu = beizhu;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public void setJb_id(String jb_id) {
            this.jb_id = jb_id;
        }

        public void setJb_sd_id(String jb_sd_id) {
            this.jb_sd_id = jb_sd_id;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setShichang(String shichang) {
            this.shichang = shichang;
        }

        public void setShixin(String shixin) {
            this.shixin = shixin;
        }

        public void setShixin_beishu(String shixin_beishu) {
            this.shixin_beishu = shixin_beishu;
        }

        public void setYuexin(String yuexin) {
            this.yuexin = yuexin;
        }

        public void setZhou(String zhou) {
            this.zhou = zhou;
        }

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are stored.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(bei);
            dest.writeString(beizhu);
            dest.writeString(date);
            dest.writeString(day);
            dest.writeString(jb_id);
            dest.writeString(jb_sd_id);
            dest.writeString(money);
            dest.writeString(shichang);
            dest.writeString(shixin);
            dest.writeString(shixin_beishu);
            dest.writeString(yuexin);
            dest.writeString(zhou);
        }
    }

    /**
     * 用于统计数据
     */
    public static class TongjiZhouqiBean implements Parcelable {

        /**
         * 工资时id
         */
        private String jb_sd_id;
        /**
         * 加班总金额
         */
        private String jiaban_money;
        /**
         * 加班总时长，单位小时
         */
        private String shichang;
        /**
         * 加班总时长，单位小时
         */
        private String shixin;
        /**
         * 每月工作天数
         */
        private String tian;
        /**
         * 月总薪资
         */
        private String yuexin;
        /**
         * 添加记录时间
         */
        private String zhouqi;

        /**
         * TongjiZhouqiBean has only this Parcel constructor. It reads seven strings in write order
         * and ends with zhouqi, where TongjiBean ends with date_m.
         */
        protected TongjiZhouqiBean(Parcel in) {
            jb_sd_id = in.readString();
            jiaban_money = in.readString();
            shichang = in.readString();
            shixin = in.readString();
            tian = in.readString();
            yuexin = in.readString();
            zhouqi = in.readString();
        }

        /**
         * readParcelable loads this class through the class loader when the outer object is
         * rebuilt, then uses this CREATOR.
         */
        public static final Creator<TongjiZhouqiBean> CREATOR = new Creator<TongjiZhouqiBean>() {
            @Override
            public TongjiZhouqiBean createFromParcel(Parcel in) {
                return new TongjiZhouqiBean(in);
            }

            @Override
            public TongjiZhouqiBean[] newArray(int size) {
                return new TongjiZhouqiBean[size];
            }
        };

        /**
         * jb_sd_id, jiaban_money, shichang, shixin, tian and yuexin match TongjiBean field for
         * field; only the last field differs.
         */
        public String getJb_sd_id() {
            return jb_sd_id;
        }

        public String getJiaban_money() {
            return jiaban_money;
        }

        public String getShichang() {
            return shichang;
        }

        public String getShixin() {
            return shixin;
        }

        /**
         * tian and yuexin are returned exactly as stored, as Strings that may be null.
         */
        public String getTian() {
            return tian;
        }

        public String getYuexin() {
            return yuexin;
        }

        public String getZhouqi() {
            return zhouqi;
        }

        public void setJb_sd_id(String jb_sd_id) {
            this.jb_sd_id = jb_sd_id;
        }

        public void setJiaban_money(String jiaban_money) {
            this.jiaban_money = jiaban_money;
        }

        public void setShichang(String shichang) {
            this.shichang = shichang;
        }

        public void setShixin(String shixin) {
            this.shixin = shixin;
        }

        public void setTian(String tian) {
            this.tian = tian;
        }

        public void setYuexin(String yuexin) {
            this.yuexin = yuexin;
        }

        public void setZhouqi(String zhouqi) {
            this.zhouqi = zhouqi;
        }

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are stored.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(jb_sd_id);
            dest.writeString(jiaban_money);
            dest.writeString(shichang);
            dest.writeString(shixin);
            dest.writeString(tian);
            dest.writeString(yuexin);
            dest.writeString(zhouqi);
        }
    }

    /**
     * 本周期统计数据
     */
    public static class TongjiBean implements Parcelable {

        /**
         * 工资时id
         */
        private String jb_sd_id;
        /**
         * 加班总金额
         */
        private String jiaban_money;
        /**
         * 加班总时长，单位小时
         */
        private String shichang;
        /**
         * 加班总时长，单位小时
         */
        private String shixin;
        /**
         * 每月工作天数
         */
        private String tian;
        /**
         * 月总薪资
         */
        private String yuexin;
        /**
         * 添加记录时间
         */
        private String date_m;

        /**
         * TongjiBean also has only a Parcel constructor. It reads the same six leading strings as
         * TongjiZhouqiBean and then date_m.
         */
        protected TongjiBean(Parcel in) {
            jb_sd_id = in.readString();
            jiaban_money = in.readString();
            shichang = in.readString();
            shixin = in.readString();
            tian = in.readString();
            yuexin = in.readString();
            date_m = in.readString();
        }

        /**
         * readParcelable resolves this CREATOR when the outer object reads tongji.
         */
        public static final Creator<TongjiBean> CREATOR = new Creator<TongjiBean>() {
            @Override
            public TongjiBean createFromParcel(Parcel in) {
                return new TongjiBean(in);
            }

            @Override
            public TongjiBean[] newArray(int size) {
                return new TongjiBean[size];
            }
        };

        /**
         * date_m takes the last position in the parcel layout; its getter and setter come first
         * only in source order.
         */
        public String getDate_m() {
            return date_m;
        }

        public String getJb_sd_id() {
            return jb_sd_id;
        }

        public String getJiaban_money() {
            return jiaban_money;
        }

        public String getShichang() {
            return shichang;
        }

        public String getShixin() {
            return shixin;
        }

        public String getTian() {
            return tian;
        }

        public String getYuexin() {
            return yuexin;
        }

        public void setDate_m(String date_m) {
            this.date_m = date_m;
        }

        public void setJb_sd_id(String jb_sd_id) {
            this.jb_sd_id = jb_sd_id;
        }

        public void setJiaban_money(String jiaban_money) {
            this.jiaban_money = jiaban_money;
        }

        public void setShichang(String shichang) {
            this.shichang = shichang;
        }

        public void setShixin(String shixin) {
            this.shixin = shixin;
        }

        public void setTian(String tian) {
            this.tian = tian;
        }

        public void setYuexin(String yuexin) {
            this.yuexin = yuexin;
        }

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are stored.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(jb_sd_id);
            dest.writeString(jiaban_money);
            dest.writeString(shichang);
            dest.writeString(shixin);
            dest.writeString(tian);
            dest.writeString(yuexin);
            dest.writeString(date_m);
        }
    }
}
