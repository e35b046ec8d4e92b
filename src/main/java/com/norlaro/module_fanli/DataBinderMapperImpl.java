package com.norlaro.module_fanli;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module_fanli.databinding.ActivityMakeMoneySingleBindingImpl;
import com.norlaro.module_fanli.databinding.ActivityOrderBindingImpl;
import com.norlaro.module_fanli.databinding.ActivityOrderDetailBindingImpl;
import com.norlaro.module_fanli.databinding.ActivityPosterBindingImpl;
import com.norlaro.module_fanli.databinding.ActivityProducDetailBindingImpl;
import com.norlaro.module_fanli.databinding.ActivityProductBindingImpl;
import com.norlaro.module_fanli.databinding.ActivityProductListBindingImpl;
import com.norlaro.module_fanli.databinding.ActivitySingleProductListBindingImpl;
import com.norlaro.module_fanli.databinding.ActivityTBSaveMoneyBindingImpl;
import com.norlaro.module_fanli.databinding.ActivityProductShareBindingImpl;
import com.norlaro.module_fanli.databinding.ActivityPurseBindingImpl;
import com.norlaro.module_fanli.databinding.ActivityRecommendListBindingImpl;
import com.norlaro.module_fanli.databinding.ActivityTeamStatisticsBindingImpl;
import com.norlaro.module_fanli.databinding.ActivityWithDrawBindingImpl;
import com.norlaro.module_fanli.databinding.ActivityWithDrawRecordBindingImpl;
import com.norlaro.module_fanli.databinding.ActivityWithdrawSucBindingImpl;
import com.norlaro.module_fanli.databinding.AdapterItemActivityOrderBindingImpl;
import com.norlaro.module_fanli.databinding.AdapterItemActivityRecommendListBindingImpl;
import com.norlaro.module_fanli.databinding.AdapterItemActivityWithDrawRecordBindingImpl;
import com.norlaro.module_fanli.databinding.AdapterItemCashBackClassify1BindingImpl;
import com.norlaro.module_fanli.databinding.AdapterItemCashBackList1BindingImpl;
import com.norlaro.module_fanli.databinding.AdapterItemCashBackListBindingImpl;
import com.norlaro.module_fanli.databinding.FanliAdapterItemOrderImageBindingImpl;
import com.norlaro.module_fanli.databinding.FanliAdapterItemTbMidBindingImpl;
import com.norlaro.module_fanli.databinding.FanliAdpterItemShapeImageBindingImpl;
import com.norlaro.module_fanli.databinding.FragmentCashBackHomeMainBindingImpl;
import com.norlaro.module_fanli.databinding.FragmentCashackMakeMoneyBindingImpl;
import com.norlaro.module_fanli.databinding.FragmentOrderInnerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYMAKEMONEYSINGLE = 1;

  private static final int LAYOUT_ACTIVITYORDER = 2;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 3;

  private static final int LAYOUT_ACTIVITYPOSTER = 4;

  private static final int LAYOUT_ACTIVITYPRODUCDETAIL = 5;

  private static final int LAYOUT_ACTIVITYPRODUCT = 6;

  private static final int LAYOUT_ACTIVITYPRODUCTLIST = 7;

  private static final int LAYOUT_ACTIVITYPRODUCTSHARE = 8;

  private static final int LAYOUT_ACTIVITYPURSE = 9;

  private static final int LAYOUT_ACTIVITYRECOMMENDLIST = 10;

  private static final int LAYOUT_ACTIVITYTEAMSTATISTICS = 11;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 12;

  private static final int LAYOUT_ACTIVITYWITHDRAWRECORD = 13;

  private static final int LAYOUT_ACTIVITYWITHDRAWSUC = 14;

  private static final int LAYOUT_ADAPTERITEMACTIVITYORDER = 15;

  private static final int LAYOUT_ADAPTERITEMACTIVITYRECOMMENDLIST = 16;

  private static final int LAYOUT_ADAPTERITEMACTIVITYWITHDRAWRECORD = 17;

  private static final int LAYOUT_ADAPTERITEMCASHBACKCLASSIFY1 = 18;

  private static final int LAYOUT_ADAPTERITEMCASHBACKLIST1 = 19;

  private static final int LAYOUT_ADAPTERITEMCASHBACKLIST = 20;

  private static final int LAYOUT_FANLIADAPTERITEMORDERIMAGE = 21;

  private static final int LAYOUT_FANLIADAPTERITEMTBMID = 22;

  private static final int LAYOUT_FANLIADPTERITEMSHAPEIMAGE = 23;

  private static final int LAYOUT_FRAGMENTCASHBACKHOMEMAIN = 24;

  private static final int LAYOUT_FRAGMENTCASHACKMAKEMONEY = 25;

  private static final int LAYOUT_FRAGMENTORDERINNER = 26;

  private static final int LAYOUT_ACTIVITYSINGLEPRODUCTLIST = 27;

  private static final int LAYOUT_ACTIVITYTBSAVEMONEY = 28;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_make_money_single, LAYOUT_ACTIVITYMAKEMONEYSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poster, LAYOUT_ACTIVITYPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_produc_detail, LAYOUT_ACTIVITYPRODUCDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product, LAYOUT_ACTIVITYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_list, LAYOUT_ACTIVITYPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_share, LAYOUT_ACTIVITYPRODUCTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purse, LAYOUT_ACTIVITYPURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommend_list, LAYOUT_ACTIVITYRECOMMENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_statistics, LAYOUT_ACTIVITYTEAMSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_with_draw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_with_draw_record, LAYOUT_ACTIVITYWITHDRAWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_suc, LAYOUT_ACTIVITYWITHDRAWSUC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_activity_order, LAYOUT_ADAPTERITEMACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_activity_recommend_list, LAYOUT_ADAPTERITEMACTIVITYRECOMMENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_activity_with_draw_record, LAYOUT_ADAPTERITEMACTIVITYWITHDRAWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_cash_back_classify1, LAYOUT_ADAPTERITEMCASHBACKCLASSIFY1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_cash_back_list1, LAYOUT_ADAPTERITEMCASHBACKLIST1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_cash_back_list, LAYOUT_ADAPTERITEMCASHBACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fanli_adapter_item_order_image, LAYOUT_FANLIADAPTERITEMORDERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fanli_adapter_item_tb_mid, LAYOUT_FANLIADAPTERITEMTBMID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fanli_adpter_item_shape_image, LAYOUT_FANLIADPTERITEMSHAPEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cash_back_home_main, LAYOUT_FRAGMENTCASHBACKHOMEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cashack_make_money, LAYOUT_FRAGMENTCASHACKMAKEMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_inner, LAYOUT_FRAGMENTORDERINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_product_list, LAYOUT_ACTIVITYSINGLEPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_t_b_save_money, LAYOUT_ACTIVITYTBSAVEMONEY);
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
        case  LAYOUT_ACTIVITYMAKEMONEYSINGLE: {
          if ("layout/activity_make_money_single_0".equals(tag)) {
            return new ActivityMakeMoneySingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_make_money_single is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDER: {
          if ("layout/activity_order_0".equals(tag)) {
            return new ActivityOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTER: {
          if ("layout/activity_poster_0".equals(tag)) {
            return new ActivityPosterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_poster is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCDETAIL: {
          if ("layout/activity_produc_detail_0".equals(tag)) {
            return new ActivityProducDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_produc_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCT: {
          if ("layout/activity_product_0".equals(tag)) {
            return new ActivityProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTLIST: {
          if ("layout/activity_product_list_0".equals(tag)) {
            return new ActivityProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSINGLEPRODUCTLIST: {
          if ("layout/activity_single_product_list_0".equals(tag)) {
            return new ActivitySingleProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_single_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTBSAVEMONEY: {
          if ("layout/activity_t_b_save_money_0".equals(tag)) {
            return new ActivityTBSaveMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_t_b_save_money is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTSHARE: {
          if ("layout/activity_product_share_0".equals(tag)) {
            return new ActivityProductShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPURSE: {
          if ("layout/activity_purse_0".equals(tag)) {
            return new ActivityPurseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_purse is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECOMMENDLIST: {
          if ("layout/activity_recommend_list_0".equals(tag)) {
            return new ActivityRecommendListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recommend_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEAMSTATISTICS: {
          if ("layout/activity_team_statistics_0".equals(tag)) {
            return new ActivityTeamStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAW: {
          if ("layout/activity_with_draw_0".equals(tag)) {
            return new ActivityWithDrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_with_draw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWRECORD: {
          if ("layout/activity_with_draw_record_0".equals(tag)) {
            return new ActivityWithDrawRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_with_draw_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWSUC: {
          if ("layout/activity_withdraw_suc_0".equals(tag)) {
            return new ActivityWithdrawSucBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_suc is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMACTIVITYORDER: {
          if ("layout/adapter_item_activity_order_0".equals(tag)) {
            return new AdapterItemActivityOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_activity_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMACTIVITYRECOMMENDLIST: {
          if ("layout/adapter_item_activity_recommend_list_0".equals(tag)) {
            return new AdapterItemActivityRecommendListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_activity_recommend_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMACTIVITYWITHDRAWRECORD: {
          if ("layout/adapter_item_activity_with_draw_record_0".equals(tag)) {
            return new AdapterItemActivityWithDrawRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_activity_with_draw_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMCASHBACKCLASSIFY1: {
          if ("layout/adapter_item_cash_back_classify1_0".equals(tag)) {
            return new AdapterItemCashBackClassify1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_cash_back_classify1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMCASHBACKLIST1: {
          if ("layout/adapter_item_cash_back_list1_0".equals(tag)) {
            return new AdapterItemCashBackList1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_cash_back_list1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMCASHBACKLIST: {
          if ("layout/adapter_item_cash_back_list_0".equals(tag)) {
            return new AdapterItemCashBackListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_cash_back_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FANLIADAPTERITEMORDERIMAGE: {
          if ("layout/fanli_adapter_item_order_image_0".equals(tag)) {
            return new FanliAdapterItemOrderImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fanli_adapter_item_order_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FANLIADAPTERITEMTBMID: {
          if ("layout/fanli_adapter_item_tb_mid_0".equals(tag)) {
            return new FanliAdapterItemTbMidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fanli_adapter_item_tb_mid is invalid. Received: " + tag);
        }
        case  LAYOUT_FANLIADPTERITEMSHAPEIMAGE: {
          if ("layout/fanli_adpter_item_shape_image_0".equals(tag)) {
            return new FanliAdpterItemShapeImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fanli_adpter_item_shape_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCASHBACKHOMEMAIN: {
          if ("layout/fragment_cash_back_home_main_0".equals(tag)) {
            return new FragmentCashBackHomeMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cash_back_home_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCASHACKMAKEMONEY: {
          if ("layout/fragment_cashack_make_money_0".equals(tag)) {
            return new FragmentCashackMakeMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cashack_make_money is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERINNER: {
          if ("layout/fragment_order_inner_0".equals(tag)) {
            return new FragmentOrderInnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_inner is invalid. Received: " + tag);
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
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.garnetro.library.mvvmbase.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "banner");
      sKeys.put(2, "item");
      sKeys.put(3, "orderEntity");
      sKeys.put(4, "product");
      sKeys.put(5, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      sKeys.put("layout/activity_make_money_single_0", R.layout.activity_make_money_single);
      sKeys.put("layout/activity_order_0", R.layout.activity_order);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_poster_0", R.layout.activity_poster);
      sKeys.put("layout/activity_produc_detail_0", R.layout.activity_produc_detail);
      sKeys.put("layout/activity_product_0", R.layout.activity_product);
      sKeys.put("layout/activity_product_list_0", R.layout.activity_product_list);
      sKeys.put("layout/activity_product_share_0", R.layout.activity_product_share);
      sKeys.put("layout/activity_purse_0", R.layout.activity_purse);
      sKeys.put("layout/activity_recommend_list_0", R.layout.activity_recommend_list);
      sKeys.put("layout/activity_team_statistics_0", R.layout.activity_team_statistics);
      sKeys.put("layout/activity_with_draw_0", R.layout.activity_with_draw);
      sKeys.put("layout/activity_with_draw_record_0", R.layout.activity_with_draw_record);
      sKeys.put("layout/activity_withdraw_suc_0", R.layout.activity_withdraw_suc);
      sKeys.put("layout/adapter_item_activity_order_0", R.layout.adapter_item_activity_order);
      sKeys.put("layout/adapter_item_activity_recommend_list_0", R.layout.adapter_item_activity_recommend_list);
      sKeys.put("layout/adapter_item_activity_with_draw_record_0", R.layout.adapter_item_activity_with_draw_record);
      sKeys.put("layout/adapter_item_cash_back_classify1_0", R.layout.adapter_item_cash_back_classify1);
      sKeys.put("layout/adapter_item_cash_back_list1_0", R.layout.adapter_item_cash_back_list1);
      sKeys.put("layout/adapter_item_cash_back_list_0", R.layout.adapter_item_cash_back_list);
      sKeys.put("layout/fanli_adapter_item_order_image_0", R.layout.fanli_adapter_item_order_image);
      sKeys.put("layout/fanli_adapter_item_tb_mid_0", R.layout.fanli_adapter_item_tb_mid);
      sKeys.put("layout/fanli_adpter_item_shape_image_0", R.layout.fanli_adpter_item_shape_image);
      sKeys.put("layout/fragment_cash_back_home_main_0", R.layout.fragment_cash_back_home_main);
      sKeys.put("layout/fragment_cashack_make_money_0", R.layout.fragment_cashack_make_money);
      sKeys.put("layout/fragment_order_inner_0", R.layout.fragment_order_inner);
      sKeys.put("layout/activity_single_product_list_0", R.layout.activity_single_product_list);
      sKeys.put("layout/activity_t_b_save_money_0", R.layout.activity_t_b_save_money);
    }
  }
}
