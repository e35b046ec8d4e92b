package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.suggest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.module.module_integral.MineSession;
import cn.garnetro.module.module_integral.mvvm.view.fragment.MimeFragment;
import cn.garnetro.rongxie.rx99dai.MainScreen;
import cn.garnetro.rongxie.rx99dai.R;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Feedback from the mine tab's "用户留言" row (/main/user_suggest): an empty text is refused, a text is sent and kept. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    private MineSession session;

    @Before
    public void start() throws Exception {
        session = new MineSession();
    }

    @After
    public void stop() {
        session.close();
    }

    @Test
    public void emptyTextIsRefusedAndATextIsKept() {
        MimeFragment mine = (MimeFragment) MainScreen.tab(R.id.ll_wode).getFragments().get(2);
        RecyclerView rows = find(mine.getView(), mine.getViewModel().adapter);
        rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.root_view).performClick();
        UserSuggestActivity activity = Robolectric.buildActivity(UserSuggestActivity.class, MainScreen.next()).setup().get();

        ((EditText) activity.findViewById(R.id.et_number)).setText("13800138000");
        activity.findViewById(R.id.btn_submit).performClick();
        idle();
        assertEquals("意见不得少于4个字符", ShadowToast.getTextOfLatestToast());
        assertTrue(session.server.guest().records("feedback").isEmpty());

        // a finger on the add square's word 添加图片 opens the picture picker
        shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainScreen.touch(MineSession.findText(activity.getWindow().getDecorView(), "添加图片"));
        assertEquals(UserSuggestViewModel.Companion.getRequestCode(), shadowOf(activity).getNextStartedActivityForResult().requestCode);

        ((EditText) activity.findViewById(R.id.et_sug)).setText("记账页面希望能按月导出");
        activity.findViewById(R.id.btn_submit).performClick();
        MineSession.waitFor(activity::isFinishing);
        List<JsonObject> kept = session.server.guest().records("feedback");
        assertEquals(1, kept.size());
        assertEquals("记账页面希望能按月导出", kept.get(0).get("miaoshu").getAsString());
        assertEquals("13800138000", kept.get(0).get("mob").getAsString());
    }

    /** Pictures picked at two turns of the picker all show above the add square, as all of them are sent. */
    @Test
    public void picturesPickedAtTwoTurnsAllShow() throws Exception {
        MimeFragment mine = (MimeFragment) MainScreen.tab(R.id.ll_wode).getFragments().get(2);
        RecyclerView rows = find(mine.getView(), mine.getViewModel().adapter);
        rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.root_view).performClick();
        UserSuggestActivity activity = Robolectric.buildActivity(UserSuggestActivity.class, MainScreen.next()).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        for (String name : new String[]{"first.png", "second.png"}) {
            MainScreen.touch(MineSession.findText(activity.getWindow().getDecorView(), "添加图片"));
            Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
            File picture = new File(activity.getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(picture)) {
                Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
            idle();
        }
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recycle_view)).getAdapter().getItemCount());
    }

    /** The list that shows the given adapter. */
    private static RecyclerView find(View view, RecyclerView.Adapter<?> adapter) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() == adapter) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) view).getChildAt(i), adapter);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
