/*
 * Fixed web addresses kept as public string constants: base URLs for separate backend services,
 * full page URLs for embedded web tools, and a few prefixes ending in '=' or '?' that expect a
 * value to be appended. Nothing here is computed. Callers read the constants directly, so editing
 * one changes every request or page that uses it.
 */
package cn.garnetro.library.mvvmbase.net;

public class HttpUrlApi {
    /* 翻译*/
    public static final String FANYI_URL = "https://fanyi.baidu.com/";

    /**
     * The apptype=android parameter is already in the query, so any further parameters a caller
     * adds must start with '&'.
     */
    public static final String DAILY_ACCOUNT_URL = "https://tools.example/DailyAccount/DailyAccount?apptype=android";//记日清

    public static final String LIFE_CARD_URL = "https://tools.example/Html/Shenghuoka/life-card-management.html?comeform=android"; // 生活卡管理-入口

    /**
     * Like the daily-account entry, this one carries apptype=android in its query.
     */
    public static final String RQWL_URL = "https://tools.example/RQWL/RQWL?apptype=android";

    /*违章代缴*/
    public static final String JIAOFEI_URL = "https://tools.example/Html/WeiZhangDaiJiao/WZDJ_jiaofeixuzhi.html";//缴费须知
    public static final String FUWU_URL = "https://tools.example/Html/WeiZhangDaiJiao/WZDJ_fuwuxieyi.html";//服务协议
    /**
     * classId=675 is fixed in the query, so this constant always opens that one category.
     */
    public static final String CARWZ_QA_URL = "https://tools.example/carwzQAQ.aspx?classId=675";//常见问题url
    /*违章代缴*/

    public static final String ANQUANQI_URL = "https://tools.example/Html/AnQuanQi/index.html";// 安全区
    public static final String PRIVILEGES_URL = "https://tools.example/Html/mqjz/privileges.html";// 特权页
    public static final String MOBILE_CODE_URL = "https://mobile.example?code=";

    /**
     * The three vip pages differ only in the letter before '.html'.
     */
    public static final String VIP_Q_URL = "https://tools.example/html/vip/vip_q.html" ;      // vip权益+
    public static final String VIP_H_URL = "https://tools.example/html/vip/vip_h.html" ;      // vip权益首页
    public static final String VIP_Z_URL = "https://tools.example/html/vip/vip_z.html" ;      // vip定制版

    /**
     * Plain http, unlike most entries, and pointing at a test host rather than a production one.
     */
    public static final String TEST_REPORT_URL = "http://report-test.example/index"; //报告测试环境地址

    /**
     * Each base URL below ends with a slash, so relative paths joined after it should not begin
     * with another.
     */
    public static final String CHEZHU_URL = "https://carowner.example/";       //车主的baseurl
    public static final String ADVERTISEMENT_URL = "https://ads.example/"; //广告的baseurl
    /**
     * Test counterpart of BDTOOL_URL; switching environments means choosing between these two
     * constants.
     */
    public static final String BDTOOL_TEST_URL="https://toolserver-test.example/";//测试环境
    public static final String BDTOOL_URL = "https://toolserver.example/"; //新版接口baseurl
    public static final String DKUSER_URL = "https://usercenter.example/"; //用户中心的baseurl
    public static final String GONGJU_URL ="https://tools.example/"; //工具的baseurl
    public static final String FANLI_URL = "https://rebate.example/"; //返利的baseurl
    public static final String WX_MINI_APP_URL ="https://miniprogram.example/"; //微信小程序
    public static final String CAR_OWNER_IMAGES_URL ="https://images.example/carownerimages/"; //车主项图片域名
    public static final String JDPAY_URL = "https://pay.example/"; //支付的baseurl

    public static final String ABOUT_URL = "https://tools.example/about.aspx?id=238"; //关于页面的相关协议

    /**
     * Both id-photo entries use plain http on one host, and the take-picture path sits under the
     * same /api/ prefix.
     */
    public static final String ID_PHOTO_URL = "http://apicall.id-photo-verify.com/api/"; //证件照常规接口
    public static final String ID_PHOTO_TAKE_PIC_URL = "http://apicall.id-photo-verify.com/api/take_pic_wm/"; //证件照拍照接口

    public static final String IMAGE_URL = "https://images.example/"; //图片域名

    public static final String NO_REPEAT_URL="http://norepeat.example/gongju/app.html";//查不重二维码url

    /**
     * The two card entries share a page and differ only in the chaxuntype value.
     */
    public static final String KAJIHUO_URL="https://tools.example/xyk/xyklist.aspx?chaxuntype=kajihuo";//卡激活
    public static final String KAJINDU_URL="https://tools.example/xyk/xyklist.aspx?chaxuntype=kajindu";//卡进度

    public static final String REMINDER_PAYBACK_URL="https://tools.example/Reminder_PayBack/ReminderList?&apptype=android";//收还款提醒

    /**
     * The '?1=1' query lets later parameters always be appended with '&', whether or not other
     * parameters follow.
     */
    public  static final String NIANJIAN_URL="https://tools.example/Html/NianJian/NianJian.html?1=1";//车辆年检
    public  static final String CHEXIAN_TOOL_URL="https://tools.example/Reminder_CheXian/CheXianTool?1=1&apptype=android";//车险
    public  static final String CHESUN_URL="https://tools.example/Html/CheSun/index.html?1=1";//车损测算
    public  static final String CHEXIAN_PRO_URL="https://tools.example/chexianpro.html?1=1";//车险护航

    public  static final String JIEKUAN_URL="https://tools.example/Reminder_jiekuan/jiekuan?1=1&apptype=android";//借款提醒

    /**
     * Ends with a bare '?', so the first appended parameter needs no leading '&'.
     */
    public  static final String CHEDAI_URL="https://tools.example/jisuanqi/chedai.htm?";//车贷计算器
    public  static final String FANGDAI_URL="https://tools.example/jisuanqi/fangdai.htm?";//房贷计算器

    /**
     * Both query parameters are fixed, so callers add nothing to this address.
     */
    public  static final String WANNIANLI_URL="https://tools.example/Html/wannianli/wnl_index.html?comfrom=android&wnl_xingzuo=1";//万年历
}
