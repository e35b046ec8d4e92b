package cn.garnetro.rongxie.rx99dai.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.login.view.activity.UserLoginActivity;
import cn.garnetro.module.module_integral.MineSession;
import cn.garnetro.rongxie.rx99dai.MainScreen;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.guide.AppGuideActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.MainActivity;

/** The program's start as the manifest joins it: RxApplication, the launcher's splash, consent, login or guide, main. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private MineSession session;
    private Application app;

    @Before
    public void start() throws Exception {
        MainScreen.freshSettings();
        session = new MineSession();
        app = session.app;
        // the person at the phone allows what the app asks for
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
    }

    @After
    public void stop() {
        session.close();
    }

    private Dialog launchToConsent() {
        assertTrue(app instanceof RxApplication);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        MineSession.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        return consent;
    }

    @Test
    public void refusingTheConsentKeepsAsking() {
        Dialog consent = launchToConsent();
        consent.findViewById(R.id.tv_no_agree).performClick();
        assertEquals("您必须先同意《指尖查隐私政策》才可以继续使用指尖查App", ShadowToast.getTextOfLatestToast());
        assertTrue(consent.isShowing());
        assertFalse("1".equals(SpUtils.getString("is_agree_private")));
    }

    @Test
    public void agreeingGoesOnToTheLoginScreen() {
        Dialog consent = launchToConsent();
        consent.findViewById(R.id.tv_agree).performClick();
        assertFalse(consent.isShowing());
        assertEquals("1", SpUtils.getString("is_agree_private"));
        assertEquals(UserLoginActivity.class.getName(), session.nextStarted().getComponent().getClassName());
    }

    @Test
    public void signedInStartShowsTheGuideThenTheMainScreenWhoseTabsKeepTheirState() throws Exception {
        SpUtils.putString("is_agree_private", "1");
        session.login("13800138000");
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent guide = session.nextStarted();
        assertEquals(AppGuideActivity.class.getName(), guide.getComponent().getClassName());

        ActivityController<AppGuideActivity> guidePage = Robolectric.buildActivity(AppGuideActivity.class, guide).setup();
        assertEquals("1", SpUtils.getString(AppGuideActivity.GUIDE_SHOWN_KEY));
        guidePage.get().findViewById(R.id.btn_next).performClick();
        Intent main = session.nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        MainActivity mainPage = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        Fragment home = mainPage.getFragments().get(0);
        assertTrue(home.isVisible());
        mainPage.findViewById(R.id.ll_wode).performClick();
        MineSession.waitFor(() -> mainPage.getFragments().get(2).isVisible());
        assertTrue(home.isHidden());
        mainPage.findViewById(R.id.ll_faxian).performClick();
        MineSession.waitFor(() -> mainPage.getFragments().get(1).isVisible());
        mainPage.findViewById(R.id.ll_shouye).performClick();
        MineSession.waitFor(home::isVisible);
        assertSame(home, mainPage.getFragments().get(0));
        assertTrue(mainPage.getFragments().get(2).isHidden());
        // the bar marks only the tab last tapped
        MainScreen.touch(mainPage.findViewById(R.id.ll_tingshu));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // a tab takes one tap a second: a person taps 我的 again a moment later
        MainScreen.touch(mainPage.findViewById(R.id.ll_wode));
        assertTrue(mainPage.findViewById(R.id.ll_wode).isSelected());
        assertFalse(mainPage.findViewById(R.id.ll_tingshu).isSelected());
    }
}
