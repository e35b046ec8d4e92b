/*
 * Inflates the share card layout into a detached view and renders that view to a bitmap, which is
 * used as a share thumbnail; callers fill the view through getView first, then call getBitmap.
 */
package com.norlaro.module.namecard.mindcard.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;

import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;

import com.norlaro.module.namecard.R;

public class ShareView {

    private Activity activity;
    private View view;

    public ShareView(Activity activity) {
        this.activity = activity;

        // A null parent leaves the view unattached, so getBitmap has to measure and lay it out
        // itself before drawing.
        this.view = LayoutInflater.from(activity).inflate(R.layout.weixin_view_share,null,false);//这个对应当前需要展示的自定义视图

    }

    /**
     * 返回转换好的Bitmap图片
     * @return 视图的绘制缓存
     */
    public Bitmap getBitmap(){

        view.setDrawingCacheEnabled(true);

        //打开图像缓存

        int width1 = DensityUtils.dp2px(getView().getContext(),300f);//这里规定用户绘制图片的大小

        int height1 = DensityUtils.dp2px(getView().getContext(),240f);

        //測量使得view指定大小

        int measuredWidth = View.MeasureSpec.makeMeasureSpec(width1, View.MeasureSpec.EXACTLY);

        int measuredHeight =  View.MeasureSpec.makeMeasureSpec(height1, View.MeasureSpec.EXACTLY);

        // The exact specs force 300 by 240 dp, converted to pixels, whatever size the layout asks
        // for.
        view.measure(measuredWidth, measuredHeight);

        //设置布局，位置和大小

        view.layout(0, 0, view.getMeasuredWidth(),view.getMeasuredHeight());

        view.buildDrawingCache();

        return view.getDrawingCache();
    }

    public View getView(){
        return view;
    }

}
