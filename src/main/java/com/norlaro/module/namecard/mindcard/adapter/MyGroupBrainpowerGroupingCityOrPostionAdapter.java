/*
 * Lists city or position groups with their counts and opens the group detail screen for a tapped
 * entry. The type string given at construction decides whether each row shows its city or its
 * position. The first bind rewrites a list type into the matching card type, and that rewritten
 * value is what the detail intent later carries.
 */
package com.norlaro.module.namecard.mindcard.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;

import com.norlaro.module.namecard.R;
import com.norlaro.module.namecard.mindcard.mvvm.view.GroupDetailsActivity;
import com.norlaro.module.namecard.model.pojo.mindcard.GroupItemEntity;

import java.util.List;

/**
 * 我的群组的分组（城市+岗位）
 */
public class MyGroupBrainpowerGroupingCityOrPostionAdapter extends CommonAdapter<GroupItemEntity.ListBean> {

    private Context context;

    private List<GroupItemEntity.ListBean> items;

    /**
     * Shared by all rows and changed inside convert; openDetails reads it at click time, not at
     * bind time.
     */
    private String type;

    public MyGroupBrainpowerGroupingCityOrPostionAdapter(Context context, int layoutId, List<GroupItemEntity.ListBean> datas, String type) {
        super(context, layoutId, datas);
        this.items = datas;
        this.context=context;
        this.type=type;
    }

    private void openDetails(String name, View v) {
        //我的群组的分组点击事件，进入城市或者岗位名片群组详情
        new IntentUtils.Builder(context)
                .setClass(GroupDetailsActivity.class)
                .putExtra("group_item_name",name)
                .putExtra("group_item_type",type)
                .putExtra("group_item_groupingid","")
                .build()
                .startActivity(true);

    }

    @Override
    protected void convert(ViewHolder holder, GroupItemEntity.ListBean listBean, int position) {

        String count = listBean.getCount();
        String name=null;

        LinearLayout llGroupItem = holder.getView(R.id.ll_group_item);

        // getbusinesscitylist becomes getvisitingcardcity on the first bind, so later binds match
        // the second alternative; the two blocks are separate ifs, but after either rewrite the
        // other test fails, so at most one block runs.
        if (type.equals("getbusinesscitylist")||type.equals("getvisitingcardcity")) {     //城市
            type="getvisitingcardcity";
            name = listBean.getCity();
            holder.setText(R.id.tv_name, name);

        }
        if (type.equals("getbusinesspositionlist")||type.equals("getvisitingcardposition")) { //岗位
            name = listBean.getPosition();
            type="getvisitingcardposition";
            holder.setText(R.id.tv_name, name);

        }
        holder.setText(R.id.tv_number,count);


        // The copy is needed because name is reassigned and a lambda can capture only an
        // effectively final local; if type matched neither block, name stays null and tv_name is
        // not set.
        String finalName = name;
        RxViewUtils.setOnClick(llGroupItem, v -> openDetails(finalName,v));

    }

    /**
     * Refills the constructor's list in place; null leaves the items unchanged but still triggers
     * a redraw.
     */
    public void replaceItems(List<GroupItemEntity.ListBean> list) {
        if (list != null){
            items.clear();
            items.addAll(list);
        }
        notifyDataSetChanged();
    }
}
