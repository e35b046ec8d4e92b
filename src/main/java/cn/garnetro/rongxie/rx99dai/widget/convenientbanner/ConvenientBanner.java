package cn.garnetro.rongxie.rx99dai.widget.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.garnetro.rongxie.rx99dai.widget.convenientbanner.holder.CBViewHolderCreator;
import cn.garnetro.rongxie.rx99dai.widget.convenientbanner.holder.Holder;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播：每页由 CBViewHolderCreator 建的 Holder 显示；可循环、自动翻页，底部一排页码点
 */
public class ConvenientBanner<T> extends RelativeLayout {
    public enum PageIndicatorAlign {
        ALIGN_PARENT_LEFT, ALIGN_PARENT_RIGHT, CENTER_HORIZONTAL
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final ViewPager viewPager;
    private final LinearLayout indicatorLayout;
    private final List<ImageView> indicators = new ArrayList<>();
    private List<T> datas = new ArrayList<>();
    private CBViewHolderCreator creator;
    private int[] indicatorRes;
    private boolean canLoop = true;
    private boolean turning;
    private long turningTime;
    private OnItemClickListener onItemClickListener;
    private ViewPager.OnPageChangeListener onPageChangeListener;
    private final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            if (turning && datas.size() > 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                postDelayed(this, turningTime);
            }
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorLayout = new LinearLayout(context);
        indicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        int margin = (int) (8 * getResources().getDisplayMetrics().density);
        params.setMargins(margin, margin, margin, margin);
        addView(indicatorLayout, params);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                int real = realPosition(position);
                selectIndicator(real);
                if (onPageChangeListener != null) onPageChangeListener.onPageSelected(real);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (onPageChangeListener != null) onPageChangeListener.onPageScrolled(realPosition(position), positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (onPageChangeListener != null) onPageChangeListener.onPageScrollStateChanged(state);
            }
        });
    }

    private int realPosition(int position) {
        return datas.isEmpty() ? 0 : position % datas.size();
    }

    public ConvenientBanner<T> setPages(CBViewHolderCreator creator, List<T> datas) {
        this.creator = creator;
        this.datas = datas == null ? new ArrayList<>() : datas;
        viewPager.setAdapter(new BannerAdapter());
        viewPager.setCurrentItem(canLoop && this.datas.size() > 1 ? this.datas.size() * 100 : 0, false);
        if (indicatorRes != null) setPageIndicator(indicatorRes);
        return this;
    }

    public void notifyDataSetChanged() {
        if (viewPager.getAdapter() != null) viewPager.getAdapter().notifyDataSetChanged();
        if (indicatorRes != null) setPageIndicator(indicatorRes);
    }

    /**
     * 页码点的两张图：未选中、选中
     */
    public ConvenientBanner<T> setPageIndicator(int[] pageIndicatorId) {
        indicatorRes = pageIndicatorId;
        indicatorLayout.removeAllViews();
        indicators.clear();
        for (int i = 0; i < datas.size() && datas.size() > 1; i++) {
            ImageView dot = new ImageView(getContext());
            int padding = (int) (3 * getResources().getDisplayMetrics().density);
            dot.setPadding(padding, 0, padding, 0);
            indicators.add(dot);
            indicatorLayout.addView(dot);
        }
        selectIndicator(realPosition(viewPager.getCurrentItem()));
        return this;
    }

    private void selectIndicator(int position) {
        if (indicatorRes == null || indicatorRes.length < 2) return;
        for (int i = 0; i < indicators.size(); i++) {
            indicators.get(i).setImageResource(indicatorRes[i == position ? 1 : 0]);
        }
    }

    public ConvenientBanner<T> setPageIndicatorAlign(PageIndicatorAlign align) {
        LayoutParams params = (LayoutParams) indicatorLayout.getLayoutParams();
        params.removeRule(ALIGN_PARENT_LEFT);
        params.removeRule(ALIGN_PARENT_RIGHT);
        params.removeRule(CENTER_HORIZONTAL);
        params.addRule(align == PageIndicatorAlign.ALIGN_PARENT_LEFT ? ALIGN_PARENT_LEFT
                : align == PageIndicatorAlign.ALIGN_PARENT_RIGHT ? ALIGN_PARENT_RIGHT : CENTER_HORIZONTAL);
        indicatorLayout.setLayoutParams(params);
        return this;
    }

    public ConvenientBanner<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        if (viewPager.getAdapter() != null) setPages(creator, datas);
        return this;
    }

    public ConvenientBanner<T> setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
        return this;
    }

    public ConvenientBanner<T> setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.onPageChangeListener = listener;
        return this;
    }

    /**
     * 每 autoTurningTime 毫秒翻一页
     */
    public ConvenientBanner<T> startTurning(long autoTurningTime) {
        stopTurning();
        turning = true;
        turningTime = autoTurningTime;
        postDelayed(turnTask, autoTurningTime);
        return this;
    }

    public void stopTurning() {
        turning = false;
        removeCallbacks(turnTask);
    }

    public boolean isTurning() {
        return turning;
    }

    public int getCurrentItem() {
        return realPosition(viewPager.getCurrentItem());
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    /**
     * 翻到第 index 页
     */
    public void setcurrentitem(int index) {
        viewPager.setCurrentItem(canLoop && datas.size() > 1 ? datas.size() * 100 + index : index, false);
    }

    /**
     * 页码点
     */
    public ArrayList<ImageView> getPointViews() {
        return new ArrayList<>(indicators);
    }

    private final class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return canLoop && datas.size() > 1 ? datas.size() * 200 : datas.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            int real = realPosition(position);
            Holder<T> holder = (Holder<T>) creator.createHolder();
            View view = holder.createView(container.getContext());
            holder.updateUI(container.getContext(), real, datas.get(real));
            // a page's own click (set in updateUI) stays unless the banner has an item listener
            if (onItemClickListener != null) view.setOnClickListener(v -> onItemClickListener.onItemClick(real));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }
}
