package com.norlaro.module_fanli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norlaro.module_fanli.makemoney.hb.PosterActivity;
import com.norlaro.module_fanli.model.ko.ProductEntity;
import com.norlaro.module_fanli.home.main.CashBackHomeMainFragment;
import com.norlaro.module_fanli.product.ProductActivity;
import com.norlaro.module_fanli.product.detail.ProductDetailActivity;
import com.norlaro.module_fanli.product.list.ProductListActivity;
import com.norlaro.module_fanli.product.share.ProductShareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Search products by keyword, open one, share it; the invite posters. */
@RunWith(RobolectricTestRunner.class)
public class CashBackSearchTest extends CashBackTestSupport {
    @Test
    public void searchOpenAndShareAProduct() throws Exception {
        // the cash-back tab's search box opens the product search
        CashBackHomeMainFragment tab = (CashBackHomeMainFragment) cn.garnetro.rongxie.rx99dai.MainScreen.tab(R.id.ll_faxian).getFragments().get(1);
        tab.getBinding().searchText.performClick();
        Intent searchIntent = cn.garnetro.rongxie.rx99dai.MainScreen.next();
        assertEquals(ProductActivity.class.getName(), searchIntent.getComponent().getClassName());
        ProductActivity search = Robolectric.buildActivity(ProductActivity.class, searchIntent).setup().get();
        // nothing typed: the app asks for a keyword and opens nothing
        search.getBinding().imageView.performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        ((EditText) search.findViewById(R.id.et_search)).setText("T恤");
        search.getBinding().imageView.performClick();
        Intent results = nextStarted();
        assertEquals(ProductListActivity.class.getName(), results.getComponent().getClassName());

        ProductListActivity list = Robolectric.buildActivity(ProductListActivity.class, results).setup().get();
        waitUntil(() -> list.getViewModel().getAdapter().getData().size() == 1);
        ProductEntity found = list.getViewModel().getAdapter().getData().get(0);
        assertEquals("纯棉短袖T恤 男女同款", found.getTxtTitleDecode());

        RecyclerView rows = list.findViewById(R.id.rv_list);
        waitUntil(() -> rows.findViewHolderForAdapterPosition(0) != null);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_content).performClick();
        Intent detailIntent = nextStarted();
        assertEquals(ProductDetailActivity.class.getName(), detailIntent.getComponent().getClassName());

        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, detailIntent).setup().get();
        TextView title = detail.findViewById(R.id.tv_title);
        waitUntil(() -> detail.getViewModel().getDetailField().get() != null);
        assertEquals("纯棉短袖T恤 男女同款", title.getText().toString());
        assertEquals("¥29.90", ((TextView) detail.findViewById(R.id.tv_qhj)).getText().toString());
        waitUntil(() -> detail.getViewModel().getLikeAdapter().getData().size() > 0);

        detail.findViewById(R.id.ll_share).performClick();
        Intent shareIntent = nextStarted();
        assertEquals(ProductShareActivity.class.getName(), shareIntent.getComponent().getClassName());
        ProductShareActivity share = Robolectric.buildActivity(ProductShareActivity.class, shareIntent).setup().get();
        TextView text = share.findViewById(R.id.tv_content);
        waitUntil(() -> text.getText().toString().contains("券后价"));
        assertEquals(2, share.getViewModel().getAdapter().getData().size());
        share.findViewById(R.id.tv_copy).performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void posterPageShowsTheInvitePosters() throws Exception {
        PosterActivity poster = entry("邀请海报", PosterActivity.class);
        waitUntil(() -> poster.getViewModel().getAdapter().getData().size() == 2);
        assertNotNull(poster.getViewModel().getAdapter().getQrCodeBitmap());
        assertTrue(poster.getViewModel().getAdapter().getData().get(0).endsWith("poster1.jpg"));
    }
}
