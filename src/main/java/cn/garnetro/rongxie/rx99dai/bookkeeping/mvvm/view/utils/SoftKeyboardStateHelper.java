/*
 * Detects the soft keyboard opening and closing by watching the global layout passes of a root
 * view. On each pass it compares the root's full height with the visible window frame. The
 * constructor registers the helper as a layout listener straight away. Each change of the open
 * flag is reported to the registered listeners in the order they were added.
 */
package cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.LinkedList;
import java.util.List;

public class SoftKeyboardStateHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Null entries are accepted by addListener and skipped when notifying.
     */
    private final List<SoftKeyboardStateListener> listeners = new LinkedList<SoftKeyboardStateListener>();
    private final View            rootView;
    /**
     * Set only on opening, so after a close it still holds the last reported height.
     */
    private       int             keyboardHeight;
    private       boolean         keyboardOpened;

    public SoftKeyboardStateHelper(View activityRootView) {
        this(activityRootView, false);
    }

    /**
     * isSoftKeyboardOpened sets the starting state. If it is true, a keyboard already on screen
     * does not produce an open event.
     */
    public SoftKeyboardStateHelper(View activityRootView, boolean isSoftKeyboardOpened) {
        rootView = activityRootView;
        keyboardOpened = isSoftKeyboardOpened;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    private void notifyClosed() {
        for (SoftKeyboardStateListener listener : listeners) {
            if (listener != null) {
                listener.onKeyboardClosed();
            }
        }
    }

    private void notifyOpened(int keyboardHeightInPx) {
        keyboardHeight = keyboardHeightInPx;
        for (SoftKeyboardStateListener listener : listeners) {
            if (listener != null) {
                listener.onKeyboardOpened(keyboardHeightInPx);
            }
        }
    }

    public void addListener(SoftKeyboardStateListener listener) {
        listeners.add(listener);
    }

    public int getKeyboardHeight() {
        return keyboardHeight;
    }

    public boolean isKeyboardOpened() {
        return keyboardOpened;
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        // r will be populated with the coordinates of your view that area still visible.
        int heightDiff = rootView.getRootView().getHeight() - (r.bottom - r.top);
        // heightDiff is how much of the root is not visible. A 2000 px root with a visible frame
        // from 0 to 1400 gives 600, which exceeds 210 and is reported as the keyboard height. Only
        // a change of the flag notifies, so repeated layouts in the same state send nothing, and
        // closing needs a difference below 220.
        if (!keyboardOpened && heightDiff > 210) {
            keyboardOpened = true;
            notifyOpened(heightDiff);
        } else if (keyboardOpened && heightDiff < 220) {
            keyboardOpened = false;
            notifyClosed();
        }
    }

    public void removeListener(SoftKeyboardStateListener listener) {
        listeners.remove(listener);
    }

    /**
     * Changes the flag without notifying; the next layout pass compares against the new value.
     */
    public void setKeyboardOpened(boolean isSoftKeyboardOpened)
    {
        keyboardOpened = isSoftKeyboardOpened;
    }

    public static interface SoftKeyboardStateListener {

        void onKeyboardClosed();

        void onKeyboardOpened(int keyboardHeightInPx);
    }
}
