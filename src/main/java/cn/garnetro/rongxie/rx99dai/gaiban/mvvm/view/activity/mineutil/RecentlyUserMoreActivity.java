/*
 * Shows the recently used utility items in a list ordered by last click time, newest first.
 * loadData subscribes to the item list held by DatabaseViewModel, and each list it emits goes to
 * showRecentList. That method sorts the list and builds a fresh layout manager and adapter for the
 * recycler. initView sets up the white title bar with its back button, and initStatusBar picks the
 * status bar style by API level.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.mineutil;

import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityRecentUseBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.gaiban.UtilItemEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.utils.ui.StatusBarUtils;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.util.RecentlyUseMoreAdapter;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.DatabaseViewModel;

import com.jaeger.library.StatusBarUtil;

import java.util.Collections;
import java.util.List;

/*
 * 最近使用更多页
 * */
public class RecentlyUserMoreActivity extends BaseBindingActivity<ActivityRecentUseBinding> {
    @Override
    protected void initView() {
        binding.titleBar.titleText.setText("最近使用");
        binding.titleBar.titleText.setTextColor(ContextCompat.getColor(context, R.color.colorText34));
        binding.titleBar.titleLayout
                .setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite));
        binding.titleBar.bottomLine.setVisibility(View.VISIBLE);
        binding.titleBar.backIcon.setOnClickListener(this::onBackClick);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {
        // The view model is scoped to this activity, and the observer is tied to its lifecycle, so
        // updates stop once the activity is destroyed.
        final DatabaseViewModel databaseViewModel = ViewModelProviders.of(this).get(DatabaseViewModel.class);
        databaseViewModel.getUtilItems().observe(this, this::showRecentList);
    }

    /**
     * <p>显示最近使用列表</p>
     * @param utilItemEntities 最近使用列表数据源
     */
    private void showRecentList(List<UtilItemEntity> utilItemEntities) {
        // Sorts in place, most recent click first; the list from the LiveData is reordered, not
        // copied. Click times are compared as longs, so large gaps keep their order.
        Collections.sort(utilItemEntities, (o1, o2) -> Long.compare(o2.getClickTime(), o1.getClickTime()));
        // A new layout manager and adapter are made on every emission, so each update replaces the
        // whole list rather than changing the existing adapter.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        binding.recycler.setLayoutManager(linearLayoutManager);
        final RecentlyUseMoreAdapter adapter = new RecentlyUseMoreAdapter(context, R.layout.item_util_recent_use, utilItemEntities);
        binding.recycler.setAdapter(adapter);
    }

    @Override
    protected void releaseResources() {}

    private void onBackClick(View view) { closeActivity(); }

    @Override
    protected int getLayoutId() { return R.layout.activity_recent_use; }

    @Override
    protected void initStatusBar() {
        // From API 23 the bar is white with dark icons in light mode. Older versions fall back to
        // a translucent bar with alpha 68.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, resources.getColor(R.color.colorWhite),0);
            StatusBarUtils.setLightMode(this);
        } else {
            StatusBarUtil.setTranslucent(this, 68);
        }
    }
}
