/*
 * Collects the ARouter paths of activity pages as string constants, with one nested class per
 * feature module. Each class joins its own basePath with a page suffix; for example,
 * Idiom.pagerInit is "/idiom" + "/PagerInit" = "/idiom/PagerInit". Every value is a static final
 * String built only from literals, so Java treats it as a compile-time constant and copies it into
 * each calling class. A changed value reaches a caller only after that caller is recompiled. A
 * path opens a page only if it matches, character for character and case included, the path that
 * page registers with ARouter.
 */
package cn.garnetro.library.mvvmbase.component.router;

public class RouterActivityPath {
    /**
     * Two int flags, 1 and 2, that are not paths; nothing in this class reads them.
     */
    public final static int typeOne = 1;
    public final static int typeTwo = 2;

    //成语模块
    public static class Idiom {
        /**
         * ARouter takes the first path segment as the route group, so every page here falls in the
         * "idiom" group. RouterFragmentPath.Idiom uses the same base, so its fragment route shares
         * this group.
         */
        private final static String basePath = "/idiom";
        public static final String pagerInit = basePath + "/PagerInit";
        /**
         * Several classes define a pagerQueryResult, such as "/idiom/PagerQueryResult" and
         * "/riddles/PagerQueryResult"; the enclosing class decides which page opens.
         */
        public static final String pagerQueryResult = basePath + "/PagerQueryResult";
        public static final String pagerMain = basePath + "/PagerMain";
        public static final String pagerLevel = basePath + "/PagerLevel";
        public static final String pagerResult = basePath + "/PagerResult";
        public static final String pagerOver = basePath + "/PagerOver";
    }

    //驾考模块
    public static class Drive {
        /**
         * Drive activity paths live under "/drive", while RouterFragmentPath.Drive uses "/diver".
         * This keeps Drive.main here ("/drive/main") apart from the fragment "/diver/main".
         */
        private final static String basePath = "/drive";
        public static final String pagerSettings = basePath + "/PagerSettings";
        public final static String main = basePath + "/main";
        public final static String answer = basePath + "/answer";
        /**
         * Suffix casing varies within this class, as in "/drive/testinit" beside
         * "/drive/testResult"; each must be copied exactly, since a path differing only in case is
         * a different route.
         */
        public final static String testInit = basePath + "/testinit";
        public final static String test = basePath + "/test";

        public final static String testResult = basePath + "/testResult";

        public final static String error = basePath + "/error";
    }

    //谜语模块
    public static class Riddles {
        /**
         * Riddles, TwoParts and Brainteasers reuse the same suffix names (pagerQuery,
         * pagerQueryResult, pagerQueryList, main, pagerDetail). Only basePath keeps them apart,
         * for example "/riddles/PagerQuery" versus "/twoParts/PagerQuery".
         */
        private final static String basePath = "/riddles";
        public static final String pagerQuery = basePath + "/PagerQuery";
        public static final String pagerQueryResult = basePath + "/PagerQueryResult";
        public static final String pagerQueryList = basePath + "/PagerQueryList";
        public static final String main = basePath + "/main";
        public static final String pagerDetail = basePath + "/PagerDetail";
    }

    //歇后语模块
    public static class TwoParts {
        /**
         * The mixed-case base makes the group "twoParts", so paths read like
         * "/twoParts/PagerDetail".
         */
        private final static String basePath = "/twoParts";
        public static final String pagerQuery = basePath + "/PagerQuery";
        public static final String pagerQueryResult = basePath + "/PagerQueryResult";
        public static final String pagerQueryList = basePath + "/PagerQueryList";
        public static final String main = basePath + "/main";
        public static final String pagerDetail = basePath + "/PagerDetail";
    }

    //绕口令模块
    public static class Twister {
        /**
         * Follows the same layout as Riddles but has no list page, giving four routes under
         * "/twister".
         */
        private final static String basePath = "/twister";
        public static final String pagerQuery = basePath + "/PagerQuery";
        public static final String pagerQueryResult = basePath + "/PagerQueryResult";
        public static final String main = basePath + "/main";
        public static final String pagerDetail = basePath + "/PagerDetail";
    }

    //脑筋急转弯模块
    public static class Brainteasers {
        /**
         * Five routes in the "brainteasers" group; main, for example, resolves to
         * "/brainteasers/main".
         */
        private final static String basePath = "/brainteasers";
        public static final String pagerQuery = basePath + "/PagerQuery";
        public static final String pagerQueryResult = basePath + "/PagerQueryResult";
        public static final String pagerQueryList = basePath + "/PagerQueryList";
        public static final String main = basePath + "/main";
        public static final String pagerDetail = basePath + "/PagerDetail";
    }

    //解梦模块
    public static class Dream {
        /**
         * Holds only three routes: the query, main and detail pages under "/dream".
         */
        private final static String basePath = "/dream";
        public static final String pagerQuery = basePath + "/PagerQuery";
        public static final String main = basePath + "/main";
        public static final String pagerDetail = basePath + "/PagerDetail";
    }

    //随手记模块
    public static class Diary {
        /**
         * Diary suffixes use snake case, so pagerRecordVoice is "/diary/pager_record_voice". The
         * module's fragment routes sit apart under "/diaryf" in RouterFragmentPath.
         */
        private final static String basePath = "/diary";
        public static final String pagerMain = basePath + "/pager_main";
        public static final String pagerSearch = basePath + "/pager_search";
        public static final String pagerList = basePath + "/pager_list";
        public static final String pagerRecordVoice = basePath + "/pager_record_voice";
        public static final String pagerRecordPlay = basePath + "/pager_record_play";
        public static final String pagerDetails = basePath + "/pager_details";
        public static final String pagerWrite = basePath + "/pager_write";
        public static final String pagerPlayVideo = basePath + "/pager_play_video";
        public static final String pagerVideoRecord = basePath + "/pager_video_record";
        public static final String pagerCreateNote = basePath + "/pager_create_note";
    }

    //Vip模块
    public static class VIP {
        /**
         * Unlike most bases here, this one is public, so code outside the class can read the group
         * prefix "/vip_activity" itself.
         */
        public static final String basePath = "/vip_activity";
        public static final String openVip = basePath + "/open_vip";
        public static final String buyVip = basePath + "/buy_vip";
        public static final String renewVip = basePath + "/renew_vip";
        public static final String payVip = basePath + "/pay_vip";   // 升级vip界面
        public static final String renewBuyVip = basePath + "/renew_buy_vip";
    }

    //附近查询模块
    public static class NearbyTravel {
        /**
         * Public like VIP.basePath, with the value "/nearby_travela" used exactly as written. The
         * fragment side in RouterFragmentPath uses "/nearby_travelf", a separate group.
         */
        public static final String basePath = "/nearby_travela";
        public static final String nearbyPlace = basePath + "/nearby_place";
        public static final String travelPlan = basePath + "/travel_plan";
        public static final String searchPoi = basePath + "/search_poi"; //选择定位位置POI
        public static final String searchPlace = basePath + "/search_place"; //搜索地点
        public static final String transitTravel = basePath + "/transit_travel"; //公交路线
    }

    /**
     * Three recharge page routes under "/recharge", plus one key that is not a route.
     */
    public static class Recharge {
        private final static String basePath = "/recharge";
        public static final String pagerCenter = basePath + "/pager_center";
        public static final String pagerOrder = basePath + "/pager_order";
        public static final String pagerResult = basePath + "/pager_result";

        /**
         * Holds a bundle key, not a path: "recharge_id" is neither joined with basePath nor
         * prefixed with "/".
         */
        public static final String rechargeIdKey = "recharge_id";
    }

    //积分模块
    public static class Integral {
        /**
         * Suffix styles mix within this class, for example "/integral/Integral_detail" and
         * "/integral/pager_huan_list"; each is copied exactly as written.
         */
        private final static String basePath = "/integral";
        public static final String integralDetail = basePath + "/Integral_detail";
        public static final String integralUserDetail = basePath + "/Integral_user_detail";

        public final static String pagerMimeSetting = basePath + "/pager_mime_setting"; //积分 我的设置
        public final static String pagerHuanList = basePath + "/pager_huan_list";
        public final static String pagerIntegralRecharge = basePath + "/pager_integral_recharge";
        public final static String pagerIntegralWeb = basePath + "/pager_integral_web";
        public static final String pagerIntegralPayRechrage = basePath + "/pager_integral_pay_rechrage";  //购买积分 支付积分订单
        public final static String pagerIntegralGame = basePath + "/pager_integral_game";

        public static final String integralPrivatePolicy = basePath + "/Integral_private_policy"; // 隐私
    }

    //录音工具模块
    public static class Recordtools {
        /**
         * Six routes in the "recordtools" group; recordHome, for example, resolves to
         * "/recordtools/RecordHome".
         */
        private final static String basePath = "/recordtools";
        public static final String voiceDetail = basePath + "/VoiceDetail";
        public static final String recordHome = basePath + "/RecordHome";
        public static final String editVoice = basePath + "/EditVoice";
        public static final String searchVoice = basePath + "/SearchVoice";
        public static final String chronicleWriting = basePath + "/ChronicleWriting";  //大事记
        public static final String interviewRecording = basePath + "/InterviewRecording";  //采访录音
    }

    //事务管理模块
    public static class MatterManage {
        /**
         * Activity routes use "/mattermanage", while this module's fragment routes use
         * "/mattermanagef", so the two kinds never share a group.
         */
        private final static String basePath = "/mattermanage";
        public static final String pagerMain = basePath + "/pager_main";
        public static final String pagerAdd = basePath + "/pager_add";
        public static final String pagerDetails = basePath + "/pager_details";
    }

    //名片工具 模块
    public static class NameCard {
        /**
         * Two routes, such as "/namecard/pager_main" and "/namecard/pager_scanner_qr_detail".
         */
        private final static String basePath = "/namecard";
        public static final String pagerMain = basePath + "/pager_main";
        public static final String pagerScannerQrDetail = basePath + "/pager_scanner_qr_detail";
    }

    //加班工具 模块
    public static class Overwork {
        /**
         * Five routes under "/overwork"; the matching fragment routes use "/overworkf".
         */
        private final static String basePath = "/overwork";
        public static final String pagerMain = basePath + "/pager_main";
        public static final String pagerCalendar = basePath + "/pager_calendar";
        public static final String pagerMonth = basePath + "/pager_month";
        public static final String pagerRecord = basePath + "/pager_record";
        public static final String pagerSalary = basePath + "/pager_salary";
    }

    //多元识别 模块
    public static class Recognize {
        /**
         * The base is the short "/rec", so main resolves to "/rec/Main" and webview to
         * "/rec/webview". The latter differs from Web.webview ("/webs/webview") only in its group.
         */
        private final static String basePath = "/rec";
        public static final String userCollect = basePath + "/UserCollect";
        public static final String main = basePath + "/Main";
        public static final String recUi = basePath + "/Rec_ui";
        public static final String recInfoDetail = basePath + "/Rec_info_detail";
        public static final String publicAppraisal = basePath + "/Public_appraisal";
        public static final String appraisalDetail = basePath + "/Appraisal_detail";
        public static final String mimeAppraisal = basePath + "/Mime_appraisal";
        public static final String recFail = basePath + "/Rec_fail";
        public static final String footDetail = basePath + "/Foot_detail";
        public static final String footList = basePath + "/Foot_list";
        public static final String showBigImage = basePath + "/Show_big_image";
        public static final String webview = basePath + "/webview";
        public static final String msg = basePath + "/msg";
    }

    /**
     * Routes under "/target". Its guide, "/target/guide", is a different route from
     * Guide.pagerGuide ("/guide/pager_guide").
     */
    public static class Target {
        private final static String basePath = "/target";
        public static final String guide = basePath + "/guide";
        public static final String main = basePath + "/main";
        public static final String set = basePath + "/set";
        public static final String pagerClassify = basePath + "/PagerClassify";
        public static final String pagerCreateTarget = basePath + "/PagerCreateTarget";
        public static final String pagerAddSituation = basePath + "/PagerAddSituation";
        public static final String targetDetail = basePath + "/TargetDetail";
        public static final String moodList = basePath + "/MoodList";
        public static final String moodDetail = basePath + "/MoodDetail";
        public static final String selectLocation = basePath + "/SelectLocation";
        public static final String showMaterial = basePath + "/ShowMaterial";
    }

    /**
     * Six routes under "/erweima", each suffix repeating the Erweima prefix, as in
     * "/erweima/PagerErweimaQrIcon".
     */
    public static class ErWeiMa {
        private final static String basePath = "/erweima";
        public static final String pagerErweimaQcCode = basePath + "/PagerErweimaQcCode";
        public static final String pagerErweimaPicPicture = basePath + "/PagerErweimaPicPicture";
        public static final String pagerErweimaCreateQr = basePath + "/PagerErweimaCreateQr";
        public static final String pagerErweimaSettingColor = basePath + "/PagerErweimaSettingColor";
        public static final String pagerErweimaSettingLogo = basePath + "/PagerErweimaSettingLogo";
        public static final String pagerErweimaQrIcon = basePath + "/PagerErweimaQrIcon";
    }

    /**
     * Eight routes under "/idphoto"; this module's fragment routes use "/idphotof" instead.
     */
    public static class IdPhoto {
        private final static String basePath = "/idphoto";
        public static final String pagerIdphotoMain = basePath + "/PagerIdphotoMain";
        public static final String pagerIdphotoTakePhoto = basePath + "/PagerIdphotoTakePhoto";
        public static final String pagerIdphotoMoreSize = basePath + "/PagerIdphotoMoreSize";
        public static final String pagerIdphotoSearchSize = basePath + "/PagerIdphotoSearchSize";
        public static final String pagerIdphotoWaterPhoto = basePath + "/PagerIdphotoWaterPhoto";
        public static final String pagerIdphotoTakePhotoIntroduce = basePath + "/PagerIdphotoTakePhotoIntroduce";
        public static final String pagerIdphotoPayOrder = basePath + "/PagerIdphotoPayOrder";
        public static final String pagerIdphotoOrderDetail = basePath + "/PagerIdphotoOrderDetail";
    }

    //发现 模块
    public static class Discover {
        private final static String basePath = "/discover";
        /**
         * The value is "/discover/PagerMIne", casing included, and the target page must register
         * that exact string.
         */
        public static final String pagerMine = basePath + "/PagerMIne";
        public static final String pagerArticle = basePath + "/PagerArticle";
        public static final String pagerVideo = basePath + "/PagerVideo";
        public static final String pagerVideoList = basePath + "/PagerVideoList";
    }

    //通知 模块
    public static class Notify {
        private final static String basePath = "/notify";
        /**
         * Two routes in the "notify" group: "/notify/PagerNotify" and "/notify/PagerNotifyList".
         */
        public static final String pagerNotify = basePath + "/PagerNotify";
        public static final String pagerNotifyList = basePath + "/PagerNotifyList";
    }

    //快递 模块
    public static class Express {
        /**
         * The group "/express" is separate from the express query pages in Main, which sit under
         * "/main", as in "/main/page_express_query".
         */
        private final static String basePath = "/express";
        public static final String pagerQuery = basePath + "/PagerQuery";
        public static final String pagerCompany = basePath + "/PagerCompany";
        public static final String pagerResult = basePath + "/PagerResult";
    }

    //登录 模块
    public static class Login {
        private final static String basePath = "/login";
        /**
         * RouterManager.navigateToLogin opens this path, "/login/PagerLogin".
         */
        public static final String pagerLogin = basePath + "/PagerLogin";
        public static final String pagerYzmLogin = basePath + "/PagerYzmLogin";
        public static final String pagerLoginSupplement = basePath + "/PagerLoginSupplement";
    }

    /**
     * web模块
     */
    public static class Web {
        /**
         * Group "webs", whose single route resolves to "/webs/webview".
         */
        private final static String basePath = "/webs";
        public static final String webview = basePath + "/webview";
    }

    //主页 模块
    public static class Main {
        /**
         * Group "main". RouterFragmentPath.Main uses "/mainff", so this module's activities and
         * fragments fall in separate groups.
         */
        private final static String basePath = "/main";
        public static final String mainPage = basePath + "/Main";
        public static final String container = basePath + "/container";
        public static final String userSuggest = basePath + "/user_suggest";
        public static final String contactCustomer = basePath + "/contact_customer";
        public static final String pagerGestureSet = basePath + "/pager_gesture_set";
        public static final String pagerOpenVip = basePath + "/pager_open_vip";

        //快递查询模块
        public static final String pageExpressQuery = basePath + "/page_express_query";
        public static final String pageExpressRecord = basePath + "/page_express_record";
        public static final String pageExpressDetail = basePath + "/page_express_detail";

        /**
         * Holds bundle keys rather than paths; "key_expres_detail" is used as the literal key, not
         * joined with basePath.
         */
        public static class Keys {
            public static final String expressDetailKey = "key_expres_detail";
        }
    }

    //菜单模块
    public static class Menu {
        /**
         * The capital in "/Menu" makes the group "Menu", and a lowercase "/menu/pager_menu_home"
         * would be a different route.
         */
        private final static String basePath = "/Menu";
        public static final String pagerMenuHome = basePath + "/pager_menu_home";
    }

    //听牌模块
    public static class Listening {
        /**
         * Capitalized like Menu; its only route is "/Listening/pager_listening_home".
         */
        private final static String basePath = "/Listening";
        public static final String pagerListeningHome = basePath + "/pager_listening_home";
    }

    //指南模块
    public static class Guide {
        /**
         * Group "guide" with one route, "/guide/pager_guide".
         */
        private final static String basePath = "/guide";
        public static final String pagerGuide = basePath + "/pager_guide";
    }

}
