/*
 * Mutable summary of one image folder: its name, how many pictures it holds and the path of its
 * top picture, all filled in through setters. A new instance starts with null strings and a count
 * of zero until the setters run.
 */
package rxjava.garnetro.cn.module_erweima.model.entity;

public class PictureEntity {

    /**
     * 文件夹名称
     */
    private String folderName;

    /**
     * 当前文件夹下的图片个数
     */
    private int pictureCount;

    /**
     * 文件夹下的最上面的一张图片的路径
     */
    private String topPicturePath;

    public String getFolderName() {
        return folderName;
    }

    public int getPictureCount() {
        return pictureCount;
    }

    public String getTopPicturePath() {
        return topPicturePath;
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
