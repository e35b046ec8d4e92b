package cn.garnetro.rongxie.rx99dai.gaiban.tools;

import static cn.garnetro.rongxie.rx99dai.gaiban.tools.ToolsFromStart.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.config.AppConfig;
import cn.garnetro.module.module_integral.MineSession;
import cn.garnetro.rongxie.rx99dai.MainScreen;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.dao.CourseSearch;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course.CoursePlayHistoryEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course.KeshiEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.course.CourseDetailActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.course.CourseDownloadActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.course.CourseLikesActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.course.CourseMyStudyActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.course.CourseSearchActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.course.CourseVideoPlayActivity;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;

import standin.server.Reply;

/** The video courses: the course page (route /mainff/Course) on the main screen, a course's detail liked, a lesson played; a search by name. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RxApplication.class)
public class VideoCourseTest {
    @Rule
    public final ToolsFromStart start = new ToolsFromStart();

    @Test
    public void openACourseLikeItAndPlayALesson() throws Exception {
        View course = shown(coursePage().getView(), "表格入门十讲");
        click(item(course));
        CourseDetailActivity detail = MainScreen.next(CourseDetailActivity.class);

        click(detail.findViewById(R.id.iv_shoucang));
        MineSession.waitFor(() -> start.user.store.records("course_kecheng_like").size() == 1);
        assertEquals("101", start.user.store.records("course_kecheng_like").get(0).get("id").getAsString());

        View lesson = shown(detail.getWindow().getDecorView(), "第一讲 认识表格");
        click(item(lesson));
        CourseVideoPlayActivity play = MainScreen.next(CourseVideoPlayActivity.class);
        assertNotNull(play);
        MineSession.waitFor(() -> LitePal.findAll(CoursePlayHistoryEntity.class).size() == 1);
        assertEquals("第一讲 认识表格", LitePal.findFirst(CoursePlayHistoryEntity.class).getKeshi_name());
    }

    @Test
    public void searchACourseByName() throws Exception {
        click(coursePage().getView().findViewById(R.id.layout_search));
        CourseSearchActivity search = MainScreen.next(CourseSearchActivity.class);
        EditText box = search.findViewById(R.id.et_search);
        box.setText("表格");
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        // the word is saved on an io thread of its own
        MineSession.waitFor(() -> "搜索到1个相关课程".equals(((TextView) search.findViewById(R.id.total_text)).getText().toString())
                && LitePal.findFirst(CourseSearch.class) != null);
        assertNotNull(shown(search.getWindow().getDecorView(), "表格入门十讲"));
        assertEquals("表格", LitePal.findFirst(CourseSearch.class).getName());
        // the box takes the bar's width; its clear icon and 取消 stand beside it, where a finger reaches each
        assertTrue(box.getWidth() > search.getWindow().getDecorView().getWidth() / 2);
        ToolsFromStart.touch(search.findViewById(R.id.iv_search_clear));
        assertEquals("", box.getText().toString());
        ToolsFromStart.touch(search.findViewById(R.id.tv_cancel));
        assertTrue(search.isFinishing());
    }

    /** The course page (route /mainff/Course), made by the route table as the main screen's other pages are, on the main screen. */
    private Fragment coursePage() {
        Fragment page = RouterManager.getInstance().createFragment("/mainff/Course");
        start.main.getSupportFragmentManager().beginTransaction().add(R.id.container, page).commitNow();
        return page;
    }

    /** Lays the tree out as a screen does and waits until a view shows this text. */
    private static View shown(View root, String text) {
        View[] found = new View[1];
        MineSession.waitFor(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            return (found[0] = MineSession.findText(root, text)) != null;
        });
        return found[0];
    }

    /** The list row that holds the view. */
    private static View item(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /** A lesson the user liked plays from the study centre's 收藏, lessons tab. */
    @Test
    public void aLikedLessonPlaysFromTheLikes() throws Exception {
        start.user.store.add("course_keshi_like", Reply.obj("id", "1011"));
        click(coursePage().getView().findViewById(R.id.layout_study_center));
        click(MainScreen.next(CourseMyStudyActivity.class).findViewById(R.id.llLike));
        CourseLikesActivity likes = MainScreen.next(CourseLikesActivity.class);
        click(item(shown(likes.getWindow().getDecorView(), "第一讲 认识表格")).findViewById(R.id.rlGetAlbumList));
        assertNotNull(MainScreen.next(CourseVideoPlayActivity.class));
    }

    /** In 我的下载's edit mode a tap on a downloaded course selects it, and 删除 counts it. */
    @Test
    public void aTapInTheDownloadsEditModeCountsTheCourse() throws Exception {
        KeshiEntity lesson = new KeshiEntity();
        lesson.setKechengid("101");
        lesson.setKc_name("表格入门十讲");
        lesson.setIsDownload("1");
        lesson.save();
        assertTrue(new File(AppConfig.COURSE_DOWNLOAD_DIR + "101").mkdirs());
        click(coursePage().getView().findViewById(R.id.layout_study_center));
        click(MainScreen.next(CourseMyStudyActivity.class).findViewById(R.id.llXiaZai));
        CourseDownloadActivity downloads = MainScreen.next(CourseDownloadActivity.class);
        View course = item(shown(downloads.getWindow().getDecorView(), "表格入门十讲"));
        click(downloads.findViewById(R.id.tv_add_more));
        click(course.findViewById(R.id.rlGetAlbumList));
        assertEquals("删除(1)", ((TextView) downloads.findViewById(R.id.delete_text)).getText().toString());
    }

    /** 删除 in 我的下载's edit mode takes away the courses chosen, the first and the last, and keeps the one between. */
    @Test
    public void deletingChosenDownloadsKeepsTheOtherCourse() throws Exception {
        String[] names = {"公式速成", "图表速成", "表格入门十讲"};
        for (int course = 0; course < names.length; course++) {
            File folder = new File(AppConfig.COURSE_DOWNLOAD_DIR + "20" + course);
            assertTrue(folder.mkdirs());
            for (int lesson = 0; lesson < (course == 2 ? 10 : 1); lesson++) {
                KeshiEntity entity = new KeshiEntity();
                entity.setKechengid("20" + course);
                entity.setKc_name(names[course]);
                entity.setIsDownload("1");
                entity.save();
                assertTrue(new File(folder, lesson + ".mp4").createNewFile());
            }
        }
        click(coursePage().getView().findViewById(R.id.layout_study_center));
        click(MainScreen.next(CourseMyStudyActivity.class).findViewById(R.id.llXiaZai));
        CourseDownloadActivity downloads = MainScreen.next(CourseDownloadActivity.class);
        View first = item(shown(downloads.getWindow().getDecorView(), "公式速成"));
        View last = item(shown(downloads.getWindow().getDecorView(), "表格入门十讲"));
        click(downloads.findViewById(R.id.tv_add_more));
        click(first.findViewById(R.id.rlGetAlbumList));
        click(last.findViewById(R.id.rlGetAlbumList));
        click(downloads.findViewById(R.id.delete_text));
        MineSession.waitFor(() -> LitePal.findAll(KeshiEntity.class).size() == 1);
        RecyclerView list = downloads.findViewById(R.id.recycler_view);
        MineSession.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertNotNull(shown(downloads.getWindow().getDecorView(), "图表速成"));
    }

    /** 我的下载 emptied by 删除, then a course downloaded meanwhile and the list pulled to refresh: the course shows again. */
    @Test
    public void aCourseDownloadedAfterAllWereDeletedShowsOnRefresh() throws Exception {
        download("301", "公式速成");
        click(coursePage().getView().findViewById(R.id.layout_study_center));
        click(MainScreen.next(CourseMyStudyActivity.class).findViewById(R.id.llXiaZai));
        CourseDownloadActivity downloads = MainScreen.next(CourseDownloadActivity.class);
        View course = item(shown(downloads.getWindow().getDecorView(), "公式速成"));
        click(downloads.findViewById(R.id.tv_add_more));
        click(course.findViewById(R.id.rlGetAlbumList));
        click(downloads.findViewById(R.id.delete_text));
        shown(downloads.getWindow().getDecorView(), "暂无下载");

        download("302", "图表速成");
        ((SmartRefreshLayout) downloads.findViewById(R.id.refresh_layout)).autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotNull(shown(downloads.getWindow().getDecorView(), "图表速成"));
    }

    /** A course whose one lesson finished downloading: its record and its folder. */
    private static void download(String courseId, String name) {
        KeshiEntity lesson = new KeshiEntity();
        lesson.setKechengid(courseId);
        lesson.setKc_name(name);
        lesson.setIsDownload("1");
        lesson.save();
        new File(AppConfig.COURSE_DOWNLOAD_DIR + courseId).mkdirs();
    }
}
