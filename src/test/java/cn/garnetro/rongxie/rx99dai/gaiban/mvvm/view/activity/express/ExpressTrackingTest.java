package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.express;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static cn.garnetro.rongxie.rx99dai.gaiban.tools.ToolsFromStart.click;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.module.module_integral.MineSession;
import cn.garnetro.rongxie.rx99dai.MainScreen;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.express.ExpressEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.express.adapter.ExpressDetailProcessAdapter;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.express.detail.ExpressDetailActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.express.detail.ExpressDetailViewModel;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.express.record.ExpressRecordActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.tools.ToolsFromStart;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import rxjava.garnetro.cn.module_erweima.ScannerCamera;
import rxjava.jiujiudai.cn.module_erweima.view.erweima.ScannerActivity;

/** Parcel tracking from the home grid (tool code 3003): an empty number refused, a scanned number tracked to its timeline, in the record list, deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RxApplication.class)
public class ExpressTrackingTest {
    @Rule
    public final ToolsFromStart start = new ToolsFromStart();

    @Test
    public void trackShowTheTimelineListAndDelete() throws Exception {
        ExpressHomeActivity home = start.open("3003", "快递", ExpressHomeActivity.class);
        View search = (View) MineSession.findText(home.getWindow().getDecorView(), "查询").getParent();
        click(search);
        assertEquals("快递单号不能为空", ShadowToast.getTextOfLatestToast());

        // a finger on the word 扫一扫 beside the number opens the scanner page: the camera's picture, a back and a hint;
        // a parcel's code before the camera fills the number, and 查询 tracks it
        ToolsFromStart.touch(MineSession.findText(home.getWindow().getDecorView(), "扫一扫"));
        scan(home, "SF1234567890123");
        click(search);
        ExpressDetailActivity detail = MainScreen.next(ExpressDetailActivity.class);
        assertEquals("顺丰速运", start.user.store.records("express").get(0).get("ExpressCompany").getAsString());
        ExpressDetailViewModel process = detail.createViewModel(detail, ExpressDetailViewModel.class);
        // the screen shows the parcel it was handed until its own query answers with a new one
        MineSession.waitFor(() -> process.getExpressLiveData().getValue() != detail.expressEntity);
        ExpressEntity tracked = process.getExpressLiveData().getValue();
        assertEquals(4, tracked.getLogisticsProgressList().size());
        assertEquals("【北京】快件已签收，签收人：本人", tracked.getLogisticsProgressList().get(0).getLogisticsContent());
        assertEquals(1, process.getProcess().getValue().size());
        ToolsFromStart.touch(MineSession.findText(detail.getWindow().getDecorView(), "展开/收起"));
        RecyclerView steps = detail.findViewById(R.id.processList);
        assertEquals(4, ((ExpressDetailProcessAdapter) steps.getAdapter()).getData().size());

        // the title bar's record list holds the tracked parcel; a finger on its row's word 复制 copies the number
        click(home.findViewById(R.id.tv_add_more));
        ExpressRecordActivity records = MainScreen.next(ExpressRecordActivity.class);
        MineSession.waitFor(() -> MineSession.listItem(records.findViewById(R.id.listExpress), "运单号：SF1234567890123") != null);
        ToolsFromStart.touch(MineSession.findText(MineSession.listItem(records.findViewById(R.id.listExpress), "运单号：SF1234567890123"), "复制"));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) records.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SF1234567890123", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // its 扫一扫 too: the scanner's back leaves it with no code; a code scanned fills the search, which tracks it
        ToolsFromStart.touch(MineSession.findText(records.getWindow().getDecorView(), "扫一扫"));
        ScannerActivity leave = MainScreen.next(ScannerActivity.class);
        ToolsFromStart.touch(leave.findViewById(R.id.iv_back));
        assertTrue(leave.isFinishing());
        ToolsFromStart.touch(MineSession.findText(records.getWindow().getDecorView(), "扫一扫"));
        scan(records, "SF1234567890123");
        ((EditText) records.findViewById(R.id.inputExpressNo)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        MainScreen.next(ExpressDetailActivity.class);

        // the tool opened again lists it; a finger swipes the row open and one on its word 删除 deletes it
        ExpressHomeActivity again = start.open("3003", "快递", ExpressHomeActivity.class);
        RecyclerView list = again.findViewById(R.id.listExpress);
        MineSession.waitFor(() -> MineSession.listItem(list, "SF1234567890123") != null);
        View row = MineSession.listItem(list, "SF1234567890123");
        MineSession.layOutInPlace(list);
        MainScreen.swipeLeft(row);
        ToolsFromStart.touch(MineSession.findText(row, "删除"));
        MineSession.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(start.user.store.records("express").get(0).get("deleted").getAsBoolean());
    }

    /** The scanner page that the screen opened, a code before its camera, the code's text handed back as Android does: the screen's number shows it. */
    private static void scan(Activity screen, String code) throws Exception {
        Intent request = MainScreen.next();
        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class, request).setup().get();
        assertTrue(MineSession.findText(scanner.getWindow().getDecorView(), "将二维码/条码放入画面中，即可自动扫描").isShown());
        ScannerCamera.show(scanner, code);
        assertTrue(scanner.isFinishing());
        shadowOf(screen).receiveResult(request, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        // the screen shows it at its next frame
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(code, ((EditText) screen.findViewById(R.id.inputExpressNo)).getText().toString());
    }
}
