/*
 * Binds one channel cell of a grid: its name, a listener-count line, a subscribe toggle, a play
 * button and a background image. When a user is logged in, the subscribe toggle flips the entity's
 * like value and reports it through XmlyNetService; otherwise it routes to login. The play button
 * only posts the channel id and the clicked view on bus tag 604. A cell whose channel matches
 * XmDataManager's current channel gets the playing image, and its play icon is stored in the
 * caller's playIcons map. Cells without a cover get a random background from drawableResIds,
 * remembered per position in randomIcons.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.ximalaya;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.ximalaya.XmOneClickListenEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.XmDataManager;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.netservice.XmlyNetService;
import cn.garnetro.rongxie.rx99dai.mvvm.model.UserInfoModel;
import cn.garnetro.library.mvvmbase.widget.RoundImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;
import java.util.Random;

/**
 * @des 喜马拉雅一键收听分类的频道
 */
public class XmOneClickListenItemAdapter extends CommonAdapter<XmOneClickListenEntity>{
    private int[] drawableResIds;
    /**
     * Maps each position to its chosen background resource; a missing key reads as 0, which means
     * no background has been chosen yet.
     */
    private SparseIntArray randomIcons=new SparseIntArray();
    private List<XmOneClickListenEntity> entities;
    /**
     * When 1, the subscribe button is hidden and stops taking clicks and focus; other values leave
     * it untouched.
     */
    private int mode;
    /**
     * Map shared with the caller, from channel id to the play icon of the cell showing the current
     * channel.
     */
    private SparseArray<AppCompatImageView> playIcons;

    public XmOneClickListenItemAdapter(Context context, int layoutId, List<XmOneClickListenEntity> datas,
                                       int[] drawableResIds, int mode,SparseArray<AppCompatImageView> playIcons) {
        super(context, layoutId, datas);
        this.drawableResIds=drawableResIds;
        entities=datas;
        this.mode=mode;
        this.playIcons=playIcons;
    }

    @Override
    protected void convert(final ViewHolder holder, final XmOneClickListenEntity entity, final int position) {
        String category_type = entity.getCatgory_type();
        final int channel_id = entity.getChannel_id();
        final String channel_name = entity.getChannel_name();
        String cover_url = entity.getCover_url();
        String kind = entity.getKind();
        int order_num = entity.getOrder_num();
        String ting_num = entity.getTing_num();
        // One-element array, so the click listener, which can only capture final locals, can
        // replace the value.
        final String[] like = {entity.getLike()};
        AppCompatImageView iconDingyue = holder.getView(R.id.iv_dingyue);
        if (mode==1){
            iconDingyue.setVisibility(View.INVISIBLE);//隐藏订阅按钮
            iconDingyue.setClickable(false);
            iconDingyue.setLongClickable(false);
            iconDingyue.setFocusable(false);
        }
        AppCompatImageView iconBofang = holder.getView(R.id.iv_bofang);
        XmDataManager manager = XmDataManager.INSTANCE;
        // getChannelId is parsed with Integer.valueOf; a value that is not a number throws
        // NumberFormatException here.
        if (Integer.valueOf(manager.getChannelId()) == channel_id){
            playIcons.put(channel_id,iconBofang);
        }
        holder.setText(R.id.tv_channel_name, channel_name)
                .setText(R.id.tv_ting_num,"\u6709"+ting_num+"\u4eba\u6b63\u5728\u6536\u542c")
                .setImageResource(R.id.iv_dingyue,like[0]!=null&&like[0].equals("1")?R.drawable.xm_oneclick_yidingyue:R.drawable.xm_zhidingyue)
                .setImageResource(R.id.iv_bofang,Integer.valueOf(manager.getChannelId()) == channel_id?R.drawable.xm_bofangzhong2:R.drawable.xm_bofang)
                .setOnClickListener(R.id.iv_dingyue, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (UserInfoModel.getInstance().isLoggedIn()){
                            // Only "0" and "1" toggle. A null value is treated as "0", as shown,
                            // and any other value is sent unchanged.
                            switch (like[0]==null?"0":like[0]){
                                case "0":
                                    like[0]="1";
                                    break;
                                case "1":
                                    like[0]="0";
                                    break;
                            }
                            // Writing the value back to the entity makes a later rebind show the
                            // new state instead of the value read at bind time.
                            entities.get(position).setLike(like[0]);
                            holder.setImageResource(R.id.iv_dingyue,like[0]!=null&&like[0].equals("1")?R.drawable.xm_oneclick_yidingyue:R.drawable.xm_zhidingyue);
                            XmlyNetService.INSTANCE.oneClickListenChannelLove(String.valueOf(channel_id),like[0]);//调用是否喜欢一键收听频道接口
                            String oneClickAlbumId = manager.getOneClickAlbumId();
                            // The album call runs only when XmDataManager holds an album id; the
                            // channel call above runs in either case.
                            if (null!=oneClickAlbumId){
                                XmlyNetService.INSTANCE.albumSub(like[0],oneClickAlbumId,channel_name);//调用是否喜欢频道接口
                            }
                        }else {
                            // Nothing is toggled or sent while no user is logged in.
                            RouterManager.getInstance().navigateToLogin(mContext);
                        }
                    }
                })
                .setOnClickListener(R.id.iv_bofang, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the channel id and the clicked view go onto the bus; the adapter
                        // changes no icon here.
                        RxBusBaseMessage rxBusBaseMessage=new RxBusBaseMessage(channel_id,v);
                        RxBus.getDefault().post(604, rxBusBaseMessage);
                    }
                });
        RoundImageView ivBackground = holder.getView(R.id.iv_background);
        if (cover_url!=null&&!cover_url.isEmpty()){
            Glide.with(mContext)
                    .load(cover_url)
                    .centerCrop()
                    .placeholder(R.drawable.xm_music_logo_small)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(ivBackground);
        }else {
            // Example: on the first bind of position 3 with no cover, the lookup reads 0,
            // nextInt(7) picks an index from 0 to 6 in a seven-item array, and that resource is
            // stored. Later binds of position 3 reuse it. An empty drawableResIds makes nextInt(0)
            // throw IllegalArgumentException.
            int i = randomIcons.get(position);
            if (i==0){
                int length = drawableResIds.length;
                Random random =new Random();
                int index = random.nextInt(length);
                i = drawableResIds[index];
                randomIcons.put(position,i);
            }
            Glide.with(mContext)
                    .load(i)
                    .centerCrop()
                    .placeholder(R.drawable.xm_music_logo_small)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(ivBackground);
        }

    }

    /**
     * Returns the live map, not a copy; positions whose cell had a cover URL have no entry and
     * read as 0.
     */
    public SparseIntArray getRandomIcons() {
        return randomIcons;
    }
}
