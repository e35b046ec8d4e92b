/*
 * Binds upload-document rows from a list of icon entities, but convert reads no entity data. For
 * each row it looks up the type label, the icon and the re-upload text. It passes these, with the
 * position and the label's current text, to the registered ShangChuanZiLiaoInterface, so the
 * listener does all the per-row work. setShangChuanListener must be called before the list binds
 * any row, or convert throws a NullPointerException.
 */
package cn.garnetro.rongxie.rx99dai.adapter.car;

import android.content.Context;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.entity.car.ShangChuanZhengJianIconListEntity;

import java.util.ArrayList;

/**
 * 上传证件 Adapter
 */

public class ShangChuanZhengJianAdapter extends CommonAdapter<ShangChuanZhengJianIconListEntity> {

    public ShangChuanZhengJianAdapter(Context context, int layoutId, ArrayList<ShangChuanZhengJianIconListEntity> mData){
        super(context, layoutId, mData);
    }

    @Override
    protected void convert(ViewHolder holder, ShangChuanZhengJianIconListEntity itemEntity, int position) {

        AppCompatTextView shangChuanTv = holder.getView(R.id.tv_zheng_jian_lei_xing);

        ImageView iconIv         = (ImageView) holder.getView(R.id.iv_zheng_jian_icon);

        AppCompatTextView chongXinShangChuanTv     = (AppCompatTextView) holder.getView(R.id.tv_chong_xin_shang_chuan);

        // The document type is taken from the text the label shows at bind time, not from
        // itemEntity, so it reflects whatever the layout or an earlier bind left there.
        String zhengJianType = shangChuanTv.getText().toString();

        // This runs on every bind, not on a tap, so each rebind of a row calls the listener again.
        shangChuanListener.onIconClick(position, iconIv, shangChuanTv, zhengJianType, chongXinShangChuanTv);

    }

    public ShangChuanZiLiaoInterface getShangChuanListener() {
        return shangChuanListener;
    }

    public void setShangChuanListener(ShangChuanZiLiaoInterface shangChuanListener) {
        this.shangChuanListener = shangChuanListener;
    }

    private ShangChuanZiLiaoInterface shangChuanListener;

    /**
     * The listener receives the holder's own views, so changes it makes to them persist until the
     * holder is bound again.
     */
    public interface ShangChuanZiLiaoInterface{
        void onIconClick(int position, ImageView iconIv, AppCompatTextView shangChuanTv, String zhengJianType, AppCompatTextView chongXinShangChuanTv);
    }
}
