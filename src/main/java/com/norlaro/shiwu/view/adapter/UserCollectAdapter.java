/*
 * Binds collection groups; each group shows its nested list of result beans through a fresh inner
 * adapter. What a tap on an inner item does depends on flag, set through setFlag. When flag is
 * "foot", only the item's id is sent to one detail route. Otherwise the item's stored collect
 * result is parsed from JSON and its first result is passed as a list, together with the item and
 * fields marking the page as opened from the collection.
 */
package com.norlaro.shiwu.view.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.binding.adpter.BaseDataBindingAdapter;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.utils.GsonUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaro.shiwu.R;
import com.norlaro.shiwu.databinding.ItemUserCollectBinding;
import com.norlaro.shiwu.model.pojo.RecObjResultEntity;
import com.norlaro.shiwu.model.pojo.UserCollectionEntity;

import java.util.ArrayList;
import java.util.List;

public class UserCollectAdapter extends BaseDataBindingAdapter<UserCollectionEntity, ItemUserCollectBinding> {


    /**
     * Null until setFlag is called; any other value, including null, takes the full detail path.
     */
    private String flag;
    public UserCollectAdapter() {
        super(R.layout.item_user_collect);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserCollectionEntity item) {
        super.convert(helper, item);
        List<RecObjResultEntity.DsBean.ResultBean> items = item.getList();
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);

        // Created on every bind so each row's listener captures that row's own list.
        UserCollectInnerAdapter innerAdapter = new UserCollectInnerAdapter();
        innerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The null check comes first so equals is never called on a missing flag.
                if (flag != null && flag.equals("foot")) {
                    RecObjResultEntity.DsBean collectBean = GsonUtil.fromJson(items.get(position).getCollectResultx(), RecObjResultEntity.DsBean.class);
                    RecObjResultEntity.DsBean.ResultBean bean = items.get(position);
                    RouterManager.getInstance().build2("/rec/Foot_detail")
                            .withString("sw_id",bean.getSw_id())
                            .navigation();
                } else {
                    // Parses the item's stored JSON into a DsBean. The cast below requires
                    // getResultX to return an ArrayList, and that list needs at least one entry
                    // for get(0).
                    RecObjResultEntity.DsBean collectBean = GsonUtil.fromJson(items.get(position).getCollectResultx(), RecObjResultEntity.DsBean.class);
                    ArrayList<RecObjResultEntity.DsBean.ResultBean> resultArrayList = (ArrayList<RecObjResultEntity.DsBean.ResultBean>) collectBean.getResultX();
                    ArrayList<RecObjResultEntity.DsBean.ResultBean> tempResult = new ArrayList<>();
                    // Only the first parsed result is forwarded, wrapped in a list of its own.
                    tempResult.add(resultArrayList.get(0));

                    RecObjResultEntity.DsBean.ResultBean bean = items.get(position);
                    bean.setSw_type(items.get(position).getSw_type());
                    // When the item has no baike info, a new one is built from the item's own
                    // image URL and set on the item itself. This changes the bean held in the
                    // list.
                    if (bean.getBaike_info() == null) {
                        RecObjResultEntity.DsBean.ResultBean.BaikeInfoBean baikeInfoBean = new RecObjResultEntity.DsBean.ResultBean.BaikeInfoBean();
                        baikeInfoBean.setImage_url(bean.getImg_url());
                        bean.setBaike_info(baikeInfoBean);
                    }

                    // Sends "shoucang" as the flag and an is_shoucang value of 1, along with the
                    // item as a Parcelable.
                    RouterManager.getInstance().build2("/rec/Rec_info_detail")
                            .withString("add_time",bean.getAddtime())
                            .withString("address",bean.getAddress())
                            .withString("sw_id",bean.getSw_id())
                            .withString("img_url",bean.getImg_url())
                            .withParcelableArrayList("detailArrayList",tempResult)
                            .withString("flag", "shoucang")
                            .withInt("is_shoucang", 1)
                            .withParcelable("detail",bean).navigation();
                }
            }
        });
        innerAdapter.addData(items);
        recyclerView.setAdapter(innerAdapter);
    }

    @Override
    protected void bindItem(ItemUserCollectBinding binding, UserCollectionEntity item) {
        binding.setCollection(item);
    }

    /**
     * The listener reads this field at click time, so changing it also affects rows that are
     * already bound.
     */
    public void setFlag(String flag) {
        this.flag = flag;
    }
}
