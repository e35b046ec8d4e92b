package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.flag;

/**
 * 星座页面的选择：星座(Aster)、血型(BloodType)或生肖(Zodiac)，随 Intent 的 "constellation_choice_flag" 传递
 */
public enum ConstellationFlag {
    Aster,
    BloodType,
    Zodiac
}
