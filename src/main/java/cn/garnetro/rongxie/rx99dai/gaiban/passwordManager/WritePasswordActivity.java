/*
 * Lets a user add a new password record or edit an existing one, and copy its account or password
 * to the clipboard. initData reads the intent extras, fills the form and picks the mode: a
 * "PasswordEntity" extra means edit, and its absence means add. savePassword checks the required
 * fields, writes through the entity's own save or update calls, posts an RxBus event and closes
 * the screen. The clipboard manager and view model used by the click handlers are set up in
 * initData.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.passwordManager;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.InputFilter;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActWritePasswordBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.dao.PasswordEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.dao.PasswordTypeEntity;
import cn.garnetro.library.mvvmbase.utils.ui.EdittextUtils;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.UserInfoViewModel;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

public class WritePasswordActivity extends BaseBindingActivity<ActWritePasswordBinding> {

    /**
     * Category the new record is filed under. Its name becomes the record's type, and its count
     * goes up by one on each add.
     */
    private PasswordTypeEntity passwordTypeEntity;
    /**
     * Initial title text from the "title" extra; a missing extra is shown as empty text.
     */
    private String title = "";
    private UserInfoViewModel userInfoViewModel;
    private ClipboardManager clipboardManager;
    /**
     * Record being edited; null means the screen is adding a new one.
     */
    private PasswordEntity passwordEntity;

    /**
     * Checks title, account and password in that order and shows a prompt for the first one that
     * is blank after trimming, so "  " counts as empty; the note is optional. The saved values are
     * the raw, untrimmed text, so " abc " is stored with its spaces.
     */
    private void savePassword(View v) {
        if (binding.titleEdit.getText().toString().trim().isEmpty()) {
            ToastUtils.show("请输入标题");
        } else if (binding.accountEdit.getText().toString().trim().isEmpty()) {
            ToastUtils.show("请输入账号");
        } else if (binding.passwordEdit.getText().toString().trim().isEmpty()) {
            ToastUtils.show("请输入密码");
        } else if (passwordEntity == null) {
            // Add path: builds a fresh record from the form, tags it with the category name and
            // with the session id as phone, and inserts it. It reads passwordTypeEntity, so add
            // mode needs the "PasswordTypeEntity" extra.
            PasswordEntity passwordEntity = new PasswordEntity();
            passwordEntity.setPasswordType(passwordTypeEntity.getName());
            passwordEntity.setTitle(binding.titleEdit.getText().toString());
            passwordEntity.setAccount(binding.accountEdit.getText().toString());
            passwordEntity.setPassword(binding.passwordEdit.getText().toString());
            passwordEntity.setNote(binding.noteEdit.getText().toString());
            passwordEntity.setPhone(userInfoViewModel.getSessionId());
            passwordEntity.save();

            // Keeps the category's stored count in step with the insert: a count of 4 becomes 5.
            // It is written to the row matching this session id and category name, or inserted if
            // no row matches.
            passwordTypeEntity.setNum(passwordTypeEntity.getNum() + 1);
            passwordTypeEntity.saveOrUpdate("phone = ? and name = ?", userInfoViewModel.getSessionId(), passwordTypeEntity.getName());

            // The add path posts code 21001 and the edit path below posts 21000, so subscribers
            // can tell the two apart.
            RxBus.getDefault().post(0, 21001);
            closeActivity();
        } else {
            // Edit path: overwrites the editable fields on the passed-in record and updates its
            // row by id. The category and its count are left unchanged.
            passwordEntity.setTitle(binding.titleEdit.getText().toString());
            passwordEntity.setAccount(binding.accountEdit.getText().toString());
            passwordEntity.setPassword(binding.passwordEdit.getText().toString());
            passwordEntity.setNote(binding.noteEdit.getText().toString());
            passwordEntity.setPhone(userInfoViewModel.getSessionId());
            passwordEntity.update(passwordEntity.getId());
            closeActivity();
            RxBus.getDefault().post(0, 21000);
        }
    }

    private void onCancelClick(View v) {
        closeActivity();
    }

    /**
     * This emptiness check does not trim, so an account made only of spaces is still copied. The
     * clip is plain text labelled "text".
     */
    private void copyAccount(View v) {
        if (binding.accountEdit.getText().toString().isEmpty()) {
            ToastUtils.show("请先填写账号");
            return;
        }
        ClipData clip = ClipData.newPlainText("text", binding.accountEdit.getText().toString());
        clipboardManager.setPrimaryClip(clip);
        ToastUtils.show("复制成功");
    }

    /**
     * Same rule as copyAccount: only a truly empty password is refused.
     */
    private void copyPassword(View v) {
        if (binding.passwordEdit.getText().toString().isEmpty()) {
            ToastUtils.show("请先填写密码");
            return;
        }
        ClipData clip = ClipData.newPlainText("text", binding.passwordEdit.getText().toString());
        clipboardManager.setPrimaryClip(clip);
        ToastUtils.show("复制成功");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_write_password;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // The clipboard and view model are fetched here because savePassword and the copy handlers
        // use them.
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        userInfoViewModel = ViewModelProviders.of(WritePasswordActivity.this).get(UserInfoViewModel.class);
        passwordTypeEntity = getIntent().getParcelableExtra("PasswordTypeEntity");
        title = getIntent().getStringExtra("title");
        passwordEntity = getIntent().getParcelableExtra("PasswordEntity");
        // Each of the four inputs gets the same single filter from EdittextUtils. setFilters
        // replaces any filters set in the layout.
        binding.titleEdit.setFilters(new InputFilter[]{EdittextUtils.getInputFilter()});
        binding.accountEdit.setFilters(new InputFilter[]{EdittextUtils.getInputFilter()});
        binding.passwordEdit.setFilters(new InputFilter[]{EdittextUtils.getInputFilter()});
        binding.noteEdit.setFilters(new InputFilter[]{EdittextUtils.getInputFilter()});

        // In add mode the title bar shows the category name; the edit block below overrides it
        // with the record's stored type.
        if (null != passwordTypeEntity) {
            binding.titleBar.titleText.setText(passwordTypeEntity.getName());
        }
        binding.titleEdit.setText(title == null ? "" : title);

        // Edit mode: fills every field from the record, replacing the "title" extra, and relabels
        // the save button.
        if (passwordEntity != null) {
            binding.titleBar.titleText.setText(passwordEntity.getPasswordType());
            binding.titleEdit.setText(passwordEntity.getTitle());
            binding.noteEdit.setText(passwordEntity.getNote());
            binding.passwordEdit.setText(passwordEntity.getPassword());
            binding.accountEdit.setText(passwordEntity.getAccount());
            binding.buttonSave.setText("保存修改");
        }
    }

    @Override
    protected void initListener() {
        // Wires save, back, and taps on the account and password rows; tapping a row copies its
        // value rather than focusing it.
        RxViewUtils.setOnClick(binding.buttonSave, this::savePassword);
        RxViewUtils.setOnClick(binding.titleBar.backIcon, this::onCancelClick);
        RxViewUtils.setOnClick(binding.accountLayout, this::copyAccount);
        RxViewUtils.setOnClick(binding.passwordLayout, this::copyPassword);
    }

    @Override
    protected void loadData() {
    }
}
