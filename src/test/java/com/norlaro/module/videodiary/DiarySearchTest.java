package com.norlaro.module.videodiary;

import static com.norlaro.module.videodiary.DiaryTestSupport.idle;
import static com.norlaro.module.videodiary.DiaryTestSupport.waitUntil;
import static com.norlaro.module.videodiary.DiaryWriteTest.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.norlaro.module.videodiary.model.db.DiaryHistorySearchWord;
import com.norlaro.module.videodiary.view.activity.DiarySearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.Reply;
import standin.server.Store;

/** Diaries are searched on the server by a word; the word is kept in the search history, which can be cleared. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication.class)
public class DiarySearchTest {

    @Before
    public void setUp() throws Exception {
        DiaryTestSupport.start();
        Store store = DiaryTestSupport.store();
        store.add("diary", diary("1", "周末", "%E7%88%AC%E5%B1%B1"));
        store.add("diary", diary("2", "周一", "%E5%BC%80%E4%BC%9A"));
    }

    static com.google.gson.JsonObject diary(String id, String title, String text) {
        return Reply.obj("id", id, "rijiid", id, "type", "1", "timeStamp", "170000000000" + id, "title", title,
                "rijibenid", "", "rijibenname", "默认笔记本", "totaltime", 0,
                "cells", JsonParser.parseString("[{\"cellType\":\"1\",\"inputStr\":\"" + text + "\"}]"));
    }


    /** The test ends once the app's work is done, then its server. */
    @After
    public void end() {
        DiaryTestSupport.end();
    }

    @Test
    public void searchesKeepsTheWordAndClearsTheHistory() throws Exception {
        com.norlaro.module.videodiary.view.activity.DiaryMainActivity main = cn.garnetro.rongxie.rx99dai.MainScreen.tool("3014", "日记", com.norlaro.module.videodiary.view.activity.DiaryMainActivity.class);
        // the search button in the newest list's header, which reads 搜索
        waitUntil("the newest header", () -> main.findViewById(R.id.iv_search) != null);
        cn.garnetro.rongxie.rx99dai.MainScreen.touch(findText(main.findViewById(R.id.iv_search), "搜索"));
        DiarySearchActivity search = Robolectric.buildActivity(DiarySearchActivity.class, DiaryTestSupport.started(DiarySearchActivity.class)).setup().get();
        View root = search.getWindow().getDecorView();
        waitUntil("no history yet", () -> search.findViewById(R.id.tv_no_history).getVisibility() == View.VISIBLE);

        EditText input = search.findViewById(R.id.et_search);
        input.setText("爬山");
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        RecyclerView results = search.findViewById(R.id.recycler_view);
        waitUntil("the diary found", () -> findText(results, "周末") != null);
        assertNull(findText(results, "周一"));
        waitUntil("the word in the history", () -> findText(root, "爬山") != null
                && search.findViewById(R.id.tv_no_history).getVisibility() == View.GONE);
        assertEquals(1, LitePal.findAll(DiaryHistorySearchWord.class).size());
        cn.garnetro.rongxie.rx99dai.MainScreen.touch(findText(root, "清空"));
        assertEquals("", input.getText().toString());

        // the history is there on the next search; the delete button clears it
        DiarySearchActivity again = Robolectric.buildActivity(DiarySearchActivity.class).setup().get();
        waitUntil("the history kept", () -> findText(again.findViewById(R.id.flow_view), "爬山") != null);
        cn.garnetro.rongxie.rx99dai.MainScreen.touch(findText(again.getWindow().getDecorView(), "清除历史"));
        waitUntil("the history cleared", () -> LitePal.findAll(DiaryHistorySearchWord.class).isEmpty()
                && again.findViewById(R.id.tv_no_history).getVisibility() == View.VISIBLE);
        idle();
        assertNull(findText(again.findViewById(R.id.flow_view), "爬山"));
    }
}
