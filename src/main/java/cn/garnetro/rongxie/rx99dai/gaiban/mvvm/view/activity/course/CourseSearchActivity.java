/*
 * Runs the course search screen with two fragments in flContent: hot words (index 0), shown first,
 * and a result list (index 1), added on first use. Pressing Enter posts the key on RxBus channel
 * 3200 with code 2 and stores it through DatabaseViewModel. onSearchMessage receives that message,
 * switches to the result list and calls startSearch. Clearing the text switches back to hot words,
 * and switching relies on currentIndex naming the fragment shown.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.course;

import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActCourseSearchBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingFragment;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.fragment.course.CourseHotWordsFragment;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.fragment.course.CourseSearchListFragment;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.DatabaseViewModel;
import cn.garnetro.rongxie.rx99dai.utils.sysrelated.CustomUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * @description 课程搜索界面
 */
public class CourseSearchActivity extends BaseBindingActivity<ActCourseSearchBinding>
        implements View.OnKeyListener {
    private CourseHotWordsFragment hotWordsFragment;
    private CourseSearchListFragment searchListFragment;
    private FragmentManager fragmentManager;
    private List<BaseBindingFragment> fragments = new ArrayList<>();
    private int currentIndex = 0;
    private boolean ignoreFirstChange = true;
    private boolean pendingSearch = true;
    private boolean searchTriggered = false;
    private DatabaseViewModel viewModel;

    @Override
    protected void initView() {
        viewModel = ViewModelProviders.of(this).get(DatabaseViewModel.class);
        binding.tvCancel.setOnClickListener(this::onBackClick);
        // The key from the previous screen becomes the hint, which onKey falls back to when Enter
        // is pressed on empty input.
        String hint = getIntent().getStringExtra("course_search_key");//上个页面传递进来的key
        binding.etSearch.setHint(hint);
        binding.etSearch.setOnKeyListener(this);
        binding.etSearch.requestFocus();
        RxViewUtils.textChanges(binding.etSearch, 0, s -> onSearchTextChanged(s));
        initFragments();
        registerSearchBus();
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initListener() {
        binding.ivSearchClear.setOnClickListener(this::clearSearch);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_course_search;
    }

    /**
     * 初始化 Fragment
     */
    private void initFragments() {
        fragmentManager = getSupportFragmentManager();
        hotWordsFragment = new CourseHotWordsFragment();
        searchListFragment = new CourseSearchListFragment();
        fragments.add(hotWordsFragment);
        fragments.add(searchListFragment);
        // Only hot words are added here, tagged "0" to match switchFragment's tags; the result
        // list is added by the first switchFragment(1). commitAllowingStateLoss runs
        // asynchronously.
        fragmentManager.beginTransaction().add(binding.flContent.getId(), hotWordsFragment, "0").commitAllowingStateLoss();
    }

    private void clearSearch(View v) {
        binding.etSearch.setText("");
    }

    /**
     * {@link RxBus} 订阅 3200 通道
     */
    private void registerSearchBus() {
        addSubscription(
                RxBus.getDefault().toObservable(3200, RxBusBaseMessage.class).subscribe(rxBusBaseMessage -> {
                    onSearchMessage(rxBusBaseMessage);
                }));
    }

    /**
     * {@link RxBus} 订阅 3200 通道回调
     *
     * @param message 消息
     */
    private void onSearchMessage(RxBusBaseMessage message) {
        // Only code 2 carries a search key; other codes on channel 3200 are ignored.
        if (message.getCode() == 2) {
            String searchKey = (String) message.getObject();
            if (searchListFragment != null) {
                if (currentIndex != 1) {
                    switchFragment(1);
                }
                // pendingSearch starts true, so only the first search waits. Right after
                // switchFragment(1) adds the list, its commit has not run and isAdded() is still
                // false, which would skip startSearch.
                if (pendingSearch) {
                    pendingSearch = false;
                    Observable.just(null)
                            .delay(500, TimeUnit.MILLISECONDS)//只针对第一次查询延迟
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(v -> searchWithKey(searchKey, v));
                } else {
                    if (searchListFragment.isAdded()) {
                        searchListFragment.startSearch(searchKey);
                    }
                }
                // searchTriggered is set before setText, so the change that filling in the key
                // causes is marked as coming from a search. setSelection moves the cursor to the
                // end, index 4 for a four-character key.
                searchTriggered = true;
                binding.etSearch.setText(searchKey);
                binding.etSearch.setSelection(searchKey.length());
                CustomUtils.hideSoftInput(binding.etSearch);
            }
        }
    }

    private void onBackClick(View v) {
        closeActivity();
    }

    /**
     * 监听输入框文字改变
     *
     * @param keyWord 文字
     */
    private void onSearchTextChanged(String keyWord) {
        // The first value from the text-change stream is dropped. Empty text shows hot words and
        // hides the clear icon.
        if (ignoreFirstChange) {
            ignoreFirstChange = false;
        } else {
            if (keyWord.isEmpty()) {
                if (currentIndex != 0) {
                    switchFragment(0);
                }
                binding.ivSearchClear.setVisibility(View.GONE);
            } else {
                // A non-empty change while off the result list with searchTriggered set consumes
                // the flag and skips the clear icon.
                if (currentIndex != 1 && searchTriggered) {
                    searchTriggered = false;
                    return;
                }
                binding.ivSearchClear.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 开始搜索数据
     *
     * @param searchkey 触发搜索的 key
     * @param v         延迟发射的值，未使用
     */
    private void searchWithKey(final String searchkey, Object v) {
        // Runs on the main thread after the 500ms delay; if the fragment is still not added, this
        // search is dropped.
        if (searchListFragment.isAdded()) {
            searchListFragment.startSearch(searchkey);
        }
    }

    /**
     * 切换 {@link Fragment}
     *
     * @param index 要切换的 {@link Fragment} 集合的下标
     */
    private void switchFragment(int index) {
        // Both callers pass an index different from currentIndex; with the same index, the target
        // would be shown and hidden in one transaction. currentIndex changes only after the commit
        // is queued.
        Fragment targetFmt = fragments.get(index);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (targetFmt.isAdded()) {
            transaction.show(targetFmt);
        } else {
            transaction.add(binding.flContent.getId(), targetFmt, "" + index);
            transaction.show(targetFmt);
        }
        transaction.setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.hide(fragments.get(currentIndex));
        transaction.commitAllowingStateLoss();
        currentIndex = index;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Only ACTION_UP is acted on, so one press starts one search. Returning false leaves the
        // event to the EditText's normal handling.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                String key = binding.etSearch.getText().toString().trim();
                if (key.isEmpty()) key = binding.etSearch.getHint().toString();
                RxBus.getDefault().post(3200, new RxBusBaseMessage(2, key));
                viewModel.insertCourseSearch(key);
                CustomUtils.hideSoftInput(binding.etSearch);
            }
        }
        return false;
    }
}
