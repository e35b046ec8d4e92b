package com.norlaro.module.videodiary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import cn.garnetro.login.view.activity.UserLoginActivity;
import cn.garnetro.rongxie.rx99dai.MainScreen;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.dao.GesturePassword;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.GestureLoginActivity;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;

import com.norlaro.module.videodiary.view.activity.DiaryMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The diary's tool on the home grid is behind the sign-in and the gesture lock: the diary for a signed-in user, the gesture screen once a lock is set, the sign-in screen for one signed out. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication.class)
public class DiaryEntryTest {

    /** The test ends once the app's work is done, then its server. */
    @After
    public void end() {
        DiaryTestSupport.end();
    }

    @Test
    public void theDiaryOpensOnlyForASignedInUser() throws Exception {
        DiaryTestSupport.start();
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(DiaryMainActivity.class.getName(), MainScreen.tap("3014", "日记").getComponent().getClassName());

        // with a gesture lock set and open, the tool asks for the gesture first
        GesturePassword lock = new GesturePassword();
        lock.setPhoneNum(UserInfoStatusConfig.getMoble());
        lock.setPassword("0124");
        lock.setIsOpen("1");
        lock.save();
        assertEquals(GestureLoginActivity.class.getName(), MainScreen.tap("3014", "日记").getComponent().getClassName());

        UserInfoStatusConfig.clearUser();
        assertEquals(UserLoginActivity.class.getName(), MainScreen.tap("3014", "日记").getComponent().getClassName());
        DiaryTestSupport.idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
