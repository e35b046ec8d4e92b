package cn.garnetro.rongxie.rx99dai.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 九宫格手势锁：手指连过的点按顺序记为密码(点号 1~9)，抬起时交给 OnGestureLockViewListener；
 * showSuccess/showError 把连线标成对/错的颜色，过一会儿清掉。
 */
public class GestureLockViewGroup extends RelativeLayout {
    private static final int COLOR_NORMAL = Color.parseColor("#3F8CFF");
    private static final int COLOR_SUCCESS = Color.parseColor("#2DBE60");
    private static final int COLOR_ERROR = Color.RED;
    private static final int COLOR_IDLE = Color.parseColor("#CCCCCC");

    public interface OnGestureLockViewListener {
        void onInputStart();

        void onInputComplete(String password);
    }

    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Integer> selected = new ArrayList<>();
    private final float[][] centers = new float[9][2];
    private float radius;
    private float touchX = -1, touchY = -1;
    private int stateColor = COLOR_NORMAL;
    private boolean locked;
    private OnGestureLockViewListener listener;
    private final Runnable reset = () -> resetView(0);

    public GestureLockViewGroup(Context context) {
        this(context, null);
    }

    public GestureLockViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setOnGestureLockViewListener(OnGestureLockViewListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float cell = Math.min(w, h) / 3f;
        float left = (w - cell * 3) / 2f, top = (h - cell * 3) / 2f;
        radius = cell / 6f;
        for (int i = 0; i < 9; i++) {
            centers[i][0] = left + cell * (i % 3) + cell / 2f;
            centers[i][1] = top + cell * (i / 3) + cell / 2f;
        }
    }

    private int hit(float x, float y) {
        for (int i = 0; i < 9; i++) {
            float dx = x - centers[i][0], dy = y - centers[i][1];
            if (dx * dx + dy * dy <= radius * radius * 2.25f) return i;
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) return true;
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                removeCallbacks(reset);
                selected.clear();
                stateColor = COLOR_NORMAL;
                if (listener != null) listener.onInputStart();
                // fall through
            case MotionEvent.ACTION_MOVE:
                int index = hit(x, y);
                if (index >= 0 && !selected.contains(index)) selected.add(index);
                touchX = x;
                touchY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchX = touchY = -1;
                if (!selected.isEmpty() && listener != null) listener.onInputComplete(getPassword());
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    /**
     * 已连的点，如 "1235"
     */
    public String getPassword() {
        StringBuilder password = new StringBuilder();
        for (int index : selected) password.append(index + 1);
        return password.toString();
    }

    public void showSuccess(long millis) {
        showState(COLOR_SUCCESS, millis);
    }

    public void showError(long millis) {
        showState(COLOR_ERROR, millis);
    }

    private void showState(int color, long millis) {
        stateColor = color;
        locked = true;
        invalidate();
        removeCallbacks(reset);
        postDelayed(reset, millis);
    }

    /**
     * delay 毫秒后清空连线(0 立刻)
     */
    public void resetView(int delay) {
        if (delay > 0) {
            removeCallbacks(reset);
            postDelayed(reset, delay);
            return;
        }
        selected.clear();
        stateColor = COLOR_NORMAL;
        locked = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < 9; i++) {
            pointPaint.setColor(selected.contains(i) ? stateColor : COLOR_IDLE);
            canvas.drawCircle(centers[i][0], centers[i][1], radius, pointPaint);
        }
        if (selected.isEmpty()) return;
        Path path = new Path();
        for (int i = 0; i < selected.size(); i++) {
            float[] c = centers[selected.get(i)];
            if (i == 0) path.moveTo(c[0], c[1]);
            else path.lineTo(c[0], c[1]);
        }
        if (touchX >= 0) path.lineTo(touchX, touchY);
        linePaint.setColor(stateColor);
        canvas.drawPath(path, linePaint);
    }
}
