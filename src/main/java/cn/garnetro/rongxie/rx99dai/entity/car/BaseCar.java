package cn.garnetro.rongxie.rx99dai.entity.car;

import java.util.List;

/** Car-tool server reply: result ("suc" on success), msg, and its rows. */
public class BaseCar<T> {

    private String result;
    private String msg;
    private List<T> rows;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public List<T> getRows() {
        return rows;
    }
}
