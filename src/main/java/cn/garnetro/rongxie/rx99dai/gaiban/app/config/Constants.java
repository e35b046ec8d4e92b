/*
 * Holds shared keys, flags, request names, numeric codes and validation patterns as compile-time
 * constants. As interface fields they are implicitly public static final, and String and primitive
 * constants like these are inlined into the classes that use them. After a value changes, every
 * user must be recompiled, or it keeps the old value. Keys are matched by their exact value, not
 * the field name, including letter case and any dotted prefix such as "gongju." or "car.".
 */
package cn.garnetro.rongxie.rx99dai.gaiban.app.config;

public interface Constants {
    String MINI_PROGRAM_ORIGINAL_ID = "YOUR_MINI_PROGRAM_ID";
    /**
     * ZERO is the text "0", not a number, so equals() is true only against the String "0", never
     * against Integer 0.
     */
    String ZERO = "0";
    /**
     * As a String it orders character by character: "1.3.3".compareTo("1.10.0") is positive
     * because '3' is greater than '1', although 1.3.3 is the lower version.
     */
    String VERSION_1_3_3 = "1.3.3";

    /**
     * 个人信息更改
     */
    String UPDATE_OWNER_INFO = "updateownerinfo";
    /**
     * 个人中心图片上传
     */
    String MY_UPLOAD_HEAD_IMAGE="myuploadheadimage";
    String GET_FILES="getfiles";

    /**
     * 收藏
     */
    String ZIDING_SHOUCANG = "ziding_shoucang";
    /**
     * Differs from ZIDING_SHOUCANG only by its "_list" suffix; since matching is on the full
     * string, the single-item key and the list key never collide.
     */
    String ZIDING_SHOUCANG_LIST = "ziding_shoucang_list";

    /**
     * 点赞
     */
    String ZIDING_LIKE = "ziding_like";
    String ZIDING_LIKE_LIST = "ziding_like_list";

    String GET_HOME_INFO = "gethomeinfo";

    String ADD_CHAT_RECORD="addchatrecord";


    /**
     * 消息列表
     */
    String GET_CHAT_RECORD_LIST="getchatrecordlist";

    /**
     * 未读消息列表
     */
    String GET_UNREAD_CHAT_RECORD_INFO_LIST="getunreadchatrecordinfolist";

    /**
     * 我的消息列表
     */
    String GET_CHAT_RECORD_INFO_LIST="getchatrecordinfolist";


    /**
     * The "credit." prefix is just part of each key's text, not a separate namespace, so all three
     * keys must be spelled out in full wherever they are read or written.
     */
    String CREDIT_LINK_URL = "credit.link_url";
    String CREDIT_LINK_TITLE = "credit.link_title";

    String CREDIT_LINK_RIGHT_TITLE = "credit.link_right_title";

    String WZDJ_PAY_OK = "wzdj_pay_ok";
    String CAR_TYPE = "car_type";

    String ZHENGXIN_JS_VERSION = "zhengxin_js_version";
    String NEED_SHOW_EXPRESS = "need_show_express";

    String CAR_GUZHI_TYPE = "car.GUZHI_TYPE";

    String JUMP_CATEGORIES_CHILD_FALG = "JUMP_CATEGORIES_CHILD_FALG";

    /**
     * Car keys come in both dotted ("car.che_pai") and underscore ("car_brand_name") forms; either
     * works, but a reader must use exactly the form the writer used.
     */
    String CAR_CHE_PAI = "car.che_pai";
    String CAR_BRAND_NAME = "car_brand_name";
    String CAR_SERIES_NAME = "car_series_name";
    String CAR_NAME = "car_name";
    String CAR_SID = "car_sid";
    String CAR_IMAGE_URL = "car.IMAGE_URL";
    String CAR_MODEL = "car.MODEL";
    String CAR_CID = "car_cid";
    String CAR_BID = "car_bid";
    String CAR_DATE = "car_date";
    String GET_ORDER_LIST = "getorderlist";
    String GET_ORDER_DETAIL = "getorderdetail";
    String SUBMIT_ORDER_XCD = "submitorder_xcd";
    /**
     * The VALUE_ and CODE_ numbers are ints, not Strings, so they are compared with == or passed
     * where an int is expected.
     */
    int VALUE_123 = 123;
    String POSITION = "position";
    String GONGJU_URL = "gongju.URL";
    /**
     * is_agree_private 用户隐私政策的是否同意的字段
     */
    String IS_AGREE_PRIVATE = "is_agree_private";
    /**
     * cha_wei_zhang_flag 是否查车辆违章的标识
     */
    String CHA_WEI_ZHANG_FLAG = "cha_wei_zhang_flag";
    String GONGJU_FLAG = "gongju.GONGJU_FLAG";
    /**
     * 标识是否加载js
     */
    String GONGJU_HAS_JS = "gongju.has_js";
    String GONGJU_ADD = "gongju.GONGJU_ADD";
    String GONGJU_NEED_JS = "gongju.need_js";

    String BAIDU_LINE = "baidu.Line";//百度地图的路径线
    String WEI_ZHANG_TIME = "WEI_ZHANG_TIME";
    /**
     * 我的订单flag
     */
    String MY_ORDER_LIST_FLAG = "my_order_list_flag";
    /**
     * At runtime only the value counts, with its exact letter case, so any lookup must match
     * "gongju.GOngJU_USER_ITEM_ID" character for character, not the field name's casing.
     */
    String GONGJU_USER_ITEM_ID = "gongju.GOngJU_USER_ITEM_ID";
    String WEI_ZHANG_ITEM_ACITVITY_FLAG = "WEI_ZHANG_ITEM_ACITVITY_FLAG";
    String AGREEMENT_URL = "agreement_URL";
    String AGREEMENT_TITLE = "agreement_TITLE";
    int VALUE_110 = 110;
    int VALUE_111 = 111;
    String SYNTHESIZED_IMAGE = "synthesizedImage";
    String SCORE_TYPE = "score_Type";
    /*推送跳转*/
    String GPUSH_PAYLOAD_ID = "gpush_payload_id";
    String GONGJU_CITYINFO = "gongju.CITYINFO_GONGJU";


    String ORDER_IDS = "order_ids";
    String USER_ORDER_IDS = "user_order_ids";

    /**
     * These keys reuse class-style names as their values, but they are still plain strings, and
     * nothing here ties them to a type.
     */
    String PHONE_INFO_BEAN = "PhoneInfoBean";

    String POSTBOX_INFO_BEAN = "PostboxInfoBean";
    String COMPANY_INFO_BEAN = "CompanyInfoBean";

    String INT_POSITION = "int.Position";
    String STRING_VALUE = "string.Value";

    String GONGJU_READ_TITLE = "gongju.read.TITLE";

    String SUBMIT_ORDER = "submitorder";


    String ZHENGXIN_JSVERSION_URL = "zhengxin.jsversion_url";
    String ZHENGXIN_JSVERSION_FLAG = "zhengxin.jsversion_flag";
    String ZHENGXIN_CONTENT_STR = "zhengxin_content_str";
    String CATEGORY_ID = "Category_Id";
    String ALBUM_ID = "Album_Id";
    String TAGS_NAME = "TAGS_NAME";
    String ZHENGXIN_USERID = "zhengxin.USERID";
    String CATEGORY_NAME = "Category_Name";
    String ZHENGXIN_LOGINNAME = "zhengxin.LOGINNAME";
    String ALBUM_TITLE = "Album_TITLE";
    String ZHENGXIN_PASSWORD = "zhengxin.PASSWORD";
    /**
     * A JavaScript expression that evaluates to the outerHTML of the document's first html
     * element, which is the whole page markup as one string.
     */
    String OUTER_HTML_SCRIPT = "document.getElementsByTagName('html')[0].outerHTML";
    String JS = "js";
    /**
     * Only a file name; the directory it is resolved against is chosen by whoever uses it.
     */
    String XZJSTIPS_FILE = "xzjstips.txt";
    String JIU_GE_QIE_TU_BITMAP = "jiu_ge_qie_tu_bitmap";
    String UPLOAD_HEAD_IMAGE="uploadheadimage";
    String JQ_TIME = "jq_time";
    String JQ_LENGTH = "jq_length";
    String JQ_ZHOUQI = "jq_zhouqi";
    String RECORD_ID_STRING_BUILDER = "record_id_string_builder";
    int CODE_409 = 409;
    String HAS_EJECT_TOOL_INDEX = "has_eject_tool_index";
    String HAS_SOUND = "has_sound";
    String MY_ORDER_STATE = "my_order_state";

    /**支付完成付款成功*/
    String ZHI_FU_CHENG_GONG = "zhi_fu_cheng_gong";

    String ACCOUNT_TITLE = "account_title";
    String ACCOUNT_ZHANGBEN_ID = "account_zhangben_id";
    String ACCOUNT_ZHANGBEN = "account_zhangben";
    String SERVICE_FEE_ONE_JM = "service_fee_one_jm";


    String VIEW_TITLE = "view.Title";

    String CLICK_TO_ENLARGE_URL = "click_to_enlarge_url"; // 点击查看大图，需要打开的url
    String CLICK_TO_ENLARGE_URL_FLAG = "click_to_enlarge_url_flag";

    String MY_CARD_QRCODE_URL = "my_card_qrcode_url"; // 我的名片页面“分享名片”二维码的url
    String MY_CARD_BEAN = "my_card_bean";
    String MY_CARD_FLAG = "MY_CARD_FLAG";

    String MY_CARD_IS_EMPTY = "my_card_is_Empty";

    String MIND_CARD_SORT_TYPE = "mind_card_sort_type";

    String MY_CARD_HEAD_PORTRAIT_URL = "my_card_head_portrait_url"; // 我的名片的头像url
    String MY_CARD_NAME = "my_card_name"; // 我的名片的姓名
    String MY_CARD_POSITION = "my_card_position"; // 我的名片的职位

    String CAR_DATA_ENTRY = "CarDataEntry"; // 车辆详情实体类
    String CAR_DATA = "car_data"; // 车辆详情
    String CARD_BEAN = "card_bean";
    String MY_USER_CARD_BEAN = "my_user_card_bean";
    String GROUP_ITEM_NAME = "group_item_name"; // 分组名称
    String GROUP_ITEM_TYPE = "group_item_type"; // 分组的类型
    String GROUP_ITEM_GROUPINGID = "group_item_groupingid"; // 分组编号
    String DEL_USER_INFO = "DelUserInfo"; // 删除用户数据
    String DEL_CONNECTION_INFO = "delconnectioninfo";
    String GET_CARD_INFO_UID = "getcardinfouid";
    String IS_MINGXI = "is_mingxi";
    String KE_CHENG_ID = "ke_Cheng_ID"; // 课程编号
    /**
     * Matches 2 to 8 characters, each an ASCII letter or a CJK ideograph in U+4E00 to U+9FA5. With
     * no anchors, String.matches() needs the whole input to fit, while Matcher.find() accepts any
     * input that contains such a run. Example: "Tom1" fails matches() but passes find() on "Tom".
     */
    String NAME_REGEX = "[a-zA-Z\\u4E00-\\u9FA5]{2,8}"; // 英文和中文，2-8
    /**
     * The * quantifier lets an empty input pass; "张三" matches, while "张三a" fails on the Latin
     * letter.
     */
    String CHINESE_ONLY_REGEX = "^[\\u4e00-\\u9fa5]*$"; // 仅中文
    String CHINESE_NAME_REGEX = "[\\u4e00-\\u9fa5]{2,8}"; // 中文
    /**
     * The same as CHINESE_NAME_REGEX with a leading ^ only. Under find() the input just has to
     * start with 2 ideographs, so "张三x" passes find() but fails matches().
     */
    String CHINESE_NAME_ANCHORED_REGEX = "^[\\u4e00-\\u9fa5]{2,8}"; // 中文
    /**
     * Takes 6 to 16 characters from ASCII letters, digits, '-', '_' and '/'; the escaped hyphen
     * stays a literal character inside the class instead of forming a range.
     */
    String ACCOUNT_REGEX = "^[A-Za-z0-9\\-_/]{6,16}";
    /**
     * Two lookaheads reject inputs made only of digits or only of letters, and then 6 to 20 ASCII
     * letters or digits are required. "abc123" passes, "123456" and "abcdef" fail, and "abc12"
     * fails on length.
     */
    String PASSWORD_REGEX = "(?!^[0-9]*$)(?!^[a-zA-Z]*$)^([a-zA-Z0-9]{6,20})$"; // 数字、字母组合 密码
    /**
     * A '1' followed by exactly 10 digits, 11 characters in all; \d in Java matches only ASCII 0-9
     * by default, so "10000000000" matches and "20000000000" does not.
     */
    String PHONE_REGEX = "[1]\\d{10}"; // 11为手机号
    String EMAIL_REGEX = "^[a-zA-Z0-9]*([-_][a-zA-Z0-9]+)*@[-_]?[a-zA-Z0-9]+([-_][a-zA-Z0-9]+)*[\\.][A-Za-z]{2,3}([\\.][A-Za-z]{2})?$"; // 邮箱匹配
    /**
     * Exactly six ASCII digits under matches(); being unanchored, find() also hits the first six
     * digits of a longer number.
     */
    String SIX_DIGIT_REGEX = "[0-9]{6}"; // 6位数字匹配
    /**
     * Has two alternatives. The 15-digit one is [1-9], 7 more digits, a month field of 00 to 12, a
     * two-character day field and 3 digits. The 18-character one is [1-9], 5 digits, a year
     * starting 1-9, the same month and day fields, 3 digits, then a digit or uppercase X. A
     * lowercase x is rejected.
     */
    String ID_CARD_REGEX = "^[1-9]\\d{7}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}$|^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9]|X)$"; // 身份证号匹配

    String MIND_CARD_SCANNER_QRCODE = "mind_card_scanner_qrcode"; // 名片扫一扫，dataString

    /**
     * The padding before '=' lies outside the literals, so it has no effect on the values.
     */
    String QR_CODE_TYPE         = "qr_code_type";
    String QR_CODE_CONTENT      = "qr_code_content";
    String QR_CODE_COLOR        = "qr_code_color";
    String QR_CODE_BG_COLOR     = "qr_code_bg_color";
    String QR_CODE_QRCODE_BEAN  = "qr_code_qrcode_bean";
    String QR_CODE_ICON_BITMAP  = "qr_code_icon_bitmap";
    String JIU_GE_QIE_TU_SHARE  = "JIU_GE_QIE_TU_SHARE";


    String GET_NOSAVE_CARD_LIST = "getnosavecardlist";

    /**
     * 请求我的名片信息
     */
    String GET_MY_CARD_INFO = "getmycardinfo";

    String SAVE_MY_IMG_VISITING_CARD_INFO = "savemyimgvisitingcardinfo";
    String GET_MY_VISITING_CARD_INFO_ENTITY = "GET_MY_VISITING_CARD_INFO_ENTITY";
    String SAVE_MY_VISITING_CARD_INFO = "savemyvisitingcardinfo";
    String GET_VISITING_CARD_ODD = "getvisitingcardodd";
    String GET_VISITING_CARD_NEWLY = "getvisitingcardnewly";
    String GET_VISITING_CARD_GROUP = "getvisitingcardgroup";
    String GET_VISITING_CARD_CITY = "getvisitingcardcity";


    String GET_VISITING_CARD_NO_GROUP = "getvisitingcardnogroup";

    String GET_VISITING_CARD_POSITION = "getvisitingcardposition";

    String WEATHER_CITY = "weather_city";
    String WEATHER_PROVINCE = "weather_province"; // 天气的省份
    String WEATHER_COUNT = "weather_count";

    /**
     * 明信片 正面和反面的url的字段
     */
    String MIND_CARD_ZM_URL = "mind_card_zm_url";
    String MIND_CARD_FM_URL = "mind_card_fm_url";

    /**
     * 我的id
     */
    String MIND_CARD_MY_ID = "mind_card_my_id";

    /**
     * 添加新人的状态
     */
    String MIND_CARD_ADD_STATE = "mind_card_add_state";
    String MIND_CARD_ADD_NEW_PERSON = "mind_card_add_new_person";
    String MIND_CARD_ADD_SCANNER = "mind_card_add_scanner";

    /**
     * 名片添加
     */
    String SAVE_VISITING_CARD_INFO = "savevisitingcardinfo";

    String GET_VISITING_CARD_INFO = "getvisitingcardinfo";

    /**
     * 保存我的分组信息或修改分组信息
     */
    String SAVE_GROUPING_INFO = "savegroupinginfo";

    /**
     * 删除分组信息
     */
    String DEL_GROUPING_INFO = "delgroupinginfo";

    /**
     * 请求分组信息
     */
    String GET_GROUPING_INFO = "getgroupinginfo";

    /**
     * 删除名片
     */
    String DEL_VISITING_CARD_INFO = "delvisitingcardinfo";

    String IS_FIRST_AFTER_INSTALL = "is_first_after_install"; // 安装后的第一次使用
    String NOT_FUGAI_CITY = "not_fugai_city";

    String MY_CARD_NAME_ID = "my_card_name_id"; // 我的名片的Id

    String GET_INVALID_MATTER_TIPS_LIST = "getInvalidMatterTipsList";
    String ADD_MATTER_TIPS = "AddMatterTips";
    String GET_MATTER_TIPS_LIST = "getMatterTipsList";
    String GET_MATTER_TIPS_INFO = "getMatterTipsInfo";
    String DELETE_MATTER_TIPS = "DeleteMatterTips";



    /**
     * Unlike the VALUE_ ints around it, VALUE_20 is the String "20", so Integer 20 and "20" are
     * never equal via equals().
     */
    String VALUE_20 = "20";
    int VALUE_101 = 101;

    /**
     * The "shebao." and "gongjijin." groups share the suffixes MOBILE, NAME, SFZ, ACCOUNT,
     * PASSWORD, USERNAME, LOGIN_URL, LOGIN_FLAG and DETAIL_BEAN; only the prefix keeps each pair
     * distinct.
     */
    String SHEBAO_MOBILE = "shebao.MOBILE";
    String SHEBAO_NAME = "shebao.NAME";
    String SHEBAO_SFZ = "shebao.SFZ";
    String SHEBAO_ACCOUNT = "shebao.ACCOUNT";
    String SHEBAO_PASSWORD = "shebao.PASSWORD";
    String SHEBAO_LOGIN_URL = "shebao.LOGIN_URL";
    String SHEBAO_GONGJU_TITLE = "shebao.SHEBAO_GONGJU_TITLE";
    String SHEBAO_DETAIL_BEAN = "shebao.DETAIL_BEAN";
    String GONGJIJIN_DETAIL_BEAN = "gongjijin.DETAIL_BEAN";
    String GONGJIJIN_LOGIN_URL = "gongjijin.LOGIN_URL";
    String GONGJIJIN_CLOSE_URL = "gongjijin.ClOSE_URL";
    String GONGJIJIN_LOGIN_FLAG = "gongjijin.LOGIN_FLAG";
    String GONGJIJIN_GET_SOCIAL_SECURITY = "gongjijin.GET_SOCIAL_SECURITY";
    String GONGJIJIN_MOBILE = "gongjijin.MOBILE";
    String GONGJIJIN_NAME = "gongjijin.NAME";
    String GONGJIJIN_SFZ = "gongjijin.SFZ";
    String GONGJIJIN_ACCOUNT = "gongjijin.ACCOUNT";
    String GONGJIJIN_PASSWORD = "gongjijin.PASSWORD";
    String SHEBAO_USERNAME = "shebao.USERNAME";
    String SHEBAO_LOGIN_FLAG = "shebao.LOGIN_FLAG";
    String GONGJIJIN_USERNAME = "gongjijin.USERNAME";
    String JIAO_FEI_XU_ZHI_AND_XIE_YI = "jiao_fei_xu_zhi_and_xie_yi";

    String WEI_ZHANG_ZI_LIAO = "WEI_ZHANG_ZI_LIAO";
    String GET_WEIZHANG_ALL = "getweizhang_all";
    String GET_WEIZHANG_WZDJ = "getweizhang_wzdj";
    String ALIPAY_WZDJ = "alipay_wzdj";
    String GONGJU_TITLE = "gongju.TITLE";
    String LOCATION_RESULT = "Location.RESULT"; // 百度定位的结果
    String LOCATION_PROVINCE = "location.province"; // 百度定位的省份
    String BAIDU_USER_WEIDU = "baidu.USER_WEIDU"; // 百度定位的纬度
    String BAIDU_USER_JINGDU = "baidu.USER_JINGDU"; // 百度定位的经度
    String BAIDU_LOCAL_TITLE = "baidu.local.title"; // 百度定位的标题
    String BAIDU_LOCAL_POI = "baidu.local.poi"; // 百度定位的标题地址
    String BAIDU_LOCAL_ORIGIN = "baidu.local_origin"; // 百度定位的起始坐标地址
    String BAIDU_LOCAL_DISTANCE = "baidu.local_distance"; // 百度定位的线路距离
    String CITY = "city"; // 城市名称

    String GONGJU_CITY_SELECT = "gongju.CITY_SELECT_GONGJU";
    String GONGJU_LOGIN_OR_DETAILS = "gongju.LOGIN_OR_DETAILS";
    String CITY_DISTRICT = "city.district";
    String OPTIONAL_PROVINCE = "optional.province";
    String OPTIONAL_CITY = "optional.city";
    String OPTIONAL_DISTRICT = "optional.district";
    String CITY_LONGITUDE = "city.longitude"; // 所在位置的经纬度
    String CITY_LATITUDE = "city.latitude"; // 所在位置的经纬度
    String CITY_QIEHUAN_FLAG = "city.QIEHUAN_FLAG"; // 标识进行切换城市
    String GONGJU_ISSHARE = "gongju.isshare";
    String GONGJU_SHARE_TITLE = "gongju.share.title";
    String GONGJU_SHARE_CONTENT = "gongju.share.content";
    String GONGJU_LINK_NEED_TOUBU = "gongju.link.need.toubu";
    String GONGJU_NEED_CITY = "gongju.NEED_CITY";
    String YEMIAN_BIAOJI = "yemian_biaoji";
    String GONGJU_URL_NOT_OPEN_URL = "gongju.url.not.open.url";
    String CAR_DETAIL_ENTITY_KDJ = "CAR_DETAIL_ENTITY_KDJ";
    String CAR_DETAIL_ENTITY_OWNERNAME = "CAR_DETAIL_ENTITY_OWNERNAME";
    String CAR_DETAIL_ENTITY_OWNERMOBILE = "CAR_DETAIL_ENTITY_OWNERMOBILE";
    String CAR_DETAIL_ENTITY_DIR_FILE_NO = "CAR_DETAIL_ENTITY_dirFileNo";
    String CAR_DETAIL_ENTITY_DIR_NO = "CAR_DETAIL_ENTITY_dirNo";


    String IS_LOCATION = "isLocation";

    String UPLOAD_OR_VIEW_PAPER_PHOTOS_FLAG = "upload_or_view_paper_photos_flag";

    /**
     * 搜索的标题
     */
    String SEARCH_NAME = "search_name";

    /**
     * 聊天时的昵称
     */
    String LUNTAN_NICHENG = "luntan.NICHENG";
    int VALUE_122 = 122;
    String TOTAL_PRICE = "total_price"; //提交的价格
    String SERVICE_FEE = "service_fee"; //服务费
    String SERVICE_FEE_JM = "service_fee_jm"; //服务费
    String REFRESH_TIME = "refresh_time"; //刷新时间
    String UP_LOAD_FILES_ENTITY = "up_load_files_entity"; //上传的实体类

    String VOLUME_SET_ENTITY = "volume_set_entity"; //音量的设置

    String GAMEUI_ORITATION = "gameui_oritation";

    String GET_USER_INFO = "GetUserInfo";

    String SHEBAO_AND_GONGJIJIN_TIPS = "SHEBAO_AND_GONGJIJIN_TIPS"; //社保和公积金的提示语
    String SHEBAO_AND_GONGJIJIN_FLAG = "SHEBAO_AND_GONGJIJIN_FLAG"; //社保和公积金的标识
    String BULK_OPERAION_FLAG = "bulk_operaion_flag";
    String MY_SORT_TYPE = "MY_SORT_TYPE";

    String CAR_DETAIL_ITEM_ENTITY = "car_detail_item_entity"; //车辆违章的实体类

    String KE_DAI_JIAO_WEI_ZHANG_NUMBER = "ke_dai_jiao_wei_zhang_number"; //可代缴的违章的数目

    String AMOUNT_REDUCTION_EXEMPTION = "AMOUNT_REDUCTION_EXEMPTION"; //减免的金额

    String CAR_WEI_ZHANG_ITEM_ENTITY = "car_wei_zhang_item_entity"; //车辆违章实体类

    String CAR_WEI_ZHANG_DAI_JIAO_ENTITY = "car_wei_zhang_dai_jiao_entity"; //代缴的实体类
    String WEI_ZHANG_ITEM_REMARK = "WEI_ZHANG_ITEM_REMARK"; //备注

    String CAR_DIYAJIA = "car.DIYAJIA";
    String ENGINE = "engine";
    String FRAME_NO = "frameno";
    String JUMP_ALL_CATEGORIES_FALG = "JUMP_ALL_CATEGORIES_FALG";
    String UPLOAD_IMG = "uploadimg";
    String OPEN_PAY_TAGS = "open_pay_tags";
    String OPEN_PAY_PAID_ALBUMS_BY_TAG = "open_pay_paid_albums_by_tag";
    String CATEGORIES_LIST = "categories_list";
    String ZHENGXIN_HELP = "zhengxin.help";
    String ADD_MY_CARD_OR_ADD_CARD = "add_my_card_or_add_card";
    String ALBUMS_LIST = "albums_list";
    String ZHENGXIN_ISCANUSE = "zhengxin.iscanuse";
    String UPLOAD = "upload";
    String GET_VISITING_CARD_LIST_INFO = "getvisitingcardlistinfo";
    String OPEN_PAY_GET_BOUGHT_ALBUMS = "open_pay_get_bought_albums";
    String GET_SMS = "getsms";
    String UPLOAD_MY_CARD_IMG = "uploadmycardimg";
    String GET_MY_VISITING_CARD_INFO = "getmyvisitingcardinfo";
    String PRE_ORDER = "pre_order";
    String GET_CARD_INFO = "getcardinfo";
    String UPLOAD_URL = "upload_url";
    String UPLOAD_IMG_TO_SERVER = "uploadimgtoserver";
    String GONGJU_SHEBAO_USER_INFO_MAP = "gongju.SHEBAO_USER_INFO_MAP";
    String SAVE_IMG_VISITING_CARD_INFO = "saveimgvisitingcardinfo";
    String UPLOAD_CARD_IMG = "uploadcardimg";
    String DISCOVER_IS_SHOW = "discover_is_show";
    String DEL_VISITING_CARD_INFO_LIST = "delvisitingcardinfolist";
    String GET_TIPS = "gettips";
    String FUGAI_CITY_FLAG = "fugai_city_flag";
    String SAVE_IMG_VISITING_CARD_INFO_LIST = "saveimgvisitingcardinfolist";
    String SAVE_BUSINESS_CARD_GROUPING_INFO = "savebusinesscardgroupinginfo";
    String VIP_ONE_MONTH_PRICE = "vip_one_month_price";
    String SAVE_BUSINESS_CARD_GROUPING_INFO_LIST = "savebusinesscardgroupinginfolist";
    /**
     * Differs from SAVE_BUSINESS_CARD_GROUPING_INFO_LIST only by a trailing 'a', so a one-letter
     * slip in either value points at the other key.
     */
    String SAVE_BUSINESS_CARD_GROUPING_INFO_LISTA = "savebusinesscardgroupinginfolista";
    String DEL_BUSINESS_CARD_GROUPING_INFO = "delbusinesscardgroupinginfo";
    String GET_DATA_FANG_AN = "get_data_fang_an";
    String DEL_BUSINESS_CARD_GROUPING_INFO_LIST = "delbusinesscardgroupinginfolist";
    String GET_BUSINESS_CARD_GROUPING_LIST = "getbusinesscardgroupinglist";
    String NETWORK_NOT_CONNECTED = "\u7f51\u7edc\u672a\u8fde\u63a5,\u8bf7\u68c0\u67e5\u7f51\u7edc!";
    String GET_BUSINESS_CITY_LIST = "getbusinesscitylist";
    String NETWORK_UNSTABLE = "\u7f51\u7edc\u4e0d\u7a33\u5b9a,\u8bf7\u7a0d\u540e\u518d\u8bd5";
    String GET_BUSINESS_POSITION_LIST = "getbusinesspositionlist";
    String PROCEEDING_ITEM_ID = "proceeding_item_id";
    String CAR_DETAILS = "car_details";
    String SAVE_ACCESS_RECORD_INFO = "saveaccessrecordinfo";
    String PROCEEDING_ITEM_CODE = "proceeding_item_code";
    String CAR_SOURE = "car_soure";
    String GET_ACCESS_RECORD_INFO = "getaccessrecordinfo";
    String PROCEEDING_ITEM_BEAN = "proceeding_item_bean";
    String SAVE_CONNECTION_INFO = "saveconnectioninfo";
    String PROCEEDING_END_DETAILS_TO_ADD = "proceeding_end_details_to_add";
    String PACEL_ENTITY = "Pacel_Entity";
    /**
     * These "car." keys follow the dotted form of CAR_DIYAJIA and CAR_CHE_PAI, while CAR_DETAILS
     * and CAR_SOURE nearby use underscores; both are just literal key text.
     */
    String CAR_PINPAI = "car.PINPAI";
    String ACCEPT_CONNECTION_INFO = "acceptconnectioninfo";
    String CAR_NIANFEN = "car.NIANFEN";
    String REFUSE_CONNECTION_INFO = "refuseconnectioninfo";
    String CAR_LICHENG = "car.LICHENG";
    String GET_CONNECTION = "getconnection";
}
