/*
 * Records one track play as five ints fixed by the constructor; no accessor exists, so only
 * reflection-based serialization reads them.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.ximalaya;

public class XmTrackPlayRecordEntity {

    /**
     * track_id : 388412274
     * duration : 120
     * played_secs : 200
     * started_at : 1582765762
     * play_type : 1
     */

    private int track_id;
    private int duration;
    private int played_secs;
    /**
     * The sample started_at of 1582765762 fits under the int maximum of 2147483647.
     */
    private int started_at;
    private int play_type;

    public XmTrackPlayRecordEntity(int track_id, int duration, int played_secs, int started_at, int play_type) {
        this.track_id = track_id;
        this.duration = duration;
        this.played_secs = played_secs;
        this.started_at = started_at;
        this.play_type = play_type;
    }

}
