package cn.garnetro.library.mvvmbase.utils.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

/**
 * 把视图画成图片(分享截图)
 */
public class CaptureUtils {

    /**
     * 视图当前大小的截图(白底)；尚未布局(宽或高为 0)时为 null
     */
    public static Bitmap captureView(View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * 网页内容的截图(整页高度按缩放计算)；尚未布局时为 null
     */
    public static Bitmap captureWebView(android.webkit.WebView webView) {
        if (webView == null || webView.getWidth() <= 0) return null;
        int height = (int) (webView.getContentHeight() * webView.getScale());
        if (height <= 0) height = webView.getHeight();
        if (height <= 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(webView.getWidth(), height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        webView.draw(canvas);
        return bitmap;
    }

    /**
     * 滚动视图全部内容(所有子视图的高度之和)的截图；尚未布局时为 null
     */
    public static Bitmap captureScrollView(android.view.ViewGroup scrollView) {
        if (scrollView == null || scrollView.getWidth() <= 0) return null;
        int height = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
        }
        if (height <= 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        scrollView.draw(canvas);
        return bitmap;
    }
}
