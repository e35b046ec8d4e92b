/*
 * Translates between layout identifiers and binding objects for a fixed set of layouts.
 * getLayoutId turns a root view's string tag into an R.layout int, and getDataBinder uses that int
 * to choose which binding class's static bind(view, bindingComponent) builds the ViewDataBinding.
 * Both switches cover the same layouts, so a tag such as "layout/act_bank_0" resolves to
 * R.layout.act_bank and then to ActBankBinding. Neither lookup throws on a miss: getDataBinder
 * returns null and getLayoutId returns 0, so callers must check for both. convertBrIdToString maps
 * a small int index to one of two property-name strings held in a nested lookup class, and no
 * method keeps instance state, so calls can come in any order.
 */
package android.databinding;

import android.view.View;

import cn.garnetro.rongxie.rx99dai.databinding.ActAddCarBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActBankBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActCarModelBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActCeZaoyinBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActCheDiyaBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActGongjuLinkBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActJizhangBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActKuaidiChaxunBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActKuaidiDetailBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActKuaidiGongsiBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActMsgManagerBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActQicheDetailsBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActQicheGuzhiBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActUserDetalsBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActViolationInquiryBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActWeatherDetailsBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActXiaoxiTongzhiBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActXuanzePinpaiBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActXykJihuoBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActZhijianLoginBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActZjcXkyBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityAccountHomeBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityAccountListBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityAccountTongjiBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityAnAccountBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityBottomNewBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityCheZhuXinXiBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityCurloanDetailBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityFaDanDaiJiaoBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityFileDetailBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityGestureLoginBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityGongJuShouYeBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityGongjijinDetailBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityGongjijinDetailNewBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityIntermediateLoadingBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityJiaoFeiShuoMingBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityLeixingTypeBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityLianxiKefuBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityLicenseScoreBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityLoanProductBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityLocationBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityMainBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityMoveBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityMyOrderBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityMyOrderDetailBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityNewLocationBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityRichEditBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActivitySearchBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActivitySearchCityBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActivitySearchResultBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityShangChuanZhengJianBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityShowBigImageBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityTitleBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityWeatherTitleBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityWeiZhangDaijiaoBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityWeiZhangDetailBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityWeiZhangItemBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityWeiZhangJiaoFeiBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityZhiFuChengGongBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityZhiFuOrderBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityZhiFuShiBaiBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityZjcLoginBinding;
import cn.garnetro.rongxie.rx99dai.databinding.BannerLargeBinding;
import cn.garnetro.rongxie.rx99dai.databinding.BannerSmallBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ChaWeiZhangDetailItemBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ChaWeiZhangMyOrderBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ChaWeiZhangMyOrderBuZiLiaoBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ChaWeiZhangWeiZhangJianFeiBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ChaWeiZhangZhifuOrderBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ChaWeiZhangZhifuchenggongBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ChaWeiZhangZhifushibaiBinding;
import cn.garnetro.rongxie.rx99dai.databinding.CurrentSortTitleNewBinding;
import cn.garnetro.rongxie.rx99dai.databinding.FragCaiwuXinBinding;
import cn.garnetro.rongxie.rx99dai.databinding.FragCurLoanNewBinding;
import cn.garnetro.rongxie.rx99dai.databinding.FragHomeXinBinding;
import cn.garnetro.rongxie.rx99dai.databinding.FragHomeXingaiBinding;
import cn.garnetro.rongxie.rx99dai.databinding.FragLifeNewBinding;
import cn.garnetro.rongxie.rx99dai.databinding.FragQicheInner2Binding;
import cn.garnetro.rongxie.rx99dai.databinding.FragQicheXinBinding;
import cn.garnetro.rongxie.rx99dai.databinding.FragQicheXinInner1Binding;
import cn.garnetro.rongxie.rx99dai.databinding.FragXykV2Binding;
import cn.garnetro.rongxie.rx99dai.databinding.FragZhushouBinding;
import cn.garnetro.rongxie.rx99dai.databinding.FragmengClassFicationBinding;
import cn.garnetro.rongxie.rx99dai.databinding.FragmentAnAccountBinding;
import cn.garnetro.rongxie.rx99dai.databinding.FragmentCaiwuGaiBinding;
import cn.garnetro.rongxie.rx99dai.databinding.FragmentCurrentLoanBinding;
import cn.garnetro.rongxie.rx99dai.databinding.FragmentHomeGaiBinding;
import cn.garnetro.rongxie.rx99dai.databinding.FragmentHomeVpBinding;
import cn.garnetro.rongxie.rx99dai.databinding.FragmentLatelyBinding;
import cn.garnetro.rongxie.rx99dai.databinding.FragmentMineBinding;
import cn.garnetro.rongxie.rx99dai.databinding.FragmentShenghuoGaiBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ItemWeatherHourBinding;
import cn.garnetro.rongxie.rx99dai.databinding.LayoutProgressWheelBinding;
import cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBinding;
import cn.garnetro.rongxie.rx99dai.databinding.TitlebarBindingBinding;
import cn.garnetro.obtera.R;

/**
 * Package-private, so only code in android.databinding can create or call it. Its single
 * constructor sets nothing, because every method works from its arguments and from static tables
 * alone.
 */
class DataBinderMapper {
    /**
     * Because it is static final with a literal initializer, it is a compile-time constant that
     * Java inlines into any class reading it, so changing the value means recompiling those
     * readers as well.
     */
    final static int TARGET_SDK_VERSION = 15;
    /**
     * The body is empty because the class keeps no per-instance fields; one instance behaves
     * exactly like any other.
     */
    public DataBinderMapper() {
    }
    /**
     * Picks the binding class by exact match of layoutId against the R.layout constants and passes
     * view and bindingComponent through unchanged to that class's static bind method, returning
     * its result as a ViewDataBinding. Nothing here checks that view was actually inflated from
     * that layout; the caller's layoutId is taken as given. Example: a layoutId equal to
     * R.layout.banner_small reaches BannerSmallBinding.bind(view, bindingComponent), while an id
     * matching no case drops past the switch to the null return.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An int switch needs every case label to be a constant expression, with no two equal.
        // This only compiles while each R.layout field used here is a distinct constant, so two
        // layouts sharing a value would fail the build rather than silently pick one.
        switch(layoutId) {
            // Cases are sorted by layout name, which keeps them easy to compare line by line with
            // getLayoutId. Order has no effect on which case matches.
            case  R.layout.act_add_car: {
                    // Each case returns at once, so none falls through into the next. The braces
                    // only scope the block and hold no locals.
                    return ActAddCarBinding.bind(view, bindingComponent);
                }
            case  R.layout.act_bank: {
                    return ActBankBinding.bind(view, bindingComponent);
                }
            case  R.layout.act_car_model: {
                    return ActCarModelBinding.bind(view, bindingComponent);
                }
            case  R.layout.act_ce_zaoyin: {
                    return ActCeZaoyinBinding.bind(view, bindingComponent);
                }
            case  R.layout.act_che_diya: {
                    return ActCheDiyaBinding.bind(view, bindingComponent);
                }
            case  R.layout.act_gongju_link: {
                    return ActGongjuLinkBinding.bind(view, bindingComponent);
                }
            case  R.layout.act_jizhang: {
                    return ActJizhangBinding.bind(view, bindingComponent);
                }
            case  R.layout.act_kuaidi_chaxun: {
                    return ActKuaidiChaxunBinding.bind(view, bindingComponent);
                }
            // The three act_kuaidi_ layouts sit together but still need exact matches, so
            // act_kuaidi_detail never picks up the binding class of act_kuaidi_chaxun or
            // act_kuaidi_gongsi.
            case  R.layout.act_kuaidi_detail: {
                    return ActKuaidiDetailBinding.bind(view, bindingComponent);
                }
            case  R.layout.act_kuaidi_gongsi: {
                    return ActKuaidiGongsiBinding.bind(view, bindingComponent);
                }
            case  R.layout.act_msg_manager: {
                    return ActMsgManagerBinding.bind(view, bindingComponent);
                }
            case  R.layout.act_qiche_details: {
                    return ActQicheDetailsBinding.bind(view, bindingComponent);
                }
            case  R.layout.act_qiche_guzhi: {
                    return ActQicheGuzhiBinding.bind(view, bindingComponent);
                }
            case  R.layout.act_user_detals: {
                    return ActUserDetalsBinding.bind(view, bindingComponent);
                }
            case  R.layout.act_violation_inquiry: {
                    return ActViolationInquiryBinding.bind(view, bindingComponent);
                }
            case  R.layout.act_weather_details: {
                    return ActWeatherDetailsBinding.bind(view, bindingComponent);
                }
            case  R.layout.act_xiaoxi_tongzhi: {
                    return ActXiaoxiTongzhiBinding.bind(view, bindingComponent);
                }
            case  R.layout.act_xuanze_pinpai: {
                    return ActXuanzePinpaiBinding.bind(view, bindingComponent);
                }
            case  R.layout.act_xyk_jihuo: {
                    return ActXykJihuoBinding.bind(view, bindingComponent);
                }
            case  R.layout.act_zhijian_login: {
                    return ActZhijianLoginBinding.bind(view, bindingComponent);
                }
            case  R.layout.act_zjc_xky: {
                    return ActZjcXkyBinding.bind(view, bindingComponent);
                }
            // The act_ group ends here and the activity_ group begins. A new layout goes where its
            // name sorts, with a matching import above, a case here and a tag case in getLayoutId;
            // leaving out any one of the three breaks the chain.
            case  R.layout.activity_account_home: {
                    return ActivityAccountHomeBinding.bind(view, bindingComponent);
                }
            case  R.layout.activity_account_list: {
                    return ActivityAccountListBinding.bind(view, bindingComponent);
                }
            case  R.layout.activity_account_tongji: {
                    return ActivityAccountTongjiBinding.bind(view, bindingComponent);
                }
            case  R.layout.activity_an_account: {
                    return ActivityAnAccountBinding.bind(view, bindingComponent);
                }
            case  R.layout.activity_bottom_new: {
                    return ActivityBottomNewBinding.bind(view, bindingComponent);
                }
            case  R.layout.activity_che_zhu_xin_xi: {
                    return ActivityCheZhuXinXiBinding.bind(view, bindingComponent);
                }
            case  R.layout.activity_curloan_detail: {
                    return ActivityCurloanDetailBinding.bind(view, bindingComponent);
                }
            case  R.layout.activity_fa_dan_dai_jiao: {
                    return ActivityFaDanDaiJiaoBinding.bind(view, bindingComponent);
                }
            case  R.layout.activity_file_detail: {
                    return ActivityFileDetailBinding.bind(view, bindingComponent);
                }
            case  R.layout.activity_gesture_login: {
                    return ActivityGestureLoginBinding.bind(view, bindingComponent);
                }
            case  R.layout.activity_gong_ju_shou_ye: {
                    return ActivityGongJuShouYeBinding.bind(view, bindingComponent);
                }
            case  R.layout.activity_gongjijin_detail: {
                    return ActivityGongjijinDetailBinding.bind(view, bindingComponent);
                }
            // activity_gongjijin_detail and activity_gongjijin_detail_new are separate layouts
            // with separate binding classes, so a match on one never yields the other's binding.
            case  R.layout.activity_gongjijin_detail_new: {
                    return ActivityGongjijinDetailNewBinding.bind(view, bindingComponent);
                }
            case  R.layout.activity_intermediate_loading: {
                    return ActivityIntermediateLoadingBinding.bind(view, bindingComponent);
                }
            case  R.layout.activity_jiao_fei_shuo_ming: {
                    return ActivityJiaoFeiShuoMingBinding.bind(view, bindingComponent);
                }
            case  R.layout.activity_leixing_type: {
                    return ActivityLeixingTypeBinding.bind(view, bindingComponent);
                }
            case  R.layout.activity_lianxi_kefu: {
                    return ActivityLianxiKefuBinding.bind(view, bindingComponent);
                }
            case  R.layout.activity_license_score: {
                    return ActivityLicenseScoreBinding.bind(view, bindingComponent);
                }
            case  R.layout.activity_loan_product: {
                    return ActivityLoanProductBinding.bind(view, bindingComponent);
                }
            case  R.layout.activity_location: {
                    return ActivityLocationBinding.bind(view, bindingComponent);
                }
            // activity_main is matched like any other entry. The switch has no default case, so
            // there is no fallback binding class for a layout left out of this list.
            case  R.layout.activity_main: {
                    return ActivityMainBinding.bind(view, bindingComponent);
                }
            case  R.layout.activity_move: {
                    return ActivityMoveBinding.bind(view, bindingComponent);
                }
            case  R.layout.activity_my_order: {
                    return ActivityMyOrderBinding.bind(view, bindingComponent);
                }
            case  R.layout.activity_my_order_detail: {
                    return ActivityMyOrderDetailBinding.bind(view, bindingComponent);
                }
            case  R.layout.activity_new_location: {
                    return ActivityNewLocationBinding.bind(view, bindingComponent);
                }
            case  R.layout.activity_rich_edit: {
                    return ActivityRichEditBinding.bind(view, bindingComponent);
                }
            case  R.layout.activity_search: {
                    return ActivitySearchBinding.bind(view, bindingComponent);
                }
            case  R.layout.activity_search_city: {
                    return ActivitySearchCityBinding.bind(view, bindingComponent);
                }
            case  R.layout.activity_search_result: {
                    return ActivitySearchResultBinding.bind(view, bindingComponent);
                }
            case  R.layout.activity_shang_chuan_zheng_jian: {
                    return ActivityShangChuanZhengJianBinding.bind(view, bindingComponent);
                }
            case  R.layout.activity_show_big_image: {
                    return ActivityShowBigImageBinding.bind(view, bindingComponent);
                }
            case  R.layout.activity_title: {
                    return ActivityTitleBinding.bind(view, bindingComponent);
                }
            case  R.layout.activity_weather_title: {
                    return ActivityWeatherTitleBinding.bind(view, bindingComponent);
                }
            case  R.layout.activity_wei_zhang_daijiao: {
                    return ActivityWeiZhangDaijiaoBinding.bind(view, bindingComponent);
                }
            case  R.layout.activity_wei_zhang_detail: {
                    return ActivityWeiZhangDetailBinding.bind(view, bindingComponent);
                }
            case  R.layout.activity_wei_zhang_item: {
                    return ActivityWeiZhangItemBinding.bind(view, bindingComponent);
                }
            case  R.layout.activity_wei_zhang_jiao_fei: {
                    return ActivityWeiZhangJiaoFeiBinding.bind(view, bindingComponent);
                }
            case  R.layout.activity_zhi_fu_cheng_gong: {
                    return ActivityZhiFuChengGongBinding.bind(view, bindingComponent);
                }
            case  R.layout.activity_zhi_fu_order: {
                    return ActivityZhiFuOrderBinding.bind(view, bindingComponent);
                }
            case  R.layout.activity_zhi_fu_shi_bai: {
                    return ActivityZhiFuShiBaiBinding.bind(view, bindingComponent);
                }
            case  R.layout.activity_zjc_login: {
                    return ActivityZjcLoginBinding.bind(view, bindingComponent);
                }
            case  R.layout.banner_large: {
                    return BannerLargeBinding.bind(view, bindingComponent);
                }
            case  R.layout.banner_small: {
                    return BannerSmallBinding.bind(view, bindingComponent);
                }
            case  R.layout.cha_wei_zhang_detail_item: {
                    return ChaWeiZhangDetailItemBinding.bind(view, bindingComponent);
                }
            // cha_wei_zhang_my_order and activity_my_order are different layouts with different
            // binding classes. Their ids come from distinct R.layout fields, so neither case can
            // catch the other's layout.
            case  R.layout.cha_wei_zhang_my_order: {
                    return ChaWeiZhangMyOrderBinding.bind(view, bindingComponent);
                }
            case  R.layout.cha_wei_zhang_my_order_bu_zi_liao: {
                    return ChaWeiZhangMyOrderBuZiLiaoBinding.bind(view, bindingComponent);
                }
            case  R.layout.cha_wei_zhang_wei_zhang_jian_fei: {
                    return ChaWeiZhangWeiZhangJianFeiBinding.bind(view, bindingComponent);
                }
            case  R.layout.cha_wei_zhang_zhifu_order: {
                    return ChaWeiZhangZhifuOrderBinding.bind(view, bindingComponent);
                }
            case  R.layout.cha_wei_zhang_zhifuchenggong: {
                    return ChaWeiZhangZhifuchenggongBinding.bind(view, bindingComponent);
                }
            case  R.layout.cha_wei_zhang_zhifushibai: {
                    return ChaWeiZhangZhifushibaiBinding.bind(view, bindingComponent);
                }
            case  R.layout.current_sort_title_new: {
                    return CurrentSortTitleNewBinding.bind(view, bindingComponent);
                }
            case  R.layout.frag_caiwu_xin: {
                    return FragCaiwuXinBinding.bind(view, bindingComponent);
                }
            case  R.layout.frag_cur_loan_new: {
                    return FragCurLoanNewBinding.bind(view, bindingComponent);
                }
            case  R.layout.frag_home_xin: {
                    return FragHomeXinBinding.bind(view, bindingComponent);
                }
            case  R.layout.frag_home_xingai: {
                    return FragHomeXingaiBinding.bind(view, bindingComponent);
                }
            case  R.layout.frag_life_new: {
                    return FragLifeNewBinding.bind(view, bindingComponent);
                }
            // The binding class name drops the underscores and capitalizes each part, so
            // frag_qiche_inner_2 pairs with FragQicheInner2Binding. Every case in this list
            // follows that pairing, and a new case should too.
            case  R.layout.frag_qiche_inner_2: {
                    return FragQicheInner2Binding.bind(view, bindingComponent);
                }
            case  R.layout.frag_qiche_xin: {
                    return FragQicheXinBinding.bind(view, bindingComponent);
                }
            case  R.layout.frag_qiche_xin_inner_1: {
                    return FragQicheXinInner1Binding.bind(view, bindingComponent);
                }
            case  R.layout.frag_xyk_v2: {
                    return FragXykV2Binding.bind(view, bindingComponent);
                }
            case  R.layout.frag_zhushou: {
                    return FragZhushouBinding.bind(view, bindingComponent);
                }
            // The layout name is spelled fragmeng_class_fication and its class is
            // FragmengClassFicationBinding. The case label, the import and the tag in getLayoutId
            // must all keep that exact spelling, or the lookup misses.
            case  R.layout.fragmeng_class_fication: {
                    return FragmengClassFicationBinding.bind(view, bindingComponent);
                }
            // The frag_ and fragment_ prefixes are distinct names here. Every frag_ entry sorts
            // before the fragment_ ones because '_' sorts before 'm'.
            case  R.layout.fragment_an_account: {
                    return FragmentAnAccountBinding.bind(view, bindingComponent);
                }
            case  R.layout.fragment_caiwu_gai: {
                    return FragmentCaiwuGaiBinding.bind(view, bindingComponent);
                }
            case  R.layout.fragment_current_loan: {
                    return FragmentCurrentLoanBinding.bind(view, bindingComponent);
                }
            case  R.layout.fragment_home_gai: {
                    return FragmentHomeGaiBinding.bind(view, bindingComponent);
                }
            case  R.layout.fragment_home_vp: {
                    return FragmentHomeVpBinding.bind(view, bindingComponent);
                }
            case  R.layout.fragment_lately: {
                    return FragmentLatelyBinding.bind(view, bindingComponent);
                }
            case  R.layout.fragment_mine: {
                    return FragmentMineBinding.bind(view, bindingComponent);
                }
            case  R.layout.fragment_shenghuo_gai: {
                    return FragmentShenghuoGaiBinding.bind(view, bindingComponent);
                }
            case  R.layout.item_weather_hour: {
                    return ItemWeatherHourBinding.bind(view, bindingComponent);
                }
            case  R.layout.layout_progress_wheel: {
                    return LayoutProgressWheelBinding.bind(view, bindingComponent);
                }
            case  R.layout.titlebar_back: {
                    return TitlebarBackBinding.bind(view, bindingComponent);
                }
            // A layout whose own name ends in "binding" still gets the "Binding" suffix, which
            // gives TitlebarBindingBinding.
            case  R.layout.titlebar_binding: {
                    return TitlebarBindingBinding.bind(view, bindingComponent);
                }
        }
        // Reached for any layoutId that matches no case. If the 0 that getLayoutId returns on a
        // miss is passed in and matches nothing, chaining the two methods ends here with null
        // rather than an exception.
        return null;
    }
    /**
     * Returns null for every argument, whatever the array holds, so a caller asking for a binding
     * over several root views gets nothing from this mapper and has to treat null as no binding.
     */
    ViewDataBinding getDataBinderForViews(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        return null;
    }
    // Maps a root view tag to its layout resource id, 0 if unknown.
    int getLayoutId(String tag) {
        // The guard comes first because a switch on a String calls hashCode on it, so a null tag
        // would otherwise throw NullPointerException. Instead, null maps to the same 0 as an
        // unknown tag.
        if (tag == null) {
            return 0;
        }
        // Matching uses exact string equality: case-sensitive, with no trimming.
        // "layout/act_bank_0" gives R.layout.act_bank, while "layout/act_bank_1", "act_bank_0" or
        // "Layout/act_bank_0" all fall through to 0. Every tag here is "layout/" plus the layout
        // name plus "_0".
        switch(tag) {
            // Each tag case returns the same R.layout constant that getDataBinder switches on, so
            // the two tables must be edited together. A tag added here without a case there would
            // resolve to an id that getDataBinder turns into null.
            case "layout/act_add_car_0": {
                return  R.layout.act_add_car;
            }
            case "layout/act_bank_0": {
                return  R.layout.act_bank;
            }
            case "layout/act_car_model_0": {
                return  R.layout.act_car_model;
            }
            case "layout/act_ce_zaoyin_0": {
                return  R.layout.act_ce_zaoyin;
            }
            case "layout/act_che_diya_0": {
                return  R.layout.act_che_diya;
            }
            case "layout/act_gongju_link_0": {
                return  R.layout.act_gongju_link;
            }
            case "layout/act_jizhang_0": {
                return  R.layout.act_jizhang;
            }
            case "layout/act_kuaidi_chaxun_0": {
                return  R.layout.act_kuaidi_chaxun;
            }
            case "layout/act_kuaidi_detail_0": {
                return  R.layout.act_kuaidi_detail;
            }
            case "layout/act_kuaidi_gongsi_0": {
                return  R.layout.act_kuaidi_gongsi;
            }
            case "layout/act_msg_manager_0": {
                return  R.layout.act_msg_manager;
            }
            case "layout/act_qiche_details_0": {
                return  R.layout.act_qiche_details;
            }
            case "layout/act_qiche_guzhi_0": {
                return  R.layout.act_qiche_guzhi;
            }
            case "layout/act_user_detals_0": {
                return  R.layout.act_user_detals;
            }
            case "layout/act_violation_inquiry_0": {
                return  R.layout.act_violation_inquiry;
            }
            case "layout/act_weather_details_0": {
                return  R.layout.act_weather_details;
            }
            case "layout/act_xiaoxi_tongzhi_0": {
                return  R.layout.act_xiaoxi_tongzhi;
            }
            case "layout/act_xuanze_pinpai_0": {
                return  R.layout.act_xuanze_pinpai;
            }
            case "layout/act_xyk_jihuo_0": {
                return  R.layout.act_xyk_jihuo;
            }
            case "layout/act_zhijian_login_0": {
                return  R.layout.act_zhijian_login;
            }
            case "layout/act_zjc_xky_0": {
                return  R.layout.act_zjc_xky;
            }
            case "layout/activity_account_home_0": {
                return  R.layout.activity_account_home;
            }
            case "layout/activity_account_list_0": {
                return  R.layout.activity_account_list;
            }
            case "layout/activity_account_tongji_0": {
                return  R.layout.activity_account_tongji;
            }
            case "layout/activity_an_account_0": {
                return  R.layout.activity_an_account;
            }
            case "layout/activity_bottom_new_0": {
                return  R.layout.activity_bottom_new;
            }
            case "layout/activity_che_zhu_xin_xi_0": {
                return  R.layout.activity_che_zhu_xin_xi;
            }
            case "layout/activity_curloan_detail_0": {
                return  R.layout.activity_curloan_detail;
            }
            case "layout/activity_fa_dan_dai_jiao_0": {
                return  R.layout.activity_fa_dan_dai_jiao;
            }
            case "layout/activity_file_detail_0": {
                return  R.layout.activity_file_detail;
            }
            case "layout/activity_gesture_login_0": {
                return  R.layout.activity_gesture_login;
            }
            case "layout/activity_gong_ju_shou_ye_0": {
                return  R.layout.activity_gong_ju_shou_ye;
            }
            case "layout/activity_gongjijin_detail_0": {
                return  R.layout.activity_gongjijin_detail;
            }
            // This tag and "layout/activity_gongjijin_detail_0" differ only by "_new". Because
            // matching uses the whole string, each maps only to its own layout.
            case "layout/activity_gongjijin_detail_new_0": {
                return  R.layout.activity_gongjijin_detail_new;
            }
            case "layout/activity_intermediate_loading_0": {
                return  R.layout.activity_intermediate_loading;
            }
            case "layout/activity_jiao_fei_shuo_ming_0": {
                return  R.layout.activity_jiao_fei_shuo_ming;
            }
            case "layout/activity_leixing_type_0": {
                return  R.layout.activity_leixing_type;
            }
            case "layout/activity_lianxi_kefu_0": {
                return  R.layout.activity_lianxi_kefu;
            }
            case "layout/activity_license_score_0": {
                return  R.layout.activity_license_score;
            }
            case "layout/activity_loan_product_0": {
                return  R.layout.activity_loan_product;
            }
            case "layout/activity_location_0": {
                return  R.layout.activity_location;
            }
            // Full chain for one root view: getLayoutId("layout/activity_main_0") returns
            // R.layout.activity_main, and passing that to getDataBinder returns
            // ActivityMainBinding.bind(view, bindingComponent).
            case "layout/activity_main_0": {
                return  R.layout.activity_main;
            }
            case "layout/activity_move_0": {
                return  R.layout.activity_move;
            }
            case "layout/activity_my_order_0": {
                return  R.layout.activity_my_order;
            }
            case "layout/activity_my_order_detail_0": {
                return  R.layout.activity_my_order_detail;
            }
            case "layout/activity_new_location_0": {
                return  R.layout.activity_new_location;
            }
            case "layout/activity_rich_edit_0": {
                return  R.layout.activity_rich_edit;
            }
            case "layout/activity_search_0": {
                return  R.layout.activity_search;
            }
            case "layout/activity_search_city_0": {
                return  R.layout.activity_search_city;
            }
            case "layout/activity_search_result_0": {
                return  R.layout.activity_search_result;
            }
            case "layout/activity_shang_chuan_zheng_jian_0": {
                return  R.layout.activity_shang_chuan_zheng_jian;
            }
            case "layout/activity_show_big_image_0": {
                return  R.layout.activity_show_big_image;
            }
            case "layout/activity_title_0": {
                return  R.layout.activity_title;
            }
            case "layout/activity_weather_title_0": {
                return  R.layout.activity_weather_title;
            }
            case "layout/activity_wei_zhang_daijiao_0": {
                return  R.layout.activity_wei_zhang_daijiao;
            }
            case "layout/activity_wei_zhang_detail_0": {
                return  R.layout.activity_wei_zhang_detail;
            }
            case "layout/activity_wei_zhang_item_0": {
                return  R.layout.activity_wei_zhang_item;
            }
            case "layout/activity_wei_zhang_jiao_fei_0": {
                return  R.layout.activity_wei_zhang_jiao_fei;
            }
            case "layout/activity_zhi_fu_cheng_gong_0": {
                return  R.layout.activity_zhi_fu_cheng_gong;
            }
            case "layout/activity_zhi_fu_order_0": {
                return  R.layout.activity_zhi_fu_order;
            }
            case "layout/activity_zhi_fu_shi_bai_0": {
                return  R.layout.activity_zhi_fu_shi_bai;
            }
            case "layout/activity_zjc_login_0": {
                return  R.layout.activity_zjc_login;
            }
            case "layout/banner_large_0": {
                return  R.layout.banner_large;
            }
            case "layout/banner_small_0": {
                return  R.layout.banner_small;
            }
            case "layout/cha_wei_zhang_detail_item_0": {
                return  R.layout.cha_wei_zhang_detail_item;
            }
            case "layout/cha_wei_zhang_my_order_0": {
                return  R.layout.cha_wei_zhang_my_order;
            }
            case "layout/cha_wei_zhang_my_order_bu_zi_liao_0": {
                return  R.layout.cha_wei_zhang_my_order_bu_zi_liao;
            }
            case "layout/cha_wei_zhang_wei_zhang_jian_fei_0": {
                return  R.layout.cha_wei_zhang_wei_zhang_jian_fei;
            }
            case "layout/cha_wei_zhang_zhifu_order_0": {
                return  R.layout.cha_wei_zhang_zhifu_order;
            }
            case "layout/cha_wei_zhang_zhifuchenggong_0": {
                return  R.layout.cha_wei_zhang_zhifuchenggong;
            }
            case "layout/cha_wei_zhang_zhifushibai_0": {
                return  R.layout.cha_wei_zhang_zhifushibai;
            }
            case "layout/current_sort_title_new_0": {
                return  R.layout.current_sort_title_new;
            }
            case "layout/frag_caiwu_xin_0": {
                return  R.layout.frag_caiwu_xin;
            }
            case "layout/frag_cur_loan_new_0": {
                return  R.layout.frag_cur_loan_new;
            }
            case "layout/frag_home_xin_0": {
                return  R.layout.frag_home_xin;
            }
            case "layout/frag_home_xingai_0": {
                return  R.layout.frag_home_xingai;
            }
            case "layout/frag_life_new_0": {
                return  R.layout.frag_life_new;
            }
            // Digits in the layout name stay in the tag, so this one ends in "2_0": the name
            // frag_qiche_inner_2 followed by the "_0" suffix. Dropping either part makes the
            // lookup miss.
            case "layout/frag_qiche_inner_2_0": {
                return  R.layout.frag_qiche_inner_2;
            }
            case "layout/frag_qiche_xin_0": {
                return  R.layout.frag_qiche_xin;
            }
            case "layout/frag_qiche_xin_inner_1_0": {
                return  R.layout.frag_qiche_xin_inner_1;
            }
            case "layout/frag_xyk_v2_0": {
                return  R.layout.frag_xyk_v2;
            }
            case "layout/frag_zhushou_0": {
                return  R.layout.frag_zhushou;
            }
            case "layout/fragmeng_class_fication_0": {
                return  R.layout.fragmeng_class_fication;
            }
            case "layout/fragment_an_account_0": {
                return  R.layout.fragment_an_account;
            }
            case "layout/fragment_caiwu_gai_0": {
                return  R.layout.fragment_caiwu_gai;
            }
            case "layout/fragment_current_loan_0": {
                return  R.layout.fragment_current_loan;
            }
            case "layout/fragment_home_gai_0": {
                return  R.layout.fragment_home_gai;
            }
            case "layout/fragment_home_vp_0": {
                return  R.layout.fragment_home_vp;
            }
            case "layout/fragment_lately_0": {
                return  R.layout.fragment_lately;
            }
            case "layout/fragment_mine_0": {
                return  R.layout.fragment_mine;
            }
            case "layout/fragment_shenghuo_gai_0": {
                return  R.layout.fragment_shenghuo_gai;
            }
            case "layout/item_weather_hour_0": {
                return  R.layout.item_weather_hour;
            }
            case "layout/layout_progress_wheel_0": {
                return  R.layout.layout_progress_wheel;
            }
            case "layout/titlebar_back_0": {
                return  R.layout.titlebar_back;
            }
            // This is the last tag case. A new tag goes in its sorted place, and its label must
            // differ from every other, because Java rejects duplicate string labels at compile
            // time.
            case "layout/titlebar_binding_0": {
                return  R.layout.titlebar_binding;
            }
        }
        // This is the miss value for any tag with no case. Callers cannot tell a null tag from an
        // unknown one, since both give 0.
        return 0;
    }
    /**
     * Looks up a property name by index into InnerBrLookup.brKeys after a range check, so an
     * out-of-range id gives null instead of ArrayIndexOutOfBoundsException. With the two keys
     * present, 0 gives "_all", 1 gives "customViewModel", and 2 or -1 give null.
     */
    String convertBrIdToString(int id) {
        // Both bounds are needed because Java arrays reject negative indexes as well as those at
        // or past length. Reading length on each call keeps the check correct if entries are added
        // to brKeys.
        if (id < 0 || id >= InnerBrLookup.brKeys.length) {
            return null;
        }
        return InnerBrLookup.brKeys[id];
    }
    /**
     * Keeps the key array in a nested class, so the array is only created when that class is first
     * initialized. Under the JVM's rules that happens on the first access to brKeys, which here is
     * convertBrIdToString; the two switches never touch it.
     */
    private static class InnerBrLookup {
        /**
         * Each entry's position is its id: position 0 is "_all" and position 1 is
         * "customViewModel". Reordering or inserting entries changes what every existing id
         * returns.
         */
        static String[] brKeys = {
            "_all"
            ,"customViewModel"
        };
    }
}
