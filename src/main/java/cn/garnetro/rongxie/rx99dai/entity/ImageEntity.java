package cn.garnetro.rongxie.rx99dai.entity;

/** A named picture of the password vault's service chooser (mail, social, wallet services): its name and drawable. */
public class ImageEntity {
    private final String name;
    private final int imageID;

    public ImageEntity(String name, int imageID) {
        this.name = name;
        this.imageID = imageID;
    }

    public String getName() {
        return name;
    }

    public int getImageID() {
        return imageID;
    }
}
