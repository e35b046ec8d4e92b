/*
 * Lists the discover-screen selection modes, plus the key under which a chosen mode is passed.
 */
package com.norlaro.module.discover.model.flag;

/**
 * 选择的是发现界面订阅/发现/收藏/专栏
 */
public enum DiscoverSelectFlag {
    SUBSCRIBE, RECOMMEND, COLLECTION, SPECIAL, BROWSE_RECORD,MINE_PUBLISH, NEW_ITEM , FAVOUR;

    public static final String DISCOVER_SELECT_FLAG = "discover_select_flag"  ;
}
