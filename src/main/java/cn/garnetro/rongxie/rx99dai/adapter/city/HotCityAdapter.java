/*
 * Fills an AbsListView-style list with hot-city buttons, each labelled with the city's name. A tap
 * passes that city and its position to the listener given to setItemClickListener.
 */
package cn.garnetro.rongxie.rx99dai.adapter.city;

import android.content.Context;
import android.view.View;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.abslistview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.abslistview.ViewHolder;
import cn.garnetro.rongxie.rx99dai.entity.weather.CityIdEntity;

import java.util.List;

public class HotCityAdapter extends CommonAdapter<CityIdEntity> {
    private OnAdaperItemClick<CityIdEntity> itemClickListener;


    public HotCityAdapter(Context context, int layoutId, List<CityIdEntity> listEntities) {
        super(context, layoutId, listEntities);
    }

    /**
     * The listener is called without a null check, so it must be set before a button can be
     * tapped.
     */
    private void onItemClick(final CityIdEntity item, final int position, View view) {
        itemClickListener.onItemClick(item, position);
    }

    @Override
    protected void convert(ViewHolder viewHolder, CityIdEntity item, final int position) {
        viewHolder.setText(R.id.btn_hotcity, item.getName());
        // Position is captured when the row is bound and is reported as it stood at that bind.
        viewHolder.setOnClickListener(R.id.btn_hotcity, v -> onItemClick(item, position, v));
    }

    public void setItemClickListener(OnAdaperItemClick<CityIdEntity> itemClick) {
        this.itemClickListener = itemClick;
    }
}
