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
 * The "more" menu that drops from under a title bar: 编辑, 搜索, 分享; a tap closes it and names the item.
 */
public class TopDialog extends Dialog {

    public interface OnTopDialogListener {
        void onItemClick(String event);
    }

    private OnTopDialogListener listener;

    /**
     * @param top the height of the title bar the menu hangs under
     */
    public TopDialog(Context context, int top) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        int height = (int) (48 * context.getResources().getDisplayMetrics().density);
        for (final String event : new String[]{"编辑", "搜索", "分享"}) {
            TextView item = new TextView(context);
            item.setText(event);
            item.setGravity(Gravity.CENTER);
            item.setOnClickListener(v -> {
                dismiss();
                if (listener != null) {
                    listener.onItemClick(event);
                }
            });
            items.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        setContentView(items);
        Window window = getWindow();
        window.setGravity(Gravity.TOP | Gravity.END);
        WindowManager.LayoutParams params = window.getAttributes();
        params.y = top;
        window.setAttributes(params);
    }

    public void setOnTopDialogListener(OnTopDialogListener listener) {
        this.listener = listener;
    }
}
