/*
 * Shows a five-column grid of bookkeeping categories for one entry and, when a category icon is
 * picked, saves the entry under that category. newInstance packs the type and the entry into
 * arguments, and onCreate reads them back. initData then gets the view model and starts
 * loadCategories. Each response refills the shared categories list, adds a final "设置" item, and
 * calls setupAdapter. setupAdapter builds the adapter once and only refreshes it on later calls. A
 * successful update closes the host activity and posts code 20000 on the bus.
 */
package cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.bookkeeping.model.entity.AccountEntity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.model.entity.AccountTypeEntity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.adapter.AccountTypeAdapter;
import cn.garnetro.rongxie.rx99dai.bookkeeping.viewmodel.BookKeepViewModel;
import cn.garnetro.rongxie.rx99dai.databinding.FragSelectCategoryBinding;
import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingFragment;

import com.orhanobut.logger.Logger;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class SelectCategoryFragment extends BaseBindingFragment<FragSelectCategoryBinding> {
    private AccountTypeAdapter accountTypeAdapter;
    private BookKeepViewModel bookKeepViewModel;
    private String type ;
    private AccountEntity accountEntity;
    /**
     * The adapter is built with this same list instance, so the list must be changed in place
     * rather than replaced, or the grid would keep showing the old items.
     */
    private List<AccountTypeEntity.ListBean> categories = new ArrayList<>();

    public static SelectCategoryFragment newInstance(String type, AccountEntity accountEntity) {

        SelectCategoryFragment fragment = new SelectCategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("AccountEntity", accountEntity);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void loadCategories(){
        // "支出" maps to "5" and any other type to "6", the same mapping updateAccount uses below.
        String accountType = "5";
        if (! type.equals("支出")){
            accountType = "6";
        }
        bookKeepViewModel.getAccountTypes(accountType)
                .compose(this.<AccountTypeEntity>bindToLifecycle())
                .subscribe(new Subscriber<AccountTypeEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.d("e : " + e.getMessage());
                    }

                    @Override
                    public void onNext(AccountTypeEntity rowsBean) {
                        // Clearing before addAll makes a repeated emission replace the grid
                        // contents instead of adding to them.
                        categories.clear();
                        categories.addAll(rowsBean.getList());
                        // This extra item has only a name and no id; appending it after the server
                        // list keeps it last in the grid.
                        AccountTypeEntity.ListBean listBean = new AccountTypeEntity.ListBean();
                        listBean.setName("设置");
                        categories.add(listBean);
                        setupAdapter();
                    }
                });
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null){
            type = getArguments().getString("type");
            accountEntity = getArguments().getParcelable("AccountEntity");
        }
    }

    private void setupAdapter() {
        // Only the first call sets up the layout manager and adapter; later calls just refresh,
        // which is enough because the adapter already holds categories.
        if (accountTypeAdapter == null){
            binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
            accountTypeAdapter = new AccountTypeAdapter(context, R.layout.item_accout_type, categories,type.equals("支出") ? "0" : "1");
            accountTypeAdapter.setOnIconScrollListener(new AccountTypeAdapter.OnIconScrollListener() {
                @Override
                public void onIconScroll(View view, AccountTypeEntity.ListBean listBean) {
                    // Every field of the original entry is sent back unchanged except the category
                    // id, which comes from the picked item.
                    bookKeepViewModel.updateAccount(accountEntity.getId(), type.equals("支出") ? "5" : "6",
                            accountEntity.getTime() , listBean.getId(), accountEntity.getMoney(), accountEntity.getNote(),accountEntity.getImgurl(),accountEntity.getAccount(),"1")
                            .compose(SelectCategoryFragment.this.<BaseBean>bindUntilEvent(FragmentEvent.DESTROY))
                            .subscribe(new Subscriber<BaseBean>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onNext(BaseBean baseBean) {
                                    // Only the result "suc" closes the screen; errors are silently
                                    // dropped, so the user stays on this page.
                                    if (baseBean.getResult().equals("suc")){
                                        getActivity().finish();
                                        // StatisticsFragment's bus subscriber reloads its charts
                                        // when it receives code 20000.
                                        RxBus.getDefault().post(0, 20000);
                                    }
                                }
                            });
                }
            });
            binding.recyclerView.setAdapter(accountTypeAdapter);
        }else {
            accountTypeAdapter.resetAndRefresh();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_select_category;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // The view model is scoped to this fragment, so it is created on the first call and reused
        // while the fragment lives.
        bookKeepViewModel = ViewModelProviders.of(this).get(BookKeepViewModel.class);
        loadCategories();
    }

    @Override
    protected void releaseResources() {

    }
}
