package cn.garnetro.rongxie.rx99dai.entity.car;

import java.util.List;

/** A coming maintenance item. */
public class PreMaintenaceEntity {
    private String id;
    private String name;
    private String licheng;
    private String time;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLicheng() {
        return licheng;
    }

    public String getTime() {
        return time;
    }
}
