/*
 * Holds one account record as strings, with getters that normalise some fields for display, and
 * Parcelable support for passing records between Android components. getAccount, getJztype,
 * getNote and getTypeName substitute or transform values while their setters store the raw input,
 * so a value read back can differ from the one set. The date field backs both the date and the
 * time accessors. itemType and position stay out of the parcel and return to their defaults after
 * a round trip.
 */
package cn.garnetro.rongxie.rx99dai.bookkeeping.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AccountEntity implements Parcelable {
    /**
     * itemType defaults to 0 and position to -1; neither is written to the parcel, so a record
     * rebuilt from a Parcel always has these defaults.
     */
    private int itemType = 0;
    private String date;
    private int position = -1;
    private String photo;
    private String typeName;
    private String result;
    private String msg;
    private String token;
    private String id;
    private String name;
    private String jztype;
    private String typeid;
    private String typename;
    private String money;
    private String note;
    private String imgurl;
    private String account;
    private String indexs;
    private String imgurls;
    private String mbNote;
    private String week;

    public AccountEntity() {

    }

    public String getAccount() {
        // A null account reads as a fixed placeholder label; otherwise everything up to and
        // including the first '>' is dropped, so "a>b>c" becomes "b>c" and a value without '>'
        // comes back unchanged.
        if (account == null) {
            return "支付方式";
        } else if (account.contains(">")) {
            return account.substring(account.indexOf(">") + 1, account.length());
        }
        return account;
    }

    public String getDate() {
        return date;
    }

    public String getId() {
        return id;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getImgurls() {
        return imgurls;
    }

    public String getIndexs() {
        return indexs;
    }

    public int getItemType() {
        return itemType;
    }

    // Types "1", "3" and "5" map to "5", any other type to "6"
    public String getJztype() {
        // Null gives "" rather than null, and any other text, such as "2", gives "6". Because "5"
        // maps to "5" and "6" maps to "6", copying getJztype() into another record's setJztype()
        // reads back the same code.
        if (jztype != null) {
            if (jztype.equals("1") || jztype.equals("3") || jztype.equals("5")) {
                return "5";
            } else {
                return "6";
            }
        } else {
            return "";
        }
    }

    public String getMbNote() {
        return mbNote;
    }

    public String getMoney() {
        return money;
    }

    public String getMsg() {
        return msg;
    }

    public String getName() {
        return name;
    }

    /**
     * Never returns null: a missing note reads as "".
     */
    public String getNote() {
        return note != null? note:"";
    }

    public String getPhoto() {
        return photo;
    }

    public int getPosition() {
        return position;
    }

    public String getResult() {
        return result;
    }

    /**
     * Reads the same date field as getDate, so setTime and setDate overwrite each other.
     */
    public String getTime() {
        return date;
    }

    public String getToken() {
        return token;
    }

    public String getTypeName() {
        // Prefers typeName, falls back to typename, then to ""; getTypename below returns the raw
        // typename, which may be null.
        return typeName != null ? typeName : typename != null ? typename: "";
    }

    public String getTypeid() {
        return typeid;
    }

    public String getTypename() {
        return typename;
    }

    public String getWeek() {
        return week;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public void setImgurls(String imgurls) {
        this.imgurls = imgurls;
    }

    public void setIndexs(String indexs) {
        this.indexs = indexs;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setJztype(String jztype) {
        this.jztype = jztype;
    }

    public void setMbNote(String mbNote) {
        this.mbNote = mbNote;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setTime(String time) {
        this.date = time;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the nineteen raw string fields in a fixed order, and the Parcel constructor reads
     * them back in that same order. Changing the order or the set of fields on one side without
     * the other shifts every later value. Raw fields are written rather than getter results, so
     * account's full text and jztype's original code survive.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.photo);
        dest.writeString(this.typeName);
        dest.writeString(this.result);
        dest.writeString(this.msg);
        dest.writeString(this.token);
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.jztype);
        dest.writeString(this.typeid);
        dest.writeString(this.typename);
        dest.writeString(this.date);
        dest.writeString(this.money);
        dest.writeString(this.note);
        dest.writeString(this.imgurl);
        dest.writeString(this.account);
        dest.writeString(this.indexs);
        dest.writeString(this.imgurls);
        dest.writeString(this.mbNote);
        dest.writeString(this.week);
    }

    protected AccountEntity(Parcel in) {
        this.photo = in.readString();
        this.typeName = in.readString();
        this.result = in.readString();
        this.msg = in.readString();
        this.token = in.readString();
        this.id = in.readString();
        this.name = in.readString();
        this.jztype = in.readString();
        this.typeid = in.readString();
        this.typename = in.readString();
        this.date = in.readString();
        this.money = in.readString();
        this.note = in.readString();
        this.imgurl = in.readString();
        this.account = in.readString();
        this.indexs = in.readString();
        this.imgurls = in.readString();
        this.mbNote = in.readString();
        this.week = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel and to allocate arrays of them; it
     * delegates to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<AccountEntity> CREATOR = new Parcelable.Creator<AccountEntity>() {
        @Override
        public AccountEntity createFromParcel(Parcel source) {
            return new AccountEntity(source);
        }

        @Override
        public AccountEntity[] newArray(int size) {
            return new AccountEntity[size];
        }
    };
}
