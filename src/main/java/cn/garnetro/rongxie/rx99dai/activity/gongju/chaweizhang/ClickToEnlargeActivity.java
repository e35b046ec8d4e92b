/*
 * Shows one image full screen in a zoomable PhotoView; tapping it or pressing back closes it with
 * no transition animation. A flag extra of "0" means the url is a local file path and is decoded
 * directly. Any other flag loads the url with Glide, saves the loaded bitmap to a file, and
 * decodes that file downsampled to the screen width.
 */
package cn.garnetro.rongxie.rx99dai.activity.gongju.chaweizhang;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.utils.filerelated.FileUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoView;
import com.jaeger.library.StatusBarUtil;

/**
 * 点击放大
 */

public class ClickToEnlargeActivity extends AppCompatActivity {

    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.black), 1);
        setContentView(R.layout.activity_click_to_enlarge);
        Intent intent = getIntent();
        final String url = intent.getStringExtra("click_to_enlarge_url");
        final String urlFlag = intent.getStringExtra("click_to_enlarge_url_flag");
        final PhotoView photoView = findViewById(R.id.ptVie);
        LinearLayout linearLayout = findViewById(R.id.ll_photo_view);
        Display display = getWindowManager().getDefaultDisplay();
        final int height = display.getHeight();
        // The screen width is the target width for downsampling in both branches.
        final int width = display.getWidth();
        if (urlFlag.equals("0")) {
            photoView.setImageBitmap(decodeSampledBitmap(url, width));
        } else {
            Glide.with(this)
                    .asBitmap()
                    .load(url)
                    .addListener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            int displayWidth = resource.getWidth();
                            int displayHeight = resource.getHeight();
                            String photoPath = FileUtils.saveBitmap(ClickToEnlargeActivity.this, resource, "weizhangPhotoView");
                            Bitmap bitmap = decodeSampledBitmap(photoPath, width);
                            photoView.setImageBitmap(bitmap);
                            return true;
                        }
                    })
                    .into(photoView);
        }
        RxViewUtils.setOnClick(photoView, this::closeActivity);
    }

    /**
     * 根据图片路径加载图片并压缩
     */
    public Bitmap decodeSampledBitmap(String url, int reqWidth) {
        // Any path containing "http" yields null, so only local file paths are decoded here.
        if (url.contains("http")) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image dimensions into options without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(url, options);
        final int outWidth = options.outWidth;
        int inSampleSize = 1;
        // Integer division: a width of 3000 with reqWidth 1080 gives 1 + 2 = 3, about a third of
        // the width. BitmapFactory may round the sample down to a power of two. Widths at or below
        // reqWidth decode at full size.
        if (outWidth > reqWidth) {
            inSampleSize = 1 + outWidth / reqWidth;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = inSampleSize;
        return BitmapFactory.decodeFile(url, options);
    }

    /**
     * Zero enter and exit animations make the screen vanish at once; onBackPressed uses the same
     * exit.
     */
    private void closeActivity(View v) {
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(0, 0);
    }
}
