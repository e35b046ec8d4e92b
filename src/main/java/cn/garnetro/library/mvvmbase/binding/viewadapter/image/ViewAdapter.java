package cn.garnetro.library.mvvmbase.binding.viewadapter.image;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

/**
 * ImageView 的绑定：按地址加载图片
 */
public class ViewAdapter {
    /**
     * 形状：圆形(头像)
     */
    public static final String SHAPE_CIRCLE = "0";

    /**
     * @param url              图片地址，空时只显示占位图
     * @param placeholderRes   占位(与加载失败)图，0 为无
     * @param shape            "0" 时裁成圆形，其余不裁剪
     */
    @BindingAdapter(value = {"url", "placeholderRes", "shape"}, requireAll = false)
    public static void setImageUri(ImageView imageView, String url, int placeholderRes, String shape) {
        if (TextUtils.isEmpty(url)) {
            if (placeholderRes != 0) {
                imageView.setImageResource(placeholderRes);
            }
            return;
        }
        RequestOptions options = new RequestOptions();
        if (placeholderRes != 0) {
            options = options.placeholder(placeholderRes).error(placeholderRes);
        }
        if (SHAPE_CIRCLE.equals(shape)) {
            options = options.circleCrop();
        }
        RequestBuilder<?> builder = Glide.with(imageView.getContext()).load(url).apply(options);
        builder.into(imageView);
    }

    public static void setImageUrl(ImageView imageView, String url, int placeholderRes, String shape) {
        setImageUri(imageView, url, placeholderRes, shape);
    }

    public static void loadImage(ImageView imageView, String url, int placeholderRes, String shape) {
        setImageUri(imageView, url, placeholderRes, shape);
    }

    public static void setSrc(ImageView imageView, String url, int placeholderRes, String shape) {
        setImageUri(imageView, url, placeholderRes, shape);
    }

    /**
     * 按资源 id 显示图片
     */
    @BindingAdapter("imageResource")
    public static void setImageResource(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }
}
