package cn.garnetro.rongxie.rx99dai.widget.convenientbanner.holder;

/**
 * 为每一页建一个 Holder
 */
public interface CBViewHolderCreator<Holder> {
    Holder createHolder();
}
