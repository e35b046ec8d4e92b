/*
 * Shows a small rating popup whose background and score label depend on a level from 0 to 6, and
 * closes it on its own about a second later. setProgress stores level and texts, and init inflates
 * the layout and keeps its views. showAtLocation copies the texts in, picks the background and
 * starts a timer thread before showing. The timer posts dismiss back onto rootView's thread, and
 * dismiss clears the timer's flag so a timer still waiting does nothing.
 */
package cn.garnetro.rongxie.rx99dai.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.rongxie.rx99dai.R;

import java.lang.ref.WeakReference;

/**
 * A popup that a timer thread dismisses about one second after it is shown. Call setProgress and
 * init before showAtLocation, because that method reads the text and views they assign.
 */
public class MyToast extends PopupWindow {
    private RelativeLayout rootView;
    private TextView titleView, toastView, scoreView;
    private MyThread dismissThread;
    private int level;
    private String title;
    private String text;
    /**
     * Held weakly so the popup does not keep its Context alive; init replaces the reference given
     * to the constructor.
     */
    private WeakReference<Context> contextRef;

    public MyToast(Context context) {
        contextRef = new WeakReference<>(context);
    }

    public void setProgress(int level, String title, String text) {
        this.level = level;
        this.title = title;
        this.text = text;
    }

    public void init(Context context) {
        contextRef = new WeakReference<>(context);
        // Inflated without a parent; the width and height set in showAtLocation decide the popup's
        // size.
        View view = LayoutInflater.from(contextRef.get()).inflate(
                R.layout.toast_layout_4, null);
        rootView = view.findViewById(R.id.root_view);
        titleView = view.findViewById(R.id.tv_title);
        toastView = view.findViewById(R.id.tv_toast);
        scoreView = view.findViewById(R.id.tv_fen);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams
                (RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        super.setContentView(view);
    }


    //dismiss当前的Popwindow后，先中断计时器线程
    @Override
    public void dismiss() {
        super.dismiss();
        // dismissThread is set only between showAtLocation and dismiss; clearing its flag means a
        // timer still sleeping will not post a second dismiss.
        if (dismissThread != null) {
            dismissThread.setContinue(false);
            dismissThread = null;
        }
    }

    //开启popwindow之后，计时并且在一段时间之后自动dismiss
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        toastView.setText(text); //toast内容
        titleView.setText(title); //toast标题
        setHeight(DensityUtils.dp2px(contextRef.get(),120));
        setWidth(DensityUtils.dp2px(contextRef.get(),135));
        setOutsideTouchable(true);
        dismissThread = new MyThread(true);
        // Levels 0 to 5 pick a star background and show the score label; 6 picks another
        // background and hides the label; any other level leaves background and label as they
        // were.
        switch (level){
            case 0:
                rootView.setBackgroundResource(R.drawable.lingkexing3x);
                scoreView.setVisibility(View.VISIBLE);
                break;
            case 1:
                rootView.setBackgroundResource(R.drawable.yikexing3x);
                scoreView.setVisibility(View.VISIBLE);
                break;
            case 2:
                rootView.setBackgroundResource(R.drawable.erxing3x);
                scoreView.setVisibility(View.VISIBLE);
                break;
            case 3:
                rootView.setBackgroundResource(R.drawable.sanxing3x);
                scoreView.setVisibility(View.VISIBLE);
                break;
            case 4:
                rootView.setBackgroundResource(R.drawable.sixing3x);
                scoreView.setVisibility(View.VISIBLE);
                break;
            case 5:
                rootView.setBackgroundResource(R.drawable.wuxing3x);
                scoreView.setVisibility(View.VISIBLE);
                break;
            case 6:
                rootView.setBackgroundResource(R.drawable.nizhenbang3x);
                scoreView.setVisibility(View.GONE);
                break;
        }
        // Started just before the popup is shown, so the one-second wait counts from about when it
        // appears.
        dismissThread.start(); //计时器开始
        //以下弹出popwindow的方法，parent是即将呈现在的父容器。
        super.showAtLocation(parent, gravity, x, y);
    }

    public class MyThread extends Thread {
        /**
         * Written by setContinue from dismiss and read once by run after its sleep.
         */
        private boolean keepShowing;

        public MyThread(boolean isContinue) {
            keepShowing = isContinue;
        }

        private void dismissToast() {
            MyToast.this.dismiss();
        }

        public void setContinue(boolean keepShowing) {
            this.keepShowing = keepShowing;
        }

        @Override
        public void run() {
            super.run();
            try {
                Thread.sleep(1000);
                if (keepShowing) {
                    // The timer runs off the UI thread, so post hands the dismiss to the thread
                    // that owns rootView's views.
                    rootView.post(() -> dismissToast());
                }
            } catch (InterruptedException e) {
                // An interrupt skips the dismiss, leaving the popup open.
                e.printStackTrace();
            }
        }
    }
}
