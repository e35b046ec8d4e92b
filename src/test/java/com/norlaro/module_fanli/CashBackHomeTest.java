package com.norlaro.module_fanli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.module.module_integral.MineSession;

import com.norlaro.module_fanli.home.main.CashBackHomeMainFragment;
import com.norlaro.module_fanli.home.main.CashBackHomeMainViewModel;
import com.norlaro.module_fanli.product.list.SingleProductListActivity;
import com.norlaro.module_fanli.product.tb.TBSaveMoneyActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The cash-back tab shows banners, channels and products; pull to refresh and load more; a channel's list. */
@RunWith(RobolectricTestRunner.class)
public class CashBackHomeTest extends CashBackTestSupport {
    @Test
    public void homeShowsBannersChannelsAndPagesProducts() throws Exception {
        CashBackHomeMainFragment fragment = (CashBackHomeMainFragment) cn.garnetro.rongxie.rx99dai.MainScreen.tab(R.id.ll_faxian).getFragments().get(1);
        CashBackHomeMainViewModel vm = fragment.getViewModel();
        waitUntil(() -> vm.getProductListAdapter().getData().size() == 4);

        Banner<?, ?> banner = fragment.getBinding().banner;
        assertEquals(2, banner.getAdapter().getRealCount());
        RecyclerView channels = fragment.getBinding().channelList;
        assertEquals(10, channels.getAdapter().getItemCount());
        assertEquals("精选", fragment.getBinding().tabLayout.getTitleView(0).getText().toString());

        // load more: the next page of the "精选" list is added below
        SmartRefreshLayout refresh = fragment.getBinding().refreshLayout;
        loadMore(refresh);
        waitUntil(() -> vm.getProductListAdapter().getData().size() == 5);
        // pull to refresh: the first page again
        pullToRefresh(refresh);
        waitUntil(() -> vm.getProductListAdapter().getData().size() == 4);
        assertTrue(vm.getProductListAdapter().getData().get(0).getTxtTitleDecode().length() > 0);

        // a channel button opens the channel's product list
        waitUntil(() -> channels.findViewHolderForAdapterPosition(1) != null);
        channels.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent channel = nextStarted();
        assertEquals(SingleProductListActivity.class.getName(), channel.getComponent().getClassName());
        SingleProductListActivity list = Robolectric.buildActivity(SingleProductListActivity.class, channel).setup().get();
        assertEquals("家居", ((androidx.appcompat.widget.Toolbar) list.findViewById(R.id.title_bar)).getTitle().toString());
        waitUntil(() -> list.getViewModel().getAdapter().getData().size() == 3);
        assertEquals("保温杯 316不锈钢 500ml", list.getViewModel().getAdapter().getData().get(0).getTxtTitleDecode());
        // a finger drawn left across the first product leaves it in place, its 删除 out of sight
        RecyclerView rows = fragment.getBinding().productList;
        waitUntil(() -> rows.findViewHolderForAdapterPosition(0) != null);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        row.requestRectangleOnScreen(new android.graphics.Rect(0, 0, row.getWidth(), row.getHeight()), true);
        cn.garnetro.rongxie.rx99dai.MainScreen.swipeLeft(row);
        assertTrue(cn.garnetro.rongxie.rx99dai.MainScreen.onScreen(MineSession.word(row, "删除")).left >= cn.garnetro.rongxie.rx99dai.MainScreen.onScreen(row).right);
        assertEquals(4, vm.getProductListAdapter().getData().size());
    }

    @Test
    public void aFailedLoadMoreAsksForTheSamePageAgain() throws Exception {
        CashBackHomeMainFragment fragment = (CashBackHomeMainFragment) cn.garnetro.rongxie.rx99dai.MainScreen.tab(R.id.ll_faxian).getFragments().get(1);
        CashBackHomeMainViewModel vm = fragment.getViewModel();
        waitUntil(() -> vm.getProductListAdapter().getData().size() == 4);
        SmartRefreshLayout refresh = fragment.getBinding().refreshLayout;
        // the server fails the next page once, then answers again
        server.on("FanLi.aspx", "shangpinlist", request -> standin.server.Reply.raw(500, "text/plain", new byte[0]));
        org.robolectric.shadows.ShadowToast.reset();
        loadMore(refresh);
        waitUntil(() -> org.robolectric.shadows.ShadowToast.shownToastCount() > 0);
        new standin.server.parts.Fanli().register(server);
        loadMore(refresh);
        waitUntil(() -> vm.getProductListAdapter().getData().size() == 5);
        assertEquals("运动跑鞋 轻便透气", vm.getProductListAdapter().getData().get(4).getTxtTitleDecode());
    }

    @Test
    public void theTmallBannerOpensTheTmallChannel() throws Exception {
        CashBackHomeMainFragment fragment = (CashBackHomeMainFragment) cn.garnetro.rongxie.rx99dai.MainScreen.tab(R.id.ll_faxian).getFragments().get(1);
        Banner<?, ?> banner = fragment.getBinding().banner;
        waitUntil(() -> banner.getAdapter() != null && banner.getAdapter().getRealCount() == 2);
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        waitUntil(() -> pages.findViewHolderForAdapterPosition(banner.getViewPager2().getCurrentItem()) != null);
        pages.findViewHolderForAdapterPosition(banner.getViewPager2().getCurrentItem()).itemView.performClick();
        Intent channel = nextStarted();
        assertEquals(TBSaveMoneyActivity.class.getName(), channel.getComponent().getClassName());

        TBSaveMoneyActivity tmall = Robolectric.buildActivity(TBSaveMoneyActivity.class, channel).setup().get();
        assertEquals("天猫精选", ((androidx.appcompat.widget.Toolbar) tmall.findViewById(R.id.title_bar)).getTitle().toString());
        // the list near its end loads the next page by itself; the tab is changed once no page is on its way
        waitUntil(() -> tmall.getViewModel().getProductListAdapter().getData().size() == 5 && !tmall.getViewModel().isLoadingMore());
        Thread.sleep(300);
        waitUntil(() -> !tmall.getViewModel().isLoadingMore());
        assertEquals(5, tmall.getViewModel().getGuideAdapter().getData().size());
        // the second tab lists its own code
        tmall.getBinding().tabLayout.getTitleView(1).performClick();
        waitUntil(() -> tmall.getViewModel().getProductListAdapter().getData().size() == 3);
        assertEquals("保温杯 316不锈钢 500ml", tmall.getViewModel().getProductListAdapter().getData().get(0).getTxtTitleDecode());
    }
}
