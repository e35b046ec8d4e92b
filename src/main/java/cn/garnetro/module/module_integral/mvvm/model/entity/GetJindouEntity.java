/*
 * Gson-filled result of a response carrying result, msg, title and the jindou key, which is stored
 * as num. Every value stays a string, and a key absent from the JSON leaves its field null.
 */
package cn.garnetro.module.module_integral.mvvm.model.entity;

import com.google.gson.annotations.SerializedName;

public class GetJindouEntity {

    private String result;
    private String msg;
    @SerializedName("jindou")
    private String num;
    private String title;

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the value sent under the JSON key jindou, not a key named num.
     */
    public String getNum() {
        return num;
    }

    public String getResult() {
        return result;
    }

    public String getTitle() {
        return title;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
