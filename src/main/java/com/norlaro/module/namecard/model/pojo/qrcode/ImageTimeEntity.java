/*
 * Pairs an image file's path, name and thumbnail path with a long time value, all read and written
 * through plain getters and setters.
 */
package com.norlaro.module.namecard.model.pojo.qrcode;

public class ImageTimeEntity {

    /**
     * No unit is fixed for the time here; it is stored exactly as passed to setTime and defaults
     * to 0.
     */
    private long time;
    private String fileName;
    private String thumbPath;
    private String filePath;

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

    @Override
    public String toString() {
        // Lists time first and then thumbPath, filePath and fileName, an order that differs from
        // the field declarations.
        return "ImageTimeEntity{" +
                "time=" + time +
                ", thumbPath='" + thumbPath + '\'' +
                ", filePath='" + filePath + '\'' +
                ", fileName='" + fileName + '\'' +
                '}';
    }
}
