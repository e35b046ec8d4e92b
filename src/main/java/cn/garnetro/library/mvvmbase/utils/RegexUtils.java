package cn.garnetro.library.mvvmbase.utils;

import java.util.regex.Pattern;

/**
 * 正则校验
 */
public class RegexUtils {
    /**
     * 大陆手机号：1 开头的 11 位数字
     */
    public static final String REGEX_MOBILE = "^1\\d{10}$";
    public static final String REGEX_EMAIL = "^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$";

    public static boolean isMatch(String regex, CharSequence input) {
        return input != null && input.length() > 0 && Pattern.matches(regex, input);
    }

    public static boolean isMobile(CharSequence input) {
        return isMatch(REGEX_MOBILE, input);
    }

    public static boolean isPhoneNumber(CharSequence input) {
        return isMobile(input);
    }

    public static boolean isEmail(CharSequence input) {
        return isMatch(REGEX_EMAIL, input);
    }
}
