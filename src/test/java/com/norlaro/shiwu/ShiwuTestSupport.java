package com.norlaro.shiwu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.base.BaseAppActivityLifecycle;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.config.AppConfig;
import cn.garnetro.library.mvvmbase.component.base.BaseModuleInit;
import cn.garnetro.library.mvvmbase.net.ServerAddress;
import cn.garnetro.library.mvvmbase.utils.aes.AESOperator;
import cn.garnetro.thirdlib.ad.AdLoadManager;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;
import cn.garnetro.userinfo.pojo.UserLoginEntity;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.litepal.LitePal;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import standin.server.StandInServer;
import standin.server.User;

/** The shiwu screens' tests: the app's init, signing in as the login screen leaves it, finding views, waiting for the server. */
final class ShiwuTestSupport {
    private ShiwuTestSupport() {
    }

    static StandInServer start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the start's user refresh reads the sign-in an earlier test's app left; it has run before that is cleared
        cn.garnetro.rongxie.rx99dai.MainScreen.afterStart();
        // the tests share one JVM: what an earlier test's app left in memory (router, event bus, settings, sign-in) starts afresh, as in a new process
        unset(ARouter.class, "hasInit", false);
        unset(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "hasInit", false);
        LogisticsCenter.suspend();
        unset(RxBus.class, "instance", null);
        unset(AppConfig.class, "appConfig", null);
        unset(UserInfoStatusConfig.class, "loggedIn", false);
        LitePal.initialize(app);
        app.registerActivityLifecycleCallbacks(new BaseAppActivityLifecycle());
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "test";
        // ARouter's own tables, registered as the app's init does it (no dex to scan here)
        Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
        register.setAccessible(true);
        register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi");
        register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi");
        BaseModuleInit.init(app);
        AdLoadManager.getInstance().init(app);
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION);
        return new StandInServer().start();
    }

    private static void unset(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Signs in as the login screen does once the server accepted the code; name "" is a user who set no name yet. */
    static User login(StandInServer server, String phone, String name) {
        cn.garnetro.rongxie.rx99dai.MainScreen.afterStart();
        User user = server.login(phone);
        UserLoginEntity.LoginBean bean = new UserLoginEntity.LoginBean();
        bean.setUserid(user.id);
        bean.setToken(user.token);
        bean.setMobile(phone);
        bean.setMobiles(phone);
        bean.setName(name);
        UserInfoStatusConfig.handleLoginResult(bean);
        if (!name.isEmpty()) user.store.settings.put("name", name);
        return user;
    }

    /** An action another user's app sends to C_WuYu/ShiWu; returns the decrypted answer. */
    static JsonObject send(User user, String type, String... fields) throws Exception {
        JsonObject json = new JsonObject();
        json.addProperty("type", type);
        json.addProperty("uid", user.id);
        for (int i = 0; i + 1 < fields.length; i += 2) json.addProperty(fields[i], fields[i + 1]);
        String d = AESOperator.getInstance().encrypt(json.toString()).replace("sql", "******");
        Request request = new Request.Builder().url(ServerAddress.of("https://tools.example/C_WuYu/ShiWu"))
                .post(new FormBody.Builder().add("d", d).build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject reply = JsonParser.parseString(response.body().string()).getAsJsonObject();
            return JsonParser.parseString(AESOperator.getInstance().decrypt(reply.get("d").getAsString())).getAsJsonObject();
        }
    }

    /** Runs the main looper, frames included, until the condition holds (the server and ARouter's interceptors answer on other threads). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /** The next screen the app starts (through a route), after waiting for it; the cropper, started for a result, is read from its caller. */
    static Intent nextScreen() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null && className(next[0]) != null
                && !CropImageActivity.class.getName().equals(className(next[0])));
        return next[0];
    }

    /** What the screen started for a result (the picker, the cropper), after waiting for it; plain starts of screens are nextScreen's. */
    static ShadowActivity.IntentForResult forResult(Activity activity) throws InterruptedException {
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivityForResult()) != null && next[0].requestCode >= 0);
        return next[0];
    }

    private static String className(Intent intent) {
        return intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    /** The visible view that shows this text or has it as its description. */
    static View view(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        for (View view : found) if (view.isShown()) return view;
        throw new AssertionError("no view shows " + text);
    }

    static View view(Activity activity, String text) {
        return view(activity.getWindow().getDecorView(), text);
    }

    /** The first list (depth first) under the view, laid out so its rows exist. */
    static RecyclerView list(View root) {
        RecyclerView list = find(root, RecyclerView.class);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts the view shows, in order. */
    static String texts(View root) {
        if (!root.isShown()) return "";
        if (root instanceof TextView) return ((TextView) root).getText() + "|";
        StringBuilder texts = new StringBuilder();
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) texts.append(texts(((ViewGroup) root).getChildAt(i)));
        }
        return texts.toString();
    }

    /** A small real JPEG, as the picker hands it over. */
    static File photo(String name, int colour) throws Exception {
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 48; y++) image.setRGB(x, y, colour + x * y);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        ImageIO.write(image, "jpg", file);
        return file;
    }
}
