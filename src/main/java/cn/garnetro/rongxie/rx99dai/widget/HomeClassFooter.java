/*
 * Extends the library's classic load-more footer, showing its own prompt texts and switching the
 * arrow, title and progress view as the refresh state changes. The texts are static fields shared
 * by every instance, so changing one affects text set afterwards on all footers. Once
 * setNoMoreData(true) is in effect, onStateChanged leaves the footer showing the no-more-data
 * text.
 */
package cn.garnetro.rongxie.rx99dai.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.footer.ClassicsFooter;

public class HomeClassFooter extends ClassicsFooter {
    /**
     * Prompt shown while pulling up; it is also set at construction and when more data is allowed
     * again.
     */
    public static String pullToLoadText = "上拉查看上个月数据";
    public static String releaseToLoadText = "释放查看上个月数据";
    public static String loadingText = "正在加载...";
    public static String refreshingText = "正在刷新...";
    public static String loadCompleteText = "加载完成";
    public static String loadFailedText = "加载失败";
    public static String noMoreDataText = "没有更多数据了";


    public HomeClassFooter(Context context) {
        super(context);

        initView(context, null, 0);
    }

    public HomeClassFooter(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context, attrs, 0);
    }

    public HomeClassFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        // Only attrs reach the superclass; defStyleAttr goes to initView alone.
        super(context, attrs);

        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        mTitleText.setText(pullToLoadText);

    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Acts only when the flag changes, so repeated calls leave the view alone; it returns true
        // either way.
        if (mNoMoreData != noMoreData) {
            mNoMoreData = noMoreData;
            if (noMoreData) {
                mTitleText.setText(noMoreDataText);
                mArrowView.setVisibility(GONE);
            } else {
                mTitleText.setText(pullToLoadText);
                mArrowView.setVisibility(VISIBLE);
            }
            // Without a custom progress drawable, the progress view is rotated back to 0 over 300
            // ms before it is hidden.
            if (mProgressDrawable == null) {
                mProgressView.animate().rotation(0).setDuration(300L);
            }
            mProgressView.setVisibility(GONE);
        }
        return true;
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        super.onFinish(layout, success);
        return 0;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Does not call super, so only the states handled below change the view, and none do while
        // no-more-data is set.
        if (mNoMoreData) {
            return;
        }
        switch (newState) {
            case None:
                // There is no break: None falls through, so it also rotates the arrow and sets the
                // pull prompt.
                mArrowView.setVisibility(VISIBLE);
            case PullUpToLoad:
                mArrowView.animate().rotation(180);
                mTitleText.setText(pullToLoadText);
                break;
            case Loading:
            case LoadReleased:
                mArrowView.setVisibility(GONE);
                mTitleText.setText(loadingText);
                break;
            case ReleaseToLoad:
                mTitleText.setText(releaseToLoadText);
                mArrowView.animate().rotation(0);
                break;
            case Refreshing:
                mTitleText.setText(refreshingText);
                mProgressView.setVisibility(GONE);
                mArrowView.setVisibility(GONE);
                break;
        }


    }


}
