/*
 * Enum singleton holding fixed lookup data for the twelve Western star signs and the twelve
 * Chinese zodiac animals, and turning a month and day, or a year, into one of their Chinese names.
 * Two static blocks build each set of entities once, at class load, into a name-keyed ArrayMap and
 * an ordered list. The getters hand out these shared collections themselves, so a caller that
 * changes one changes it for every caller. getAstro and getZodiac only index the plain name
 * arrays, and every name they return is a key of consMap or zodiacMap, so the result can fetch the
 * full entity.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.flag;

import androidx.collection.ArrayMap;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.constellation.ConstellationEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.constellation.ZodiacEntity;

import java.util.ArrayList;

/**
 * 星座工具类
 */

public enum ConstellationUtils {

    // 枚举方式获取单例
    INSTANCE;

    // 星座名称
    private static final String[] starArr = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
            "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座"};

    // 每月星座的分界日
    private static final int[] dayArr = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

    // 星座对应信息
    private final static ArrayMap<String, ConstellationEntity> consMap = new ArrayMap<>();

    // 用于列表
    private final static ArrayList<ConstellationEntity> consList = new ArrayList<>();

    static {
        // 初始化星座对应信息
        ConstellationEntity aries = new ConstellationEntity(
                "白羊座",
                "03.21-04.19",
                "Aries",
                R.drawable.baiyang_1);
        ConstellationEntity taurus = new ConstellationEntity(
                "金牛座",
                "04.20-05.20",
                "Taurus",
                R.drawable.jinniu_1);
        ConstellationEntity gemini = new ConstellationEntity(
                "双子座",
                "05.21-06.21",
                "Gemini",
                R.drawable.shuangzi_1);
        ConstellationEntity cancer = new ConstellationEntity(
                "巨蟹座",
                "06.22-07.22",
                "Cancer",
                R.drawable.juxie_1);
        ConstellationEntity leo = new ConstellationEntity(
                "狮子座",
                "07.23-08.22",
                "Leo",
                R.drawable.shizi_1);
        ConstellationEntity vigro = new ConstellationEntity(
                "处女座",
                "08.23-09.22",
                "Virgo",
                R.drawable.chunv_1);
        ConstellationEntity libra = new ConstellationEntity(
                "天秤座",
                "09.23-10.23",
                "Libra",
                R.drawable.tiancheng_1);
        ConstellationEntity scorpio = new ConstellationEntity(
                "天蝎座",
                "10.24-11.22",
                "Scorpio",
                R.drawable.tianxie_1);
        ConstellationEntity sagitarius = new ConstellationEntity(
                "射手座",
                "11.23-12.21",
                "Sagittarius",
                R.drawable.sheshou_1);
        // The span strings are display text only; getAstro reads dayArr instead, and each span's
        // start day matches the dayArr entry for its month, e.g. 12.22 here and dayArr[11] = 22.
        ConstellationEntity capricornus = new ConstellationEntity(
                "摩羯座",
                "12.22-01.19",
                "Capricorn",
                R.drawable.mojie_1);
        ConstellationEntity aquarius = new ConstellationEntity(
                "水瓶座",
                "01.20-02.18",
                "Aquarius",
                R.drawable.shuiping_1);
        ConstellationEntity pisces = new ConstellationEntity(
                "双鱼座",
                "02.19-03.20",
                "Pisces",
                R.drawable.shuangyu_1);

        // 用于计算
        consMap.put("白羊座", aries);
        // Keys are the same strings as starArr, which is what lets a getAstro result be looked up
        // in this map.
        consMap.put("金牛座", taurus);
        consMap.put("双子座", gemini);
        consMap.put("巨蟹座", cancer);
        consMap.put("狮子座", leo);
        consMap.put("处女座", vigro);
        consMap.put("天秤座", libra);
        consMap.put("天蝎座", scorpio);
        consMap.put("射手座", sagitarius);
        consMap.put("摩羯座", capricornus);
        consMap.put("水瓶座", aquarius);
        consMap.put("双鱼座", pisces);

        // 用于列表
        consList.add(aries);
        // The list runs from Aries in order of the signs' start dates, not in starArr order, which
        // begins with Capricorn, so positions in the two do not correspond.
        consList.add(taurus);
        consList.add(gemini);
        consList.add(cancer);
        consList.add(leo);
        consList.add(vigro);
        consList.add(libra);
        consList.add(scorpio);
        consList.add(sagitarius);
        consList.add(capricornus);
        consList.add(aquarius);
        consList.add(pisces);
    }

    /**
     * Returns the shared static list, not a copy.
     */
    public ArrayList<ConstellationEntity> getConsList() {
        return consList;
    }

    public ArrayMap<String, ConstellationEntity> getConsMap() {
        return consMap;
    }

    // 生肖
    private static final String[] zodiacArr = {
            "猴",
            "鸡",
            "狗",
            "猪",
            "鼠",
            "牛",
            "虎",
            "兔",
            "龙",
            "蛇",
            "马",
            "羊"};
    /**
     * Keyed by the same single-character names that zodiacArr holds, so a getZodiac result can be
     * looked up here.
     */
    private final static ArrayMap<String, ZodiacEntity> zodiacMap = new ArrayMap<>();
    private final static ArrayList<ZodiacEntity> zodiacList = new ArrayList<>();

    static {
        ZodiacEntity shu = new ZodiacEntity(
                "鼠", "Shu", "子", "长尾巴的啮齿动物", R.drawable.shu_1);
        ZodiacEntity niu = new ZodiacEntity(
                "牛", "Niu", "丑", "哺乳动物 体型粗壮 力大能耕田 拉车", R.drawable.niu_1);
        ZodiacEntity hu = new ZodiacEntity(
                "虎", "Hu", "寅", "会袭击人类的山中兽王", R.drawable.hu_1);
        ZodiacEntity tu = new ZodiacEntity(
                "兔", "Tu", "卯", "性情温顺的食草类哺乳动物", R.drawable.tu_1);
        ZodiacEntity long_zodiac = new ZodiacEntity(
                "龙", "Long", "辰", "古代神话传说中的神异动物，为鳞虫之长", R.drawable.long_1);
        ZodiacEntity she = new ZodiacEntity(
                "蛇", "She", "巳", "身体圆细而长，有鳞无爪的爬行动物", R.drawable.she_1);
        ZodiacEntity ma = new ZodiacEntity(
                "马", "Ma", "午", "善跑的力畜，食草动物", R.drawable.ma_1);
        ZodiacEntity yang = new ZodiacEntity(
                "羊", "Yang", "未", "两角弯曲，性情温顺的食草动物", R.drawable.yang_1);
        ZodiacEntity hou = new ZodiacEntity(
                "猴", "Hou", "申", "动物界最高等的类群,大脑发达的灵长类动物", R.drawable.hou_1);
        ZodiacEntity ji = new ZodiacEntity(
                "鸡", "Ji", "酉", "养在家的飞禽，高冠长尾，形似孔雀", R.drawable.ji_1);
        ZodiacEntity gou = new ZodiacEntity(
                "狗", "Gou", "戌", "形体似狼的肉食动物", R.drawable.gou_1);
        ZodiacEntity zhu = new ZodiacEntity(
                "猪", "Zhu", "亥", "短尾，短足，鼻子短凹平直，耳大下垂，好睡多肉", R.drawable.zhu_1);

        // 用于计算
        zodiacMap.put("鼠", shu);
        zodiacMap.put("牛", niu);
        zodiacMap.put("虎", hu);
        zodiacMap.put("兔", tu);
        zodiacMap.put("龙", long_zodiac);
        zodiacMap.put("蛇", she);
        zodiacMap.put("马", ma);
        zodiacMap.put("羊", yang);
        zodiacMap.put("猴", hou);
        zodiacMap.put("鸡", ji);
        zodiacMap.put("狗", gou);
        zodiacMap.put("猪", zhu);

        // 用于列表
        zodiacList.add(shu);
        // Listed from rat in the traditional cycle, whereas zodiacArr starts at monkey because
        // getZodiac indexes it by year % 12; positions in the two do not correspond.
        zodiacList.add(niu);
        zodiacList.add(hu);
        zodiacList.add(tu);
        zodiacList.add(long_zodiac);
        zodiacList.add(she);
        zodiacList.add(ma);
        zodiacList.add(yang);
        zodiacList.add(hou);
        zodiacList.add(ji);
        zodiacList.add(gou);
        zodiacList.add(zhu);
    }

    /**
     * Same shared-instance rule as getConsList and getConsMap.
     */
    public ArrayList<ZodiacEntity> getZodiacList() {
        return zodiacList;
    }

    public ArrayMap<String, ZodiacEntity> getZodiacMap() {
        return zodiacMap;
    }

    /**
     * 根据日期获取所在星座
     *
     * @return 星座
     */
    public String getAstro(int month, int day) {
        // month must be 1 to 12, or the array access throws. dayArr[month - 1] is the first day of
        // starArr[month], so an earlier day falls back one sign. Jan 10: 10 < 20, month becomes 0,
        // giving 摩羯座. Jan 25 keeps month 1, giving 水瓶座.
        if (day < dayArr[month - 1]) {
            month = month - 1;
        }

        // Only a day on or after December's boundary leaves month at 12, one past the last index,
        // and wrapping to 0 gives 摩羯座. Dec 25: 25 >= 22, month stays 12 and becomes 0. Dec 10: 10
        // < 22, month becomes 11, giving 射手座.
        if (month == 12) {
            month = 0;
        }

        // month is now 0 to 11.
        return starArr[month];
    }

    /**
     * 根据年份获取生肖
     *
     * @param year 年份
     * @return 生肖
     */
    public String getZodiac(int year) {
        // The index is year % 12: a multiple of 12 gives 0, which is 猴, and each following year
        // moves one step through the cycle, wrapping after 羊. A negative year yields a negative
        // remainder, and the array access throws.
        return zodiacArr[year % 12];
    }
}
