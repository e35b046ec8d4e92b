package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.express;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.express.ExpressEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.express.adapter.ExpressDetailProcessAdapter;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.express.detail.ExpressDetailActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.express.detail.ExpressDetailViewModel;
import cn.garnetro.thirdlib.ad.AdLoadManager;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Arrays;
import java.util.HashSet;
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
        AdLoadManager.getInstance().init(RuntimeEnvironment.getApplication());
        Application app = RuntimeEnvironment.getApplication();
        // ARouter reads its own tables (the autowired service) from its cache when the version is unchanged (no dex here)
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        app.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
                .putString("LAST_VERSION_NAME", info.versionName).putInt("LAST_VERSION_CODE", info.versionCode)
                .putStringSet("ROUTER_MAP", new HashSet<>(Arrays.asList("com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
                        "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi")))
                .commit();
        ARouter.init(app);
        server = new StandInServer().start();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void trackListAndDelete() {
        ExpressHomeActivity activity = Robolectric.buildActivity(ExpressHomeActivity.class).setup().get();
        ExpressHomeViewModel viewModel = activity.createViewModel(activity, ExpressHomeViewModel.class);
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

    @Test
    public void detailShowsTheTimeline() {
        ExpressEntity parcel = new ExpressEntity();
        parcel.setExpressNumber("SF1234567890123");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExpressDetailActivity.class)
                .putExtra("key_expres_detail", parcel);
        ExpressDetailActivity activity = Robolectric.buildActivity(ExpressDetailActivity.class, intent).setup().get();
        ExpressDetailViewModel viewModel = activity.createViewModel(activity, ExpressDetailViewModel.class);
        waitFor(() -> viewModel.getProcess().getValue() != null);
        ExpressEntity tracked = viewModel.getExpressLiveData().getValue();
        assertEquals("顺丰速运", tracked.getLabelExpressCompany());
        assertEquals(4, tracked.getLogisticsProgressList().size());
        assertEquals("【北京】快件已签收，签收人：本人", tracked.getLogisticsProgressList().get(0).getLogisticsContent());
        assertEquals(1, viewModel.getProcess().getValue().size());

        viewModel.toggleExpand();
        assertEquals(4, viewModel.getProcess().getValue().size());
        RecyclerView list = activity.findViewById(R.id.processList);
        idle();
        assertEquals(4, ((ExpressDetailProcessAdapter) list.getAdapter()).getData().size());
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
