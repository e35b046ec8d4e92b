package cn.garnetro.rongxie.rx99dai.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 标题栏下方弹出的菜单(编辑、搜索、分享)，点击一项回调它的文字
 */
public class TopDialog extends Dialog {
    private static final String[] ITEMS = {"编辑", "搜索", "分享"};
    private OnTopDialogListener listener;

    public TopDialog(Context context, int top) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(0xFFFFFFFF);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        for (String item : ITEMS) {
            TextView textView = new TextView(context);
            textView.setText(item);
            textView.setTextColor(0xFF333333);
            textView.setPadding(padding * 2, padding, padding * 2, padding);
            textView.setOnClickListener(v -> {
                dismiss();
                if (listener != null) {
                    listener.onItemClick(item);
                }
            });
            layout.addView(textView);
        }
        setContentView(layout);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.TOP | Gravity.END;
            params.y = top;
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    public void setOnTopDialogListener(OnTopDialogListener listener) {
        this.listener = listener;
    }

    public interface OnTopDialogListener {
        void onItemClick(String event);
    }
}
