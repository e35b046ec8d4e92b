package cn.garnetro.module.identification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import cn.garnetro.module.identification.model.entity.SizeEntity;
import cn.garnetro.module.identification.model.entity.WatermrkedPhoto;
import cn.garnetro.module.identification.view.activity.IdPhotoMainActivity;
import cn.garnetro.module.identification.view.activity.OrderDetailActivity;
import cn.garnetro.module.identification.view.activity.PayOrderActivity;
import cn.garnetro.module.identification.view.activity.SearchSizeActivity;
import cn.garnetro.module.identification.view.activity.ShowWaterPhotoActivity;
import cn.garnetro.module.identification.view.activity.TakePhotoActivity;
import cn.garnetro.module.identification.view.activity.TakePhotoIntroduceActivity;
import cn.garnetro.module.identification.view.fragment.IdPhotoHomeFragment;
import cn.garnetro.module.target.TargetTestSupport;
import cn.garnetro.rongxie.rx99dai.MainScreen;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import standin.server.StandInServer;

/** ID photo: a photo for a size goes to the photo API and comes back as the watermarked preview. */
@RunWith(RobolectricTestRunner.class)
@Config(application = cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication.class)
public class IdPhotoTest {
    private StandInServer server;
    private standin.server.Store store;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        server = TargetTestSupport.startServer();
        store = MainScreen.signIn(server, "13800000028").store;
        TargetTestSupport.routes();
    }

    @After
    public void stop() {
        MainScreen.afterWork();
        server.stop();
        cn.garnetro.userinfo.config.UserInfoStatusConfig.clearUser();
    }

    @Test
    public void aPhotoForASizeShowsTheWatermarkedPreview() throws Exception {
        // the ID-photo tool's home tab: a size of its list opens the camera for that size
        IdPhotoMainActivity main = MainScreen.tool("3027", "证件照", IdPhotoMainActivity.class);
        TargetTestSupport.waitFor(() -> TargetTestSupport.viewWithText(main.getWindow().getDecorView(), "大二寸") != null);
        View cell = TargetTestSupport.viewWithText(main.getWindow().getDecorView(), "大二寸");
        while (cell.getId() != R.id.root_view) cell = (View) cell.getParent();
        cell.performClick();
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        TakePhotoActivity take = MainScreen.next(TakePhotoActivity.class);
        assertEquals("218", ((SizeEntity) take.getIntent().getParcelableExtra("SizeEntity")).getId());

        // the camera's worded controls: 拍摄说明 opens the tips; 拍照 sends the back camera's picture (Robolectric's
        // bitmaps read its empty one as a blank) and opens its preview; 相册 opens the system's picker
        touch(take.binding.ivShuoming);
        assertEquals(TakePhotoIntroduceActivity.class.getName(), MainScreen.next().getComponent().getClassName());
        touch(take.binding.ivPaizhao);
        assertEquals(ShowWaterPhotoActivity.class.getName(), MainScreen.next().getComponent().getClassName());
        touch(take.binding.ivXiangce);
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(app).getNextStartedActivity().getAction());

        ShowWaterPhotoActivity preview = preview(take);
        ViewPager pager = preview.findViewById(R.id.id_viewpager);
        assertTrue(pager.getAdapter().getCount() > 0);
    }

    @Test
    public void aSearchedSizeMakesAnUnpaidOrderThatMineListsAndDeletes() throws Exception {
        IdPhotoMainActivity main = MainScreen.tool("3027", "证件照", IdPhotoMainActivity.class);
        tap((View) main.findViewById(R.id.linear_search).getParent());
        SearchSizeActivity search = MainScreen.next(SearchSizeActivity.class);
        EditText field = search.findViewById(R.id.et_sousuo);
        field.setText("大二寸");
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        TargetTestSupport.waitFor(() -> TargetTestSupport.viewWithText(search.binding.recyclerview, "大二寸") != null);
        View cell = TargetTestSupport.viewWithText(search.binding.recyclerview, "大二寸");
        while (cell.getId() != R.id.root_view) cell = (View) cell.getParent();
        tap(cell);
        ShowWaterPhotoActivity preview = preview(MainScreen.next(TakePhotoActivity.class));

        // the preview's price comes from the server; the order page offers VIP with its discount
        TargetTestSupport.waitFor(() -> preview.binding.submitButton.getText().toString().contains("9.9"));
        tap(preview.binding.submitButton);
        PayOrderActivity pay = MainScreen.next(PayOrderActivity.class);
        tap(pay.binding.llIsvip);
        assertEquals("\uffe5" + (9.9 + 18 - 5), pay.binding.tvMoney.getText().toString());
        tap(pay.binding.btnPay);

        // the payment answers unpaid: the unpaid order opens in its detail and the tool shows its mine tab
        OrderDetailActivity detail = MainScreen.next(OrderDetailActivity.class);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        List<JsonObject> orders = store.records("idphoto_order");
        assertEquals(1, orders.size());
        assertEquals("5", orders.get(0).get("jianmian").getAsString());
        String orderId = orders.get(0).get("userorderid").getAsString();
        TargetTestSupport.waitFor(() -> TargetTestSupport.viewWithText(detail.getWindow().getDecorView(), orderId) != null);

        TargetTestSupport.waitFor(() -> main.findViewById(R.id.tv_delete) != null);
        tap(main.findViewById(R.id.tv_delete));
        TargetTestSupport.waitFor(() -> store.records("idphoto_order").isEmpty());
        TargetTestSupport.waitFor(() -> main.findViewById(R.id.tv_zanwu).getVisibility() == View.VISIBLE);
    }

    /** Turning the phone recreates the tool's screen: it shows the home tab it had, not a second one over it. */
    @Test
    public void aTurnedScreenKeepsOneHomeTab() throws Exception {
        MainScreen.tool(MainScreen.open(), "3027", "证件照");
        ActivityController<IdPhotoMainActivity> controller = MainScreen.started(IdPhotoMainActivity.class);
        Configuration turned = new Configuration(controller.get().getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(turned);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof IdPhotoHomeFragment).count());
    }

    private static void tap(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger on the view where the screen shows it, a moment after the last (the commands ignore repeats within a second). */
    private static void touch(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        MainScreen.touch(view);
    }

    /** The album's pick of a portrait for the camera's size goes to the photo API and opens the watermarked preview. */
    private ShowWaterPhotoActivity preview(TakePhotoActivity take) throws Exception {
        File file = new File(app.getCacheDir(), "portrait.jpg");
        Bitmap bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff38aefa);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // the album's pick comes back to the screen as the Matisse result
        shadowOf(take).callOnActivityResult(TakePhotoActivity.REQUEST_PICK_IMAGE, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file)));

        Intent[] started = new Intent[1];
        TargetTestSupport.waitFor(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(ShowWaterPhotoActivity.class.getName(), started[0].getComponent().getClassName());
        WatermrkedPhoto.ResultBean photos = started[0].getParcelableExtra("WaterPhoto1");
        assertTrue(!photos.getFile_name_wm().isEmpty());
        ShowWaterPhotoActivity preview = Robolectric.buildActivity(ShowWaterPhotoActivity.class, started[0]).setup().get();
        ViewPager pager = preview.findViewById(R.id.id_viewpager);
        assertEquals(photos.getFile_name_wm().size(), pager.getAdapter().getCount());
        return preview;
    }
}
