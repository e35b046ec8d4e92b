/*
 * Mutable holder that pairs a long time value with three strings (a thumbnail path, a file path
 * and a file name), read and written only through plain getters and setters, with toString listing
 * all four for logging.
 */
package cn.garnetro.rongxie.rx99dai.entity.gongju.qrcode;

/**
 * 图片路径和时间
 */
public class ImageTimeEntity {
    private long time;
    private String thumbPath;
    private String filePath;
    private String fileName;

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public long getTime() {
        return time;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Quotes each string field, so a null field prints as 'null' inside the quotes and cannot be
     * told apart from the text "null"; the time prints unquoted.
     */
    @Override
    public String toString() {
        return "ImageTimeEntity{" +
                "time=" + time +
                ", thumbPath='" + thumbPath + '\'' +
                ", filePath='" + filePath + '\'' +
                ", fileName='" + fileName + '\'' +
                '}';
    }
}
