package cn.garnetro.thirdlib.view;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import cn.garnetro.thirdlib.config.ThirdLibConfig;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

public class PreloadingActivity extends RxAppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The window feature and fullscreen flag are set before super.onCreate, since title
        // features must be requested before any content is attached.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        // Only the "bean" extra is read. A missing extra passes null on to handlePayloadAction. The
        // activity shows no UI and always finishes at once.
        if (getIntent() != null) {
            ThirdLibConfig.handlePayloadAction(getIntent().getParcelableExtra("bean"));
        }
        finish();
    }
}
