/*
 * Implements a list item delegate for home info beans and keeps the context and a title flag given
 * at construction; it reports layout id 0, returns false from isForViewType for every item and
 * position, and binds nothing in convert, so as written it claims no rows.
 */
package com.norlaro.module.namecard.mindcard.adapter;

import android.content.Context;

import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ItemViewDelegate;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;

import com.norlaro.module.namecard.model.pojo.mindcard.GetHomeInfoBean;

public class MindCardViewTypeAdapter implements ItemViewDelegate<GetHomeInfoBean> {

    private Context context;
    private boolean titleType;

    public MindCardViewTypeAdapter(Context context, boolean titleType) {
        this.context=context;
        this.titleType=titleType;
    }

    @Override
    public int getItemViewLayoutId() {
        return 0;
    }

    @Override
    public boolean isForViewType(GetHomeInfoBean item, int position) {
        return false;
    }

    @Override
    public void convert(ViewHolder holder, GetHomeInfoBean bean, int position) {


    }
}
