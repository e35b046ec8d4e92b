/*
 * Binds each collection entry into a row that holds its own nested RecyclerView, whose inner
 * adapter lists the entry's result beans. Tapping an inner item opens the detail route. It passes
 * the bean's time, address, id and image URL, an is_shoucang value of 1, and the bean itself as a
 * Parcelable.
 */
package com.norlaro.shiwu.view.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.binding.adpter.BaseDataBindingAdapter;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaro.shiwu.R;
import com.norlaro.shiwu.databinding.RecobjItemUserCollectBinding;
import com.norlaro.shiwu.model.pojo.RecObjResultEntity;
import com.norlaro.shiwu.model.pojo.RecObjUserCollectionEntity;

import java.util.List;

public class RecObjUserCollectAdapter extends BaseDataBindingAdapter<RecObjUserCollectionEntity, RecobjItemUserCollectBinding> {


    public RecObjUserCollectAdapter() {
        super(R.layout.recobj_item_user_collect);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecObjUserCollectionEntity item) {
        super.convert(helper, item);
        List<RecObjResultEntity.DsBean.ResultBean> items = item.getList();
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);

        // A new inner adapter is created on every bind, so a reused row never keeps the previous
        // entry's list or listener.
        RecObjUserCollectInnerAdapter innerAdapter = new RecObjUserCollectInnerAdapter();
        innerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The listener captures this entry's list, so position indexes the same list the
                // inner adapter was given.
                RecObjResultEntity.DsBean.ResultBean bean = items.get(position);
                RouterManager.getInstance().build2("/rec/Rec_info_detail")
                        .withString("add_time",bean.getAddtime())
                        .withString("address",bean.getAddress())
                        .withString("sw_id",bean.getSw_id())
                        .withString("img_url",bean.getImg_url())
                        .withInt("is_shoucang", 1)
                        .withParcelable("detail",bean).navigation(getContext());
            }
        });
        // The data is added before the adapter is attached to the view.
        innerAdapter.addData(items);
        recyclerView.setAdapter(innerAdapter);
    }

    @Override
    protected void bindItem(RecobjItemUserCollectBinding binding, RecObjUserCollectionEntity item) {
        binding.setModel(item);
    }
}
