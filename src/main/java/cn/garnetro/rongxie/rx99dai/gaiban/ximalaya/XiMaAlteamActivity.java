/*
 * Hosts the 我听 screen, reachable through the router path in @Route. It holds a two-tab pager of
 * XiMaAlteamFragment instances and four shortcut rows that open the download, purchased, history
 * and likes screens. initView builds the fragments and binds them to the tab layout, initData sets
 * the bold title, and initListener wires the back icon and the shortcuts.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.ximalaya;

import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityAlteamBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.utils.ui.StatusBarUtils;
import cn.garnetro.rongxie.rx99dai.gaiban.ximalaya.fragment.XiMaAlteamFlag;
import cn.garnetro.rongxie.rx99dai.gaiban.ximalaya.fragment.XiMaAlteamFragment;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/Listening/pager_listening_home")
public class XiMaAlteamActivity extends BaseBindingActivity<ActivityAlteamBinding> {

    /**
     * Filled in initView and paired with tabTitles by index: index 0 is the SUBSCRIBE fragment
     * under 订阅, and index 1 is the A_KEY_TO fragment under 一键听.
     */
    private List<Fragment> fragments =new ArrayList<>();
    private String[] tabTitles = {"订阅","一键听"};

    private void onBackClick(View v) {
        closeActivity();
    }

    /**
     * Each open handler starts its screen through IntentUtils with no extras and ignores the
     * clicked view.
     */
    private void openDownloadAlbums(View v) {
        new IntentUtils.Builder(context)
                .setClass(XiMaAlteamDownloadAlbumsActivity.class)
                .build()
                .startActivity(true);
    }

    private void openPurchased(View v) {
        new IntentUtils.Builder(context)
                .setClass(XiMaPurchasedActivity.class)
                .build()
                .startActivity(true);
    }

    private void openPlayHistory(View v) {
        new IntentUtils.Builder(context)
                .setClass(XiMaPlayHistoryListActivity.class)
                .build()
                .startActivity(true);
    }

    private void openLikes(View v) {
        new IntentUtils.Builder(context)
                .setClass(XiMaAlteamLikesActivity.class)
                .build()
                .startActivity(true);
    }

    @Override
    protected void initStatusBar(){
        // On API 23 and up the bar is white with alpha 1 in light mode; older devices get a
        // translucent bar at alpha 68. ContextCompat.getColor works on any API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(XiMaAlteamActivity.this, ContextCompat.getColor(this, R.color.colorWhite), 1);
            StatusBarUtils.setLightMode(XiMaAlteamActivity.this);
        }else {
            StatusBarUtil.setTranslucent(XiMaAlteamActivity.this, 68);
        }
    }

    @Override
    protected void initData() {
        binding.uiTitle.titleText.setText("我听");
        binding.uiTitle.titleText.getPaint().setFakeBoldText(true);
        initTitleBar();
    }

    @Override
    protected void initListener() {
        RxViewUtils.setOnClick(binding.uiTitle.backIcon,this::onBackClick);
        // The shortcut rows use plain listeners, unlike the back icon, which goes through
        // RxViewUtils.
        binding.llXiaZai.setOnClickListener(this::openDownloadAlbums);
        binding.llYiGou.setOnClickListener(this::openPurchased);
        binding.llLiShi.setOnClickListener(this::openPlayHistory);
        binding.llLike.setOnClickListener(this::openLikes);
    }

    @Override
    protected void initView() {
        Fragment subscribe = XiMaAlteamFragment.newInstance(XiMaAlteamFlag.SUBSCRIBE);
        Fragment aKey = XiMaAlteamFragment.newInstance(XiMaAlteamFlag.A_KEY_TO);

        fragments.add(subscribe);
        fragments.add(aKey);
        // The cast holds because fragments is created as an ArrayList. Tab titles and fragments
        // are matched by position, so both lists must keep the same order.
        binding.slidingTabLayout.setViewPager(binding.viewPager, tabTitles,this, (ArrayList<Fragment>) fragments);
    }

    private void initTitleBar() {
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_alteam;
    }

    @Override
    protected void loadData() {

    }

}
