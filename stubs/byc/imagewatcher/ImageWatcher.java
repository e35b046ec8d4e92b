// Stand-in for ImageWatcher (byc.imagewatcher, not served): a full-screen viewer laid over the Activity that pages through a group of images (loaded by the app's Loader), zoomable, closed by a tap or Back.
package byc.imagewatcher;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.github.chrisbanes.photoview.PhotoView;

import java.util.ArrayList;
import java.util.List;

public class ImageWatcher extends FrameLayout {
    /** Fetches the picture behind a url and hands it to the callback. */
    public interface Loader {
        void load(Context context, String url, LoadCallback lc);
    }

    public interface LoadCallback {
        void onResourceReady(Bitmap resource);

        void onLoadStarted(Drawable placeholder);

        void onLoadFailed(Drawable errorDrawable);
    }

    private final Loader loader;
    private final ViewPager pager;
    private final List<String> urls = new ArrayList<>();

    private ImageWatcher(Context context, Loader loader) {
        super(context);
        this.loader = loader;
        setBackgroundColor(Color.BLACK);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setVisibility(View.GONE);
    }

    /** A hidden viewer laid over the Activity's content. */
    public static ImageWatcher install(Activity activity, Loader loader) {
        ImageWatcher watcher = new ImageWatcher(activity, loader);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(watcher, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return watcher;
    }

    /** Shows the urls as pages, starting at the image of the group that was tapped. */
    public void show(ImageView clicked, List<ImageView> imageGroupList, List<String> urlList) {
        urls.clear();
        urls.addAll(urlList);
        if (pager.getParent() == null) {
            addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                PhotoView page = new PhotoView(container.getContext());
                page.setOnPhotoTapListener((view, x, y) -> handleBackPressed());
                page.setOnClickListener(v -> handleBackPressed());
                loader.load(getContext(), urls.get(position), new LoadCallback() {
                    @Override
                    public void onResourceReady(Bitmap resource) {
                        page.setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        page.setImageDrawable(placeholder);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        page.setImageDrawable(errorDrawable);
                    }
                });
                container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        int start = imageGroupList == null ? -1 : imageGroupList.indexOf(clicked);
        pager.setCurrentItem(Math.max(0, Math.min(start, urls.size() - 1)), false);
        setVisibility(View.VISIBLE);
        bringToFront();
    }

    /** Closes the viewer when it is open; false when there was nothing to close. */
    public boolean handleBackPressed() {
        if (getVisibility() != View.VISIBLE) {
            return false;
        }
        setVisibility(View.GONE);
        pager.setAdapter(null);
        return true;
    }
}
