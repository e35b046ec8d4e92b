package com.norlaro.module.videodiary;

import static com.norlaro.module.videodiary.DiaryTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.EditText;

import com.bradalio.db.EditItem;
import com.bradalio.richtext.RichTextEditor;
import com.norlaro.module.videodiary.model.dispatch.DiaryUploadController;
import com.norlaro.module.videodiary.view.activity.diary.DiaryEditActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** A diary written with no network stays on the phone, marked unsent, and the next sync (the main screen's) uploads it. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication.class)
public class DiarySyncTest {

    /** The test ends once the app's work is done, then its server. */
    @After
    public void end() {
        DiaryTestSupport.end();
    }

    @Test
    public void aDiaryWrittenOfflineIsUploadedByTheNextSync() throws Exception {
        DiaryTestSupport.start();
        cn.garnetro.rongxie.rx99dai.MainScreen.tool("3014", "日记", com.norlaro.module.videodiary.view.activity.DiaryMainActivity.class);
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);

        DiaryEditActivity editor = Robolectric.buildActivity(DiaryEditActivity.class).setup().get();
        List<EditText> texts = DiaryWriteTest.editTexts((RichTextEditor) editor.findViewById(R.id.rich_editor));
        texts.get(0).setText("地铁上");
        texts.get(1).setText("没有信号。");
        editor.findViewById(R.id.tv_add_more).performClick();
        waitUntil("the diary kept on the phone", () -> LitePal.findFirst(EditItem.class) != null);
        DiaryTestSupport.idle();
        EditItem kept = LitePal.findFirst(EditItem.class);
        assertEquals("0", kept.getUploadType());
        assertTrue(kept.getRijiid() == null || kept.getRijiid().isEmpty());
        assertTrue(DiaryTestSupport.store().records("diary").isEmpty());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        DiaryUploadController.INSTANCE.uploadAllDbDiary();
        waitUntil("the diary uploaded", () -> {
            EditItem item = LitePal.findFirst(EditItem.class);
            return !DiaryTestSupport.store().records("diary").isEmpty() && item.getRijiid() != null && !item.getRijiid().isEmpty();
        });
        EditItem sent = LitePal.findFirst(EditItem.class);
        assertEquals("地铁上", DiaryTestSupport.store().find("diary", sent.getRijiid()).get("title").getAsString());
        assertTrue(!"0".equals(sent.getUploadType()));
    }
}
