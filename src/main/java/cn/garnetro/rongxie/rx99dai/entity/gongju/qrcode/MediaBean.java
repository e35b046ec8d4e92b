/*
 * Mutable record of one media item: its path, an int size, a display name, a date-time string, and
 * make and model strings. The six-argument constructor sets all of them together, setters can
 * change them afterwards, and toString prints every field.
 */
package cn.garnetro.rongxie.rx99dai.entity.gongju.qrcode;

public class MediaBean {
    private String displayName;
    private String dateTime;
    private String make;
    private String model;

    /**
     * This is the only constructor, so every field must be supplied at creation. The parameter
     * order is path, size, displayName, dateTime, make, model, which differs from the order the
     * fields are declared in.
     */
    public MediaBean(String path, int size, String displayName, String dateTime, String make, String model) {
        this.path = path;
        this.size = size;
        this.displayName = displayName;
        this.dateTime = dateTime;
        this.make = make;
        this.model = model;
    }

    private String path;
    /**
     * Held as an int, so a size above Integer.MAX_VALUE (2147483647) cannot be stored here without
     * the caller first truncating it.
     */
    private int size;

    public String getDateTime() {
        return dateTime;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getMake() {
        return make;
    }

    public String getModel() {
        return model;
    }

    public String getPath() {
        return path;
    }

    public int getSize() {
        return size;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSize(int size) {
        this.size = size;
    }

    @Override
    public String toString() {
        return "MediaBean{" +
                "path='" + path + '\'' +
                ", displayName='" + displayName + '\'' +
                ", size=" + size +
                ", dateTime='" + dateTime + '\'' +
                ", make='" + make + '\'' +
                ", model='" + model + '\'' +
                '}';
    }
}
