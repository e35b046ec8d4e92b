package cn.garnetro.rongxie.rx99dai.adapter.car;

import android.content.Context;
import android.widget.ImageView;

import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.entity.notextbase.CarPinpaiEntity;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 品牌列表 Adapter: brands grouped by initial (the initial shows above the first brand of its
 * group); a tap hands the brand to the listener.
 */
public class CarBrandAdapter extends CommonAdapter<CarPinpaiEntity.DataBean> {

    private Context context;
    private List<CarPinpaiEntity.DataBean> items;
    private OnCarBrandItemClick onCarBrandItemClick;

    public CarBrandAdapter(Context context, int layoutId, List<CarPinpaiEntity.DataBean> datas) {
        super(context, layoutId, datas);
        this.context = context;
        this.items = datas;
    }

    @Override
    protected void convert(ViewHolder holder, CarPinpaiEntity.DataBean brand, int position) {
        String initial = brand.getBrand_initial();
        boolean first = position == 0 || !initial.equals(items.get(position - 1).getBrand_initial());
        holder.setVisible(R.id.tv_letter, first);
        holder.setText(R.id.tv_letter, initial);
        holder.setText(R.id.tv_carname, brand.getBrand_name());
        Glide.with(context).load(brand.getBrand_logo()).placeholder(R.drawable.logoshuiyin120)
                .into((ImageView) holder.getView(R.id.iv_icon));
        holder.setOnClickListener(R.id.ll_item, v -> {
            if (onCarBrandItemClick != null) {
                onCarBrandItemClick.onItemClick(brand.getCid(), brand.getId(), brand.getBrand_name(), brand.getBrand_logo());
            }
        });
    }

    public void setOnCarBrandItemClick(OnCarBrandItemClick onCarBrandItemClick) {
        this.onCarBrandItemClick = onCarBrandItemClick;
    }

    public interface OnCarBrandItemClick {
        void onItemClick(int brandCode, int brandId, String brandName, String iconUrl);
    }
}
