package cn.garnetro.library.mvvmbase.widget.scrollbiew;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 可越界回弹的 ScrollView(同 CanOverScrollView)
 */
public class OverScrollView extends CanOverScrollView {

    public OverScrollView(Context context) {
        super(context);
    }

    public OverScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
