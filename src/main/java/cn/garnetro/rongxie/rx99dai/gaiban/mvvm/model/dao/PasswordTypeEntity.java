package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.dao;

import android.os.Parcel;
import android.os.Parcelable;

import org.litepal.crud.LitePalSupport;

/**
 * 密码分类(本地数据库)：名字与其中的密码条数；phone 为所属用户
 */
public class PasswordTypeEntity extends LitePalSupport implements Parcelable {
    private long id;
    private String phone;
    private String name;
    private int num;

    public long getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public PasswordTypeEntity() {
    }

    protected PasswordTypeEntity(Parcel in) {
        id = in.readLong();
        phone = in.readString();
        name = in.readString();
        num = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(phone);
        dest.writeString(name);
        dest.writeInt(num);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PasswordTypeEntity> CREATOR = new Creator<PasswordTypeEntity>() {
        @Override
        public PasswordTypeEntity createFromParcel(Parcel in) {
            return new PasswordTypeEntity(in);
        }

        @Override
        public PasswordTypeEntity[] newArray(int size) {
            return new PasswordTypeEntity[size];
        }
    };
}
