package cn.garnetro.library.mvvmbase.widget.mdui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import cn.garnetro.library.mvvmbase.R;

/**
 * 侧滑菜单：第一个子视图是内容，其余子视图(按钮)排在内容右边；向左滑出菜单。
 * 同一时间只有一个菜单打开(getViewCache)，打开另一个时先收起它。
 */
public class SwipeMenuLayout extends ViewGroup {
    private static SwipeMenuLayout viewCache;

    private final int touchSlop;
    private int menuWidth;
    private float downX;
    private float lastX;
    private boolean dragging;
    private boolean swipeEnable = true;
    private ValueAnimator animator;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwipeMenuLayout);
        swipeEnable = a.getBoolean(R.styleable.SwipeMenuLayout_swipeEnable, true);
        a.recycle();
    }

    /**
     * 当前打开的菜单，没有时为 null
     */
    public static SwipeMenuLayout getViewCache() {
        return viewCache;
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
    }

    public boolean isSwipeEnable() {
        return swipeEnable;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        menuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            LayoutParams lp = child.getLayoutParams();
            if (i == 0) {
                measureChild(child, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
                height = child.getMeasuredHeight();
            } else {
                int childHeight = height > 0 ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY) : heightMeasureSpec;
                int childWidth = lp.width > 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
                child.measure(childWidth, childHeight);
                menuWidth += child.getMeasuredWidth();
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN && viewCache != null && viewCache != this) {
            viewCache.smoothClose();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getRawX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (swipeEnable && Math.abs(ev.getRawX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnable) return super.onTouchEvent(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getRawX();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = lastX - ev.getRawX();
                lastX = ev.getRawX();
                if (dragging || Math.abs(ev.getRawX() - downX) > touchSlop) {
                    dragging = true;
                    scrollTo((int) Math.max(0, Math.min(menuWidth, getScrollX() + dx)), 0);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (getScrollX() > menuWidth / 2) smoothExpand();
                    else smoothClose();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void animateTo(int x) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofInt(getScrollX(), x);
        animator.setDuration(200);
        animator.addUpdateListener(a -> scrollTo((Integer) a.getAnimatedValue(), 0));
        animator.start();
    }

    /**
     * 展开菜单
     */
    public void smoothExpand() {
        viewCache = this;
        animateTo(menuWidth);
    }

    /**
     * 收起菜单(动画)
     */
    public void smoothClose() {
        if (viewCache == this) viewCache = null;
        animateTo(0);
    }

    /**
     * 立即收起菜单
     */
    public void quickClose() {
        if (viewCache == this) viewCache = null;
        if (animator != null) animator.cancel();
        scrollTo(0, 0);
    }

    public void closeMenu() {
        smoothClose();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (viewCache == this) {
            quickClose();
        }
        super.onDetachedFromWindow();
    }
}
