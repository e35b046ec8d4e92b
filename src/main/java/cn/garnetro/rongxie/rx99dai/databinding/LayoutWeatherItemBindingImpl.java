package cn.garnetro.rongxie.rx99dai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cn.garnetro.library.mvvmbase.widget.scrollbiew.CanOverScrollView;
import cn.garnetro.rongxie.rx99dai.widget.ArcProgressView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LayoutWeatherItemBindingImpl extends LayoutWeatherItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.canOverScrollView, 2);
        sViewsWithIds.put(R.id.linear_content, 3);
        sViewsWithIds.put(R.id.linear_show, 4);
        sViewsWithIds.put(R.id.tv_current_temperature, 5);
        sViewsWithIds.put(R.id.tv_weather_type, 6);
        sViewsWithIds.put(R.id.tv_weather_detail, 7);
        sViewsWithIds.put(R.id.tv_update_time, 8);
        sViewsWithIds.put(R.id.arc_widget, 9);
        sViewsWithIds.put(R.id.tv_air_quality, 10);
        sViewsWithIds.put(R.id.tv_air_class, 11);
        sViewsWithIds.put(R.id.linear_today_bg, 12);
        sViewsWithIds.put(R.id.tv_today_date, 13);
        sViewsWithIds.put(R.id.iv_today_weather, 14);
        sViewsWithIds.put(R.id.tv_today_weather, 15);
        sViewsWithIds.put(R.id.tv_today_temperature, 16);
        sViewsWithIds.put(R.id.iv_tomorrow_weather, 17);
        sViewsWithIds.put(R.id.tv_tomorrow_weather, 18);
        sViewsWithIds.put(R.id.tv_tomorrow_temperature, 19);
        sViewsWithIds.put(R.id.linear_recycler_bg, 20);
        sViewsWithIds.put(R.id.recycler_weather, 21);
        sViewsWithIds.put(R.id.my_weather_chart, 22);
        sViewsWithIds.put(R.id.layoutContainer, 23);
        sViewsWithIds.put(R.id.linear_zwxzs, 24);
        sViewsWithIds.put(R.id.tv_zwxzs, 25);
        sViewsWithIds.put(R.id.linear_ydzs, 26);
        sViewsWithIds.put(R.id.tv_ydzs, 27);
        sViewsWithIds.put(R.id.linear_wr, 28);
        sViewsWithIds.put(R.id.tv_wr, 29);
        sViewsWithIds.put(R.id.linear_gmyf, 30);
        sViewsWithIds.put(R.id.tv_gmyf, 31);
        sViewsWithIds.put(R.id.linear_cyzs, 32);
        sViewsWithIds.put(R.id.tv_cyzs, 33);
        sViewsWithIds.put(R.id.linear_xczs, 34);
        sViewsWithIds.put(R.id.tv_xczs, 35);
    }

    private long mDirtyFlags = -1L;

    public LayoutWeatherItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private LayoutWeatherItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (SmartRefreshLayout) bindings[1]
            , (CanOverScrollView) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (ArcProgressView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[13]
            , (ImageView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (ImageView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (LinearLayout) bindings[20]
            , (RecyclerView) bindings[21]
            , (LinearLayout) bindings[22]
            , (FrameLayout) bindings[23]
            , (LinearLayout) bindings[24]
            , (TextView) bindings[25]
            , (LinearLayout) bindings[26]
            , (TextView) bindings[27]
            , (LinearLayout) bindings[28]
            , (TextView) bindings[29]
            , (LinearLayout) bindings[30]
            , (TextView) bindings[31]
            , (LinearLayout) bindings[32]
            , (TextView) bindings[33]
            , (LinearLayout) bindings[34]
            , (TextView) bindings[35]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
