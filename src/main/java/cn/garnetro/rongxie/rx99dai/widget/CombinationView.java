package cn.garnetro.rongxie.rx99dai.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 自定义症状标签：文字加一个删除按钮；点一下标签显示删除按钮(选中)，失去选中后 resetState 收起
 */
public class CombinationView extends LinearLayout {
    private final TextView textView;
    private final TextView deleteView;

    public CombinationView(Context context) {
        this(context, null);
    }

    public CombinationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        setPadding(padding * 2, padding, padding * 2, padding);
        setBackgroundColor(Color.parseColor("#FCE4EC"));
        textView = new TextView(context);
        textView.setTextColor(Color.parseColor("#333333"));
        addView(textView);
        deleteView = new TextView(context);
        deleteView.setText("×");
        deleteView.setTextColor(Color.parseColor("#E53935"));
        deleteView.setPadding(padding, 0, 0, 0);
        deleteView.setVisibility(GONE);
        addView(deleteView);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public String getText() {
        return textView.getText().toString();
    }

    /**
     * @param onDelete 点删除按钮时回调(参数为删除按钮)
     * @param onSelect 点标签、显示删除按钮时回调
     */
    public void setListeners(OnClickListener onDelete, OnSelectListener onSelect) {
        deleteView.setOnClickListener(onDelete);
        setOnClickListener(v -> {
            deleteView.setVisibility(VISIBLE);
            if (onSelect != null) {
                onSelect.onSelect();
            }
        });
    }

    public void resetState() {
        deleteView.setVisibility(GONE);
    }

    public interface OnSelectListener {
        void onSelect();
    }
}
