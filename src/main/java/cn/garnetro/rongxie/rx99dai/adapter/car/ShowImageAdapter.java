/*
 * Supplies a ViewPager with one zoomable PhotoView per photo entity and loads each entity's URL
 * through Glide. instantiateItem creates a page and adds it to the container, and the view itself
 * serves as the page key. For that reason isViewFromObject is an identity check and destroyItem
 * removes that same view. Any tap on a photo is passed to the PhotoClickListener, which must be
 * set before the user can tap because the handler calls it without a null check.
 */
package cn.garnetro.rongxie.rx99dai.adapter.car;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import cn.garnetro.rongxie.rx99dai.entity.car.JszPhotoEntity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.ArrayList;

public class ShowImageAdapter extends PagerAdapter {
    /**
     * The list is held by reference rather than copied, so changes to it need notifyDataSetChanged
     * on this adapter.
     */
    private ArrayList<JszPhotoEntity> imageUrls;

    public ShowImageAdapter(ArrayList<JszPhotoEntity> imgUrlList) {
        this.imageUrls = imgUrlList;
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @NonNull
    @Override
    public View instantiateItem(@NonNull ViewGroup container, int position) {
        // A new PhotoView is made for every page the pager requests; none are reused.
        PhotoView photoView = new PhotoView(container.getContext());
        //用glide加载网络图片
        Glide.with(container.getContext())
            .load(imageUrls.get(position).getUrl())
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(photoView);
        //view添加到容器
        container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The tap coordinates are ignored, so a tap anywhere on the photo fires the same callback.
        photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                photoClickListener.onPhotoClick();
            }
        });
        return photoView;
    }

    public void setPhotoClickListener(PhotoClickListener mPhotoClickListener) {
        this.photoClickListener = mPhotoClickListener;
    }

    private PhotoClickListener photoClickListener;

    public interface PhotoClickListener {
        void onPhotoClick();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // object is the PhotoView that instantiateItem returned for this position.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
