/*
 * Plain holder for a result code and a message, both kept as strings, with toString printing both;
 * result is text, so compare it with equals rather than as a number.
 */
package cn.garnetro.rongxie.rx99dai.entity.gongju;

/**
 * 删除用户数据返回实体类
 */

public class DeleteUserInfoEntity {


    /**
     * result : 1
     * msg : 成功
     */

    private String result;
    private String msg;

    public String getMsg() {
        return msg;
    }

    public String getResult() {
        return result;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(String result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "DeleteUserInfoEntity{" +
                "result='" + result + '\'' +
                ", msg='" + msg + '\'' +
                '}';
    }
}
