/*
 * A generic envelope for course responses: a list ds of T beside result, msg and code strings, and
 * a total count read from the JSON key sousuo_num.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BaseCourseEntity<T> {
    @SerializedName("sousuo_num")
    private String total;
    List<T> ds;

    /**
     * result : 1
     * msg : 成功
     * code : 200
     */

    private String result;
    private String msg;
    private String code;

    public String getCode() {
        return code;
    }

    public List<T> getDs() {
        return ds;
    }

    public String getMsg() {
        return msg;
    }

    public String getResult() {
        return result;
    }

    public String getTotal() {
        // When the key was absent, total is null and the getter returns the string 10 instead.
        // Calling setTotal(null) has the same effect.
        if (total == null) {
            return "10";
        } else {
            return total;
        }
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDs(List<T> ds) {
        this.ds = ds;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setTotal(String total) {
        this.total = total;
    }

}
