/*
 * Plays a looping three-frame voice-level animation as an ImageView background and stops it. The
 * single enum instance keeps the animation last started, which stopFramAnim stops before resetting
 * the view to the level-3 frame.
 */
package com.bradalio.util;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import cn.garnetro.rongxie.rx99dai.R;

public enum VoiceAnimUtils {
    INSTANCE;

    private AnimationDrawable animationDrawable;

    private AnimationDrawable creatVoiceFrameAnim(Context context) {
        AnimationDrawable animationDrawable = new AnimationDrawable();
        // The frames show levels 1, 2 and 3 for 300 ms each, and setOneShot(false) repeats them
        // until stopped.
        animationDrawable.addFrame(context.getResources().getDrawable(R.drawable.voice_level_1), 300);
        animationDrawable.addFrame(context.getResources().getDrawable(R.drawable.voice_level_2), 300);
        animationDrawable.addFrame(context.getResources().getDrawable(R.drawable.voice_level_3), 300);
        animationDrawable.setOneShot(false);
        return animationDrawable;
    }

    public void startVoiceAnim(Context context, ImageView imageView) {
        animationDrawable = creatVoiceFrameAnim(context);
        imageView.setBackgroundDrawable(animationDrawable);
        animationDrawable.start();
    }

    /**
     * With no running animation it only resets the image, and with a null view it only stops the
     * animation.
     */
    public void stopFramAnim(ImageView img) {

        if (animationDrawable != null) {
            animationDrawable.stop();
            animationDrawable = null;
        }

        if (img != null) {
            img.setBackgroundResource(R.drawable.voice_level_3);
        }

    }
}
