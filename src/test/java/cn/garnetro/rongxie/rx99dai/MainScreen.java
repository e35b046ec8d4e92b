package cn.garnetro.rongxie.rx99dai;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import cn.garnetro.library.mvvmbase.component.base.BaseModuleInit;
import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.module.module_integral.MineSession;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.gaiban.UtilItemEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.util.PageUtilsAdapter;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.MainActivity;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;
import cn.garnetro.userinfo.pojo.UserLoginEntity;

import rx.internal.schedulers.NewThreadWorker;
import rx.schedulers.Schedulers;

import standin.server.StandInServer;
import standin.server.User;

/**
 * The main screen as the program reaches it after the start (the application RxApplication, a signed-in user):
 * MainActivity with its bottom tabs (home, cash-back, mine), and the home grid's way into a tool: a tap on its cell.
 */
public final class MainScreen {
    private MainScreen() {
    }

    /**
     * Waits until the start's io work is done: RxApplication's user refresh runs on the io scheduler and clears the user
     * it did not find at the start, so a sign-in stored before it ran would be wiped. An io thread that waits for a
     * server's answer (a request of the screens) is not that refresh, which asks no server. A thread handed the task
     * still reads as waiting until it wakes, so the threads must stay idle a while.
     */
    public static void afterStart() {
        whileBusy(() -> threads(thread -> thread.getKey().getName().startsWith("RxIoScheduler-")
                && thread.getKey().getState() != Thread.State.WAITING && thread.getKey().getState() != Thread.State.TIMED_WAITING
                && Arrays.stream(thread.getValue()).noneMatch(frame -> frame.getClassName().startsWith("okhttp3."))));
    }

    /**
     * Waits until the app's work on other threads is done and what it handed back to the main looper has run: a test ends
     * only then. An answer still on its way would land in the next test's start, where Robolectric runs the main looper
     * before that test's application is there. A thread is at work while it runs code of the app or a library (a request
     * waiting for the server's answer runs too) or sleeps in it, but not the crash reporter's watch over the main thread,
     * which lasts the process (what it posts only marks itself run); and Rx's computation scheduler while it holds a task
     * for later (the app's delays and timers run there). A screen that ticks on its own (a countdown, a sampling, a poll)
     * has its test take it down first, as the person leaves it.
     */
    public static void afterWork() {
        whileBusy(() -> {
            List<String> work = threads(thread -> {
                if (thread.getKey() == Thread.currentThread() || thread.getKey().getName().toLowerCase().startsWith("bugly")) return false;
                List<String> frames = Arrays.stream(thread.getValue()).map(frame -> frame.getClassName() + "." + frame.getMethodName()).collect(Collectors.toList());
                boolean app = frames.stream().anyMatch(frame -> !frame.matches("(java|jdk|sun|org\\.apache\\.maven|org\\.junit)\\..*"));
                Thread.State state = thread.getKey().getState();
                return app && (state == Thread.State.RUNNABLE || state == Thread.State.BLOCKED
                        || state == Thread.State.TIMED_WAITING && frames.contains("java.lang.Thread.sleep"));
            });
            if (rxTasks() > 0) work.add("Rx computation tasks");
            return work;
        });
    }

    /** The names of the threads that are at work. */
    private static List<String> threads(Predicate<Map.Entry<Thread, StackTraceElement[]>> busy) {
        return Thread.getAllStackTraces().entrySet().stream().filter(busy).map(thread -> thread.getKey().getName()).collect(Collectors.toList());
    }

    /** The tasks that Rx's computation scheduler holds, in its workers' queues (a cancelled one leaves its queue). */
    private static int rxTasks() {
        try {
            Object scheduler = Schedulers.computation();
            Field pool = scheduler.getClass().getDeclaredField("pool");
            pool.setAccessible(true);
            Object workers = ((AtomicReference<?>) pool.get(scheduler)).get();
            Field loops = workers.getClass().getDeclaredField("eventLoops");
            loops.setAccessible(true);
            Field executor = NewThreadWorker.class.getDeclaredField("executor");
            executor.setAccessible(true);
            int tasks = 0;
            for (Object worker : (Object[]) loops.get(workers))
                tasks += ((ScheduledThreadPoolExecutor) executor.get(worker)).getQueue().size();
            return tasks;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until nothing is at work, and nothing has been for a while (a thread handed a task wakes late). */
    private static void whileBusy(Supplier<List<String>> atWork) {
        long[] idleSince = {0};
        try {
            MineSession.waitFor(() -> {
                boolean idle = atWork.get().isEmpty();
                long now = System.currentTimeMillis();
                idleSince[0] = !idle ? 0 : idleSince[0] == 0 ? now : idleSince[0];
                return idle && now - idleSince[0] >= 200;
            });
        } catch (AssertionError e) {
            throw new AssertionError("still at work: " + atWork.get());
        }
    }

    /** The settings store of this test's application, as a new process has it (SpUtils keeps the first one it was given). */
    public static void freshSettings() {
        try {
            Field preferences = SpUtils.class.getDeclaredField("sharedPreferences");
            preferences.setAccessible(true);
            preferences.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        SpUtils.init(RuntimeEnvironment.getApplication());
    }

    /** Signs the phone in at the server and keeps the login as the login screen does after the server's answer. */
    public static User signIn(StandInServer server, String phone) {
        afterStart();
        User user = server.login(phone);
        UserLoginEntity.LoginBean bean = new UserLoginEntity.LoginBean();
        bean.setUserid(user.id);
        bean.setToken(user.token);
        bean.setMobile(phone);
        bean.setMobiles(phone);
        bean.setName("");
        UserInfoStatusConfig.handleLoginResult(bean);
        return user;
    }

    /** MainActivity as the splash screen starts it, the looper run until it has settled and its answers are in. */
    public static MainActivity open() {
        Application app = RuntimeEnvironment.getApplication();
        // the route tables, as the splash's module init registers them before it starts the main screen
        BaseModuleInit.init(app);
        try {
            // ARouter inits once per JVM and keeps the first test's application: this test's one takes its place.
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, app);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // a person taps once the home has its answers: rows and banners kept in memory from before show first
        afterWork();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the main screen asked for on its own (the location permission) is not the tool's screen
        }
        return main;
    }

    /** Opens the main screen and taps a bottom-bar tab (R.id.ll_shouye, ll_faxian, ll_wode). */
    public static MainActivity tab(int tabId) {
        MainActivity main = open();
        main.findViewById(tabId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Opens the main screen, taps the home-grid tool and returns what the tool started (a screen of this app). */
    public static Intent tap(String code, String name) {
        tool(open(), code, name);
        return next();
    }

    /**
     * Taps a tool's cell on the home tab of an open main screen (its rows, then its categories), the caller picks up the
     * screen: the cell of this code that shows this name, else the cell of this code.
     */
    public static void tool(Activity main, String code, String name) {
        View[] cell = new View[1];
        MineSession.waitFor(() -> (cell[0] = cell(main, code, name)) != null);
        // what the main screen started on its own while its rows came (the location permission) is not the tool's screen
        while (shadowOf(main.getApplication()).getNextStartedActivity() != null) {
        }
        // a cell takes one tap a second (the app lets the rest go): a person taps it again a moment later
        long since = SystemClock.elapsedRealtime() - lastTap;
        if (lastCell.get() == cell[0] && since < 1000) ShadowSystemClock.advanceBy(Duration.ofMillis(1000 - since));
        cell[0].performClick();
        lastCell = new WeakReference<>(cell[0]);
        lastTap = SystemClock.elapsedRealtime();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static WeakReference<View> lastCell = new WeakReference<>(null);
    private static long lastTap;

    /** The tool's cell on the home tab, laid out as the screen shows it, or null while the rows haven't come. */
    private static View cell(Activity main, String code, String name) {
        ViewGroup content = (ViewGroup) main.findViewById(R.id.recyclerView_util).getParent();
        View found = null;
        for (int r = 0; r < content.getChildCount(); r++) {
            if (!(content.getChildAt(r) instanceof RecyclerView)) continue;
            RecyclerView rows = (RecyclerView) content.getChildAt(r);
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            rows.layout(0, 0, 1080, rows.getMeasuredHeight());
            for (int i = 0; i < rows.getChildCount(); i++) {
                RecyclerView grid = rows.getChildAt(i).findViewById(R.id.recyclerView);
                if (grid == null || !(grid.getAdapter() instanceof PageUtilsAdapter)) continue;
                List<UtilItemEntity> items = ((PageUtilsAdapter) grid.getAdapter()).getDatas();
                for (int j = 0; j < grid.getChildCount(); j++) {
                    int position = grid.getChildAdapterPosition(grid.getChildAt(j));
                    if (position < 0 || position >= items.size() || !code.equals(items.get(position).getCode())) continue;
                    UtilItemEntity item = items.get(position);
                    if (name.equals(item.getName())) return grid.getChildAt(j).findViewById(R.id.ll_item);
                    if (found == null) found = grid.getChildAt(j).findViewById(R.id.ll_item);
                }
            }
        }
        return found;
    }

    /**
     * A finger on the view where its window draws it: a tap at the view's centre handed to the window's root, so a view
     * with no size, or one that another view covers, is not reached. The finger waits until the view shows (a screen
     * may hide its content while it loads), and the looper is run after it.
     */
    public static void touch(View view) {
        MineSession.waitFor(view::isShown);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger drawn leftwards across the view where its window draws it (a row's swipe menu opens), the looper run after. */
    public static void swipeLeft(View view) {
        MineSession.waitFor(view::isShown);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        drag(view, at[0] + view.getWidth() * 0.9f, at[1] + view.getHeight() / 2f, -view.getWidth() * 0.8f, 0);
    }

    /** A finger drawn in ten steps from (x, y) of the view's window by (dx, dy), the looper run for a second after. */
    public static void drag(View view, float x, float y, float dx, float dy) {
        long now = SystemClock.uptimeMillis();
        for (int step = 0; step <= 10; step++) {
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(now, now + step * 20, action, x + dx * step / 10, y + dy * step / 10, 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Where the view is drawn in its window (empty for one with no size), scrolled to or not. */
    public static Rect onScreen(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** Taps the home-grid tool and starts the screen it opens, which must be that screen. */
    public static <A extends Activity> A tool(String code, String name, Class<A> screen) {
        tool(open(), code, name);
        return next(screen);
    }

    /** Starts the next screen of this app that was started, which must be that screen. */
    public static <A extends Activity> A next(Class<A> screen) {
        return started(screen).get();
    }

    /** As next(screen), for a test that takes the screen down again (a screen that finished itself, as Android would). */
    public static <A extends Activity> ActivityController<A> started(Class<A> screen) {
        Intent intent = next();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** The next screen of this app that was started (ARouter starts it after its interceptors, on its own thread). */
    public static Intent next() {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] next = new Intent[1];
        MineSession.waitFor(() -> {
            Intent started;
            while ((started = shadowOf(app).getNextStartedActivity()) != null) {
                if (started.getComponent() != null && app.getPackageName().equals(started.getComponent().getPackageName())) {
                    next[0] = started;
                    return true;
                }
            }
            return false;
        });
        return next[0];
    }
}
