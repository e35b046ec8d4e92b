package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.dao;

import android.os.Parcel;
import android.os.Parcelable;

import org.litepal.crud.LitePalSupport;

/**
 * 保存的一条密码(本地数据库)：所属分类 passwordType、标题、账号、密码、备注；phone 为所属用户
 */
public class PasswordEntity extends LitePalSupport implements Parcelable {
    private long id;
    private String phone;
    private String passwordType;
    private String title;
    private String account;
    private String password;
    private String note;

    public long getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPasswordType() {
        return passwordType;
    }

    public void setPasswordType(String passwordType) {
        this.passwordType = passwordType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public PasswordEntity() {
    }

    protected PasswordEntity(Parcel in) {
        id = in.readLong();
        phone = in.readString();
        passwordType = in.readString();
        title = in.readString();
        account = in.readString();
        password = in.readString();
        note = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(phone);
        dest.writeString(passwordType);
        dest.writeString(title);
        dest.writeString(account);
        dest.writeString(password);
        dest.writeString(note);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PasswordEntity> CREATOR = new Creator<PasswordEntity>() {
        @Override
        public PasswordEntity createFromParcel(Parcel in) {
            return new PasswordEntity(in);
        }

        @Override
        public PasswordEntity[] newArray(int size) {
            return new PasswordEntity[size];
        }
    };
}
