/*
 * Makes a ScrollView stretch past its edges: when the content is at its top or bottom and the
 * finger keeps dragging outward, the single child is laid out offset by half the drag distance,
 * then animated back on release. dispatchTouchEvent drives this. ACTION_DOWN records the start
 * point and the edge state, ACTION_MOVE shifts the child relative to originalRect, and ACTION_UP
 * or a touch leaving the view's vertical bounds calls resetPosition. originalRect is refreshed on
 * every layout pass and is the rest position that all offsets are measured from. Scroll changes go
 * to an optional listener, and setScrollEnabled(false) bypasses the stretch.
 */
package cn.garnetro.library.mvvmbase.widget.scrollbiew;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

/**
 * 可弹性滚动的ScrollView
 */
public class CanOverScrollView extends ScrollView {

    /**
     * Fraction of the finger's travel applied to the child: a 100 px drag moves the content 50 px.
     */
    private static final float RESISTANCE = 0.5f; //下拉的阻尼大小
    private static final int ANIMATION_DURATION = 250; //回滚的动画时间

    /**
     * The child at index 0, which is the view that gets shifted; while it is null, all stretch
     * handling is skipped.
     */
    private View contentView;

    /**
     * Touch Y the current drag is measured from; it is set on ACTION_DOWN and re-based on each
     * move while neither edge is reached.
     */
    private float startY;

    private final Rect originalRect = new Rect();

    private boolean isAtTop = false;
    private boolean isAtBottom = false;
    /**
     * Set once the child has been offset, so resetPosition only animates when there is an offset
     * to undo.
     */
    private boolean isMoved = false;

    private OnScrollChanged scrollChangedListener;
    private boolean scrollEnabled = true;

    public CanOverScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CanOverScrollView(Context context) {
        super(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Also reached from every addView override below, so a child added in code is picked up as
        // well as one inflated from XML.
        if (getChildCount() > 0) {
            contentView = getChildAt(0);
        }
    }

    @Override
    public void addView(View child) {
        super.addView(child);
        onFinishInflate();
    }

    @Override
    public void addView(View child, int index) {
        super.addView(child, index);
        onFinishInflate();
    }

    @Override
    public void addView(View child, int width, int height) {
        super.addView(child, width, height);
        onFinishInflate();
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        onFinishInflate();
    }

    //拦截事件 保证滑动事件正常
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Steals the gesture from children when ScrollView would, or when the detector sees a drag
        // that is more vertical than horizontal, so vertical swipes that start on child views
        // still scroll this view.
        return super.onInterceptTouchEvent(ev) || gestureDetector.onTouchEvent(ev);
    }

    private GestureDetector gestureDetector = new GestureDetector(new YScrollDetector());

    class YScrollDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Vertical wins only on a strict majority: dy 12 and dx 5 returns true, and a tie
            // returns false.
            return Math.abs(distanceY) > Math.abs(distanceX);
        }
    }

    //处理触摸事件的分发 返回true不传递事件到下一个控件
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        try {
            if (contentView == null) {
                return super.dispatchTouchEvent(ev);
            }
            if (!scrollEnabled) {
                return super.dispatchTouchEvent(ev);
            }
            // A touch at or beyond this view's top or bottom edge ends the stretch: the child is
            // restored and the event is consumed without reaching ScrollView.
            if ((ev.getY() >= this.getHeight()) || (ev.getY() <= 0)) {
                if (isMoved) {
                    resetPosition();
                }
                return true;
            }
            switch (ev.getAction()) {
                case MotionEvent.ACTION_UP:
                    resetPosition();
                    break;
                case MotionEvent.ACTION_DOWN:
                    // Edge state is captured at finger-down, so an outward drag only stretches if
                    // it started at an edge or reached one.
                    isAtTop = isAtTop();
                    isAtBottom = isAtBottom();
                    startY = ev.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // While scrolling mid-content, startY keeps moving with the finger, so once an
                    // edge is reached the stretch starts from zero instead of jumping by the
                    // distance already scrolled.
                    if (!isAtTop && !isAtBottom) {
                        startY = ev.getY();
                        isAtTop = isAtTop();
                        isAtBottom = isAtBottom();
                        break;
                    }
                    // Positive when dragging down, negative when dragging up.
                    int nowY = (int) (ev.getY() - startY);
                    boolean chanceMove = false;
                    if (isAtTop && nowY > 0) {
                        chanceMove = true;
                    } else if (isAtBottom && nowY < 0) {
                        chanceMove = true;
                    } else chanceMove = isAtBottom && isAtTop;
                    if (chanceMove) {
                        // For example, startY 200 and current Y 260 give nowY 60, so the child
                        // moves down 30 px from its rest bounds.
                        int resistance = (int) (nowY * RESISTANCE);
                        contentView.layout(originalRect.left, originalRect.top + resistance, originalRect.right, originalRect.bottom + resistance);
                        isMoved = true;
                    }
                    break;
            }
            // The event still reaches ScrollView, so normal scrolling runs alongside the offset.
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            // Any exception here is swallowed and the event is reported as unhandled.
            return false;
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (contentView == null) {
            return;
        }
        // Read after super has laid out the child, so the rest position matches the latest real
        // layout.
        originalRect.set(contentView.getLeft(), contentView.getTop(), contentView.getRight(), contentView.getBottom());
    }

    private void resetPosition() {
        if (!isMoved) {
            return;
        }
        // The Y deltas are the child's offset top and its rest top. The layout call below snaps
        // the real bounds back at once, and the animation only affects how the return is drawn.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                0, 0, contentView.getTop(), originalRect.top
        );
        translateAnimation.setDuration(ANIMATION_DURATION);
        contentView.startAnimation(translateAnimation);
        contentView.layout(originalRect.left, originalRect.top, originalRect.right, originalRect.bottom);

        // Clearing the edge flags makes the next move re-base startY before any new stretch.
        isAtTop = false;
        isAtBottom = false;
        isMoved = false;
    }

    private boolean isAtTop() {
        // True at scroll 0, and also whenever the content's height is below the viewport's bottom
        // edge, so content shorter than the view counts as top and bottom at once.
        return getScrollY() == 0 || contentView.getHeight() < getHeight() + getScrollY();
    }

    private boolean isAtBottom() {
        // For example, content 1000, view 400 and scrollY 600 give 1000 <= 1000, so the view is at
        // the bottom.
        return contentView.getHeight() <= getHeight() + getScrollY();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The listener gets the new offsets before ScrollView's own handling.
        if (scrollChangedListener != null){
            scrollChangedListener.onScrollChanged(l,t);
        }
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public void setOnScrollChanged(OnScrollChanged scrollChanged) {
        this.scrollChangedListener = scrollChanged;
    }

    /**
     * When false, dispatchTouchEvent hands every event straight to ScrollView with no stretch.
     */
    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    public interface OnScrollChanged {
        void onScrollChanged(int scrollX , int scrollY);
    }
}
