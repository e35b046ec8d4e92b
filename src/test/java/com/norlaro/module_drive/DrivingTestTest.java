package com.norlaro.module_drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.module.module_integral.MineSession;
import cn.garnetro.module.target.TargetTestSupport;
import cn.garnetro.rongxie.rx99dai.MainScreen;

import com.google.gson.JsonArray;
import com.norlaro.module_drive.databinding.ActivityDriveAnswerBinding;
import com.norlaro.module_drive.databinding.ActivityDriveErrorBinding;
import com.norlaro.module_drive.databinding.ActivityDriveSettingBinding;
import com.norlaro.module_drive.databinding.ActivityDriveTestBinding;
import com.norlaro.module_drive.databinding.ActivityDriveTestInitBinding;
import com.norlaro.module_drive.databinding.ActivityDriveTestResultBinding;
import com.norlaro.module_drive.databinding.FragmentDriveAnswerBinding;
import com.norlaro.module_drive.databinding.FragmentDriveRememberBinding;
import com.norlaro.module_drive.databinding.FragmentDriveTestBinding;
import com.norlaro.module_drive.view.activity.DriveAnswerActivity;
import com.norlaro.module_drive.view.activity.DriveErrorActivity;
import com.norlaro.module_drive.view.activity.DriveMainActivity;
import com.norlaro.module_drive.view.activity.DriveSettingActivity;
import com.norlaro.module_drive.view.activity.DriveTestActivity;
import com.norlaro.module_drive.view.activity.DriveTestInitActivity;
import com.norlaro.module_drive.view.activity.DriveTestResultActivity;
import com.norlaro.module_drive.view.fragment.DriveModeFragment;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.Reply;
import standin.server.StandInServer;
import standin.server.User;

/** The driving test from the home grid (tool 3038): vehicle type, practice, memorise mode, the error book, a mock test with its countdown and score, and the test history. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication.class)
public class DrivingTestTest {
    private StandInServer server;
    private User user;

    @Before
    public void start() throws Exception {
        server = TargetTestSupport.startServer();
        user = MainScreen.signIn(server, "13800000017");
    }

    @After
    public void stop() {
        MainScreen.afterWork();
        server.stop();
    }

    /** Trucks chosen; a wrong practice answer marked, the next question's answer shown in memorise mode, the wrong one in today's error book. */
    @Test
    public void practiseMemoriseAndErrorBook() {
        DriveModeFragment subject = subjectOne(true);
        String configId = subject.getViewModel().getUserQuestionInfo().getConfigId();
        assertEquals("3-1-" + user.id, configId);

        // practice: a wrong answer to the first question is marked, with the right one beside it
        subject.getBinding().actionExercise.performClick();
        DriveAnswerActivity answering = MainScreen.next(DriveAnswerActivity.class);
        FragmentDriveAnswerBinding q = answering.answerFragment.getBinding();
        TargetTestSupport.waitFor(() -> q.getQuestion() != null);
        assertEquals("货车：驾驶机动车在道路上行驶应当按规定使用安全带。", q.getQuestion().getTitle());
        // its tag says its type, each option circle its letter
        assertNotNull(MineSession.findText((View) q.ivQueType.getParent(), "判断"));
        // a true/false question shows only its two answers
        assertEquals(View.GONE, q.layoutChoiceC.getVisibility());
        assertEquals(View.GONE, q.layoutChoiceD.getVisibility());
        // the explanation shows only once the question is answered
        assertEquals(View.GONE, q.layoutResult.getVisibility());
        MainScreen.touch(MineSession.findText(q.layoutChoiceB, "B"));
        TargetTestSupport.waitFor(() -> q.layoutResult.getVisibility() == View.VISIBLE);
        assertEquals("A", q.tvCorrectAnswer.getText().toString());
        assertEquals("B", q.tvUserAnswer.getText().toString());

        // memorise mode: the next question comes with its answer shown, and the server counts it as seen
        ActivityDriveAnswerBinding modes = binding(answering);
        MainScreen.touch(modes.rememberModeButton);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        modes.viewPager.computeScroll(); // the memorise page slides in on the next frame, which Robolectric doesn't draw
        FragmentDriveRememberBinding memorise = answering.rememberFragment.getBinding();
        assertEquals(View.VISIBLE, modes.rememberBar.getVisibility());
        // the chosen tab keeps its word over its bar
        assertNotNull(MineSession.findText((View) modes.answerModeLayout.getParent(), "背题模式"));
        MainScreen.touch(memorise.btnNext);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("货车：驾驶人血液中酒精含量达到多少属于醉酒驾驶？", memorise.getQuestion().getTitle());
        assertEquals("C", memorise.tvCorrectAnswer.getText().toString());
        assertNotNull(MineSession.findText((View) memorise.ivQuestionType.getParent(), "单选"));
        assertEquals(View.VISIBLE, memorise.layoutAnswer.getVisibility());
        TargetTestSupport.waitFor(() -> user.store.find("drive.reviewed." + configId, "3-1-2") != null);

        // the error book: one wrong today; its practice lists just that question
        subject.getBinding().actionError.performClick();
        DriveErrorActivity errors = MainScreen.next(DriveErrorActivity.class);
        ActivityDriveErrorBinding book = binding(errors);
        TargetTestSupport.waitFor(() -> book.getErrorCount() != null);
        assertEquals("今日错题 1", book.tvErrorToday.getText().toString());
        book.actionPractice.performClick();
        DriveAnswerActivity wrongOnes = MainScreen.next(DriveAnswerActivity.class);
        FragmentDriveAnswerBinding wrong = wrongOnes.answerFragment.getBinding();
        TargetTestSupport.waitFor(() -> wrong.getQuestion() != null);
        assertEquals(q.getQuestion().getTitle(), wrong.getQuestion().getTitle());
        assertEquals(1, wrongOnes.answerFragment.getViewModel().getTotalCount().get());
        // the error book's back arrow takes the finger
        MainScreen.touch(errors.findViewById(R.id.topBack));
        assertTrue(errors.isFinishing());
    }

    /** A mock test of subject one: the countdown runs, two answers (one right) handed in, the score and the history with the time taken; a past test opens again. */
    @Test
    public void mockTestWithCountdownScoreAndHistory() {
        DriveModeFragment subject = subjectOne(false);
        subject.getBinding().actionTest.performClick();
        ActivityDriveTestInitBinding init = binding(MainScreen.next(DriveTestInitActivity.class));
        TargetTestSupport.waitFor(() -> init.getTestCount() != null);
        assertEquals("已考 0", init.tvTestCount.getText().toString());
        init.actionStart.performClick();

        DriveTestActivity testing = MainScreen.next(DriveTestActivity.class);
        ActivityDriveTestBinding clock = binding(testing);
        FragmentDriveTestBinding t = testing.testFragment.getBinding();
        TargetTestSupport.waitFor(() -> t.getQuestion() != null);
        int left = secondsLeft(clock);
        assertTrue(left > 44 * 60);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(left - 3, secondsLeft(clock));

        // the first question right (A), the second wrong (A for C)
        assertEquals(View.GONE, t.layoutAnswer.getVisibility());
        MainScreen.touch(t.layoutChoiceA);
        TargetTestSupport.waitFor(() -> t.layoutAnswer.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, t.layoutChoiceD.getVisibility()); // a true/false question: no C or D
        MainScreen.touch(t.tvNext);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, t.layoutAnswer.getVisibility());
        assertEquals(View.VISIBLE, t.layoutChoiceD.getVisibility());
        assertNotNull(MineSession.findText((View) t.ivQuestionType.getParent(), "单选"));
        MainScreen.touch(MineSession.findText(t.layoutChoiceA, "A"));
        TargetTestSupport.waitFor(() -> t.layoutAnswer.getVisibility() == View.VISIBLE);
        assertEquals("C", t.tvCorrectAnswer.getText().toString());

        // handed in: the dialog counts two done, three not, each with its caption; a finger on its 交卷
        MainScreen.touch(t.tvHandPaper);
        TargetTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.actionHandPager) != null);
        Dialog handIn = ShadowDialog.getLatestDialog();
        View done = handIn.findViewById(R.id.tvDoneCount), undone = handIn.findViewById(R.id.tvUndoneCount);
        assertEquals("2", ((TextView) done).getText().toString());
        assertEquals("3", ((TextView) undone).getText().toString());
        assertNotNull(MineSession.findText((View) done.getParent(), "已做"));
        assertNotNull(MineSession.findText((View) undone.getParent(), "未做"));
        MainScreen.touch(handIn.findViewById(R.id.actionHandPager));

        // the score (subject one: a point a question) and the history: this test, 3 seconds taken
        DriveTestResultActivity results = MainScreen.next(DriveTestResultActivity.class);
        assertTrue(testing.isFinishing());
        ActivityDriveTestResultBinding scores = binding(results);
        TargetTestSupport.waitFor(() -> scores.getLastTest() != null);
        assertEquals("1", scores.tvLastScore.getText().toString());
        assertEquals("1", scores.tvBestScore.getText().toString());
        View row = MineSession.listItem(scores.rvHistory, "0分3秒");
        assertNotNull(row);
        assertNotNull(MineSession.findText(row, "1分"));

        // the past test opens with its answers
        row.performClick();
        DriveAnswerActivity review = MainScreen.next(DriveAnswerActivity.class);
        FragmentDriveAnswerBinding first = review.answerFragment.getBinding();
        TargetTestSupport.waitFor(() -> first.getQuestion() != null);
        assertEquals(2, review.answerFragment.getViewModel().getTotalCount().get());
        assertEquals(1, first.getQuestion().getUserAnswer());
    }

    /** The countdown's end hands the test in by itself, all 45 minutes taken. */
    @Test
    public void mockTestEndsWhenTheTimeRunsOut() {
        subjectOne(false).getBinding().actionTest.performClick();
        ActivityDriveTestInitBinding init = binding(MainScreen.next(DriveTestInitActivity.class));
        init.actionStart.performClick();
        DriveTestActivity testing = MainScreen.next(DriveTestActivity.class);
        FragmentDriveTestBinding t = testing.testFragment.getBinding();
        TargetTestSupport.waitFor(() -> t.getQuestion() != null);
        MainScreen.touch(t.layoutChoiceA);
        TargetTestSupport.waitFor(() -> t.layoutAnswer.getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(45));

        ActivityDriveTestResultBinding scores = binding(MainScreen.next(DriveTestResultActivity.class));
        TargetTestSupport.waitFor(() -> scores.getLastTest() != null);
        assertEquals("1", scores.tvLastScore.getText().toString());
        assertNotNull(MineSession.listItem(scores.rvHistory, "45分0秒"));
    }

    /** A question list that brings no saved index (a fresh practice) opens at its first question, in answer and in memorise mode. */
    @Test
    public void practiceWithoutSavedIndexStartsAtTheFirstQuestion() {
        DriveModeFragment subject = subjectOne(false);
        JsonArray questions = new JsonArray();
        questions.add(Reply.obj("queId", "1-1-1", "title", "小车：驾驶机动车在道路上行驶应当按规定使用安全带。", "queType", 1, "urlType", 0, "url", "",
                "optionA", "正确", "optionB", "错误", "optionC", "", "optionD", "", "answer", 1, "userAnswer", 0, "explain", "驾驶人和乘车人都应当按规定使用安全带。"));
        server.on("api/v1/BDJiakao/GetQuestionList", request -> Reply.v1(Reply.obj("testId", "", "questions", questions,
                "recordTime", "2026-12-01", "correctCount", 0, "errorCount", 0, "totalCount", 1), true));
        subject.getBinding().actionExercise.performClick();
        DriveAnswerActivity answering = MainScreen.next(DriveAnswerActivity.class);
        FragmentDriveAnswerBinding q = answering.answerFragment.getBinding();
        TargetTestSupport.waitFor(() -> q.getQuestion() != null);
        assertEquals("小车：驾驶机动车在道路上行驶应当按规定使用安全带。", q.getQuestion().getTitle());

        ActivityDriveAnswerBinding modes = binding(answering);
        MainScreen.touch(modes.rememberModeButton);
        FragmentDriveRememberBinding memorise = answering.rememberFragment.getBinding();
        assertEquals(q.getQuestion().getTitle(), memorise.getQuestion().getTitle());
        assertEquals("A", memorise.tvCorrectAnswer.getText().toString());
    }

    /** The home grid's driving test: the vehicle type (trucks, or the preset cars) confirmed, then subject one's page of the mode screen, its progress loaded. */
    private DriveModeFragment subjectOne(boolean trucks) {
        ActivityDriveSettingBinding setting = binding(MainScreen.tool("3038", "驾考", DriveSettingActivity.class));
        TargetTestSupport.waitFor(() -> setting.getQuestionConfig() != null);
        assertEquals(5, (int) setting.getQuestionConfig().getKm1Count());
        if (trucks) setting.choiceTruck.performClick();
        MineSession.findText(setting.getRoot(), "确定").performClick();
        DriveMainActivity modes = MainScreen.next(DriveMainActivity.class);
        DriveModeFragment subject = (DriveModeFragment) modes.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DriveModeFragment && ((DriveModeFragment) f).initFlag == 1).findFirst().get();
        TargetTestSupport.waitFor(() -> "已做 0/5".equals(subject.getBinding().tvStatus.getText().toString()));
        return subject;
    }

    /** The countdown's "倒计时 mm:ss" in seconds. */
    private static int secondsLeft(ActivityDriveTestBinding clock) {
        String[] time = clock.tvCountTime.getText().toString().replace("倒计时 ", "").split(":");
        return Integer.parseInt(time[0]) * 60 + Integer.parseInt(time[1]);
    }

    @SuppressWarnings("unchecked")
    private static <B extends ViewDataBinding> B binding(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        B b = (B) DataBindingUtil.getBinding(content.getChildAt(0));
        assertNotNull(b);
        return b;
    }
}
