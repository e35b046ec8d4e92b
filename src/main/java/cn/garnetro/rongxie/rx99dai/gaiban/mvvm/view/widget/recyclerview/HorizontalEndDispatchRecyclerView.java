/*
 * A RecyclerView that, while its interceptTouch flag is on, asks its nearest ViewPager ancestor
 * not to intercept before dispatching each touch event, so the pager does not take over gestures
 * made inside the list. With the flag off it behaves as a plain RecyclerView.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public class HorizontalEndDispatchRecyclerView extends RecyclerView {
    /**
     * Off by default; setInterceptTouch is the only place it changes.
     */
    private boolean interceptTouch = false;

    public HorizontalEndDispatchRecyclerView(Context context) {
        super(context);
    }

    public HorizontalEndDispatchRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ViewParent parent = this;
        // When true, the view is expected to sit inside a ViewPager, since the loop below stops
        // only when it reaches one.
        if (interceptTouch) {
            // Walk up to the enclosing ViewPager and stop it from taking over the touch
            do {
                parent = parent.getParent();
            } while (!(parent instanceof ViewPager));

            // This runs on every event because ViewGroup clears the disallow request at the start
            // of each new gesture.
            parent.requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setInterceptTouch(boolean interceptTouch) {
        this.interceptTouch = interceptTouch;
    }
}
