/*
 * Turns Chinese text into toneless pinyin through the pinyin4j library. The instance methods share
 * one output format and a field holding the latest lookup, and they convert the text character by
 * character, keeping any character that has no reading. The static methods build their own format
 * on each call. getPinyinSet gathers every reading of each character into a jagged array, and the
 * recursive cartesianProduct folds that array into every combination, so characters with several
 * readings give several spellings; joinWithComma can then flatten them into one uppercase
 * comma-separated string.
 */
package cn.garnetro.library.mvvmbase.utils;

import java.util.HashSet;
import java.util.Set;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PinYinUtils {

    /**
     * Set once in the constructor with tones removed; case and ü handling stay at the library
     * defaults.
     */
    private HanyuPinyinOutputFormat outputFormat = null;
    /**
     * Holds the result of the latest getCharPinyin lookup; it is kept between calls rather than
     * being a local.
     */
    private String[] pinyinArray;

    public PinYinUtils() {
        outputFormat = new HanyuPinyinOutputFormat();
        outputFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);

        pinyinArray = null;
    }

    /**
     * 将字符串中的中文转化为拼音,其他字符不变
     */
    public String convertToPinyin(String inputString) {
        int length = inputString.length();
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < length; i++) {
            // A null result means no reading, so the character is copied unchanged: in "a中" the
            // "a" is kept and 中 becomes its first listed reading.
            String temp = getCharPinyin(inputString.charAt(i));
            if (temp == null) {
                buffer.append(inputString.charAt(i));
            } else {
                buffer.append(temp);
            }
        }
        return buffer.toString();
    }

    /**
     * 获取字符拼音 如果是非汉字，返回NULL
     *
     * @param pinYinStr
     */
    public String getCharPinyin(char pinYinStr) {
        try {
            pinyinArray = PinyinHelper.toHanyuPinyinStringArray(pinYinStr, outputFormat);

        } catch (BadHanyuPinyinOutputFormatCombination e) {
            e.printStackTrace();
        }

        if (pinyinArray == null || pinyinArray.length == 0) {
            return null;
        } else {
            // Only the first listed reading is used, so a character with several readings always
            // maps to the same one.
            return pinyinArray[0];
        }
    }

    /**
     * 获取笛卡尔积
     */
    private static String[][] cartesianProduct(String[][] strJaggedArray) {
        // Joins the first two rows into every concatenation, row 0 element first, then recurses on
        // the shorter array until one row remains. With row lengths 2, 3 and 1, the first pass
        // gives 6 strings, the second gives 6 × 1 = 6, and that single row is returned. An array
        // with fewer than two rows is returned as it is.
        int next_n = 2;
        if (strJaggedArray.length >= next_n) {
            int m = strJaggedArray[0].length;
            int n = strJaggedArray[1].length;
            String[] mn = new String[m * n];
            int index = 0;
            //get m and n array's element and combination them
            //and put the value to array mn
            for (int i = 0; i < m; i++) {
                for (int j = 0; j < n; j++) {
                    mn[index] = strJaggedArray[0][i] + strJaggedArray[1][j];
                    index++;
                }
            }

            String[][] next;
            // This array is one row shorter: slot 0 gets the merged row, and rows from index 2 on
            // shift down by one.
            next = new String[strJaggedArray.length - 1][];

            //给next赋值相应的值
            for (int i = next_n; i < strJaggedArray.length; i++) {
                next[i - 1] = strJaggedArray[i];
            }
            next[0] = mn;
            return cartesianProduct(next);
        } else {
            return strJaggedArray;
        }

    }

    /**
     * Returns the single row left after folding, which holds all combinations; an empty input has
     * no row 0 and throws ArrayIndexOutOfBoundsException.
     */
    public static String[] getFirstCartesianProduct(String[][] strJaggedArray) {
        String[][] cartesianProductArray = cartesianProduct(strJaggedArray);
        return cartesianProductArray[0];
    }

    /**
     * 将字符串转为大写拼音
     *
     * @param text
     */
    public static String toUpperCasePinyin(String text) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // 设置生成的拼音的大小写格式
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        StringBuilder sb = new StringBuilder();
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (Character.isWhitespace(chars[i])) {
                // 忽略空格
                continue;
            }
            // Characters below code 127, such as ASCII letters and digits, are appended unchanged;
            // all others go to the library lookup.
            if (chars[i] >= -128 && chars[i] < 127) {
                // 非中文字符
                sb.append(chars[i]);
            } else {
                // 转换为拼音
                try {
                    String[] result = PinyinHelper.toHanyuPinyinStringArray(chars[i], format);
                    if (result == null) {
                        // 无拼音的字符原样保留
                        sb.append(chars[i]);
                    } else {
                        sb.append(result[0]);
                    }
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    // On a format error nothing is appended, so that character is dropped from the
                    // result.
                    e.printStackTrace();
                }
            }
        }
        return sb.toString();
    }

    // 多音字会得到多种拼音组合，返回所有组合的集合。例如考虑到/重庆
    public static Set<String> getPinyinSet(String text) {
        // Null, empty or all-whitespace text yields null rather than an empty set.
        if (text == null || text.trim().equalsIgnoreCase("")) {
            return null;
        }
        char[] chars = text.toCharArray();
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);

        // charArray的大小是字符串字符的数量，依次保存了字符串每个字符的读音的数组。
        String[][] charArray = new String[text.length()][];
        for (int i = 0; i < chars.length; i++) {
            // Only characters from U+4E00 to U+9FA5 are looked up. ASCII letters are kept as they
            // are, and every other character becomes an empty string, so "A1中" contributes A,
            // nothing, and each reading of 中.
            if (String.valueOf(chars[i]).matches("[\\u4E00-\\u9FA5]+")) {
                try {
                    charArray[i] = PinyinHelper.toHanyuPinyinStringArray(chars[i], format);
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    e.printStackTrace();
                }
                if (charArray[i] == null) {
                    // 无读音的汉字按空串处理
                    charArray[i] = new String[]{""};
                }
            } else if ((chars[i] >= 'A' && chars[i] <= 'Z') || (chars[i] >= 'a' && chars[i] <= 'z')) {
                charArray[i] = new String[]{String.valueOf(chars[i])};
            } else {
                charArray[i] = new String[]{""};
            }
        }
        // Each combination takes one entry per character, so two characters with 2 and 3 readings
        // give 6 strings; the set then drops repeats, such as readings that differ only in tone.
        String[] firstCartesianProduct = getFirstCartesianProduct(charArray);
        Set<String> pinyinList = new HashSet<>();
        for (int i = 0; i < firstCartesianProduct.length; i++) {
            pinyinList.add(firstCartesianProduct[i]);
        }
        return pinyinList;
    }

    /**
     * The counter finds the last element so that no trailing comma is written. Order follows the
     * set's iteration order, and an empty set gives an empty string.
     */
    public static String joinWithComma(Set<String> pinyinList) {
        StringBuilder sb = new StringBuilder();
        int index = 0;
        for (String pinyin : pinyinList) {
            if (index == pinyinList.size() - 1) {
                sb.append(pinyin);
            } else {
                sb.append(pinyin + ",");
            }
            index++;
        }
        return sb.toString().toUpperCase();
    }

}
