package com.norlaro.shiwu;

import static com.norlaro.shiwu.ShiwuTestSupport.forResult;
import static com.norlaro.shiwu.ShiwuTestSupport.nextScreen;
import static com.norlaro.shiwu.ShiwuTestSupport.photo;
import static com.norlaro.shiwu.ShiwuTestSupport.texts;
import static com.norlaro.shiwu.ShiwuTestSupport.view;
import static com.norlaro.shiwu.ShiwuTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.norlaro.shiwu.view.activity.RecFailActivity;
import com.norlaro.shiwu.view.activity.RecObjCameraActivity;
import com.norlaro.shiwu.view.activity.RecObjDetailActivity;
import com.norlaro.shiwu.view.activity.RecObjMainActivity;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;

import standin.server.StandInServer;

/** Recognise: the scan button opens the camera screen; a picked or taken photo, cropped, is recognised in its category. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication.class)
public class RecogniseTest {
    private StandInServer server;
    private Activity camera;
    private standin.server.User me;

    @Before
    public void start() throws Exception {
        server = ShiwuTestSupport.start();
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        me = ShiwuTestSupport.login(server, "13800000028", "");
        Activity main = cn.garnetro.rongxie.rx99dai.MainScreen.tool("3028", "识别大全", RecObjMainActivity.class);
        cn.garnetro.rongxie.rx99dai.MainScreen.touch(cn.garnetro.module.module_integral.MineSession.word(main.getWindow().getDecorView(), "识别"));
        camera = Robolectric.buildActivity(RecObjCameraActivity.class, nextScreen()).setup().get();
    }

    @After
    public void stop() {
        cn.garnetro.rongxie.rx99dai.MainScreen.afterWork();
        server.stop();
    }

    @Test
    public void pickedPhotoIsRecognisedAsAPlant() throws Exception {
        cn.garnetro.rongxie.rx99dai.MainScreen.touch(cn.garnetro.module.module_integral.MineSession.word(camera.getWindow().getDecorView(), "相册"));
        ShadowActivity.IntentForResult picker = forResult(camera);
        shadowOf(camera).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo("rose.jpg", 0x205020))));
        ShadowActivity.IntentForResult crop = forResult(camera);
        Activity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        ((ViewGroup) ((ViewGroup) cropper.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1).performClick();
        shadowOf(camera).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());

        Intent result = nextScreen();
        assertEquals(RecObjDetailActivity.class.getName(), result.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(RecObjDetailActivity.class, result).setup().get();
        TextView name = detail.findViewById(R.id.tv_name);
        waitFor(() -> name.getText().length() > 0);
        JsonObject saved = me.store.records("shiwu").get(0);
        assertEquals("植物", saved.get("sw_type").getAsString());
        assertEquals(saved.get("name").getAsString(), name.getText().toString());
        assertTrue(texts(detail.getWindow().getDecorView()).contains("植物养护"));
    }

    /** The home list shows recognitions a page at a time; scrolled to its end, the next page comes under the first. */
    @Test
    public void theNextPageOfRecognitionsComesUnderTheFirst() throws Exception {
        String leaf = java.util.Base64.getEncoder().encodeToString(java.nio.file.Files.readAllBytes(photo("leaf.jpg", 0x206020).toPath()));
        for (int i = 0; i < 21; i++) ShiwuTestSupport.send(me, "PlantDetect", "base64String", leaf, "sw_type", "植物");
        RecObjMainActivity main = cn.garnetro.rongxie.rx99dai.MainScreen.tool("3028", "识别大全", RecObjMainActivity.class);
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("0") != null);
        RecyclerView plants = ShiwuTestSupport.find(main.getSupportFragmentManager().findFragmentByTag("0").getChildFragmentManager()
                .getFragments().get(0).getView(), RecyclerView.class);
        waitFor(() -> plants.getAdapter().getItemCount() == 20);
        // a finger pulls the list up, again and again, to its end and on past it
        android.graphics.Rect at = cn.garnetro.rongxie.rx99dai.MainScreen.onScreen(plants);
        for (int i = 0; i < 6 && plants.getAdapter().getItemCount() < 21; i++) {
            cn.garnetro.rongxie.rx99dai.MainScreen.drag(plants, at.centerX(), at.bottom - 10, 0, 20 - at.height());
        }
        assertEquals(21, plants.getAdapter().getItemCount());
    }

    /** When the crop screen can't read the taken photo, the photo itself goes; Robolectric's camera takes an empty one. */
    @Test
    public void anEmptyPhotoIsNotRecognised() throws Exception {
        ShiwuTestSupport.find(camera.getWindow().getDecorView(), TabLayout.class).getTabAt(1).view.performClick();
        view(camera, "拍照").performClick();
        ShadowActivity.IntentForResult crop = forResult(camera);
        shadowOf(camera).receiveResult(crop.intent, CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, null);

        Intent failed = nextScreen();
        assertEquals(RecFailActivity.class.getName(), failed.getComponent().getClassName());
        assertEquals("动物", failed.getStringExtra("type"));
        Activity fail = Robolectric.buildActivity(RecFailActivity.class, failed).setup().get();
        view(fail, "重新识别").performClick();
        assertEquals(1, nextScreen().getIntExtra("position", -1));
        assertTrue(me.store.records("shiwu").isEmpty());
    }
}
