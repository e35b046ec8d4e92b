package cn.garnetro.library.mvvmbase.widget.jsbridge;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 与 LineBridgeWebView 相同的带 JS 桥的 WebView(布局里用这个名字)
 */
public class BridgeWebView extends LineBridgeWebView {
    public BridgeWebView(Context context) {
        super(context);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
