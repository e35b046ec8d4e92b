package cn.garnetro.rongxie.rx99dai.entity.notextbase;

/**
 * 贷款匹配网页经 JS 桥传回的所选产品
 */
public class WebProductJsEntity {

    private String id;

    public String getId() {
        return id;
    }
}
