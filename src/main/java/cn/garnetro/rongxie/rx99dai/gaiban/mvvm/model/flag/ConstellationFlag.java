package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.flag;

/**
 * Which horoscope the constellation screens show: the star signs (Aster) or the Chinese zodiac (Zodiac). Passed
 * as the serializable extra "constellation_choice_flag".
 */
public enum ConstellationFlag {
    Aster,
    Zodiac
}
