package cn.garnetro.rongxie.rx99dai.entity.car;

import java.util.List;

/** Server reply entity (violation / car tools). */
public class WeiZhangDaiJiaoEntity {

    public static class ListBean {
    }
}
