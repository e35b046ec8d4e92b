/*
 * Lists the saved passwords of one password type and lets the user open, delete or add entries.
 * initData reads the type from the intent, binds an adapter to the passwords list and observes the
 * DatabaseViewModel query by type name. RxBus events on tag 0 reload that list. Deleting removes
 * the row locally and deletes it through the view model. It then lowers the type's count, never
 * below zero, saves the type keyed by session id and name, and posts 21002. Adding goes through
 * PasswordAuxiliaryActivity for the three preset type names and straight to WritePasswordActivity
 * for any other name.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.passwordManager;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.databinding.ActPasswordListBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.dao.PasswordEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.dao.PasswordTypeEntity;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.DatabaseViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.UserInfoViewModel;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import java.util.ArrayList;
import java.util.List;

public class PasswordListActivity extends BaseBindingActivity<ActPasswordListBinding> {

    private DatabaseViewModel databaseViewModel;
    private PasswordTypeEntity passwordType;
    /**
     * The adapter holds this same list object, so it is only ever changed in place and each change
     * must be followed by notifyDataSetChanged.
     */
    private ArrayList<PasswordEntity> passwords=new ArrayList<>();
    private CommonAdapter<PasswordEntity> adapter;
    private UserInfoViewModel userInfoViewModel;

    @Override
    protected void initData() {
        databaseViewModel= ViewModelProviders.of(this).get(DatabaseViewModel.class);
        userInfoViewModel=ViewModelProviders.of(this).get(UserInfoViewModel.class);
        passwordType= getIntent().getParcelableExtra("PasswordTypeEntity");

        binding.titleBar.titleText.setText(passwordType.getName());
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is created before the query runs, so onPasswordsLoaded can notify it when
        // the data arrives.
        adapter=new CommonAdapter<PasswordEntity>(context,R.layout.layout_item_password_list,passwords) {
            @Override
            protected void convert(ViewHolder holder, final PasswordEntity passwordEntity, int position) {
                holder.setText(R.id.tv_title, passwordEntity.getTitle());
                holder.setText(R.id.tv_account, passwordEntity.getAccount());
                holder.setText(R.id.tv_password, passwordEntity.getPassword());
                holder.setText(R.id.tv_note, passwordEntity.getNote());

                RxViewUtils.setOnClick(holder.getView(R.id.ll_rootview), view -> openPasswordDetail(passwordEntity,view));
                RxViewUtils.setOnClick(holder.getView(R.id.btn_del), view -> deletePassword(passwordEntity,view));
            }

            private void openPasswordDetail(PasswordEntity passwordEntity, View view) {
                new IntentUtils.Builder(context).setClass(WritePasswordActivity.class)
                        .putParcelable("PasswordEntity",passwordEntity).build().start(true);
            }

            private void deletePassword(final PasswordEntity passwordEntity, View view) {
                // remove(Object) drops the first element that equals the bound entity; the adapter
                // is notified right away so the row disappears before the database delete.
                passwords.remove(passwordEntity);
                adapter.notifyDataSetChanged();
                databaseViewModel.deletePassword(passwordEntity);
                // Clamps at zero: a count of 3 becomes 2, and a count of 0 stays 0.
                passwordType.setNum(
                        passwordType.getNum()>0?passwordType.getNum()-1:0
                );
                // The where clause picks the row whose phone column holds the current session id
                // and whose name is this type's name, so each user's counts are kept apart.
                passwordType.saveOrUpdate(
                        "phone = ? and name = ?",
                        userInfoViewModel.getSessionId(), passwordType.getName()
                );

                // Broadcasts 21002 on tag 0 so that other subscribers can learn that a password
                // was deleted.
                RxBus.getDefault().post(0, 21002);

                ToastUtils.show("删除成功");
            }
        };
        binding.recycler.setAdapter(adapter);
        // The first load goes to onPasswordsLoaded, which appends, while later bus-triggered loads
        // go to refreshPasswords, which replaces.
        databaseViewModel.getPasswordsByType(passwordType.getName()).observe(this,this::onPasswordsLoaded);

        subscribeBus();
    }

    private void subscribeBus() {
        addSubscription(RxBus.getDefault().toObservable(0, Integer.class).subscribe(this::handleBusEvent));
    }

    private void handleBusEvent(Integer event) {
        // 21001 adds one to the in-memory type count and then falls into the 21000 branch, so both
        // codes end in the same reload.
        switch (event) {
            case 21001:
                passwordType.setNum(passwordType.getNum()+1);
                // falls through to reload the list
            case 21000:
                databaseViewModel.getPasswordsByType(passwordType.getName()).observe(this,this::refreshPasswords);
            default:
                break;
        }
    }

    /**
     * Appends to the list without clearing it first. For example, 3 rows show the list and hide
     * tvZanwu; 0 rows do the reverse, and the adapter is not notified because nothing was added.
     */
    private void onPasswordsLoaded(List list) {
        passwords.addAll(list);
        if (passwords.size()>0) {
            binding.layoutList.setVisibility(View.VISIBLE);
            binding.tvZanwu.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        } else {
            binding.layoutList.setVisibility(View.GONE);
            binding.tvZanwu.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears the list before refilling it and notifies in both branches, so rows removed elsewhere
     * also vanish when the new result is empty.
     */
    private void refreshPasswords(List data) {
        passwords.clear();
        passwords.addAll(data);
        if (passwords.size()>0) {
            binding.layoutList.setVisibility(View.VISIBLE);
            binding.tvZanwu.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyDataSetChanged();
            binding.layoutList.setVisibility(View.GONE);
            binding.tvZanwu.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initListener() {
        RxViewUtils.setOnClick(binding.titleBar.backIcon, this::onBackClicked);
        RxViewUtils.setOnClick(binding.btnAdd, this::onAddClicked);
    }

    private void onAddClicked(View view) {
        // Uses the same three names that PasswordAuxiliaryActivity maps to preset lists; any other
        // type skips that picker.
        if (passwordType.getName().equals("邮箱")
                ||passwordType.getName().equals("社交")
                ||passwordType.getName().equals("电子钱包"))
            new IntentUtils.Builder(context).putParcelable("PasswordTypeEntity",passwordType).setClass(PasswordAuxiliaryActivity.class).build().start(true);
        else
            new IntentUtils.Builder(context).setClass(WritePasswordActivity.class).putParcelable("PasswordTypeEntity",passwordType).build().start(true);
    }

    private void onBackClicked(View view) {
        closeActivity();
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_password_list;
    }

    @Override
    protected void releaseResources() {

    }
}
