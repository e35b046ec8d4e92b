/*
 * Lists the user's card groups with each group's name and count, and opens a detail screen when a
 * group row is tapped. The destination depends on the group's type string: the city and position
 * list types open the city-or-position detail activity, and every other type opens the general
 * group detail activity. The adapter keeps the list passed to its constructor and refills that
 * same list in place through replaceGroups.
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
import com.norlaro.module.namecard.mindcard.mvvm.view.GroupCityOrPositioniDetailsActivity;
import com.norlaro.module.namecard.mindcard.mvvm.view.GroupDetailsActivity;
import com.norlaro.module.namecard.model.pojo.mindcard.GetBusinessCardGroupingListEntity;

import java.util.List;

public class MyGroupBrainpowerGroupingAdapter extends CommonAdapter<GetBusinessCardGroupingListEntity.ListBean> {

    private BrainpowerGrouping listener;

    private Context context;

    /**
     * Same list object as the constructor's datas; replaceGroups changes its contents rather than
     * swapping in a new list.
     */
    private List<GetBusinessCardGroupingListEntity.ListBean> groupList;

    public MyGroupBrainpowerGroupingAdapter(Context context, int layoutId, List<GetBusinessCardGroupingListEntity.ListBean> datas) {
        super(context, layoutId, datas);
        this.groupList=datas;
        this.context = context;
    }

    /**
     * type must not be null, since equals is called on it; the grouping id extra is always sent as
     * an empty string.
     */
    private void openGroupDetails(String type, String name, View v) {
        //我的群组的分组点击事件，进入名片群组详情
        Class cls =GroupDetailsActivity.class;
        // A type of getbusinesscitylist opens GroupCityOrPositioniDetailsActivity, while any
        // unmatched type keeps GroupDetailsActivity.
        if (type.equals("getbusinesscitylist")||type.equals("getbusinesspositionlist")){
            cls =GroupCityOrPositioniDetailsActivity.class;
        }
        new IntentUtils.Builder(context)
                .setClass(cls)
                .putExtra("group_item_name",name)
                .putExtra("group_item_type",type)
                .putExtra("group_item_groupingid","")
                .build()
                .startActivity(true);
    }

    @Override
    protected void convert(ViewHolder holder, GetBusinessCardGroupingListEntity.ListBean listBean, int position) {

        String type = listBean.getType();//按参数类型区分标签
        String count = listBean.getCount();
        String name = listBean.getName();

        holder.setText(R.id.tv_name,name);
        // The count string is shown as it is.
        holder.setText(R.id.tv_number,count);

        LinearLayout llGroupItem = holder.getView(R.id.ll_group_item);

        RxViewUtils.setOnClick(llGroupItem, v ->
                openGroupDetails(type,name, v));

    }


    public interface BrainpowerGrouping {
        void onSelect(String name);
    }

    public void setListener(BrainpowerGrouping listener) {
        this.listener = listener;
    }

    //更新集合数据
    public void replaceGroups(List<GetBusinessCardGroupingListEntity.ListBean> groupList) {
        // A null list keeps the current items but still triggers a redraw; an empty list clears
        // every row.
        if (groupList != null){
            this.groupList.clear();
            this.groupList.addAll(groupList);
        }
        notifyDataSetChanged();
    }
}
