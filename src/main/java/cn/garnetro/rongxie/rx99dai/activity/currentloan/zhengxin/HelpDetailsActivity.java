package cn.garnetro.rongxie.rx99dai.activity.currentloan.zhengxin;

/**
 * 帮助页：zhengxin.help 为 "1" 时是征信的帮助
 */
public class HelpDetailsActivity extends FuwuXieyiActivity {

    @Override
    protected String pageTitle() {
        return "1".equals(getIntent().getStringExtra("zhengxin.help")) ? "征信帮助" : "帮助";
    }

    @Override
    protected String pageUrl() {
        return "http://help.example/wenti/zhengxin";
    }
}
