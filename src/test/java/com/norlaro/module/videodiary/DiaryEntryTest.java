package com.norlaro.module.videodiary;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.login.view.activity.UserLoginActivity;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;

import com.norlaro.module.videodiary.view.activity.DiaryMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The diary's route is behind the sign-in: it opens the diary for a signed-in user and the sign-in screen for one signed out. */
@RunWith(RobolectricTestRunner.class)
public class DiaryEntryTest {

    @Test
    public void theDiaryOpensOnlyForASignedInUser() throws Exception {
        DiaryTestSupport.start();
        Application app = RuntimeEnvironment.getApplication();
        RouterManager.getInstance().build2("/diary/pager_main").navigation(app);
        DiaryTestSupport.started(DiaryMainActivity.class);

        UserInfoStatusConfig.clearUser();
        RouterManager.getInstance().build2("/diary/pager_main").navigation(app);
        DiaryTestSupport.started(UserLoginActivity.class);
        DiaryTestSupport.idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
