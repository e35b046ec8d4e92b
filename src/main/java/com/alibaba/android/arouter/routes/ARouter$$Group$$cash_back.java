package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norlaro.module_fanli.makemoney.MakeMoneySingleActivity;
import com.norlaro.module_fanli.makemoney.hb.PosterActivity;
import com.norlaro.module_fanli.mine.order.OrderActivity;
import com.norlaro.module_fanli.mine.order.OrderDetailActivity;
import com.norlaro.module_fanli.mine.purse.PurseActivity;
import com.norlaro.module_fanli.mine.purse.WithDrawActivity;
import com.norlaro.module_fanli.mine.purse.WithDrawRecordActivity;
import com.norlaro.module_fanli.mine.purse.WithdrawSucActivity;
import com.norlaro.module_fanli.mine.team.RecommendListActivity;
import com.norlaro.module_fanli.mine.team.TeamStatisticsActivity;
import com.norlaro.module_fanli.product.ProductActivity;
import com.norlaro.module_fanli.product.detail.ProductDetailActivity;
import com.norlaro.module_fanli.product.list.ProductListActivity;
import com.norlaro.module_fanli.product.list.SingleProductListActivity;
import com.norlaro.module_fanli.product.share.ProductShareActivity;
import com.norlaro.module_fanli.product.tb.TBSaveMoneyActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Activity routes of the cash_back group (module_fanli).
 */
public class ARouter$$Group$$cash_back implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/cash_back/pager_make_money", RouteMeta.build(RouteType.ACTIVITY, MakeMoneySingleActivity.class, "/cash_back/pager_make_money", "cash_back", null, -1, 2333));
    atlas.put("/cash_back/pager_order", RouteMeta.build(RouteType.ACTIVITY, OrderActivity.class, "/cash_back/pager_order", "cash_back", null, -1, 2333));
    atlas.put("/cash_back/pager_order_detail", RouteMeta.build(RouteType.ACTIVITY, OrderDetailActivity.class, "/cash_back/pager_order_detail", "cash_back", new HashMap<String, Integer>() {{put("entity", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/cash_back/pager_poster", RouteMeta.build(RouteType.ACTIVITY, PosterActivity.class, "/cash_back/pager_poster", "cash_back", null, -1, 2333));
    atlas.put("/cash_back/pager_product_detail", RouteMeta.build(RouteType.ACTIVITY, ProductDetailActivity.class, "/cash_back/pager_product_detail", "cash_back", new HashMap<String, Integer>() {{put("is_collect", 0); put("entity", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/cash_back/pager_product_list", RouteMeta.build(RouteType.ACTIVITY, ProductListActivity.class, "/cash_back/pager_product_list", "cash_back", new HashMap<String, Integer>() {{put("keyword", 8); put("tab_index", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/cash_back/pager_product_share", RouteMeta.build(RouteType.ACTIVITY, ProductShareActivity.class, "/cash_back/pager_product_share", "cash_back", new HashMap<String, Integer>() {{put("entity", 10); }}, -1, 2333));
    atlas.put("/cash_back/pager_purse", RouteMeta.build(RouteType.ACTIVITY, PurseActivity.class, "/cash_back/pager_purse", "cash_back", null, -1, 2333));
    atlas.put("/cash_back/pager_recommend_list", RouteMeta.build(RouteType.ACTIVITY, RecommendListActivity.class, "/cash_back/pager_recommend_list", "cash_back", new HashMap<String, Integer>() {{put("title", 8); }}, -1, 2333));
    atlas.put("/cash_back/pager_search", RouteMeta.build(RouteType.ACTIVITY, ProductActivity.class, "/cash_back/pager_search", "cash_back", new HashMap<String, Integer>() {{put("tab_index", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/cash_back/pager_single_product_list", RouteMeta.build(RouteType.ACTIVITY, SingleProductListActivity.class, "/cash_back/pager_single_product_list", "cash_back", new HashMap<String, Integer>() {{put("header", 9); put("code", 8); put("materialType", 8); put("miaoshu", 8); put("jd_classify", 0); put("title", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/cash_back/pager_tb_channel", RouteMeta.build(RouteType.ACTIVITY, TBSaveMoneyActivity.class, "/cash_back/pager_tb_channel", "cash_back", new HashMap<String, Integer>() {{put("title", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/cash_back/pager_team_statistics", RouteMeta.build(RouteType.ACTIVITY, TeamStatisticsActivity.class, "/cash_back/pager_team_statistics", "cash_back", null, -1, 2333));
    atlas.put("/cash_back/pager_withdraw", RouteMeta.build(RouteType.ACTIVITY, WithDrawActivity.class, "/cash_back/pager_withdraw", "cash_back", null, -1, 2333));
    atlas.put("/cash_back/pager_withdrawRecord", RouteMeta.build(RouteType.ACTIVITY, WithDrawRecordActivity.class, "/cash_back/pager_withdrawrecord", "cash_back", null, -1, 2333));
    atlas.put("/cash_back/pager_withdraw_suc", RouteMeta.build(RouteType.ACTIVITY, WithdrawSucActivity.class, "/cash_back/pager_withdraw_suc", "cash_back", null, -1, Integer.MIN_VALUE));
  }
}
