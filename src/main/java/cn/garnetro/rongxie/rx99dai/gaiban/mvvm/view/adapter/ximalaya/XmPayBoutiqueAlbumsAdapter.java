/*
 * Binds each paid-boutique tag section. The tag name goes in the title, a "more" link opens a
 * destination chosen by jumpFlag, and the section's paid albums fill a nested three-column grid
 * through XmPayBoutiqueAlbumAdater. Tapping an album first stores it as XmDataManager's current
 * album and only then opens the browse screen, so the album is already in place when that screen
 * starts.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.ximalaya;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.MultiItemTypeAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.ximalaya.XmPayBoutiqueEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.XmDataManager;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.ximalaya.XmAlbumBrowseActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.ximalaya.XmAlbumListActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.ximalaya.XmPayBoutiqueActivity;

import com.ximalaya.ting.android.opensdk.model.album.Album;

import java.util.List;

/**
 * 描述 : 付费精品标签及其专辑列表数据绑定适配器
 */

public class XmPayBoutiqueAlbumsAdapter extends CommonAdapter<XmPayBoutiqueEntity.ListBean> {
    /**
     * Extra key added with the value "1" only when jumpFlag is 1. jumpFlag 2 opens the same list
     * screen without it.
     */
    public static final String GUESS_YOU_LIKE_KEY = "guess_you_like";
    /**
     * Picks the "more" destination: 0 opens XmPayBoutiqueActivity, 1 and 2 open
     * XmAlbumListActivity with the tag name, and any other value makes the link do nothing.
     */
    public int jumpFlag = 0;


    public XmPayBoutiqueAlbumsAdapter(Context context, int layoutId, List<XmPayBoutiqueEntity.ListBean> datas, int jumpFlag) {
        super(context, layoutId, datas);
        this.jumpFlag = jumpFlag;
    }

    @Override
    protected void convert(ViewHolder holder, XmPayBoutiqueEntity.ListBean item, int position) {
        List<Album> paidAlbums = item.getPaid_albums();
        String tagName  = item.getTag_name();
        item.getCategory_id();
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recycler_view);

        holder.setText(R.id.tv_title, tagName).setOnClickListener(R.id.tv_more, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // jumpFlag is read when the link is tapped, not when the row is bound, so changing
                // this public field also affects rows already on screen.
                switch (jumpFlag) {
                    case 0:
                        new IntentUtils.Builder(mContext).setClass(XmPayBoutiqueActivity.class).build().startActivity(true);
                        break;
                    case 1:
                        new IntentUtils.Builder(mContext).setClass(XmAlbumListActivity.class).putExtra("tag_name", tagName).putExtra(GUESS_YOU_LIKE_KEY, "1").build().startActivity(true);
                        break;
                    case 2:
                        new IntentUtils.Builder(mContext).setClass(XmAlbumListActivity.class).putExtra("tag_name", tagName).build().startActivity(true);
                        break;
                }
            }
        });
        // A fresh inner adapter and GridLayoutManager are built on every bind, so a recycled
        // section row never keeps the previous section's albums.
        MultiItemTypeAdapter<Album> adapter = new XmPayBoutiqueAlbumAdater(mContext, R.layout.layout_item_xm_payboutique_album, paidAlbums);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener(){

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes the same paidAlbums list the inner adapter shows, so it picks
                // the tapped album. The current album must be set before startActivity.
                XmDataManager.INSTANCE.setCurrentAlbum(paidAlbums.get(position));
                new IntentUtils.Builder(mContext).setClass(XmAlbumBrowseActivity.class).build().startActivity(true);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }


        });


    }
}
