package com.norlaro.recordvoice.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.utils.LogUtils;

import com.bradalio.db.EditData;
import com.norlaro.recordvoice.manager.BDAsrManager;
import com.norlaro.recordvoice.manager.RecordManager;
import com.norlaro.recordvoice.manager.RecordMode;
import com.norlaro.recordvoice.manager.RecordTimeObservable;
import com.norlaro.recordvoice.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * A voice diary as a column of clips: records through {@link RecordManager} (one wav file a clip,
 * cut at each clip event, recognised text shown and editable under it) and plays the clips back in
 * order. Each clip is one voice EditData ("3"): the file, its text, its stamp (date) and length.
 */
public class RecordVoiceView extends LinearLayout {

    public enum Status {
        IDLE,
        RECORDING,
        RECORD_PAUSE,
        /**
         * A clip's text was changed by the user.
         */
        EDIT_CONTENT,
        PLAYING,
        PLAY_PAUSE
    }

    public interface StatusCallBack {
        void onStatusChanged(Status status);
    }

    private final List<EditData> clips = new ArrayList<>();
    private final List<AppCompatEditText> clipViews = new ArrayList<>();
    /**
     * Clips recorded by this view (deleteRecord removes their files).
     */
    private final List<EditData> newClips = new ArrayList<>();
    private RecordFile recordFile;
    private EditData recordClip;
    /** The clip the recogniser's text belongs to: the running one, or after a pause the one just ended (its final text comes after the stop). */
    private EditData textClip;
    private Status status = Status.IDLE;
    private StatusCallBack statusCallBack;
    private CompositeSubscription subscriptions;
    private Subscription timeSubscription;
    private RecordManager recordManager;
    private MediaPlayer player;
    private int playIndex;
    private boolean filling;

    public RecordVoiceView(Context context) {
        this(context, null);
    }

    public RecordVoiceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordVoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public Status getStatus() {
        return status;
    }

    public void setStatusCallBack(StatusCallBack statusCallBack) {
        this.statusCallBack = statusCallBack;
    }

    private void setStatus(Status status) {
        this.status = status;
        if (statusCallBack != null) statusCallBack.onStatusChanged(status);
    }

    /**
     * Shows the clips of a saved diary, in order; totalTime (seconds) is where recording goes on
     * counting.
     */
    public void setData(List<EditData> datas, int totalTime) {
        clips.clear();
        clipViews.clear();
        removeAllViews();
        if (datas != null) {
            for (EditData data : datas) addClip(data);
        }
        RecordTimeObservable.setRecordTime(totalTime);
    }

    private void addClip(EditData data) {
        clips.add(data);
        AppCompatEditText text = new AppCompatEditText(getContext());
        text.setHint("(" + (data.getTime() == null ? "0" : data.getTime()) + "\")");
        filling = true;
        text.setText(data.getWord());
        filling = false;
        text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!filling && (status == Status.IDLE || status == Status.PLAY_PAUSE || status == Status.PLAYING)) {
                    setStatus(Status.EDIT_CONTENT);
                }
            }
        });
        clipViews.add(text);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    // ------------------------------------------------------------------ recording

    public boolean isRecording() {
        return status == Status.RECORDING;
    }

    /**
     * Starts or resumes recording into a new clip.
     */
    public void start() {
        if (isRecording()) return;
        stopPlay();
        if (recordManager == null) {
            recordManager = RecordManager.getInstance(getContext());
            subscribeRecordEvents();
        }
        newRecordFile();
        recordManager.start();
        // Online the recogniser keeps the time; offline the view does.
        if (recordManager.getMode() == RecordMode.LOCAL) timeSubscription = RecordTimeObservable.startTimer();
        setStatus(Status.RECORDING);
    }

    public void pause() {
        if (!isRecording()) return;
        recordManager.pause();
        RecordTimeObservable.unsubscribeQuietly(timeSubscription);
        timeSubscription = null;
        closeRecordFile();
        setStatus(Status.RECORD_PAUSE);
    }

    private void subscribeRecordEvents() {
        subscriptions = new CompositeSubscription();
        subscriptions.add(RxBus.getDefault().toObservable(RecordManager.AUDIO_DATA_EVENT_KEY, byte[].class)
                .subscribe(data -> {
                    RecordFile file = recordFile;
                    if (file != null && isRecording()) file.write(data);
                }, e -> LogUtils.d("record data error -> " + e.getMessage())));
        subscriptions.add(RxBus.getDefault().toObservable(RecordManager.CLIP_EVENT_KEY, Integer.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (!isRecording()) return;
                    closeRecordFile();
                    newRecordFile();
                }, e -> LogUtils.d("record clip error -> " + e.getMessage())));
        subscriptions.add(RxBus.getDefault().toObservable(BDAsrManager.ASR_EVENT_KEY, RxBusBaseMessage.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRecognized, e -> LogUtils.d("record asr error -> " + e.getMessage())));
    }

    /**
     * Text of the clip being recognised: 9 is a partial result, 6 a final one.
     */
    private void onRecognized(RxBusBaseMessage message) {
        EditData recordClip = textClip;
        if (recordClip == null || !(message.getObject() instanceof String)) return;
        int index = clips.indexOf(recordClip);
        if (index < 0) return;
        String text = (String) message.getObject();
        if (message.getCode() == 6) {
            String word = recordClip.getWord() == null ? "" : recordClip.getWord();
            recordClip.setWord(word + text);
            text = recordClip.getWord();
        } else if (message.getCode() == 9) {
            text = (recordClip.getWord() == null ? "" : recordClip.getWord()) + text;
        } else {
            return;
        }
        filling = true;
        clipViews.get(index).setText(text);
        filling = false;
    }

    private void newRecordFile() {
        recordFile = new RecordFile();
        EditData clip = new EditData();
        clip.setCellType("3");
        clip.setIsupload("0");
        clip.setWord("");
        clip.setDate(recordFile.fileName.substring(2, recordFile.fileName.lastIndexOf('.')));
        recordClip = clip;
        textClip = clip;
        newClips.add(clip);
        addClip(clip);
    }

    /**
     * Ends the running clip and writes its wav (on the calling thread; the views change on the main
     * thread). A clip with no sound is dropped.
     */
    private void closeRecordFile() {
        RecordFile file = recordFile;
        EditData clip = recordClip;
        recordFile = null;
        recordClip = null;
        if (file == null) return;
        file.stopRecording();
        int index = clips.indexOf(clip);
        if (file.file.length() == 0 || file.fileName.endsWith(".pcm")) {
            FileUtils.deleteFile(file.file);
            if (index >= 0) {
                clips.remove(index);
                AppCompatEditText view = clipViews.remove(index);
                post(() -> removeView(view));
            }
            newClips.remove(clip);
            if (textClip == clip) textClip = null;
            return;
        }
        clip.setAndroidLocalPath(file.file.getAbsolutePath());
        clip.setTime(file.getDuration());
        if (index >= 0) {
            AppCompatEditText view = clipViews.get(index);
            post(() -> view.setHint("(" + clip.getTime() + "\")"));
        }
    }

    /**
     * Seconds recorded in all, this diary's earlier clips included.
     */
    public int totalTime() {
        return RecordTimeObservable.getRecordTime();
    }

    /**
     * Stops recording and playing and returns the clips in order, with the texts as edited.
     */
    public List<EditData> complete() {
        if (isRecording()) {
            recordManager.pause();
            RecordTimeObservable.unsubscribeQuietly(timeSubscription);
            timeSubscription = null;
            closeRecordFile();
        }
        stopPlay();
        List<EditData> result = new ArrayList<>();
        for (int i = 0; i < clips.size(); i++) {
            EditData clip = clips.get(i);
            if (clip.getAndroidLocalPath() == null || clip.getAndroidLocalPath().isEmpty()) continue;
            CharSequence text = clipViews.get(i).getText();
            clip.setWord(text == null ? "" : text.toString());
            clip.setDistance(result.size());
            result.add(clip);
        }
        setStatus(Status.IDLE);
        return result;
    }

    /**
     * Deletes the files of the clips this view recorded.
     */
    public void deleteRecord() {
        if (isRecording()) pause();
        for (EditData clip : newClips) {
            if (clip.getAndroidLocalPath() != null) FileUtils.deleteFile(clip.getAndroidLocalPath());
        }
        newClips.clear();
    }

    // ------------------------------------------------------------------ playing

    public boolean isPlaying() {
        return status == Status.PLAYING;
    }

    /**
     * True when a clip's file is there to play.
     */
    public boolean canPlay() {
        for (EditData clip : clips) {
            if (FileUtils.isFileExists(clip.getAndroidLocalPath())) return true;
        }
        return false;
    }

    /**
     * Plays from the paused clip, else from the first.
     */
    public void startPlay() {
        if (isRecording()) return;
        if (status == Status.PLAY_PAUSE && player != null) {
            player.start();
            setStatus(Status.PLAYING);
            return;
        }
        playIndex = 0;
        playClip();
    }

    private void playClip() {
        releasePlayer();
        while (playIndex < clips.size() && !FileUtils.isFileExists(clips.get(playIndex).getAndroidLocalPath())) {
            playIndex++;
        }
        if (playIndex >= clips.size()) {
            playIndex = 0;
            setStatus(Status.IDLE);
            return;
        }
        try {
            player = new MediaPlayer();
            player.setDataSource(clips.get(playIndex).getAndroidLocalPath());
            player.setOnCompletionListener(mp -> {
                playIndex++;
                playClip();
            });
            player.prepare();
            player.start();
            setStatus(Status.PLAYING);
        } catch (Exception e) {
            LogUtils.d("play clip error -> " + e.getMessage());
            releasePlayer();
            setStatus(Status.IDLE);
        }
    }

    public void pausePlay() {
        if (player != null && isPlaying()) {
            player.pause();
            setStatus(Status.PLAY_PAUSE);
        }
    }

    private void stopPlay() {
        if (player == null) return;
        releasePlayer();
        if (status == Status.PLAYING || status == Status.PLAY_PAUSE) setStatus(Status.IDLE);
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /**
     * Stops recording and playing and lets go of the recorder.
     */
    public void release() {
        if (isRecording()) pause();
        releasePlayer();
        RecordTimeObservable.unsubscribeQuietly(timeSubscription);
        timeSubscription = null;
        if (subscriptions != null) {
            subscriptions.unsubscribe();
            subscriptions = null;
        }
        if (recordManager != null) {
            recordManager.release();
            recordManager = null;
        }
    }
}
