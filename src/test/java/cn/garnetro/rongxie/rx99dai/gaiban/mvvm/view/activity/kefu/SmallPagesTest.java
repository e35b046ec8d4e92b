package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.kefu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.module.module_integral.MineSession;
import cn.garnetro.module.module_integral.mvvm.view.fragment.MimeFragment;
import cn.garnetro.rongxie.rx99dai.MainScreen;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.cookmenu.CookMenuListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.server.Reply;
import standin.server.User;

/** The pages the main screen's mine tab opens by route: customer service (its contacts from the server) and my recipes (the ones kept). */
@RunWith(RobolectricTestRunner.class)
@Config(application = RxApplication.class)
public class SmallPagesTest {
    private MineSession session;

    @Before
    public void start() throws Exception {
        session = new MineSession();
    }

    @After
    public void stop() {
        session.close();
    }

    /** Taps the mine tab's entry of this name (a route it follows) on the main screen; the screen it starts. */
    private static <A extends Activity> A open(String entry, Class<A> screen) {
        MimeFragment mine = (MimeFragment) MainScreen.tab(R.id.ll_wode).getFragments().get(2);
        View item = MineSession.findText(mine.getView(), entry);
        while (item.getId() != R.id.root_view) item = (View) item.getParent();
        item.performClick();
        return MainScreen.next(screen);
    }

    @Test
    public void customerServiceListsTheContacts() {
        Activity page = open("联系客服", ContactCustomServiceActivity.class);
        RecyclerView list = page.findViewById(R.id.recyclerView);
        MineSession.waitFor(() -> MineSession.listItem(list, "400-800-8800") != null);
        assertNotNull(MineSession.listItem(list, "600600600"));
        View phone = MineSession.listItem(list, "400-800-8800"); // each row carries its own label and action
        assertEquals("电话", ((TextView) phone.findViewById(R.id.tv_miaoshu)).getText().toString());
        phone.performClick();
        assertEquals("tel:4008008800", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    /** A reply that has no phone number: its phone row shows empty, and a tap on it dials nothing and keeps the page. */
    @Test
    public void customerServiceWithoutAPhoneKeepsThePage() {
        session.server.on("KeepAccounts.aspx", "getcustomservice", request -> Reply.obj("result", "suc",
                "ext", "0755-8888-6666", "QQ", "800800800", "QQQ", "600600600", "weixin", "zhijiancha"));
        Activity page = open("联系客服", ContactCustomServiceActivity.class);
        RecyclerView list = page.findViewById(R.id.recyclerView);
        MineSession.waitFor(() -> MineSession.listItem(list, "0755-8888-6666") != null);
        View phone = MineSession.listItem(list, "电话");
        phone.performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(page.isFinishing());
    }

    @Test
    public void myRecipesListsTheKeptOnes() throws Exception {
        User user = session.login("13700137000");
        user.store.add("recipes", Reply.obj("Name", "红烧肉", "Img", "", "Score", "4.5", "PeopleNumber", "12",
                "url", "https://tools.example/caipu/hongshaorou.html"));
        Activity page = open("我的菜谱", CookMenuListActivity.class);
        RecyclerView list = page.findViewById(R.id.recyclerView);
        MineSession.waitFor(() -> MineSession.listItem(list, "红烧肉") != null);
    }
}
