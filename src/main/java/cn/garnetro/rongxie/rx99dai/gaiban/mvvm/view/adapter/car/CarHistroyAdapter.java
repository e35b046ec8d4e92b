/*
 * Binds each saved car record into a list row and routes the row's two taps. Binding loads the car
 * image, fills the brand, date-and-mileage and new-price texts, and attaches two click handlers. A
 * row tap opens one of two detail screens, chosen by the guzhiType string given at construction. A
 * delete tap is passed to the OnDelClick listener with the row's position and delete id, which
 * must be registered through setOnDelClickListener first.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.car;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.entity.car.CarGuzhiEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.car.CarValueDetailsActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.CarDiyaDetailsActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class CarHistroyAdapter extends CommonAdapter<CarGuzhiEntity.DataBean> {

    /**
     * Only invoked from the delete button, and with no null check, so it must be set before a
     * delete button can be tapped.
     */
    private OnDelClick delClickListener;
    /**
     * Decides the detail screen for every row: "0" opens the car value screen and "1" opens the
     * pledge screen.
     */
    private String guzhiType;
    private Context context;

    public CarHistroyAdapter(Context context, int layoutId, List<CarGuzhiEntity.DataBean> datas,String guzhiType) {
        super(context, layoutId, datas);
        this.guzhiType = guzhiType;
        this.context = context;

    }

    /**
     * The brand, date and mileage strings are passed in already read from the bean, so both
     * screens get the same values the row shows.
     */
    private void openDetailsActivity(CarGuzhiEntity.DataBean bean,
                                     String carPinpai,String carNaifen,String carLcheng,
                                     View v) {

        // Any value other than "0" or "1" makes a row tap do nothing.
        if(guzhiType.equals("0")){//爱车估值
            //进入【爱车估值的详情界面】
            new IntentUtils.Builder(context)
                    .setClass(CarValueDetailsActivity.class)
                    .putString("view.Title", "爱车估值详情")

                    .putParcelable("car_details",bean)
                    .putString("car.PINPAI",carPinpai)
                    .putString("car.NIANFEN",carNaifen)
                    .putString("car.LICHENG",carLcheng)

                    .build()
                    .startActivity(true);
        }else if(guzhiType.equals("1")){//车辆质押

            // The pledge screen gets separate strings, the pledge price and the image URL, rather
            // than the whole Parcelable bean.
            new IntentUtils.Builder(context)
                    .setClass(CarDiyaDetailsActivity.class)
                    .putString("car.DIYAJIA",bean.getDiyajia())
                    .putString("car.IMAGE_URL",bean.getSrc())
                    .putString("car.PINPAI",carPinpai)
                    .putString("car.NIANFEN",carNaifen)
                    .putString("car.LICHENG",carLcheng)
                    .build()
                    .startActivity(true);
        }

    }
    /**
     * The listener receives the click's view, the adapter position and the bean's delete id, so it
     * can remove both the server record and the row.
     */
    private void onDeleteClick(int position,String delid,View v) {

        delClickListener.onDelete(v, position,delid);
    }
    @Override
    protected void convert(ViewHolder holder, final CarGuzhiEntity.DataBean bean ,final int position) {
        final String delid = bean.getDelid();
        final String carImageUrl = bean.getSrc();//车头像
        final String newPrice = bean.getX();//新车含税价:
        final String carName = bean.getCarname();//车名字（车品牌）
        final String shangpaidate = bean.getShangpaidate();//车上牌日期(日期)
        final String licheng = bean.getLicheng();//车行驶里程

        Glide.with(context).load(carImageUrl)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(R.drawable.zjc_icon_shuiyin)
                .into((AppCompatImageView) holder.findViewById(R.id.iv_icon));

        // For date "2018-05" and mileage "3.2" the second line reads "2018-05/3.2万公里". A price of
        // "15.8" shows as "新车含税价: 15.8万".
        holder.setText(R.id.tv_pinpai, carName)
                .setText(R.id.tv_nianfen, shangpaidate+"/"+licheng+"万公里")
                .setText(R.id.tv_xinchejia, "新车含税价: "+newPrice+"万");
        // Each lambda keeps the bean and position from this bind, so a recycled holder gets fresh
        // handlers on the next bind.
        holder.setOnClickListener(R.id.ll_item, v -> openDetailsActivity(bean,carName,shangpaidate,licheng, v));
        holder.setOnClickListener(R.id.btn_del, v -> onDeleteClick(position,delid, v));
    }

    public interface OnDelClick{
        void onDelete(View view,int position,String delid);
    }

    public void setOnDelClickListener(OnDelClick OnDelClick) {

        delClickListener = OnDelClick;
    }
}
