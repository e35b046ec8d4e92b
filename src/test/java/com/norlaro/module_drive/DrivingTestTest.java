package com.norlaro.module_drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.module.target.TargetTestSupport;
import cn.garnetro.thirdlib.ad.AdLoadManager;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;
import cn.garnetro.userinfo.pojo.UserInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norlaro.module_drive.databinding.ActivityDriveErrorBinding;
import com.norlaro.module_drive.databinding.ActivityDriveSettingBinding;
import com.norlaro.module_drive.databinding.ActivityDriveTestResultBinding;
import com.norlaro.module_drive.databinding.FragmentDriveAnswerBinding;
import com.norlaro.module_drive.databinding.FragmentDriveModeBinding;
import com.norlaro.module_drive.model.DriveDataManager;
import com.norlaro.module_drive.model.pojo.Question;
import com.norlaro.module_drive.view.activity.DriveAnswerActivity;
import com.norlaro.module_drive.view.activity.DriveErrorActivity;
import com.norlaro.module_drive.view.activity.DriveSettingActivity;
import com.norlaro.module_drive.view.activity.DriveTestActivity;
import com.norlaro.module_drive.view.activity.DriveTestResultActivity;
import com.norlaro.module_drive.view.fragment.DriveModeFragment;
import com.norlaro.module_drive.view.fragment.DriveTestFragment;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;
import standin.server.User;

/** The driving test: vehicle type, practice with a wrong answer, the error book, a mock test and its score. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication.class)
public class DrivingTestTest {
    private StandInServer server;
    private User user;

    @Before
    public void start() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        SpUtils.init(application);
        LitePal.initialize(application);
        AdLoadManager.getInstance().init(application);
        TargetTestSupport.routes();
        server = new StandInServer().start();
        user = server.login("13800000017");
        UserInfo u = new UserInfo();
        u.setId(1);
        u.setUserId(user.id);
        u.setName("学员"); u.setSex(""); u.setMoble(""); u.setAllMoble(""); u.setToken_user(user.token);
        u.setDkuser(""); u.setIswanzheng(""); u.setVip(""); u.setExpireTime(""); u.setVipgrade("");
        cn.garnetro.rongxie.rx99dai.MainScreen.afterStart();
        UserInfoStatusConfig.saveUser(u);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void practiseThenErrorBookThenMockTest() throws Exception {
        // vehicle type: the bank's counts, then trucks chosen
        ActivityDriveSettingBinding setting = binding(cn.garnetro.rongxie.rx99dai.MainScreen.tool("3038", "驾考", DriveSettingActivity.class));
        waitFor(() -> setting.getQuestionConfig() != null);
        assertEquals(5, (int) setting.getQuestionConfig().getKm1Count());
        setting.getViewModel().getChoiceTruckCommand().execute();
        boolean[] chosen = {false};
        setting.getViewModel().queryTypeStatus(ok -> { chosen[0] = ok; return null; });
        waitFor(() -> chosen[0]);

        // subject one's page, opened through its route
        DriveModeFragment mode = (DriveModeFragment) ARouter.getInstance().build("/diver/main").withInt("init_flag", 1).navigation();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mode).commitNow();
        FragmentDriveModeBinding page = DataBindingUtil.getBinding(mode.requireView());
        waitFor(() -> "已做 0/5".equals(page.tvStatus.getText().toString()));
        String configId = mode.getViewModel().getUserQuestionInfo().getConfigId();
        assertEquals("3-1-" + user.id, configId);

        // practice: a wrong answer to the first question is marked and counted
        Intent practice = new Intent(RuntimeEnvironment.getApplication(), DriveAnswerActivity.class)
                .putExtra("queModel", 1).putExtra("configId", configId);
        DriveAnswerActivity answering = Robolectric.buildActivity(DriveAnswerActivity.class, practice).setup().get();
        FragmentDriveAnswerBinding q = answering.fragment1.getBinding();
        waitFor(() -> q.getQuestion() != null);
        Question first = q.getQuestion();
        assertEquals("货车：驾驶机动车在道路上行驶应当按规定使用安全带。", first.getTitle());
        q.layoutChoiceB.performClick();
        waitFor(() -> q.layoutResult.getVisibility() == View.VISIBLE);
        assertEquals("A", q.tvCorrectAnswer.getText().toString());
        assertEquals(1, answering.fragment1.getViewModel().getTotalScore().get());

        // the error book has it among today's
        Intent errors = new Intent(RuntimeEnvironment.getApplication(), DriveErrorActivity.class).putExtra("configId", configId);
        ActivityDriveErrorBinding book = binding(Robolectric.buildActivity(DriveErrorActivity.class, errors).setup().get());
        waitFor(() -> book.getErrorCount() != null);
        assertEquals(1, book.getErrorCount().getErrorCountToday());

        // a mock test: every question answered right, handed in, the score on the results page
        Intent test = new Intent(RuntimeEnvironment.getApplication(), DriveTestActivity.class)
                .putExtra("queModel", 4).putExtra("kMType", 1).putExtra("configId", configId);
        DriveTestActivity testing = Robolectric.buildActivity(DriveTestActivity.class, test).setup().get();
        DriveTestFragment exam = testing.fragment1;
        waitFor(() -> DriveDataManager.INSTANCE.getQuestionList() != null && exam.getViewModel().getTotalCount().get() == 5);
        for (Question each : DriveDataManager.INSTANCE.getQuestionList().getQuestions()) {
            each.setUserAnswer(each.getAnswer());
            exam.getViewModel().getScore().set(exam.getViewModel().getScore().get() + 1);
            exam.getViewModel().submitAnswer(each, ok -> null);
        }
        exam.finishTest(300L);
        Intent[] started = {null};
        waitFor(() -> {
            for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (DriveTestResultActivity.class.getName().equals(next.getComponent().getClassName())) started[0] = next;
            }
            return started[0] != null;
        });
        Intent result = started[0];
        ActivityDriveTestResultBinding scores = binding(Robolectric.buildActivity(DriveTestResultActivity.class, result).setup().get());
        waitFor(() -> scores.getLastTest() != null);
        // subject one counts a point a question
        assertEquals(5, scores.getLastTest().getScore());
        assertEquals("5", scores.tvBestScore.getText().toString());
    }

    @SuppressWarnings("unchecked")
    private static <B extends ViewDataBinding> B binding(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        B b = (B) DataBindingUtil.getBinding(content.getChildAt(0));
        assertNotNull(b);
        return b;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }
}
