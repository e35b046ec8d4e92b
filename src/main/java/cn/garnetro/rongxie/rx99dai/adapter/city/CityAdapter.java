/*
 * Binds city rows so that an index letter shows only when a city's first pinyin character differs
 * from the one in the row before it.
 */
package cn.garnetro.rongxie.rx99dai.adapter.city;

import android.content.Context;
import android.text.TextUtils;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.abslistview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.abslistview.ViewHolder;
import cn.garnetro.rongxie.rx99dai.mvvm.model.CityModel;

import java.util.List;

public class CityAdapter extends CommonAdapter<CityModel> {
    private List<CityModel> cities;

    public CityAdapter(Context context, int layoutId, List<CityModel> cities) {
        super(context, layoutId, cities);
        this.cities = cities;
    }

    @Override
    protected void convert(ViewHolder holder, CityModel model, int position) {
        // For example, with the pinyin values beijing, baoding and chengdu, the headers are b,
        // hidden, c. An empty pinyin string would throw on charAt(0).
        String currentIndex = model.getPinyin().charAt(0)+"";
        String lastIndex;
        // The first row always gets a header because there is no earlier city to compare it with.
        if(position==0){
            lastIndex = null;
        }else{
            lastIndex = cities.get(position -1).getPinyin().charAt(0)+"";
        }
        if(TextUtils.equals(currentIndex, lastIndex)){
            currentIndex = null;
        }
        holder.setVisible(R.id.tv_index, currentIndex!=null);
        holder.setText(R.id.tv_index, currentIndex);

        holder.setText(R.id.tv_cityName, model.getName());
    }
}
