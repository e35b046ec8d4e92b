package com.norlaro.module.namecard.mindcard.utils;

import cn.garnetro.library.mvvmbase.utils.PinYinUtils;

import java.util.Locale;

/**
 * 汉字转拼音(小写，不带声调)，用于按拼音搜索通讯录
 */
public class CharacterParser {
    private static final CharacterParser INSTANCE = new CharacterParser();

    public static CharacterParser getInstance() {
        return INSTANCE;
    }

    public String getSpelling(String text) {
        return PinYinUtils.toUpperCasePinyin(text).toLowerCase(Locale.ROOT);
    }
}
