package cn.garnetro.module.module_integral;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.component.base.BaseModuleInit;
import cn.garnetro.library.mvvmbase.net.ServerAddress;
import cn.garnetro.library.mvvmbase.utils.aes.AESOperator;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;
import cn.garnetro.userinfo.pojo.UserLoginEntity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;
import standin.server.User;

/** The mine-tab tests' session: the server stand-in, a user signed in through its login handler, waiting for replies. */
public final class MineSession {
    public final StandInServer server;
    public final Application app = RuntimeEnvironment.getApplication();

    public MineSession() throws Exception {
        // the bus is kept from earlier tests of the JVM (their screens still listen): this test's app starts afresh
        Field bus = cn.garnetro.library.mvvmbase.bus.rx.RxBus.class.getDeclaredField("instance");
        bus.setAccessible(true);
        bus.set(null, null);
        // so are the rx99dai net clients, which keep the server of the test that built them: they are built for this test's one
        for (Class<?> kept : new Class<?>[]{cn.garnetro.rongxie.rx99dai.net.NetWorkApi.class, cn.garnetro.rongxie.rx99dai.net.RetrofitUtils.class}) {
            Field instance = kept.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        LitePal.initialize(app);
        BaseModuleInit.init(app);
        // ARouter is set up once a process and keeps the application of its first init; Robolectric makes one a test.
        Field routerContext = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        routerContext.setAccessible(true);
        routerContext.set(null, app);
        server = new StandInServer().start();
    }

    /** Ends the test once the app's work is done (MainScreen.afterWork), then the sign-in and the server. */
    public void close() {
        cn.garnetro.rongxie.rx99dai.MainScreen.afterWork();
        UserInfoStatusConfig.clearUser();
        server.stop();
    }

    /** Signs the phone in through the stand-in's SMS and login actions and stores the reply as the app does after a login. */
    public User login(String phone) throws Exception {
        cn.garnetro.rongxie.rx99dai.MainScreen.afterStart();
        post("noToken.aspx", "{\"type\":\"UserRegisteredSMS_ZJC\",\"mob\":\"" + phone + "\"}");
        JsonObject reply = post("noToken.aspx", "{\"type\":\"ToolUserRegistered\",\"mob\":\"" + phone + "\",\"yzm\":\"" + server.smsCode(phone) + "\"}");
        UserInfoStatusConfig.handleLoginResult(new Gson().fromJson(reply.getAsJsonArray("Rows").get(0), UserLoginEntity.LoginBean.class));
        return server.userByPhone(phone);
    }

    /** Posts the JSON in the encrypted field "d" as the app's net layer does; returns the decrypted reply. */
    public JsonObject post(String page, String json) throws Exception {
        FormBody form = new FormBody.Builder().add("d", AESOperator.getInstance().encrypt(json).replace("sql", "******")).build();
        Request request = new Request.Builder().url(ServerAddress.of("https://tools.example/" + page)).post(form).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            String d = JsonParser.parseString(response.body().string()).getAsJsonObject().get("d").getAsString();
            return JsonParser.parseString(AESOperator.getInstance().decrypt(d)).getAsJsonObject();
        }
    }

    /** Runs the main looper until the condition holds (replies arrive on io threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The next screen the app opened (ARouter runs the interceptors on its own thread, then starts it from the application context). */
    public Intent nextStarted() {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The visible view (in the activity or a dialog over it) showing exactly this text, or null. */
    public static View findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The shown text reading just this word, where a finger taps it; fails when no such word shows. */
    public static View word(View root, String text) {
        View found = findText(root, text);
        if (found == null) throw new AssertionError("no word " + text);
        return found;
    }

    /** Lays the list out and returns its item view that shows this text (the item, not the text view), or null. */
    public static View listItem(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++)
            if (findText(list.getChildAt(i), text) != null) return list.getChildAt(i);
        return null;
    }

    /** Waits until the screen has laid the list (or item) out again in its place, where a finger finds it, after listItem laid it out on its own to read it. */
    public static void layOutInPlace(View view) {
        view.requestLayout();
        waitFor(() -> !view.isLayoutRequested());
    }

    /** Clicks the view showing this text in the latest dialog. */
    public static void clickInDialog(String text) {
        View view = findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("no \"" + text + "\" in the dialog");
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Shows the fragment in a plain host activity, as MainActivity hosts the mine tab. */
    public static <F extends Fragment> ActivityController<AppCompatActivity> host(F fragment) {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        controller.setup();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }
}
