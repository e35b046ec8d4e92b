/*
 * Hosts two tabs in one container: a recent list at index 0 and a classification list at index 1.
 * initParams builds both fragments but adds only the first. onClick later shows the chosen
 * fragment, adding it on first use, and hides the other, with currentIndex recording which one is
 * visible. The title-bar add text opens a name dialog, whose input goes to
 * BjTypeViewModel.queryByName together with the user id from UserInfoViewModel, and success is
 * announced on RxBus.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.view.act;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActMsgManagerBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingFragment;
import cn.garnetro.rongxie.rx99dai.mvvm.view.frag.xin.ClassificationFragment;
import cn.garnetro.rongxie.rx99dai.mvvm.view.frag.xin.LatelyFragment;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.BjTypeViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.UserInfoViewModel;
import cn.garnetro.rongxie.rx99dai.net.RetrofitNetListener;
import cn.garnetro.rongxie.rx99dai.utils.uirelated.MdDialogUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.OnViewClick;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import java.util.ArrayList;
import java.util.List;

public class MsgManagerActivity extends BaseBindingActivity<ActMsgManagerBinding> implements OnViewClick {

    /**
     * Index into fragments of the fragment currently shown; onClick compares against it to skip
     * re-showing the same tab and uses it to hide the old one.
     */
    private int currentIndex = 0;
    private FragmentManager fragmentManager;
    /**
     * Order matters: position 0 must be LatelyFragment and position 1 ClassificationFragment,
     * since onClick picks fragments by these indices.
     */
    private List<BaseBindingFragment> fragments = new ArrayList<>();
    private BjTypeViewModel bjTypeViewModel;
    private UserInfoViewModel userInfoViewModel;

    @Override
    protected void initView() {
        bjTypeViewModel = ViewModelProviders.of(this).get(BjTypeViewModel.class);
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);

        binding.titleBar.titlebarTitleText.setText("最近");
    }

    @Override
    protected void initListener() {
        RxViewUtils.setOnClick(binding.linearLately, this);
        RxViewUtils.setOnClick(binding.linearClassification, this);

        RxViewUtils.setOnClick(binding.titleBar.addMoreText, () -> {
            showAddCategoryDialog();
        });
        RxViewUtils.setOnClick(binding.ivAdd, () -> {
            // 不做处理
        });

    }

    @Override
    protected void initParams() {
        initFragments();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_msg_manager;
    }

//    默认加载LatelyFragment
    private void initFragments() {
        fragmentManager = this.getSupportFragmentManager();

        LatelyFragment lf = new LatelyFragment();
        ClassificationFragment cf = new ClassificationFragment();
        fragments.add(lf);
        fragments.add(cf);

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Only the first tab is added here, tagged "0"; the second is added lazily in onClick with
        // tag "1". commitAllowingStateLoss lets the commit go through even after the activity
        // state has been saved.
        transaction.add(binding.fragmentContainer.getId(), lf, "" + 0).commitAllowingStateLoss();
        currentIndex = 0;

        // Marks the first tab as selected to match the fragment just added and the "最近" title set
        // in initView.
        binding.linearLately.setSelected(true);
    }

//    添加分类弹窗
    private void showAddCategoryDialog() {
        MdDialogUtils.showNewFileDialog(context, "请输入分类名字", (view) -> {
            addCategory(view);
        });
    }

//    添加分类
    private void addCategory(View view) {
        // The dialog callback hands back its input view, which is cast to EditText; its text is
        // sent as the category name.
        EditText editText = (EditText) view;
        String classBj = editText.getText().toString();

        // Only success is acted on: it posts the value 305 with code 0 on RxBus, while start,
        // error and complete do nothing.
        bjTypeViewModel.queryByName(classBj, userInfoViewModel.getUserId(), new RetrofitNetListener() {
            @Override
            public void success(Object response) {
                RxBus.getDefault().post(0, 305);
            }

            @Override
            public void start() {

            }

            @Override
            public void error(Throwable throwable) {

            }

            @Override
            public void complete() {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Stays 0 for the recent tab; only the classification branch changes it to 1.
        int position = 0;

        // Both tabs are cleared first, so that exactly one is selected after the switch.
        binding.linearLately.setSelected(false);
        binding.linearClassification.setSelected(false);

        switch (v.getId()) {
            case R.id.linear_lately:
                binding.titleBar.titlebarTitleText.setText("最近");
                binding.titleBar.addMoreText.setVisibility(View.GONE);
                binding.linearLately.setSelected(true);
                break;
            case R.id.linear_classification:
                binding.titleBar.titlebarTitleText.setText("文件夹");
                binding.titleBar.addMoreText.setText("+新建分类");
                binding.titleBar.addMoreText.setVisibility(View.VISIBLE);

                binding.linearClassification.setSelected(true);
//                position中存储新的下标
                position = 1;
                break;
        }
        // Clicking the tab already shown only refreshes the title and the selection; no
        // transaction is made.
        if (position == currentIndex) {
            return;
        }
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        Fragment to = fragments.get(position);
        // A fragment, once added, is never removed, only hidden, so its view and state are kept
        // when switching back.
        if (to.isAdded()) {
            fragmentTransaction.show(to);
        } else {
            fragmentTransaction.add(binding.fragmentContainer.getId(), to, "" + position);
            fragmentTransaction.show(to);
        }
        // Set transition animation
        fragmentTransaction.setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
//        注意此时的currentIndex表示的仍然是原先的下标，之后置换
        fragmentTransaction.hide(fragments.get(currentIndex)).commitAllowingStateLoss();
        // Example: from recent (0), clicking classification sets position 1, adds and shows
        // ClassificationFragment, hides fragments.get(0), then currentIndex becomes 1.
        currentIndex = position;
    }
}
