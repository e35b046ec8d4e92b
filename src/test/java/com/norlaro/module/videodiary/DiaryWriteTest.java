package com.norlaro.module.videodiary;

import static com.norlaro.module.videodiary.DiaryTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradalio.db.EditData;
import com.bradalio.db.EditItem;
import com.bradalio.richtext.RichTextEditor;
import com.google.gson.JsonObject;
import com.norlaro.module.videodiary.view.activity.DiaryMainActivity;
import com.norlaro.module.videodiary.view.activity.diary.DiaryEditActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;


/** A diary with text and a picture is saved on the phone, synced, listed as newest, opened, edited and deleted. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication.class)
public class DiaryWriteTest {

    @Before
    public void setUp() throws Exception {
        DiaryTestSupport.start();
    }


    /** The test ends once the app's work is done, then its server. */
    @After
    public void end() {
        DiaryTestSupport.end();
    }

    @Test
    public void writesSyncsListsEditsAndDeletesADiary() throws Exception {
        cn.garnetro.rongxie.rx99dai.MainScreen.tool("3014", "日记", com.norlaro.module.videodiary.view.activity.DiaryMainActivity.class);
        DiaryEditActivity editor = Robolectric.buildActivity(DiaryEditActivity.class).setup().get();
        RichTextEditor richEditor = editor.findViewById(R.id.rich_editor);
        List<EditText> texts = editTexts(richEditor);
        texts.get(0).setText("春游");
        texts.get(1).setText("今天去公园，看到了花。");

        // the picture tool opens the picker; the picked picture goes into the diary
        RecyclerView tools = (RecyclerView) ((ViewGroup) editor.findViewById(R.id.edit_view)).getChildAt(0);
        cn.garnetro.rongxie.rx99dai.MainScreen.touch(tools.findViewHolderForAdapterPosition(1).itemView);
        DiaryTestSupport.idle();
        Intent picker = shadowOf(editor).getNextStartedActivityForResult().intent;
        shadowOf(editor).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));
        waitUntil("the picture in the diary", () -> richEditor.getDataImageViews().size() == 1);

        // the upload tells the bus once the server's answer is written back on the phone
        AtomicInteger synced = new AtomicInteger();
        rx.Subscription syncs = cn.garnetro.library.mvvmbase.bus.rx.RxBus.getDefault().toObservable(-6005, EditItem.class)
                .subscribe(item -> synced.incrementAndGet());
        editor.findViewById(R.id.tv_add_more).performClick();
        waitUntil("the diary synced", () -> {
            EditItem saved = LitePal.findFirst(EditItem.class);
            return synced.get() >= 1 && saved != null && !saved.getRijiid().isEmpty();
        });
        EditItem saved = LitePal.findFirst(EditItem.class);
        assertEquals("春游", saved.getTitle());
        JsonObject diary = DiaryTestSupport.store().find("diary", saved.getRijiid());
        String cells = diary.get("cells").toString();
        assertTrue(cells, cells.contains("%E4%BB%8A%E5%A4%A9") && cells.contains("/uploads/"));

        // newest lists it; a tap opens it in the editor
        DiaryMainActivity main = Robolectric.buildActivity(DiaryMainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        waitUntil("the newest list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        assertTrue(findText(list, "春游") != null);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent open = DiaryTestSupport.started(DiaryEditActivity.class);
        DiaryEditActivity reader = Robolectric.buildActivity(DiaryEditActivity.class, open).setup().get();
        RichTextEditor readEditor = reader.findViewById(R.id.rich_editor);
        waitUntil("the diary read back", () -> readEditor.getDataImageViews().size() == 1);

        // edit: a tap on the text asks for edit mode, the new text is saved and synced
        List<EditText> readTexts = editTexts(readEditor);
        readTexts.get(1).performClick();
        readTexts.get(1).setText("今天去公园，看到了花和鸟。");
        reader.findViewById(R.id.tv_add_more).performClick();
        waitUntil("the edit synced", () -> synced.get() >= 2 && diary.get("cells").toString().contains("%E9%B8%9F"));
        syncs.unsubscribe();
        assertEquals(1, LitePal.findAll(EditItem.class).size());

        // delete from the more menu, after the confirmation
        reader.findViewById(R.id.tv_liulanqi).performClick();
        ((View) dialogText("删除").getParent()).performClick();
        dialogText("确定").performClick();
        waitUntil("the diary deleted", () -> LitePal.findAll(EditItem.class).size() == 0
                && DiaryTestSupport.store().records("diary").isEmpty());
        assertEquals(0, LitePal.findAll(EditData.class).size());
    }

    /** Deleting the newest diary, the first row under the list's header, leaves the newest list showing the rest. */
    @Test
    public void deletingTheNewestDiaryLeavesTheRestListed() throws Exception {
        DiaryTestSupport.store().add("diary", DiarySearchTest.diary("1", "周末", "%E7%88%AC%E5%B1%B1"));
        DiaryTestSupport.store().add("diary", DiarySearchTest.diary("2", "周一", "%E5%BC%80%E4%BC%9A"));
        DiaryMainActivity main = cn.garnetro.rongxie.rx99dai.MainScreen.tool("3014", "日记", DiaryMainActivity.class);
        RecyclerView list = main.findViewById(R.id.recycler_view);
        waitUntil("the newest list", () -> findText(list, "周一") != null && findText(list, "周末") != null);
        assertTrue(findText(list.findViewHolderForAdapterPosition(1).itemView, "周一") != null);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        DiaryEditActivity reader = Robolectric.buildActivity(DiaryEditActivity.class, DiaryTestSupport.started(DiaryEditActivity.class)).setup().get();
        // the opened diary's ⋯ reads 更多: a finger on the word opens its menu
        cn.garnetro.rongxie.rx99dai.MainScreen.touch(cn.garnetro.module.module_integral.MineSession.findText(reader.getWindow().getDecorView(), "更多"));
        ((View) dialogText("删除").getParent()).performClick();
        dialogText("确定").performClick();
        waitUntil("the newest deleted", () -> DiaryTestSupport.store().records("diary").size() == 1 && findText(list, "周一") == null);
        assertTrue(findText(list, "周末") != null);
    }

    private static File picture() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "flower.jpg");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFFE91E63);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    static List<EditText> editTexts(View root) {
        List<EditText> found = new ArrayList<>();
        collect(root, found);
        return found;
    }

    private static void collect(View view, List<EditText> found) {
        if (view instanceof EditText) found.add((EditText) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), found);
        }
    }

    /** The text in a dialog that shows, once one shows it (the list behind may show its loading dialog after the one looked for). */
    static View dialogText(String text) throws InterruptedException {
        View[] found = new View[1];
        waitUntil("a dialog showing " + text, () -> ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog.isShowing()
                && (found[0] = findText(dialog.getWindow().getDecorView(), text)) != null));
        return found[0];
    }

    static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
