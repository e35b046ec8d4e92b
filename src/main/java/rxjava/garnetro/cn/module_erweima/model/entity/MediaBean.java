/*
 * Mutable record of one image file: its path, size, file name, capture time, and the brand and
 * model of the phone that took it. The constructor sets every value, setters can replace them, and
 * toString prints them for logging. The capture time is kept as a String of milliseconds rather
 * than as a number.
 */
package rxjava.garnetro.cn.module_erweima.model.entity;

public class MediaBean {

    /**
     * 图片的路径
     */
    private String path;

    /**
     * 图片的size
     */
    private int size;

    /**
     * 图片的文件名
     */
    private String displayName;


    /**
     * 图片的拍照时间（毫秒）
     */
    private String dateTime;

    /**
     * 手机品牌
     */
    private String make;

    /**
     * 图片的手机型号
     */
    private String model;


    /**
     * Arguments go straight into the fields without checks, so null values are stored as given.
     */
    public MediaBean(String path, int size, String displayName, String dateTime, String make, String model) {
        this.path = path;
        this.size = size;
        this.displayName = displayName;
        this.dateTime = dateTime;
        this.make = make;
        this.model = model;
    }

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

    /**
     * Must remain a whole-number millisecond string, because QRCodeIconItemAdapter parses it with
     * Long.parseLong and any other text throws NumberFormatException there.
     */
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
        // Prints size after displayName rather than in field order, and shows null fields as the
        // text null.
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
