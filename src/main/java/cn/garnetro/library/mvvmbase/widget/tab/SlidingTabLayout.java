package cn.garnetro.library.mvvmbase.widget.tab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 可横向滑动的标签栏：选中的标签加粗变色并画下划线；可跟随 ViewPager，或只作为标签使用
 */
public class SlidingTabLayout extends HorizontalScrollView {
    private final LinearLayout tabs;
    private final Paint indicator = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private String[] titles;
    private OnTabSelectListener listener;
    private int currentTab;
    private int selectedColor = Color.parseColor("#0072ff");
    private int unselectedColor = Color.parseColor("#666666");

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        setWillNotDraw(false);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        indicator.setColor(selectedColor);
    }

    /**
     * 跟随 ViewPager：标签为 titles，切换标签即切换页面
     */
    public void setViewPager(ViewPager pager, String[] titles) {
        viewPager = pager;
        this.titles = titles;
        setTabs(Arrays.asList(titles));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position, false);
            }
        });
        select(pager.getCurrentItem(), false);
    }

    /**
     * 跟随 ViewPager：标签取自适配器的 getPageTitle
     */
    public void setViewPager(ViewPager pager) {
        setViewPager(pager, pageTitles(pager));
        titles = null;
    }

    /**
     * 适配器页数变化后重建标签：给定过标题时用给定的，否则按适配器的标题
     */
    public void notifyDataSetChanged() {
        if (viewPager != null) {
            setTabs(Arrays.asList(titles != null ? titles : pageTitles(viewPager)));
            select(viewPager.getCurrentItem(), false);
        }
    }

    private static String[] pageTitles(ViewPager pager) {
        int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        String[] titles = new String[count];
        for (int i = 0; i < count; i++) {
            CharSequence title = pager.getAdapter().getPageTitle(i);
            titles[i] = title == null ? "" : title.toString();
        }
        return titles;
    }

    /**
     * 跟随 ViewPager：页面为 fragments，由 activity 的 FragmentManager 管理
     */
    public void setViewPager(ViewPager pager, String[] titles, FragmentActivity activity, ArrayList<Fragment> fragments) {
        pager.setAdapter(new FragmentPagerAdapter(activity.getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        setViewPager(pager, titles);
    }

    /**
     * 只有标签，没有 ViewPager
     */
    public void setTabDataWithNoViewPager(List<String> titles) {
        viewPager = null;
        setTabs(titles);
        select(0, false);
    }

    private void setTabs(List<String> titles) {
        tabs.removeAllViews();
        int pad = DensityUtils.dp2px(getContext(), 12);
        for (int i = 0; i < titles.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setPadding(pad, 0, pad, 0);
            final int position = i;
            tab.setOnClickListener(v -> {
                if (position == currentTab) {
                    if (listener != null) listener.onTabReselect(position);
                } else {
                    select(position, true);
                }
            });
            tabs.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
    }

    private void select(int position, boolean notify) {
        if (position < 0 || position >= tabs.getChildCount()) return;
        currentTab = position;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            tab.setTextColor(i == position ? selectedColor : unselectedColor);
            tab.getPaint().setFakeBoldText(i == position);
        }
        if (viewPager != null && viewPager.getCurrentItem() != position) {
            viewPager.setCurrentItem(position);
        }
        View tab = tabs.getChildAt(position);
        // 标签可能刚重建、尚未布局：等布局之后再按它的位置滚动
        post(() -> smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0));
        invalidate();
        if (notify && listener != null) listener.onTabSelect(position);
    }

    public void setCurrentTab(int position) {
        select(position, false);
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public int getTabCount() {
        return tabs.getChildCount();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setIndicatorColor(int color) {
        indicator.setColor(color);
        invalidate();
    }

    public void setTextSelectColor(int color) {
        selectedColor = color;
        select(currentTab, false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabs.getChildAt(currentTab);
        if (tab == null) return;
        float h = DensityUtils.dp2px(getContext(), 2);
        float w = DensityUtils.dp2px(getContext(), 16);
        float cx = tab.getLeft() + tab.getWidth() / 2f;
        canvas.drawRect(cx - w / 2, getHeight() - h, cx + w / 2, getHeight(), indicator);
    }
}
