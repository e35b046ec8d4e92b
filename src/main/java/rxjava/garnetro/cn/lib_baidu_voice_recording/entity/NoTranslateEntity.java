/*
 * Mutable holder of three ints: a no-translate time and a top and left position. The
 * three-argument constructor stores translateTime as noTranslateTime. The empty constructor leaves
 * all three at 0 for callers that fill them through setters.
 */
package rxjava.garnetro.cn.lib_baidu_voice_recording.entity;

public class NoTranslateEntity {
    private int noTranslateTime;
    private int top;
    private int left;

    public NoTranslateEntity(int translateTime, int top, int left) {
        noTranslateTime = translateTime;
        this.top = top;
        this.left = left;
    }

    public int getLeft() {
        return left;
    }

    public int getNoTranslateTime() {
        return noTranslateTime;
    }

    public int getTop() {
        return top;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public void setNoTranslateTime(int noTranslateTime) {
        this.noTranslateTime = noTranslateTime;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public NoTranslateEntity() {
    }
}
