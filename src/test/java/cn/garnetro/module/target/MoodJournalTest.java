package cn.garnetro.module.target;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.module.target.databinding.TargetActivityTargetDetailBinding;
import cn.garnetro.module.target.view.activity.TargetDetailActivity;
import cn.garnetro.module.target.view.activity.TargetMainActivity;
import cn.garnetro.rongxie.rx99dai.MainScreen;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;
import cn.garnetro.module.target.view.activity.MoodDetailActivity;
import cn.garnetro.module.target.view.activity.MoodListActivity;
import cn.garnetro.module.target.view.activity.SelectLocationActivity;
import cn.garnetro.module.target.view.activity.ShowMaterialActivity;
import cn.garnetro.module.module_integral.MineSession;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.LocalDate;

import standin.server.StandInServer;
import standin.server.Store;

/** The mood journal of a goal, from the target tool: a mood with a photo and a place, the list of moods, deleting them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication.class)
public class MoodJournalTest {
    private StandInServer server;
    private Store store;
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<TargetDetailActivity> goalScreen;
    private MoodListActivity list;

    @Before
    public void start() throws Exception {
        server = TargetTestSupport.startServer();
        store = MainScreen.signIn(server, "13800000027").store;
        TargetTestSupport.routes();
    }

    @After
    public void stop() {
        MainScreen.afterWork();
        server.stop();
        UserInfoStatusConfig.clearUser();
    }

    private static File photo(File dir) throws Exception {
        return photo(dir, "mood.jpg", 400);
    }

    /** A square photo of this side under this name. */
    private static File photo(File dir, String name, int side) throws Exception {
        File file = new File(dir, name);
        Bitmap bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff38aefa);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** The next activity started for a result that is this screen (earlier starts of the way here are passed over). */
    private static ShadowActivity.IntentForResult started(ShadowActivity shadow, Class<?> screen) {
        ShadowActivity.IntentForResult[] found = {null};
        TargetTestSupport.waitFor(() -> {
            ShadowActivity.IntentForResult next;
            while ((next = shadow.getNextStartedActivityForResult()) != null)
                if (next.intent.getComponent() != null && screen.getName().equals(next.intent.getComponent().getClassName())) {
                    found[0] = next;
                    return true;
                }
            return false;
        });
        return found[0];
    }

    /** The goal 阅读 from the target tool's goals tab, its mood journal (list), a new mood from the journal's add button. */
    private ActivityController<MoodDetailActivity> newMood() {
        TargetTestSupport.habit(store, "阅读", LocalDate.now(), LocalDate.now());
        // the target tool's goals tab, the goal's detail, its mood journal
        TargetMainActivity main = MainScreen.tool("3024", "目标管理", TargetMainActivity.class);
        main.findViewById(R.id.ll_mine).performClick();
        TargetTestSupport.waitFor(() -> TargetTestSupport.viewWithText(main.getWindow().getDecorView(), "阅读") != null);
        View row = TargetTestSupport.viewWithText(main.getWindow().getDecorView(), "阅读");
        while (row.getId() != R.id.ll_data) row = (View) row.getParent();
        row.performClick();
        goalScreen = MainScreen.started(TargetDetailActivity.class);
        TargetDetailActivity goal = goalScreen.get();
        // the journal takes the goal as the server details it (null until then, as the screen says): its repetition shown
        TargetTestSupport.waitFor(() -> "每天".equals(((TargetActivityTargetDetailBinding) DataBindingUtil.getBinding(((android.view.ViewGroup) goal.findViewById(android.R.id.content)).getChildAt(0))).clockTypeText.getText().toString()));
        ((View) TargetTestSupport.viewWithText(goal.getWindow().getDecorView(), "心情记录").getParent()).performClick();
        list = MainScreen.next(MoodListActivity.class);
        assertNotNull("the journal's goal", list.getIntent().getParcelableExtra("targetEntity"));
        RecyclerView moods = (RecyclerView) ((android.view.ViewGroup) list.findViewById(R.id.layout_edit).getParent()).getChildAt(1);
        TargetTestSupport.waitFor(() -> {
            moods.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            moods.layout(0, 0, 1080, 1920);
            return list.findViewById(R.id.btn_add_mood) != null;
        });
        list.findViewById(R.id.btn_add_mood).performClick();
        return MainScreen.started(MoodDetailActivity.class);
    }

    @Test
    public void aMoodWithAPhotoAndAPlaceIsListedAndDeleted() throws Exception {
        ActivityController<MoodDetailActivity> detailScreen = newMood();
        MoodDetailActivity detail = detailScreen.get();
        ShadowActivity shadow = shadowOf(detail);
        ((EditText) detail.findViewById(R.id.et_content)).setText("今天读完了一章");

        // a photo: the add tile opens the picker, whose result comes back to the screen
        RecyclerView photos = (RecyclerView) ((android.view.ViewGroup) detail.findViewById(R.id.et_content).getParent()).getChildAt(2);
        TargetTestSupport.waitFor(() -> photos.findViewHolderForAdapterPosition(0) != null);
        while (shadow.getNextStartedActivityForResult() != null) {
            // the screens of the way here
        }
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_add).performClick();
        TargetTestSupport.waitFor(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo(app.getCacheDir()))));
        TargetTestSupport.waitFor(() -> photos.getAdapter().getItemCount() == 2);

        // a place: the place screen lists what the location service finds around
        detail.findViewById(R.id.tv_location).performClick();
        ShadowActivity.IntentForResult place = started(shadow, SelectLocationActivity.class);
        SelectLocationActivity select = Robolectric.buildActivity(SelectLocationActivity.class, place.intent).setup().get();
        RecyclerView places = (RecyclerView) ((android.view.ViewGroup) select.findViewById(R.id.tv_add_more).getParent().getParent()).getChildAt(1);
        TargetTestSupport.waitFor(() -> places.findViewHolderForAdapterPosition(0) != null);
        places.findViewHolderForAdapterPosition(0).itemView.performClick();
        select.findViewById(R.id.tv_add_more).performClick();
        Intent chosen = shadowOf(select).getResultIntent();
        String where = chosen.getStringExtra("location");
        assertTrue(where != null && !where.isEmpty());
        shadow.receiveResult(place.intent, Activity.RESULT_OK, chosen);

        detail.findViewById(R.id.tv_add_more).performClick();
        TargetTestSupport.waitFor(() -> store.records("mood").size() == 1);
        JsonObject mood = store.records("mood").get(0);
        assertEquals("今天读完了一章", mood.get("desc").getAsString());
        assertEquals(where, mood.get("address").getAsString());
        assertEquals(1, mood.getAsJsonArray("urls").size());
        TargetTestSupport.waitFor(detail::isFinishing);

        // the journal lists the new mood; edit, select all, delete
        TargetTestSupport.waitFor(() -> TargetTestSupport.viewWithText(list.getWindow().getDecorView(), "今天读完了一章") != null);
        list.findViewById(R.id.tv_edit).performClick();
        TargetTestSupport.waitFor(() -> TargetTestSupport.viewWithText(list.getWindow().getDecorView(), "全选") != null);
        TargetTestSupport.viewWithText(list.getWindow().getDecorView(), "全选").performClick();
        TargetTestSupport.viewWithText(list.getWindow().getDecorView(), "删除").performClick();
        TargetTestSupport.waitFor(() -> store.records("mood").isEmpty());
        TargetTestSupport.waitFor(() -> TargetTestSupport.viewWithText(list.getWindow().getDecorView(), "今天读完了一章") == null);
        // leaving the goal: its screen would reload the goal on the next test's bus posts, and the finished mood page
        // (taken down as Android would) would take the next test's photo removals
        goalScreen.pause().stop().destroy();
        detailScreen.pause().stop().destroy();
    }

    /** Two photos, the second taken off again on its preview: the mood goes out with the first one only. */
    @Test
    public void aPhotoTakenOffOnItsPreviewIsNotPublished() throws Exception {
        ActivityController<MoodDetailActivity> detailScreen = newMood();
        MoodDetailActivity detail = detailScreen.get();
        ShadowActivity shadow = shadowOf(detail);
        ((EditText) detail.findViewById(R.id.et_content)).setText("留下第一张");

        // two photos, each through the add tile at the end of the grid
        RecyclerView photos = (RecyclerView) ((android.view.ViewGroup) detail.findViewById(R.id.et_content).getParent()).getChildAt(2);
        File kept = photo(app.getCacheDir(), "kept.jpg", 400), dropped = photo(app.getCacheDir(), "dropped.jpg", 300);
        for (File picked : new File[]{kept, dropped}) {
            int add = photos.getAdapter().getItemCount() - 1;
            TargetTestSupport.waitFor(() -> photos.findViewHolderForAdapterPosition(add) != null);
            while (shadow.getNextStartedActivityForResult() != null) {
                // the screens of the way here
            }
            photos.findViewHolderForAdapterPosition(add).itemView.findViewById(R.id.ll_add).performClick();
            TargetTestSupport.waitFor(() -> shadow.peekNextStartedActivityForResult() != null);
            shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
            TargetTestSupport.waitFor(() -> photos.getAdapter().getItemCount() == add + 2);
        }

        // the second photo's preview deletes it
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the picker's starts
        }
        TargetTestSupport.waitFor(() -> photos.findViewHolderForAdapterPosition(1) != null);
        photos.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_photo).performClick();
        MainScreen.next(ShowMaterialActivity.class).findViewById(R.id.tv_delete).performClick();
        MineSession.clickInDialog("确认");
        TargetTestSupport.waitFor(() -> photos.getAdapter().getItemCount() == 2);

        detail.findViewById(R.id.tv_add_more).performClick();
        TargetTestSupport.waitFor(() -> store.records("mood").size() == 1);
        JsonArray urls = store.records("mood").get(0).getAsJsonArray("urls");
        assertEquals(1, urls.size());
        try (InputStream sent = new URL(urls.get(0).getAsString()).openStream()) {
            assertArrayEquals(Files.readAllBytes(kept.toPath()), sent.readAllBytes());
        }
        goalScreen.pause().stop().destroy();
        detailScreen.pause().stop().destroy();
    }
}
