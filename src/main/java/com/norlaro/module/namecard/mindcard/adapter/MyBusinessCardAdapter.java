/*
 * Adapter over a list of integers that also stores a list of card beans passed to its constructor;
 * its convert sets nothing, so every row keeps the views exactly as the layout inflates them.
 */
package com.norlaro.module.namecard.mindcard.adapter;

import android.content.Context;

import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;

import com.norlaro.module.namecard.model.pojo.mindcard.GetHomeInfoEntity;

import java.util.ArrayList;
import java.util.List;

public class MyBusinessCardAdapter extends CommonAdapter<Integer> {

    private List<GetHomeInfoEntity.MyListBean> myListBeans;

    public MyBusinessCardAdapter(Context context, int layoutId, ArrayList<Integer> datas, List<GetHomeInfoEntity.MyListBean> list) {
        super(context, layoutId, datas);
        myListBeans=list;
    }

    @Override
    protected void convert(ViewHolder holder, Integer integer, int position) {
    }
}
