package cn.garnetro.rongxie.rx99dai.gaiban.app.config;

/**
 * 固定的选项表：车牌省份简称、索引字母、银行
 */
public class Cheese {
    /** 车牌省份简称 */
    public static final String[] PROVINCES = {"京", "津", "沪", "渝", "冀", "豫", "云", "辽", "黑", "湘", "皖", "鲁", "新", "苏", "浙",
            "赣", "鄂", "桂", "甘", "晋", "蒙", "陕", "吉", "闽", "贵", "粤", "青", "藏", "川", "宁", "琼"};

    /** 查违章选的车牌省份简称 */
    public static final String[] cityShortNames = PROVINCES;

    /** 快速索引栏的字母 */
    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R",
            "S", "T", "U", "V", "W", "X", "Y", "Z"};

    /** 附近网点可选的银行 */
    public static final String[] BANK_NAMES = {"中国工商银行", "中国农业银行", "中国银行", "中国建设银行", "交通银行", "招商银行", "中国邮政储蓄银行",
            "中信银行", "中国光大银行", "华夏银行", "中国民生银行", "广发银行", "平安银行", "兴业银行", "浦发银行"};

    private Cheese() {
    }
}
