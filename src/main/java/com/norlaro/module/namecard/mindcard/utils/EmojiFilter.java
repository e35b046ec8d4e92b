/*
 * Builds a shared set of one-code-point strings from fixed code-point ranges and single values,
 * then acts as an InputFilter that drops an insertion only when its whole text equals one entry of
 * that set. The static block fills the set once, when the class loads, through addRange and
 * addCode, so every instance shares the same lookup. The filter also logs each UTF-16 unit of the
 * inserted text in hex, plus its char and byte lengths.
 */
package com.norlaro.module.namecard.mindcard.utils;

import android.text.InputFilter;
import android.text.Spanned;

import com.orhanobut.logger.Logger;

import java.util.HashSet;
import java.util.Set;

public class EmojiFilter implements InputFilter {
    /**
     * Each code point is stored as its own String, so a code point above 0xFFFF becomes a two-char
     * surrogate pair and matches only a two-char insertion. Overlapping ranges, such as
     * 0x1f600..0x1f636 and 0x1f601..0x1f64f, add no duplicates because the set keeps one copy of
     * each.
     */
    private static Set<String> emojiCodes = new HashSet();
    private static Set<Scope> codeRanges = new HashSet();

    private class Scope{
        int start;
        int end;

        @Override
        public boolean equals(Object obj) {
            if (obj instanceof Scope){
                Scope target = (Scope) obj;
                if (target.start == start && target.end == end){
                    return  true;
                }
            }
            return super.equals(obj);
        }
    }

    static {
        //表情
        addRange(emojiCodes,0x1f601,0x1f64f);
        //表情2
        addRange(emojiCodes,0x2702,0x27b0);
        //交通
        addRange(emojiCodes,0x1f680,0x1f6c0);

        addCode(emojiCodes,0x24c2);

        addRange(emojiCodes,0x1f170,0x1f251);

        addRange(emojiCodes,0x1f600,0x1f636);

        addRange(emojiCodes,0x1f681,0x1f6c5);

        addRange(emojiCodes,0x1f30d,0x1f567);

        addCode(emojiCodes,0x1f004);

        addCode(emojiCodes,0x1f0cf);

        addRange(emojiCodes,0x1f300, 0x1f30d);

        addRange(emojiCodes,0x1f5fb,0x1f5ff);

        // These three values are written in decimal, not hex.
        addCode(emojiCodes, 169);
        addCode(emojiCodes, 174);
        addCode(emojiCodes, 35);

        addCode(emojiCodes, 0x203c);
        addCode(emojiCodes, 0x2049);
        addCode(emojiCodes, 0x20e3);
        addCode(emojiCodes, 0x2122);
        addCode(emojiCodes, 0x2139);

        addRange(emojiCodes,0x2194, 0x2199);
        addRange(emojiCodes,0x21a9, 0x21aa);
        addRange(emojiCodes,0x231a, 0x231b);
        addRange(emojiCodes,0x23e9, 0x23ec);

        addCode(emojiCodes, 0x23f0);
        addCode(emojiCodes, 0x23f3);

        addRange(emojiCodes,0x25aa, 0x25ab);
        addRange(emojiCodes,0x25fb, 0x25fe);
        addRange(emojiCodes,0x2600, 0x26fe);
        addRange(emojiCodes,0x2934, 0x2935);
        addRange(emojiCodes,0x2b05, 0x2b07);
        addRange(emojiCodes,0x2b1b, 0x2b1c);

        addCode(emojiCodes, 0x2b50);
        addCode(emojiCodes, 0x2b55);
        addCode(emojiCodes, 0x3030);
        addCode(emojiCodes, 0x303d);
        addCode(emojiCodes, 0x3297);
        addCode(emojiCodes, 0x3299);
    }


    private static void addCode(Set<String> codes, int code){
        if (codes == null){
            return;
        }
        emojiCodes.add(new String(new int[]{code},0,1));
    }

    /**
     * Adds every code point from start to end inclusive, so 0x231a..0x231b adds two strings; a
     * reversed range adds nothing.
     */
    private static void addRange(Set<String> codes,int start,int end){
        if (codes == null){
            return;
        }

        if (start > end){
            return;
        }

        while (start <= end){
            emojiCodes.add(new String(new int[]{start}, 0, 1));
            start++;
        }
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        for (int i = 0; i < source.length(); i++) {
            Logger.e(Integer.toHexString(source.charAt(i)));
        }

        // getBytes uses the platform default charset, so the logged byte count depends on it.
        Logger.e(source.toString() + " length： " + source.toString().length() + " ；bytes length： " + source.toString().getBytes().length);

        // The test is on the whole source, not the start..end slice, so text that holds a listed
        // character among other characters passes; returning source keeps the insertion as typed.
        if (emojiCodes.contains(source.toString())){
            return "";
        }
        return source;
    }


}
