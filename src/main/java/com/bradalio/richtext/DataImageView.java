/*
 * An ImageView that clips its content to a rounded rectangle with 12-pixel corners and carries
 * caller-set data: a source path, an EditType, a video path and a voice time. onLayout stores the
 * laid-out size that onDraw then uses to build the clip path.
 */
package com.bradalio.richtext;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class DataImageView extends ImageView {


    private String absolutePath;

    private EditType editType;

    private String videoPath;
    private String voiceTime;
    public DataImageView(Context context) {
        this(context, null);
    }
    public String getAbsolutePath() {
        return absolutePath;
    }
    public EditType getEditType() {
        return editType;
    }
    public String getVideoPath() {
        return videoPath;
    }
    public String getVoiceTime() {
        return voiceTime;
    }



    //圆角
    private float viewWidth,viewHeight;
    @Override
    protected void onDraw(Canvas canvas) {
        // Clips only after a layout has recorded a size above 12 in both directions; smaller or
        // unmeasured views draw unclipped. For a 100x50 view the straight edges run 12 to 88
        // across and 12 to 38 down, each corner a quadratic curve controlled by the corner point.
        if (viewWidth > 12 && viewHeight > 12){
            Path path = new Path();
            path.moveTo(12,0);
            path.lineTo(viewWidth - 12, 0);
            path.quadTo(viewWidth,0,viewWidth,12);
            path.lineTo(viewWidth,viewHeight - 12);
            path.quadTo(viewWidth,viewHeight,viewWidth - 12,viewHeight);
            path.lineTo(12,viewHeight);
            path.quadTo(0,viewHeight,0,viewHeight - 12);
            path.lineTo(0,12);
            path.quadTo(0,0,12,0);
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Saved for onDraw so the clip follows the size after each layout.
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    public void setAbsolutePath(String absolutePath) {
        this.absolutePath = absolutePath;
    }

    public void setEditType(EditType editType) {
        this.editType = editType;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public void setVoiceTime(String voiceTime) {
        this.voiceTime = voiceTime;
    }

    public DataImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public DataImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Below API 18 the view draws in software, since clipPath lacked hardware-acceleration
        // support there.
        if (Build.VERSION.SDK_INT < 18) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }
}
