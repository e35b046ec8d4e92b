package cn.garnetro.library.util.express.model.pojo;

/**
 * 快递100 单号识别(autonumber/auto)的一项：可能的快递公司编码
 */
public class ExpressEntity {
    private String comCode;

    public String getComCode() {
        return comCode;
    }

    public void setComCode(String comCode) {
        this.comCode = comCode;
    }
}
