package cn.garnetro.rongxie.rx99dai.entity.car;

import java.util.List;

/** A driving-licence photo. */
public class JszPhotoEntity implements java.io.Serializable {
    private String img_id;
    /** A blank photo is the add tile that ends the licence's photo list. */
    private String type = "addImage";
    private String url;

    public String getImg_id() {
        return img_id;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
