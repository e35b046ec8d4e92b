/*
 * Describes one course both as a response object and as a LitePal row: every field carries @Column
 * and the class extends LitePalSupport. It is also Parcelable, with writeToParcel and the
 * protected Parcel constructor walking 23 fields in one fixed order. The msg and result fields are
 * stored as columns but are not parceled, so they come back null after a round trip. Getters
 * return their fields unchanged except getKecheng_num, which turns null into an empty string.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class CourseEntity extends LitePalSupport implements Parcelable {
    /**
     * result : 1
     * msg : 成功
     *
     * name : 一条街三条巷拉古商涵
     * miaosu :
     * imgurl : src_220530076814568431887.jpg
     * author :
     * tags :
     * isfree : True
     * price : 5
     * star :
     * all_number : 158
     * kecheng_num : 0
     * zongshichang : 0
     * pid : 0
     * cid : 0
     * read_number : 30
     * isdelete : 0
     * addtime : 2021-01-01
     * sort : 20
     * isjingpin : 1
     * info_ok : 0
     */
    @Column
    private String name;
    @Column
    private String miaosu;
    @Column
    private String imgurl;
    @Column
    private String videourl;
    @Column
    private String author;
    @Column
    private String tags;
    /**
     * Kept as the string from the response, for example True in the sample, so callers compare
     * text rather than a boolean.
     */
    @Column
    private String isfree;
    @Column
    private String price;
    @Column
    private String star;
    @Column
    private String all_number; //购买人数
    @Column
    private String kecheng_num;//课程数量
    /**
     * Gson fills this from the JSON key ID. Because the type is int, a missing key leaves 0 and a
     * non-numeric value makes parsing fail.
     */
    @SerializedName("ID")
    @Column
    private int kechengId; //课程id
    @Column
    private String zongshichang; //总时长
    /**
     * This field does not appear in the sample response. It is stored and parceled like the others
     * and is set through setTimeMillis or the Parcel constructor.
     */
    @Column
    private long timeMillis;
    /**
     * pid, cid, isdelete, sort, isjingpin and info_ok are ints, so an absent value reads as 0 and
     * cannot be told apart from a real 0.
     */
    @Column
    private int pid; //父id
    @Column
    private int cid; //课程类型id
    @Column
    private String read_number; //阅读数量
    @Column
    private int isdelete;
    @Column
    private String addtime;
    @Column
    private int sort;
    @Column
    private int isjingpin;
    @Column
    private String detailurl;
    @Column
    private int info_ok;
    /**
     * msg and result hold the response envelope's status. They are columns here, but neither
     * writeToParcel nor the Parcel constructor touches them.
     */
    @Column
    private String msg;
    @Column
    private String result;

    /**
     * Declaring the protected Parcel constructor removes Java's implicit default constructor. This
     * explicit one keeps a public no-argument way to build an empty instance, which
     * reflection-based creators need.
     */
    public CourseEntity() {
    }

    public String getAddtime() {
        return addtime;
    }

    public String getAll_number() {
        return all_number;
    }

    public String getAuthor() {
        return author;
    }

    public int getCid() {
        return cid;
    }

    public String getDetailurl() {
        return detailurl;
    }

    public String getImgurl() {
        return imgurl;
    }

    public int getInfo_ok() {
        return info_ok;
    }

    public int getIsdelete() {
        return isdelete;
    }

    public String getIsfree() {
        return isfree;
    }

    public int getIsjingpin() {
        return isjingpin;
    }

    public int getKechengId() {
        return kechengId;
    }

    public String getKecheng_num() {
        // This is the only getter with a default: a null count becomes an empty string, while
        // zongshichang and the other strings may still return null.
        return kecheng_num == null ? "" : kecheng_num;
    }

    public String getMiaosu() {
        return miaosu;
    }

    public String getMsg() {
        return msg;
    }

    public String getName() {
        return name;
    }

    public int getPid() {
        return pid;
    }

    public String getPrice() {
        return price;
    }

    public String getRead_number() {
        return read_number;
    }

    public String getResult() {
        return result;
    }

    public int getSort() {
        return sort;
    }

    public String getStar() {
        return star;
    }

    public String getTags() {
        return tags;
    }

    public long getTimeMillis() {
        return timeMillis;
    }

    public String getVideourl() {
        return videourl;
    }

    public String getZongshichang() {
        return zongshichang;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setAll_number(String all_number) {
        this.all_number = all_number;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public void setDetailurl(String detailurl) {
        this.detailurl = detailurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public void setInfo_ok(int info_ok) {
        this.info_ok = info_ok;
    }

    public void setIsdelete(int isdelete) {
        this.isdelete = isdelete;
    }

    public void setIsfree(String isfree) {
        this.isfree = isfree;
    }

    public void setIsjingpin(int isjingpin) {
        this.isjingpin = isjingpin;
    }

    public void setKechengId(int kechengId) {
        this.kechengId = kechengId;
    }

    public void setKecheng_num(String kecheng_num) {
        this.kecheng_num = kecheng_num;
    }

    public void setMiaosu(String miaosu) {
        this.miaosu = miaosu;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRead_number(String read_number) {
        this.read_number = read_number;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }

    public void setZongshichang(String zongshichang) {
        this.zongshichang = zongshichang;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is the wire format: name through kecheng_num as strings, then kechengId,
        // zongshichang, timeMillis and so on. Each write must match the read at the same position
        // in the Parcel constructor, and mixing up an int call with a string call shifts every
        // later field.
        dest.writeString(this.name);
        dest.writeString(this.miaosu);
        dest.writeString(this.imgurl);
        dest.writeString(this.videourl);
        dest.writeString(this.author);
        dest.writeString(this.tags);
        dest.writeString(this.isfree);
        dest.writeString(this.price);
        dest.writeString(this.star);
        dest.writeString(this.all_number);
        dest.writeString(this.kecheng_num);
        dest.writeInt(this.kechengId);
        dest.writeString(this.zongshichang);
        dest.writeLong(this.timeMillis);
        dest.writeInt(this.pid);
        dest.writeInt(this.cid);
        dest.writeString(this.read_number);
        dest.writeInt(this.isdelete);
        dest.writeString(this.addtime);
        dest.writeInt(this.sort);
        dest.writeInt(this.isjingpin);
        dest.writeString(this.detailurl);
        dest.writeInt(this.info_ok);
    }

    protected CourseEntity(Parcel in) {
        // Reads the fields back in the write order. msg and result are not read, so they stay
        // null, and because there is no super call, nothing from LitePalSupport is restored here.
        this.name = in.readString();
        this.miaosu = in.readString();
        this.imgurl = in.readString();
        this.videourl = in.readString();
        this.author = in.readString();
        this.tags = in.readString();
        this.isfree = in.readString();
        this.price = in.readString();
        this.star = in.readString();
        this.all_number = in.readString();
        this.kecheng_num = in.readString();
        this.kechengId = in.readInt();
        this.zongshichang = in.readString();
        this.timeMillis = in.readLong();
        this.pid = in.readInt();
        this.cid = in.readInt();
        this.read_number = in.readString();
        this.isdelete = in.readInt();
        this.addtime = in.readString();
        this.sort = in.readInt();
        this.isjingpin = in.readInt();
        this.detailurl = in.readString();
        this.info_ok = in.readInt();
    }

    public static final Creator<CourseEntity> CREATOR = new Creator<CourseEntity>() {
        @Override
        public CourseEntity createFromParcel(Parcel in) {
            return new CourseEntity(in);
        }

        @Override
        public CourseEntity[] newArray(int size) {
            return new CourseEntity[size];
        }
    };
}
