package cn.garnetro.rongxie.rx99dai.entity.car;

import java.util.List;

/** A past maintenance record. */
public class HistoryMaintenaceEntity {
    private int id;
    private String by_time;
    private String licheng;
    private String by_price;
    private String xiangmu_name_list;

    public int getId() {
        return id;
    }

    public String getBy_time() {
        return by_time;
    }

    public String getLicheng() {
        return licheng;
    }

    public String getBy_price() {
        return by_price;
    }

    public String getXiangmu_name_list() {
        return xiangmu_name_list;
    }
}
