/*
 * Bottom dialog that records a voice note and shows its running time. Taps on record, delete and
 * save are only passed to a VoiceClickCallback; the dialog changes state only through its public
 * methods and its timer. startRecording starts the shared AudioRecordManager, creates the output
 * file, blocks cancelling and starts a one-second timer. Each tick of that timer updates
 * recordedSeconds, durationText and the on-screen clock. When the timer runs out, finishRecording
 * swaps the clock for the delete and save controls and releases the recorder.
 */
package com.norlaro.module.videodiary.view.widget;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.library.mvvmbase.widget.dialog.BaseBottomDialog;

import com.norlaro.module.videodiary.R;
import com.bradalio.util.FileUtils;
import com.bradalio.videodiary.voice.AudioPlayManager;
import com.bradalio.videodiary.voice.AudioRecordManager;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 语音日记弹窗
 **/
public class DiaryVoiceDialog extends BaseBottomDialog {
    private final static String VOICE_HEIGHT_KEY = "dialog_voice_height";

    /**
     * Both fields start from the base dialog's values, and withCancelable and withHeight can
     * replace them. super is used because the overrides below return these fields, which are not
     * yet set at this point.
     */
    private boolean cancelable = super.getCancelOutside();
    private int dialogHeight = super.getHeight();

    private AppCompatTextView describeText;
    private AppCompatTextView timeText;
    private AppCompatImageView recordImage;
    private RelativeLayout editVoiceLayout;
    private AppCompatImageView deleteButton;
    private AppCompatImageView saveButton;

    private Subscription timerSubscription;
    //回调接口
    private VoiceClickCallback clickCallback;
    //录制的秒数
    private long recordedSeconds = 0;
    //格式化后的时间显示,如 1'5"
    private String durationText;


    private void onDeleteClick(Void aVoid) {
        if (clickCallback != null) {
            clickCallback.onDelete(deleteButton);
        }
    }

    private void onSaveClick(Void aVoid) {
        if (clickCallback != null) {
            clickCallback.onSave(saveButton);
        }
    }


    @Override
    public void bindView(View v) {
        bindViews(v);
    }

    private void bindViews(View view) {
        describeText = view.findViewById(R.id.tv_describe);
        timeText = view.findViewById(R.id.tv_time);
        recordImage = view.findViewById(R.id.iv_voice_record);
        editVoiceLayout = view.findViewById(R.id.rl_edit_voice);
        deleteButton = view.findViewById(R.id.iv_delete);
        saveButton = view.findViewById(R.id.iv_save);
        RxViewUtils.clicks(recordImage).subscribe(this::onRecordClick);
        RxViewUtils.clicks(deleteButton).subscribe(this::onDeleteClick);
        RxViewUtils.clicks(saveButton).subscribe(this::onSaveClick);
    }

    private void onRecordClick(Void aVoid) {
        if (clickCallback != null) {
            clickCallback.onRecord(recordImage);
        }
    }

    @Override
    public boolean getCancelOutside() {
        return cancelable;
    }

    @Override
    public int getHeight() {
        return dialogHeight;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_diary_voice;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // getInt yields 0 when the key is missing, though onSaveInstanceState always stores
            // it.
            dialogHeight = savedInstanceState.getInt(VOICE_HEIGHT_KEY);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(VOICE_HEIGHT_KEY, dialogHeight);
        super.onSaveInstanceState(outState);
    }

    public DiaryVoiceDialog withCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public DiaryVoiceDialog withHeight(int heightPx) {
        this.dialogHeight = heightPx;
        return this;
    }

    public void startTimer() {
        // interval(0, 1) emits 0 at once and then one value per second. take(300) stops after
        // values 0 to 299, so the longest recording counts 299 seconds before onCompleted calls
        // finishRecording.
        timerSubscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(300) //最多多少次,每次间隔一秒 seconds
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onNext(Long aLong) {
                        // Example: tick 75 gives durationText 1'15" and the clock 01:15. Ticks end
                        // at 299, so minutes stay below 5 and the "0" prefix always yields two
                        // digits.
                        long second = aLong % 60;
                        long hour = aLong / 60;
                        recordedSeconds = aLong;

                        durationText = hour == 0 ? second + "\"" : hour + "'" + second + "\"";
                        timeText.setText((hour == 0 ? "00" : "0" + hour) + ":" + (second < 10 ? "0" + second : second));
                    }

                    @Override
                    public void onCompleted() {
                        finishRecording();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    public boolean startRecording() {
        AudioRecordManager manager = AudioRecordManager.getInstance();
        // Fails with a toast before touching any view when the recorder cannot start.
        if (!manager.startAudio(getContext())) {
            ToastUtils.show("无法录制音频,请检查.");
            return false;
        }
        //创建文件
        if (FileUtils.createFile(manager.getCurrentFilePath())) {
            recordedSeconds = 0;
            setCancelable(false);
            recordImage.setImageResource(R.drawable.diary_voice_2);
            startTimer();
            return true;
        } else {
            ToastUtils.show("无法创建音频文件,请检查权限是否开启");
            return false;
        }
    }

    public void cancelRecording() {
        AudioRecordManager.getInstance().cancel();
    }

    public void stopTimer() {
        // Null until startTimer has run, so stopping before any recording does nothing.
        if (timerSubscription != null) {
            timerSubscription.unsubscribe();
        }
    }

    @SuppressLint("SetTextI18n")
    public void resetViews() {
        // Returns to the idle layout: cancelable again, the clock shown at 00:00 and the delete
        // and save controls hidden.
        setCancelable(true);
        recordImage.setImageResource(R.drawable.diary_vioce_1);
        recordImage.setVisibility(View.VISIBLE);
        describeText.setVisibility(View.VISIBLE);
        timeText.setVisibility(View.VISIBLE);
        timeText.setText("00:00");
        editVoiceLayout.setVisibility(View.GONE);
    }

    public void setClickCallback(VoiceClickCallback callback) {
        this.clickCallback = callback;
    }

    public long getRecordedSeconds() {
        return recordedSeconds;
    }

    public void finishRecording() {
        // Runs both when the timer completes and when called directly. It stops the timer before
        // releasing the recorder so no later tick updates the hidden clock.
        recordImage.setImageResource(R.drawable.diary_vioce_1);
        recordImage.setVisibility(View.GONE);
        describeText.setVisibility(View.GONE);
        timeText.setVisibility(View.GONE);
        editVoiceLayout.setVisibility(View.VISIBLE);
        stopTimer();
      AudioRecordManager.getInstance().release();
    }

    public String getDurationText() {
        return durationText;
    }

    /**
     * 将时长文字转换为秒数字符串
     */
    public String getDurationSeconds() {
        // Reads durationText, which stays null until the first tick. The trailing " is dropped and
        // the minutes are split off at ': 1'15" becomes 75, while 45" becomes 45.
        String text = durationText.substring(0, durationText.length() - 1);
        String[] secondsTexts = text.split("'");
        if (secondsTexts.length == 2) {
            int minutes = Integer.parseInt(secondsTexts[0]);
            int seconds = Integer.parseInt(secondsTexts[1]);
            return String.valueOf(minutes * 60 + seconds);
        } else {
            return text;
        }
    }

    public void releaseAudio() {
        // Stops the clock and releases the playback manager; the recorder is left alone here.
        stopTimer();
        AudioPlayManager.release();
    }

    public interface VoiceClickCallback {
        void onRecord(View view);

        void onDelete(View view);

        void onSave(View view);
    }

}
