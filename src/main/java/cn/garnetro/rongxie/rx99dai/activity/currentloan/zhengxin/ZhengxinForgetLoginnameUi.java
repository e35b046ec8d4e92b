package cn.garnetro.rongxie.rx99dai.activity.currentloan.zhengxin;

/**
 * 找回征信登录名：在征信中心网站上找回
 */
public class ZhengxinForgetLoginnameUi extends FuwuXieyiActivity {

    @Override
    protected String pageTitle() {
        return "找回登录名";
    }

    @Override
    protected String pageUrl() {
        return "https://ipcrs.pbccrc.org.cn";
    }
}
