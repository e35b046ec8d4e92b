/*
 * Draws a vertical strip of 22 index letters and reports the letter under the finger to a listener
 * while it is touched or dragged. onSizeChanged splits the view height into equal slots, one per
 * letter. onDraw centres each letter in its slot and paints the selected slot white. Touch events
 * map the finger's y position to a slot index and call the listener only when that index changes.
 * Lifting the finger resets the selection to -1.
 */
package cn.garnetro.rongxie.rx99dai.widget.indexbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;

public class QuickIndexBarNoStar extends View {
    /**
     * 索引字母
     */
    private static final String[] LETTERS = {"A", "B", "C", "D", "F", "G", "H", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "W", "X", "Y", "Z"};
    /**
     * 画笔
     */
    private Paint paint;

    public void setOnLetterUpdateListener(OnLetterUpdateListener listener) {
        this.listener = listener;
    }

    /**
     * 当手指抬起时，当前选中的字母变回-1
     */
    private int selectedIndex = -1;
    /**
     * The height of one letter slot, equal to the view height divided by the number of letters,
     * and set in onSizeChanged.
     */
    private float letterHeight;
    Rect textBounds = new Rect();
    private Canvas canvas;
    private OnLetterUpdateListener listener;
    private int viewWidth;

    public QuickIndexBarNoStar(Context context) {
        this(context, null);
    }

    public QuickIndexBarNoStar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuickIndexBarNoStar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.rgb(85, 136, 255));
        paint.setTextSize(DensityUtils.dp2px(getContext(), 12f));
        paint.setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        this.canvas = canvas;
        for (int i = 0; i < LETTERS.length; i++) {
            String letter = LETTERS[i];
            // Centres the letter horizontally by subtracting half its measured width from half the
            // view width.
            float x = viewWidth * 0.5f - paint.measureText(letter) * 0.5f;
            paint.getTextBounds(letter, 0, letter.length(), textBounds);
            paint.setColor(i == selectedIndex ? Color.WHITE : Color.rgb(85, 136, 255));
            // Half the slot plus half the glyph height puts the baseline so the glyph sits centred
            // in slot i, e.g. slot 20 and glyph height 10 give y = 10 + 5 + 20i.
            float y = letterHeight * 0.5f + textBounds.height() * 0.5f + letterHeight * i;
            canvas.drawText(letter, x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Dividing the touch y by the slot height picks the slot, e.g. a 440 px view has
                // 20 px slots and y = 105 gives index 5, which is G.
                int downIndex = (int) (event.getY() / letterHeight);
                if (downIndex >= 0 && downIndex < LETTERS.length) {
                    // The listener fires only when the slot changes, so a finger resting on one
                    // letter reports it once.
                    if (downIndex != selectedIndex) {
                        if (listener != null) {
                            listener.onLetterChanged(LETTERS[downIndex]);
                        }
                        selectedIndex = downIndex;
                    }
                }
                break;

            case MotionEvent.ACTION_MOVE:
                int moveIndex = (int) (event.getY() / letterHeight);
                // Dragging above or below the strip gives an index out of range, which is ignored,
                // so the last reported letter stays selected.
                if (moveIndex >= 0 && moveIndex < LETTERS.length) {
                    if (moveIndex != selectedIndex) {
                        if (listener != null) {
                            listener.onLetterChanged(LETTERS[moveIndex]);
                        }
                        selectedIndex = moveIndex;
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
                // After the reset no slot matches the selection, and touching the same letter
                // again reports it once more.
                selectedIndex = -1;
                break;
            default:
                break;
        }
        // Consuming every event keeps the move and up events of the gesture coming to this view.
        return true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The full view height is spread evenly across all letters.
        letterHeight = getMeasuredHeight() * 1f / LETTERS.length;
        viewWidth = getMeasuredWidth();
    }

    public interface OnLetterUpdateListener {
        void onLetterChanged(String letter);
    }
}
