package cn.garnetro.rongxie.rx99dai;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import standin.server.StandInServer;

/**
 * Starts the program as Android would, under Robolectric: the stand-in server first, then the
 * application and the launcher activity that the manifest names. It follows the screens that the
 * app itself opens, prints what each one shows and writes a PNG of the last screen to
 * target/start-screen.png. On the privacy consent it presses "同意" as a person would
 * (-Dstart.privacy=refuse presses "不同意"). It does none of the app's own work.
 * <p>
 * Run: mvn -B -q test -Dtest=StartRunner -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRunner {
    private static final long QUIET_MS = 8_000;
    private static final long MAX_MS = 60_000;
    private static final long STEP_MS = 100;

    private static StandInServer server;

    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    private final Set<Dialog> answered = new LinkedHashSet<>();
    private String lastPrinted = "";

    @BeforeClass
    public static void startServer() throws IOException {
        server = new StandInServer().start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        System.out.println("[start] application " + application.getClass().getName());
        if (launch == null) {
            System.out.println("[start] the manifest names no launcher activity");
            return;
        }
        // The person at the phone allows what the app asks for.
        String[] asked = application.getPackageManager().getPackageInfo(application.getPackageName(),
                android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions;
        if (asked != null) {
            shadowOf(application).grantPermissions(asked);
        }
        open(launch);
        long quietSince = System.currentTimeMillis();
        long end = quietSince + MAX_MS;
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < QUIET_MS) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
            Thread.sleep(STEP_MS);
            boolean changed = false;
            Intent next;
            while ((next = shadowOf(application).getNextStartedActivity()) != null) {
                print();
                open(next);
                changed = true;
            }
            while (!screens.isEmpty() && screens.peek().get().isFinishing()) {
                print();
                System.out.println("[start] finished " + screens.peek().get().getClass().getName());
                screens.pop();
                changed = true;
            }
            changed |= answerPrivacyConsent();
            changed |= print();
            if (changed) {
                quietSince = System.currentTimeMillis();
            }
        }
        print();
        png(new File("target/start-screen.png"));
    }

    private void open(Intent intent) throws ClassNotFoundException {
        String name = intent.getComponent() == null ? null : intent.getComponent().getClassName();
        if (name == null) {
            System.out.println("[start] the app asks for " + intent + " (no screen of this app)");
            return;
        }
        System.out.println("[start] opens " + name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        screens.push(Robolectric.buildActivity(type, intent).setup());
    }

    /** The privacy consent is the dialog that offers "同意" and "不同意". */
    private boolean answerPrivacyConsent() {
        boolean refuse = "refuse".equals(System.getProperty("start.privacy"));
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (!dialog.isShowing() || answered.contains(dialog)) {
                continue;
            }
            View agree = find(dialog.getWindow().getDecorView(), "同意");
            View refuseButton = find(dialog.getWindow().getDecorView(), "不同意");
            if (agree != null && refuseButton != null) {
                print();
                answered.add(dialog);
                System.out.println("[start] presses " + (refuse ? "不同意" : "同意"));
                (refuse ? refuseButton : agree).performClick();
                return true;
            }
        }
        return false;
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Prints the top screen's texts, its open dialogs' and the latest toast, when they changed. */
    private boolean print() {
        if (screens.isEmpty()) {
            return false;
        }
        Activity activity = screens.peek().get();
        StringBuilder out = new StringBuilder("[screen] " + activity.getClass().getSimpleName() + "\n");
        texts(activity.getWindow().getDecorView(), out, "  ");
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                out.append("  [dialog]\n");
                texts(dialog.getWindow().getDecorView(), out, "    ");
            }
        }
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) {
            out.append("  [toast] ").append(toast).append('\n');
        }
        String screen = out.toString();
        if (screen.equals(lastPrinted)) {
            return false;
        }
        lastPrinted = screen;
        System.out.print(screen);
        return true;
    }

    private static void texts(View view, StringBuilder out, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.append(indent).append(text.toString().trim().replace('\n', ' ')).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out, indent);
            }
        }
    }

    /** Draws the top screen, with its open dialogs over it, into a PNG. */
    private void png(File file) throws IOException {
        if (screens.isEmpty()) {
            return;
        }
        View root = screens.peek().get().getWindow().getDecorView();
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        List<View> dialogs = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                dialogs.add(dialog.getWindow().getDecorView());
            }
        }
        for (View dialog : dialogs) {
            canvas.drawColor(Color.argb(0x66, 0, 0, 0));
            canvas.save();
            canvas.translate((width - dialog.getWidth()) / 2f, (height - dialog.getHeight()) / 2f);
            dialog.draw(canvas);
            canvas.restore();
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("[start] last screen drawn to " + file.getPath());
    }
}
