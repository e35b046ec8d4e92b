/*
 * Holds the app's web addresses as public static final String constants that callers read
 * directly, without creating an instance. Roots for the account, tools, mobile and image hosts sit
 * beside full page addresses, and many tool pages are built by appending a path to toolsBaseUrl.
 */
package cn.garnetro.rongxie.rx99dai.net;

/**
 * Each constant is a compile-time String, and HttpUrlApi has no methods and only the implicit
 * constructor.
 */
public class HttpUrlApi {        public static final String rqwlUrl                        = "https://tools.example/RQWL/RQWL?apptype=android";
    public static final String taxCalculatorUrl               = "https://tools.example//Html/GeShuiJiSuanQi/index.html";//个人所得税计算器
    public static final String violationPayNoticeUrl          = "https://tools.example/Html/WeiZhangDaiJiao/WZDJ_jiaofeixuzhi.html";//缴费需知
    public static final String violationServiceAgreementUrl   = "https://tools.example/Html/WeiZhangDaiJiao/WZDJ_fuwuxieyi.html";//服务协议
    public static final String appUserBaseUrl                 = "https://account.example/";
    public static final String toolsBaseUrl                   = "https://tools.example/";
    public static final String wechatArticleUrl               = "http://articles.example/editArt.aspx?";
    public static final String zhimaCreditVerifyUrl           = "http://verify.example/yz.aspx?";//芝麻信用验证
    public static final String mobileBaseUrl                  = "http://mobile.example/";
    public static final String imageBaseUrl                   = "https://images.example/";
    public static final String repeatCheckUrl                 = "http://check.example/gongju/obtera.html";
    public static final String creditCardActivateUrl          = "https://tools.example/xyk/xyklist.aspx?chaxuntype=kajihuo";//信用卡激活
    public static final String creditCardProgressUrl          = "https://tools.example/xyk/xyklist.aspx?chaxuntype=kajindu";//信用卡进度
    /**
     * Concatenates mobileBaseUrl with a path. Because both operands are constants, the result is a
     * compile-time constant, and a base must be declared above any line that uses it or the
     * compiler rejects the forward reference.
     */
    public static final String wechatCheckUrl                 = mobileBaseUrl + "online/weixin.shtml?tztype=obtera-android";
    /**
     * Like several others, this address already ends with apptype=android in its query string.
     */
    public static final String repaymentReminderUrl           = toolsBaseUrl + "Reminder_PayBack/ReminderList?&apptype=android";//还款提醒
    /**
     * Addresses ending in '?1=1' already open a query string, so any parameter added later starts
     * with '&'.
     */
    public static final String annualInspectionUrl            = toolsBaseUrl + "Html/NianJian/NianJian.html?1=1";//车辆年检
    public static final String carInsuranceToolUrl            = toolsBaseUrl + "Reminder_CheXian/CheXianTool?1=1&apptype=android";//车险工具
    public static final String carDamageUrl                   = toolsBaseUrl + "Html/CheSun/index.html?1=1";//车损
    public static final String carInsuranceProUrl             = toolsBaseUrl + "chexianpro.html?1=1";
    public static final String loanReminderUrl                = toolsBaseUrl + "Reminder_jiekuan/jiekuan?1=1&apptype=android";//借款提醒
    /**
     * Addresses ending in a bare '?' expect parameters appended directly, with no leading '&'.
     */
    public static final String carLoanCalcUrl                 = toolsBaseUrl + "jisuanqi/chedai.htm?";//车贷计算器
    public static final String jjjyPageUrl                    = toolsBaseUrl + "jjjy.html?";
    public static final String mortgageCalcUrl                = toolsBaseUrl + "jisuanqi/fangdai.htm?";//房贷计算器
    public static final String exchangeRateUrl                = toolsBaseUrl + "Html/HuiLv/index.html";//汇率换算
    public static final String calendarUrl                    = toolsBaseUrl + "Html/wannianli/wnl_index.html?comfrom=android";//万年历
    /**
     * Unlike the others, this address points at a public translation service.
     */
    public static final String translateUrl                   = "http://fanyi.baidu.com/";//百度翻译
    public static final String dailyAccountUrl                = toolsBaseUrl + "DailyAccount/DailyAccount?apptype=android";//生活记账
    public static final String luckyDayUrl                    = toolsBaseUrl + "Html/WanNianLi/zejiri.html";//择吉日
    public static final String calendarConvertUrl             = toolsBaseUrl + "Html/WanNianLi/wnl_zhuanhuan.html";//阴阳历转换
    public static final String lifeCardManagementUrl          = toolsBaseUrl + "Html/Shenghuoka/life-card-management.html?comeform=android";//卡片管理

}
