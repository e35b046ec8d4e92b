/*
 * Draws live voice level either as scrolling bars, the default, or as twenty layered sine curves.
 * Volume events from RxBus are divided by 3 and passed to setVolume, which raises targetAmplitude
 * and sets rising when they pass a threshold, then request a redraw. Each onDraw paints the middle
 * line, then bars or curves, and moves amplitude a step toward the target while rising, or back
 * down to a floor of 10 otherwise. In bar mode offset grows by 6 per frame and the canvas is
 * shifted by it, so bars added at the left drift right. Frames come only from volume events and
 * normal invalidation; nothing redraws continuously.
 */
package com.norlaro.recordvoice.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;

import com.norlaro.recordvoice.R;
import com.norlaro.recordvoice.manager.RecordManager;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class VoiceWaveView extends View {

	private int voiceLineColor;    //音量线颜色
	private int middleLineColor;   //中间线颜色
	private float middleLineHeight; //中间线高度
	/**
	 * Written by drawCurves for each x as the envelope height of the curves there.
	 */
	private float scale;
	private float maxVolume; //最大音量
	private int lineSpeed; //音量线移动速度
	private int fineness; //像素精细度
 	private int sensibility; //灵敏度
	private float amplitude = 10; //振幅
	private float phase = 0; //相位
	private float targetAmplitude = 1;  //目标振幅
	/**
	 * True from a loud enough volume until amplitude reaches the target, then cleared so amplitude
	 * falls back.
	 */
	private boolean rising = false;
	/**
	 * Total scroll distance of the bar strip in pixels; starts at 50 and grows by 6 each bar
	 * frame.
	 */
	private long offset = 50; //矩形的偏移量
	List<Path> paths;
	private Paint linePaint, wavePaint;
	private Subscription subscription;
	private long lastTime = 0;

	private int mode; //显示模式
	private final int curveMode = 0; //默认曲线模式
	private final int barMode = 1; //默认音量条模式
	private List<Rect> rects;
	private float rectWidth = 5; //矩形的宽度
	private float rectSpace = 5; //矩形的间距
	private float rectInitHeight = 4; //最初的矩形高度

	public VoiceWaveView(Context context) {
		this(context, null);
	}

	public VoiceWaveView(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public VoiceWaveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		middleLineColor = Color.parseColor("#999999");
		voiceLineColor = Color.BLACK;
		middleLineHeight = 1;
		sensibility = 1;
		maxVolume = 100;

		// Attribute values replace the defaults set above; in bar mode the middle line keeps the
		// grey colour and 1 px height.
		readAttributes(context, attrs);
		subscribeVolume();
	}

	private void readAttributes(Context context, AttributeSet attrs) {
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VoiceWaveView);
		mode = typedArray.getInt(R.styleable.VoiceWaveView_viewMode, barMode);
		voiceLineColor = typedArray.getColor(R.styleable.VoiceWaveView_voiceLine, Color.parseColor("#666666"));
		maxVolume = typedArray.getFloat(R.styleable.VoiceWaveView_maxVolume, 20);
		sensibility = typedArray.getInt(R.styleable.VoiceWaveView_sensibility, 1);

		// paths is built only in curve mode and drawCurves uses it, so curve drawing depends on
		// this branch; rects are created lazily in drawRects.
		if (mode == barMode) {
			rectWidth = typedArray.getDimension(R.styleable.VoiceWaveView_rectWidth, 2);
			rectSpace = typedArray.getDimension(R.styleable.VoiceWaveView_rectSpace, 1);
			rectInitHeight = typedArray.getDimension(R.styleable.VoiceWaveView_rectInitHeight, 2);
		} else {
			middleLineColor = typedArray.getColor(R.styleable.VoiceWaveView_middleLine, Color.BLACK);
			middleLineHeight = typedArray.getDimension(R.styleable.VoiceWaveView_middleLineHeight, 4);
			lineSpeed = typedArray.getInt(R.styleable.VoiceWaveView_lineSpeed, 90);
			fineness = typedArray.getInt(R.styleable.VoiceWaveView_fineness, 1);

			int waveLine = 20; //波浪线的数量
			paths = new ArrayList<>(waveLine);
			for (int i = 0; i < waveLine; i++) paths.add(new Path());
		}
		typedArray.recycle();
	}

	private void subscribeVolume() {
		// No observeOn here, so call runs on whatever thread posts the event, which is why refresh
		// uses postInvalidate.
		subscription = RxBus.getDefault().toObservable(RecordManager.VOLUME_EVENT_KEY, Integer.class).subscribe(new Action1<Integer>() {
			@Override
			public void call(Integer integer) {
				// Example: an event of 60 becomes a volume of 20.
				int volume = integer / 3;

				setVolume(volume);
				refresh();
			}
		});
	}

	public void unsubscribeVolume() {
		if (subscription != null) {
			subscription.unsubscribe();
			subscription = null;
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (mode == barMode) {
			drawMiddleLine(canvas);
			drawRects(canvas);
		} else {
			drawMiddleLine(canvas);
			drawCurves(canvas);
		}
	}

 	private void updateAmplitude() {

		// Curves step only when lineSpeed ms have passed since the last step, or on the first
		// call; with the default 90, frames inside that window repeat the same shape.
		if (lastTime == 0) {
			lastTime = System.currentTimeMillis();
			phase = (float) (phase + 1.5);
		} else if (System.currentTimeMillis() - lastTime > lineSpeed) {
			lastTime = System.currentTimeMillis();
			phase = (float) (phase + 1.5);
		} else {
			return;
		}

		if (amplitude < targetAmplitude && rising) {
			// Steps use integer division of the height: at 300 px amplitude rises by 10; falling
			// from 50 it goes 40, 30, 20, 10 and then holds at 10.
			amplitude += getHeight() / 30;
		} else {
			rising = false;
			if (amplitude <= 10) {
				amplitude = 10;
			} else if (amplitude < getHeight() / 30) {
				amplitude -= getHeight() / 60;
			} else {
				amplitude -= getHeight() / 30;
			}
		}
	}

 	private void advanceOffset() {
		// Six pixels of scroll per frame; drawRects tests offset % intervalWidth < 6 against this
		// same step.
		offset += 6;

		if (amplitude < targetAmplitude && rising) {
			amplitude += getHeight() / 30;
			// Capped at 100, so a bar is at most rectInitHeight + 50 px tall.
			if (amplitude > 100)
				amplitude = 100;
		} else {
			rising = false;
			if (amplitude <= 10) {
				amplitude = 10;
			} else if (amplitude < getHeight() / 30) {
				amplitude -= getHeight() / 60;
			} else {
				amplitude -= getHeight() / 30;
			}
		}
	}

 	private void refresh() {
		postInvalidate();
	}

 	private void setVolume(int volume) {
		// Quieter volumes leave target and rising unchanged. Defaults maxVolume 20 and sensibility
		// 1 give a threshold of 0.8, so any volume of 1 or more counts; at 300 px height, volume
		// 20 gives a target of 300 * 20 / 2 / 20 = 150.
		if (volume > maxVolume * sensibility / 25) {
			rising = true;
			targetAmplitude = getHeight() * volume / 2 / maxVolume;
		}
	}

 	private void drawMiddleLine(Canvas canvas) {

		if (linePaint == null) {
			linePaint = new Paint();
			linePaint.setColor(middleLineColor);
			linePaint.setAntiAlias(true);
		}

		canvas.save();
		// A band middleLineHeight thick centred on the view's vertical middle.
		canvas.drawRect(0, getHeight() / 2 - middleLineHeight / 2, getWidth(), getHeight() / 2 + middleLineHeight / 2, linePaint);
		canvas.restore();

	}

 	private void drawCurves(Canvas canvas) {
		updateAmplitude();

		if (wavePaint == null) {
			wavePaint = new Paint();
			wavePaint.setColor(voiceLineColor);
			wavePaint.setAntiAlias(true);
			wavePaint.setStyle(Paint.Style.STROKE);
			wavePaint.setStrokeWidth(2);
		}

		canvas.save();
		int middleLine = getHeight() / 2;
		for (int i = 0; i < paths.size(); i++) {
			paths.get(i).reset();
			// Each path restarts at the right edge on the middle line and is extended leftward
			// below.
			paths.get(i).moveTo(getWidth(), getHeight() / 2); //初始化一个path
		}
		float x = getWidth() - 1;
		while (x >= 0) {
			// Equals 2 * amplitude * (x / w) * (1 - x / w): zero at both edges and amplitude / 2
			// at the centre.
			scale = (4 * amplitude * x / getWidth() - 4 * amplitude * x * x / getWidth() / getWidth()) / 2;
			float y;
			for (int i = 1; i <= paths.size(); i++) {
				// Path i is shifted by 1.22^i degrees and scaled by (2i - 15) / 20, from -0.65 for
				// i = 1 to 1.25 for i = 20, which fans the curves out around the centre line.
				y = scale * (float) Math.sin((x - Math.pow(1.22, i)) * Math.PI / 180.0 - phase);
				paths.get(i - 1).lineTo(x, i * 2 * y / paths.size() - y * 15 / paths.size() + middleLine);
			}
			x -= fineness;
		}
		for (int i = 0; i < paths.size(); i++) {
			if (i == paths.size() - 1) {
				wavePaint.setAlpha(255);
			} else {
				// Alpha 130 * i / 20 rises from 0, which is skipped, through 6 for i = 1; the last
				// path is drawn fully opaque.
				wavePaint.setAlpha(130 * i / paths.size());
			}

			if (wavePaint.getAlpha() > 0) {
				canvas.drawPath(paths.get(i), wavePaint);
			}
		}
		canvas.restore();
	}

 	private void drawRects(Canvas canvas) {

		if (wavePaint == null) {
			wavePaint = new Paint();
			wavePaint.setColor(voiceLineColor);
			wavePaint.setAntiAlias(true);
			wavePaint.setStyle(Paint.Style.FILL);
			wavePaint.setStrokeWidth(2);
		}

		if (rects == null) {
			rects = new LinkedList<>();
		}

		// Pixel pitch of one bar plus its gap; a new bar is added when offset has just crossed a
		// multiple of it, which with a pitch of 6 or less is every frame.
		int intervalWidth = (int) (rectSpace + rectWidth);

		// 在绘制之前都要把矩形加在缓存区最后，由于偏移量的原因
		if (offset % intervalWidth < 6) {

			// After translate(offset) the left edge lands at -rectWidth - 10 + offset %
			// intervalWidth, just off-screen left; with offset 50 and pitch 3 that is -rectWidth -
			// 8. Height is rectInitHeight plus amplitude / 2, centred.
			Rect rect = new Rect(
					//left
					(int) (-rectWidth - 10f - offset + offset % intervalWidth),
					//top
					(int) (getHeight() / 2 - rectInitHeight / 2 - amplitude / 4),
					//right
					(int) (-10 - offset + offset % intervalWidth),
					//bottom
					(int) (getHeight() / 2 + rectInitHeight / 2 + amplitude / 4)
			);

			// 添加新的矩形进矩形缓存区，判断顺序：先移除后添加
			if (rects.size() > getWidth() / (rectSpace + rectWidth) + 2) {
				// Drops the oldest bar, now furthest right, once more than width / pitch + 2 are
				// cached: 300 px at pitch 3 keeps about 103.
				rects.remove(0);
			}
			rects.add(rect);
		}

		canvas.translate(offset, 0);
		for (int i = rects.size() - 1; i >= 0; i--) {
			canvas.drawRect(rects.get(i), wavePaint);
		}

		// Called after drawing, so the next frame shows every bar 6 px further right.
		advanceOffset();
	}

}
