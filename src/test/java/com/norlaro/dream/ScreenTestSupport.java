package com.norlaro.dream;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.function.BooleanSupplier;

import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.thirdlib.ad.AdLoadManager;


import org.litepal.LitePal;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;

/** The dream screens' tests: the app's init that the screens need, their bindings, waiting for the server's answers. */
final class ScreenTestSupport {
    private ScreenTestSupport() {
    }

    static StandInServer start() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        LitePal.initialize(application);
        SpUtils.init(application);
        AdLoadManager.getInstance().init(application);
        return new StandInServer().start();
    }

    /** The binding BaseActivity made for the screen's layout. */
    @SuppressWarnings("unchecked")
    static <B extends ViewDataBinding> B binding(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (B) DataBindingUtil.getBinding(content.getChildAt(0));
    }

    /** The screen shows its layout: no dialog open, nothing laid over the layout. */
    static void assertContentShown(Activity screen) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
        ViewGroup content = screen.findViewById(android.R.id.content);
        for (int i = 1; i < content.getChildCount(); i++) {
            assertNotEquals(View.VISIBLE, content.getChildAt(i).getVisibility());
        }
    }

    /** The word shown on the screen (a text reading just that), where a finger taps it. */
    static View word(Activity screen, String text) {
        return cn.garnetro.module.module_integral.MineSession.word(screen.getWindow().getDecorView(), text);
    }

    /** Runs the main looper until the condition holds (the server answers on another thread). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }
}
