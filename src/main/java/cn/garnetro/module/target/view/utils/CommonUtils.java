/*
 * Small helpers for the target screens: a lookup of repeat-type labels and dismissal of the soft
 * keyboard.
 */
package cn.garnetro.module.target.view.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class CommonUtils {
    /**
     * Maps "1", "2" and "3" to daily, weekly and monthly labels; null or any other value gives an
     * empty string.
     */
    public static String getRepeatText(String type) {
        if (type == null) {
            return "";
        }
        switch (type) {
            case "1":
                return "每天";
            case "2":
                return "每周";
            case "3":
                return "每月";
        }

        return "";
    }

    public static void hideKeyboard(View edit, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(edit.getWindowToken(), 2);
        }
    }
}
