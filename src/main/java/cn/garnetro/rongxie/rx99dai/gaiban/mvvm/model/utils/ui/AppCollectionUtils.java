package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.utils.ui;

import java.util.ArrayList;

/**
 * “我的工具”的名称(编辑界面排序、工具格子上的加减标记)与最近使用工具的数量
 */
public class AppCollectionUtils {
    private static final ArrayList<String> mineUtilNames = new ArrayList<>();
    private static int recentUseCount;

    /**
     * 编辑界面直接改这份名单
     */
    public static ArrayList<String> getMineUtilNames() {
        return mineUtilNames;
    }

    public static ArrayList<String> getCollectionNames() {
        return mineUtilNames;
    }

    public static void setRecentUseCount(int count) {
        recentUseCount = count;
    }

    public static int getCollectionCount() {
        return recentUseCount;
    }
}
