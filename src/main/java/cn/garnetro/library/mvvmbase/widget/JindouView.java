package cn.garnetro.library.mvvmbase.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.garnetro.library.mvvmbase.R;

/**
 * 签到弹窗里的一天：金豆数(可带 "+" 表示加赠)与日期；已领取的一天换成已领取的底色
 */
public class JindouView extends LinearLayout {
    private final TextView countView;
    private final TextView statusView;

    public JindouView(Context context) {
        this(context, null);
    }

    public JindouView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        countView = new TextView(context);
        countView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        countView.setGravity(Gravity.CENTER);
        statusView = new TextView(context);
        statusView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        statusView.setGravity(Gravity.CENTER);
        addView(countView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(statusView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setBackgroundResource(R.drawable.base_jindou_bg);
    }

    /**
     * @param isGetReward 这一天已签到(奖励已领取)
     * @param isAddReward 金豆数带 "+"(加赠)
     * @param count       金豆数
     * @param status      日期/状态文字
     */
    public void setData(boolean isGetReward, boolean isAddReward, String count, String status) {
        countView.setText(count);
        countView.setTextColor(isAddReward ? Color.parseColor("#e33634") : Color.parseColor("#f99c4e"));
        statusView.setText(status);
        statusView.setTextColor(isGetReward ? Color.WHITE : Color.parseColor("#f99c4e"));
        setBackgroundResource(isGetReward ? R.drawable.base_jindou_bg_got : R.drawable.base_jindou_bg);
    }
}
