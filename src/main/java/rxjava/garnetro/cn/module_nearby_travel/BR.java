package rxjava.garnetro.cn.module_nearby_travel;

/**
 * Binding property ids of the nearby-travel module, as its DataBinderMapperImpl lists them.
 */
public class BR {
    public static final int _all = 0;
    public static final int model = 1;
    public static final int viewModel = 2;
}
