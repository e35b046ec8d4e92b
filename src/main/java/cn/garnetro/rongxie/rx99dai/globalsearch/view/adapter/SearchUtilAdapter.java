/*
 * Lists tool entries in a search section. For each row it loads the photo into a circular image
 * with Glide, highlights the search key inside the tool name, and sends a tap on the row to
 * UtilJumpManager with the bound entity.
 */
package cn.garnetro.rongxie.rx99dai.globalsearch.view.adapter;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import cn.garnetro.library.mvvmbase.config.AppManager;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.gaiban.UtilItemEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.UtilJumpManager;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SearchUtilAdapter extends CommonAdapter<UtilItemEntity> {
    private String searchKey;

    public SearchUtilAdapter(Context context, List<UtilItemEntity> datas, String key) {
        super(context, R.layout.global_search_layout_item_util, datas);
        this.searchKey = key;
    }

    @Override
    protected void convert(ViewHolder holder, UtilItemEntity utilItemEntity, int position) {
        //加载图像
        Glide.with(mContext).load(utilItemEntity.getPhoto()).into((CircleImageView) holder.getView(R.id.circle_imageview));
        //设置标题
        TextView textView = holder.getView(R.id.tv_title);
        // Every occurrence of the key is wrapped in a blue font tag; with name "个税计算器" and key
        // "个税" the HTML becomes <font color='#0072ff'>个税</font>计算器. A null key makes replace throw
        // NullPointerException.
        textView.setText(Html.fromHtml(utilItemEntity.getName().replace(searchKey,
                "<font color='#0072ff'>" + searchKey + "</font>")));

        RxViewUtils.setOnClick(holder.itemView, () -> {
            //跳转
            UtilJumpManager.INSTANCE.jump2Page(AppManager.INSTANCE.currentActivity(), utilItemEntity);
        });
    }

}
