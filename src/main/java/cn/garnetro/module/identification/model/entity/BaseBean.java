package cn.garnetro.module.identification.model.entity;

/**
 * A reply of Identification/getdata: result ("suc" on success), msg, and data of type T.
 */
public class BaseBean<T> {
    private String result;
    private String msg;
    private T data;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
