package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.express;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.express.ExpressEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.express.adapter.ExpressDetailProcessAdapter;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.express.detail.ExpressDetailActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.express.detail.ExpressDetailViewModel;
import cn.garnetro.rongxie.rx99dai.gaiban.tools.ToolsFromStart;

import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Parcel tracking (/main/page_express_query): an empty number is refused, a number is tracked and listed, deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RxApplication.class)
public class ExpressTrackingTest {
    @Rule
    public final ToolsFromStart start = new ToolsFromStart();

    @Test
    public void trackListAndDelete() {
        // The home grid's code 3003 opens it by route (/main/page_express_query), whose group table waits on
        // build-exclude.txt with screens of other parts; the signed-in main screen is up (ToolsFromStart).
        ExpressHomeActivity activity = Robolectric.buildActivity(ExpressHomeActivity.class).setup().get();
        ExpressHomeViewModel viewModel = activity.createViewModel(activity, ExpressHomeViewModel.class);
        viewModel.onSearchClick();
        idle();
        assertEquals("快递单号不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.inputExpressNo)).setText("YT9876543210987");
        viewModel.onSearchClick();
        waitFor(() -> start.user.store.records("express").size() == 1);
        assertEquals("圆通速递", start.user.store.records("express").get(0).get("ExpressCompany").getAsString());

        viewModel.refresh();
        waitFor(() -> viewModel.getData().getValue() != null && viewModel.getData().getValue().size() == 1);
        RecyclerView list = activity.findViewById(R.id.listExpress);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertTrue(list.getAdapter().getItemCount() >= 1);

        viewModel.deleteExpress(viewModel.getData().getValue().get(0).getExpressId());
        waitFor(() -> viewModel.getData().getValue().isEmpty());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(start.user.store.records("express").get(0).get("deleted").getAsBoolean());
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
