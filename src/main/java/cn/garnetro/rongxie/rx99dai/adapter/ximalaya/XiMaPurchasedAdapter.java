/*
 * Binds each purchased Album into a list row showing a circular small cover, the title, intro
 * text, a formatted play count, and the track count with a 集 suffix. convert sets the purchased
 * icon and makes the payment-success badge visible unconditionally. iv_jingpin is shown when the
 * composed price type is nonzero, and tvIsEnd is shown only when getIsFinished returns 2. There is
 * no selection or click handling in this adapter.
 */
package cn.garnetro.rongxie.rx99dai.adapter.ximalaya;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;

import cn.garnetro.library.mvvmbase.utils.ui.GlideCircleTransform;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.XmDataManager;
import cn.garnetro.library.mvvmbase.widget.mdui.SwipeMenuLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ximalaya.ting.android.opensdk.model.album.Album;

import java.util.List;

/**
 * 喜马拉雅我已购买Adapter
 */
public class XiMaPurchasedAdapter extends CommonAdapter<Album> {

    private Context context;

    /**
     * Keeps the context for Glide loads and for the circular transform in convert.
     */
    public XiMaPurchasedAdapter(Context context, int layoutId, List<Album> datas) {
        super(context, layoutId, datas);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, Album item, int i) {
        SwipeMenuLayout smlContent = holder.getView(R.id.smlContent);
        RelativeLayout rlGetAlbumList = holder.getView(R.id.rlGetAlbumList);
        AppCompatImageView ivSelect = holder.getView(R.id.ivSelectIcon);//选择
        AppCompatImageView ivCircleImageView = holder.getView(R.id.ivCircleImageView);//图片
        TextView tvIsEnd = holder.getView(R.id.tvIsEnd);//完结标识
        TextView tvTitlename = holder.getView(R.id.tvtitleName);//标题title
        TextView tvDescribeName = holder.getView(R.id.tvDescribeName);//描述
        LinearLayout llCaoZuo = holder.getView(R.id.llCaoZuo);//操作
        AppCompatImageView ivBoFang = holder.getView(R.id.ivBoFang);//播放图标
        TextView tvBoFangSum = holder.getView(R.id.tvBoFangSum);//播放量
        AppCompatImageView ivJIShu = holder.getView(R.id.ivJIShu);//集数
        TextView tvJiShuNum = holder.getView(R.id.tvJiShuNum);//集数
        AppCompatImageView ivPaySuccess = holder.getView(R.id.ivPaySuccess);//付费
        AppCompatImageView iv_wt_geng_duo = holder.getView(R.id.ivWtGengDuo);//更多
        AppCompatImageButton btnDelete = holder.getView(R.id.btnDelete); //删除按钮

        int isFinished = item.getIsFinished();//是否完结
        String albumTitle = item.getAlbumTitle();
        long playCount = item.getPlayCount();
        String albumTags = item.getAlbumIntro();
        long includeTrackCount = item.getIncludeTrackCount();
        String playcount = XmDataManager.INSTANCE.formatPlayCount(playCount);
        // Any nonzero composed price type shows the iv_jingpin mark; zero hides it.
        holder.setVisible(R.id.iv_jingpin, item.getComposedPriceType() != 0);
        // Only the value 2 makes the end label visible, and any other value hides it. Both
        // branches are needed because recycled holders keep the previous row's visibility.
        if (isFinished == 2) {
            tvIsEnd.setVisibility(View.VISIBLE);
        } else {
            tvIsEnd.setVisibility(View.GONE);
        }

        // These three calls run on every row, so each purchased album gets the purchased icon and
        // a visible payment-success badge.
        ivBoFang.setImageResource(R.drawable.xmly_wt_yigou3x);//已购图标
        ivPaySuccess.setImageResource(R.drawable.xmly_wtzfcg3x);//已支付成功3x
        ivPaySuccess.setVisibility(View.VISIBLE);


        // The cover loads asynchronously with a placeholder, cropped to fill and then made
        // circular.
        Glide.with(context).load(item.getCoverUrlSmall())
                .centerCrop()
                .placeholder(R.drawable.xm_music_logo_small)
                .transform(new GlideCircleTransform(context))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(ivCircleImageView);

        tvTitlename.setText(albumTitle);
        tvBoFangSum.setText(playcount);
        // Track count is concatenated with 集; for example, 12 gives "12集".
        tvJiShuNum.setText(includeTrackCount + "集");
        tvDescribeName.setText(albumTags);
    }
}
