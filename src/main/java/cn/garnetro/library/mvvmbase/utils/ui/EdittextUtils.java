package cn.garnetro.library.mvvmbase.utils.ui;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EdittextUtils {
    /***
     * @return 过滤限制输入框不能输入特殊字符
     */
    public static InputFilter getInputFilter() {
        // Either accepts or rejects the whole inserted chunk. For example, pasting "ab-c" inserts
        // nothing, because '-' matches, while "abc" is accepted unchanged.
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Matches any character that is not an ASCII letter, a digit or a CJK ideograph in
                // U+4E00 to U+9FA5. Spaces and punctuation are blocked.
                String speChat = "[^a-zA-Z0-9\\u4E00-\\u9FA5]";
                Pattern pattern = Pattern.compile(speChat);
                Matcher matcher = pattern.matcher(source.toString());
                if (matcher.find())
                    return "";

                // Returning null keeps the source as typed; returning "" above drops it.
                return null;
            }
        };
    }
}
