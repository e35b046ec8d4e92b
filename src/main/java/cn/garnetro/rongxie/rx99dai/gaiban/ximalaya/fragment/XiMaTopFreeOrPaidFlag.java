package cn.garnetro.rongxie.rx99dai.gaiban.ximalaya.fragment;

/**
 * Chooses the free or paid ranking page; XiMaTopFragment creates one page per value.
 */
public enum XiMaTopFreeOrPaidFlag {
    TOP_FREE,  // 免费
    TOP_PAID;   // 付费
    public static final String XI_MA_FREE_OR_PAID_FLAG = "xi_ma_free_or_paidflag";
}
