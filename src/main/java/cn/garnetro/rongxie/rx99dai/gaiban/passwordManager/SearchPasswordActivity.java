/*
 * Searches saved passwords by the text in etSousuo and shows the matches with the same item layout
 * that the list screen uses. A search runs when the keyboard's next or search action fires, or
 * when bus event 21000 arrives. Each run clears results and observes the view model's
 * searchPasswords LiveData into showResults. Deleting first looks up the entry's
 * PasswordTypeEntity through getPasswordType, then removes and deletes the entry, lowers the type
 * count and saves it as the list screen does, and posts 21002. The clear icon empties the text
 * field, and tvAddMore closes the screen.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.passwordManager;

import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.databinding.ActSearchAccountBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.dao.PasswordEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.dao.PasswordTypeEntity;
import cn.garnetro.library.mvvmbase.utils.ui.EdittextUtils;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.DatabaseViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.UserInfoViewModel;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchPasswordActivity extends BaseBindingActivity<ActSearchAccountBinding> {
    private DatabaseViewModel databaseViewModel;
    private CommonAdapter<PasswordEntity> adapter;
    /**
     * Backing list shared with the adapter; it is cleared before each search because showResults
     * only appends.
     */
    private ArrayList<PasswordEntity> results=new ArrayList<>();
    private UserInfoViewModel userInfoViewModel;

    @Override
    protected void initData() {
        binding.etSousuo.setHint("搜索标题");

        userInfoViewModel=ViewModelProviders.of(this).get(UserInfoViewModel.class);
        databaseViewModel = ViewModelProviders.of(this).get(DatabaseViewModel.class);
        // Combines the EdittextUtils filter with a cap of 100 characters on the query.
        binding.etSousuo.setFilters(new InputFilter[]{
                EdittextUtils.getInputFilter(),
                new InputFilter.LengthFilter(100)
        });
        // onQueryChanged only shows the clear icon when the text is non-empty; it does not hide
        // the icon.
        RxViewUtils.textChanges(binding.etSousuo, 1, this::onQueryChanged);

        adapter = new CommonAdapter<PasswordEntity>(context,R.layout.layout_item_password_list,results) {
            @Override
            protected void convert(ViewHolder holder, final PasswordEntity passwordEntity, int position) {
                holder.setText(R.id.tv_title, passwordEntity.getTitle());
                holder.setText(R.id.tv_account, passwordEntity.getAccount());
                holder.setText(R.id.tv_password, passwordEntity.getPassword());
                holder.setText(R.id.tv_note, passwordEntity.getNote());

                RxViewUtils.setOnClick(holder.getView(R.id.ll_rootview), view -> openPasswordDetail(passwordEntity,view));
                RxViewUtils.setOnClick(holder.getView(R.id.btn_del), view -> requestDelete(passwordEntity,view));
            }
            private void openPasswordDetail(PasswordEntity passwordEntity, View view) {
                new IntentUtils.Builder(context).setClass(WritePasswordActivity.class)
                        .putParcelable("PasswordEntity",passwordEntity).build().start(true);
            }
            // The type count can only be changed once its entity is known, so the delete waits for
            // the getPasswordType LiveData and runs in its observer.
            private void requestDelete(final PasswordEntity passwordEntity, View view) {
                databaseViewModel.getPasswordType(passwordEntity.getPasswordType())
                        .observe(SearchPasswordActivity.this,entity->deletePasswordWithType(passwordEntity,entity));
            }
            private void deletePasswordWithType(final PasswordEntity passwordEntity, PasswordTypeEntity passwordTypeEntity) {
                // Same steps as the list screen's delete: remove and notify locally, delete
                // through the view model, then lower the count with a clamp at zero (1 becomes 0,
                // 0 stays 0).
                results.remove(passwordEntity);
                adapter.notifyDataSetChanged();
                databaseViewModel.deletePassword(passwordEntity);
                passwordTypeEntity.setNum(
                        passwordTypeEntity.getNum()>0?passwordTypeEntity.getNum()-1:0
                );
                // Matches the type row by the session id in the phone column and the type name, as
                // PasswordListActivity does.
                passwordTypeEntity.saveOrUpdate(
                        "phone = ? and name = ?",
                        userInfoViewModel.getSessionId(), passwordTypeEntity.getName()
                );

                RxBus.getDefault().post(0, 21002);

                ToastUtils.show("删除成功");
            }
        };
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(adapter);
        binding.etSousuo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    // The next and search actions fall into the same branch; any other action is
                    // ignored.
                    case EditorInfo.IME_ACTION_NEXT:
                    case EditorInfo.IME_ACTION_SEARCH:
                        // Must run before the new query, because showResults adds to whatever
                        // results already holds.
                        results.clear();
                        databaseViewModel.searchPasswords(binding.etSousuo.getText().toString())
                                .observe(SearchPasswordActivity.this,SearchPasswordActivity.this::showResults);
                        break;
                }
                // Returning false leaves the event unconsumed, so the default editor-action
                // handling still runs.
                return false;
            }
        });

        subscribeBus();
    }

    private void onQueryChanged(String content) {
        if (!content.isEmpty())
            binding.ivClear.setVisibility(View.VISIBLE);
    }

    /**
     * Notifies before switching visibility; an empty result hides the recycler and shows tvZanwu.
     */
    private void showResults(List list) {
        results.addAll(list);
        adapter.notifyDataSetChanged();
        if (results.size()>0) {
            binding.recycler.setVisibility(View.VISIBLE);
            binding.tvZanwu.setVisibility(View.GONE);
        } else {
            binding.recycler.setVisibility(View.GONE);
            binding.tvZanwu.setVisibility(View.VISIBLE);
        }
    }

    private void subscribeBus() {
        addSubscription(RxBus.getDefault().toObservable(0, Integer.class).subscribe(this::handleBusEvent));
    }

    private void handleBusEvent(Integer event) {
        // Only 21000 triggers a new search with the current text; 21001, 21002 and any other code
        // fall to default and change nothing.
        switch (event) {
            case 21000:
                results.clear();
                databaseViewModel.searchPasswords(binding.etSousuo.getText().toString())
                        .observe(SearchPasswordActivity.this,SearchPasswordActivity.this::showResults);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initListener() {
        RxViewUtils.setOnClick(binding.ivClear, this::onClearClicked);
        // tvAddMore closes the screen in the same way a back button would.
        RxViewUtils.setOnClick(binding.tvAddMore, this::onBackClicked);
    }

    private void onBackClicked(View view) {
        closeActivity();
    }

    private void onClearClicked(View view) {
        binding.etSousuo.setText("");
    }

    @Override
    protected void releaseResources() {

    }

    @Override
    protected void initParams() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_search_account;
    }
}
