package com.norlaro.module.namecard.mindcard.utils;

import com.norlaro.module.namecard.model.pojo.mindcard.SaveVisitingCardInfoBean;

import java.util.Comparator;

// "@" 排在最前，"☆" 排在最后，其余按首字母排序
public class PinyinMindCardComparator implements Comparator<SaveVisitingCardInfoBean> {
    @Override
    public int compare(SaveVisitingCardInfoBean o1, SaveVisitingCardInfoBean o2) {
        // "@" wins and "☆" loses before any letter comparison; two entries with the same
        // marker compare as equal.
        if (o1.getSortLetters().equals(o2.getSortLetters())) {
            return 0;
        } else if (o1.getSortLetters().equals("@") || o2.getSortLetters().equals("☆")) {
            return -1;
        } else if (o1.getSortLetters().equals("☆") || o2.getSortLetters().equals("@")) {
            return 1;
        } else {
            return o1.getSortLetters().compareTo(o2.getSortLetters());
        }
    }
}
