/*
 * Plain holder that pairs an overtime multiplier with an hourly amount as two doubles; it has no
 * logic, so both values read 0.0 until they are set.
 */
package com.norlaro.module.overwork.model.pojo;

/**
 * @Package: com.norlaro.module.overwork.model.pojo
 * @Description: 倍数价格实体类
 */
public class OverworkBeiShuEntity {

    /**
     * 倍数
     */
    private double beiShu;
    /**
     * 小时费用
     */
    private double xiaoShiMoney;

    /**
     * A public no-argument constructor lets the object be created first and filled through its
     * setters.
     */
    public OverworkBeiShuEntity() {
    }

    public double getBeiShu() {
        return beiShu;
    }

    public void setBeiShu(double beiShu) {
        this.beiShu = beiShu;
    }

    public double getXiaoShiMoney() {
        return xiaoShiMoney;
    }

    public void setXiaoShiMoney(double xiaoShiMoney) {
        this.xiaoShiMoney = xiaoShiMoney;
    }
}
