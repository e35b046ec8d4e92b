package cn.garnetro.library.mvvmbase.widget.absrecyclerview;

import android.content.Context;
import android.view.LayoutInflater;

import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ItemViewDelegate;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;

import java.util.List;

/**
 * 单一布局的 RecyclerView adapter：每项交给 convert 赋值
 */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {
    protected int mLayoutId;
    protected LayoutInflater mInflater;

    public CommonAdapter(final Context context, final int layoutId, List<T> datas) {
        super(context, datas);
        mInflater = LayoutInflater.from(context);
        mLayoutId = layoutId;
        addItemViewDelegate(new ItemViewDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                return layoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                return true;
            }

            @Override
            public void convert(ViewHolder holder, T t, int position) {
                CommonAdapter.this.convert(holder, t, position);
            }
        });
    }

    protected abstract void convert(ViewHolder holder, T t, int position);
}
