/*
 * Mutable summary of one folder of pictures: its name, a picture count and the path of one
 * picture, each set and read through plain accessors.
 */
package cn.garnetro.rongxie.rx99dai.entity.gongju.qrcode;

/**
 * 图片组实体
 */
public class PictureEntity {
    private String folderName;
    /**
     * The count is stored on its own rather than derived from any list, so it stays whatever the
     * setter was last given.
     */
    private int pictureCount;
    private String topPicturePath;


    public String getFolderName() {
        return this.folderName;
    }

    public int getPictureCount() {
        return this.pictureCount;
    }

    public String getTopPicturePath() {
        return this.topPicturePath;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public void setPictureCount(int pictureCount) {
        this.pictureCount = pictureCount;
    }

    public void setTopPicturePath(String topPicturePath) {
        this.topPicturePath = topPicturePath;
    }
}
