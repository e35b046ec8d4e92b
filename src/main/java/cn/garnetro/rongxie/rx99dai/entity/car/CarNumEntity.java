package cn.garnetro.rongxie.rx99dai.entity.car;

import java.util.List;

/** A car plate of the user. */
public class CarNumEntity {
    private String id;
    private String plate;

    public String getId() {
        return id;
    }

    public String getPlate() {
        return plate;
    }
}
