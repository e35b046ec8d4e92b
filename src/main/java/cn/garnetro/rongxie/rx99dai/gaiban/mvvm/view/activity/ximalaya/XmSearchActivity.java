/*
 * Runs a search screen that swaps three fragments in one container: hot words (index 0) while the
 * input is empty, suggested words (1) while typing, and results (2) once a search runs. Text
 * changes move between 0 and 1. The Enter key posts RxBus event 609, and this activity listens for
 * that same event, so a search goes back through onSearchEvent. There it shows the results and
 * writes the word into the input. Fragments are shown and hidden, not replaced, so each keeps its
 * state, and currentIndex records the visible one. The flags skipFirstChange and fromHistoryClick
 * mute chosen text callbacks.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.ximalaya;

import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityXmSearchBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingFragment;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.XmDataManager;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.fragment.ximalaya.search.XmHotWordsFragment;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.fragment.ximalaya.search.XmSearchListFragment;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.fragment.ximalaya.search.XmThinkWordsFragment;
import cn.garnetro.rongxie.rx99dai.utils.sysrelated.CustomUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * desc:搜索页面
 */
public class XmSearchActivity extends BaseBindingActivity<ActivityXmSearchBinding> implements View.OnKeyListener {

    private FragmentManager fragmentManager;

    private XmHotWordsFragment hotWordsFragment;
    private XmSearchListFragment searchListFragment;

    /**
     * The list positions are the indices used by switchFragment and currentIndex, and also the
     * tags the fragments get when added.
     */
    private List<BaseBindingFragment> fragments = new ArrayList<>();
    private int currentIndex = 0;
    private XmThinkWordsFragment thinkWordsFragment;
    /**
     * Drops the very first text callback, so hot words stay up until a later change arrives.
     */
    private boolean skipFirstChange = true;
    /**
     * Only the first search from onSearchEvent waits 500 ms; later searches run at once.
     */
    private boolean delaySearch = true;//是否是搜索的第一次

    /**
     * 这个boolean变量用以区分运行时的状态
     * true表示当前点击了搜索历史，导致本次需要屏蔽onTextChanged调用
     * false则表示正常运行
     */
    private boolean fromHistoryClick = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xm_search; // activity容器
    }

    @Override
    protected void initView() {
        //添加取消按钮的监听
        binding.cancelText.setOnClickListener(this::onBackClick);

        // The hint doubles as the default query: pressing Enter with empty input searches for it.
        String searchKey = getIntent().getStringExtra("xm_search_key");
        binding.searchInput.setHint(searchKey);
        binding.searchInput.setOnKeyListener(this);
        binding.searchInput.requestFocus();
        //搜索框输入监听
        RxViewUtils.textChanges(binding.searchInput, 0, this::onTextChanged);

        //初始化Fragments
        initFragments();

        //注册搜索点击事件
        registerSearchBus();
    }

    @Override
    protected void initListener() {
        binding.searchClearIcon.setOnClickListener(this::clearInput);
    }

    @Override
    protected void initData() {
    }

    /**
     * 清空输入
     */
    private void clearInput(View v) {
        binding.searchInput.setText("");
    }

    @Override
    protected void releaseResources() {
    }

    /**
     * 初始化所有Fragments
     */
    private void initFragments() {
        // Only hot words is added here; the other two are added the first time switchFragment
        // reaches them.
        fragmentManager = getSupportFragmentManager();

        hotWordsFragment = new XmHotWordsFragment();
        thinkWordsFragment = new XmThinkWordsFragment();
        searchListFragment = new XmSearchListFragment();

        fragments.add(hotWordsFragment);
        fragments.add(thinkWordsFragment);
        fragments.add(searchListFragment);

        fragmentManager
                .beginTransaction()
                .add(binding.contentLayout.getId(), hotWordsFragment, "0")
                .commitAllowingStateLoss();
    }

    /**
     * 当用户输入信息时改变回调
     */
    private void onTextChanged(String chars) {
        // The flag is cleared here, so it affects only one callback.
        if (skipFirstChange) {
            skipFirstChange = false;
            return;
        }

        if (chars.isEmpty()) {
            binding.searchClearIcon.setVisibility(View.GONE);
        } else {
            binding.searchClearIcon.setVisibility(View.VISIBLE);
        }

        // Clearing the input while results are showing also returns to hot words.
        if (chars.isEmpty()) {
            //输入框为空，则显示历史搜索

            if (currentIndex != 0) {
                switchFragment(0);
            }
        } else {
            //输入框不为空，显示搜索推荐

            if (currentIndex != 1) {
                //如果是由于点击历史记录导致的本次onTextChanged调用，则屏蔽ThinkWordsFragment的显示
                if (fromHistoryClick) {
                    // Example: after a history click, currentIndex is 2 and setText delivers
                    // non-empty text. Because 2 is not 1, the flag is consumed and the method
                    // returns, so the results stay visible and updateWords is skipped.
                    fromHistoryClick = false;//重置，下次保持运行
                    return;
                }
                switchFragment(1);
            }
            //更新thinkWordsFragment占位文本
            if (thinkWordsFragment != null) {
                // Runs on every non-empty change once index 1 is showing, so the suggestions
                // follow each keystroke.
                thinkWordsFragment.updateWords(chars);
            }
        }
    }

    /**
     * The second argument only takes the value emitted by the delay. The isAdded check skips the
     * search if the committed add transaction has not yet attached the fragment.
     */
    private void searchDelayed(final String searchkey, Object obj) {
        if (searchListFragment.isAdded()) {
            searchListFragment.search(searchkey);
        }
    }

    /**
     * 切换Fragment
     */
    private void switchFragment(int toIndex) {
        BaseBindingFragment newFragment = fragments.get(toIndex);
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // A fragment not yet in the container is added under its index tag, then shown.
        if (newFragment.isAdded()) {
            transaction.show(newFragment);
        } else {
            transaction.add(binding.contentLayout.getId(), newFragment, toIndex + "");
            transaction.show(newFragment);
        }
        transaction.setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // Callers first check currentIndex, because passing the current index would show and hide
        // the same fragment in one transaction.
        transaction.hide(fragments.get(currentIndex));
        transaction.commitAllowingStateLoss();
        // currentIndex changes at once, even though the committed transaction runs later.
        currentIndex = toIndex;
    }


    /**
     * 注册Search事件
     */
    private void registerSearchBus() {

        // Receives every event 609, including those posted by onKey in this activity.
        Subscription subscription = RxBus.getDefault().toObservable(609, RxBusBaseMessage.class)
                .subscribe(this::onSearchEvent);

        addSubscription(subscription);
    }

    private void onSearchEvent(RxBusBaseMessage message) {
        // Only message code 2 is handled, and its object is cast to String.
        if (message.getCode() == 2) {

            //选择历史搜索
            String content = (String) message.getObject();
            if (searchListFragment != null) {

                if (currentIndex != 2) {
                    switchFragment(2);
                }
                // The first search waits 500 ms after the switch; a later search calls the
                // fragment directly only if it is already added.
                if (delaySearch) {
                    delaySearch = false;
                    //首次搜索延时500ms
                    Observable.just(null).delay(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(t -> searchDelayed(content, t));
                } else {
                    if (searchListFragment.isAdded()) {
                        searchListFragment.search(content);
                    }
                }

                // Set just before setText so the text callback that setText causes does not switch
                // to suggestions.
                fromHistoryClick = true;
                binding.searchInput.setText(content);
                binding.searchInput.setSelection(content.length());
            }
            //关闭键盘
            CustomUtils.hideSoftInput(binding.searchInput);
        }
    }

    /**
     * 监听按键事件
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            // One key press sends both a down and an up event; handling only the up event keeps a
            // press from searching twice.
            if (event.getAction() == KeyEvent.ACTION_UP) {//一次按键会产生按下和抬起两个事件，只处理抬起

                //内容
                String searchKey = binding.searchInput.getText().toString().trim();

                if (searchKey.isEmpty()) {
                    //搜索框为空时，搜索热词
                    searchKey = binding.searchInput.getHint().toString();
                }

                // Posting event 609 loops back to onSearchEvent here, which switches to results
                // and runs the search.
                RxBus.getDefault().post(609, new RxBusBaseMessage(2, searchKey));

                // The hint word is saved to history too when the input was empty.
                XmDataManager.INSTANCE.saveHistorySearchWord(searchKey);

                //关闭键盘
                CustomUtils.hideSoftInput(binding.searchInput);
            }
        }
        // Returns false so the EditText still gets the Enter key for its own default handling.
        return false;
    }

    private void onBackClick(View v) {
        closeActivity();
    }
}
