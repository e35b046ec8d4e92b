package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.express;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.rongxie.rx99dai.R;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/** Parcel tracking (/main/page_express_query): an empty number is refused, a number is tracked and listed, deleted. */
@RunWith(RobolectricTestRunner.class)
public class ExpressTrackingTest {
    private StandInServer server;

    @Before
    public void start() throws Exception {
        LitePal.initialize(RuntimeEnvironment.getApplication());
        SpUtils.init(RuntimeEnvironment.getApplication());
        server = new StandInServer().start();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void trackListAndDelete() {
        ExpressHomeActivity activity = Robolectric.buildActivity(ExpressHomeActivity.class).setup().get();
        ExpressHomeViewModel viewModel = activity.viewModel;
        viewModel.onSearchClick();
        idle();
        assertEquals("快递单号不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.inputExpressNo)).setText("YT9876543210987");
        viewModel.onSearchClick();
        waitFor(() -> server.guest().records("express").size() == 1);
        assertEquals("圆通速递", server.guest().records("express").get(0).get("ExpressCompany").getAsString());

        viewModel.refresh();
        waitFor(() -> viewModel.getData().getValue() != null && viewModel.getData().getValue().size() == 1);
        RecyclerView list = activity.findViewById(R.id.listExpress);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertTrue(list.getAdapter().getItemCount() >= 1);

        viewModel.deleteExpress(viewModel.getData().getValue().get(0).getExpressId());
        waitFor(() -> viewModel.getData().getValue().isEmpty());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(server.guest().records("express").get(0).get("deleted").getAsBoolean());
    }

    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) idle();
        assertTrue(done.getAsBoolean());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
