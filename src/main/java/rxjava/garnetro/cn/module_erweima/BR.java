package rxjava.garnetro.cn.module_erweima;

public class BR {
  public static final int _all = 0;
}
