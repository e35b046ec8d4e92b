/*
 * Builds a pager of membership cards, one inflated view per entry of layoutIds. Each entry is used
 * as a background resource for the card at that position, not as a layout. Positions 0 and 1 get
 * the bronze and gold titles, and every later position gets the diamond title. The page object is
 * the view itself, so identity comparison and removeView manage pages.
 */
package cn.garnetro.module_vip.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.module_vip.R;

import java.util.ArrayList;

public class VipViewPagerAdapter extends PagerAdapter {

    private ArrayList<Integer> layoutIds;
    private Context context;

    public VipViewPagerAdapter(ArrayList<Integer> layoutIds,Context context) {
        this.layoutIds = layoutIds;
        this.context=context;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object instantiateItem) {
        container.removeView((View) instantiateItem);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Pages are returned as their own views from instantiateItem, so plain identity decides
        // ownership.
        return view==o;
    }


    @Override
    public int getCount() {
        // Extra entries beyond three still get pages, all titled as diamond.
        return layoutIds.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // The default keeps existing pages in place, so notifyDataSetChanged does not rebuild
        // cards already created.
        return super.getItemPosition(object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        // With a null parent the inflated root's XML layout params are dropped, so the card size
        // comes only from the params set below.
        View view = LayoutInflater.from(context).inflate(R.layout.vip_layout_item_vip_type, null);
        LinearLayout ll_rool = view.findViewById(R.id.ll_root);
        // card keeps the 975:494 ratio of its background
        int w = context.getResources().getDisplayMetrics().widthPixels - DensityUtils.dp2px(context,50.0F);
        // Same ratio as the renew screen: a 930 px wide card is 930 * 494 / 975 = 471 px high.
        int h = w * 494 / 975;
        ll_rool.setLayoutParams(new FrameLayout.LayoutParams(
                w, h
        ));

        TextView tv_title = view.findViewById(R.id.tv_title);
        if (position==0){
            tv_title.setText("青铜会员");
            ll_rool.setBackgroundResource(layoutIds.get(position));
        }else if (position==1){
            tv_title.setText("黄金会员");
            ll_rool.setBackgroundResource(layoutIds.get(position));
        }else {
            tv_title.setText("黑钻会员");
            ll_rool.setBackgroundResource(layoutIds.get(position));
        }
        // The view must be added to the container here, since destroyItem removes it by the same
        // reference.
        container.addView(view);
        return view;
    }
}
