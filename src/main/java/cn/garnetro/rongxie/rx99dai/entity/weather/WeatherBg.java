package cn.garnetro.rongxie.rx99dai.entity.weather;

/**
 * 天气背景图(tianqi.aspx)
 */
public class WeatherBg {
    private String result;
    private String msg;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }
}
