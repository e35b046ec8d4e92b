package cn.garnetro.module.target;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.function.BooleanSupplier;

import standin.server.Reply;
import standin.server.StandInServer;
import standin.server.Store;

/** What the target and ID-photo tests share: the server stand-in, the calendar provider, waiting for the app's threads. */
public final class TargetTestSupport {
    private TargetTestSupport() {
    }

    public static StandInServer startServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        cn.garnetro.rongxie.rx99dai.MainScreen.freshSettings();
        shadowOf(app).grantPermissions("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR",
                "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");
        // the ad manager as the app's start readies it (the ads it asks for load nothing)
        cn.garnetro.thirdlib.ad.AdLoadManager.getInstance().init(app);
        return new StandInServer().start();
    }

    /**
     * The app's route init (the modules' route tables registered, then ARouter's own init). ARouter inits once per JVM
     * and keeps the first test's application: this test's one takes its place, so the screens it starts are seen here.
     */
    public static void routes() throws ReflectiveOperationException {
        Application app = RuntimeEnvironment.getApplication();
        cn.garnetro.library.mvvmbase.component.base.BaseModuleInit.init(app);
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
    }

    public static CalendarProviderStandIn calendar() {
        return Robolectric.setupContentProvider(CalendarProviderStandIn.class, "com.android.calendar");
    }

    /** Runs the main looper until the condition holds (the app works on io/computation threads too). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out; last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A habit the user has: daily, from the start date, reminding at 08:00 on the reminder day. */
    public static JsonObject habit(Store store, String name, LocalDate start, LocalDate reminder) {
        long timestamp = reminder.atTime(8, 0).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        return store.add("clock", Reply.obj("name", name, "desc", "", "situationid", "7", "starttime", start.toString(),
                "endtime", "", "clocktype", "1", "clocktypevalue", "每天", "remindtime", "08:00", "timestamp", String.valueOf(timestamp),
                "music", "", "url", "", "color", "#8a66fe"));
    }

    /** The first view on screen under root showing exactly that text (a hidden tab's rows are passed over). */
    public static View viewWithText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
