package cn.garnetro.library.mvvmbase.widget.convenientbanner.holder;

/**
 * 为轮播图的每一页创建 Holder
 */
public interface CBViewHolderCreator<Holder> {
    Holder createHolder();
}
