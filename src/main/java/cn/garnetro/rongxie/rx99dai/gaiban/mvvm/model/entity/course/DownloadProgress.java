/*
 * Carries a snapshot of one download's progress: the FileDownloader task, the keShiID it belongs
 * to, and the bytes received so far against the total. All four values are set in the constructor
 * and can be replaced through setters.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course;

import com.liulishuo.filedownloader.BaseDownloadTask;

public class DownloadProgress {
    private String keShiID;
    private int soFarBytes;
    private int totalBytes;
    private BaseDownloadTask mTask;

    /**
     * Nothing ties soFarBytes to totalBytes here. A caller turning them into a percentage, such as
     * 512 of 2048 giving 25, must guard against a total of 0.
     */
    public DownloadProgress(BaseDownloadTask task,String keShiID, int soFarBytes, int totalBytes) {
        this.keShiID = keShiID;
        this.soFarBytes = soFarBytes;
        this.totalBytes = totalBytes;
        mTask = task;
    }

    public String getKeShiID() {
        return keShiID;
    }

    public int getSoFarBytes() {
        return soFarBytes;
    }

    public BaseDownloadTask getTask() {
        return mTask;
    }

    public int getTotalBytes() {
        return totalBytes;
    }

    public void setKeShiID(String keShiID) {
        this.keShiID = keShiID;
    }

    public void setSoFarBytes(int soFarBytes) {
        this.soFarBytes = soFarBytes;
    }

    public void setTask(BaseDownloadTask task) {
        mTask = task;
    }

    public void setTotalBytes(int totalBytes) {
        this.totalBytes = totalBytes;
    }
}
