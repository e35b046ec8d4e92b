/*
 * Holds one recognized text segment together with the values used to place it: the text, its time
 * span in seconds, display height, vertical position, whether it belongs to the top of the
 * recording, an attached EditText and a per-second height. Extending LitePalSupport lets instances
 * be persisted through LitePal. RecordingManager builds one per save from the joined text and the
 * seconds since the previous save; every other field is left to the setters.
 */
package rxjava.garnetro.cn.lib_baidu_voice_recording.entity;

import android.widget.EditText;

import org.litepal.crud.LitePalSupport;

/**
 * 百度识别返回结果实体类
 *
 */
public class TranslateEntity extends LitePalSupport {

    /**
     * 录音转译后的汉字
     */
    private String translateString;
    /**
     * 录音转译区间，即格式化后的录音转译文字标记时间
     */
    private int time;
    /**
     * 录音转译文字高度
     */
    private int mTransHeight;
    private EditText mEditText;
    /**
     * 距离原点高度
     */
    private int mLocationY;
    /**
     * 该段转译是否是录音顶部开始录音时的
     */
    private boolean isTop;

    private int mDurationTime;


    /**
     * 录音与界面高度速率
     */
    private int mOneSecondHeight;

    /**
     * Only text and time are set here. mOneSecondHeight starts at 20, while the heights, position,
     * duration, top flag and EditText keep their defaults of 0, false and null.
     */
    public TranslateEntity(String translateString, int time) {
        this.translateString = translateString;
        this.time = time;
        mOneSecondHeight = 20;

    }

    public int getDurationTime() {
        return mDurationTime;
    }

    public EditText getEditText() {
        return mEditText;
    }

    public int getLocationY() {
        return mLocationY;
    }

    public int getOneSecondHeight() {
        return mOneSecondHeight;
    }

    public int getTime() {
        return time;
    }

    public int getTransHeight() {
        return mTransHeight;
    }

    public String getTranslateString() {
        return translateString;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setDurationTime(int durationTime) {
        mDurationTime = durationTime;
    }

    public void setEditText(EditText editText) {
        mEditText = editText;
    }

    public void setLocationY(int locationY) {
        mLocationY = locationY;
    }

    public void setOneSecondHeight(int oneSecondHeight) {
        mOneSecondHeight = oneSecondHeight;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    public void setTransHeight(int transHeight) {
        mTransHeight = transHeight;
    }

    public void setTranslateString(String translateString) {
        this.translateString = translateString;
    }

    @Override
    public String toString() {
        // Leaves out the EditText, the duration, the top flag and the per-second height.
        return "TranslateEntity{" +
                "translateString='" + translateString + '\'' +
                ", time=" + time +
                ", mTransHeight=" + mTransHeight +
                ", mLocationY=" + mLocationY +
                '}';
    }
}
