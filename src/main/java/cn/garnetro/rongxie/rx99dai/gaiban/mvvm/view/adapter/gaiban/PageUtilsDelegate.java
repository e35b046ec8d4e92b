/*
 * Binds the non-banner rows. Each row is a titled section whose UtilItemEntity list appears in a
 * nested four-column grid through a new PageUtilsAdapter. The screen flag and the row position
 * decide whether the header and divider show and which cell layout the grid uses.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.gaiban;

import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ItemViewDelegate;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.gaiban.UtilItemEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.gaiban.UtilListEntity;

import com.orhanobut.logger.Logger;

import java.util.List;

public class PageUtilsDelegate implements ItemViewDelegate<UtilListEntity> {

    private Context context;

    private UiFlag uiFlag;

    public PageUtilsDelegate(Context context,UiFlag uiFlag) {
        this.context = context;
        this.uiFlag = uiFlag;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_utils;
    }

    @Override
    public boolean isForViewType(UtilListEntity item, int position) {
        // This is the negation of BannerDelegate's check, so banner and non-banner items never
        // compete for the same row.
        return !item.isBanner();
    }

    @Override
    public void convert(final ViewHolder holder, final UtilListEntity utilListEntity, int position) {
        Logger.e("PageUtilsDelegate position : "+ position);
        String title = utilListEntity.getTitle();
        List<UtilItemEntity> list = utilListEntity.getList();


        // the first item has no title and divider, except on the life page
        if (position != 0||uiFlag == UiFlag.LIFE_FRAGMENT) {
            holder.setVisible(R.id.ll_title,true );
            holder.setVisible(R.id.view_line, true);

        } else {
            holder.setVisible(R.id.ll_title, false );
            holder.setVisible(R.id.view_line,false);
        }
        // The title text is set even when the header is hidden.
        holder.setText(R.id.tv_title, title);

        PageUtilsAdapter tvAdapter;
        // Only the first home row uses the item_util_zhiding cell layout. For example, home
        // position 0 gives zhiding with the header hidden, while life position 0 gives
        // item_util_gai with the header shown.
        if (uiFlag == UiFlag.HOME_FRAGMENT && position == 0){
            tvAdapter = new PageUtilsAdapter(context, R.layout.item_util_zhiding, list);
        }else {
            tvAdapter = new PageUtilsAdapter(context, R.layout.item_util_gai, list);
        }

        // A fresh adapter and GridLayoutManager are set on every bind, so a recycled row never
        // keeps the previous row's list.
        RecyclerView recyclerView = holder.getView( R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setAdapter(tvAdapter);
    }



}
