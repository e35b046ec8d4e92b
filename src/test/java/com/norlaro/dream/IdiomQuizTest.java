package com.norlaro.dream;

import static com.norlaro.dream.ScreenTestSupport.binding;
import static com.norlaro.dream.ScreenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.userinfo.config.UserInfoStatusConfig;
import cn.garnetro.userinfo.pojo.UserInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norlaro.dream.databinding.ActivityIdiomMainBinding;
import com.norlaro.dream.databinding.ActivityIdiomResultBinding;
import com.norlaro.dream.databinding.ItemIdiomLevelBinding;
import com.norlaro.dream.model.pojo.BdcyUserQuestion;
import com.norlaro.dream.model.pojo.IdiomQuestionInfo;
import com.norlaro.dream.model.pojo.IdiomQuestionItem;
import com.norlaro.dream.view.activity.IdiomMainActivity;
import com.norlaro.dream.view.activity.IdiomResultActivity;
import com.norlaro.dream.view.fragment.IdiomLevelFragment;
import com.norlaro.dream.viewmodel.IdiomMainViewModel;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;
import standin.server.User;

/** The idiom quiz: a grade's questions, a wrong and a right answer, the result, the grade completed and the next one open. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication.class)
public class IdiomQuizTest {
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = ScreenTestSupport.start();
        User user = server.login("13800000011");
        UserInfo info = new UserInfo();
        info.setId(1);
        info.setUserId(user.id);
        for (String empty : new String[]{""}) {
            info.setName(empty); info.setSex(empty); info.setMoble(empty); info.setAllMoble(empty); info.setToken_user(user.token);
            info.setDkuser(empty); info.setIswanzheng(empty); info.setVip(empty); info.setExpireTime(empty); info.setVipgrade(empty);
        }
        cn.garnetro.rongxie.rx99dai.MainScreen.afterStart();
        UserInfoStatusConfig.saveUser(info);
    }

    @After
    public void stop() {
        cn.garnetro.rongxie.rx99dai.MainScreen.afterWork();
        server.stop();
    }

    @Test
    public void answerAGradeThroughToTheNext() throws Exception {
        cn.garnetro.rongxie.rx99dai.MainScreen.tool("3037", "成语", com.norlaro.dream.view.activity.IdiomInitActivity.class);
        assertEquals("100", locks("1"));

        ActivityIdiomMainBinding main = question("");
        // wrong letters: the slots turn red and the app says so
        IdiomMainViewModel board = main.getViewModel();
        for (int i = 0, picked = 0; picked < 4; i++)
            if (board.getLetterItems().get(i).isAnswer() < 0) {
                click(board.getQuestionAdapter(), i);
                picked++;
            }
        waitFor(() -> "难住了，看看提示吧！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, board.getAnswerSlots().get(0).getErrorStatus());
        for (int i = 0; i < 4; i++) click(board.getAnswerAdapter(), i);

        // the right ones, then the result of each question of the grade; the last one completes it
        for (String id : new String[]{"1001", "1002", "1003"}) {
            ActivityIdiomMainBinding screen = id.equals("1001") ? main : question(id);
            IdiomQuestionInfo info = screen.getViewModel().getQuestionInfo();
            assertEquals(id, info.getQuestionId());
            answerRight(screen.getViewModel());
            waitFor(() -> screen.getViewModel().getAnswerSlots().get(3).getName().length() == 1);
            ActivityIdiomResultBinding result = result(info);
            if (!id.equals("1003")) {
                waitFor(() -> result.clPassNormal.getVisibility() == View.VISIBLE);
                assertEquals(info.getAnswer(), result.tvAnswerNormal.getText().toString());
            } else {
                waitFor(() -> result.clPassUp.getVisibility() == View.VISIBLE);
                assertEquals("穷书生", result.getAnswerResult().getUserLevel());
                assertEquals("1004", result.getAnswerResult().getNextQuestionId());
            }
        }
        assertEquals("111", locks("1"));
        assertEquals("100", locks("2"));
    }

    /** The question screen (a question id, or "" for the user's next one), as its route opens it. */
    private static ActivityIdiomMainBinding question(String id) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IdiomMainActivity.class)
                .putExtra("questionIndex", "").putExtra("questionId", id);
        ActivityIdiomMainBinding main = binding(Robolectric.buildActivity(IdiomMainActivity.class, intent).setup().get());
        waitFor(() -> main.getViewModel().getLetterItems().size() == 24);
        return main;
    }

    private static ActivityIdiomResultBinding result(IdiomQuestionInfo info) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IdiomResultActivity.class)
                .putExtra("questionIndex", info.getQuestionIndex()).putExtra("questionId", info.getQuestionId()).putExtra("info", info);
        return binding(Robolectric.buildActivity(IdiomResultActivity.class, intent).setup().get());
    }

    private static void answerRight(IdiomMainViewModel board) {
        List<IdiomQuestionItem> letters = board.getLetterItems();
        for (int slot = 0; slot < 4; slot++)
            for (int i = 0; i < letters.size(); i++)
                if (letters.get(i).isAnswer() == slot) {
                    click(board.getQuestionAdapter(), i);
                    break;
                }
    }

    /** A grade's questions as its page shows them: "1" unlocked, "0" locked (with the lock badge). */
    private static String locks(String grade) throws InterruptedException {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IdiomLevelFragment page = new IdiomLevelFragment();
        Bundle args = new Bundle();
        args.putString("level", grade);
        args.putString("levelName", "");
        page.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        RecyclerView grid = page.requireView().findViewById(R.id.recyclerview);
        waitFor(() -> grid.getAdapter().getItemCount() > 0);
        layout(grid);
        StringBuilder locks = new StringBuilder();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            ItemIdiomLevelBinding item = DataBindingUtil.getBinding(grid.getChildAt(i));
            BdcyUserQuestion question = item.getQuestion();
            assertEquals(question.isLock().equals("0") ? View.VISIBLE : View.GONE, item.status.getVisibility());
            locks.append(question.isLock());
        }
        return locks.toString();
    }

    private static void click(BaseQuickAdapter<?, ?> adapter, int position) {
        RecyclerView list = adapter.getRecyclerView();
        layout(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        holder.itemView.performClick();
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
    }
}
