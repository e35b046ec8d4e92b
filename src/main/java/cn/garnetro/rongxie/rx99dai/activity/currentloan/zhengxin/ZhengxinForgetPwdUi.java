package cn.garnetro.rongxie.rx99dai.activity.currentloan.zhengxin;

/**
 * 找回征信密码：在征信中心网站上重设；不带回登录名与密码，登录页照旧
 */
public class ZhengxinForgetPwdUi extends FuwuXieyiActivity {

    @Override
    protected String pageTitle() {
        return "找回密码";
    }

    @Override
    protected String pageUrl() {
        return "https://ipcrs.pbccrc.org.cn";
    }
}
