/*
 * Holds one road segment's description, time and distance, all three kept as ready-to-show strings
 * rather than numbers.
 */
package rxjava.garnetro.cn.module_nearby_travel.view.entity;

public class RoadEntity {
    private String mDescribe;
    private String mTime;
    private String mDistance;

    public RoadEntity(String describe, String time, String distance) {
        mDescribe = describe;
        mTime = time;
        mDistance = distance;
    }

    /**
     * The no-argument constructor leaves all three fields null until the setters are called.
     */
    public RoadEntity() {
    }

    public String getDescribe() {
        return mDescribe;
    }

    public String getDistance() {
        return mDistance;
    }

    public String getTime() {
        return mTime;
    }

    public void setDescribe(String describe) {
        mDescribe = describe;
    }

    public void setDistance(String distance) {
        mDistance = distance;
    }

    public void setTime(String time) {
        mTime = time;
    }
}
