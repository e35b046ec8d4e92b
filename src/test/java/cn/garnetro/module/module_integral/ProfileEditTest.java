package cn.garnetro.module.module_integral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import cn.garnetro.module.module_integral.mvvm.view.activity.UserDetailActivity;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;

import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.User;

/** The profile screen: the nickname and the avatar go to the server and into the stored login. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication.class)
public class ProfileEditTest {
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
    public void editsNicknameAndAvatar() throws Exception {
        User user = session.login("13800000002");
        // the mine tab's head opens the profile
        ((cn.garnetro.module.module_integral.mvvm.view.fragment.MimeFragment) cn.garnetro.rongxie.rx99dai.MainScreen.tab(R.id.ll_wode).getFragments().get(2)).getViewModel().userDetailCommand.execute();
        ActivityController<UserDetailActivity> controller = Robolectric.buildActivity(UserDetailActivity.class, cn.garnetro.rongxie.rx99dai.MainScreen.next()).setup();
        UserDetailActivity activity = controller.get();

        activity.findViewById(R.id.ll_nickname).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edit)).setText("小");
        MineSession.clickInDialog("确定");
        assertEquals("a one-letter name is refused", "昵称长度不能小于2位.", ShadowToast.getTextOfLatestToast());
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edit)).setText("小明");
        MineSession.clickInDialog("确定");
        TextView nickname = activity.findViewById(R.id.tv_nickname);
        MineSession.waitFor(() -> "小明".equals(nickname.getText().toString()));
        assertEquals("小明", UserInfoStatusConfig.getName());
        assertEquals("小明", user.store.settings.get("name"));

        // the picker hands back a picture, the app opens the cropper, the cropper hands back the cut picture
        File picture = new File(session.app.getCacheDir(), "crop.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Method onResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        onResult.setAccessible(true);
        onResult.invoke(activity, 110, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, crop.requestCode);
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK,
                new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT_URI", Uri.fromFile(picture)));
        MineSession.waitFor(() -> user.store.settings.containsKey("photo"));
        MineSession.waitFor(() -> user.store.settings.get("photo").equals(UserInfoStatusConfig.getIswanzheng()));
        assertTrue(UserInfoStatusConfig.getIswanzheng().startsWith(session.server.url() + "uploads/"));
        controller.destroy();
    }
}
