package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.guide;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.widget.convenientbanner.ConvenientBanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The guide is shown once: opening it marks it seen, and its last page offers the way in. */
@RunWith(RobolectricTestRunner.class)
public class AppGuideActivityTest {

    @Test
    public void openingTheGuideMarksItSeenAndTheLastPageLeadsIn() {
        SpUtils.init(RuntimeEnvironment.getApplication());
        AppGuideActivity guide = Robolectric.buildActivity(AppGuideActivity.class).setup().get();
        assertEquals("1", SpUtils.getString(AppGuideActivity.GUIDE_SHOWN_KEY));

        View skip = guide.findViewById(R.id.btn_skip);
        View next = guide.findViewById(R.id.btn_next);
        assertEquals(View.GONE, skip.getVisibility());
        ConvenientBanner<?> banner = guide.findViewById(R.id.banner);
        banner.getViewPager().setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, skip.getVisibility());
        assertEquals(View.GONE, next.getVisibility());
    }
}
