/*
 * Summarizes one image folder for a folder listing: its name, the path of its top picture and its
 * picture count, each held in a plain field with accessors.
 */
package com.norlaro.module.namecard.model.pojo.qrcode;

public class PictureEntity {

    private String folderName;//文件夹名称
    private String topPicturePath;//每一文件夹内最上边一张图片路径
    /**
     * The count defaults to 0 and is never checked against the folder's actual contents here.
     */
    private int pictureCount;//每个文件夹里面有多少张照片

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
