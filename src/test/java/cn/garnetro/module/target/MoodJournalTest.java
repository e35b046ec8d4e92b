package cn.garnetro.module.target;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.base.BaseApplication;
import cn.garnetro.module.target.model.pojo.TargetDetailEntity;
import cn.garnetro.module.target.view.activity.MoodDetailActivity;
import cn.garnetro.module.target.view.activity.MoodListActivity;
import cn.garnetro.module.target.view.activity.SelectLocationActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;

import standin.server.StandInServer;

/** The mood journal of a goal: a mood with a photo and a place, the list of moods, deleting them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MoodJournalTest {
    private StandInServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        server = TargetTestSupport.startServer();
        TargetTestSupport.routes();
    }

    @After
    public void stop() {
        server.stop();
    }

    private static File photo(File dir) throws Exception {
        File file = new File(dir, "mood.jpg");
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff38aefa);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    @Test
    public void aMoodWithAPhotoAndAPlaceIsListedAndDeleted() throws Exception {
        String clockId = TargetTestSupport.habit(server.guest(), "阅读", LocalDate.now(), LocalDate.now()).get("id").getAsString();
        Intent intent = new Intent(app, MoodDetailActivity.class).putExtra("clockid", clockId);
        MoodDetailActivity detail = Robolectric.buildActivity(MoodDetailActivity.class, intent).setup().get();
        ShadowActivity shadow = shadowOf(detail);
        ((EditText) detail.findViewById(R.id.et_content)).setText("今天读完了一章");

        // a photo: the add tile opens the picker, whose result comes back to the screen
        RecyclerView photos = (RecyclerView) ((android.view.ViewGroup) detail.findViewById(R.id.et_content).getParent()).getChildAt(2);
        TargetTestSupport.waitFor(() -> photos.findViewHolderForAdapterPosition(0) != null);
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_add).performClick();
        TargetTestSupport.waitFor(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo(app.getCacheDir()))));
        TargetTestSupport.waitFor(() -> photos.getAdapter().getItemCount() == 2);

        // a place: the place screen lists what the location service finds around
        detail.findViewById(R.id.tv_location).performClick();
        TargetTestSupport.waitFor(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult place = shadow.getNextStartedActivityForResult();
        assertEquals(SelectLocationActivity.class.getName(), place.intent.getComponent().getClassName());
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
        TargetTestSupport.waitFor(() -> server.guest().records("mood").size() == 1);
        JsonObject mood = server.guest().records("mood").get(0);
        assertEquals("今天读完了一章", mood.get("desc").getAsString());
        assertEquals(where, mood.get("address").getAsString());
        assertEquals(1, mood.getAsJsonArray("urls").size());
        TargetTestSupport.waitFor(detail::isFinishing);

        // the list of the goal's moods; edit, select all, delete
        TargetDetailEntity goal = new Gson().fromJson("{\"clockid\":\"" + clockId + "\",\"name\":\"阅读\",\"color\":\"#8a66fe\",\"url\":\"\"}", TargetDetailEntity.class);
        MoodListActivity list = Robolectric.buildActivity(MoodListActivity.class, new Intent(app, MoodListActivity.class).putExtra("targetEntity", goal)).setup().get();
        TargetTestSupport.waitFor(() -> TargetTestSupport.viewWithText(list.getWindow().getDecorView(), "今天读完了一章") != null);
        list.findViewById(R.id.tv_edit).performClick();
        TargetTestSupport.waitFor(() -> TargetTestSupport.viewWithText(list.getWindow().getDecorView(), "全选") != null);
        TargetTestSupport.viewWithText(list.getWindow().getDecorView(), "全选").performClick();
        TargetTestSupport.viewWithText(list.getWindow().getDecorView(), "删除").performClick();
        TargetTestSupport.waitFor(() -> server.guest().records("mood").isEmpty());
        TargetTestSupport.waitFor(() -> TargetTestSupport.viewWithText(list.getWindow().getDecorView(), "今天读完了一章") == null);
    }
}
