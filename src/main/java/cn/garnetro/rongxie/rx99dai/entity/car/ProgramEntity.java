package cn.garnetro.rongxie.rx99dai.entity.car;

import java.util.List;

/** A maintenance programme item. */
public class ProgramEntity {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
