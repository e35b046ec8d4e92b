package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.kefu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.module.module_integral.MineSession;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.cookmenu.CookMenuListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.server.Reply;
import standin.server.User;

/** The pages the mine tab opens by route: customer service (its contacts from the server) and my recipes (the ones kept). */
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

    /** Follows the route as the mine tab does; the screen it starts, or a failure naming the one it started instead. */
    private <A extends Activity> A open(String path, Class<A> screen) {
        RouterManager.getInstance().build2(path).withString("view.Title", "").navigation(session.app);
        Intent started = session.nextStarted();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    @Test
    public void customerServiceListsTheContacts() {
        Activity page = open("/main/contact_customer", ContactCustomServiceActivity.class);
        RecyclerView list = page.findViewById(R.id.recyclerView);
        MineSession.waitFor(() -> MineSession.listItem(list, "400-800-8800") != null);
        assertNotNull(MineSession.listItem(list, "600600600"));
    }

    @Test
    public void myRecipesListsTheKeptOnes() throws Exception {
        User user = session.login("13700137000");
        user.store.add("recipes", Reply.obj("Name", "红烧肉", "Img", "", "Score", "4.5", "PeopleNumber", "12",
                "url", "https://tools.example/caipu/hongshaorou.html"));
        Activity page = open("/Menu/pager_menu_home", CookMenuListActivity.class);
        RecyclerView list = page.findViewById(R.id.recyclerView);
        MineSession.waitFor(() -> MineSession.listItem(list, "红烧肉") != null);
    }
}
