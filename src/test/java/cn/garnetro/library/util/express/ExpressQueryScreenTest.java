package cn.garnetro.library.util.express;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.library.util.express.model.dao.ExpressHistroyData;
import cn.garnetro.library.util.express.view.activity.ExpressQueryActivity;
import cn.garnetro.library.util.express.viewmodel.ExpressQueryViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The express query screen, built by BaseActivity from its layout, binding and view model: history and input. */
@RunWith(RobolectricTestRunner.class)
public class ExpressQueryScreenTest {

    @Before
    public void init() {
        LitePal.initialize(RuntimeEnvironment.getApplication());
        SpUtils.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void showsHistoryAndRefusesAShortNumber() {
        ExpressHistroyData row = new ExpressHistroyData();
        row.setKuaidihao("YT123456789");
        row.setName("圆通");
        row.setDate("2026-12-13");
        row.setImageUrl("");
        row.save();

        ActivityController<ExpressQueryActivity> controller = Robolectric.buildActivity(ExpressQueryActivity.class).setup();
        ExpressQueryActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView history = activity.findViewById(R.id.recycler_view);
        assertEquals(View.VISIBLE, history.getVisibility());
        assertEquals(1, history.getAdapter().getItemCount());

        android.widget.EditText input = activity.findViewById(R.id.et_kuaidi);
        input.setText("12345");
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btn_chaxun).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请检查快递单号是否正确！", ShadowToast.getTextOfLatestToast());
        controller.destroy();
    }
}
