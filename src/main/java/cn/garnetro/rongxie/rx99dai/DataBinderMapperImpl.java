package cn.garnetro.rongxie.rx99dai;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYAPPGUIDE = 1;

  private static final int LAYOUT_ACTIVITYGESTURELOGIN = 2;

  private static final int LAYOUT_ACTIVITYFORGETGESTURE = 3;

  private static final int LAYOUT_ACTIVITYSETTINGGESTURE = 4;

  private static final int LAYOUT_ACTIVITYSEARCH = 5;

  private static final int LAYOUT_ACTIVITYSEARCHRESULT = 6;

  private static final int LAYOUT_ACTIVITYSEARCHCITY = 7;

  private static final int LAYOUT_ACTIVITYLOCATION = 8;

  private static final int LAYOUT_ACTWEATHERDETAILS = 9;

  private static final int LAYOUT_ACTIVITYWEATHERTITLE = 10;

  private static final int LAYOUT_ACTBANK = 11;

  private static final int LAYOUT_ACTKUAIDICHAXUN = 12;

  private static final int LAYOUT_ACTKUAIDIDETAIL = 13;

  private static final int LAYOUT_ACTKUAIDIGONGSI = 14;

  private static final int LAYOUT_ACTMSGMANAGER = 15;

  private static final int LAYOUT_TITLEBARBINDING = 16;

  private static final int LAYOUT_ACTXIAOXITONGZHI = 17;

  private static final int LAYOUT_ACTUSERDETALS = 18;

  private static final int LAYOUT_ACTZJCXKY = 19;

  private static final int LAYOUT_ACTIVITYZJCLOGIN = 20;

  private static final int LAYOUT_ACTIVITYCATEGORYUTIL = 21;

  private static final int LAYOUT_ACTIVITYMINEUTILEDIT = 22;

  private static final int LAYOUT_ACTIVITYUTILSCONTAINER = 23;

  private static final int LAYOUT_ACTIVITYFILEDETAIL = 24;

  private static final int LAYOUT_ACTIVITYMOVE = 25;

  private static final int LAYOUT_ACTIVITYRICHEDIT = 26;

  private static final int LAYOUT_ACTIVITYSHOWBIGIMAGE = 27;

  private static final int LAYOUT_FRAGMENTSHENGHUOGAI = 28;

  private static final int LAYOUT_FRAGZHUSHOU = 29;

  private static final int LAYOUT_FRAGMENTMINE = 30;

  private static final int LAYOUT_ACTGONGJULINK = 31;

  private static final int LAYOUT_ACTWEATHERNEWDETAIL = 32;

  private static final int LAYOUT_ACTIVITYBOTTOMNEWV2 = 33;

  private static final int LAYOUT_ACTIVITYNINEPIC = 34;

  private static final int LAYOUT_ACTIVITYMAIN = 35;

  private static final int LAYOUT_ACTIVITYBOTTOMNEW = 36;

  private static final int LAYOUT_FRAGMENTHOMEGAI = 37;

  private static final int LAYOUT_LAYOUTPROGRESSWHEEL = 38;

  private static final int LAYOUT_ACTIVITYUSERSUGGEST = 39;

  private static final int LAYOUT_ACTIVITYEXPRESSDETAIL = 40;

  private static final int LAYOUT_ACTIVITYEXPRESSHOME = 41;

  private static final int LAYOUT_ACTIVITYEXPRESSRECORD = 42;

  private static final int LAYOUT_ACTIVITYGONGJIJINTIP = 43;

  private static final int LAYOUT_ACTIVITYZHENGXINTIP = 44;

  private static final int LAYOUT_DIALOGLAYOUTTOOLINDEX = 45;

  private static final int LAYOUT_ITEMEXPRESSDETAILPROCESS = 46;

  private static final int LAYOUT_ITEMEXPRESSHOME = 47;

  private static final int LAYOUT_ITEMEXPRESSRECORD = 48;

  private static final int LAYOUT_LAYOUTEXPRESSDETAILFOOTER = 49;

  private static final int LAYOUT_LAYOUTEXPRESSDETAILHEADER = 50;

  private static final int LAYOUT_LAYOUTEXPRESSHOMEEMPTY = 51;

  private static final int LAYOUT_LAYOUTEXPRESSHOMEFOOTER = 52;

  private static final int LAYOUT_ACTIVITYOVERRIDEURL = 53;

  private static final int LAYOUT_TITLEBARBACK = 54;

  private static final int LAYOUT_ACTIVITYRECENTUSE = 55;

  private static final int LAYOUT_ACTIVITYCOOKMENULIST = 56;

  private static final int LAYOUT_ACTIVITYLIANXIKEFU = 57;

  private static final int LAYOUT_ACTIVITYNEWLOCATION = 58;

  private static final int LAYOUT_LAYOUTWEATHERITEM = 59;

  private static final int LAYOUT_LAYOUTITEMVOICESEARCH = 60;

  private static final int LAYOUT_TITLEBARBACK2 = 61;

  private static final int LAYOUT_ACTCEZAOYIN = 62;

  private static final int LAYOUT_TITLEBARBACKBLACK = 63;

  private static final int LAYOUT_ACTIVITYCOURSELIKES = 64;

  private static final int LAYOUT_ACTIVITYPASSWORD = 65;

  private static final int LAYOUT_ACTEDITPASSWORD = 66;

  private static final int LAYOUT_ACTSEARCHACCOUNT = 67;

  private static final int LAYOUT_ACTWRITEPASSWORD = 68;

  private static final int LAYOUT_ACTPASSWORDAUXILIARY = 69;

  private static final int LAYOUT_ACTPASSWORDLIST = 70;

  private static final int LAYOUT_ACTACCOUNTSHARE = 71;

  private static final int LAYOUT_ACTADDACCOUNTBOOK = 72;

  private static final int LAYOUT_ACTADDCATEGORY = 73;

  private static final int LAYOUT_ACTALLCATEGORY = 74;

  private static final int LAYOUT_ACTBUYVIP = 75;

  private static final int LAYOUT_ACTCALENDAR = 76;

  private static final int LAYOUT_ACTCATEGORYSETTING = 77;

  private static final int LAYOUT_ACTFOLDINGTREND = 78;

  private static final int LAYOUT_ACTIMPORTEXCEL = 79;

  private static final int LAYOUT_ACTINVITATION = 80;

  private static final int LAYOUT_ACTNOTIFI = 81;

  private static final int LAYOUT_ACTPAY = 82;

  private static final int LAYOUT_ACTSUGGESTION = 83;

  private static final int LAYOUT_ACTTEMPLATE = 84;

  private static final int LAYOUT_ACTVIPINTRPDUCE = 85;

  private static final int LAYOUT_ACTWRITEBOOK = 86;

  private static final int LAYOUT_ACTIVITYACCOUNTEDIT = 87;

  private static final int LAYOUT_ACTIVITYACCOUNTHOME = 88;

  private static final int LAYOUT_ACTIVITYACCOUNTLIST = 89;

  private static final int LAYOUT_ACTIVITYACCOUNTTONGJI = 90;

  private static final int LAYOUT_ACTIVITYANACCOUNT = 91;

  private static final int LAYOUT_ACTIVITYBOOKKEEP = 92;

  private static final int LAYOUT_ACTIVITYINPUT = 93;

  private static final int LAYOUT_ACTIVITYLEIXINGTYPE = 94;

  private static final int LAYOUT_ACTIVITYSELFDEFINEDEDIT = 95;

  private static final int LAYOUT_FRAGBOOKKEEPSTATISTIC = 96;

  private static final int LAYOUT_FRAGEXPENDITURE = 97;

  private static final int LAYOUT_FRAGSELECTCATEGORY = 98;

  private static final int LAYOUT_FRAGSTATICS = 99;

  private static final int LAYOUT_FRAGMENTACCOUNTMODEL = 100;

  private static final int LAYOUT_FRAGMENTANACCOUNT = 101;

  private static final int LAYOUT_FRAGMENTBAOXIAN = 102;

  private static final int LAYOUT_FRAGMENTBAOXIANWODE = 103;

  private static final int LAYOUT_FRAGMENTCATEGORY = 104;

  private static final int LAYOUT_LAYOUTACOUNTMODELHEADER = 105;

  private static final int LAYOUT_ACTCARMODEL = 106;

  private static final int LAYOUT_ACTCHEDIYA = 107;

  private static final int LAYOUT_ACTIVITYADDBINDLICENSE = 108;

  private static final int LAYOUT_ACTIVITYBINGLICENSE = 109;

  private static final int LAYOUT_ACTIVITYCERTIFICATESPHOTO = 110;

  private static final int LAYOUT_ACTIVITYCHEZHUXINXI = 111;

  private static final int LAYOUT_ACTIVITYHISTORYRECORDS = 112;

  private static final int LAYOUT_ACTIVITYLICENSEDETAIL = 113;

  private static final int LAYOUT_ACTIVITYLISTLICENSE = 114;

  private static final int LAYOUT_ACTIVITYRECHARGE = 115;

  private static final int LAYOUT_ACTIVITYRECHARGERECORD = 116;

  private static final int LAYOUT_ACTIVITYWEIZHANGITEM = 117;

  private static final int LAYOUT_ACTIVITYWEIZHANGJIAOFEI = 118;

  private static final int LAYOUT_DIALOGRECCOUNTADDIAPLAY = 119;

  private static final int LAYOUT_FRAGQICHEXIN = 120;

  private static final int LAYOUT_ACTIVITYLOANPRODUCT = 121;

  private static final int LAYOUT_ACTIVITYGONGJIJINNEWLOGIN = 122;

  private static final int LAYOUT_ACTIVITYGONGJUUSERLIST = 123;

  private static final int LAYOUT_ACTIVITYTIPSGONGJU = 124;

  private static final int LAYOUT_ACTIVITYGUAHUAJIAOZHENG = 125;

  private static final int LAYOUT_ACTIVITYXINGZUOHOME = 126;

  private static final int LAYOUT_ACTIVITYXINGZUOSHEZHI = 127;

  private static final int LAYOUT_FRAGMENTXINGZUO = 128;

  private static final int LAYOUT_ACTIVITYCONSTELLATIONCHOICE = 129;

  private static final int LAYOUT_ACTIVITYBLOODTYPEPASSWORD = 130;

  private static final int LAYOUT_ACTIVITYADDHOUSE = 131;

  private static final int LAYOUT_ACTIVITYADDOTHERASSETSACTIVITY = 132;

  private static final int LAYOUT_ACTIVITYADDASSETS = 133;

  private static final int LAYOUT_ACTIVITYHOUSEDETAIL = 134;

  private static final int LAYOUT_ACTIVITYLISTHOUSEASSETS = 135;

  private static final int LAYOUT_ACTIVITYOTHERASSETSDETAIL = 136;

  private static final int LAYOUT_ACTACCOUNTDETAIL = 137;

  private static final int LAYOUT_ACTIVITYALTEAMLIKES = 138;

  private static final int LAYOUT_ACTIVITYXIMAALTEAMDOWNLOADALBUMS = 139;

  private static final int LAYOUT_ACTIVITYXIMACATEGORYLISTINGS = 140;

  private static final int LAYOUT_ACTIVITYXIMATOP = 141;

  private static final int LAYOUT_ACTIVITYXMALBUMBROWSE = 142;

  private static final int LAYOUT_ACTIVITYXMALBUMLIST = 143;

  private static final int LAYOUT_ACTIVITYXMMUSICPLAY = 144;

  private static final int LAYOUT_ACTIVITYXMONECLICKLISTEN = 145;

  private static final int LAYOUT_ACTIVITYXMSEARCH = 146;

  private static final int LAYOUT_FRAGMENTCATEGORYLISTINGS = 147;

  private static final int LAYOUT_FRAGMENTXIMATOPFREEORPAID = 148;

  private static final int LAYOUT_FRAGMENTXMANNOUNERLIST = 149;

  private static final int LAYOUT_FRAGMENTXMHOTSEARCH = 150;

  private static final int LAYOUT_FRAGMENTXMINTROTRACKLIST = 151;

  private static final int LAYOUT_FRAGMENTXMSEARCHCONTENT = 152;

  private static final int LAYOUT_FRAGMENTXMSEARCHLIST = 153;

  private static final int LAYOUT_ACTIVITYALTEAM = 154;

  private static final int LAYOUT_ACTIVITYXIMALAYAHOME = 155;

  private static final int LAYOUT_ACTIVITYXIMAPLAYHISTORYLIST = 156;

  private static final int LAYOUT_ACTIVITYXIMAPURCHASED = 157;

  private static final int LAYOUT_ACTIVITYXMANNOUNCERBROWSE = 158;

  private static final int LAYOUT_ACTIVITYXMANNOUNCERMORE = 159;

  private static final int LAYOUT_ACTIVITYXMBATCHDOWNLOAD = 160;

  private static final int LAYOUT_ACTIVITYXMCHOICETRACKSPAY = 161;

  private static final int LAYOUT_ACTIVITYXMONECLICKLISTENMUSIC = 162;

  private static final int LAYOUT_ACTIVITYXMPAYBOUTIQUE = 163;

  private static final int LAYOUT_ACTIVITYXMPAYUI = 164;

  private static final int LAYOUT_FRAGMENTALTEAM = 165;

  private static final int LAYOUT_FRAGMENTXIMATOP = 166;

  private static final int LAYOUT_FRAGMENTXMTRACKLIST = 167;

  private static final int LAYOUT_FRAGMENTXMLYSEARCH = 168;

  private static final int LAYOUT_ACTIVITYCURLOANDETAIL = 169;

  private static final int LAYOUT_FRAGMENTCURRENTLOAN = 170;

  private static final int LAYOUT_CURRENTSORTTITLENEW = 171;

  private static final int LAYOUT_ACTIVITYSHEBAOTIP = 172;

  private static final int LAYOUT_ACTIVITYSOUDIANTONG = 173;

  private static final int LAYOUT_ACTIVITYJINGZI = 174;

  private static final int LAYOUT_ACTIVITYWANGSUCESHI = 175;

  private static final int LAYOUT_ACTIVITYSHUIPINYI = 176;

  private static final int LAYOUT_ACTIVITYSYMPTOM = 177;

  private static final int LAYOUT_ACTIVITYPERIODSETTING = 178;

  private static final int LAYOUT_ADAPTERDOWNLOADING = 179;

  private static final int LAYOUT_ACTIVITYCOURSEDOWNLOAD = 180;

  private static final int LAYOUT_ACTIVITYCOURSEDOWNLOADDETAILS = 181;

  private static final int LAYOUT_ACTALLCOURSECLASSIFICATION = 182;

  private static final int LAYOUT_FRAGCOURSEINTRODUCE = 183;

  private static final int LAYOUT_FRAGCOURSEHOTWORDS = 184;

  private static final int LAYOUT_FRAGCOURSESEARCHLIST = 185;

  private static final int LAYOUT_FRAGCOURSETRACKLIST = 186;

  private static final int LAYOUT_FRAGMENTCOURSEHOME = 187;

  private static final int LAYOUT_ACTCOURSECLASSIFICATION = 188;

  private static final int LAYOUT_ACTCOURSEDETAIL = 189;

  private static final int LAYOUT_ACTCOURSESEARCH = 190;

  private static final int LAYOUT_ACTFULLACTIVITY = 191;

  private static final int LAYOUT_ACTIVITYCOURSEMYSTUDY = 192;

  private static final int LAYOUT_ACTIVITYCOURSEPLAYHISTORY = 193;

  private static final int LAYOUT_ACTIVITYCOURSEVIDEOPLAY = 194;

  private static final int LAYOUT_ACTIVITYDOWNLOADINGCOURSE = 195;

  private static final int LAYOUT_FRAGCOURSECONTENTITEM = 196;

  private static final int LAYOUT_FRAGMENTCOURSELIKES = 197;

  private static final int LAYOUT_FRAGQICHEXININNER1 = 198;

  private static final int LAYOUT_FRAGQICHEINNER2 = 199;

  private static final int LAYOUT_FRAGMENGCLASSFICATION = 200;

  private static final int LAYOUT_FRAGMENTLATELY = 201;

  private static final int LAYOUT_ACTADDCAR = 202;

  private static final int LAYOUT_ACTQICHEDETAILS = 203;

  private static final int LAYOUT_ACTQICHEGUZHI = 204;

  private static final int LAYOUT_ACTVIOLATIONINQUIRY = 205;

  private static final int LAYOUT_ACTXUANZEPINPAI = 206;

  private static final int LAYOUT_ACTIVITYALLCARNUM = 207;

  private static final int LAYOUT_ACTIVITYCARSUPPLEINFO = 208;

  private static final int LAYOUT_ACTIVITYFADANDAIJIAO = 209;

  private static final int LAYOUT_ACTIVITYJIAOFEISHUOMING = 210;

  private static final int LAYOUT_ACTIVITYMYORDER = 211;

  private static final int LAYOUT_ACTIVITYMYORDERDETAIL = 212;

  private static final int LAYOUT_ACTIVITYSHANGCHUANZHENGJIAN = 213;

  private static final int LAYOUT_ACTIVITYWEIZHANGDAIJIAO = 214;

  private static final int LAYOUT_ACTIVITYZHIFUCHENGGONG = 215;

  private static final int LAYOUT_ACTIVITYZHIFUORDER = 216;

  private static final int LAYOUT_ACTIVITYZHIFUSHIBAI = 217;

  private static final int LAYOUT_ACTIVITYALLCATEGORIES = 218;

  private static final int LAYOUT_ACTIVITYPAYBOUTIQUE = 219;

  private static final int LAYOUT_FRAGMENTHOMECONTENTITEM = 220;

  private static final int LAYOUT_FRAGMENTXMTHINKWORDS = 221;

  private static final int LAYOUT_ACTIVITYCHIZI = 222;

  private static final int LAYOUT_ACTIVITYLIANGJIAO = 223;

  private static final int LAYOUT_ACTIVITYPERIODDETAIL = 224;

  private static final int LAYOUT_ACTJIZHANG = 225;

  private static final int LAYOUT_ACTIVITYZHINANZHEN = 226;

  private static final int LAYOUT_ACTADDWEATHERCITY = 227;

  private static final int LAYOUT_ACTVOICESEARCH = 228;

  private static final int LAYOUT_GLOBALSEARCHACTIVITYSEARCH = 229;

  private static final int LAYOUT_GLOBALSEARCHACTIVITYSEARCHONE = 230;

  private static final int LAYOUT_GLOBALSEARCHFRAGMENTINITIAL = 231;

  private static final int LAYOUT_GLOBALSEARCHFRAGMENTSEARCH = 232;

  private static final int LAYOUT_ACTIVITYINTERMEDIATELOADING = 233;

  private static final int LAYOUT_FRAGMENTCAIWUGAI = 234;

  private static final int LAYOUT_ACTIVITYTITLE = 235;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(235);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_app_guide, LAYOUT_ACTIVITYAPPGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_gesture_login, LAYOUT_ACTIVITYGESTURELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_forget_gesture, LAYOUT_ACTIVITYFORGETGESTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_setting_gesture, LAYOUT_ACTIVITYSETTINGGESTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_search_result, LAYOUT_ACTIVITYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_search_city, LAYOUT_ACTIVITYSEARCHCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_location, LAYOUT_ACTIVITYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.act_weather_details, LAYOUT_ACTWEATHERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_weather_title, LAYOUT_ACTIVITYWEATHERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.act_bank, LAYOUT_ACTBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.act_kuaidi_chaxun, LAYOUT_ACTKUAIDICHAXUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.act_kuaidi_detail, LAYOUT_ACTKUAIDIDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.act_kuaidi_gongsi, LAYOUT_ACTKUAIDIGONGSI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.act_msg_manager, LAYOUT_ACTMSGMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.titlebar_binding, LAYOUT_TITLEBARBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.act_xiaoxi_tongzhi, LAYOUT_ACTXIAOXITONGZHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.act_user_detals, LAYOUT_ACTUSERDETALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.act_zjc_xky, LAYOUT_ACTZJCXKY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_zjc_login, LAYOUT_ACTIVITYZJCLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_category_util, LAYOUT_ACTIVITYCATEGORYUTIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_mineutil_edit, LAYOUT_ACTIVITYMINEUTILEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_utils_container, LAYOUT_ACTIVITYUTILSCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_file_detail, LAYOUT_ACTIVITYFILEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_move, LAYOUT_ACTIVITYMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_rich_edit, LAYOUT_ACTIVITYRICHEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_show_big_image, LAYOUT_ACTIVITYSHOWBIGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.fragment_shenghuo_gai, LAYOUT_FRAGMENTSHENGHUOGAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.frag_zhushou, LAYOUT_FRAGZHUSHOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.act_gongju_link, LAYOUT_ACTGONGJULINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.act_weather_new_detail, LAYOUT_ACTWEATHERNEWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_bottom_new_v2, LAYOUT_ACTIVITYBOTTOMNEWV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_nine_pic, LAYOUT_ACTIVITYNINEPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_bottom_new, LAYOUT_ACTIVITYBOTTOMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.fragment_home_gai, LAYOUT_FRAGMENTHOMEGAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.layout_progress_wheel, LAYOUT_LAYOUTPROGRESSWHEEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_user_suggest, LAYOUT_ACTIVITYUSERSUGGEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_express_detail, LAYOUT_ACTIVITYEXPRESSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_express_home, LAYOUT_ACTIVITYEXPRESSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_express_record, LAYOUT_ACTIVITYEXPRESSRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_gongjijin_tip, LAYOUT_ACTIVITYGONGJIJINTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_zhengxin_tip, LAYOUT_ACTIVITYZHENGXINTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.dialog_layout_tool_index, LAYOUT_DIALOGLAYOUTTOOLINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.item_express_detail_process, LAYOUT_ITEMEXPRESSDETAILPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.item_express_home, LAYOUT_ITEMEXPRESSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.item_express_record, LAYOUT_ITEMEXPRESSRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.layout_express_detail_footer, LAYOUT_LAYOUTEXPRESSDETAILFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.layout_express_detail_header, LAYOUT_LAYOUTEXPRESSDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.layout_express_home_empty, LAYOUT_LAYOUTEXPRESSHOMEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.layout_express_home_footer, LAYOUT_LAYOUTEXPRESSHOMEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_override_url, LAYOUT_ACTIVITYOVERRIDEURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.titlebar_back, LAYOUT_TITLEBARBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_recent_use, LAYOUT_ACTIVITYRECENTUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_cook_menu_list, LAYOUT_ACTIVITYCOOKMENULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_lianxi_kefu, LAYOUT_ACTIVITYLIANXIKEFU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_new_location, LAYOUT_ACTIVITYNEWLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.layout_weather_item, LAYOUT_LAYOUTWEATHERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.layout_item_voice_search, LAYOUT_LAYOUTITEMVOICESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.titlebar_back2, LAYOUT_TITLEBARBACK2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.act_ce_zaoyin, LAYOUT_ACTCEZAOYIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.titlebar_back_black, LAYOUT_TITLEBARBACKBLACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_course_likes, LAYOUT_ACTIVITYCOURSELIKES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_password, LAYOUT_ACTIVITYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.act_edit_password, LAYOUT_ACTEDITPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.act_search_account, LAYOUT_ACTSEARCHACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.act_write_password, LAYOUT_ACTWRITEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.act_password_auxiliary, LAYOUT_ACTPASSWORDAUXILIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.act_password_list, LAYOUT_ACTPASSWORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.act_account_share, LAYOUT_ACTACCOUNTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.act_add_account_book, LAYOUT_ACTADDACCOUNTBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.act_add_category, LAYOUT_ACTADDCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.act_all_category, LAYOUT_ACTALLCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.act_buy_vip, LAYOUT_ACTBUYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.act_calendar, LAYOUT_ACTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.act_category_setting, LAYOUT_ACTCATEGORYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.act_folding_trend, LAYOUT_ACTFOLDINGTREND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.act_import_excel, LAYOUT_ACTIMPORTEXCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.act_invitation, LAYOUT_ACTINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.act_notifi, LAYOUT_ACTNOTIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.act_pay, LAYOUT_ACTPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.act_suggestion, LAYOUT_ACTSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.act_template, LAYOUT_ACTTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.act_vip_intrpduce, LAYOUT_ACTVIPINTRPDUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.act_write_book, LAYOUT_ACTWRITEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_account_edit, LAYOUT_ACTIVITYACCOUNTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_account_home, LAYOUT_ACTIVITYACCOUNTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_account_list, LAYOUT_ACTIVITYACCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_account_tongji, LAYOUT_ACTIVITYACCOUNTTONGJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_an_account, LAYOUT_ACTIVITYANACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_bookkeep, LAYOUT_ACTIVITYBOOKKEEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_input, LAYOUT_ACTIVITYINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_leixing_type, LAYOUT_ACTIVITYLEIXINGTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_self_defined_edit, LAYOUT_ACTIVITYSELFDEFINEDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.frag_bookkeep_statistic, LAYOUT_FRAGBOOKKEEPSTATISTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.frag_expenditure, LAYOUT_FRAGEXPENDITURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.frag_select_category, LAYOUT_FRAGSELECTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.frag_statics, LAYOUT_FRAGSTATICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.fragment_account_model, LAYOUT_FRAGMENTACCOUNTMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.fragment_an_account, LAYOUT_FRAGMENTANACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.fragment_baoxian, LAYOUT_FRAGMENTBAOXIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.fragment_baoxian_wode, LAYOUT_FRAGMENTBAOXIANWODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.layout_acount_model_header, LAYOUT_LAYOUTACOUNTMODELHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.act_car_model, LAYOUT_ACTCARMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.act_che_diya, LAYOUT_ACTCHEDIYA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_add_bind_license, LAYOUT_ACTIVITYADDBINDLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_bing_license, LAYOUT_ACTIVITYBINGLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_certificates_photo, LAYOUT_ACTIVITYCERTIFICATESPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_che_zhu_xin_xi, LAYOUT_ACTIVITYCHEZHUXINXI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_history_records, LAYOUT_ACTIVITYHISTORYRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_license_detail, LAYOUT_ACTIVITYLICENSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_list_license, LAYOUT_ACTIVITYLISTLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_recharge_record, LAYOUT_ACTIVITYRECHARGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_wei_zhang_item, LAYOUT_ACTIVITYWEIZHANGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_wei_zhang_jiao_fei, LAYOUT_ACTIVITYWEIZHANGJIAOFEI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.dialog_rec_count_ad_diaplay, LAYOUT_DIALOGRECCOUNTADDIAPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.frag_qiche_xin, LAYOUT_FRAGQICHEXIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_loan_product, LAYOUT_ACTIVITYLOANPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_gong_ji_jin_new_login, LAYOUT_ACTIVITYGONGJIJINNEWLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_gong_ju_user_list, LAYOUT_ACTIVITYGONGJUUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_tips_gong_ju, LAYOUT_ACTIVITYTIPSGONGJU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_guahua_jiaozheng, LAYOUT_ACTIVITYGUAHUAJIAOZHENG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_xingzuo_home, LAYOUT_ACTIVITYXINGZUOHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_xingzuo_shezhi, LAYOUT_ACTIVITYXINGZUOSHEZHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.fragment_xingzuo, LAYOUT_FRAGMENTXINGZUO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_constellation_choice, LAYOUT_ACTIVITYCONSTELLATIONCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_blood_type_password, LAYOUT_ACTIVITYBLOODTYPEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_add_house, LAYOUT_ACTIVITYADDHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_add_other_assets_activity, LAYOUT_ACTIVITYADDOTHERASSETSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_add_assets, LAYOUT_ACTIVITYADDASSETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_house_detail, LAYOUT_ACTIVITYHOUSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_list_house_assets, LAYOUT_ACTIVITYLISTHOUSEASSETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_other_assets_detail, LAYOUT_ACTIVITYOTHERASSETSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.act_account_detail, LAYOUT_ACTACCOUNTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_alteam_likes, LAYOUT_ACTIVITYALTEAMLIKES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_xi_ma_alteam_download_albums, LAYOUT_ACTIVITYXIMAALTEAMDOWNLOADALBUMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_xi_ma_category_listings, LAYOUT_ACTIVITYXIMACATEGORYLISTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_xi_ma_top, LAYOUT_ACTIVITYXIMATOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_xm_album_browse, LAYOUT_ACTIVITYXMALBUMBROWSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_xm_album_list, LAYOUT_ACTIVITYXMALBUMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_xm_music_play, LAYOUT_ACTIVITYXMMUSICPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_xm_oneclicklisten, LAYOUT_ACTIVITYXMONECLICKLISTEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_xm_search, LAYOUT_ACTIVITYXMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.fragment_category_listings, LAYOUT_FRAGMENTCATEGORYLISTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.fragment_xi_ma_top_free_or_paid, LAYOUT_FRAGMENTXIMATOPFREEORPAID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.fragment_xm_announer_list, LAYOUT_FRAGMENTXMANNOUNERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.fragment_xm_hotsearch, LAYOUT_FRAGMENTXMHOTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.fragment_xm_intro_tracklist, LAYOUT_FRAGMENTXMINTROTRACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.fragment_xm_search_content, LAYOUT_FRAGMENTXMSEARCHCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.fragment_xm_search_list, LAYOUT_FRAGMENTXMSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_alteam, LAYOUT_ACTIVITYALTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_xi_ma_la_ya_home, LAYOUT_ACTIVITYXIMALAYAHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_xi_ma_play_history_list, LAYOUT_ACTIVITYXIMAPLAYHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_xi_ma_purchased, LAYOUT_ACTIVITYXIMAPURCHASED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_xm_announcer_browse, LAYOUT_ACTIVITYXMANNOUNCERBROWSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_xm_announcer_more, LAYOUT_ACTIVITYXMANNOUNCERMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_xm_batch_download, LAYOUT_ACTIVITYXMBATCHDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_xm_choice_tracks_pay, LAYOUT_ACTIVITYXMCHOICETRACKSPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_xm_oneclicklisten_music, LAYOUT_ACTIVITYXMONECLICKLISTENMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_xm_pay_boutique, LAYOUT_ACTIVITYXMPAYBOUTIQUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_xm_pay_ui, LAYOUT_ACTIVITYXMPAYUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.fragment_alteam, LAYOUT_FRAGMENTALTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.fragment_xi_ma_top, LAYOUT_FRAGMENTXIMATOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.fragment_xm_tracklist, LAYOUT_FRAGMENTXMTRACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.fragment_xmly_search, LAYOUT_FRAGMENTXMLYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_curloan_detail, LAYOUT_ACTIVITYCURLOANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.fragment_current_loan, LAYOUT_FRAGMENTCURRENTLOAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.current_sort_title_new, LAYOUT_CURRENTSORTTITLENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_shebao_tip, LAYOUT_ACTIVITYSHEBAOTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_soudiantong, LAYOUT_ACTIVITYSOUDIANTONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_jingzi, LAYOUT_ACTIVITYJINGZI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_wangsu_ceshi, LAYOUT_ACTIVITYWANGSUCESHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_shuipinyi, LAYOUT_ACTIVITYSHUIPINYI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_symptom, LAYOUT_ACTIVITYSYMPTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_period_setting, LAYOUT_ACTIVITYPERIODSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.adapter_downloading, LAYOUT_ADAPTERDOWNLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_course_download, LAYOUT_ACTIVITYCOURSEDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_course_download_details, LAYOUT_ACTIVITYCOURSEDOWNLOADDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.act_all_course_classification, LAYOUT_ACTALLCOURSECLASSIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.frag_course_introduce, LAYOUT_FRAGCOURSEINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.frag_course_hot_words, LAYOUT_FRAGCOURSEHOTWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.frag_course_search_list, LAYOUT_FRAGCOURSESEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.frag_course_track_list, LAYOUT_FRAGCOURSETRACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.fragment_course_home, LAYOUT_FRAGMENTCOURSEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.act_course_classification, LAYOUT_ACTCOURSECLASSIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.act_course_detail, LAYOUT_ACTCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.act_course_search, LAYOUT_ACTCOURSESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.act_full_activity, LAYOUT_ACTFULLACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_course_my_study, LAYOUT_ACTIVITYCOURSEMYSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_course_play_history, LAYOUT_ACTIVITYCOURSEPLAYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_course_video_play, LAYOUT_ACTIVITYCOURSEVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_downloading_course, LAYOUT_ACTIVITYDOWNLOADINGCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.frag_course_content_item, LAYOUT_FRAGCOURSECONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.fragment_course_likes, LAYOUT_FRAGMENTCOURSELIKES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.frag_qiche_xin_inner_1, LAYOUT_FRAGQICHEXININNER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.frag_qiche_inner_2, LAYOUT_FRAGQICHEINNER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.fragmeng_class_fication, LAYOUT_FRAGMENGCLASSFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.fragment_lately, LAYOUT_FRAGMENTLATELY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.act_add_car, LAYOUT_ACTADDCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.act_qiche_details, LAYOUT_ACTQICHEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.act_qiche_guzhi, LAYOUT_ACTQICHEGUZHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.act_violation_inquiry, LAYOUT_ACTVIOLATIONINQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.act_xuanze_pinpai, LAYOUT_ACTXUANZEPINPAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_all_car_num, LAYOUT_ACTIVITYALLCARNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_car_supple_info, LAYOUT_ACTIVITYCARSUPPLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_fa_dan_dai_jiao, LAYOUT_ACTIVITYFADANDAIJIAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_jiao_fei_shuo_ming, LAYOUT_ACTIVITYJIAOFEISHUOMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_my_order, LAYOUT_ACTIVITYMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_my_order_detail, LAYOUT_ACTIVITYMYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_shang_chuan_zheng_jian, LAYOUT_ACTIVITYSHANGCHUANZHENGJIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_wei_zhang_daijiao, LAYOUT_ACTIVITYWEIZHANGDAIJIAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_zhi_fu_cheng_gong, LAYOUT_ACTIVITYZHIFUCHENGGONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_zhi_fu_order, LAYOUT_ACTIVITYZHIFUORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_zhi_fu_shi_bai, LAYOUT_ACTIVITYZHIFUSHIBAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_all_categories, LAYOUT_ACTIVITYALLCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_pay_boutique, LAYOUT_ACTIVITYPAYBOUTIQUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.fragment_home_content_item, LAYOUT_FRAGMENTHOMECONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.fragment_xm_think_words, LAYOUT_FRAGMENTXMTHINKWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_chizi, LAYOUT_ACTIVITYCHIZI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_liangjiao, LAYOUT_ACTIVITYLIANGJIAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_period_detail, LAYOUT_ACTIVITYPERIODDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.act_jizhang, LAYOUT_ACTJIZHANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_zhinanzhen, LAYOUT_ACTIVITYZHINANZHEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.act_add_weather_city, LAYOUT_ACTADDWEATHERCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.act_voice_search, LAYOUT_ACTVOICESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.global_search_activity_search, LAYOUT_GLOBALSEARCHACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.global_search_activity_search_one, LAYOUT_GLOBALSEARCHACTIVITYSEARCHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.global_search_fragment_initial, LAYOUT_GLOBALSEARCHFRAGMENTINITIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.global_search_fragment_search, LAYOUT_GLOBALSEARCHFRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_intermediate_loading, LAYOUT_ACTIVITYINTERMEDIATELOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.fragment_caiwu_gai, LAYOUT_FRAGMENTCAIWUGAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.garnetro.rongxie.rx99dai.R.layout.activity_title, LAYOUT_ACTIVITYTITLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAPPGUIDE: {
          if ("layout/activity_app_guide_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityAppGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGESTURELOGIN: {
          if ("layout/activity_gesture_login_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityGestureLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gesture_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETGESTURE: {
          if ("layout/activity_forget_gesture_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityForgetGestureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_gesture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGGESTURE: {
          if ("layout/activity_setting_gesture_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivitySettingGestureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_gesture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHRESULT: {
          if ("layout/activity_search_result_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivitySearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHCITY: {
          if ("layout/activity_search_city_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivitySearchCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCATION: {
          if ("layout/activity_location_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityLocationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTWEATHERDETAILS: {
          if ("layout/act_weather_details_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActWeatherDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_weather_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEATHERTITLE: {
          if ("layout/activity_weather_title_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityWeatherTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weather_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTBANK: {
          if ("layout/act_bank_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActBankBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTKUAIDICHAXUN: {
          if ("layout/act_kuaidi_chaxun_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActKuaidiChaxunBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_kuaidi_chaxun is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTKUAIDIDETAIL: {
          if ("layout/act_kuaidi_detail_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActKuaidiDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_kuaidi_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTKUAIDIGONGSI: {
          if ("layout/act_kuaidi_gongsi_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActKuaidiGongsiBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_kuaidi_gongsi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMSGMANAGER: {
          if ("layout/act_msg_manager_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActMsgManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_msg_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEBARBINDING: {
          if ("layout/titlebar_binding_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.TitlebarBindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for titlebar_binding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTXIAOXITONGZHI: {
          if ("layout/act_xiaoxi_tongzhi_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActXiaoxiTongzhiBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_xiaoxi_tongzhi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTUSERDETALS: {
          if ("layout/act_user_detals_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActUserDetalsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_user_detals is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTZJCXKY: {
          if ("layout/act_zjc_xky_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActZjcXkyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_zjc_xky is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZJCLOGIN: {
          if ("layout/activity_zjc_login_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityZjcLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zjc_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCATEGORYUTIL: {
          if ("layout/activity_category_util_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityCategoryUtilBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_category_util is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEUTILEDIT: {
          if ("layout/activity_mineutil_edit_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityMineutilEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mineutil_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUTILSCONTAINER: {
          if ("layout/activity_utils_container_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityUtilsContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_utils_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILEDETAIL: {
          if ("layout/activity_file_detail_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityFileDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOVE: {
          if ("layout/activity_move_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityMoveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_move is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRICHEDIT: {
          if ("layout/activity_rich_edit_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityRichEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rich_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWBIGIMAGE: {
          if ("layout/activity_show_big_image_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityShowBigImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_big_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHENGHUOGAI: {
          if ("layout/fragment_shenghuo_gai_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.FragmentShenghuoGaiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shenghuo_gai is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGZHUSHOU: {
          if ("layout/frag_zhushou_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.FragZhushouBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_zhushou is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.FragmentMineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTGONGJULINK: {
          if ("layout/act_gongju_link_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActGongjuLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_gongju_link is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTWEATHERNEWDETAIL: {
          if ("layout/act_weather_new_detail_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActWeatherNewDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_weather_new_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOTTOMNEWV2: {
          if ("layout/activity_bottom_new_v2_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityBottomNewV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bottom_new_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNINEPIC: {
          if ("layout/activity_nine_pic_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityNinePicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nine_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOTTOMNEW: {
          if ("layout/activity_bottom_new_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityBottomNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bottom_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEGAI: {
          if ("layout/fragment_home_gai_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.FragmentHomeGaiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_gai is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROGRESSWHEEL: {
          if ("layout/layout_progress_wheel_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.LayoutProgressWheelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_progress_wheel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERSUGGEST: {
          if ("layout/activity_user_suggest_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityUserSuggestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_suggest is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPRESSDETAIL: {
          if ("layout/activity_express_detail_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityExpressDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_express_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPRESSHOME: {
          if ("layout/activity_express_home_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityExpressHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_express_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPRESSRECORD: {
          if ("layout/activity_express_record_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityExpressRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_express_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGONGJIJINTIP: {
          if ("layout/activity_gongjijin_tip_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityGongjijinTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gongjijin_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZHENGXINTIP: {
          if ("layout/activity_zhengxin_tip_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityZhengxinTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zhengxin_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLAYOUTTOOLINDEX: {
          if ("layout/dialog_layout_tool_index_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.DialogLayoutToolIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_layout_tool_index is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXPRESSDETAILPROCESS: {
          if ("layout/item_express_detail_process_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ItemExpressDetailProcessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_express_detail_process is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXPRESSHOME: {
          if ("layout/item_express_home_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ItemExpressHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_express_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXPRESSRECORD: {
          if ("layout/item_express_record_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ItemExpressRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_express_record is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEXPRESSDETAILFOOTER: {
          if ("layout/layout_express_detail_footer_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.LayoutExpressDetailFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_express_detail_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEXPRESSDETAILHEADER: {
          if ("layout/layout_express_detail_header_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.LayoutExpressDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_express_detail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEXPRESSHOMEEMPTY: {
          if ("layout/layout_express_home_empty_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.LayoutExpressHomeEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_express_home_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEXPRESSHOMEFOOTER: {
          if ("layout/layout_express_home_footer_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.LayoutExpressHomeFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_express_home_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOVERRIDEURL: {
          if ("layout/activity_override_url_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityOverrideUrlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_override_url is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEBARBACK: {
          if ("layout/titlebar_back_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for titlebar_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECENTUSE: {
          if ("layout/activity_recent_use_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityRecentUseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recent_use is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOOKMENULIST: {
          if ("layout/activity_cook_menu_list_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityCookMenuListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cook_menu_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIANXIKEFU: {
          if ("layout/activity_lianxi_kefu_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityLianxiKefuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lianxi_kefu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWLOCATION: {
          if ("layout/activity_new_location_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityNewLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_location is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWEATHERITEM: {
          if ("layout/layout_weather_item_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.LayoutWeatherItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_weather_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMVOICESEARCH: {
          if ("layout/layout_item_voice_search_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.LayoutItemVoiceSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_voice_search is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEBARBACK2: {
          if ("layout/titlebar_back2_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.TitlebarBack2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for titlebar_back2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCEZAOYIN: {
          if ("layout/act_ce_zaoyin_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActCeZaoyinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_ce_zaoyin is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEBARBACKBLACK: {
          if ("layout/titlebar_back_black_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBlackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for titlebar_back_black is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSELIKES: {
          if ("layout/activity_course_likes_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityCourseLikesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_likes is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORD: {
          if ("layout/activity_password_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTEDITPASSWORD: {
          if ("layout/act_edit_password_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActEditPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_edit_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSEARCHACCOUNT: {
          if ("layout/act_search_account_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActSearchAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_search_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTWRITEPASSWORD: {
          if ("layout/act_write_password_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActWritePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_write_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPASSWORDAUXILIARY: {
          if ("layout/act_password_auxiliary_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActPasswordAuxiliaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_password_auxiliary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPASSWORDLIST: {
          if ("layout/act_password_list_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActPasswordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_password_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTACCOUNTSHARE: {
          if ("layout/act_account_share_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActAccountShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_account_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTADDACCOUNTBOOK: {
          if ("layout/act_add_account_book_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActAddAccountBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_add_account_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTADDCATEGORY: {
          if ("layout/act_add_category_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActAddCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_add_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTALLCATEGORY: {
          if ("layout/act_all_category_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActAllCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_all_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTBUYVIP: {
          if ("layout/act_buy_vip_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActBuyVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_buy_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCALENDAR: {
          if ("layout/act_calendar_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCATEGORYSETTING: {
          if ("layout/act_category_setting_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActCategorySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_category_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTFOLDINGTREND: {
          if ("layout/act_folding_trend_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActFoldingTrendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_folding_trend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIMPORTEXCEL: {
          if ("layout/act_import_excel_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActImportExcelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_import_excel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTINVITATION: {
          if ("layout/act_invitation_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActInvitationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_invitation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTNOTIFI: {
          if ("layout/act_notifi_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActNotifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_notifi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPAY: {
          if ("layout/act_pay_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSUGGESTION: {
          if ("layout/act_suggestion_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActSuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTTEMPLATE: {
          if ("layout/act_template_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTVIPINTRPDUCE: {
          if ("layout/act_vip_intrpduce_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActVipIntrpduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_vip_intrpduce is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTWRITEBOOK: {
          if ("layout/act_write_book_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActWriteBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_write_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTEDIT: {
          if ("layout/activity_account_edit_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityAccountEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTHOME: {
          if ("layout/activity_account_home_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityAccountHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTLIST: {
          if ("layout/activity_account_list_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityAccountListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTTONGJI: {
          if ("layout/activity_account_tongji_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityAccountTongjiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_tongji is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANACCOUNT: {
          if ("layout/activity_an_account_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityAnAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_an_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKKEEP: {
          if ("layout/activity_bookkeep_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityBookkeepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bookkeep is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINPUT: {
          if ("layout/activity_input_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEIXINGTYPE: {
          if ("layout/activity_leixing_type_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityLeixingTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_leixing_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELFDEFINEDEDIT: {
          if ("layout/activity_self_defined_edit_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivitySelfDefinedEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_self_defined_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGBOOKKEEPSTATISTIC: {
          if ("layout/frag_bookkeep_statistic_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.FragBookkeepStatisticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_bookkeep_statistic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGEXPENDITURE: {
          if ("layout/frag_expenditure_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.FragExpenditureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_expenditure is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGSELECTCATEGORY: {
          if ("layout/frag_select_category_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.FragSelectCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_select_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGSTATICS: {
          if ("layout/frag_statics_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.FragStaticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_statics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTMODEL: {
          if ("layout/fragment_account_model_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.FragmentAccountModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_model is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANACCOUNT: {
          if ("layout/fragment_an_account_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.FragmentAnAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_an_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBAOXIAN: {
          if ("layout/fragment_baoxian_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.FragmentBaoxianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_baoxian is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBAOXIANWODE: {
          if ("layout/fragment_baoxian_wode_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.FragmentBaoxianWodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_baoxian_wode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORY: {
          if ("layout/fragment_category_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.FragmentCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACOUNTMODELHEADER: {
          if ("layout/layout_acount_model_header_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.LayoutAcountModelHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_acount_model_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCARMODEL: {
          if ("layout/act_car_model_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActCarModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_car_model is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCHEDIYA: {
          if ("layout/act_che_diya_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActCheDiyaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_che_diya is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDBINDLICENSE: {
          if ("layout/activity_add_bind_license_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityAddBindLicenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_bind_license is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINGLICENSE: {
          if ("layout/activity_bing_license_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityBingLicenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bing_license is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCERTIFICATESPHOTO: {
          if ("layout/activity_certificates_photo_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityCertificatesPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_certificates_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHEZHUXINXI: {
          if ("layout/activity_che_zhu_xin_xi_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityCheZhuXinXiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_che_zhu_xin_xi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORYRECORDS: {
          if ("layout/activity_history_records_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityHistoryRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_records is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLICENSEDETAIL: {
          if ("layout/activity_license_detail_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityLicenseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_license_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLISTLICENSE: {
          if ("layout/activity_list_license_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityListLicenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list_license is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGE: {
          if ("layout/activity_recharge_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGERECORD: {
          if ("layout/activity_recharge_record_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityRechargeRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEIZHANGITEM: {
          if ("layout/activity_wei_zhang_item_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityWeiZhangItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wei_zhang_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEIZHANGJIAOFEI: {
          if ("layout/activity_wei_zhang_jiao_fei_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityWeiZhangJiaoFeiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wei_zhang_jiao_fei is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECCOUNTADDIAPLAY: {
          if ("layout/dialog_rec_count_ad_diaplay_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.DialogRecCountAdDiaplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rec_count_ad_diaplay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGQICHEXIN: {
          if ("layout/frag_qiche_xin_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.FragQicheXinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_qiche_xin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOANPRODUCT: {
          if ("layout/activity_loan_product_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityLoanProductBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loan_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGONGJIJINNEWLOGIN: {
          if ("layout/activity_gong_ji_jin_new_login_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityGongJiJinNewLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gong_ji_jin_new_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGONGJUUSERLIST: {
          if ("layout/activity_gong_ju_user_list_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityGongJuUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gong_ju_user_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIPSGONGJU: {
          if ("layout/activity_tips_gong_ju_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityTipsGongJuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tips_gong_ju is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUAHUAJIAOZHENG: {
          if ("layout/activity_guahua_jiaozheng_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityGuahuaJiaozhengBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guahua_jiaozheng is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXINGZUOHOME: {
          if ("layout/activity_xingzuo_home_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityXingzuoHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xingzuo_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXINGZUOSHEZHI: {
          if ("layout/activity_xingzuo_shezhi_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityXingzuoShezhiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xingzuo_shezhi is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTXINGZUO: {
          if ("layout/fragment_xingzuo_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.FragmentXingzuoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_xingzuo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONSTELLATIONCHOICE: {
          if ("layout/activity_constellation_choice_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityConstellationChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_constellation_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLOODTYPEPASSWORD: {
          if ("layout/activity_blood_type_password_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityBloodTypePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blood_type_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDHOUSE: {
          if ("layout/activity_add_house_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityAddHouseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_house is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDOTHERASSETSACTIVITY: {
          if ("layout/activity_add_other_assets_activity_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityAddOtherAssetsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_other_assets_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDASSETS: {
          if ("layout/activity_add_assets_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityAddAssetsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_assets is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOUSEDETAIL: {
          if ("layout/activity_house_detail_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityHouseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_house_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLISTHOUSEASSETS: {
          if ("layout/activity_list_house_assets_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityListHouseAssetsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list_house_assets is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTHERASSETSDETAIL: {
          if ("layout/activity_other_assets_detail_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityOtherAssetsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_other_assets_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTACCOUNTDETAIL: {
          if ("layout/act_account_detail_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActAccountDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_account_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALTEAMLIKES: {
          if ("layout/activity_alteam_likes_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityAlteamLikesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alteam_likes is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXIMAALTEAMDOWNLOADALBUMS: {
          if ("layout/activity_xi_ma_alteam_download_albums_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityXiMaAlteamDownloadAlbumsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xi_ma_alteam_download_albums is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXIMACATEGORYLISTINGS: {
          if ("layout/activity_xi_ma_category_listings_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityXiMaCategoryListingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xi_ma_category_listings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXIMATOP: {
          if ("layout/activity_xi_ma_top_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityXiMaTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xi_ma_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXMALBUMBROWSE: {
          if ("layout/activity_xm_album_browse_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityXmAlbumBrowseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xm_album_browse is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXMALBUMLIST: {
          if ("layout/activity_xm_album_list_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityXmAlbumListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xm_album_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXMMUSICPLAY: {
          if ("layout/activity_xm_music_play_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityXmMusicPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xm_music_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXMONECLICKLISTEN: {
          if ("layout/activity_xm_oneclicklisten_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityXmOneclicklistenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xm_oneclicklisten is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXMSEARCH: {
          if ("layout/activity_xm_search_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityXmSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xm_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORYLISTINGS: {
          if ("layout/fragment_category_listings_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.FragmentCategoryListingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category_listings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTXIMATOPFREEORPAID: {
          if ("layout/fragment_xi_ma_top_free_or_paid_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.FragmentXiMaTopFreeOrPaidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_xi_ma_top_free_or_paid is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTXMANNOUNERLIST: {
          if ("layout/fragment_xm_announer_list_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.FragmentXmAnnounerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_xm_announer_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTXMHOTSEARCH: {
          if ("layout/fragment_xm_hotsearch_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.FragmentXmHotsearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_xm_hotsearch is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTXMINTROTRACKLIST: {
          if ("layout/fragment_xm_intro_tracklist_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.FragmentXmIntroTracklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_xm_intro_tracklist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTXMSEARCHCONTENT: {
          if ("layout/fragment_xm_search_content_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.FragmentXmSearchContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_xm_search_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTXMSEARCHLIST: {
          if ("layout/fragment_xm_search_list_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.FragmentXmSearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_xm_search_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALTEAM: {
          if ("layout/activity_alteam_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityAlteamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alteam is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXIMALAYAHOME: {
          if ("layout/activity_xi_ma_la_ya_home_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityXiMaLaYaHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xi_ma_la_ya_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXIMAPLAYHISTORYLIST: {
          if ("layout/activity_xi_ma_play_history_list_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityXiMaPlayHistoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xi_ma_play_history_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXIMAPURCHASED: {
          if ("layout/activity_xi_ma_purchased_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityXiMaPurchasedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xi_ma_purchased is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXMANNOUNCERBROWSE: {
          if ("layout/activity_xm_announcer_browse_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityXmAnnouncerBrowseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xm_announcer_browse is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXMANNOUNCERMORE: {
          if ("layout/activity_xm_announcer_more_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityXmAnnouncerMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xm_announcer_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXMBATCHDOWNLOAD: {
          if ("layout/activity_xm_batch_download_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityXmBatchDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xm_batch_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXMCHOICETRACKSPAY: {
          if ("layout/activity_xm_choice_tracks_pay_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityXmChoiceTracksPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xm_choice_tracks_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXMONECLICKLISTENMUSIC: {
          if ("layout/activity_xm_oneclicklisten_music_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityXmOneclicklistenMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xm_oneclicklisten_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXMPAYBOUTIQUE: {
          if ("layout/activity_xm_pay_boutique_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityXmPayBoutiqueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xm_pay_boutique is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXMPAYUI: {
          if ("layout/activity_xm_pay_ui_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityXmPayUiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xm_pay_ui is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALTEAM: {
          if ("layout/fragment_alteam_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.FragmentAlteamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alteam is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTXIMATOP: {
          if ("layout/fragment_xi_ma_top_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.FragmentXiMaTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_xi_ma_top is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTXMTRACKLIST: {
          if ("layout/fragment_xm_tracklist_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.FragmentXmTracklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_xm_tracklist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTXMLYSEARCH: {
          if ("layout/fragment_xmly_search_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.FragmentXmlySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_xmly_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCURLOANDETAIL: {
          if ("layout/activity_curloan_detail_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityCurloanDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_curloan_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCURRENTLOAN: {
          if ("layout/fragment_current_loan_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.FragmentCurrentLoanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_current_loan is invalid. Received: " + tag);
        }
        case  LAYOUT_CURRENTSORTTITLENEW: {
          if ("layout/current_sort_title_new_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.CurrentSortTitleNewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for current_sort_title_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHEBAOTIP: {
          if ("layout/activity_shebao_tip_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityShebaoTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shebao_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOUDIANTONG: {
          if ("layout/activity_soudiantong_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivitySoudiantongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_soudiantong is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJINGZI: {
          if ("layout/activity_jingzi_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityJingziBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jingzi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWANGSUCESHI: {
          if ("layout/activity_wangsu_ceshi_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityWangsuCeshiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wangsu_ceshi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHUIPINYI: {
          if ("layout/activity_shuipinyi_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityShuipinyiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shuipinyi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYMPTOM: {
          if ("layout/activity_symptom_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivitySymptomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_symptom is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERIODSETTING: {
          if ("layout/activity_period_setting_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityPeriodSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_period_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERDOWNLOADING: {
          if ("layout/adapter_downloading_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.AdapterDownloadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_downloading is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSEDOWNLOAD: {
          if ("layout/activity_course_download_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityCourseDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSEDOWNLOADDETAILS: {
          if ("layout/activity_course_download_details_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityCourseDownloadDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_download_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTALLCOURSECLASSIFICATION: {
          if ("layout/act_all_course_classification_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActAllCourseClassificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_all_course_classification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGCOURSEINTRODUCE: {
          if ("layout/frag_course_introduce_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.FragCourseIntroduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_course_introduce is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGCOURSEHOTWORDS: {
          if ("layout/frag_course_hot_words_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.FragCourseHotWordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_course_hot_words is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGCOURSESEARCHLIST: {
          if ("layout/frag_course_search_list_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.FragCourseSearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_course_search_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGCOURSETRACKLIST: {
          if ("layout/frag_course_track_list_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.FragCourseTrackListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_course_track_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSEHOME: {
          if ("layout/fragment_course_home_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.FragmentCourseHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCOURSECLASSIFICATION: {
          if ("layout/act_course_classification_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActCourseClassificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_course_classification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCOURSEDETAIL: {
          if ("layout/act_course_detail_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActCourseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_course_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCOURSESEARCH: {
          if ("layout/act_course_search_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActCourseSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_course_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTFULLACTIVITY: {
          if ("layout/act_full_activity_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActFullActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_full_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSEMYSTUDY: {
          if ("layout/activity_course_my_study_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityCourseMyStudyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_my_study is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSEPLAYHISTORY: {
          if ("layout/activity_course_play_history_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityCoursePlayHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_play_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSEVIDEOPLAY: {
          if ("layout/activity_course_video_play_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityCourseVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOWNLOADINGCOURSE: {
          if ("layout/activity_downloading_course_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityDownloadingCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_downloading_course is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGCOURSECONTENTITEM: {
          if ("layout/frag_course_content_item_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.FragCourseContentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_course_content_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSELIKES: {
          if ("layout/fragment_course_likes_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.FragmentCourseLikesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_likes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGQICHEXININNER1: {
          if ("layout/frag_qiche_xin_inner_1_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.FragQicheXinInner1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_qiche_xin_inner_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGQICHEINNER2: {
          if ("layout/frag_qiche_inner_2_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.FragQicheInner2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_qiche_inner_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENGCLASSFICATION: {
          if ("layout/fragmeng_class_fication_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.FragmengClassFicationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragmeng_class_fication is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLATELY: {
          if ("layout/fragment_lately_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.FragmentLatelyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lately is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTADDCAR: {
          if ("layout/act_add_car_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActAddCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_add_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTQICHEDETAILS: {
          if ("layout/act_qiche_details_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActQicheDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_qiche_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTQICHEGUZHI: {
          if ("layout/act_qiche_guzhi_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActQicheGuzhiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_qiche_guzhi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTVIOLATIONINQUIRY: {
          if ("layout/act_violation_inquiry_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActViolationInquiryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_violation_inquiry is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTXUANZEPINPAI: {
          if ("layout/act_xuanze_pinpai_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActXuanzePinpaiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_xuanze_pinpai is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLCARNUM: {
          if ("layout/activity_all_car_num_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityAllCarNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_car_num is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARSUPPLEINFO: {
          if ("layout/activity_car_supple_info_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityCarSuppleInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_car_supple_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFADANDAIJIAO: {
          if ("layout/activity_fa_dan_dai_jiao_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityFaDanDaiJiaoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fa_dan_dai_jiao is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJIAOFEISHUOMING: {
          if ("layout/activity_jiao_fei_shuo_ming_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityJiaoFeiShuoMingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jiao_fei_shuo_ming is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYORDER: {
          if ("layout/activity_my_order_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYORDERDETAIL: {
          if ("layout/activity_my_order_detail_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityMyOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHANGCHUANZHENGJIAN: {
          if ("layout/activity_shang_chuan_zheng_jian_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityShangChuanZhengJianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shang_chuan_zheng_jian is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEIZHANGDAIJIAO: {
          if ("layout/activity_wei_zhang_daijiao_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityWeiZhangDaijiaoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wei_zhang_daijiao is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZHIFUCHENGGONG: {
          if ("layout/activity_zhi_fu_cheng_gong_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityZhiFuChengGongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zhi_fu_cheng_gong is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZHIFUORDER: {
          if ("layout/activity_zhi_fu_order_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityZhiFuOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zhi_fu_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZHIFUSHIBAI: {
          if ("layout/activity_zhi_fu_shi_bai_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityZhiFuShiBaiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zhi_fu_shi_bai is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLCATEGORIES: {
          if ("layout/activity_all_categories_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityAllCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYBOUTIQUE: {
          if ("layout/activity_pay_boutique_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityPayBoutiqueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_boutique is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECONTENTITEM: {
          if ("layout/fragment_home_content_item_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.FragmentHomeContentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_content_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTXMTHINKWORDS: {
          if ("layout/fragment_xm_think_words_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.FragmentXmThinkWordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_xm_think_words is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHIZI: {
          if ("layout/activity_chizi_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityChiziBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chizi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIANGJIAO: {
          if ("layout/activity_liangjiao_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityLiangjiaoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_liangjiao is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERIODDETAIL: {
          if ("layout/activity_period_detail_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityPeriodDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_period_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTJIZHANG: {
          if ("layout/act_jizhang_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActJizhangBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_jizhang is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZHINANZHEN: {
          if ("layout/activity_zhinanzhen_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityZhinanzhenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zhinanzhen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTADDWEATHERCITY: {
          if ("layout/act_add_weather_city_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActAddWeatherCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_add_weather_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTVOICESEARCH: {
          if ("layout/act_voice_search_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActVoiceSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_voice_search is invalid. Received: " + tag);
        }
        case  LAYOUT_GLOBALSEARCHACTIVITYSEARCH: {
          if ("layout/global_search_activity_search_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.GlobalSearchActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for global_search_activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_GLOBALSEARCHACTIVITYSEARCHONE: {
          if ("layout/global_search_activity_search_one_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.GlobalSearchActivitySearchOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for global_search_activity_search_one is invalid. Received: " + tag);
        }
        case  LAYOUT_GLOBALSEARCHFRAGMENTINITIAL: {
          if ("layout/global_search_fragment_initial_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.GlobalSearchFragmentInitialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for global_search_fragment_initial is invalid. Received: " + tag);
        }
        case  LAYOUT_GLOBALSEARCHFRAGMENTSEARCH: {
          if ("layout/global_search_fragment_search_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.GlobalSearchFragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for global_search_fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTERMEDIATELOADING: {
          if ("layout/activity_intermediate_loading_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityIntermediateLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intermediate_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAIWUGAI: {
          if ("layout/fragment_caiwu_gai_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.FragmentCaiwuGaiBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_caiwu_gai is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTITLE: {
          if ("layout/activity_title_0".equals(tag)) {
            return new cn.garnetro.rongxie.rx99dai.databinding.ActivityTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_title is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.garnetro.library.mvvmbase.DataBinderMapperImpl());
    result.add(new cn.garnetro.thirdlib.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(235);

    static {
      sKeys.put("layout/activity_app_guide_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_app_guide);
      sKeys.put("layout/activity_gesture_login_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_gesture_login);
      sKeys.put("layout/activity_forget_gesture_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_forget_gesture);
      sKeys.put("layout/activity_setting_gesture_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_setting_gesture);
      sKeys.put("layout/activity_search_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_search);
      sKeys.put("layout/activity_search_result_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_search_result);
      sKeys.put("layout/activity_search_city_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_search_city);
      sKeys.put("layout/activity_location_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_location);
      sKeys.put("layout/act_weather_details_0", cn.garnetro.rongxie.rx99dai.R.layout.act_weather_details);
      sKeys.put("layout/activity_weather_title_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_weather_title);
      sKeys.put("layout/act_bank_0", cn.garnetro.rongxie.rx99dai.R.layout.act_bank);
      sKeys.put("layout/act_kuaidi_chaxun_0", cn.garnetro.rongxie.rx99dai.R.layout.act_kuaidi_chaxun);
      sKeys.put("layout/act_kuaidi_detail_0", cn.garnetro.rongxie.rx99dai.R.layout.act_kuaidi_detail);
      sKeys.put("layout/act_kuaidi_gongsi_0", cn.garnetro.rongxie.rx99dai.R.layout.act_kuaidi_gongsi);
      sKeys.put("layout/act_msg_manager_0", cn.garnetro.rongxie.rx99dai.R.layout.act_msg_manager);
      sKeys.put("layout/titlebar_binding_0", cn.garnetro.rongxie.rx99dai.R.layout.titlebar_binding);
      sKeys.put("layout/act_xiaoxi_tongzhi_0", cn.garnetro.rongxie.rx99dai.R.layout.act_xiaoxi_tongzhi);
      sKeys.put("layout/act_user_detals_0", cn.garnetro.rongxie.rx99dai.R.layout.act_user_detals);
      sKeys.put("layout/act_zjc_xky_0", cn.garnetro.rongxie.rx99dai.R.layout.act_zjc_xky);
      sKeys.put("layout/activity_zjc_login_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_zjc_login);
      sKeys.put("layout/activity_category_util_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_category_util);
      sKeys.put("layout/activity_mineutil_edit_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_mineutil_edit);
      sKeys.put("layout/activity_utils_container_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_utils_container);
      sKeys.put("layout/activity_file_detail_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_file_detail);
      sKeys.put("layout/activity_move_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_move);
      sKeys.put("layout/activity_rich_edit_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_rich_edit);
      sKeys.put("layout/activity_show_big_image_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_show_big_image);
      sKeys.put("layout/fragment_shenghuo_gai_0", cn.garnetro.rongxie.rx99dai.R.layout.fragment_shenghuo_gai);
      sKeys.put("layout/frag_zhushou_0", cn.garnetro.rongxie.rx99dai.R.layout.frag_zhushou);
      sKeys.put("layout/fragment_mine_0", cn.garnetro.rongxie.rx99dai.R.layout.fragment_mine);
      sKeys.put("layout/act_gongju_link_0", cn.garnetro.rongxie.rx99dai.R.layout.act_gongju_link);
      sKeys.put("layout/act_weather_new_detail_0", cn.garnetro.rongxie.rx99dai.R.layout.act_weather_new_detail);
      sKeys.put("layout/activity_bottom_new_v2_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_bottom_new_v2);
      sKeys.put("layout/activity_nine_pic_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_nine_pic);
      sKeys.put("layout/activity_main_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_main);
      sKeys.put("layout/activity_bottom_new_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_bottom_new);
      sKeys.put("layout/fragment_home_gai_0", cn.garnetro.rongxie.rx99dai.R.layout.fragment_home_gai);
      sKeys.put("layout/layout_progress_wheel_0", cn.garnetro.rongxie.rx99dai.R.layout.layout_progress_wheel);
      sKeys.put("layout/activity_user_suggest_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_user_suggest);
      sKeys.put("layout/activity_express_detail_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_express_detail);
      sKeys.put("layout/activity_express_home_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_express_home);
      sKeys.put("layout/activity_express_record_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_express_record);
      sKeys.put("layout/activity_gongjijin_tip_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_gongjijin_tip);
      sKeys.put("layout/activity_zhengxin_tip_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_zhengxin_tip);
      sKeys.put("layout/dialog_layout_tool_index_0", cn.garnetro.rongxie.rx99dai.R.layout.dialog_layout_tool_index);
      sKeys.put("layout/item_express_detail_process_0", cn.garnetro.rongxie.rx99dai.R.layout.item_express_detail_process);
      sKeys.put("layout/item_express_home_0", cn.garnetro.rongxie.rx99dai.R.layout.item_express_home);
      sKeys.put("layout/item_express_record_0", cn.garnetro.rongxie.rx99dai.R.layout.item_express_record);
      sKeys.put("layout/layout_express_detail_footer_0", cn.garnetro.rongxie.rx99dai.R.layout.layout_express_detail_footer);
      sKeys.put("layout/layout_express_detail_header_0", cn.garnetro.rongxie.rx99dai.R.layout.layout_express_detail_header);
      sKeys.put("layout/layout_express_home_empty_0", cn.garnetro.rongxie.rx99dai.R.layout.layout_express_home_empty);
      sKeys.put("layout/layout_express_home_footer_0", cn.garnetro.rongxie.rx99dai.R.layout.layout_express_home_footer);
      sKeys.put("layout/activity_override_url_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_override_url);
      sKeys.put("layout/titlebar_back_0", cn.garnetro.rongxie.rx99dai.R.layout.titlebar_back);
      sKeys.put("layout/activity_recent_use_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_recent_use);
      sKeys.put("layout/activity_cook_menu_list_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_cook_menu_list);
      sKeys.put("layout/activity_lianxi_kefu_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_lianxi_kefu);
      sKeys.put("layout/activity_new_location_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_new_location);
      sKeys.put("layout/layout_weather_item_0", cn.garnetro.rongxie.rx99dai.R.layout.layout_weather_item);
      sKeys.put("layout/layout_item_voice_search_0", cn.garnetro.rongxie.rx99dai.R.layout.layout_item_voice_search);
      sKeys.put("layout/titlebar_back2_0", cn.garnetro.rongxie.rx99dai.R.layout.titlebar_back2);
      sKeys.put("layout/act_ce_zaoyin_0", cn.garnetro.rongxie.rx99dai.R.layout.act_ce_zaoyin);
      sKeys.put("layout/titlebar_back_black_0", cn.garnetro.rongxie.rx99dai.R.layout.titlebar_back_black);
      sKeys.put("layout/activity_course_likes_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_course_likes);
      sKeys.put("layout/activity_password_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_password);
      sKeys.put("layout/act_edit_password_0", cn.garnetro.rongxie.rx99dai.R.layout.act_edit_password);
      sKeys.put("layout/act_search_account_0", cn.garnetro.rongxie.rx99dai.R.layout.act_search_account);
      sKeys.put("layout/act_write_password_0", cn.garnetro.rongxie.rx99dai.R.layout.act_write_password);
      sKeys.put("layout/act_password_auxiliary_0", cn.garnetro.rongxie.rx99dai.R.layout.act_password_auxiliary);
      sKeys.put("layout/act_password_list_0", cn.garnetro.rongxie.rx99dai.R.layout.act_password_list);
      sKeys.put("layout/act_account_share_0", cn.garnetro.rongxie.rx99dai.R.layout.act_account_share);
      sKeys.put("layout/act_add_account_book_0", cn.garnetro.rongxie.rx99dai.R.layout.act_add_account_book);
      sKeys.put("layout/act_add_category_0", cn.garnetro.rongxie.rx99dai.R.layout.act_add_category);
      sKeys.put("layout/act_all_category_0", cn.garnetro.rongxie.rx99dai.R.layout.act_all_category);
      sKeys.put("layout/act_buy_vip_0", cn.garnetro.rongxie.rx99dai.R.layout.act_buy_vip);
      sKeys.put("layout/act_calendar_0", cn.garnetro.rongxie.rx99dai.R.layout.act_calendar);
      sKeys.put("layout/act_category_setting_0", cn.garnetro.rongxie.rx99dai.R.layout.act_category_setting);
      sKeys.put("layout/act_folding_trend_0", cn.garnetro.rongxie.rx99dai.R.layout.act_folding_trend);
      sKeys.put("layout/act_import_excel_0", cn.garnetro.rongxie.rx99dai.R.layout.act_import_excel);
      sKeys.put("layout/act_invitation_0", cn.garnetro.rongxie.rx99dai.R.layout.act_invitation);
      sKeys.put("layout/act_notifi_0", cn.garnetro.rongxie.rx99dai.R.layout.act_notifi);
      sKeys.put("layout/act_pay_0", cn.garnetro.rongxie.rx99dai.R.layout.act_pay);
      sKeys.put("layout/act_suggestion_0", cn.garnetro.rongxie.rx99dai.R.layout.act_suggestion);
      sKeys.put("layout/act_template_0", cn.garnetro.rongxie.rx99dai.R.layout.act_template);
      sKeys.put("layout/act_vip_intrpduce_0", cn.garnetro.rongxie.rx99dai.R.layout.act_vip_intrpduce);
      sKeys.put("layout/act_write_book_0", cn.garnetro.rongxie.rx99dai.R.layout.act_write_book);
      sKeys.put("layout/activity_account_edit_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_account_edit);
      sKeys.put("layout/activity_account_home_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_account_home);
      sKeys.put("layout/activity_account_list_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_account_list);
      sKeys.put("layout/activity_account_tongji_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_account_tongji);
      sKeys.put("layout/activity_an_account_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_an_account);
      sKeys.put("layout/activity_bookkeep_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_bookkeep);
      sKeys.put("layout/activity_input_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_input);
      sKeys.put("layout/activity_leixing_type_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_leixing_type);
      sKeys.put("layout/activity_self_defined_edit_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_self_defined_edit);
      sKeys.put("layout/frag_bookkeep_statistic_0", cn.garnetro.rongxie.rx99dai.R.layout.frag_bookkeep_statistic);
      sKeys.put("layout/frag_expenditure_0", cn.garnetro.rongxie.rx99dai.R.layout.frag_expenditure);
      sKeys.put("layout/frag_select_category_0", cn.garnetro.rongxie.rx99dai.R.layout.frag_select_category);
      sKeys.put("layout/frag_statics_0", cn.garnetro.rongxie.rx99dai.R.layout.frag_statics);
      sKeys.put("layout/fragment_account_model_0", cn.garnetro.rongxie.rx99dai.R.layout.fragment_account_model);
      sKeys.put("layout/fragment_an_account_0", cn.garnetro.rongxie.rx99dai.R.layout.fragment_an_account);
      sKeys.put("layout/fragment_baoxian_0", cn.garnetro.rongxie.rx99dai.R.layout.fragment_baoxian);
      sKeys.put("layout/fragment_baoxian_wode_0", cn.garnetro.rongxie.rx99dai.R.layout.fragment_baoxian_wode);
      sKeys.put("layout/fragment_category_0", cn.garnetro.rongxie.rx99dai.R.layout.fragment_category);
      sKeys.put("layout/layout_acount_model_header_0", cn.garnetro.rongxie.rx99dai.R.layout.layout_acount_model_header);
      sKeys.put("layout/act_car_model_0", cn.garnetro.rongxie.rx99dai.R.layout.act_car_model);
      sKeys.put("layout/act_che_diya_0", cn.garnetro.rongxie.rx99dai.R.layout.act_che_diya);
      sKeys.put("layout/activity_add_bind_license_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_add_bind_license);
      sKeys.put("layout/activity_bing_license_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_bing_license);
      sKeys.put("layout/activity_certificates_photo_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_certificates_photo);
      sKeys.put("layout/activity_che_zhu_xin_xi_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_che_zhu_xin_xi);
      sKeys.put("layout/activity_history_records_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_history_records);
      sKeys.put("layout/activity_license_detail_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_license_detail);
      sKeys.put("layout/activity_list_license_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_list_license);
      sKeys.put("layout/activity_recharge_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_recharge);
      sKeys.put("layout/activity_recharge_record_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_recharge_record);
      sKeys.put("layout/activity_wei_zhang_item_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_wei_zhang_item);
      sKeys.put("layout/activity_wei_zhang_jiao_fei_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_wei_zhang_jiao_fei);
      sKeys.put("layout/dialog_rec_count_ad_diaplay_0", cn.garnetro.rongxie.rx99dai.R.layout.dialog_rec_count_ad_diaplay);
      sKeys.put("layout/frag_qiche_xin_0", cn.garnetro.rongxie.rx99dai.R.layout.frag_qiche_xin);
      sKeys.put("layout/activity_loan_product_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_loan_product);
      sKeys.put("layout/activity_gong_ji_jin_new_login_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_gong_ji_jin_new_login);
      sKeys.put("layout/activity_gong_ju_user_list_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_gong_ju_user_list);
      sKeys.put("layout/activity_tips_gong_ju_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_tips_gong_ju);
      sKeys.put("layout/activity_guahua_jiaozheng_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_guahua_jiaozheng);
      sKeys.put("layout/activity_xingzuo_home_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_xingzuo_home);
      sKeys.put("layout/activity_xingzuo_shezhi_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_xingzuo_shezhi);
      sKeys.put("layout/fragment_xingzuo_0", cn.garnetro.rongxie.rx99dai.R.layout.fragment_xingzuo);
      sKeys.put("layout/activity_constellation_choice_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_constellation_choice);
      sKeys.put("layout/activity_blood_type_password_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_blood_type_password);
      sKeys.put("layout/activity_add_house_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_add_house);
      sKeys.put("layout/activity_add_other_assets_activity_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_add_other_assets_activity);
      sKeys.put("layout/activity_add_assets_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_add_assets);
      sKeys.put("layout/activity_house_detail_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_house_detail);
      sKeys.put("layout/activity_list_house_assets_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_list_house_assets);
      sKeys.put("layout/activity_other_assets_detail_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_other_assets_detail);
      sKeys.put("layout/act_account_detail_0", cn.garnetro.rongxie.rx99dai.R.layout.act_account_detail);
      sKeys.put("layout/activity_alteam_likes_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_alteam_likes);
      sKeys.put("layout/activity_xi_ma_alteam_download_albums_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_xi_ma_alteam_download_albums);
      sKeys.put("layout/activity_xi_ma_category_listings_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_xi_ma_category_listings);
      sKeys.put("layout/activity_xi_ma_top_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_xi_ma_top);
      sKeys.put("layout/activity_xm_album_browse_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_xm_album_browse);
      sKeys.put("layout/activity_xm_album_list_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_xm_album_list);
      sKeys.put("layout/activity_xm_music_play_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_xm_music_play);
      sKeys.put("layout/activity_xm_oneclicklisten_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_xm_oneclicklisten);
      sKeys.put("layout/activity_xm_search_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_xm_search);
      sKeys.put("layout/fragment_category_listings_0", cn.garnetro.rongxie.rx99dai.R.layout.fragment_category_listings);
      sKeys.put("layout/fragment_xi_ma_top_free_or_paid_0", cn.garnetro.rongxie.rx99dai.R.layout.fragment_xi_ma_top_free_or_paid);
      sKeys.put("layout/fragment_xm_announer_list_0", cn.garnetro.rongxie.rx99dai.R.layout.fragment_xm_announer_list);
      sKeys.put("layout/fragment_xm_hotsearch_0", cn.garnetro.rongxie.rx99dai.R.layout.fragment_xm_hotsearch);
      sKeys.put("layout/fragment_xm_intro_tracklist_0", cn.garnetro.rongxie.rx99dai.R.layout.fragment_xm_intro_tracklist);
      sKeys.put("layout/fragment_xm_search_content_0", cn.garnetro.rongxie.rx99dai.R.layout.fragment_xm_search_content);
      sKeys.put("layout/fragment_xm_search_list_0", cn.garnetro.rongxie.rx99dai.R.layout.fragment_xm_search_list);
      sKeys.put("layout/activity_alteam_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_alteam);
      sKeys.put("layout/activity_xi_ma_la_ya_home_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_xi_ma_la_ya_home);
      sKeys.put("layout/activity_xi_ma_play_history_list_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_xi_ma_play_history_list);
      sKeys.put("layout/activity_xi_ma_purchased_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_xi_ma_purchased);
      sKeys.put("layout/activity_xm_announcer_browse_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_xm_announcer_browse);
      sKeys.put("layout/activity_xm_announcer_more_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_xm_announcer_more);
      sKeys.put("layout/activity_xm_batch_download_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_xm_batch_download);
      sKeys.put("layout/activity_xm_choice_tracks_pay_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_xm_choice_tracks_pay);
      sKeys.put("layout/activity_xm_oneclicklisten_music_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_xm_oneclicklisten_music);
      sKeys.put("layout/activity_xm_pay_boutique_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_xm_pay_boutique);
      sKeys.put("layout/activity_xm_pay_ui_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_xm_pay_ui);
      sKeys.put("layout/fragment_alteam_0", cn.garnetro.rongxie.rx99dai.R.layout.fragment_alteam);
      sKeys.put("layout/fragment_xi_ma_top_0", cn.garnetro.rongxie.rx99dai.R.layout.fragment_xi_ma_top);
      sKeys.put("layout/fragment_xm_tracklist_0", cn.garnetro.rongxie.rx99dai.R.layout.fragment_xm_tracklist);
      sKeys.put("layout/fragment_xmly_search_0", cn.garnetro.rongxie.rx99dai.R.layout.fragment_xmly_search);
      sKeys.put("layout/activity_curloan_detail_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_curloan_detail);
      sKeys.put("layout/fragment_current_loan_0", cn.garnetro.rongxie.rx99dai.R.layout.fragment_current_loan);
      sKeys.put("layout/current_sort_title_new_0", cn.garnetro.rongxie.rx99dai.R.layout.current_sort_title_new);
      sKeys.put("layout/activity_shebao_tip_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_shebao_tip);
      sKeys.put("layout/activity_soudiantong_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_soudiantong);
      sKeys.put("layout/activity_jingzi_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_jingzi);
      sKeys.put("layout/activity_wangsu_ceshi_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_wangsu_ceshi);
      sKeys.put("layout/activity_shuipinyi_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_shuipinyi);
      sKeys.put("layout/activity_symptom_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_symptom);
      sKeys.put("layout/activity_period_setting_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_period_setting);
      sKeys.put("layout/adapter_downloading_0", cn.garnetro.rongxie.rx99dai.R.layout.adapter_downloading);
      sKeys.put("layout/activity_course_download_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_course_download);
      sKeys.put("layout/activity_course_download_details_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_course_download_details);
      sKeys.put("layout/act_all_course_classification_0", cn.garnetro.rongxie.rx99dai.R.layout.act_all_course_classification);
      sKeys.put("layout/frag_course_introduce_0", cn.garnetro.rongxie.rx99dai.R.layout.frag_course_introduce);
      sKeys.put("layout/frag_course_hot_words_0", cn.garnetro.rongxie.rx99dai.R.layout.frag_course_hot_words);
      sKeys.put("layout/frag_course_search_list_0", cn.garnetro.rongxie.rx99dai.R.layout.frag_course_search_list);
      sKeys.put("layout/frag_course_track_list_0", cn.garnetro.rongxie.rx99dai.R.layout.frag_course_track_list);
      sKeys.put("layout/fragment_course_home_0", cn.garnetro.rongxie.rx99dai.R.layout.fragment_course_home);
      sKeys.put("layout/act_course_classification_0", cn.garnetro.rongxie.rx99dai.R.layout.act_course_classification);
      sKeys.put("layout/act_course_detail_0", cn.garnetro.rongxie.rx99dai.R.layout.act_course_detail);
      sKeys.put("layout/act_course_search_0", cn.garnetro.rongxie.rx99dai.R.layout.act_course_search);
      sKeys.put("layout/act_full_activity_0", cn.garnetro.rongxie.rx99dai.R.layout.act_full_activity);
      sKeys.put("layout/activity_course_my_study_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_course_my_study);
      sKeys.put("layout/activity_course_play_history_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_course_play_history);
      sKeys.put("layout/activity_course_video_play_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_course_video_play);
      sKeys.put("layout/activity_downloading_course_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_downloading_course);
      sKeys.put("layout/frag_course_content_item_0", cn.garnetro.rongxie.rx99dai.R.layout.frag_course_content_item);
      sKeys.put("layout/fragment_course_likes_0", cn.garnetro.rongxie.rx99dai.R.layout.fragment_course_likes);
      sKeys.put("layout/frag_qiche_xin_inner_1_0", cn.garnetro.rongxie.rx99dai.R.layout.frag_qiche_xin_inner_1);
      sKeys.put("layout/frag_qiche_inner_2_0", cn.garnetro.rongxie.rx99dai.R.layout.frag_qiche_inner_2);
      sKeys.put("layout/fragmeng_class_fication_0", cn.garnetro.rongxie.rx99dai.R.layout.fragmeng_class_fication);
      sKeys.put("layout/fragment_lately_0", cn.garnetro.rongxie.rx99dai.R.layout.fragment_lately);
      sKeys.put("layout/act_add_car_0", cn.garnetro.rongxie.rx99dai.R.layout.act_add_car);
      sKeys.put("layout/act_qiche_details_0", cn.garnetro.rongxie.rx99dai.R.layout.act_qiche_details);
      sKeys.put("layout/act_qiche_guzhi_0", cn.garnetro.rongxie.rx99dai.R.layout.act_qiche_guzhi);
      sKeys.put("layout/act_violation_inquiry_0", cn.garnetro.rongxie.rx99dai.R.layout.act_violation_inquiry);
      sKeys.put("layout/act_xuanze_pinpai_0", cn.garnetro.rongxie.rx99dai.R.layout.act_xuanze_pinpai);
      sKeys.put("layout/activity_all_car_num_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_all_car_num);
      sKeys.put("layout/activity_car_supple_info_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_car_supple_info);
      sKeys.put("layout/activity_fa_dan_dai_jiao_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_fa_dan_dai_jiao);
      sKeys.put("layout/activity_jiao_fei_shuo_ming_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_jiao_fei_shuo_ming);
      sKeys.put("layout/activity_my_order_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_my_order);
      sKeys.put("layout/activity_my_order_detail_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_my_order_detail);
      sKeys.put("layout/activity_shang_chuan_zheng_jian_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_shang_chuan_zheng_jian);
      sKeys.put("layout/activity_wei_zhang_daijiao_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_wei_zhang_daijiao);
      sKeys.put("layout/activity_zhi_fu_cheng_gong_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_zhi_fu_cheng_gong);
      sKeys.put("layout/activity_zhi_fu_order_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_zhi_fu_order);
      sKeys.put("layout/activity_zhi_fu_shi_bai_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_zhi_fu_shi_bai);
      sKeys.put("layout/activity_all_categories_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_all_categories);
      sKeys.put("layout/activity_pay_boutique_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_pay_boutique);
      sKeys.put("layout/fragment_home_content_item_0", cn.garnetro.rongxie.rx99dai.R.layout.fragment_home_content_item);
      sKeys.put("layout/fragment_xm_think_words_0", cn.garnetro.rongxie.rx99dai.R.layout.fragment_xm_think_words);
      sKeys.put("layout/activity_chizi_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_chizi);
      sKeys.put("layout/activity_liangjiao_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_liangjiao);
      sKeys.put("layout/activity_period_detail_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_period_detail);
      sKeys.put("layout/act_jizhang_0", cn.garnetro.rongxie.rx99dai.R.layout.act_jizhang);
      sKeys.put("layout/activity_zhinanzhen_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_zhinanzhen);
      sKeys.put("layout/act_add_weather_city_0", cn.garnetro.rongxie.rx99dai.R.layout.act_add_weather_city);
      sKeys.put("layout/act_voice_search_0", cn.garnetro.rongxie.rx99dai.R.layout.act_voice_search);
      sKeys.put("layout/global_search_activity_search_0", cn.garnetro.rongxie.rx99dai.R.layout.global_search_activity_search);
      sKeys.put("layout/global_search_activity_search_one_0", cn.garnetro.rongxie.rx99dai.R.layout.global_search_activity_search_one);
      sKeys.put("layout/global_search_fragment_initial_0", cn.garnetro.rongxie.rx99dai.R.layout.global_search_fragment_initial);
      sKeys.put("layout/global_search_fragment_search_0", cn.garnetro.rongxie.rx99dai.R.layout.global_search_fragment_search);
      sKeys.put("layout/activity_intermediate_loading_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_intermediate_loading);
      sKeys.put("layout/fragment_caiwu_gai_0", cn.garnetro.rongxie.rx99dai.R.layout.fragment_caiwu_gai);
      sKeys.put("layout/activity_title_0", cn.garnetro.rongxie.rx99dai.R.layout.activity_title);
    }
  }
}
