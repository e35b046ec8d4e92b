/*
 * Holds summary details of one course for a download listing: name, image, size, keshi count and
 * id. They are set and read through plain accessors with no checks.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course.mode;

public class CourseDownloadData{
    private String keChengName;//课程名称
    private String keChengImage;//课程图片
    /**
     * Kept as text, so sorting or adding sizes requires parsing first.
     */
    private String sizeCourse;//课程大小
    /**
     * An int, so an object that was never given a count reports 0.
     */
    private int keShiNumber;//课时数量
    private String keChengID;//课程ID

    public String getKeChengID() {
        return keChengID;
    }

    public String getKeChengImage() {
        return keChengImage;
    }

    public String getKeChengName() {
        return keChengName;
    }

    public int getKeShiNumber() {
        return keShiNumber;
    }

    public String getSizeCourse() {
        return sizeCourse;
    }

    public void setKeChengID(String keChengID) {
        this.keChengID = keChengID;
    }

    public void setKeChengImage(String keChengImage) {
        this.keChengImage = keChengImage;
    }

    public void setKeChengName(String keChengName) {
        this.keChengName = keChengName;
    }

    public void setKeShiNumber(int keShiNumber) {
        this.keShiNumber = keShiNumber;
    }

    public void setSizeCourse(String sizeCourse) {
        this.sizeCourse = sizeCourse;
    }

    /**
     * keChengID is printed without quotes, unlike the other strings, and null fields appear as the
     * text null.
     */
    @Override
    public String toString() {
        return "CourseDownloadData{" +
                "keChengName='" + keChengName + '\'' +
                ", keChengImage='" + keChengImage + '\'' +
                ", sizeCourse='" + sizeCourse + '\'' +
                ", keShiNumber=" + keShiNumber +
                ", keChengID=" + keChengID +
                '}';
    }
}
