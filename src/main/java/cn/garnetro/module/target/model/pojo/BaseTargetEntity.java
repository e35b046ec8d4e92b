/*
 * Generic response wrapper with a result string, a message, a typed data payload and two URL
 * strings, each exposed through a plain getter and setter.
 */
package cn.garnetro.module.target.model.pojo;

public class BaseTargetEntity<T> {
    private String result;
    private String msg;
    private T data;
    private String url;
    private String bigurl;

    public String getBigurl() {
        return bigurl;
    }

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * The accessor spelling differs from the field: getRuselt and setRuselt read and write the
     * field named result.
     */
    public String getRuselt() {
        return result;
    }

    public String getUrl() {
        return url;
    }

    public void setBigurl(String bigurl) {
        this.bigurl = bigurl;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRuselt(String ruselt) {
        this.result = ruselt;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
