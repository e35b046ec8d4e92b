package cn.garnetro.module.target;

/**
 * Variable ids of this module's layouts, in name order; _all (0) stands for every property at once.
 */
public class BR {
    public static final int _all = 0;
    public static final int content = 1;
    public static final int entity = 2;
    public static final int location = 3;
    public static final int model = 4;
    public static final int viewModel = 5;
}
