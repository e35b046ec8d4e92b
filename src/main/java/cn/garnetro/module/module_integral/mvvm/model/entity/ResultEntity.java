package cn.garnetro.module.module_integral.mvvm.model.entity;

/**
 * 注销账户短信与注销请求的结果行
 */
public class ResultEntity {
    private String result;
    private String msg;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
