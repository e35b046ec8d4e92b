package cn.garnetro.rongxie.rx99dai.gaiban.tools;

import static cn.garnetro.rongxie.rx99dai.gaiban.tools.ToolsFromStart.binding;
import static cn.garnetro.rongxie.rx99dai.gaiban.tools.ToolsFromStart.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import cn.garnetro.module.module_integral.MineSession;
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

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The password vault from the home grid: add, edit, search and delete an entry; a set gesture is asked for first. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RxApplication.class)
public class PasswordVaultTest {
    @Rule
    public final ToolsFromStart start = new ToolsFromStart();

    @Test
    public void addEditSearchAndDeleteAnEntry() throws Exception {
        PasswordActivity vault = start.open("3025", PasswordActivity.class);
        ActivityPasswordBinding types = binding(vault);
        click(MineSession.listItem(types.recycler, "网站"));
        PasswordListActivity sites = start.follow(PasswordListActivity.class);
        ActPasswordListBinding list = binding(sites);
        click(list.btnAdd);
        WritePasswordActivity write = start.follow(WritePasswordActivity.class);
        ActWritePasswordBinding form = binding(write);
        form.titleEdit.setText("邮箱登录");
        form.accountEdit.setText("xiaoming");
        click(form.buttonSave);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        form.passwordEdit.setText("secret1");
        click(form.buttonSave);
        PasswordEntity kept = LitePal.findFirst(PasswordEntity.class);
        assertEquals("网站", kept.getPasswordType());
        assertEquals("secret1", kept.getPassword());

        MineSession.waitFor(() -> MineSession.listItem(list.recycler, "邮箱登录") != null);
        click(MineSession.listItem(list.recycler, "邮箱登录"));
        ActWritePasswordBinding edit = binding(start.follow(WritePasswordActivity.class));
        edit.passwordEdit.setText("secret2");
        click(edit.buttonSave);
        assertEquals("secret2", LitePal.findFirst(PasswordEntity.class).getPassword());

        click(types.titleBar.moreIcon);
        MineSession.clickInDialog("搜索");
        ActSearchAccountBinding search = binding(start.follow(SearchPasswordActivity.class));
        search.etSousuo.setText("邮箱");
        search.etSousuo.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        MineSession.waitFor(() -> search.recycler.getVisibility() == View.VISIBLE);
        View found = MineSession.listItem(search.recycler, "邮箱登录");
        assertNotNull(found);

        click(found.findViewById(R.id.btn_del));
        MineSession.waitFor(() -> LitePal.findAll(PasswordEntity.class).isEmpty());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSetGestureIsAskedForFirst() {
        GesturePassword gesture = new GesturePassword();
        gesture.setPhoneNum(UserInfoModel.getInstance().getPhone());
        gesture.setPassword("14789");
        gesture.setIsOpen("1");
        GestureModel.getInstance().savePassword(gesture);
        start.open("3025", GestureLoginActivity.class);
    }
}
