/*
 * Detects soft keyboard show and hide by watching the window's visible height on each global
 * layout pass of an activity's decor view. attach builds an instance, whose constructor registers
 * the layout listener, and then sets the callback; afterwards the instance is reachable only
 * through that registered listener. A drop of more than 200 pixels counts as shown and a rise of
 * more than 200 as hidden; either updates the static flag and passes the height change to the
 * callback.
 */
package com.norlaro.module.videodiary.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class SoftKeyBoardListener {
    private View decorView;
    private int lastHeight;
    private OnSoftKeyBoardChangeListener listener;

    /**
     * Static, so it is shared by every attached activity and reflects whichever one saw the latest
     * change.
     */
    public static boolean isKeyboardShown;

    private SoftKeyBoardListener(Activity activity) {
        decorView = activity.getWindow().getDecorView();
        // 监听视图树中全局布局发生改变或者视图树中的某个视图的可视状态发生改变
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // 比较窗口可见区域高度的变化
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                int v = r.height();
                // The first layout pass only records a baseline height and never fires a callback.
                if (lastHeight == 0) {
                    lastHeight = v;
                    return;
                }
                if (lastHeight == v) {
                    return;
                }
                // For example, a visible height going from 1800 to 1000 gives 800, so the keyboard
                // counts as shown with height 800. A change of 200 or less leaves lastHeight
                // untouched, so later passes still compare against the old baseline.
                if (lastHeight - v > 200) {
                    isKeyboardShown = true;
                    if (listener != null) {
                        listener.onKeyBoardShown(lastHeight - v);
                    }
                    lastHeight = v;
                    return;
                }
                if (v - lastHeight > 200) {
                    isKeyboardShown = false;
                    if(listener != null) {
                        listener.onKeyBoardHidden(v - lastHeight);
                    }
                    lastHeight = v;
                }
            }
        });
    }

    public static void attach(Activity activity, OnSoftKeyBoardChangeListener listener) {
        new SoftKeyBoardListener(activity)
                .setListener(listener);
    }

    private void setListener(OnSoftKeyBoardChangeListener listener) {
        this.listener = listener;
    }

    public interface OnSoftKeyBoardChangeListener {
        void onKeyBoardShown(int height);

        void onKeyBoardHidden(int height);
    }
}
