package cn.garnetro.rongxie.rx99dai.entity.car;

import java.util.ArrayList;

/** Car-tool server reply: result ("suc" on success), msg, and its rows. */
public class BaseCar<T> {

    private String result;
    private String msg;
    private ArrayList<T> rows;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public ArrayList<T> getRows() {
        return rows;
    }
}
