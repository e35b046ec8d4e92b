package cn.garnetro.rongxie.rx99dai.entity.extbase.shebao;

import java.io.Serializable;

/**
 * 社保和公积金的提示语：标题与详情页地址（经 Constants.SHEBAO_AND_GONGJIJIN_TIPS 传给 TipsGongJuActivity）
 */
public class SheBaoAndGongJiJinTips implements Serializable {

    private String tips;
    private String url;

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
