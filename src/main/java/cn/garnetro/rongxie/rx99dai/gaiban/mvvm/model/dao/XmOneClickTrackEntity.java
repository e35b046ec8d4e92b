/*
 * Stores, per channel, one track id and an int second value as a LitePal row; it is not Parcelable
 * and is built only through its three-argument constructor or its setters.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.dao;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class XmOneClickTrackEntity extends LitePalSupport {


    /**
     * Sets all three fields at once; this is the class's sole constructor.
     */
    public XmOneClickTrackEntity(String channelId, String trackId, int second) {
        this.channelId = channelId;
        this.trackId = trackId;
        this.second = second;
    }

    @Column
    private String channelId;

    @Column(defaultValue = "")
    private String trackId;
    @Column(defaultValue = "")
    private int second;

    public String getChannelId() {
        return channelId;
    }

    public int getSecond() {
        return second;
    }

    public String getTrackId() {
        return trackId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }


}
