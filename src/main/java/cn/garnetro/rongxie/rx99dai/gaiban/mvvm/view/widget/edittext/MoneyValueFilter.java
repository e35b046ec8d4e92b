/*
 * Restricts typed input to an unsigned decimal amount. The DigitsKeyListener base first removes
 * any character other than digits and a single point. filter then turns a point typed at the start
 * into "0.", blocks digits after a lone "0", and refuses any edit that would leave more than
 * maxDecimalDigits digits after the point.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.widget.edittext;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

public class MoneyValueFilter extends DigitsKeyListener {

    public MoneyValueFilter() {
        // The arguments allow no sign but do allow a decimal point.
        super(false, true);
    }

    private int maxDecimalDigits = 2;

    public MoneyValueFilter setMaxDecimalDigits(int maxDecimalDigits) {
        this.maxDecimalDigits = maxDecimalDigits;
        return this;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // 允许 0-9 . 字符
        CharSequence filterSource = super.filter(source, start, end, dest, dstart, dend);

        // When the base filter strips characters, the rest of the method checks its result instead
        // of the raw input.
        if (filterSource != null) {
            source = filterSource;
            start = 0;
            end = filterSource.length();
        }

        int dlen = end - start;
        if (dlen == 0) {
            return source;
        }


        if (source.toString().equals(".") && dstart == 0) {
            return "0.";
        }


        // While the field holds exactly "0", only a point can be added, so text such as "05"
        // cannot form.
        if (!source.toString().equals(".") && dest.toString().equals("0")) {
            return "";
        }


        int length = dest.length();
        for (int i = 0; i < dstart; i++) {

            // With a limit of 2, typing "4" at the end of "12.3" gives 4-3+1=2, so it is kept.
            // Typing "5" at the end of "12.34" gives 3, so it is refused.
            if (dest.charAt(i) == '.') {
                // 判断小数点的位数 与 允许的数目 的差值
                return length - (i + 1) + dlen <= maxDecimalDigits ? new SpannableStringBuilder(source, start, end) : "";
            }
        }

        for (int i = start; i < end; ++i) {

            if (source.charAt(i) != '.') continue;

            // 判断是否超过最大位数的小数点位数
            int result = dest.length() - dend + (end - (i + 1));
            if (result > maxDecimalDigits) {
                return "";
            } else {
                break;
            }
        }


        return new SpannableStringBuilder(source, start, end);

    }
}
