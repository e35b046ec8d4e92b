package cn.garnetro.rongxie.rx99dai.adapter.banner;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.garnetro.rongxie.rx99dai.widget.convenientbanner.holder.Holder;

/**
 * 引导页的一页：整页显示一张图
 */
public class AppGuideImageHolder implements Holder<Integer> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    public void updateUI(Context context, int position, Integer data) {
        imageView.setImageResource(data);
    }
}
