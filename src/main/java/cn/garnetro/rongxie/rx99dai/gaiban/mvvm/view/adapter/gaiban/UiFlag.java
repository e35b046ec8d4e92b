/*
 * Screen identifiers the delegates switch on to choose banner slots and row layouts.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.gaiban;

public enum UiFlag {

    HOME_FRAGMENT,
    LIFE_FRAGMENT,
    CAR_FRAGMENT,
    FINANCE_FRAGMENT,
    MINE_UTILS_EDIT_UI,
    MINE_RECENTLY_USE_UI,
    CATEGORY_UTIL_UI;

}
