/*
 * Binds car models into a RecyclerView list grouped under year headings. Each row shows the model
 * name, and shows a header with a margin and a divider only when its year differs from the
 * previous row's year. Tapping the name passes the row's bean to the listener given to
 * setOnCarModelItemClick.
 */
package cn.garnetro.rongxie.rx99dai.adapter.city;

import android.content.Context;
import android.view.View;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.entity.notextbase.CarSeriesModelEntity;

import java.util.List;

public class CarModelAdapter extends CommonAdapter<CarSeriesModelEntity.DataBean> {
    private OnCarModelItemClick itemClickListener;
    /**
     * Full entity whose getData() list supplies the previous row's year, so its order must match
     * the list passed to super.
     */
    private CarSeriesModelEntity modelEntity;

    public CarModelAdapter(Context context, int layoutId, List<CarSeriesModelEntity.DataBean> list, CarSeriesModelEntity models) {
        super(context, layoutId, list);
        this.modelEntity = models;
    }

    /**
     * The listener is called without a null check, so it must be set before any name can be
     * tapped.
     */
    private void onModelClick(final CarSeriesModelEntity.DataBean item, View view) {
        itemClickListener.onItemClick(item);
    }

    @Override
    protected void convert(ViewHolder holder, CarSeriesModelEntity.DataBean dataBean, int position) {
        String modelName = dataBean.getCarModelName();
        String year = dataBean.getCarYear();

        // The year header is only shown for the first model of each year
        if (position != 0 && year.equals(modelEntity.getData().get(position - 1).getCarYear())) {
            year = null;
        }
        holder.setVisible(R.id.view_margin, year != null);
        holder.setVisible(R.id.view_line, year != null);
        holder.setVisible(R.id.tv_car_kuanshi, year != null);
        // The year text is set on every row, and the visibility calls above decide whether it is
        // seen.
        holder.setText(R.id.tv_car_kuanshi, dataBean.getCarYear());
        holder.setText(R.id.tv_car_xinghao, modelName);
        holder.setOnClickListener(R.id.tv_car_xinghao, v -> onModelClick(dataBean, v));
    }


    public void setOnCarModelItemClick(OnCarModelItemClick itemClick) {
        this.itemClickListener = itemClick;
    }

    public interface OnCarModelItemClick {
        void onItemClick(CarSeriesModelEntity.DataBean modelEntity);
    }
}
