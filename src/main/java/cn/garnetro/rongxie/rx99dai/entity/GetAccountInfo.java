package cn.garnetro.rongxie.rx99dai.entity;

/**
 * 工具账号信息(GetToolAddress.aspx)
 */
public class GetAccountInfo {
    private String result;
    private String msg;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }
}
