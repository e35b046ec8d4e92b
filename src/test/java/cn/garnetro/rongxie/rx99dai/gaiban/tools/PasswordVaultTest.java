package cn.garnetro.rongxie.rx99dai.gaiban.tools;

import static cn.garnetro.rongxie.rx99dai.gaiban.tools.ToolsFromStart.binding;
import static cn.garnetro.rongxie.rx99dai.gaiban.tools.ToolsFromStart.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import cn.garnetro.module.module_integral.MineSession;
import cn.garnetro.rongxie.rx99dai.MainScreen;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActPasswordListBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActSearchAccountBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActWritePasswordBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityPasswordBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.dao.GesturePassword;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.dao.PasswordEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.passwordManager.PasswordActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.passwordManager.PasswordListActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.passwordManager.SearchPasswordActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.passwordManager.WritePasswordActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.model.GestureModel;
import cn.garnetro.rongxie.rx99dai.mvvm.model.UserInfoModel;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.GestureLoginActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.SettingGestureActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The password vault from the home grid: add, edit, search and delete an entry; behind the gesture the user set. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RxApplication.class)
public class PasswordVaultTest {
    @Rule
    public final ToolsFromStart start = new ToolsFromStart();

    @Test
    public void addEditSearchAndDeleteAnEntry() throws Exception {
        // the user locked the tools with a gesture: the vault opens once it is drawn
        GesturePassword gesture = new GesturePassword();
        gesture.setPhoneNum(UserInfoModel.getInstance().getPhone());
        gesture.setPassword("14789");
        gesture.setIsOpen("1");
        GestureModel.getInstance().savePassword(gesture);
        GestureLoginActivity lock = start.open("3025", "密码管理", GestureLoginActivity.class);
        draw(lock.findViewById(R.id.id_gestureLockViewGroup), 1, 4, 7, 8, 9);
        PasswordActivity vault = MainScreen.next(PasswordActivity.class);
        ActivityPasswordBinding types = binding(vault);
        // the bar keeps its own height, though the layout includes it at wrap_content
        assertEquals(vault.getResources().getDimensionPixelSize(R.dimen.base_titlebar_height), types.titleBar.getRoot().getHeight());
        ToolsFromStart.touch(MineSession.findText(vault.getWindow().getDecorView(), "手势")); // the word on the gesture's settings
        assertEquals(SettingGestureActivity.class.getName(), MainScreen.next().getComponent().getClassName());
        click(MineSession.listItem(types.recycler, "网站"));
        PasswordListActivity sites = MainScreen.next(PasswordListActivity.class);
        ActPasswordListBinding list = binding(sites);
        ToolsFromStart.touch(list.btnAdd);
        WritePasswordActivity write = MainScreen.next(WritePasswordActivity.class);
        ActWritePasswordBinding form = binding(write);
        type(form.titleEdit, "邮箱登录");
        type(form.accountEdit, "xiaoming");
        ToolsFromStart.touch(form.accountLayout); // the account's copy row
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        View save = MineSession.findText(write.getWindow().getDecorView(), "保存"); // the button as it reads
        ToolsFromStart.touch(save);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(form.passwordEdit, "secret1");
        ToolsFromStart.touch(save);
        PasswordEntity kept = LitePal.findFirst(PasswordEntity.class);
        assertEquals("网站", kept.getPasswordType());
        assertEquals("secret1", kept.getPassword());

        MineSession.waitFor(() -> MineSession.listItem(list.recycler, "邮箱登录") != null);
        // the row reads its title, account and password apart, each on a line of its own
        View row = MineSession.listItem(list.recycler, "邮箱登录");
        Rect title = MainScreen.onScreen(row.findViewById(R.id.tv_title)), account = MainScreen.onScreen(row.findViewById(R.id.tv_account)),
                password = MainScreen.onScreen(row.findViewById(R.id.tv_password));
        assertTrue(!title.isEmpty() && title.bottom <= account.top && account.bottom <= password.top && password.height() > 0);
        click(MineSession.listItem(list.recycler, "邮箱登录"));
        ActWritePasswordBinding edit = binding(MainScreen.next(WritePasswordActivity.class));
        edit.passwordEdit.setText("secret2");
        click(edit.buttonSave);
        assertEquals("secret2", LitePal.findFirst(PasswordEntity.class).getPassword());

        click(types.titleBar.moreIcon);
        MineSession.clickInDialog("搜索");
        ActSearchAccountBinding search = binding(MainScreen.next(SearchPasswordActivity.class));
        search.etSousuo.setText("邮箱");
        search.etSousuo.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // the list and the "none" note both show until the answer picks one
        MineSession.waitFor(() -> search.tvZanwu.getVisibility() == View.GONE);
        View found = MineSession.listItem(search.recycler, "邮箱登录");
        assertNotNull(found);

        click(found.findViewById(R.id.btn_del));
        MineSession.waitFor(() -> LitePal.findAll(PasswordEntity.class).isEmpty());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    /** Types into the field as a person does: a finger on it (it takes the focus), then the keys. */
    private static void type(android.widget.EditText field, String text) {
        MainScreen.touch(field);
        assertTrue(field.hasFocus());
        field.setText(text);
    }

    /** Draws through the lock's points (numbered 1..9 row by row), the lock laid out 300 x 300. */
    private static void draw(View lock, int... points) {
        lock.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        lock.layout(0, 0, 300, 300);
        for (int i = 0; i < points.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            touch(lock, action, points[i]);
        }
        touch(lock, MotionEvent.ACTION_UP, points[points.length - 1]);
        MineSession.waitFor(() -> true);
    }

    private static void touch(View lock, int action, int point) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 50 + 100 * ((point - 1) % 3), 50 + 100 * ((point - 1) / 3), 0);
        lock.dispatchTouchEvent(event);
        event.recycle();
    }
}
