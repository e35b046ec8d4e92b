package cn.garnetro.rongxie.rx99dai.entity.extbase.shebao;

/**
 * 社保查询时间(shebao.aspx)
 */
public class ShebaoTimeEntity {
    private String result;
    private String msg;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }
}
