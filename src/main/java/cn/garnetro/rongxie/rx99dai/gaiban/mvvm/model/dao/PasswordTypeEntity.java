package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.dao;

import org.litepal.crud.LitePalSupport;

/**
 * 密码分类(本地数据库)：名字与其中的密码条数；phone 为所属用户
 */
public class PasswordTypeEntity extends LitePalSupport {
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
}
