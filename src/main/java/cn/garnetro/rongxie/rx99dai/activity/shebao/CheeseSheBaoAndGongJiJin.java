/*
 * Holds three fixed city-name arrays. Each is exposed both as a public static field and through a
 * getter that returns that same array object.
 */
package cn.garnetro.rongxie.rx99dai.activity.shebao;

public class CheeseSheBaoAndGongJiJin {

    public final static String[] shanghaiOnly = {"上海"};
    public final static String[] supportedCities = {"广州市","杭州市","上海市"};
    public final static String[] shanghaiCity = {"上海市"};

    public static String[] getShanghaiCity() {
        return shanghaiCity;
    }

    public static String[] getShanghaiOnly() {
        return shanghaiOnly;
    }

    public static String[] getSupportedCities() {
        return supportedCities;
    }


}
