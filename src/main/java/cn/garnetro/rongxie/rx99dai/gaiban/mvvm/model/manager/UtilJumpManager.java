/*
 * Routes a tapped tool, banner or push item to the screen it stands for, then reports the tap for
 * statistics. The two convenience overloads of jump2Page at the end build a UtilItemEntity from
 * raw fields or from a push payload and hand it to the entity overload. That overload stores the
 * item on RxApplication, switches on its code to one private open method and finally uploads an
 * AppStatisticsEntity. Several open methods first check login and then call verifyGesture,
 * returning early when either sends the user elsewhere. Network-backed launches share the single
 * waitDialog field through showWaitDialog and hideWaitDialog, so only the most recently shown
 * loading dialog is tracked.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.appcompat.widget.AppCompatTextView;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.net.RetrofitClient;
import cn.garnetro.library.mvvmbase.net.pojo.AppStatisticsEntity;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.RxPermissionUtils;
import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.activity.currentloan.zhengxin.ZhengxinTipActivity;
import cn.garnetro.rongxie.rx99dai.activity.gongju.chaweizhang.WeiZhangItemActivity;
import cn.garnetro.rongxie.rx99dai.activity.gongju.loanutil.BaiDuRouteLineActivity;
import cn.garnetro.rongxie.rx99dai.activity.gongju.loanutil.BaiduSerchPoiActivity;
import cn.garnetro.rongxie.rx99dai.activity.shebaov2.GongjijinTipActivity;
import cn.garnetro.rongxie.rx99dai.activity.shebaov2.SheBaoTipActivity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.activity.BookKeepActivity;
import cn.garnetro.rongxie.rx99dai.entity.CarDataEntry;
import cn.garnetro.rongxie.rx99dai.entity.JszEntity;
import cn.garnetro.rongxie.rx99dai.entity.PeriodSetting;
import cn.garnetro.rongxie.rx99dai.entity.car.BaseCar;
import cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.AccountModel;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.PeriodModel;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.dao.GesturePassword;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.gaiban.TotalToolListEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.gaiban.UtilItemEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.gaiban.UtilListEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.flag.ConstellationFlag;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.car.CarValuationActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.car.CarValueDetailsActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.car.MaintenaceDetailActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.car.MaintenanceRecordsActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.constellation.ConstellationHomeActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.finance.AddHouseActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.finance.AddOtherAssetsActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.jizhang.AccountHomeActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.life.OverrideUrlWebActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.mineutil.CategoryUtilActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.mineutil.MineUtilsEditActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.safetyPeriod.PeriodDetailActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.safetyPeriod.PeriodSettingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.xiaogongju.FlashLightActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.xiaogongju.MirrorActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.xiaogongju.NetSpeedTestActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.xiaogongju.PictureCorrectionActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.xiaogongju.PlaneInstrumentActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.xiaogongju.ProtractorActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.xiaogongju.RulerActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.xiaogongju.SouthCompassActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.passwordManager.PasswordActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.model.CarModel;
import cn.garnetro.rongxie.rx99dai.mvvm.model.GestureModel;
import cn.garnetro.rongxie.rx99dai.mvvm.model.UserInfoModel;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.AddBindLicenseActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.AddCarActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.BindLicenseActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.CarDiyaDetailsActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.GestureLoginActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.GongjuLinkWebViewActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.LicenseScoreActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.ListLicenseActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.RechargeActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.TestNoiseActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.ViolationInquiryActivity;
import cn.garnetro.rongxie.rx99dai.utils.uirelated.MdDialogUtils;
import cn.garnetro.thirdlib.config.ThirdLibConfig;
import cn.garnetro.thirdlib.dao.DiscoverPushEntity;
import cn.garnetro.thirdlib.dao.GPushPayloadBean;
import cn.garnetro.thirdlib.utils.BdLocationUtils;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;

import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.norlaro.module.namecard.mindcard.mvvm.view.AddNewPersonActivity;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePalApplication;

import rx.Subscriber;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * A one-constant enum, so every caller reaches the same INSTANCE and shares its fields. The
 * loading dialog and the location helper below are therefore process-wide rather than per screen.
 */
public enum UtilJumpManager {
    INSTANCE;

    /**
     * Besides being put into the category page intent, the same literal value is written directly
     * as the router extra key in openUtilsContainerPage, so changing this constant does not change
     * that router extra.
     */
    public static final String JUMP_CODE = "jump_code";//跳转页面里面的 标题与code
    public static final String TITLE_NAME = "title_name";

    /**
     * Carries "0" when code 2001 opens BookKeepActivity and "1" when code 3017 opens
     * AccountHomeActivity.
     */
    public static final String ACCOUNT_JUMP = "account_jump";//从哪跳记账页面的 从公具还是从记账
    /**
     * Key under which openCategoryUtilPage puts the parcelable list of UtilListEntity rows.
     * Depending on the code, the list comes either from the tapped item or from AccountModel's
     * cached tool list.
     */
    public static final String CATEGORY_UTIL = "category_util";//分类公具参数

    /**
     * Kept as a field so the location listener built in openLukuangPage can reach the same helper
     * and stop it after it handles a fix.
     */
    private BdLocationUtils locationUtils = null;
    /**
     * Set only by showWaitDialog and cleared by hideWaitDialog. It holds one dialog at a time, so
     * a second show before a hide replaces the reference to the first.
     */
    private Dialog waitDialog;
    private boolean isSaveClick = true;

    /**
     * Appends the user id, the city stored under the SpUtils key "city", the token and a fixed
     * comefrom flag as query parameters. The joiner depends on whether the URL already has a
     * query: "page.html" becomes "page.html?uid=…", while "page.html?a=1" becomes
     * "page.html?a=1&uid=…". Codes 999 and 888 use it.
     */
    private String getUrlPinjieString(String url){
        //拼接uid、城市和token
        String pinjie = "";
        if (url.contains("?")){
            pinjie = url + "&";
        } else {
            pinjie = url + "?";
        }
        pinjie += "uid=" + UserInfoModel.getInstance().getUserId()
                + "&cityName=" + SpUtils.getString("city") + "&token=" + UserInfoModel.getInstance().getToken() + "&comefrom=android";
        return pinjie;
    }

    private String getZhengxinUrl(String url){
        String pinjie = "";
        if (url.contains("?")){
            pinjie = url + "&";
        } else {
            pinjie = url + "?";
        }
        pinjie += "token=" + UserInfoModel.getInstance().getToken();

        return pinjie;
    }

    private String getUserToken(){
        return UserInfoModel.getInstance().getToken();
    }

    /**
     * Central dispatcher, reached directly from lists and through the two overloads below. A null
     * item returns before anything happens. Otherwise the item is stored on RxApplication, the
     * code picks one open method, and a statistics record is uploaded afterwards. Codes that match
     * no case open nothing but still reach the upload.
     */
    public void jump2Page(Context context, UtilItemEntity utilItemEntity){
        if (utilItemEntity == null) {
            return;
        }
        String title = utilItemEntity.getName();
        String url = utilItemEntity.getUrl();
        String code = utilItemEntity.getCode();
        String js = utilItemEntity.getJs();
        String needjs = utilItemEntity.getNeedjs();
        String needtoubu = utilItemEntity.getNeedtoubu();
        String notopenurl = utilItemEntity.getNotopenurl();
        String isShare = utilItemEntity.getIsShare();
        String sharetitle = utilItemEntity.getSharetitle();
        String sharecontent = utilItemEntity.getSharecontent();
        String isCanUse = utilItemEntity.getIsCanUse();
        CarDataEntry carDataEntry = utilItemEntity.getData();
        String flag = utilItemEntity.getFlag();
        // productId and categoryId stay empty strings for every code except 8000. For 8000 they
        // are read from the item, both for the discover page and for the statistics type chosen
        // after the switch.
        String productId = "";
        String categoryId = "";
        if (code != null && code.equals("8000")) {//发现参数
            try {
                productId = utilItemEntity.getProductid();
                categoryId = utilItemEntity.getCategoryId();
            } catch (Exception e) {
                LogUtils.d("productid error -> "+e.getMessage());
            }
        }
        // Only the category codes use this list, and there it is cast to ArrayList, so the entity
        // must hold an ArrayList at runtime or the cast throws.
        List<UtilListEntity> list = utilItemEntity.getDetailArray();

        // Stored before the null-code check and before any login or gesture gate, so the
        // application-wide current item changes even when no page ends up opening.
        RxApplication.getInstance().setUtilItem(utilItemEntity);
        // A null code leaves after the item is stored: no page is opened and no statistics are
        // uploaded.
        if (code == null)  return;

        // Filled in only after the switch, so the statistics type never depends on which page
        // opened. It depends only on the banner flag and, for code 8000, on the category.
        String tongji_type = "";
        switch (code) {
            // Both 999 and 888 append user parameters to the URL. 999 skips the login and gesture
            // checks, and it is the only link code that forwards the share flag, share title and
            // share content.
            case "999"://打开http链接
                openGongjuLinkPage(context, title, url, isShare, sharetitle, sharecontent);
                break;
            // 444 and 555 share one launcher, which picks OverrideUrlWebActivity for 444 and
            // GongjuLinkWebViewActivity for 555. 444 forwards needtoubu with needjs null, and 555
            // the reverse.
            case "444"://打开http链接,带js
                openGongjuLinkPageNeedJs(context, title, url, js, code, null, needtoubu, notopenurl);
                break;
            case "555"://打开http链接,带js
                openGongjuLinkPageNeedJs(context, title, url, js, code, needjs, null, notopenurl);
                break;
            // 666 and 777 differ only in the orientation flag, "1" or "0", handed to the web
            // screen under gameui_oritation.
            case "666"://打开游戏界面
                openGamePage(context, title,url, "1");
                break;
            case "777"://打开游戏界面
                openGamePage(context, title,url, "0");
                break;
            case "888"://打开http链接,需登录并拼接uid和token
                openGongjuLinkPageNeedLogin(context, title, url);
                break;
            // UserInfoStatusConfig's suffix is appended directly to the URL, with no ? or &
            // inserted here. The launch is gated by the gesture check but not by login.
            case "333":
                openUrlNoSplicing(context, url + UserInfoStatusConfig.getUrlSuffix(), title);
                break;
            //--------------系统应用-------------
            case "3001"://本日宜
                openWannianliPage(context, title);
                break;
            case "3002"://天气
                openTianqiPage(context);
                break;
            case "3003"://快递
                openExpressQuery();
                break;
            case "3004"://翻译
                openFanyiPage(context, title);
                break;
            case "3005"://安心安全期
                openPeriodDetail(context);
                break;
            case "3006"://量角器
                openLiangjiaoPage(context);
                break;
            case "3007"://手电筒
                openShoudianPage(context);
                break;
            case "3008"://挂画校正
                openGuahuaPage(context);
                break;
            case "3009"://水平仪
                openLevelPage(context);
                break;
            case "3010"://指南针
                openZhinanPage(context);
                break;
            case "3011"://镜子
                openMirrorPage(context);
                break;
            case "3012"://网速测试
                openNetSpeedPage(context);
                break;
            case "3013"://尺子
                openKeduPage(context);
                break;
            case "3014"://日记
                openDiaryPage(context);
                break;
            case "3015"://二维码
                openErweimaPage(context);
                break;
            // Opens AccountHomeActivity with ACCOUNT_JUMP "1", while 2001 further down opens
            // BookKeepActivity with "0".
            case "3017":
                openAccountPageJk(context, "1");
                break;
            case "3018"://充值中心
                openRecharge(context);
                break;
            case "3020"://脑图卡片
                openMindCardPage(context);
                break;
           case "30201"://新建人脉页面
                openMindCardNewPersonPage(context);
                break;
            case "3021"://星座
                openConstellationPage(context);
                break;
            case "3022"://生肖
                openZodiacPage(context);
                break;
            case "3023"://项目管理
                openProceedingPage(context);
                break;
            case "3024"://目标管理
                openTargetPage(context);
                break;
            case "3025"://密码管理
                openPasswordManager(context);
                break;
            case "3026"://加班管理
                openOvertime(context);
                break;
            case "3027"://证件照
                openIdPhoto(context);
                break;
            case "3028"://识别大全
                openRecognize(context);
                break;
            case "3032"://周公解梦
                openDream(context);
                break;
            case "3033"://脑筋急转弯
                openBrainteasers(context);
                break;
            case "3034":
                openTwoParts(context);
                break;
            case "3035"://绕口挑战
                openTwister(context);
                break;
            case "3036"://字谜
                openRiddles(context);
                break;
            case "3037"://成语
                openIdiom(context);
                break;
            case "3038"://驾考交规
                openDrive(context);
                break;
            // 视频充值中心
            case "3101":
            // The six recharge codes from 3101 to 3106 share one launcher. Which recharge center
            // content appears depends on the item's rechargeid, not on the code.
            case "3102":
            case "3103":
            case "3104":
            case "3105":
            case "3106":
                openVideoRechargePage(context, utilItemEntity);
                break;
            case "3107": // 附近之旅
                openNearBy(context, title);
                break;
            case "3108": // 出行规划
                openTransPlan(context, title);
                break;
            //--------------系统应用-------------

            //--------------地图搜索打开界面------------------
            case "6001": //搜银行
            // The code itself is forwarded for all eight search codes, and openSerchPoiPage turns
            // each value into the search keyword.
            case "6002": //搜加油站
            case "6003": //搜超市
            case "6004": //搜停车场
            case "6005": //搜酒店
            case "6006": //搜医院
            case "6007": //搜电影院
            case "6008": //搜药店
                openSerchPoiPage(context, title, code);
                break;
            //--------------地图搜索打开界面------------------

            case "4001"://测噪音
                openCeZaoyinPage(context);
                break;
            case "7002"://路况
                openLukuangPage(context);
                break;
            case "8000"://浏览发现页面
                openDiscoverDetailPage(context, productId, categoryId, utilItemEntity.getPushEntity());
                break;
            case "9000"://系统页面
                openSystemPage(context, title, url);
                break;
            //--------------我的入口分类公具页面-------------
            case "10000":
            // For 10003, 10008, 10010, 10011 and 10012, the list passed here is ignored and
            // replaced by a section of AccountModel's cached tool list. The remaining codes in
            // this group send the item's own detail array.
            case "10001":
            case "10002":
            case "10003":
            case "10008":
            case "10004":
            case "10005":
            case "10010":
            case "10011":
            case "10012":
                openCategoryUtilPage(context, title, (ArrayList<UtilListEntity>) list, code);
                break;
            case "10006"://全部应用
                openTotalUtilPage(context, true);
                break;
            //--------------我的入口分类公具页面-------------

            //--------------新的工具分类跳转--------------
            // 生活 工作 车主
            case "10007":
            // Because 10008 is already taken by the category group above, only 10007 and 10009
            // reach the container route from this switch.
            case "10009":
                openUtilsContainerPage(context, code);
                break;
            //--------------新的工具分类跳转--------------

            //--------------车主模块跳转页面------------------
            case "1001"://违章处理
                openWeizhangPage(context);
                break;
            case "1002"://车价评估
                openGujiaPage(context, "0");
                break;
            case "1003"://驾驶证查分
                openChafenPage(context);
                break;
            // Opens the same valuation screen as 1002, told apart only by GUZHI_TYPE "1" instead
            // of "0".
            case "1005":
                openGujiaPage(context, "1");
                break;
            // Opens the URL exactly as given, unlike 999 and 888, after only the gesture check.
            case "1101":
                openUrlNoSplicing(context, url, title);
                break;
            case "1102"://车辆常见违章详情
                // Codes 1102 to 1108 read carDataEntry from the item, and 1105, 1107 and 1108 also
                // read the flag. The jump2Page overloads below set neither field, so these codes
                // expect items coming from lists that carry car data.
                openWeiZhangItem(context, carDataEntry);
                break;
            case "1103"://车辆估价详情
                openCarValueDetails(context, carDataEntry);
                break;
            case "1104"://车辆抵押详情
                openCarDiyaDetails(context, carDataEntry);
                break;
            case "1105"://车价评估
                openCarValuation(context, carDataEntry, flag);
                break;
            case "1106"://系统消息
                openMsgNotify(context);
                break;
            case "1107"://绑定驾驶证
                openBindJsz(context, carDataEntry, flag);
                break;
            case "1108"://车辆保养记录&以后保养提醒
                openMaintenance(context, carDataEntry, flag);
                break;
            case "1109"://房产
                openAddHouse(context);
                break;
            case "1110"://其他资产
                openAddOtherAssets(context);
                break;
            case "1111"://车产
                openCarAssets(context);
                break;
            //--------------车主模块跳转页面------------------

            //------------记账------------
            case "2001"://记账
                openAccountPage(context, "0");
                break;
            case "2005"://社保
                openShebaoPage(context);
                break;
            case "2006"://公积金
                openGjjPage(context);
                break;
            case "2007"://征信
                openZhengxinPage(context, isCanUse);
                break;
            //------------记账------------
        }

        // Banner taps are recorded as type 1002 and every other tap as 1001.
        if (utilItemEntity.isBanner()) {
            tongji_type = "1002";
        }else {
            tongji_type = "1001"; //首页不是广告条就是其他条
        }
        // For discover items, the recorded title becomes the push entity's name when one is
        // attached, and articles are recorded as type 1004. A pushed video returns here, so no
        // record is uploaded. Examples: code 8000 with categoryId "1002" is uploaded as "1004". A
        // pushed item with categoryId "1001" uploads nothing. A non-pushed item with categoryId
        // "1001" is uploaded as "1001" or "1002" according to the banner flag.
        if (code.equals("8000")){
            DiscoverPushEntity pushEntity = utilItemEntity.getPushEntity();
            if (pushEntity != null){
                title = pushEntity.getName();
            }
            if (categoryId != null && categoryId.equals("1002")){ //文章
                tongji_type = "1004";
            }
            if (categoryId != null && categoryId.equals("1001") && utilItemEntity.isIstuisong()){//视频推送
                return;
            }
        }
        // The upload runs after the dispatch whether or not the page actually opened. A tap
        // redirected to login, stopped by the gesture lock or waiting on a permission prompt is
        // still counted.
        AppStatisticsEntity appStatisticsEntity = new AppStatisticsEntity(tongji_type,title,
                UserInfoStatusConfig.getUserId(), utilItemEntity.isIstuisong());
        RetrofitClient.getInstance(LitePalApplication.getContext()).uploadStatistics(appStatisticsEntity);

    }

    /**
     * Reads login state from UserInfoStatusConfig rather than from UserInfoModel as isUserLogin
     * does, and opens the route without a gesture check.
     */
    public void openTargetPage(Context context){
        if (UserInfoStatusConfig.isLoggedIn()) {
            RouterManager.getInstance().build2("/target/main")
                    .navigation(context);
        } else RouterManager.getInstance().navigateToLogin(context);
    }

    /**
     * The 全部应用 page (totalUtil) lists the tools to open; without it my-tools editing opens, as the 编辑 cell does.
     */
    public void openTotalUtilPage(Context context, boolean totalUtil){
        // Requires only a stored token, not the login flag used elsewhere. Without a token it goes
        // to login and stops.
        if (!UserInfoStatusConfig.hasToken()){
            RouterManager.getInstance().navigateToLogin(context);
            return;
        }
        // A missing cached tool list, or an empty home list, ends silently without a toast.
        TotalToolListEntity entity = AccountModel.getInstance().getToolList();
        if (entity == null) {
            return;
        }
        List<UtilListEntity> beanList = entity.getHome();
        if (beanList == null || beanList.size() < 1) {
            return;
        }
        // The first home row is used unless it is empty and a second row exists. For example, home
        // rows [[], [a, b, 编辑]] yield the second row, while a home holding one empty row keeps
        // that empty row.
        UtilListEntity utilListEntity = beanList.get(0);
        if (utilListEntity.getList().isEmpty() && beanList.size() >= 2) {
            utilListEntity = beanList.get(1);
        }

        // The editor gets a copy of the row, so the 编辑 taken off below stays on the home's row.
        List<UtilItemEntity> list = new ArrayList<>(utilListEntity.getList());
        // The copy is wrapped in a fresh UtilListEntity titled 全部应用, so the home row keeps its own
        // title and list object.
        utilListEntity = new UtilListEntity();
        utilListEntity.setList(list);
        utilListEntity.setTitle("全部应用");
        if (!list.isEmpty()) {
            // Only the final item is inspected: [a, b, 编辑] becomes [a, b], while [a, 编辑, b] is
            // sent unchanged.
            UtilItemEntity itemEntity = list.get(list.size() - 1);
            if (itemEntity.getName().equals("编辑")) {
                list.remove(list.size() - 1);
            }
        }
        // Only a title string is sent for the mode, not the boolean, so the editor receives "全部应用"
        // or null under total_util.
        new IntentUtils.Builder(context)
                .setClass(MineUtilsEditActivity.class)
                .putParcelable("Pacel_Entity", utilListEntity)
                .putString("total_util", totalUtil ? utilListEntity.getTitle() : null)
                .build().start(true);
    }

    /**
     * The builder is prepared first but started only at the end, so each early return after a
     * toast opens nothing.
     */
    private void openCategoryUtilPage(Context context, String title, ArrayList<? extends Parcelable> list, String code){
        IntentUtils.Builder builder = new IntentUtils.Builder(context)
                .setClass(CategoryUtilActivity.class)//跳到我的入口的公具分类界面
                .putString(TITLE_NAME, title)
                .putString(JUMP_CODE, code);

        switch (code) {
            case "10003"://工作公具
            case "10008":
                // These cases read AccountModel's cached tool list each time. A missing section
                // shows a toast asking for a refresh and opens no page.
                TotalToolListEntity entity = AccountModel.getInstance().getToolList();
                List<UtilListEntity> work = entity.getWork();
                if (work == null) {
                    ToastUtils.show("打开失败，请刷新页面");
                    return;
                } else builder.putParcelableArrayList(CATEGORY_UTIL, (ArrayList<? extends Parcelable>) work);
                break;
            case "10010"://测量工具
                List<UtilListEntity> celiangTool = AccountModel.getInstance().getToolList().getCeliangTool();
                if (celiangTool == null) {
                    ToastUtils.show("打开失败，请刷新页面");
                    return;
                } else builder.putParcelableArrayList(CATEGORY_UTIL, (ArrayList<? extends Parcelable>) celiangTool);
                break;
            case "10011":
                List<UtilListEntity> recharge = AccountModel.getInstance().getToolList().getRecharge();
                if (recharge == null) {
                    ToastUtils.show("打开失败，请刷新页面");
                    return;
                } else builder.putParcelableArrayList(CATEGORY_UTIL, (ArrayList<? extends Parcelable>) recharge);
                break;
            case "10012": //健康计算
                List<UtilListEntity> jiankang = AccountModel.getInstance().getToolList().getJiankang();
                if (jiankang == null) {
                    ToastUtils.show("打开失败，请刷新页面");
                    return;
                } else builder.putParcelableArrayList(CATEGORY_UTIL, (ArrayList<? extends Parcelable>) jiankang);
                break;
            // Codes 10000, 10001, 10002, 10004 and 10005 reach here and pass the tapped item's own
            // detail array.
            default:
                builder.putParcelableArrayList(CATEGORY_UTIL, list);
                break;
        }
        builder.build().start(true);
    }

    /**
     * Checks login only, like the social security and housing fund pages below. None of these
     * three runs the gesture check.
     */
    private void openZhengxinPage(Context context, String isCanUse){
        if (isUserLogin()) {
            new IntentUtils.Builder(context)
                    .setClass(ZhengxinTipActivity.class)//跳到征信提示页面
                    .build().start(true);
        }else {
            openLoginPage(context);
        }
    }

    private void openShebaoPage(Context context){
        if (isUserLogin()) {
            new IntentUtils.Builder(context)
                    .setClass(SheBaoTipActivity.class)//跳到社保提示页面
                    .build().start(true);
        }else {
            openLoginPage(context);
        }
    }

    private void openGjjPage(Context context){
        if (isUserLogin()) {
            new IntentUtils.Builder(context)
                    .setClass(GongjijinTipActivity.class)//跳到公积金提示页面
                    .build().start(true);
        }else openLoginPage(context);
    }

    /**
     * Runs the gesture check but no login check. When verifyGesture returns true, the gesture
     * screen has been started in place of the requested one and this call ends.
     */
    private void openWeiZhangItem(Context context, CarDataEntry carDataEntry){
        if (verifyGesture(context)) {
            return;
        }
        new IntentUtils.Builder(context)
                .putParcelable("CarDataEntry", carDataEntry)
                .setClass(WeiZhangItemActivity.class)
                .build().start(true);
    }

    private void openCarValueDetails(Context context, CarDataEntry carDataEntry){
        if (verifyGesture(context)) {
            return;
        }
        new IntentUtils.Builder(context)
                .setClass(CarValueDetailsActivity.class)
                .putString("car_soure", "carFragment")
                .putParcelable("car_data", carDataEntry)
                .build().start(true);
    }

    /**
     * Uses the same gesture-only gate as the two car pages above. The entry is forwarded under
     * car_data with the source string carFragment.
     */
    private void openCarDiyaDetails(Context context, CarDataEntry carDataEntry){
        if (verifyGesture(context)) {
            return;
        }
        new IntentUtils.Builder(context)
                .setClass(CarDiyaDetailsActivity.class)
                .putString("car_soure", "carFragment")
                .putParcelable("car_data", carDataEntry)
                .build().start(true);
    }

    /**
     * The plate number is built by joining the entry's three parts in order, so the item for 1105
     * must carry car data.
     */
    private void openCarValuation(Context context, CarDataEntry carDataEntry, String flag){
        if (verifyGesture(context)) {
            return;
        }
        new IntentUtils.Builder(context)
                .setClass(CarValuationActivity.class)
                .putString("car.GUZHI_TYPE", flag)
                .putString("car.che_pai", carDataEntry.getCarNo1() + carDataEntry.getCarNo2() + carDataEntry.getCarNo3())
                .build().start(true);
    }

    /**
     * The flag is "0" for code 1002 and "1" for 1005. Login is checked before the gesture lock.
     */
    private void openGujiaPage(Context context, String flag){
        if (isUserLogin()) {
            if (verifyGesture(context)) return;
            new IntentUtils.Builder(context)
                    .setClass(CarValuationActivity.class)
                    .putString("car.GUZHI_TYPE", flag)
                    .build().start(true);
        }else {
            openLoginPage(context);
        }
    }

    /**
     * Loads the user's bound licences. onStart shows the loading dialog and onNext hides it before
     * choosing a screen. A "suc" result with rows opens the licence list, with the rows inside a
     * Bundle. "suc" with no rows opens the score query page with a fixed title. Any other result
     * shows the network toast.
     */
    private void openChafenPage(Context context){
        if (isUserLogin()) {
            if (verifyGesture(context)) {
                return;
            }
            CarModel.getInstance().getJszByUid("getdata_by_uid", UserInfoModel.getInstance().getUserId())
                    .subscribe(new Subscriber<BaseCar<JszEntity>>() {
                        @Override
                        public void onCompleted() {
                            // Also hides on completion. Since hideWaitDialog clears the field
                            // after dismissing, this second call after onNext does nothing.
                            hideWaitDialog();
                        }

                        @Override
                        public void onError(Throwable e) {
                            hideWaitDialog();
                            Logger.d("e.getMessage = " + e.getMessage());
                            ToastUtils.show("网络未连接,请检查网络!");
                        }

                        @Override
                        public void onStart() {
                            super.onStart();
                            showWaitDialog(context, "请求中。。。");
                        }

                        @Override
                        public void onNext(BaseCar<JszEntity> jszEntityBaseCar) {
                            hideWaitDialog();
                            if (jszEntityBaseCar.getResult().equals("suc")) {
                                if (jszEntityBaseCar.getRows().size() > 0) {
                                    Bundle bundle = new Bundle();
                                    bundle.putParcelableArrayList("list", jszEntityBaseCar.getRows());
                                    new IntentUtils.Builder(context)
                                            .setClass(ListLicenseActivity.class)
                                            .putParcelable("bundle", bundle)
                                            .build().start(true);
                                } else {
                                    new IntentUtils.Builder(context)
                                            .setClass(LicenseScoreActivity.class)
                                            .putString("credit.link_title", "驾驶证查分")
                                            .build().start(true);
                                }
                            } else ToastUtils.show("网络未连接,请检查网络!");
                        }
                    });
        }else {
            openLoginPage(context);
        }
    }

    /**
     * Flag "1" queries the licences bound to this plate, flag "2" opens the binding page for it,
     * and any other flag does nothing after the checks. The flag must not be null, because equals
     * is called on it.
     */
    private void openBindJsz(Context context, CarDataEntry carDataEntry, String flag){
        if (isUserLogin()) {
            if (verifyGesture(context)) {
                return;
            }
            if (flag.equals("1")) {//已绑定
                String plateNumber = carDataEntry.getCarNo1() + carDataEntry.getCarNo2() + carDataEntry.getCarNo3();
                CarModel.getInstance().getJszByTypeAndUid("getdata_by_ont_uid", UserInfoModel.getInstance().getUserId(), plateNumber)
                        .subscribe(new Subscriber<BaseCar<JszEntity>>() {
                            @Override
                            public void onCompleted() {
                                hideWaitDialog();
                            }

                            @Override
                            public void onError(Throwable e) {
                                hideWaitDialog();
                                Logger.d("e.getMessage = " + e.getMessage());
                                ToastUtils.show("网络未连接,请检查网络!");
                            }

                            @Override
                            public void onStart() {
                                showWaitDialog(context, "请求中。。。");
                                super.onStart();
                            }

                            @Override
                            public void onNext(BaseCar<JszEntity> jszEntityBaseCar) {
                                hideWaitDialog();
                                if (jszEntityBaseCar.getResult().equals("suc")) {
                                    // If rows are found, AddBindLicenseActivity opens together
                                    // with the plate. If none are found, the score page opens,
                                    // titled with the plate, or with the generic title when the
                                    // plate is empty.
                                    if (jszEntityBaseCar.getRows().size() > 0) {
                                        Bundle bundle = new Bundle();
                                        bundle.putParcelableArrayList("list", jszEntityBaseCar.getRows());
                                        new IntentUtils.Builder(context)
                                                .setClass(AddBindLicenseActivity.class)
                                                .putString("cpNum", plateNumber)
                                                .putParcelable("bundle", bundle)
                                                .build().start(true);
                                    } else {
                                        IntentUtils.Builder builder = new IntentUtils.Builder(context)
                                                .setClass(LicenseScoreActivity.class);
                                        if (plateNumber != null && !plateNumber.isEmpty()) {
                                            builder.putString("cpNum", plateNumber);
                                            builder.putString("credit.link_title", plateNumber);
                                        } else {
                                            builder.putString("credit.link_title", "驾驶证查分");
                                        }
                                        builder.build().start(true);
                                    }
                                } else ToastUtils.show("网络未连接,请检查网络!");
                            }
                        });
            } else if (flag.equals("2")) {
                new IntentUtils.Builder(context)
                        .setClass(BindLicenseActivity.class)
                        .putString("cpNum", carDataEntry.getCarNo1() + carDataEntry.getCarNo2() + carDataEntry.getCarNo3())
                        .build().start(true);
            }
        }else {
            openLoginPage(context);
        }
    }

    /**
     * Flag "1" lists maintenance records for the plate. Any other value opens the maintenance
     * detail screen with a series name.
     */
    private void openMaintenance(Context context, CarDataEntry carDataEntry, String flag){
        if (isUserLogin()) {
            if (verifyGesture(context)) {
                return;
            }
            if (flag.equals("1")) {
                new IntentUtils.Builder(context)
                        .setClass(MaintenanceRecordsActivity.class)
                        .putString("cpNum", carDataEntry.getCarNo1() + carDataEntry.getCarNo2() + carDataEntry.getCarNo3())
                        .build().start(true);
            } else {
                String car_series = "";
                // The series is the first two space-separated words of the car name: "A B C" gives
                // "A B", while a one-word name gives an empty series.
                String[] splitCar = carDataEntry.getCar().split(" ");
                if (splitCar.length >= 2) {
                    car_series = splitCar[0] + " " + splitCar[1];
                }
                new IntentUtils.Builder(context)
                        .setClass(MaintenaceDetailActivity.class)
                        .putString("series_name", car_series)
                        .putString("cpNum", carDataEntry.getCarNo1() + carDataEntry.getCarNo2() + carDataEntry.getCarNo3())
                        .build().start(true);
            }
        }else {
            openLoginPage(context);
        }
    }

    private void openAddHouse(Context context){
        if (isUserLogin()) {
            if (verifyGesture(context)) {
                return;
            }
            new IntentUtils.Builder(context)
                    .setClass(AddHouseActivity.class)
                    .build().start(true);
        } else openLoginPage(context);
    }

    private void openAddOtherAssets(Context context){
        if (isUserLogin()) {
            if (verifyGesture(context)) {
                return;
            }
            new IntentUtils.Builder(context)
                    .setClass(AddOtherAssetsActivity.class)
                    .build().start(true);
        } else {
            openLoginPage(context);
        }
    }

    /**
     * If CarModel's list already holds at least one car, no page is started here. Instead an RxBus
     * event (0, 30) is posted and the gesture check is skipped. Only the empty case checks the
     * gesture and opens AddCarActivity.
     */
    private void openCarAssets(Context context){
        if (isUserLogin()) {
            if (CarModel.getInstance().getCarDataList() != null && CarModel.getInstance().getCarDataList().size() > 0) {
                RxBus.getDefault().post(0, 30);
            } else {
                if (verifyGesture(context)) return;
                new IntentUtils.Builder(context)
                        .setClass(AddCarActivity.class)
                        .build().start(true);
            }
        } else openLoginPage(context);
    }

    private void openAccountPage(Context context, String couuntJump){
        if (isUserLogin()) {
            if (verifyGesture(context)) return;
            new IntentUtils.Builder(context)
                    .putString(ACCOUNT_JUMP, couuntJump)
                    .setClass(BookKeepActivity.class)
                    .build().start(true);
        } else openLoginPage(context);
    }

    private void openAccountPageJk(Context context, String couuntJump){
        if (isUserLogin()) {
            if (verifyGesture(context)) return;
            new IntentUtils.Builder(context)
                    .putString(ACCOUNT_JUMP, couuntJump)
                    .setClass(AccountHomeActivity.class)
                    .build().start(true);
        } else openLoginPage(context);
    }

    /**
     * Opens the notification route titled 消息 without any login or gesture check.
     */
    private void openMsgNotify(Context context){
        RouterManager.getInstance().build2("/notify/PagerNotify")
                .withString("view.Title", "消息")
                .navigation(context);
    }

    /**
     * No login check is made before the user parameters are appended. NEED_CITY is "" here, " " in
     * openUrlNoSplicing and "0" in the system pages. The receiving screen gets whichever of these
     * distinct strings the caller chose.
     */
    private void openGongjuLinkPage(Context context, String title, String url, String isShare, String sharetitle, String sharecontent){
        new IntentUtils.Builder(context)
                .setClass(GongjuLinkWebViewActivity.class)
                .putString("gongju.TITLE", title)
                .putString("gongju.URL", getUrlPinjieString(url))
                .putString("gongju.isshare", isShare)
                .putString("gongju.share.title", sharetitle)
                .putString("gongju.share.content", sharecontent)
                .putString("gongju.NEED_CITY", "")
                .build().start(true);
    }

    /**
     * The URL is passed unchanged, with no user parameters, and neither code is gated by login or
     * gesture.
     */
    private void openGongjuLinkPageNeedJs(Context context, String title, String url, String js, String code, String needjs, String needtoubu,String notopenurl){
        new IntentUtils.Builder(context)
                .setClass(code.equals("444")?OverrideUrlWebActivity.class:GongjuLinkWebViewActivity.class)
                .putString("gongju.TITLE", title)
                .putString("gongju.URL", url)
                .putString("gongju.NEED_CITY", "")
                .putString("gongju.has_js", js)
                .putString("gongju.need_js", needjs)
                .putString("gongju.link.need.toubu", needtoubu)
                .putString("gongju.url.not.open.url", notopenurl)
                .build().start(true);
    }

    private void openUrlNoSplicing(Context context, String url, String title){
        if (verifyGesture(context)) return;
        new IntentUtils.Builder(context)
                .setClass(GongjuLinkWebViewActivity.class)
                .putString("gongju.TITLE", title)
                .putString("gongju.NEED_CITY", " ")
                .putString("gongju.URL", url)
                .build().start(true);
    }

    /**
     * This is the only launcher here that calls start(false); all the others pass true.
     */
    private void openGamePage(Context context, String title, String url, String oriFlag){
        new IntentUtils.Builder(context)
                .setClass(GongjuLinkWebViewActivity.class)
                .putString("gongju.TITLE", title)
                .putString("gongju.URL", url)
                .putString("gongju.NEED_CITY", "")
                .putString("gameui_oritation",oriFlag)
                .build().start(false);
    }

    /**
     * Code 888 checks login first, then the gesture lock, then opens the URL with user parameters
     * appended.
     */
    private void openGongjuLinkPageNeedLogin(Context context, String title, String url){
        if (isUserLogin()) {
            if (verifyGesture(context)) return;
            new IntentUtils.Builder(context)
                    .setClass(GongjuLinkWebViewActivity.class)
                    .putString("gongju.TITLE", title)
                    .putString("gongju.URL", getUrlPinjieString(url))
                    .putString("gongju.NEED_CITY", "")
                    .build().start(true);
        }else {
            openLoginPage(context);
        }
    }

    /**
     * Opens the item's URL unchanged with NEED_CITY "0", without login or gesture checks.
     */
    private void openSystemPage(Context context, String title, String url){
        new IntentUtils.Builder(context)
                .setClass(GongjuLinkWebViewActivity.class)
                .putString("gongju.TITLE", title)
                .putString("gongju.URL", url)
                .putString("gongju.NEED_CITY", "0")
                .build().start(true);
    }

    //各大系统工具跳转
    //--------------本日宜--------------
    private void openWannianliPage(Context context, String title){
        // Opens a fixed page; only the title comes from the item.
        new IntentUtils.Builder(context)
                .setClass(GongjuLinkWebViewActivity.class)
                .putString("gongju.TITLE", title)
                .putString("gongju.URL", "https://tools.example/Html/wannianli/wnl_index.html?comfrom=android&wnl_xingzuo=1")
                .putString("gongju.NEED_CITY", "0")
                .build().start(true);
    }

    //--------------天气--------------
    private void openTianqiPage(Context context){
        // Opens no screen itself. It posts the RxBus event (0, 3002) and leaves the handling to
        // whatever subscribes to the bus.
        RxBus.getDefault().post(0, 3002);
    }

    //--------------翻译--------------
    private void openFanyiPage(Context context, String title){
        new IntentUtils.Builder(context)
                .setClass(GongjuLinkWebViewActivity.class)
                .putString("gongju.TITLE", title)
                .putString("gongju.URL", "https://fanyi.baidu.com/")
                .putString("gongju.NEED_CITY", "0")
                .build().start(true);
    }

    //--------------查快递--------------
    private void openKuaidiPage(Context context){
        RouterManager.getInstance().buildWithAnim("/express/PagerQuery", true)
                .withString("view.Title", "快递查询")
                .navigation(context);
    }

    //--------------测噪音--------------
    private void openCeZaoyinPage(Context context){
        // The context is cast to Activity, so this works only when jump2Page was called with an
        // Activity. RxPermissions emits one boolean for the request, and the noise screen opens
        // only on true.
        new RxPermissions((Activity) context)
                .request(Manifest.permission.RECORD_AUDIO)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        new IntentUtils.Builder(context)
                                .setClass(TestNoiseActivity.class)
                                .build().start(true);
                    } else {
                        ToastUtils.show("权限被拒绝了,无法测试周围噪音!");
                    }
                });
    }

    //--------------测水平--------------
    private void openLevelPage(Context context){
        // Needs API 19 or later, plus both an accelerometer and a magnetic field sensor. Each
        // missing requirement ends with its own toast before the vibrate permission is requested.
        // For example, a device with an accelerometer but no magnetometer gets the unsupported
        // toast and never sees a permission prompt.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {//4.4
            ToastUtils.show("系统版本过低，无法使用水平仪");
        }else {
            if (!hasSensor(context, Sensor.TYPE_ACCELEROMETER) || !hasSensor(context, Sensor.TYPE_MAGNETIC_FIELD)) {
                ToastUtils.show("设备不支持，水平仪无法使用");
                return;
            }
            RxPermissionUtils.requestPermission(Manifest.permission.VIBRATE)
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean aBoolean) {
                            if (aBoolean) {
                                new IntentUtils.Builder(context)
                                        .setClass(PlaneInstrumentActivity.class)
                                        .build().start(true);
                            } else ToastUtils.show("请先开启权限");
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {

                        }
                    });
        }
    }

    //--------------量角器--------------
    private void openLiangjiaoPage(Context context){
        // Needs API 21 or later; there is no sensor or permission check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            ToastUtils.show("系统版本过低，量角器无法使用");
        }else {
            new IntentUtils.Builder(context)
                    .setClass(ProtractorActivity.class)
                    .build().start(true);
        }
    }

    //--------------指南针--------------
    private void openZhinanPage(Context context){
        // Checks only for the orientation sensor type before opening the compass.
        if (!hasSensor(context, Sensor.TYPE_ORIENTATION)) {
            ToastUtils.show("设备不支持，指南针无法使用");
            return;
        }
        new IntentUtils.Builder(context)
                .setClass(SouthCompassActivity.class)
                .build().start(true);

    }

    //--------------手电筒--------------
    private void openShoudianPage(Context context){
        // On API 19 or later, asks for the camera permission, with the context cast to Activity as
        // on the noise page.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            ToastUtils.show("系统版本过低，无法使用手电筒");
        }else {
            //获取摄像机权限
            new RxPermissions((Activity) context)
                    .request(Manifest.permission.CAMERA)
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            new IntentUtils.Builder(context)
                                    .setClass(FlashLightActivity.class)
                                    .build().start(true);
                        } else {
                            ToastUtils.show("权限被拒绝了,无法打开手电筒!");
                        }
                    });
        }
    }

    //--------------挂画校正--------------
    private void openGuahuaPage(Context context){
        // Unlike the mirror and flashlight pages, there is no API level check. The accelerometer
        // must exist, and then the camera permission is requested.
        if (!hasSensor(context, Sensor.TYPE_ACCELEROMETER)) {//加速度传感器
            ToastUtils.show("设备不支持，挂画校正无法使用");
            return;
        }
        new RxPermissions((Activity) context)
                .request(Manifest.permission.CAMERA)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        new IntentUtils.Builder(context)
                                .setClass(PictureCorrectionActivity.class)
                                .build().start(true);
                    } else {
                        ToastUtils.show("权限被拒绝了,无法打开挂画校正!");
                    }
                });
    }
    //--------------镜子--------------
    private void openMirrorPage(Context context){
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            ToastUtils.show("系统版本过低，无法使用镜子");
        }else {
            new RxPermissions((Activity) context)
                    .request(Manifest.permission.CAMERA)
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            new IntentUtils.Builder(context)
                                    .setClass(MirrorActivity.class)
                                    .build().start(true);
                        } else ToastUtils.show("权限被拒绝了,无法打开镜子!");
                    });
        }
    }

    //--------------打开网速界面--------------
    private void openNetSpeedPage(Context context){
        // Both permissions are asked for in one request. RxPermissions emits true only when every
        // one of them is granted, so denying either shows the toast.
        new RxPermissions((Activity) context)
                .request(Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        new IntentUtils.Builder(context)
                                .setClass(NetSpeedTestActivity.class)
                                .build().start(true);
                    } else ToastUtils.show("权限被拒绝了,无法测试当前网速!");
                });
    }
    //--------------打开尺子界面--------------
    private void openKeduPage(Context context){
        new IntentUtils.Builder(context)
                .setClass(RulerActivity.class)
                .build().start(true);
    }
    //--------------打开日记界面--------------
    private void openDiaryPage(Context context){
        // Checks login, then the gesture lock, then opens the diary route.
        if (isUserLogin()) {
            if (verifyGesture(context)) {
                return;
            }
            RouterManager.getInstance().build2("/diary/pager_main")
                    .navigation(context);
        } else {
            openLoginPage(context);
        }
    }
    //--------------打开二维码界面--------------
    private void openErweimaPage(Context context){
        // Opens the QR code route with no login or gesture gate.
        RouterManager.getInstance().build2("/erweima/PagerErweimaQcCode")
                .navigation(context);
    }

    //--------------打开查快递界面--------------
    private void openExpressQuery(){
        // Calls navigation and navigateToLogin without a context, unlike most routes here, and
        // reads login state from UserInfoStatusConfig.
        if(UserInfoStatusConfig.isLoggedIn()){
            RouterManager.getInstance().build2("/main/page_express_query")
                    .navigation();
        } else RouterManager.getInstance().navigateToLogin();
    }

    /**
     * 充值界面
     */
    private void openRecharge(Context context) {
        // Requires login and then a passed gesture check before RechargeActivity starts.
        if (isUserLogin()) {
            if (verifyGesture(context)) {
                return;
            }
            new IntentUtils.Builder(context)
                    .setClass(RechargeActivity.class)
                    .build().start(true);
        } else {
            openLoginPage(context);
        }
    }

    private void openMindCardPage(Context context){
        if (isUserLogin()) {
            if (verifyGesture(context)) {
                return;
            }
            RouterManager.getInstance().build2("/namecard/pager_main")
                    .navigation(context);
        } else openLoginPage(context);
    }
    /**
     * Opens AddNewPersonActivity from the separate name card module directly, behind the same
     * login and gesture gates as the name card route above.
     */
    private void openMindCardNewPersonPage(Context context){
        if (isUserLogin()) {
            if (verifyGesture(context)) {
                return;
            }

            new IntentUtils.Builder(context)
                    .setClass(AddNewPersonActivity.class)
                    .build().start(true);
        } else openLoginPage(context);
    }

    //星座
    private void openConstellationPage(Context context){
        // Star sign and zodiac share ConstellationHomeActivity; only the ConstellationFlag value
        // tells them apart.
        new IntentUtils.Builder(context)
                .setClass(ConstellationHomeActivity.class)
                .putSerializable("constellation_choice_flag", ConstellationFlag.Aster)
                .build().start(true);
    }
    //生肖
    private void openZodiacPage(Context context){
        new IntentUtils.Builder(context)
                .setClass(ConstellationHomeActivity.class)
                .putSerializable("constellation_choice_flag", ConstellationFlag.Zodiac)
                .build().start(true);
    }

    private void openProceedingPage(Context context){
        if (isUserLogin()) {
            if (verifyGesture(context)) {
                return;
            }
            RouterManager.getInstance().build2("/mattermanage/pager_main")
                    .navigation(context);
        } else openLoginPage(context);
    }

    private void openOvertime(Context context){
        if (isUserLogin()) {
            if (verifyGesture(context)) {
                return;
            }
            RouterManager.getInstance().build2("/overwork/pager_main")
                    .navigation(context);
        } else openLoginPage(context);
    }

    private void openIdPhoto(Context context){
        if (isUserLogin()) {
            if (verifyGesture(context)) {
                return;
            }
            RouterManager.getInstance().build2("/idphoto/PagerIdphotoMain")
                    .navigation(context);
        } else openLoginPage(context);
    }

    /**
     * This group, down to openDrive, reads login state from UserInfoStatusConfig, sends logged-out
     * users to login without passing the context, and skips the gesture check.
     */
    private void openRecognize(Context context){
        if(UserInfoStatusConfig.isLoggedIn()){
            RouterManager.getInstance().build2("/rec/Main")
                    .navigation(context);
        } else RouterManager.getInstance().navigateToLogin();
    }

    private void openDream(Context context){
        if(UserInfoStatusConfig.isLoggedIn()){
            RouterManager.getInstance().build2("/dream/main")
                    .navigation(context);
        } else RouterManager.getInstance().navigateToLogin();
    }

    private void openBrainteasers(Context context){
        if(UserInfoStatusConfig.isLoggedIn()){
            RouterManager.getInstance().build2("/brainteasers/main")
                    .navigation(context);
        } else RouterManager.getInstance().navigateToLogin();
    }

    private void openTwoParts(Context context){
        if(UserInfoStatusConfig.isLoggedIn()){
            RouterManager.getInstance().build2("/twoParts/main")
                    .navigation(context);
        } else RouterManager.getInstance().navigateToLogin();
    }

    private void openTwister(Context context){
        if(UserInfoStatusConfig.isLoggedIn()){
            RouterManager.getInstance().build2("/twister/main")
                    .navigation(context);
        } else RouterManager.getInstance().navigateToLogin();
    }

    private void openRiddles(Context context){
        if(UserInfoStatusConfig.isLoggedIn()){
            RouterManager.getInstance().build2("/riddles/main")
                    .navigation(context);
        } else RouterManager.getInstance().navigateToLogin();
    }

    private void openIdiom(Context context){
        if(UserInfoStatusConfig.isLoggedIn()){
            RouterManager.getInstance().build2("/idiom/PagerInit")
                    .navigation(context);
        } else RouterManager.getInstance().navigateToLogin();
    }

    private void openDrive(Context context){
        if(UserInfoStatusConfig.isLoggedIn()){
            RouterManager.getInstance().build2("/drive/PagerSettings")
                    .navigation(context);
        } else RouterManager.getInstance().navigateToLogin();
    }

    /**
     * 充值中心
     */
    private void openVideoRechargePage(Context context, UtilItemEntity utilItemEntity) {
        // A null recharge id stops with a toast. Any non-null value, including an empty string, is
        // forwarded.
        String recharge_id = utilItemEntity.getRechargeid();
        if (recharge_id == null) {
            ToastUtils.show("获取数据失败,请重试");
            return;
        }
        RouterManager.getInstance().build2("/recharge/pager_center")
                .withString("recharge_id", recharge_id)
                .withString("view.Title", "充值中心")
                .navigation(context);
    }

    /**
     * 生活、工作、车主工具分类页面
     */
    public void openUtilsContainerPage(Context context, String code) {
        // The title is chosen from the code, and an unlisted code still navigates with an empty
        // title. From jump2Page only 10007 and 10009 arrive here, since 10008 is routed to the
        // category page first.
        String containerTitle = "";
        switch (code) {
            case "10007": containerTitle = "生活"; break;
            case "10008": containerTitle = "工作"; break;
            case "10009": containerTitle = "车主"; break;
        }
        RouterManager.getInstance().build2("/main/container")
                .withString("jump_code", code)
                .withString("view.Title", containerTitle)
                .navigation(context);
    }

    /**
     * 地图搜索打开界面
     */
    private void openSerchPoiPage(Context context, String title, String poiType){ //打开搜索poi-detail页
        // Maps the code to the search keyword, and any other code opens the search with an empty
        // keyword. The title only labels the screen.
        String realPoi = "";
        switch (poiType){
            case "6001": realPoi = "银行"; break;
            case "6002": realPoi = "加油站"; break;
            case "6003": realPoi = "超市"; break;
            case "6004": realPoi = "停车场"; break;
            case "6005": realPoi = "酒店"; break;
            case "6006": realPoi = "医院"; break;
            case "6007": realPoi = "电影院"; break;
            case "6008": realPoi = "药店"; break;
        }
        new IntentUtils.Builder(context)
                .setClass(BaiduSerchPoiActivity.class)
                .putString("baidu.local.title", title)
                .putString("baidu.local.poi", realPoi)
                .build().start(true);

    }

    /**
     * Fetches the cycle settings on an io thread, with the loading dialog shown from onStart. A
     * "suc" result caches the length and cycle in SpUtils under jq_length and jq_zhouqi and passes
     * both to the detail page. "fail" opens the settings page. Any other result shows the server
     * message.
     */
    private void openPeriodDetail(Context context){
        if (isUserLogin()) {
            if (verifyGesture(context)) {
                return;
            }
            PeriodModel.getInstance().fetchPeriodSetting()
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<PeriodSetting>() {
                        @Override
                        public void onCompleted() {
                            hideWaitDialog();
                        }

                        @Override
                        public void onError(Throwable e) {
                            Logger.d(e.getMessage());
                            hideWaitDialog();
                            Logger.d(e.getMessage());
                            ToastUtils.show("网络不稳定,请稍后再试");
                        }

                        @Override
                        public void onStart() {
                            super.onStart();
                            showWaitDialog(context, "请求中..");
                        }

                        @Override
                        public void onNext(PeriodSetting periodSetting) {
                            hideWaitDialog();
                            String result = periodSetting.getResult();
                            if (result.equals("suc")) {
                                SpUtils.putString("jq_length", periodSetting.getTianshu());
                                SpUtils.putString("jq_zhouqi", periodSetting.getZhouqi());

                                new IntentUtils.Builder(context)
                                        .setClass(PeriodDetailActivity.class)
                                        .putString("jq_length", periodSetting.getTianshu())
                                        .putString("jq_zhouqi", periodSetting.getZhouqi())
                                        .build().start(true);
                            } else if (result.equals("fail")) {
                                new IntentUtils.Builder(context)
                                        .setClass(PeriodSettingActivity.class)
                                        .build().start(true);
                            } else {
                                ToastUtils.show(periodSetting.getMsg());
                            }
                        }
                    });
        } else {
            openLoginPage(context);
        }
    }

    //打开手势锁
    private boolean verifyGesture(Context context){
        // Returns true only when the lock has not been verified yet and a password stored for the
        // user's phone exists with its switch on. In that case the gesture screen starts with type
        // "jump". Examples: an open password before verification gives true, the same password
        // after verification gives false, and no stored password gives false. Callers treat true
        // as a signal to stop.
        GesturePassword password = GestureModel.getInstance().findPassword(UserInfoModel.getInstance().getPhone());
        if (!GestureModel.getInstance().isVerified() && password != null && password.getIsOpen()) {
            isSaveClick = false;
            new IntentUtils.Builder(context)
                    .setClass(GestureLoginActivity.class)
                    .putParcelable("gesture", password)
                    .putString("type", "jump")
                    .build().start(true);
            return true;
        }
        isSaveClick = true;
        return false;
    }

    private boolean judgeGesture(Context context){
        GesturePassword password = GestureModel.getInstance().findPassword(UserInfoModel.getInstance().getPhone());
        if (password == null) {
            //没有密码时，设置密码
            new IntentUtils.Builder(context)
                    .setClass(GestureLoginActivity.class)
                    .putString("type", "jump")
                    .build().start(true);
            return true;
        } else return false;
    }

    /**
     * 判断是否有传感器
     */
    private boolean hasSensor(Context context, int sensorType) {
        // Any exception while looking up the sensor service, or a null default sensor, gives
        // false.
        boolean isHave = false;
        try {
            SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            boolean has = sensorManager.getDefaultSensor(sensorType) != null;
            if (has) {
                isHave = true;
            }
        } catch (Exception e) {
            isHave = false;
        }
        return isHave;
    }

    /**
     * Requires login and then a passed gesture check before the password manager opens.
     */
    private void openPasswordManager(Context context){
        if (isUserLogin()){
            if (verifyGesture(context))
                return;
            isSaveClick = true;
            new IntentUtils.Builder(context)
                    .setClass(PasswordActivity.class)
                    .build().start(true);
        } else openLoginPage(context);
    }

    private void openRecordtools(Context context){
        if (isUserLogin()){
            if (verifyGesture(context))
                return;
            isSaveClick = true;
            RouterManager.getInstance().buildWithAnim("/recordtools/RecordHome",true)
                    .withString("view.Title", "录音文件")
                    .navigation(context);
        } else openLoginPage(context);
    }

    private void openWeizhangPage(Context context){
        if (isUserLogin()) {
            if (verifyGesture(context)) {
                return;
            }
            new IntentUtils.Builder(context)
                    .setClass(ViolationInquiryActivity.class)
                    .build().start(true);
        } else {
            openLoginPage(context);
        }
    }

    private void openLoginPage(Context context){
        RouterManager.getInstance().navigateToLogin(context);
    }

    /**
     * Login state comes from UserInfoModel here, while several other methods read
     * UserInfoStatusConfig; the two checks use separate sources.
     */
    private boolean isUserLogin(){
        return UserInfoModel.getInstance().isLoggedIn();
    }

    /**
     * 附近之旅页面
     */
    private void openNearBy(Context context, String title){
        // Asks for both location permissions. On grant, the title with "附近" removed becomes the
        // search name, so "附近美食" becomes "美食". The title must not be null, and the route is
        // navigated without a context.
        RxPermissionUtils.requestPermission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(granted -> {
                    if (granted) {
                        String semchName = title.replace("附近", "");
                        RouterManager.getInstance().build2("/nearby_travela/nearby_place")
                                .withString("searchName",semchName)
                                .navigation();
                    } else {
                        ToastUtils.show("权限未打开无法启动地图");
                    }
                }, throwable -> {});
    }

    /**
     * 出行规划页面
     */
    private void openTransPlan(Context context, String title) {
        // The starting point comes from the stored longitude and latitude strings rather than a
        // fresh fix. Latitude is parsed first, so if only the longitude fails the point keeps the
        // latitude: "30.5" and "" give LatLng(30.5, 0), and both failing give (0, 0).
        RxPermissionUtils.requestPermission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(granted -> {
                    if (granted) {
                        String jingdSp = SpUtils.getString("city.longitude");
                        String weidSp = SpUtils.getString("city.latitude");
                        float ceZj = 0;
                        float ceZw = 0;
                        try {
                            ceZw = Float.valueOf(weidSp);
                            ceZj = Float.valueOf(jingdSp);
                        } catch (Exception e) {}
                        LatLng latLng = new LatLng(ceZw, ceZj);
                        RouterManager.getInstance().build2("/nearby_travela/travel_plan")
                                .withString("travelType", title)
                                .withParcelable("StartLocation", latLng)
                                .navigation();
                    } else {
                        ToastUtils.show("权限未打开无法启动地图");
                    }
                }, throwable -> {});
    }

    /**
     * 路况页面
     */
    private void openLukuangPage(Context context){
        // The dialog is shown before location starts and hidden in the listener, so it stays up
        // until the first callback. A fix opens the route line screen on the user's coordinates
        // with line mode "1" and then stops location. A null fix shows a toast and returns early.
        showWaitDialog(context, "定位中..");
        locationUtils = new BdLocationUtils
                .Builder(context)
                .setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy)
                .setCoorType("bd09ll")
                .setScanSpan(1)
                .setNeedAddress(true)
                .setOpenGps(false)
                .setNeedLocationDescribe(true)
                .setLocationListener(location -> {
                    if (context == null)
                        return;
                    hideWaitDialog();
                    if (location == null) {
                        ToastUtils.show("定位失败，请重试.");
                        return;
                    }
                    double ceZj = location.getLongitude();
                    double ceZw = location.getLatitude();
                    new IntentUtils.Builder(context)
                            .setClass(BaiDuRouteLineActivity.class)
                            .putString("baidu.local.title", "附近路况")
                            .putString("baidu.Line", "1")
                            .putDouble("baidu.USER_JINGDU", ceZj)
                            .putDouble("baidu.USER_WEIDU", ceZw)
                            .build().start(true);
                    locationUtils.stopLocation();
                })
                .build();
        locationUtils.startRecord();
    }

    /**
     * The context must be an Activity because of the cast. When that Activity is finishing, null
     * is returned and the field keeps its earlier value. The dialog is made non-cancelable, so
     * only hideWaitDialog closes it, and the tip is written again into tv_loading before showing.
     */
    public Dialog showWaitDialog(Context context, String tips) {
        if (((Activity) context).isFinishing()) {
            return null;
        }
        waitDialog = MdDialogUtils.showLoadingDialog(context, tips);
        waitDialog.setCancelable(false);
        AppCompatTextView tvDialogText = waitDialog.findViewById(R.id.tv_loading);
        tvDialogText.setText(tips);
        waitDialog.show();
        return waitDialog;
    }

    /**
     * Clearing the field makes repeat calls, such as onNext followed by onCompleted, dismiss the
     * dialog only once.
     */
    public void hideWaitDialog() {
        if (waitDialog != null) {
            waitDialog.dismiss();
            waitDialog = null;
        }
    }

    /**
     * 发现模块内的项目跳转二级页面
     */
    private void openDiscoverDetailPage(Context context, String productId, String categoryId, DiscoverPushEntity entity){
        // Only categoryId "1002" leads to the article route; any other value, null included, opens
        // the video route.
        if (categoryId != null && categoryId.equals("1002")){ //文章
            RouterManager.getInstance().build2("/discover/PagerArticle")
                    .withString("discover_pid", productId)
                    .withParcelable("push_bean", entity)
                    .navigation(context);
        } else {
            RouterManager.getInstance().build2("/discover/PagerVideo")
                    .withString("discover_pid", productId)
                    .withParcelable("push_bean", entity)
                    .navigation(context);
        }
    }

    /**
     * A non-zero pid is handed to ThirdLibConfig before the jump. Only code, name, url, product
     * id, isCanUse and category id are set on the new item. The item is stored here and again
     * inside the entity overload.
     */
    public void jump2Page(Context context, String code, String title, String url, int pid, String productId, String isCanUse, String categoryId) {
        if (pid != 0){
            ThirdLibConfig.handlePushPayload(pid);
        }
        UtilItemEntity utilItemEntity = new UtilItemEntity();
        utilItemEntity.setCode(code);
        utilItemEntity.setName(title);
        utilItemEntity.setUrl(url);
        utilItemEntity.setProductid(productId);
        utilItemEntity.setIsCanUse(isCanUse);
        utilItemEntity.setCategoryId(categoryId);
        RxApplication.getInstance().setUtilItem(utilItemEntity);
        jump2Page(context, utilItemEntity);
    }
    /**
     * Maps a push payload onto an item: msg becomes the name, isCanUse is fixed to "1", the item
     * is marked as pushed, and only the first data entry becomes the push entity. The pushed flag
     * is sent with the statistics record, and pushed discover videos skip the upload. payloadBean
     * must not be null.
     */
    public void jump2Page(Context context, GPushPayloadBean payloadBean) {
        if (payloadBean.getPid() != 0){
            ThirdLibConfig.handlePushPayload(payloadBean.getPid());
        }
        UtilItemEntity utilItemEntity = new UtilItemEntity();
        utilItemEntity.setCode(payloadBean.getCode());
        utilItemEntity.setName(payloadBean.getMsg());
        utilItemEntity.setUrl(payloadBean.getUrl());
        utilItemEntity.setProductid(payloadBean.getProductid());
        utilItemEntity.setIsCanUse("1");
        utilItemEntity.setCategoryId(payloadBean.getCategoryId());
        utilItemEntity.setIstuisong(true);
        List<DiscoverPushEntity> list = payloadBean.getData();
        if (list != null && !list.isEmpty()) {
            DiscoverPushEntity entity = list.get(0);
            utilItemEntity.setPushEntity(entity);
        }
        RxApplication.getInstance().setUtilItem(utilItemEntity);
        jump2Page(context, utilItemEntity);
    }

}
