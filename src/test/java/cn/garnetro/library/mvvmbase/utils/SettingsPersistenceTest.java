package cn.garnetro.library.mvvmbase.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import cn.garnetro.library.mvvmbase.config.AppConfig;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;
import cn.garnetro.userinfo.pojo.UserInfo;
import cn.garnetro.userinfo.pojo.UserLoginEntity;

import java.util.Properties;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Preferences (SpUtils) and the AppConfig property store that the login state lives in. */
@RunWith(RobolectricTestRunner.class)
// the base library alone: the app's start-up user refresh (RxApplication, on an io thread) would race the sign-in stored here
@Config(application = cn.garnetro.library.mvvmbase.base.BaseApplication.class)
public class SettingsPersistenceTest {
    private Context context;

    @Before
    public void init() {
        context = RuntimeEnvironment.getApplication();
        LitePal.initialize(context);
        SpUtils.init(context);
    }

    @Test
    public void preferencesPersistWithTheirDefaults() {
        assertTrue("a missing boolean reads as true", SpUtils.getBoolean("never_set"));
        assertEquals(-1, SpUtils.getInt("never_set"));
        assertEquals("", SpUtils.getString("never_set"));
        SpUtils.putString("city", "杭州");
        SpUtils.putBoolean("is_showed_guide_v1", false);
        SpUtils.putLong("permission_reject_time", 42L);
        assertEquals("杭州", SpUtils.getString("city"));
        assertFalse(SpUtils.getBoolean("is_showed_guide_v1"));
        assertEquals(Long.valueOf(42L), SpUtils.getLong("permission_reject_time"));
        SpUtils.remove("city");
        assertEquals("", SpUtils.getString("city"));
    }

    @Test
    public void configPropertiesSurviveAndClearKeepsTheDevice() {
        AppConfig config = AppConfig.getInstance(context);
        String device = AppConfig.getDeviceId();
        assertEquals("the device id is stable", device, AppConfig.getDeviceId());
        Properties ps = new Properties();
        ps.setProperty("a", "1");
        ps.setProperty("b", "2");
        config.setProperties(ps);
        config.setProperty("c", "3");
        config.removeProperty("b");
        assertEquals("1", config.getProperties().getProperty("a"));
        assertNull(config.getProperty("b"));
        assertEquals("3", config.getProperty("c"));
        config.clear();
        assertNull(config.getProperty("a"));
        assertEquals(device, AppConfig.getDeviceId());
    }

    @Test
    public void loginIsStoredReadAndCleared() {
        UserLoginEntity.LoginBean login = new com.google.gson.Gson().fromJson(
                "{\"userid\":\"u1\",\"name\":\"小王\",\"sex\":\"0\",\"mobile\":\"138****0000\",\"mobiles\":\"13800000000\",\"photo\":\"\",\"dkUser\":\"\",\"token\":\"tk\",\"vip\":\"0\",\"viplev\":\"2\"}",
                UserLoginEntity.LoginBean.class);
        UserInfoStatusConfig.handleLoginResult(login);
        assertTrue(UserInfoStatusConfig.isLoggedIn());
        assertTrue(UserInfoStatusConfig.hasToken());
        UserInfo user = UserInfoStatusConfig.getUser();
        assertEquals("u1", user.getUserId());
        assertEquals("男", user.getSex());
        assertEquals("tk", user.getToken_user());
        assertTrue("vip \"0\" is a member", UserInfoStatusConfig.isVip());
        UserInfoStatusConfig.clearUser();
        assertFalse(UserInfoStatusConfig.isLoggedIn());
        assertEquals("", UserInfoStatusConfig.getTokenUser());
        assertNotEquals("u1", UserInfoStatusConfig.getUserId());
    }
}
