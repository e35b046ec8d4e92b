/*
 * Stores a play-history entry as a LitePal row with a track id, a current time, an album id and a
 * JSON string field. Two constructors fill different subsets, so each entry leaves its other
 * fields at null or 0 until setters fill them.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.dao;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class XmTrackPlayHistoryEntity extends LitePalSupport {



    @Column
    private String trackId;

    @Column
    private long currentTime;
    @Column
    private long albumId;
    @Column(defaultValue = "")
    private String trackBeanJson;



    /**
     * Sets only trackId and currentTime; albumId stays 0 and trackBeanJson null until their
     * setters run.
     */
    public XmTrackPlayHistoryEntity(String trackId, long currentTime) {
        this.trackId = trackId;
        this.currentTime = currentTime;
    }

    public long getAlbumId() {
        return albumId;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public String getTrackBeanJson() {
        return trackBeanJson;
    }

    public String getTrackId() {
        return trackId;
    }

    public void setAlbumId(long albumId) {
        this.albumId = albumId;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public void setTrackBeanJson(String trackBeanJson) {
        this.trackBeanJson = trackBeanJson;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    /**
     * Sets currentTime, albumId and trackBeanJson but leaves trackId null.
     */
    public XmTrackPlayHistoryEntity(long currentTime, long albumId, String trackBeanJson) {
        this.currentTime = currentTime;
        this.albumId = albumId;
        this.trackBeanJson = trackBeanJson;
    }
}
