/*
 * Draws one calendar week as seven equal-width cells and turns taps on those cells into date
 * clicks. The constructor fills dayList with the dates of the given date's week and fixes the row
 * height. onDraw rebuilds cellRects from the current width on every pass. It paints a rounded
 * white cell for each day, and a day number only for days in the same month as selectedDate. The
 * gesture detector hit-tests taps against cellRects, so taps map to dates only after a draw has
 * run. The icon helpers scale bitmaps into fixed dp boxes at a cell's corners.
 */
package cn.garnetro.rongxie.rx99dai.widget.ncalendar.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.widget.ncalendar.listener.OnClickWeekViewListener;
import cn.garnetro.rongxie.rx99dai.widget.ncalendar.utils.Attrs;
import cn.garnetro.rongxie.rx99dai.widget.ncalendar.utils.Utils;

import org.joda.time.LocalDate;

public class WeekView extends CalendarView {
    private int dayCount;
    private boolean flagA = false;
    /**
     * Row height in px, fixed at construction.
     */
    private int drawHeight;
    private OnClickWeekViewListener clickListener;
    private boolean showToday = false;

    /**
     * Palette parsed once in the constructor.
     */
    private int tagColor;
    private int recordColor;
    private int statsColor;
    private int selectedColor;
    private int whiteColor;

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        // Width is read at draw time, so the cell positions follow the current size.
        viewWidth = getWidth();
        showToday = false;
        // Rebuilt on each pass so that tap hit-testing matches what was drawn.
        cellRects.clear();
        for (int i = 0; i < 7; i++) {

            // The left edge is computed as (i * viewWidth) / 7 in integer math. With width 1080,
            // column 3 spans 462 to 616 and column 6 spans 925 to 1079.
            Rect rect = new Rect(i * viewWidth / 7, 0, i * viewWidth / 7 + viewWidth / 7, drawHeight);
            // The painted cell is 4 dp short on the right and bottom, which leaves a gap between
            // neighboring cells.
            RectF rectF = new RectF(i * viewWidth / 7, 0, i * viewWidth / 7 + viewWidth / 7 - Utils.dpToPx(getContext(), 4), drawHeight - Utils.dpToPx(getContext(), 4));
            // dayList must hold at least seven dates.
            LocalDate date = dayList.get(i);

            cellRects.add(rect);
            iconPaint.setColor(selectedColor);
            // iconPaint carries the number color and cellPaint the fill; both are set again for
            // each cell.
            cellPaint.setColor(Color.parseColor("#ffffff"));

            // The radius is converted with scaledDensity, so the corner size also follows the
            // user's font scale.
            float radius = 6;
            canvas.drawRoundRect(rectF,
                    radius * getResources().getDisplayMetrics().scaledDensity,
                    radius * getResources().getDisplayMetrics().scaledDensity, cellPaint);

            float left = 0f;
            float baseLine = 0;
            // Days outside selectedDate's month get a blank cell with no number.
            if (Utils.isSameMonth(date, selectedDate)) {

                if (Utils.isToday(date) && showToday) {
                    String mCurDayStr = "今天";
                    // Right-aligns the label: its width is subtracted from the cell's right edge,
                    // then shifted by 6 dp minus 5 dp, a net 1 dp to the right.
                    left = rect.right - textPaint.measureText(mCurDayStr) + Utils.dpToPx(getContext(), 6) - Utils.dpToPx(getContext(), 5);
                    // FontMetrics.top is negative, so the baseline sits above the cell bottom by
                    // half that value plus 4 dp.
                    baseLine = rect.bottom + textPaint.getFontMetrics().top / 2 - Utils.dpToPx(getContext(), 4);
                    canvas.drawText(mCurDayStr, left, baseLine, textPaint);
                }
                drawDayNumber(canvas, date, rect, iconPaint);
            }
        }
    }

    /**
     * 画点赞图标
     */
    private void drawLikeIcon(Canvas canvas, Rect rect, Paint mTextPaint) {
        // Decodes the bitmap on every call, then scales it into a 14 by 14 dp box at the cell's
        // top right, 10 dp in from the right edge and 18 to 32 dp below the top.
        Bitmap likeFlag = BitmapFactory.decodeResource(getResources(), R.drawable.dianzan3x);

        Rect likeFlagBound = new Rect();
        likeFlagBound.left = (int) (rect.right - Utils.dpToPx(getContext(), 24));
        likeFlagBound.bottom = (int) (rect.top + Utils.dpToPx(getContext(), 32));
        likeFlagBound.top = (int) (rect.top + Utils.dpToPx(getContext(), 18));
        likeFlagBound.right = (int) (rect.right - Utils.dpToPx(getContext(), 10));

        canvas.drawBitmap(likeFlag, null, likeFlagBound, mTextPaint);
    }

    private void drawDayNumber(Canvas canvas, LocalDate date, Rect rect, Paint mSorlarPaint) {
        // Single-digit days start 2 dp further left than two-digit days. In both cases the
        // baseline is offset from the cell top by the measured width of "22".
        if (date.getDayOfMonth() < 10) {
            canvas.drawText(date.getDayOfMonth() + "", rect.left + Utils.dpToPx(getContext(), 10), rect.top + mSorlarPaint.measureText("22"), mSorlarPaint);
        } else {
            canvas.drawText(date.getDayOfMonth() + "", rect.left + Utils.dpToPx(getContext(), 12), rect.top + mSorlarPaint.measureText("22"), mSorlarPaint);
        }
    }

    /**
     * 画暂停
     */
    private void drawPauseIcon(Canvas canvas, Rect rect, Paint mTextPaint) {
        // 14 by 14 dp box at the bottom left, 4 dp in from the left and 6 dp up from the bottom.
        Bitmap pause = BitmapFactory.decodeResource(getResources(), R.drawable.zanting3x);

        Rect pauseBound = new Rect();
        pauseBound.left = (int) (rect.left + Utils.dpToPx(getContext(), 4));
        pauseBound.bottom = (int) (rect.bottom - Utils.dpToPx(getContext(), 6));
        pauseBound.top = (int) (rect.bottom - Utils.dpToPx(getContext(), 20));
        pauseBound.right = (int) (rect.left + Utils.dpToPx(getContext(), 18));
        canvas.drawBitmap(pause, null, pauseBound, mTextPaint);
    }


    /**
     * 画拨放
     */
    private void drawPlayIcon(Canvas canvas, LocalDate date, Rect rect) {
        // 14 by 14 dp box at the bottom left, 4 dp in and 4 dp up, drawn with cellPaint.
        Bitmap play = BitmapFactory.decodeResource(getResources(), R.drawable.bofang3x);

        Rect playBound = new Rect();
        playBound.left = (int) (rect.left + Utils.dpToPx(getContext(), 4));
        playBound.bottom = (int) (rect.bottom - Utils.dpToPx(getContext(), 4));
        playBound.top = (int) (rect.bottom - Utils.dpToPx(getContext(), 18));
        playBound.right = (int) (rect.left + Utils.dpToPx(getContext(), 18));
        canvas.drawBitmap(play, null, playBound, cellPaint);
    }

    /**
     * 画暖日图标
     */
    private void drawWarmDayIcon(Canvas canvas, LocalDate date, Rect rect) {
        // Uses the same bottom-left box as the play icon, so the two occupy one slot.
        Bitmap warmDay = BitmapFactory.decodeResource(getResources(), R.drawable.jq_painuanri3x);

        Rect warmDayBound = new Rect();
        warmDayBound.left = (int) (rect.left + Utils.dpToPx(getContext(), 4));
        warmDayBound.bottom = (int) (rect.bottom - Utils.dpToPx(getContext(), 4));
        warmDayBound.top = (int) (rect.bottom - Utils.dpToPx(getContext(), 18));
        warmDayBound.right = (int) (rect.left + Utils.dpToPx(getContext(), 18));
        canvas.drawBitmap(warmDay, null, warmDayBound, cellPaint);
    }

    /**
     * 画艾艾
     */
    private void drawFlagIcon(Canvas canvas, Rect rect, Paint mTextPaint, int flag) {
        Bitmap likeFlag = null;
        // flag 1 and flag 2 pick between two bitmaps. The box is the top-right slot, 4 to 18 dp
        // below the top, directly above the like-icon slot.
        if (flag == 1) {
            likeFlag = BitmapFactory.decodeResource(getResources(), R.drawable.aiai3x);
        } else if (flag == 2) {
            likeFlag = BitmapFactory.decodeResource(getResources(), R.drawable.ai3x);
        }

        Rect likeFlagBound = new Rect();
        likeFlagBound.left = (int) (rect.right - Utils.dpToPx(getContext(), 24));
        likeFlagBound.bottom = (int) (rect.top + Utils.dpToPx(getContext(), 18));
        likeFlagBound.top = (int) (rect.top + Utils.dpToPx(getContext(), 4));
        likeFlagBound.right = (int) (rect.right - Utils.dpToPx(getContext(), 10));
        canvas.drawBitmap(likeFlag, null, likeFlagBound, mTextPaint);
    }

    private void drawTagIcon(Canvas canvas, Rect rect, String tag) {
        Bitmap tagIco = null;
        // The tag string picks the bitmap. The box sits 32 to 46 dp below the top, so the flag,
        // like and tag slots stack down the right side.
        if (tag.equals("tag")) {
            tagIco = BitmapFactory.decodeResource(getResources(), R.drawable.biaoqian3x);
        } else if (tag.equals("riji")) {
            tagIco = BitmapFactory.decodeResource(getResources(), R.drawable.yijilu3x);
        } else if (tag.equals("tongji")) {
            tagIco = BitmapFactory.decodeResource(getResources(), R.drawable.tizhong3x);
        }

        Rect tagBound = new Rect();
        tagBound.left = (int) (rect.right - Utils.dpToPx(getContext(), 24));
        tagBound.bottom = (int) (rect.top + Utils.dpToPx(getContext(), 46));
        tagBound.top = (int) (rect.top + Utils.dpToPx(getContext(), 32));
        tagBound.right = (int) (rect.right - Utils.dpToPx(getContext(), 10));
        canvas.drawBitmap(tagIco, null, tagBound, iconPaint);
    }

    private void drawHabanIcon(Canvas canvas, Rect rect, Paint mTextPaint) {
        // 12 by 12 dp box, 17 to 29 dp from the left, next to the bottom-left play and pause slot.
        Bitmap habanIco = BitmapFactory.decodeResource(getResources(), R.drawable.haban3x);

        Rect habanBound = new Rect();
        habanBound.left = (int) (rect.left + Utils.dpToPx(getContext(), 17));
        habanBound.bottom = (int) (rect.bottom - Utils.dpToPx(getContext(), 7));
        habanBound.top = (int) (rect.bottom - Utils.dpToPx(getContext(), 19));
        habanBound.right = (int) (rect.left + Utils.dpToPx(getContext(), 29));
        canvas.drawBitmap(habanIco, null, habanBound, mTextPaint);
    }

    public WeekView(Context context, LocalDate date, OnClickWeekViewListener clickWeekViewListener) {
        super(context);
        initialDate = date;
        selectedDate = date;
        // Takes the seven days of date's week; Attrs.selectedColor is passed as the type argument.
        dayList = Utils.getWeekCalendarByType(date, Attrs.selectedColor).days;
        clickListener = clickWeekViewListener;
        // 260 dp split across five rows: at density 3 that is 780 / 5 = 156 px.
        drawHeight = (int) (Utils.dpToPx(getContext(), 260) / 5);

        tagColor = Color.parseColor("#ff74b9");
        recordColor = Color.parseColor("#fad1e5");
        selectedColor = Color.parseColor("#9de18b");
        whiteColor = Color.parseColor("#ffffff");
        statsColor = Color.parseColor("#e7a5fb");
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event goes to the detector. Because onDown returns true, the view claims each
        // gesture from its first touch.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        return false;
    }

    /**
     * Built in a field initializer, which runs before the constructor body.
     */
    private GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // Checks the rects from the last draw; the first cell that contains the point wins.
            for (int i = 0; i < cellRects.size(); i++) {
                if (cellRects.get(i).contains((int) e.getX(), (int) e.getY())) {
                    LocalDate date = dayList.get(i);
                    // Only dates that are in neither the month before nor the month after
                    // initialDate are reported; other taps are consumed silently.
                    if (!Utils.isPreviousMonth(date, initialDate) && !Utils.isNextMonth(date, initialDate)) {
                        clickListener.onWeekDateClick(date);
                    }
                    break;
                }
            }
            // Returns true whether or not a cell matched, so every tap in the row is consumed.
            return true;
        }
    });

    public boolean isInWeek(LocalDate date) {
        // Uses LocalDate equality, so any object for the same day matches.
        return dayList.contains(date);
    }

    public int getDrawHeight() {
        return drawHeight;
    }

}
