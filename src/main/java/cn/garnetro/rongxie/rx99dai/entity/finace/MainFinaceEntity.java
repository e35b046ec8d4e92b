package cn.garnetro.rongxie.rx99dai.entity.finace;

/**
 * 资产首页(type caifu_main)的返回：CaiFuModel 解析它，页面未读取其中的字段
 */
public class MainFinaceEntity {
}
