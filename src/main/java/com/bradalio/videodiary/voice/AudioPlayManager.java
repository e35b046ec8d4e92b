package com.bradalio.videodiary.voice;

import android.media.MediaPlayer;

/**
 * The player of the diary's voice clips.
 */
public class AudioPlayManager {
    private static MediaPlayer mediaPlayer;

    /**
     * Stops what plays and frees the player.
     */
    public static void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
