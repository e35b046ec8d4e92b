package cn.garnetro.rongxie.rx99dai.widget.indexbar;

import android.content.Context;
import android.util.AttributeSet;

import cn.garnetro.library.mvvmbase.widget.indexbar.QuickIndexBar;
import cn.garnetro.library.util.express.viewmodel.ExpressCompanyViewModel;

/**
 * Index bar of the express-company list: "常用" (the companies whose first letter is "0") above the
 * letters.
 */
public class QuickIndexBarExpress extends QuickIndexBar {

    public QuickIndexBarExpress(Context context) {
        this(context, null);
    }

    public QuickIndexBarExpress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuickIndexBarExpress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLetters(ExpressCompanyViewModel.indexLetters);
    }
}
