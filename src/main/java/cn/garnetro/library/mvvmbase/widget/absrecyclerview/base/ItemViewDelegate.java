package cn.garnetro.library.mvvmbase.widget.absrecyclerview.base;

/**
 * 多布局列表中的一种布局：是否用于某一项，以及如何赋值
 */
public interface ItemViewDelegate<T> {

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);
}
