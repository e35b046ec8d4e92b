/*
 * Turns the library's classic refresh header into one whose captions invite the user to pull or
 * release for next month's data. The constructors hide the last-update line and set the pull
 * caption. After that, onStateChanged swaps caption, arrow and spinner on each refresh-state
 * change without calling the parent's handler, so this class's static hint strings are the texts
 * shown. onFinish keeps the parent's finish step but asks for no delay before the header closes.
 */
package cn.garnetro.rongxie.rx99dai.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.header.ClassicsHeader;

/**
 * Description: 定制下拉日历效果的Header
 */
public class HomeClassHeader extends ClassicsHeader {

    //<editor-fold desc="文字常量">
    public static String pullDownHint = "下拉可以查看下个月数据";
    public static String refreshingHint = "正在刷新...";
    public static String loadingHint = "正在加载...";
    public static String releaseHint = "松开立即查看下个月数据";
    public static String finishHint = "刷新完成";
    public static String failedHint = "刷新失败";
    //</editor-fold>

    protected String lastUpdateKey = "LAST_UPDATE_TIME";

    public HomeClassHeader(Context context) {
        super(context);
        initView(context, null);
    }

    public HomeClassHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public HomeClassHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        initView(context, attrs);
    }


    private void initView(Context context, AttributeSet attrs){
        // Runs after super's constructor has created these views, so the parent's timestamp line
        // is hidden and its first title is replaced.
        mLastUpdateText.setVisibility(GONE);
        mTitleText.setText(pullDownHint);
    }


    // <editor-fold desc="定制下拉后抬手头部移动特效，禁止抬手后头部回弹效果">
    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // Returning 0 rather than the parent's result asks the layout to start closing the header
        // at once instead of holding the finish caption for a while.
        super.onFinish(layout, success);
        return 0;
    }
    // </editor-fold>

    // <editor-fold desc="状态">
    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            // None has no break: it hides the timestamp and then runs the PullDownToRefresh
            // branch, so an idle header also shows the pull caption and an upright arrow.
            case None:
                mLastUpdateText.setVisibility(GONE);
            case PullDownToRefresh:
                mTitleText.setText(pullDownHint);
                mArrowView.setVisibility(VISIBLE);
                mProgressView.setVisibility(GONE);
                mArrowView.animate().rotation(0);
                break;
            case Refreshing:
            case RefreshReleased:
                mTitleText.setText(refreshingHint);
                mProgressView.setVisibility(VISIBLE);
                mArrowView.setVisibility(GONE);
                break;
            case ReleaseToRefresh:
                mTitleText.setText(releaseHint);
                mArrowView.animate().rotation(180);
                break;
            case ReleaseToTwoLevel:
                mArrowView.animate().rotation(0);
                break;
            case Loading:
                mArrowView.setVisibility(GONE);
                mProgressView.setVisibility(GONE);
                mLastUpdateText.setVisibility(GONE);
                mTitleText.setText(loadingHint);
                break;
        }
    }
    // </editor-fold>

}
