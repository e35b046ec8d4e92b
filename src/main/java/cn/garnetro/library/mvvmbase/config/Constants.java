/*
 * Gathers the library's shared constants in one interface: string keys, regular-expression
 * patterns, literal messages, file and class names, and a few int codes. Every field is implicitly
 * public, static and final, so any class can read them through the interface name, and none of
 * them can change at run time. Strings and ints set from literals are compile-time constants,
 * which javac copies into each class that reads them, so a changed value reaches a caller only
 * after that caller is recompiled. There are no methods, so nothing needs to be called in any
 * order.
 */
package cn.garnetro.library.mvvmbase.config;

/**
 * Holds only fields, so it cannot be instantiated, and a class that implements it gains the names
 * unqualified but inherits no behaviour. The fields use lowerCamelCase names even though each one
 * is a constant.
 */
public interface Constants {

    /** 微信公众号原始 ID */
    String wechatOriginId = "YOUR_WECHAT_ORIGINAL_ID";
    /** 空字符串 */
    String emptyString1 = "";
    /** 空字符串 */
    String emptyString2 = "";
    /** 空字符串 */
    String emptyString3 = "";
    /** 空字符串 */
    String emptyString4 = "";

    /**
     * Zero held as text rather than as an int, so an equals comparison only matches the exact text
     * "0" and not "00" or " 0".
     */
    String zeroString = "0";
    /**
     * Page size held as text, so arithmetic needs a parse first: Integer.parseInt(pageSizeText)
     * yields 20. Editing the literal to anything non-numeric would make that parse throw
     * NumberFormatException.
     */
    String pageSizeText = "20";

    /**
     * The dotted and underscored values from here on are plain strings compared exactly and
     * case-sensitively, so "view.Title" and "view.title" would count as different values.
     */
    String viewTitle = "view.Title";
    String stringValue = "string.Value";
    String intPosition = "int.Position";
    String recyclerviewBean = "recyclerview.Bean";
    /**
     * Anchored only at the start. String.matches and Matcher.matches still require the whole input
     * to be 6 to 16 letters, digits, hyphens, underscores or slashes, so "ab_1-/" passes and
     * "ab12" fails as too short. Matcher.find or lookingAt accept any input whose first six
     * characters qualify, such as "abcdef!!".
     */
    String passwordRegex = "^[A-Za-z0-9\\-_/]{6,16}";
    /**
     * Two alternatives, each anchored at both ends. The first is 15 digits: a non-zero digit,
     * seven digits, a month group (0 plus a digit, or 10 to 12), a day group, then three digits.
     * The second is 18 characters: a non-zero digit and five digits, a four-digit year starting 1
     * to 9, the same month and day groups, three digits, then a final digit or uppercase X. A
     * lowercase x in that last place does not match.
     */
    String idCardRegex = "^[1-9]\\d{7}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}$|^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9]|X)$";
    String emailRegex = "^[-_]?[a-zA-Z0-9]+([-_.][a-zA-Z0-9]+)*@[-_]?[a-zA-Z0-9]+([-_][a-zA-Z0-9]+)*(\\.[a-zA-Z0-9]+([-_][a-zA-Z0-9]+)*)*\\.[A-Za-z]{2,}$";
    String chineseNameRegex = "[\\u4e00-\\u9fa5]{2,8}";
    /**
     * Same range and length as chineseNameRegex but anchored at the start, so under find the run
     * must begin at the first character. Under a full match the two patterns behave alike.
     */
    String chineseNameStrictRegex = "^[\\u4e00-\\u9fa5]{2,8}";
    /**
     * Anchored at both ends with a star, so any number of characters from that range is accepted,
     * including none at all. Input containing any space, digit or Latin letter is rejected.
     */
    String chineseOnlyRegex = "^[\\u4e00-\\u9fa5]*$";
    /**
     * Two to eight characters, each either a Latin letter or a character from the same CJK range,
     * freely mixed; digits and spaces fall outside the class. Like the other unanchored patterns,
     * how strict it is depends on whether the caller uses a full match or find.
     */
    String nameRegex = "[a-zA-Z\\u4E00-\\u9FA5]{2,8}";

    /**
     * A 1 followed by ten digits, eleven characters in all. Only the first digit is fixed, so
     * "10000000000" passes. Without anchors, find also accepts a longer digit string that contains
     * such a run.
     */
    String mobileRegex = "[1]\\d{10}";
    /**
     * Exactly six digits under a full match, e.g. "123456". Being unanchored, find also accepts
     * "1234567" by matching its first six digits.
     */
    String postcodeRegex = "[0-9]{6}";
    /**
     * The two negative lookaheads reject input made only of digits or only of letters, and the
     * body then requires 6 to 20 letters or digits. "abc123" passes; "123456" and "abcdef" fail
     * the lookaheads; "abc12!" fails because the symbol falls outside the class.
     */
    String passwordStrengthRegex = "(?!^[0-9]*$)(?!^[a-zA-Z]*$)^([a-zA-Z0-9]{6,20})$";

    /**
     * "Location.RESULT" starts with a capital, unlike the lowercase "location." prefix of the next
     * two values, and that difference matters to any exact comparison.
     */
    String locationResultAction = "Location.RESULT";
    String locationProvince = "location.province";
    String locationSubject = "location.subject";
    String adCode = "ad_code";

    String cityKey = "city";
    String cityLongitude = "city.longitude";
    String cityLatitude = "city.latitude";
    String cityDistrict = "city.district";
    String cityQiehuanFlag = "city.QIEHUAN_FLAG";

    String locationMeijieLocData = "loacation.MEIJIE_LOCDATA";

    String searchName = "search_name";
    String searchHistoryLocation = "search_history_location";
    String agreementTitle = "agreement_TITLE";
    String agreementUrl = "agreement_URL";
    String isLocation = "isLocation";
    String appVersion = "1.3.3";
    /**
     * Plain int codes. As constant expressions they can be used directly as case labels in a
     * switch, and since every code in this interface has a distinct value, no two such labels
     * would clash.
     */
    int code110 = 110;
    int code111 = 111;
    int code409 = 409;
    int code101 = 101;
    int code131 = 131;

    /** JS常量文字 */
    String jsString = "js";

    String accountTitle = "account_title";
    String loginPhone = "login_phone";


    String mindCardZmUrl = "mind_card_zm_url";
    String mindCardFmUrl = "mind_card_fm_url";

    String overtimeTime = "overtime_time";
    String overtimeIsDiXin = "overtime_is_di_xin";

    String overtimeJiabanSelEntity = "overtime_jiaban_sel_entity";

    String overtimeMonthJiaban = "overtime_month_jiaban";
    String overtimeTongjiBean = "overtime_tongji_bean";
    String overtimeAddOrUpdataJiaban = "overtime_add_or_updata_jiaban";

    /** 网络断开时的提示语 */
    String networkDisconnectedMessage = "网络未连接,请检查网络!";
    /** 网络不稳定时的提示语 */
    String networkUnstableMessage = "网络不稳定,请稍后再试";

    String saveConnectionInfo = "saveconnectioninfo";
    String refreshTime = "refresh_time";
    String getVisitingCardListInfo = "getvisitingcardlistinfo";
    String getAlbumListBean = "getAlbumList_BEAN";
    String getDataFangAn = "get_data_fang_an";
    String getConnection = "getconnection";
    String getTips = "gettips";
    String getAccessRecordInfo = "getaccessrecordinfo";

    /**
     * Case is not uniform among these names: "GetUserInfo", "DelUserInfo", "AddMatterTips" and
     * "DeleteMatterTips" begin with capitals while most values are all lowercase, and string
     * comparison keeps that difference.
     */
    String getUserInfo = "GetUserInfo";
    String getMetadataList = "getMetadataList";
    String getChatRecordList = "getchatrecordlist";
    String getTagsBean = "getTagsBean";
    String getMyVisitingCardInfo = "getmyvisitingcardinfo";
    String getMyVisitingCardInfoEntity = "GET_MY_VISITING_CARD_INFO_ENTITY";
    String getVisitingCardInfo = "getvisitingcardinfo";
    String getVisitingCardOdd = "getvisitingcardodd";
    String getHomeInfo = "gethomeinfo";
    String getSms = "getsms";
    String getCardInfo = "getcardinfo";
    String getCardInfoUid = "getcardinfouid";
    String getMyCardInfo = "getmycardinfo";
    String getInvalidMatterTipsList = "getInvalidMatterTipsList";
    String getMatterTipsList = "getMatterTipsList";
    String getMatterTipsInfo = "getMatterTipsInfo";
    String getChatRecordInfoList = "getchatrecordinfolist";
    String getUnreadChatRecordInfoList = "getunreadchatrecordinfolist";
    String uploadHeadImage = "uploadheadimage";
    String myUploadHeadImage = "myuploadheadimage";
    String uploadMyCardImg = "uploadmycardimg";
    String uploadCardImg = "uploadcardimg";
    String uploadImg = "uploadimg";
    String uploadImgToServer = "uploadimgtoserver";
    String addChatRecord = "addchatrecord";
    String addMatterTips = "AddMatterTips";
    String deleteMatterTips = "DeleteMatterTips";
    String saveMyImgVisitingCardInfo = "savemyimgvisitingcardinfo";
    String saveImgVisitingCardInfo = "saveimgvisitingcardinfo";
    String saveImgVisitingCardInfoList = "saveimgvisitingcardinfolist";
    String saveMyVisitingCardInfo = "savemyvisitingcardinfo";
    String saveVisitingCardInfo = "savevisitingcardinfo";
    String saveAccessRecordInfo = "saveaccessrecordinfo";
    String delUserInfo = "DelUserInfo";
    String delVisitingCardInfo = "delvisitingcardinfo";
    String delVisitingCardInfoList = "delvisitingcardinfolist";
    String delConnectionInfo = "delconnectioninfo";
    String acceptConnectionInfo = "acceptconnectioninfo";
    String refuseConnectionInfo = "refuseconnectioninfo";
    String getVisitingCardGroup = "getvisitingcardgroup";
    String getVisitingCardPosition = "getvisitingcardposition";
    String getVisitingCardCity = "getvisitingcardcity";
    String getVisitingCardNewly = "getvisitingcardnewly";
    String getVisitingCardNoGroup = "getvisitingcardnogroup";
    String saveGroupingInfo = "savegroupinginfo";
    String getGroupingInfo = "getgroupinginfo";
    String delGroupingInfo = "delgroupinginfo";
    String getBusinessCityList = "getbusinesscitylist";
    String getBusinessPositionList = "getbusinesspositionlist";
    String getBusinessCardGroupingList = "getbusinesscardgroupinglist";
    String saveBusinessCardGroupingInfo = "savebusinesscardgroupinginfo";
    String saveBusinessCardGroupingInfoList = "savebusinesscardgroupinginfolist";
    String saveBusinessCardGroupingInfoListA = "savebusinesscardgroupinginfolista";
    String delBusinessCardGroupingInfo = "delbusinesscardgroupinginfo";
    String delBusinessCardGroupingInfoList = "delbusinesscardgroupinginfolist";
    String getNoSaveCardList = "getnosavecardlist";
    String positionKey = "position";
    String accountZhangben = "account_zhangben";
    String accountZhangbenId = "account_zhangben_id";
    String categoryBean = "category_bean";
    String carType = "car_type";
    String engine = "engine";
    String frameNo = "frameno";
    String huaweiChannel = "huawei";
    String mindCardAddScanner = "mind_card_add_scanner";
    String mindCardAddNewPerson = "mind_card_add_new_person";
    String mindCardSortType = "mind_card_sort_type";
    String weiZhangZiLiao = "WEI_ZHANG_ZI_LIAO";
    String weiZhangItemRemark = "WEI_ZHANG_ITEM_REMARK";
    String weiZhangTime = "WEI_ZHANG_TIME";
    String isMingxi = "is_mingxi";
    String baiduUserWeidu = "baidu.USER_WEIDU";
    String baiduUserJingdu = "baidu.USER_JINGDU";
    String baiduLine = "baidu.Line";
    String baiduLocalOrigin = "baidu.local_origin";
    String baiduLocalDistance = "baidu.local_distance";
    String baiduLocalPoi = "baidu.local.poi";
    String baiduLocalTitle = "baidu.local.title";
    String chaWeiZhangFlag = "cha_wei_zhang_flag";
    String scoreType = "score_Type";
    String keDaiJiaoWeiZhangNumber = "ke_dai_jiao_wei_zhang_number";
    String jqLength = "jq_length";
    String jqZhouqi = "jq_zhouqi";
    String jqTime = "jq_time";
    String bulkOperationFlag = "bulk_operaion_flag";
    String mindCardAddState = "mind_card_add_state";
    String mindCardMyId = "mind_card_my_id";
    String cardBean = "card_bean";
    String carImageUrl = "car.IMAGE_URL";
    String carDetailItemEntity = "car_detail_item_entity";
    String carCid = "car_cid";
    String carSid = "car_sid";
    String carBid = "car_bid";
    String carName = "car_name";
    String carDate = "car_date";
    String carSoure = "car_soure";
    String carData = "car_data";
    String carDetails = "car_details";
    String carModel = "car.MODEL";
    String carLicheng = "car.LICHENG";
    String carPinpai = "car.PINPAI";
    String carDiyajia = "car.DIYAJIA";
    String carGuzhiType = "car.GUZHI_TYPE";
    String carBrandName = "car_brand_name";
    String carSeriesName = "car_series_name";
    String carNianfenKey = "car.NIANFEN";
    String carChePai = "car.che_pai";
    String carZhuXinXiEntity = "car_zhu_xin_xi_entity";
    String carDetailEntityKdj = "CAR_DETAIL_ENTITY_KDJ";
    String carDetailEntityOwnerName = "CAR_DETAIL_ENTITY_OWNERNAME";
    String carDetailEntityDirFileNo = "CAR_DETAIL_ENTITY_dirFileNo";
    String carDetailEntityDirNo = "CAR_DETAIL_ENTITY_dirNo";
    String carDetailEntityOwnerMobile = "CAR_DETAIL_ENTITY_OWNERMOBILE";
    String carDataEntryName = "CarDataEntry";
    String weatherCity = "weather_city";
    String weatherProvince = "weather_province";
    String weatherCount = "weather_count";
    String carWeiZhangItemEntity = "car_wei_zhang_item_entity";
    String carWeiZhangDaiJiaoEntity = "car_wei_zhang_dai_jiao_entity";
    String tagsName = "TAGS_NAME";
    String categoryName = "Category_Name";
    String categoryId = "Category_Id";
    String albumTitle = "Album_TITLE";
    String albumId = "Album_Id";
    String getuiClickNotification = "getui.click_notification";
    String gpushPayloadId = "gpush_payload_id";
    String gpushProductId = "gpush_product_id";
    String gpushCodeId = "gpush.code_id";

    String weiZhangItemActivityFlag = "WEI_ZHANG_ITEM_ACITVITY_FLAG";
    String zidingShoucangList = "ziding_shoucang_list";
    String zidingShoucang = "ziding_shoucang";
    String zidingShoucangId = "ziding_shoucang_id";
    String zidingLikeList = "ziding_like_list";
    String zidingLike = "ziding_like";
    String zidingIsLike = "ziding_is_like";
    String categoriesList = "categories_list";
    String jumpCategoriesFlag = "JUMP_CATEGORIES_FALG";
    String jumpAllCategoriesFlag = "JUMP_ALL_CATEGORIES_FALG";
    String jumpCategoriesChildFlag = "JUMP_CATEGORIES_CHILD_FALG";
    String xianShiFaDongJi = "xian_shi_fa_dong_ji";
    String materialImageUrl = "material.IMAGEURL";
    String mindCardScannerQrcode = "mind_card_scanner_qrcode";
    String keChengId = "ke_Cheng_ID";
    String albumsList = "albums_list";
    String yemianBiaoji = "yemian_biaoji";
    String pacelEntity = "Pacel_Entity";
    String companyInfoBean = "CompanyInfoBean";
    String phoneInfoBean = "PhoneInfoBean";
    String postboxInfoBean = "PostboxInfoBean";
    String qrCodeContent = "qr_code_content";
    String qrCodeBgLogo = "qr_code_bg_logo";
    String qrCodeBgColor = "qr_code_bg_color";
    String qrCodeColor = "qr_code_color";
    String qrCodeQrcodeBean = "qr_code_qrcode_bean";
    String qrCodeType = "qr_code_type";
    String jiuGeQieTuBitmap = "jiu_ge_qie_tu_bitmap";
    String jiuGeQieTuShare = "JIU_GE_QIE_TU_SHARE";
    String synthesizedImage = "synthesizedImage";
    String qrCodeIconBitmap = "qr_code_icon_bitmap";
    String loanId = "loan.ID";
    String loanTitle = "loan.TITLE";
    String loanUrl = "loan.URL";
    String creditCardTitle = "creditcard.TITLE";
    String creditCardUrl = "creditcard.URL";
    String creditLinkTitle = "credit.link_title";
    String creditLinkUrl = "credit.link_url";
    String creditLinkRightTitle = "credit.link_right_title";
    String homeViewPagerUrl = "homeviewpager.URL";
    String helpLoanType = "helploan.LEIXING";
    String helpLoanFangchan = "helploan.FANGCHAN";
    String helpLoanDiya = "helploan.DIYA";
    String helpLoanBaoxian = "helploan.BAOXIAN";
    String helpLoanSiche = "helploan.SICHE";
    String helpLoanZhiye = "helploan.ZHIYE";
    String helpLoanNumber = "helploan.NUMBER";
    String helpLoanAge = "helploan.AGE";
    String helpLoanIsVip = "helploan.ISVIP";
    String helpLoanQ = "helploan.Q";
    String helpLoanTs = "helploan.TS";
    String helpLoanCity = "helploan.CITY";
    String helpLoanCreditCard = "helploan.CREDITCARD";
    String currentLoanScreen = "CurrentLoanScreen";
    String mineScreen = "MineScreen";
    String datePicker = "datepicker";
    String luntanNicheng = "luntan.NICHENG";
    String kuaidiDanhao = "kuaidi.DANHAO";
    String expressCompanyName = "express.COMPANY_NAME";
    String userOrderIds = "user_order_ids";
    String orderIds = "order_ids";
    String recordIdList = "record_id_list";
    String recordIdStringBuilder = "record_id_string_builder";
    String gongjijinPassword = "gongjijin.PASSWORD";
    String gongjijinMobile = "gongjijin.MOBILE";
    String gongjijinAccount = "gongjijin.ACCOUNT";
    String gongjijinName = "gongjijin.NAME";
    String gongjijinUserId = "gongjijin.USERID";
    String gongjijinLoginFlag = "gongjijin.LOGIN_FLAG";
    String gongjijinSfz = "gongjijin.SFZ";
    String gongjijinUsername = "gongjijin.USERNAME";
    String gongjijinDetailUrl = "gongjijin.DETAIL_URL";
    String gongjijinDetailTime = "gongjijin.DETAIL_TIME";
    String gongjijinGetSocialSecurity = "gongjijin.GET_SOCIAL_SECURITY";
    String gongjijinDetailBean = "gongjijin.DETAIL_BEAN";
    String gongjijinLoginUrl = "gongjijin.LOGIN_URL";
    String gongjijinCloseUrl = "gongjijin.ClOSE_URL";
    /**
     * Uses the intent.action.NAME form, unlike the dotted keys around it. The text must match
     * exactly wherever the same action string is compared; the same applies to shebaoLoginAction
     * further down.
     */
    String gongjijinLoginAction = "intent.action.GONGJIJIN_LOGIN";
    String shebaoPassword = "shebao.PASSWORD";
    String shebaoMobile = "shebao.MOBILE";
    String shebaoAccount = "shebao.ACCOUNT";
    String shebaoUsername = "shebao.USERNAME";
    String shebaoName = "shebao.NAME";
    String shebaoSfz = "shebao.SFZ";
    String shebaoDetailTime = "shebao.DETAIL_TIME";
    String shebaoDetailUrl = "shebao.DETAIL_URL";
    String shebaoDetailBean = "shebao.DETAIL_BEAN";
    String shebaoLoginFlag = "shebao.LOGIN_FLAG";
    String shebaoLoginUrl = "shebao.LOGIN_URL";
    String shebaoLoginAction = "intent.action.SHEBAO_LOGIN";
    String shebaoAndGongjijinFlag = "SHEBAO_AND_GONGJIJIN_FLAG";
    String shebaoAndGongjijinTips = "SHEBAO_AND_GONGJIJIN_TIPS";
    /**
     * Fully qualified class names kept as text, which the compiler cannot check. Renaming or
     * moving either class leaves the string stale until it is edited by hand, and loading by name
     * would then fail with ClassNotFoundException.
     */
    String shebaoLoginActivityClassName = "cn.garnetro.rongxie.rx99dai.activity.shebaonew.SheBaoLoginActivity";
    String chatActivityClassName = "com.hyphenate.helpdesk.easeui.ui.BaseChatActivity";

    String shebaoGongjuTitle = "shebao.SHEBAO_GONGJU_TITLE";
    String gongjuUrl = "gongju.URL";
    String gongjuNeedCity = "gongju.NEED_CITY";
    String gongjuNeedJs = "gongju.need_js";
    String gongjuHasJs = "gongju.has_js";
    String gongjuTitle = "gongju.TITLE";
    String gongjuFlag = "gongju.GONGJU_FLAG";
    String gongjuLoginOrDetails = "gongju.LOGIN_OR_DETAILS";
    String gongjuShareTitle = "gongju.share.title";
    String gongjuShareContent = "gongju.share.content";
    String gongjuIsShare = "gongju.isshare";
    String gongjuLinkNeedToubu = "gongju.link.need.toubu";
    String gongjuGongjuAdd = "gongju.GONGJU_ADD";
    String gongjuUserItemId = "gongju.GOngJU_USER_ITEM_ID";
    String gongjuShebaoUserInfoMap = "gongju.SHEBAO_USER_INFO_MAP";
    String gongjuCityInfo = "gongju.CITYINFO_GONGJU";
    String gongjuCitySelectGongju = "gongju.CITY_SELECT_GONGJU";
    String gongjuReadTitle = "gongju.read.TITLE";
    String gongjuNotOpenUrl = "gongju.url.not.open.url";
    String zhengxinJsVersion = "zhengxin_js_version";
    String zhengxinJsVersionFlag = "zhengxin.jsversion_flag";
    String zhengxinCodeFlag = "zhengxin_code_flag";
    String zhengxinCodeJump = "zhengxin_code_jump";
    String zhengxinJsVersionUrl = "zhengxin.jsversion_url";
    String zhengxinUserId = "zhengxin.USERID";
    String zhengxinLoginName = "zhengxin.LOGINNAME";
    String zhengxinPassword = "zhengxin.PASSWORD";
    String zhengxinHelp = "zhengxin.help";

    String zhengxinIsCanUse = "zhengxin.iscanuse";

    String sucJump = "suc_jump";
    String sanfangOpenid = "sanfang.openid";
    String sanfangUserName = "sanfang.user_name";
    String sanfangIconUrl = "sanfang.icon_url";
    String sanfangGender = "sanfang.gender";
    String sanfangUnionid = "sanfang.unionid";
    String sanfangUid = "sanfang.uid";
    String gameuiOritation = "gameui_oritation";
    String densityDpi = "densitydpi";
    String keyShiwuDisplayAd = "key_shiwu_display_ad";
    String keyLastShiwuDate = "key_last_shiwu_date";
    String keyLastShiwuCount = "key_last_shiwu_count";
    String myOrderState = "my_order_state";
    String myOrderListEntity = "my_order_list_entivy";
    String myOrderListFlag = "my_order_list_flag";
    String totalPrice = "total_price";
    String serviceFee = "service_fee";
    String idPhotoHistory = "id_photo_history";
    String myCardIsEmpty = "my_card_is_Empty";
    String myCardFlag = "MY_CARD_FLAG";
    String myCardPosition = "my_card_position";
    String myCardName = "my_card_name";
    String myCardNameId = "my_card_name_id";
    String myCardHeadPortraitUrl = "my_card_head_portrait_url";
    String myCardBean = "my_card_bean";
    String myCardQrcodeUrl = "my_card_qrcode_url";
    String myUserCardBean = "my_user_card_bean";
    String addMyCardOrAddCard = "add_my_card_or_add_card";

    /**
     * File names with a .txt extension rather than keys. They carry no directory, so where the
     * file lives depends on whatever path they are joined with.
     */
    String xzjstipsFile = "xzjstips.txt";
    String ssdidsFile = "ssdids.txt";
    String iloanUserFile = "iloanuser.txt";
    String zhiFuChengGong = "zhi_fu_cheng_gong";
    String jiaoFeiXuZhiAndXieYi = "jiao_fei_xu_zhi_and_xie_yi";

    String curloanProductId = "curloan.product_id";
    String optionalLatitude = "optional.latitude";
    String optionalLongitude = "optional.longitude";
    String optionalProvince = "optional.province";
    String optionalCity = "optional.city";
    String optionalDistrict = "optional.district";
    String proceedingEndDetailsToAdd = "proceeding_end_details_to_add";
    String xykBankId = "xyk.bank_id";
    String xykBankName = "xyk.bank_name";
    String xykZhutiCard = "xyk.zhuti_card";

    String mySortType = "MY_SORT_TYPE";
    String volumeSetEntity = "volume_set_entity";
    String openPayGetBoughtAlbums = "open_pay_get_bought_albums";
    String openPayPaidAlbumsByTag = "open_pay_paid_albums_by_tag";
    String openPayTags = "open_pay_tags";

    String upLoadFiles = "up_load_files";
    String upLoadFilesEntity = "up_load_files_entity";
    String uploadOrViewPaperPhotosFlag = "upload_or_view_paper_photos_flag";
    String clickToEnlargeUrl = "click_to_enlarge_url";
    String clickToEnlargeUrlFlag = "click_to_enlarge_url_flag";
    String groupItemName = "group_item_name";
    String groupItemType = "group_item_type";
    String groupItemGroupingId = "group_item_groupingid";
    String notFugaiCity = "not_fugai_city";
    String alteamFlag = "alteam_falg";
    String fugaiCityFlag = "fugai_city_flag";
    String getAccessUrl = "get_access_url";
    /**
     * A JavaScript expression rather than a key. Evaluated in a page, it returns the outerHTML of
     * the first html element, which is the whole document's markup as one string. Its single
     * quotes let it sit inside a Java string without escaping.
     */
    String getOuterHtmlScript = "document.getElementsByTagName('html')[0].outerHTML";
    String zhengxinContentStr = "zhengxin_content_str";
    String vipOneMonthPrice = "vip_one_month_price";
    String appShortName = "99dai";
    String customerServiceName = "示例客服";
    String phoneNumber = "PHONENUMBER";
    /**
     * Script file names that include the .js extension in each value, unlike the bare "js" word
     * held in jsString.
     */
    String tianqiSsDkJs = "tianqi_ss_dk.js";
    String tianqiDwDkJs = "tianqi_dw_dk.js";
    String tianqiDwXzJs = "tianqi_dw_xz.js";

    /**
     * Channel names keep their mixed case and underscores exactly, so "BD_BTSSZD" and "bd_btsszd"
     * would be different strings.
     */
    String baiduYingyongChannel = "Baiduyingyong";
    String ppzhushouChannel = "ppzhushou";
    String baiduSousuoChannel = "BaiduSousuo";
    String bdBtsszdChannel = "BD_BTSSZD";
    String bdxxl2Channel = "BDXXL_2";
    String channelId = "channel_id";
    String channelTitle = "channel_title";

    String uploadUrl = "upload_url";
    /**
     * Another int code placed among the string keys. Like code122 below, it can serve as a switch
     * case label and differs from every other code here.
     */
    int code132 = 132;
    String hasSound = "has_sound";
    String proceedingItemBean = "proceeding_item_bean";
    String proceedingItemId = "proceeding_item_id";
    String proceedingItemCode = "proceeding_item_code";
    int code122 = 122;
}
