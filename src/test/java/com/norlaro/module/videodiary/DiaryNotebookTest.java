package com.norlaro.module.videodiary;

import static com.norlaro.module.videodiary.DiaryTestSupport.idle;
import static com.norlaro.module.videodiary.DiaryTestSupport.waitUntil;
import static com.norlaro.module.videodiary.DiaryWriteTest.dialogText;
import static com.norlaro.module.videodiary.DiaryWriteTest.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bradalio.db.EditItem;
import com.google.gson.JsonObject;
import com.norlaro.module.videodiary.view.activity.DiaryCreateNoteActivity;
import com.norlaro.module.videodiary.view.activity.DiaryListActivity;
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

import standin.server.Reply;
import standin.server.Store;

/** A notebook is created, listed, a diary is moved into it and the notebook lists it. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication.class)
public class DiaryNotebookTest {
    private Store store;

    @Before
    public void setUp() throws Exception {
        DiaryTestSupport.start();
        store = DiaryTestSupport.store();
        // a diary written earlier (on another phone): the app syncs it down
        store.add("diary", Reply.obj("id", "1", "rijiid", "1", "type", "1", "timeStamp", "1700000000000", "title", "周末",
                "rijibenid", "", "rijibenname", "默认笔记本", "totaltime", 0,
                "cells", com.google.gson.JsonParser.parseString("[{\"cellType\":\"1\",\"inputStr\":\"%E7%88%AC%E5%B1%B1\"}]")));
    }


    /** The test ends once the app's work is done, then its server. */
    @After
    public void end() {
        DiaryTestSupport.end();
    }

    @Test
    public void createsANotebookMovesADiaryIntoItAndListsIt() throws Exception {
        // a finger on the notebooks tab, then on 新建日记本 opens the new notebook's page
        DiaryMainActivity home = cn.garnetro.rongxie.rx99dai.MainScreen.tool("3014", "日记", DiaryMainActivity.class);
        cn.garnetro.rongxie.rx99dai.MainScreen.touch(home.findViewById(R.id.ll_note));
        waitUntil("the notebooks tab", () -> findText(home.getWindow().getDecorView(), "新建日记本") != null);
        cn.garnetro.rongxie.rx99dai.MainScreen.touch(findText(home.getWindow().getDecorView(), "新建日记本"));
        DiaryCreateNoteActivity create = Robolectric.buildActivity(DiaryCreateNoteActivity.class,
                DiaryTestSupport.started(DiaryCreateNoteActivity.class)).setup().get();
        ((EditText) create.findViewById(R.id.et_name)).setText("旅行");
        create.findViewById(R.id.tv_add_more).performClick();
        waitUntil("the notebook created", create::isFinishing);
        JsonObject note = store.records("diary_note").get(0);
        assertEquals("旅行", note.get("name").getAsString());

        // the notebooks tab lists it; the newest tab has synced the diary down
        DiaryMainActivity main = Robolectric.buildActivity(DiaryMainActivity.class).setup().get();
        waitUntil("the diary synced", () -> LitePal.findFirst(EditItem.class) != null);
        main.findViewById(R.id.ll_note).performClick();
        waitUntil("the notebook listed", () -> findText(main.getWindow().getDecorView(), "旅行(0)") != null);
        assertNotNull(findText(main.getWindow().getDecorView(), "默认笔记本(1)"));

        // move the diary into it from the diary's more menu
        EditItem diary = LitePal.findFirst(EditItem.class);
        diary.setEditDatas(LitePal.where("edititem_id=?", String.valueOf(diary.getId())).find(com.bradalio.db.EditData.class));
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DiaryEditActivity.class).putExtra("data_item_parcelable", diary);
        DiaryEditActivity reader = Robolectric.buildActivity(DiaryEditActivity.class, open).setup().get();
        idle();
        reader.findViewById(R.id.tv_liulanqi).performClick();
        ((View) dialogText("移动到").getParent()).performClick();
        dialogText("旅行(0)").performClick();
        waitUntil("the diary moved", () -> findText(main.getWindow().getDecorView(), "旅行(1)") != null);
        assertEquals(note.get("id").getAsString(), store.find("diary", "1").get("rijibenid").getAsString());

        // a tap on the notebook lists its diaries
        View row = findText(main.getWindow().getDecorView(), "旅行(1)");
        ((View) row.getParent()).performClick();
        Intent list = DiaryTestSupport.started(DiaryListActivity.class);
        DiaryListActivity notebook = Robolectric.buildActivity(DiaryListActivity.class, list).setup().get();
        RecyclerView diaries = notebook.findViewById(R.id.recycler_view);
        waitUntil("the notebook's diaries", () -> findText(diaries, "周末") != null);

        // a finger swipes the notebook's row open and taps 删除; confirmed, the notebook is gone
        View item = (View) findText(main.getWindow().getDecorView(), "旅行(1)").getParent().getParent();
        cn.garnetro.rongxie.rx99dai.MainScreen.swipeLeft(item);
        cn.garnetro.rongxie.rx99dai.MainScreen.touch(findText(item, "删除"));
        dialogText("确定").performClick();
        waitUntil("the notebook deleted", () -> store.records("diary_note").isEmpty());
        waitUntil("the notebook unlisted", () -> findText(main.getWindow().getDecorView(), "旅行(1)") == null);
    }

    /** The list reloads while the delete dialog is open, one notebook fewer; 确定 deletes the notebook that was chosen. */
    @Test
    public void aDeleteConfirmedAfterAReloadDeletesTheNotebookChosen() throws Exception {
        store.add("diary_note", Reply.obj("id", "1", "name", "旅行", "addtime", ""));
        store.add("diary_note", Reply.obj("id", "2", "name", "工作", "addtime", ""));
        DiaryMainActivity main = cn.garnetro.rongxie.rx99dai.MainScreen.tool("3014", "日记", DiaryMainActivity.class);
        cn.garnetro.rongxie.rx99dai.MainScreen.touch(main.findViewById(R.id.ll_note));
        waitUntil("the notebooks listed", () -> findText(main.getWindow().getDecorView(), "工作(0)") != null);
        View item = (View) findText(main.getWindow().getDecorView(), "工作(0)").getParent().getParent();
        cn.garnetro.rongxie.rx99dai.MainScreen.swipeLeft(item);
        cn.garnetro.rongxie.rx99dai.MainScreen.touch(findText(item, "删除"));
        View confirm = dialogText("确定");
        // meanwhile 旅行 is deleted on another phone, and a diary's move, answered now, reloads the list
        store.remove("diary_note", "1");
        cn.garnetro.library.mvvmbase.bus.rx.RxBus.getDefault().post(-6003, 0);
        waitUntil("the list reloaded", () -> findText(main.getWindow().getDecorView(), "旅行(0)") == null);
        confirm.performClick();
        waitUntil("the notebook chosen deleted", () -> store.records("diary_note").isEmpty());
    }
}
