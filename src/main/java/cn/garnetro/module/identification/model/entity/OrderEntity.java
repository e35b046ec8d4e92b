/*
 * Order record holding ids, image URLs, a time, a status, format, pay type, size fields and money,
 * all strings except status. It moves between Android components as a Parcelable. writeToParcel
 * writes the sixteen fields in a fixed order, and CREATOR rebuilds the object through the
 * protected Parcel constructor, which reads them back in that same order. getStatus is the one
 * getter that changes its value on the way out: it reports 2 as 0.
 */
package cn.garnetro.module.identification.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OrderEntity extends BaseBean implements Parcelable {
    private String id;
    private String imgurl;
    private String imgurls;
    private String addtime;
    private int status;
    private String userorderid;
    private String format;
    private String paytype;
    private String fenbianlv;
    private String size;
    private String chicun;
    private String money;

    private String imgurl_wushuiyin;

    private String imgname_wushuiyin;

    private String imgurls_wushuiyin;

    /**
     * The JSON key is jianmian, while the field, getter and setter use jianmianjine; Gson matches
     * on the annotation, so renaming the field leaves the key unchanged.
     */
    @SerializedName("jianmian")
    private String jianmianjine;

    /**
     * Declared explicitly because adding the Parcel constructor removes the implicit no-arg one,
     * which plain construction needs.
     */
    public OrderEntity() {
    }

    public String getAddtime() {
        return addtime;
    }

    public String getChicun() {
        return chicun;
    }

    public String getFenbianlv() {
        return fenbianlv;
    }

    public String getFormat() {
        return format;
    }

    public String getId() {
        return id;
    }

    public String getImgname_wushuiyin() {
        return imgname_wushuiyin;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getImgurl_wushuiyin() {
        return imgurl_wushuiyin;
    }

    public String getImgurls() {
        return imgurls;
    }

    public String getImgurls_wushuiyin() {
        return imgurls_wushuiyin;
    }

    public String getJianmianjine() {
        return jianmianjine;
    }

    public String getMoney() {
        return money;
    }

    public String getPaytype() {
        return paytype;
    }

    public String getSize() {
        return size;
    }

    /**
     * Returns 0 when the stored status is 2 and the stored value otherwise, so 1 stays 1, 2
     * becomes 0 and 3 stays 3. The raw value is kept: setStatus stores 2 as given and
     * writeToParcel sends 2, and only this getter reports it as 0.
     */
    public int getStatus() {
        try {
            return status == 2 ? 0 : status;
        } catch (Exception e) {
            return 0;
        }
    }

    public String getUserorderid() {
        return userorderid;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setChicun(String chicun) {
        this.chicun = chicun;
    }

    public void setFenbianlv(String fenbianlv) {
        this.fenbianlv = fenbianlv;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgname_wushuiyin(String imgname_wushuiyin) {
        this.imgname_wushuiyin = imgname_wushuiyin;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public void setImgurl_wushuiyin(String imgurl_wushuiyin) {
        this.imgurl_wushuiyin = imgurl_wushuiyin;
    }

    public void setImgurls(String imgurls) {
        this.imgurls = imgurls;
    }

    public void setImgurls_wushuiyin(String imgurls_wushuiyin) {
        this.imgurls_wushuiyin = imgurls_wushuiyin;
    }

    public void setJianmianjine(String jianmianjine) {
        this.jianmianjine = jianmianjine;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserorderid(String userorderid) {
        this.userorderid = userorderid;
    }



    /**
     * Lets Android rebuild an OrderEntity from a Parcel through the protected constructor.
     * newArray only allocates an array of the requested length with null slots.
     */
    public static final Creator<OrderEntity> CREATOR = new Creator<OrderEntity>() {
        @Override
        public OrderEntity createFromParcel(Parcel in) {
            return new OrderEntity(in);
        }

        @Override
        public OrderEntity[] newArray(int size) {
            return new OrderEntity[size];
        }
    };

    /**
     * 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the parcel layout. Each write here must match a read at the same
        // position in the Parcel constructor, or every later field lands in the wrong member.
        // status is the only int in the sequence.
        dest.writeString(id);
        dest.writeString(imgurl);
        dest.writeString(imgurls);
        dest.writeString(addtime);
        dest.writeInt(status);
        dest.writeString(userorderid);
        dest.writeString(format);
        dest.writeString(paytype);
        dest.writeString(fenbianlv);
        dest.writeString(size);
        dest.writeString(chicun);
        dest.writeString(money);
        dest.writeString(imgurl_wushuiyin);
        dest.writeString(imgname_wushuiyin);
        dest.writeString(imgurls_wushuiyin);
        dest.writeString(jianmianjine);
    }

    /**
     * Reads in exactly the order writeToParcel wrote. A new field must be added at the same
     * position in both methods.
     */
    protected OrderEntity(Parcel in) {
        id = in.readString();
        imgurl = in.readString();
        imgurls = in.readString();
        addtime = in.readString();
        status = in.readInt();
        userorderid = in.readString();
        format = in.readString();
        paytype = in.readString();
        fenbianlv = in.readString();
        size = in.readString();
        chicun = in.readString();
        money = in.readString();
        imgurl_wushuiyin = in.readString();
        imgname_wushuiyin = in.readString();
        imgurls_wushuiyin = in.readString();
        jianmianjine = in.readString();
    }
}
