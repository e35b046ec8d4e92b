package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.car;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.entity.car.JszPhotoEntity;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * 查看证件照片: the licence photo a tile of the licence page was tapped on, full screen; a tap
 * closes it without an animation, as the tile opened it.
 */
public class ShowMaterialImageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_click_to_enlarge);
        PhotoView photoView = findViewById(R.id.ptVie);
        JszPhotoEntity photo = (JszPhotoEntity) getIntent().getSerializableExtra("jszPhotoEntity");
        if (photo != null) {
            Glide.with(this).load(photo.getUrl()).into(photoView);
        }
        RxViewUtils.setOnClick(photoView, () -> {
            finish();
            overridePendingTransition(0, 0);
        });
    }
}
