/*
 * Draws a horizontal ruler on a SurfaceView, with one tick per physical millimetre and a draggable
 * vertical cursor whose position is shown as a length in centimetres. drawRuler paints the whole
 * surface each time: first the ticks and labels, then the cursor and label through drawIndicator.
 * It also records the last tick position in maxLineX, which limits how far the cursor can be
 * dragged. The first frame is drawn on a new thread once the surface exists. Touch handling and
 * the two setters redraw by calling drawRuler directly. Layout uses the display's full width and
 * height from DisplayMetrics, not the view's measured size.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.widget.gongju;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import cn.garnetro.rongxie.rx99dai.R;

/**
 *  水平测量尺
 */
public class RulerView extends SurfaceView implements SurfaceHolder.Callback {

	private SurfaceHolder holder;
	Paint tickPaint, linePaint, textPaint;
	boolean dragging  = false;
	/**
	 * Cursor position in millimetre ticks from the left margin. The label reads it as centimetres
	 * with one decimal.
	 */
	int    scaleIndex;
	public float  tickSpacing;    //刻度的间隔
	public float  rulerHeight;    //尺子的高度
	public float  marginX;    //左右边距
	float  touchDistance;  //线与点击位置的距离
	float  lineX;        //线的x坐标
	public int   screenWidth;
	public int   screenHeight;
	float  maxLineX;        //游标最大x坐标
	float  lastTouchX;    //上一次触摸点坐标
	public float  tickScale;    //刻度的长度比例
	public float textSize;
	public float longTickLength;     //刻度较长时长度
	public float mediumTickLength;     //刻度中等时长度
	public float shortTickLength;    //刻度较短时长度
	public float lineStrokeWidth;  //线的宽度
	public float valueTextSize;    //数值文本大小
	public float unitTextSize;    //单位文本大小

	/**
	 * 绘制尺子
	 */
	private void drawRuler() {
		Canvas canvas = null;
		try {
			// lockCanvas returns null when the surface is not ready. The catch then absorbs the
			// failure, and finally skips the unlock.
			canvas = holder.lockCanvas();
			canvas.drawColor(getResources().getColor(R.color.background_color));
			float currX = marginX;
			// Ticks go from marginX to just before screenWidth - marginX, one every tickSpacing
			// pixels, which is 1 mm.
			for (int i = 0; screenWidth - marginX - currX > 0; i++) {
				tickScale = 0.5f;
				// Every 10th tick (one per centimetre) is full height and labelled i/10. Every
				// other 5th tick is three-quarters high, and the rest are half height.
				if (i % 5 == 0) {
					if ((i & 1) == 0) { // 偶数
						tickScale = 1f;
						String angle = String.valueOf(i / 10);
						Rect rect = new Rect();
						float wordWidth = textPaint.measureText(angle);
						textPaint.getTextBounds(angle, 0, angle.length(), rect);
						canvas.drawText(angle, currX - wordWidth / 2, rulerHeight + textSize / 2 + rect.height(), textPaint);
					} else   // 奇数
						tickScale = 0.75f;
				}

				RectF tickRectF = new RectF();
				tickRectF.left = currX - 1;
				tickRectF.top = 0;
				tickRectF.right = currX + 1;
				tickRectF.bottom = 0 + rulerHeight * tickScale;
				canvas.drawRect(tickRectF, tickPaint);
				currX += tickSpacing;
			}
			// Keeps the x of the last tick drawn, so dragging stops at the end of the scale.
			maxLineX = currX - tickSpacing;
			drawIndicator(canvas);
		} catch (Exception e) {
			// 绘制失败时忽略
		} finally {
			if (canvas != null) {
				holder.unlockCanvasAndPost(canvas);
			}
		}
	}

	/**
	 *  绘制 游标
	 * */
	private void drawIndicator(Canvas canvas) {
		String integer = String.valueOf(scaleIndex / 10);
		// scaleIndex 37 shows as "3.7cm".
		String decimal = String.valueOf(scaleIndex % 10);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setColor(getResources().getColor(R.color.color_chizhi_text));
		paint.setTextSize(valueTextSize);
		float wordWidth = paint.measureText(integer);
		Rect rect = new Rect();
		paint.getTextBounds(integer, 0, integer.length(), rect);
		//绘制长度，即游标
		canvas.drawLine(lineX, 0, lineX, screenHeight, linePaint);
		// The text is centred on a third of the screen width using only the width of the integer
		// part.
		canvas.drawText("长度: " + integer + "." + decimal + "cm", screenWidth / 3 - wordWidth / 2, (float) (screenHeight / 2.5 + rect.height() / 2), paint);
	}

	private void initDimensions(Context context) {
		DisplayMetrics dm = new DisplayMetrics();
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(dm);
		longTickLength = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 46, dm);
		mediumTickLength = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, dm);
		shortTickLength = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, dm);
		lineStrokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, dm);
		valueTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, dm);
		unitTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, dm);
		// COMPLEX_UNIT_MM converts with the display's xdpi, so the tick spacing tracks physical
		// millimetres.
		tickSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 1, dm);
		rulerHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, dm);
		textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, dm);
		// Starts the scale half a label width from the edge, so the "0" label is not clipped.
		marginX = textSize / 2;
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
		holder = getHolder();
		holder.addCallback(this);

		tickPaint = new Paint();
		tickPaint.setColor(getResources().getColor(R.color.verticallinebgcolor));
		linePaint = new Paint();
		linePaint.setColor(getResources().getColor(R.color.color_chizhi_text));
		linePaint.setStrokeWidth(4);
		textPaint = new Paint();
		textPaint.setTextSize(textSize);
		textPaint.setAntiAlias(true);
		textPaint.setColor(getResources().getColor(R.color.verticallinebgcolor));
		// The cursor starts on the zero tick.
		lineX = marginX;
		scaleIndex = 0;
	}

	private void onActionDown(float x, float y) {
		touchDistance = Math.abs(x - lineX);
		// A drag starts only if the touch lands within 2·marginX (one text size) of the cursor.
		// Other touches leave it fixed.
		if (touchDistance <= marginX * 2) {
			lastTouchX = x;
			dragging = true;
		}
	}

	private void onActionMove(float x, float y) {
		if (dragging) {
			// Moves the cursor by the finger's delta rather than jumping to the finger, then
			// clamps it to [marginX, maxLineX].
			lineX += x - lastTouchX;
			if (lineX < marginX)
				lineX = marginX;
			else if (lineX > maxLineX)
				lineX = maxLineX;
			// Snaps the reading to the nearest tick; a cursor 3.6 ticks past the margin reads 4.
			scaleIndex = Math.round((lineX - marginX) / tickSpacing);
			lastTouchX = x;
			drawRuler();
		}
	}

	/**
	 * Called for both ACTION_UP and ACTION_CANCEL. It ends any drag and redraws.
	 */
	private void onActionUp(float x, float y) {
		dragging = false;
		lastTouchX = -1;
		drawRuler();
	}

	public int getKedu() {
		return scaleIndex;
	}

	public float getLineX() {
		return lineX;
	}

	public RulerView(Context context) {
		super(context);
		initDimensions(context);
	}

	public RulerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initDimensions(context);
	}

	public RulerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initDimensions(context);
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
	                           int height) {
	}

	/**
	 * Draws the first frame off the UI thread once the surface exists. Later redraws run on
	 * whichever thread triggers them.
	 */
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		new Thread() {
			@Override
			public void run() {
				drawRuler();
			}
		}.start();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				onActionDown(event.getX(), event.getY());
				break;
			case MotionEvent.ACTION_MOVE:
				onActionMove(event.getX(), event.getY());
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				onActionUp(event.getX(), event.getY());
				break;
		}
		return true;
	}

	/**
	 * Only scaleIndex changes. lineX stays where it is, and the label is drawn from this value.
	 */
	public void setKedu(int kedu) {
		scaleIndex = kedu;
		drawRuler();
	}

	/**
	 * Moves only the cursor line; the reading in scaleIndex is not recomputed.
	 */
	public void setLineX(float lineX) {
		this.lineX = lineX;
		drawRuler();
	}

}
