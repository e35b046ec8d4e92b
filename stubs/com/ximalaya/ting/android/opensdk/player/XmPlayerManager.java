// Stand-in for the Ximalaya open SDK (not served): a player that decodes nothing; it "plays" a list by reporting start, progress each second and completion to its listeners, moving on by play mode; an unbought paid track reports an error.
package com.ximalaya.ting.android.opensdk.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ximalaya.ting.android.opensdk.model.PlayableModel;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.player.advertis.IXmAdsStatusListener;
import com.ximalaya.ting.android.opensdk.player.service.IXmPlayerStatusListener;
import com.ximalaya.ting.android.opensdk.player.service.XmPlayListControl;
import com.ximalaya.ting.android.opensdk.player.service.XmPlayerException;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class XmPlayerManager {
    /** The SDK's player states. */
    private static final int STATE_ERROR = -1;
    private static final int STATE_IDLE = 0;
    private static final int STATE_STARTED = 3;
    private static final int STATE_PAUSED = 5;
    private static final int STATE_COMPLETED = 6;
    /** The SDK's error code for a paid track that has not been bought. */
    private static final int NOT_BOUGHT = 726;
    private static final int TICK_MS = 1000;
    private static XmPlayerManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Track> playList = new ArrayList<>();
    private final List<IXmPlayerStatusListener> listeners = new ArrayList<>();
    private final List<IXmAdsStatusListener> adsListeners = new ArrayList<>();
    private final Random random = new Random();
    private final Runnable tick = this::onTick;
    private XmPlayListControl.PlayMode playMode = XmPlayListControl.PlayMode.PLAY_MODEL_LIST;
    private int index = -1;
    private int status = STATE_IDLE;
    private int positionMs;
    private float tempo = 1f;

    private XmPlayerManager() {
    }

    public static synchronized XmPlayerManager getInstance(Context context) {
        if (instance == null) {
            instance = new XmPlayerManager();
        }
        return instance;
    }

    public void addPlayerStatusListener(IXmPlayerStatusListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Kept, though no audio ad ever plays here. */
    public void addAdsStatusListener(IXmAdsStatusListener listener) {
        if (!adsListeners.contains(listener)) {
            adsListeners.add(listener);
        }
    }

    /** Plays the list from startIndex; asked for the track it is playing, it goes on playing it. */
    public void playList(List<Track> tracks, int startIndex) {
        Track playing = status == STATE_STARTED ? getTrack(index) : null;
        playList.clear();
        playList.addAll(tracks);
        if (playing == null || startIndex != index || !playing.equals(getTrack(startIndex))) {
            play(startIndex);
        }
    }

    public List<Track> getPlayList() {
        return playList;
    }

    public Track getTrack(int i) {
        return i >= 0 && i < playList.size() ? playList.get(i) : null;
    }

    public PlayableModel getCurrSound() {
        return getTrack(index);
    }

    public int getCurrentIndex() {
        return index;
    }

    public void updateTrackInPlayList(Track track) {
        int i = playList.indexOf(track);
        if (i >= 0) {
            playList.set(i, track);
        }
    }

    /** Resumes a paused track, or starts the current one again. */
    public void play() {
        if (status == STATE_PAUSED) {
            status = STATE_STARTED;
            report(IXmPlayerStatusListener::onPlayStart);
            handler.postDelayed(tick, TICK_MS);
        } else if (status != STATE_STARTED) {
            play(index);
        }
    }

    public void play(int i) {
        Track track = getTrack(i);
        if (track == null) {
            return;
        }
        handler.removeCallbacks(tick);
        Track last = getTrack(index);
        index = i;
        positionMs = 0;
        report(l -> l.onSoundSwitch(last, track));
        if (track.isPaid() && !track.isFree() && !track.isAuthorized()) {
            status = STATE_ERROR;
            report(l -> l.onError(new XmPlayerException(NOT_BOUGHT, "this track has not been bought")));
            return;
        }
        status = STATE_STARTED;
        report(IXmPlayerStatusListener::onSoundPrepared);
        report(IXmPlayerStatusListener::onPlayStart);
        handler.postDelayed(tick, TICK_MS);
    }

    public void pause() {
        if (status == STATE_STARTED) {
            handler.removeCallbacks(tick);
            status = STATE_PAUSED;
            report(IXmPlayerStatusListener::onPlayPause);
        }
    }

    public boolean isPlaying() {
        return status == STATE_STARTED;
    }

    public int getPlayerStatus() {
        return status;
    }

    public void setPlayMode(XmPlayListControl.PlayMode mode) {
        this.playMode = mode;
    }

    public XmPlayListControl.PlayMode getPlayMode() {
        return playMode;
    }

    public boolean hasNextSound() {
        return index + 1 < playList.size() || (looping() && !playList.isEmpty());
    }

    public boolean hasPreSound() {
        return index > 0 || (looping() && !playList.isEmpty());
    }

    public void playNext() {
        if (playMode == XmPlayListControl.PlayMode.PLAY_MODEL_RANDOM && !playList.isEmpty()) {
            play(random.nextInt(playList.size()));
        } else if (index + 1 < playList.size()) {
            play(index + 1);
        } else if (looping()) {
            play(0);
        }
    }

    public void playPre() {
        if (index > 0) {
            play(index - 1);
        } else if (looping() && !playList.isEmpty()) {
            play(playList.size() - 1);
        }
    }

    public void seekTo(int ms) {
        positionMs = Math.max(0, Math.min(ms, getDuration()));
    }

    public int getPlayCurrPositon() {
        return positionMs;
    }

    /** The current track's length in milliseconds. */
    public int getDuration() {
        Track track = getTrack(index);
        return track == null ? 0 : track.getDuration() * 1000;
    }

    public void setTempo(float tempo) {
        this.tempo = tempo;
    }

    private void onTick() {
        if (status != STATE_STARTED) {
            return;
        }
        int duration = getDuration();
        positionMs = Math.min(duration, positionMs + Math.round(TICK_MS * tempo));
        int position = positionMs;
        for (IXmPlayerStatusListener listener : new ArrayList<>(listeners)) {
            listener.onPlayProgress(position, duration);
        }
        if (positionMs < duration) {
            handler.postDelayed(tick, TICK_MS);
            return;
        }
        status = STATE_COMPLETED;
        for (IXmPlayerStatusListener listener : new ArrayList<>(listeners)) {
            listener.onSoundPlayComplete();
        }
        if (playMode == XmPlayListControl.PlayMode.PLAY_MODEL_SINGLE_LOOP) {
            play(index);
        } else if (hasNextSound()) {
            playNext();
        }
    }

    private boolean looping() {
        return playMode == XmPlayListControl.PlayMode.PLAY_MODEL_LIST_LOOP
                || playMode == XmPlayListControl.PlayMode.PLAY_MODEL_RANDOM;
    }

    private void report(Report report) {
        handler.post(() -> {
            for (IXmPlayerStatusListener listener : new ArrayList<>(listeners)) {
                report.to(listener);
            }
        });
    }

    private interface Report {
        void to(IXmPlayerStatusListener listener);
    }
}
