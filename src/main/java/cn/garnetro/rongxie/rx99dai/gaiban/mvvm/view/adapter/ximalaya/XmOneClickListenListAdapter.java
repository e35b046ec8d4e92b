/*
 * Shows one section per XmOneClickListenListEntity, with a category label above a two-column grid
 * of channel cells drawn by a child XmOneClickListenItemAdapter. Each section position gets one
 * child adapter, kept in itemAdapters. The child adapters share bgResIds as their background pool
 * and iconPlayArray as their play-icon map. A click on a cell reaches itemClickCallBack with the
 * section's list, the cell position and the background resource the child chose for that cell.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.ximalaya;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.MultiItemTypeAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.ximalaya.XmOneClickListenEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.ximalaya.XmOneClickListenListEntity;

import java.util.List;

/**
 * @des 喜马拉雅一键收听分类
 */
public class XmOneClickListenListAdapter extends CommonAdapter<XmOneClickListenListEntity> {
    /**
     * Background pool for cells without a cover; the child adapter picks one at random per cell.
     */
    private int[] bgResIds=new int[]{R.drawable.xm_bg1,R.drawable.xm_bg2,R.drawable.xm_bg3,R.drawable.xm_bg4,
            R.drawable.xm_bg5,R.drawable.xm_bg6,R.drawable.xm_bg7};
    /**
     * Read at click time, so it can be set after the child adapters exist; while it is null, cell
     * clicks do nothing.
     */
    private XmItemClickCallBack itemClickCallBack;
    /**
     * One child adapter per section position, created on the first bind. Rebinds reuse it and
     * attach it to the holder's list when that list shows another adapter.
     */
    private SparseArray<XmOneClickListenItemAdapter> itemAdapters= new SparseArray<>();
    private SparseArray<AppCompatImageView> iconPlayArray;

    public XmOneClickListenListAdapter(Context context, int layoutId, List<XmOneClickListenListEntity> datas, SparseArray<AppCompatImageView> iconPlayArray) {
        super(context, layoutId, datas);
        this.iconPlayArray=iconPlayArray;
    }

    @Override
    protected void convert(ViewHolder holder, XmOneClickListenListEntity entity, final int position) {
        String category_num = entity.getCategory_num();
        final List<XmOneClickListenEntity> entities = entity.getList();
        holder.setText(R.id.tv_category_type,category_num);
        // On a rebind, the recycled holder's RecyclerView may hold another position's adapter,
        // so the cached adapter is attached again when needed.
        final XmOneClickListenItemAdapter itemAdapter = itemAdapters.get(position);
        if (itemAdapter==null){
            // Mode 0 leaves the subscribe button in every cell active.
            final XmOneClickListenItemAdapter adapter = new XmOneClickListenItemAdapter(mContext, R.layout.layout_item_xm_oneclicklisten, entities, bgResIds, 0, iconPlayArray);
            RecyclerView recyclerView = holder.getView(R.id.recycler_view);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    if (itemClickCallBack!=null){
                        // Here position is the cell's index within this section. The lookup gives
                        // 0 when that cell had a cover URL, because only cells without one get a
                        // random background.
                        int i = adapter.getRandomIcons().get(position);
                        itemClickCallBack.onItemClick(view,entities,position,i);
                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
            itemAdapters.put(position,adapter);
        }else {
            RecyclerView recyclerView = holder.getView(R.id.recycler_view);
            if (recyclerView.getAdapter()!=itemAdapter){
                // A recycled list keeps its grid layout manager; one is added only when it is
                // missing.
                if (recyclerView.getLayoutManager()==null){
                    recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
                    recyclerView.setHasFixedSize(true);
                }
                recyclerView.setAdapter(itemAdapter);
            }else {
                // The same adapter is already attached, so all its cells are rebound to redraw
                // subscribe and play icons from current state.
                itemAdapter.notifyDataSetChanged();
            }
        }

    }

    public void setItemClickCallBack(XmItemClickCallBack itemClickCallBack) {
        this.itemClickCallBack = itemClickCallBack;
    }

    public interface XmItemClickCallBack {
        void onItemClick(View view, List<XmOneClickListenEntity> entities, int position,int bgRes);
    }
}
