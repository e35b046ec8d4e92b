package cn.garnetro.library.util.express;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.component.base.BaseModuleInit;
import cn.garnetro.library.util.express.model.dao.ExpressHistroyData;
import cn.garnetro.library.util.express.view.activity.ExpressCompanyActivity;
import cn.garnetro.library.util.express.view.activity.ExpressQueryActivity;
import cn.garnetro.library.util.express.view.activity.ExpressResultActivity;

import com.tencent.smtt.sdk.WebView;

import java.util.function.BooleanSupplier;
import cn.garnetro.library.util.express.viewmodel.ExpressQueryViewModel;
import io.github.xudaojie.qrcodelib.CaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/** The library's express screens with the stand-in: history and the number check, a number's tracking page, the company list. */
@RunWith(RobolectricTestRunner.class)
public class ExpressQueryScreenTest {

    private StandInServer server;

    @Before
    public void init() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LitePal.initialize(app);
        server = new StandInServer().start();
        // the route init as the app's start runs it: every table, the interceptors' too, before ARouter's init (once a JVM)
        BaseModuleInit.init(app);
    }

    @After
    public void stop() {
        cn.garnetro.rongxie.rx99dai.MainScreen.afterWork();
        server.stop();
    }

    @Test
    public void aNumberOpensItsTrackingPage() {
        ExpressQueryActivity query = Robolectric.buildActivity(ExpressQueryActivity.class).setup().get();
        // 扫一扫 under the square opens the code scanner
        cn.garnetro.rongxie.rx99dai.MainScreen.touch(query.findViewById(R.id.iv_saoyisao));
        assertEquals(CaptureActivity.class.getName(), shadowOf(query).getNextStartedActivity().getComponent().getClassName());
        ((EditText) query.findViewById(R.id.et_kuaidi)).setText("SF1234567890123");
        query.findViewById(R.id.btn_chaxun).performClick();
        // ARouter runs its interceptors (once another part registered them) on its own thread
        waitFor(() -> shadowOf(query).peekNextStartedActivity() != null);
        Intent next = shadowOf(query).getNextStartedActivity();
        assertEquals(ExpressResultActivity.class.getName(), next.getComponent().getClassName());

        ExpressResultActivity result = Robolectric.buildActivity(ExpressResultActivity.class, next).setup().get();
        WebView page = result.findViewById(R.id.web_view);
        waitFor(() -> page.getUrl() != null);
        assertEquals(server.url() + "kuaidi.aspx?danhao=SF1234567890123&type=track_page", page.getUrl());
    }

    @Test
    public void theChosenCompanyComesBack() {
        ActivityController<ExpressCompanyActivity> controller = Robolectric.buildActivity(ExpressCompanyActivity.class).setup();
        RecyclerView companies = controller.get().findViewById(R.id.recycler_view);
        waitFor(() -> companies.getAdapter().getItemCount() == 4);
        companies.measure(0, 0);
        companies.layout(0, 0, 1080, 1920);
        companies.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("圆通速递", shadowOf(controller.get()).getResultIntent().getStringExtra("express.COMPANY_NAME"));
    }

    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void showsHistoryAndRefusesAShortNumber() {
        ExpressHistroyData row = new ExpressHistroyData();
        row.setKuaidihao("YT123456789");
        row.setName("圆通");
        row.setDate("2026-12-13");
        row.setImageUrl("");
        row.save();

        ActivityController<ExpressQueryActivity> controller = Robolectric.buildActivity(ExpressQueryActivity.class).setup();
        ExpressQueryActivity activity = controller.get();
        RecyclerView history = activity.findViewById(R.id.recycler_view);
        // the history is read on an io thread
        waitFor(() -> history.getVisibility() == View.VISIBLE && history.getAdapter().getItemCount() == 1);

        android.widget.EditText input = activity.findViewById(R.id.et_kuaidi);
        input.setText("12345");
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btn_chaxun).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请检查快递单号是否正确！", ShadowToast.getTextOfLatestToast());
        controller.destroy();
    }
}
