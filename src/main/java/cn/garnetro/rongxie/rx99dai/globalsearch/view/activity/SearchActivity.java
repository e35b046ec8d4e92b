/*
 * Hosts the global search screen: an InitialFragment fills the frame at start, and the first query
 * typed or entered swaps in a SearchFragment built by the view model for type 全部. After that the
 * fragment is kept, and each new query is posted on RxBus under code 10221 instead of building a
 * new one. searchFragment is the shared switch between those two paths, and both the text watcher
 * and onKey check it.
 */
package cn.garnetro.rongxie.rx99dai.globalsearch.view.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.GlobalSearchActivitySearchBinding;
import cn.garnetro.rongxie.rx99dai.globalsearch.view.fragment.InitialFragment;
import cn.garnetro.rongxie.rx99dai.globalsearch.view.fragment.SearchFragment;
import cn.garnetro.rongxie.rx99dai.globalsearch.viewModel.SearchViewModel;

public class SearchActivity extends BaseActivity<GlobalSearchActivitySearchBinding, SearchViewModel> implements View.OnKeyListener {

    private SearchFragment searchFragment;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.global_search_activity_search;
    }

    @Override
    public int initVariableId() {
        return 8;
    }

    @Override
    public void initData() {
        super.initData();

        // Enter presses go to onKey, which makes the same create-or-post choice as the text
        // watcher but trims the text first.
        binding.etSousuo.setOnKeyListener(this);

        //监听内容变化 不按搜索键也进行搜索
        binding.etSousuo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();
                if (!s.isEmpty()){
                    binding.ivClear.setVisibility(View.VISIBLE);
                }else {
                    binding.ivClear.setVisibility(View.GONE);
                }
                // Any edit reaches this point, including one that empties the box, so clearing
                // sends an empty query. For example, typing a and then deleting it first creates
                // the fragment for a, then posts an empty string.
                if (searchFragment != null){
                    RxBus.getDefault().post(0,new RxBusBaseMessage(10221,s));
                }else {
                    searchFragment = viewModel.createFragment(s,"全部");
                    getSupportFragmentManager().beginTransaction().replace(binding.frameLayout.getId(),
                            searchFragment).commitAllowingStateLoss();
                }
            }
        });

        // Added once here; the first query's replace() removes it, and later queries never bring
        // it back.
        InitialFragment initialFragment = new InitialFragment();
        getSupportFragmentManager().beginTransaction().add(binding.frameLayout.getId(),initialFragment).
                commitAllowingStateLoss();

        binding.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.etSousuo.setText("");
            }
        });

    }


    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Matching only ACTION_UP makes one Enter press search once instead of on both key down
        // and key up.
        if ((i == KeyEvent.KEYCODE_ENTER) && (keyEvent.getAction() == KeyEvent.ACTION_UP)){
            String s = binding.etSousuo.getText().toString().trim();
            if (searchFragment != null){
                RxBus.getDefault().post(0,new RxBusBaseMessage(10221,s));
            }else {
                searchFragment = viewModel.createFragment(s,"全部");
                getSupportFragmentManager().beginTransaction().replace(binding.frameLayout.getId(),
                        searchFragment).commitAllowingStateLoss();
            }
        }
        // Returning false leaves the key unconsumed, so the field still handles Enter itself.
        return false;
    }
}
