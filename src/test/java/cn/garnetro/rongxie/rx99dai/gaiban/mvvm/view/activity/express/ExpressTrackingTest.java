package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.express;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.module.module_integral.MineSession;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.express.ExpressEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.express.adapter.ExpressDetailProcessAdapter;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.express.detail.ExpressDetailActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.express.detail.ExpressDetailViewModel;
import cn.garnetro.rongxie.rx99dai.gaiban.tools.ToolsFromStart;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Parcel tracking from the home grid (tool code 3003): an empty number refused, a number tracked to its timeline, listed, deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RxApplication.class)
public class ExpressTrackingTest {
    @Rule
    public final ToolsFromStart start = new ToolsFromStart();

    @Test
    public void trackShowTheTimelineListAndDelete() {
        ExpressHomeActivity home = start.open("3003", ExpressHomeActivity.class);
        ExpressHomeViewModel viewModel = home.createViewModel(home, ExpressHomeViewModel.class);
        viewModel.onSearchClick();
        MineSession.waitFor(() -> true);
        assertEquals("快递单号不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) home.findViewById(R.id.inputExpressNo)).setText("SF1234567890123");
        viewModel.onSearchClick();
        ExpressDetailActivity detail = start.follow(ExpressDetailActivity.class);
        assertEquals("顺丰速运", start.user.store.records("express").get(0).get("ExpressCompany").getAsString());
        ExpressDetailViewModel process = detail.createViewModel(detail, ExpressDetailViewModel.class);
        MineSession.waitFor(() -> process.getProcess().getValue() != null);
        ExpressEntity tracked = process.getExpressLiveData().getValue();
        assertEquals(4, tracked.getLogisticsProgressList().size());
        assertEquals("【北京】快件已签收，签收人：本人", tracked.getLogisticsProgressList().get(0).getLogisticsContent());
        assertEquals(1, process.getProcess().getValue().size());
        process.toggleExpand();
        MineSession.waitFor(() -> true);
        RecyclerView steps = detail.findViewById(R.id.processList);
        assertEquals(4, ((ExpressDetailProcessAdapter) steps.getAdapter()).getData().size());

        viewModel.refresh();
        MineSession.waitFor(() -> viewModel.getData().getValue() != null && viewModel.getData().getValue().size() == 1);
        viewModel.deleteExpress(viewModel.getData().getValue().get(0).getExpressId());
        MineSession.waitFor(() -> viewModel.getData().getValue().isEmpty());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(start.user.store.records("express").get(0).get("deleted").getAsBoolean());
    }
}
