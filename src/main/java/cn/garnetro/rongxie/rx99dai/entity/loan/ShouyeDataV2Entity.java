/*
 * Holds the data for one screen: three lists (banners, channel titles and hot products), a head
 * count, a product total and a String flag, all read through getters. Each nested bean carries one
 * list entry. Only HotproBean is Parcelable, so a single product can travel in an Intent or
 * Bundle. Its writeToParcel and Parcel constructor move the same 23 String fields in the same
 * order, and that shared order is what lets a copy come back intact.
 */
package cn.garnetro.rongxie.rx99dai.entity.loan;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ShouyeDataV2Entity {
    /**
     * Counts are held as Strings, so this and hotproCount must be parsed before any arithmetic;
     * Integer.parseInt on null or non-numeric text throws NumberFormatException.
     */
    private String Sqcount;//人数
    /**
     * The list getters return these list objects themselves, not copies, so changing a returned
     * list changes this entity.
     */
    private List<IndexbannerBean> indexbanner;
    private List<ChanneltitleBean> channeltitle;
    private String hotproCount;//总数量
    private List<HotproBean> hotpro;
    /**
     * A flag kept as text rather than a boolean, so any check on it has to compare strings.
     */
    private String isOpenXiangXi;

    public String getSqcount() {
        return Sqcount;
    }

    public List<IndexbannerBean> getIndexbanner() {
        return indexbanner;
    }

    public List<ChanneltitleBean> getChanneltitle() {
        return channeltitle;
    }

    public String getHotproCount() {
        return hotproCount;
    }

    public List<HotproBean> getHotpro() {
        return hotpro;
    }

    public String getIsOpenXiangXi() {
        return isOpenXiangXi;
    }

    /**
     * One banner entry. Id, CpId, SortId and isshow are ints that default to 0 when never set, and
     * the remaining fields are Strings that default to null.
     */
    public static class IndexbannerBean {
        private int Id;
        private String LinkUrl;
        private String LinkName;
        private int CpId;
        private String Addtime;
        private String ImageUrl;
        /**
         * Held as a String here and in HotproBean, so checks on it compare text.
         */
        private String isopenjiekou;
        private int SortId;
        private int isshow;

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }

        public String getLinkUrl() {
            return LinkUrl;
        }

        public String getLinkName() {
            return LinkName;
        }

        public int getCpId() {
            return CpId;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public void setImageUrl(String ImageUrl) {
            this.ImageUrl = ImageUrl;
        }

        public String getIsopenjiekou() {
            return isopenjiekou;
        }
    }

    /**
     * One channel heading: a title, a subtitle in Depict and an amount text in jeDepict, each a
     * String that stays null until set.
     */
    public static class ChanneltitleBean {
        private int Id;
        private String Title;
        private String Addtime;
        private String Depict;  //副标题
        private String jeDepict;//额度

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getJeDepict() {
            return jeDepict;
        }

        public String getDepict() {
            return Depict;
        }
    }

    /**
     * One product entry. Every field is a String, including amounts, rates and counts, which lets
     * writeToParcel and the Parcel constructor use writeString and readString for all of them.
     */
    public static class HotproBean implements Parcelable {
        private String Id;
        private String Title;
        private String Comment;
        private String Lilv;
        private String Lilvtype;
        private String Photo;
        private String Shenqingcount;
        private String Tzlink;
        private String dkfs;//贷款方式
        private String jobtypes;//条件

        private String pjed;//评价额度
        private String maxed;//最高额度

        private String pjqx;//评价期限
        private String dkqx;

        private String pjshijian;//平均时间
        private String maxshijian;//最高时间

        private String edfw;//额度范围
        private String Shenqingtiaojian;//申请条件
        private String Shenqingziliao;//申请资料
        private String qita;//其他突出优势
        private String LuntanId;
        private String isopenjiekou;
        /**
         * result is the last value written to and read from the Parcel; a new field must go in at
         * the same position in both methods.
         */
        private String result;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getComment() {
            return Comment;
        }

        public void setComment(String comment) {
            Comment = comment;
        }

        public String getLilv() {
            return Lilv;
        }

        public void setLilv(String lilv) {
            Lilv = lilv;
        }

        public String getLilvtype() {
            return Lilvtype;
        }

        public void setLilvtype(String lilvtype) {
            Lilvtype = lilvtype;
        }

        public String getPhoto() {
            return Photo;
        }

        public void setPhoto(String photo) {
            Photo = photo;
        }

        public String getShenqingcount() {
            return Shenqingcount;
        }

        public void setShenqingcount(String shenqingcount) {
            Shenqingcount = shenqingcount;
        }

        public String getTzlink() {
            return Tzlink;
        }

        public void setTzlink(String tzlink) {
            Tzlink = tzlink;
        }

        public String getDkfs() {
            return dkfs;
        }

        public void setDkfs(String dkfs) {
            this.dkfs = dkfs;
        }

        public String getJobtypes() {
            return jobtypes;
        }

        public void setJobtypes(String jobtypes) {
            this.jobtypes = jobtypes;
        }

        public String getPjed() {
            return pjed;
        }

        public void setPjed(String pjed) {
            this.pjed = pjed;
        }

        public String getMaxed() {
            return maxed;
        }

        public void setMaxed(String maxed) {
            this.maxed = maxed;
        }

        public String getPjqx() {
            return pjqx;
        }

        public void setPjqx(String pjqx) {
            this.pjqx = pjqx;
        }

        public String getDkqx() {
            return dkqx;
        }

        public void setDkqx(String dkqx) {
            this.dkqx = dkqx;
        }

        public String getPjshijian() {
            return pjshijian;
        }

        public void setPjshijian(String pjshijian) {
            this.pjshijian = pjshijian;
        }

        public String getMaxshijian() {
            return maxshijian;
        }

        public void setMaxshijian(String maxshijian) {
            this.maxshijian = maxshijian;
        }

        public String getEdfw() {
            return edfw;
        }

        public void setEdfw(String edfw) {
            this.edfw = edfw;
        }

        public String getShenqingtiaojian() {
            return Shenqingtiaojian;
        }

        public void setShenqingtiaojian(String shenqingtiaojian) {
            Shenqingtiaojian = shenqingtiaojian;
        }

        public String getShenqingziliao() {
            return Shenqingziliao;
        }

        public void setShenqingziliao(String shenqingziliao) {
            Shenqingziliao = shenqingziliao;
        }

        public String getQita() {
            return qita;
        }

        public void setQita(String qita) {
            this.qita = qita;
        }

        public String getLuntanId() {
            return LuntanId;
        }

        public void setLuntanId(String luntanId) {
            LuntanId = luntanId;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getIsopenjiekou() {
            return isopenjiekou;
        }

        public void setIsopenjiekou(String isopenjiekou) {
            this.isopenjiekou = isopenjiekou;
        }

        /**
         * Declaring the protected Parcel constructor removes Java's implicit no-arg constructor,
         * so new HotproBean() works only because of this declaration.
         */
        public HotproBean() {
        }

        /**
         * Returns 0 because no field is a file descriptor; every value is a plain String.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the fields in a fixed order without names, so the Parcel constructor must read
         * them in exactly this order. Swapping two writes would silently swap those values on the
         * other side, for example Lilv landing in Lilvtype.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeString accepts null and readString returns null for it, so unset fields come
            // back as null after the round trip.
            dest.writeString(this.Id);
            dest.writeString(this.Title);
            dest.writeString(this.Comment);
            dest.writeString(this.Lilv);
            dest.writeString(this.Lilvtype);
            dest.writeString(this.Photo);
            dest.writeString(this.Shenqingcount);
            dest.writeString(this.Tzlink);
            dest.writeString(this.dkfs);
            dest.writeString(this.jobtypes);
            dest.writeString(this.pjed);
            dest.writeString(this.maxed);
            dest.writeString(this.pjqx);
            dest.writeString(this.dkqx);
            dest.writeString(this.pjshijian);
            dest.writeString(this.maxshijian);
            dest.writeString(this.edfw);
            dest.writeString(this.Shenqingtiaojian);
            dest.writeString(this.Shenqingziliao);
            dest.writeString(this.qita);
            dest.writeString(this.LuntanId);
            dest.writeString(this.isopenjiekou);
            dest.writeString(this.result);
        }

        /**
         * Mirrors writeToParcel: each readString takes the next value in the order it was written.
         * Being protected, it is reached from outside the package and subclasses only through
         * CREATOR.
         */
        protected HotproBean(Parcel in) {
            this.Id = in.readString();
            this.Title = in.readString();
            this.Comment = in.readString();
            this.Lilv = in.readString();
            this.Lilvtype = in.readString();
            this.Photo = in.readString();
            this.Shenqingcount = in.readString();
            this.Tzlink = in.readString();
            this.dkfs = in.readString();
            this.jobtypes = in.readString();
            this.pjed = in.readString();
            this.maxed = in.readString();
            this.pjqx = in.readString();
            this.dkqx = in.readString();
            this.pjshijian = in.readString();
            this.maxshijian = in.readString();
            this.edfw = in.readString();
            this.Shenqingtiaojian = in.readString();
            this.Shenqingziliao = in.readString();
            this.qita = in.readString();
            this.LuntanId = in.readString();
            this.isopenjiekou = in.readString();
            this.result = in.readString();
        }

        /**
         * Android unmarshals a Parcelable by looking up this public static field named CREATOR;
         * createFromParcel hands the Parcel to the protected constructor.
         */
        public static final Parcelable.Creator<HotproBean> CREATOR = new Parcelable.Creator<HotproBean>() {
            @Override
            public HotproBean createFromParcel(Parcel source) {
                return new HotproBean(source);
            }

            @Override
            public HotproBean[] newArray(int size) {
                return new HotproBean[size];
            }
        };
    }
}
