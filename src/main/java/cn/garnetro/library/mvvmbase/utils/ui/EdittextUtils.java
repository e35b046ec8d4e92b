package cn.garnetro.library.mvvmbase.utils.ui;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EdittextUtils {
    /***
     * @return 过滤限制输入框不能输入特殊字符
     */
    public static InputFilter getInputFilter() {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String speChat = "[^a-zA-Z0-9\\u4E00-\\u9FA5]";
                Pattern pattern = Pattern.compile(speChat);
                Matcher matcher = pattern.matcher(source.toString());
                // One bad character rejects the whole inserted chunk, so pasting "ab#1" inserts
                // nothing; returning null keeps the input as typed.
                if (matcher.find())
                    return "";

                return null;
            }
        };
    }

    /**
     * 金额输入：小数点后最多两位(多出的去掉)，以小数点开头时补 0；整理后的文字交给 listener
     */
    public static TextWatcher createTextWatcher(final EditText editText, final OnTextChangedListener listener) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                String fixed = text;
                int dot = fixed.indexOf('.');
                if (dot >= 0 && fixed.length() - dot - 1 > 2) {
                    fixed = fixed.substring(0, dot + 3);
                }
                if (fixed.startsWith(".")) {
                    fixed = "0" + fixed;
                }
                // When this watcher is registered on editText, setText re-runs afterTextChanged;
                // that pass finds nothing to fix and notifies listener, so returning here keeps
                // the untidied text from reaching it. Example: ".567" becomes ".56", then "0.56".
                if (!fixed.equals(text)) {
                    editText.setText(fixed);
                    editText.setSelection(fixed.length());
                    return;
                }
                if (listener != null) {
                    listener.onTextChanged(fixed);
                }
            }
        };
    }

    public interface OnTextChangedListener {
        void onTextChanged(String text);
    }
}
