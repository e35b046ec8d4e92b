/*
 * Same envelope as BaseEntity without code or msgnum. Gson fills msg and result plus whichever of
 * the list keys data, list, Rows or ds the reply carries, and leaves the rest null.
 */
package cn.garnetro.library.mvvmbase.net.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Do:      服务器返回的数据是没有[code]字段的
 */
public class BaseNoCodeEntity<T> {
    @SerializedName("msg")
    private String msg;
    @SerializedName("result")
    private String result;
    @SerializedName("data")
    private List<T> data;
    @SerializedName("list")
    private List<T> list;
    @SerializedName("Rows")
    private List<T> Rows;
    @SerializedName("ds")
    private List<T> ds;

    public List<T> getData() {
        return data;
    }

    public List<T> getDs() {
        return ds;
    }

    public List<T> getList() {
        return list;
    }

    /**
     * Unlike BaseEntity.getMsg, a missing msg comes back as null here, so callers must check for
     * it.
     */
    public String getMsg() {
        return msg;
    }

    public String getResult() {
        return result;
    }

    public List<T> getRows() {
        return Rows;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public void setDs(List<T> ds) {
        this.ds = ds;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setRows(List<T> Rows) {
        this.Rows = Rows;
    }
}
