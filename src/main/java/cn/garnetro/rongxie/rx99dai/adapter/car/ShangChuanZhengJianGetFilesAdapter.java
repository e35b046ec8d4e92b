/*
 * Binds rows for files that were already fetched, with the same shape as the icon-based upload
 * adapter. convert ignores the FilesBean it is given. It collects the row's type label, image and
 * re-upload text and passes them, with the position and the label's current text, to the
 * ShangChuanZiLiaoGetFilesInterface listener. That listener decides what each row shows.
 * setFilesListener must be called before any row binds, since convert calls it without a null
 * check.
 */
package cn.garnetro.rongxie.rx99dai.adapter.car;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.entity.car.GetFilesEntity;

import java.util.List;

/**
 * 上传证件 Adapter
 */

public class ShangChuanZhengJianGetFilesAdapter extends CommonAdapter<GetFilesEntity.FilesBean> {

    public ShangChuanZhengJianGetFilesAdapter(Context context, int layoutId, List<GetFilesEntity.FilesBean> mData){
        super(context, layoutId, mData);
    }

    @Override
    protected void convert(ViewHolder holder, GetFilesEntity.FilesBean itemEntity, int position) {

        AppCompatTextView shangChuanTv   = (AppCompatTextView) holder.getView(R.id.tv_zheng_jian_lei_xing);

        AppCompatImageView iconIv        = (AppCompatImageView) holder.getView(R.id.iv_zheng_jian_icon);

        AppCompatTextView chongXinShangChuanTv     = (AppCompatTextView) holder.getView(R.id.tv_chong_xin_shang_chuan);

        // The type string comes from the label's current text rather than the entity, so it is
        // only as accurate as what the layout or the listener last set.
        String zhengJianType = shangChuanTv.getText().toString();

        // This is called during binding, not on a click, so scrolling a row back into view calls
        // it again for that position.
        filesListener.onFileClick(position, iconIv, shangChuanTv, zhengJianType, chongXinShangChuanTv);

    }

    public ShangChuanZiLiaoGetFilesInterface getFilesListener() {
        return filesListener;
    }

    public void setFilesListener(ShangChuanZiLiaoGetFilesInterface filesListener) {
        this.filesListener = filesListener;
    }

    private ShangChuanZiLiaoGetFilesInterface filesListener;

    /**
     * The image parameter is typed as AppCompatImageView here, unlike the ImageView in the
     * icon-based upload adapter's callback.
     */
    public interface ShangChuanZiLiaoGetFilesInterface{
        void onFileClick(int position, AppCompatImageView iconIv, AppCompatTextView shangChuanTv, String zhengJianType, AppCompatTextView chongXinShangChuanTv);
    }
}
