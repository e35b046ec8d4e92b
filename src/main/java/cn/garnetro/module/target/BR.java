package cn.garnetro.module.target;

/**
 * Plain sequential ints: allId is 0 and each idN equals N.
 */
public class BR {
    public static final int allId = 0;
    public static final int id1 = 1;
    public static final int id2 = 2;
    public static final int id3 = 3;
    public static final int id4 = 4;
    public static final int id5 = 5;
    public static final int id6 = 6;
    public static final int id7 = 7;
    public static final int id8 = 8;
}
