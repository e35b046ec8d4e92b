/*
 * Horizontal strip that puts a VoiceWaveView beside a minutes and seconds readout. The constructor
 * adds the wave view, which takes all width left over, then the inflated time layout with 15 dp
 * margins, and subscribes to RecordTime events on RxBus, delivered on the main thread to refresh
 * the two text views. Both this layout and its wave view subscribe as soon as they are built, so
 * release must be called to end both subscriptions.
 */
package com.norlaro.recordvoice.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;

import com.norlaro.recordvoice.R;
import com.norlaro.recordvoice.manager.RecordTimeObservable;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class VoiceWaveLayout extends LinearLayout {

	private VoiceWaveView waveView;
	private TextView secondView, minuteView;
	private Subscription subscription;

	public VoiceWaveLayout(Context context) {
		this(context, null);
	}

	public VoiceWaveLayout(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public VoiceWaveLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		initViews(context);
		subscribeToRecordTime();
	}

	private void initViews(Context context) {
		waveView = new VoiceWaveView(context);
		addView(waveView);
		// addView without params assigns LinearLayout default params, so the cast holds; width 0
		// with weight 1 lets the wave fill the space the time layout leaves.
		LayoutParams params = (LayoutParams) waveView.getLayoutParams();
		params.width = 0;
		params.height = LayoutParams.MATCH_PARENT;
		params.weight = 1;
		waveView.setLayoutParams(params);

		// Inflated with a null root, so the XML root's layout params are dropped and the defaults
		// from addView are adjusted below instead.
		@SuppressLint("InflateParams") View timeLayout = LayoutInflater.from(context).inflate(R.layout.layout_record_time, null);
		minuteView = timeLayout.findViewById(R.id.tv_min);
		secondView = timeLayout.findViewById(R.id.tv_sec);
		addView(timeLayout);
		params = (LayoutParams) timeLayout.getLayoutParams();
		params.rightMargin = DensityUtils.dp2px(context, 15);
		params.leftMargin = DensityUtils.dp2px(context, 15);
		params.gravity = Gravity.CENTER;
		timeLayout.setLayoutParams(params);
	}

	// 订阅录制时间，收到后更新时间显示
	private void subscribeToRecordTime() {
		// observeOn moves updates to the main thread, where setText must run; the empty error
		// handler means a bus error ends updates without a crash.
		subscription = RxBus.getDefault().toObservable(RecordTimeObservable.RECORD_TIME_EVENT_KEY, RecordTime.class)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
						this::updateTime
						, throwable -> {
						}
				);
	}

	// 更新 UI
	private void updateTime(RecordTime time) {
		long minutes = time.minutes;
		long seconds = time.seconds;

		// Pads to two digits: 5 becomes "05", 12 stays "12", and values of 100 or more print in
		// full.
		if (minuteView != null) minuteView.setText(minutes < 10 ? "0" + minutes : String.valueOf(minutes));
		if (secondView != null) secondView.setText(seconds < 10 ? "0" + seconds : String.valueOf(seconds));
	}

	// 取消订阅音量和录制时间
	public void release() {
		if (waveView != null) waveView.unsubscribeVolume();
		if (subscription != null) {
			// Cleared after unsubscribing so repeated release calls do nothing.
			subscription.unsubscribe();
			subscription = null;
		}
	}

}
