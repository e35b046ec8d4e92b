/*
 * Describes one media file by its path, display name, size, a date-time string and make and model
 * strings, all set together through the constructor and changeable afterwards through setters.
 */
package com.norlaro.module.namecard.model.pojo.qrcode;

public class MediaBean {

    private String path;
    private String displayName;
    /**
     * The size is an int, so a value above Integer.MAX_VALUE cannot be held.
     */
    private int size;
    /**
     * The date-time is kept as text, and nothing here parses or checks its format.
     */
    private String dateTime;
    private String make;
    private String model;

    /**
     * The parameters run path, size, displayName, which is not the field order, and the four
     * trailing String parameters can be swapped without a compile error. Callers must follow this
     * exact order.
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
