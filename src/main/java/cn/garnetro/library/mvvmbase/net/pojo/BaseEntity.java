/*
 * Generic envelope for server replies parsed with Gson. The status fields msg, msgnum, code and
 * result sit next to four alternative list fields typed by T: data, list, Rows and ds. Whichever
 * of those keys a reply uses decides which list is filled; the others stay null.
 */
package cn.garnetro.library.mvvmbase.net.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BaseEntity<T> {
    @SerializedName("msg")
    private String msg;
    /**
     * msgnum has no SerializedName, so Gson matches it by its field name.
     */
    private String msgnum;
    @SerializedName("code")
    private String code;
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

    public String getCode() {
        return code;
    }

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
     * Only getMsg turns a missing value into an empty string; every other getter here may return
     * null.
     */
    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public String getMsgnum() {
        return msgnum;
    }

    public String getResult() {
        return result;
    }

    public List<T> getRows() {
        return Rows;
    }

    public void setCode(String code) {
        this.code = code;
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

    public void setMsgnum(String msgnum) {
        this.msgnum = msgnum;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setRows(List<T> Rows) {
        this.Rows = Rows;
    }
}
