package cn.garnetro.rongxie.rx99dai.gaiban.tools;

import static cn.garnetro.rongxie.rx99dai.gaiban.tools.ToolsFromStart.binding;
import static cn.garnetro.rongxie.rx99dai.gaiban.tools.ToolsFromStart.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import cn.garnetro.module.module_integral.MineSession;
import cn.garnetro.rongxie.rx99dai.MainScreen;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityXingzuoHomeBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityXingzuoShezhiBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.constellation.ConstellationHomeActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.constellation.ConstellationSetupActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The horoscope from the home grid: the user's birth data set on its setup page and kept. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RxApplication.class)
public class HoroscopeTest {
    @Rule
    public final ToolsFromStart start = new ToolsFromStart();

    @Test
    public void setTheBirthDataForTheSign() throws Exception {
        ConstellationHomeActivity home = start.open("3021", "星座", ConstellationHomeActivity.class);
        ActivityXingzuoHomeBinding page = binding(home);
        MineSession.waitFor(() -> page.tvXingzuo.getText().length() > 0);
        click(page.ivShezhi);
        ConstellationSetupActivity setup = MainScreen.next(ConstellationSetupActivity.class);
        ActivityXingzuoShezhiBinding form = binding(setup);
        form.etName.setText("小明1");
        click(form.btnSave);
        assertEquals("请输入2-8位中英文", ShadowToast.getTextOfLatestToast());

        form.etName.setText("小明");
        form.tvSex.setText("女");
        form.tvBirthday.setText("1990-08-15");
        form.tvBirthTime.setText("08:30");
        form.tvAddress.setText("北京-北京-东城区");
        click(form.btnSave);
        MineSession.waitFor(setup::isFinishing);
        assertEquals("1990-08-15", start.user.store.settings.get("zodiac_BirthDate"));
        assertEquals("1", start.user.store.settings.get("zodiac_Sex"));

        shadowOf(home).receiveResult(setup.getIntent(), shadowOf(setup).getResultCode(), shadowOf(setup).getResultIntent());
        MineSession.waitFor(() -> true);
        assertEquals("狮子座", page.tvXingzuo.getText().toString());
    }
}
