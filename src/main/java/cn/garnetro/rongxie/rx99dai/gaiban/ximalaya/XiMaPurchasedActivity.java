/*
 * Lists the albums the user has bought. loadData asks XiMaViewModel for the bought albums as a
 * JSON string and drops any response marked "fail" after showing a toast. It parses the remaining
 * responses into Album objects with GsonUtil and renders them in onNext. Loading starts in
 * onStart, and both onCompleted and onError hide it and end the pull-to-refresh. The adapter is
 * created on the first non-empty result.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.ximalaya;

import android.os.Build;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.adapter.ximalaya.XiMaPurchasedAdapter;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityXiMaPurchasedBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.utils.ui.StatusBarUtils;
import cn.garnetro.rongxie.rx99dai.gaiban.ximalaya.viewmodel.XiMaViewModel;

import com.jaeger.library.StatusBarUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.ximalaya.ting.android.opensdk.model.album.Album;

import java.util.List;

import rx.Subscriber;

/**
 * @description: 已购列表
 */
public class XiMaPurchasedActivity extends BaseBindingActivity<ActivityXiMaPurchasedBinding> {
    /**
     * Set in initView; loadData depends on it.
     */
    private XiMaViewModel viewModel;
    private XiMaPurchasedAdapter purchasedAdapter;

    @Override
    protected void initStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, activity.getColor(R.color.colorWhite), 1);
            StatusBarUtils.setLightMode(this);
        } else {
            StatusBarUtil.setTranslucent(this, 68);
        }
    }

    @Override
    protected void initView() {
        viewModel = ViewModelProviders.of(this).get(XiMaViewModel.class);
        binding.titleBar.titleText.getPaint().setFakeBoldText(true);
        binding.titleBar.addMoreText.setTextColor(getResources().getColor(R.color.a0072ff));
    }

    @Override
    protected void initListener() {
        binding.titleBar.backIcon.setOnClickListener(this::onBackClick);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    //返回
    private void onBackClick(View view) {
        closeActivity();
    }

    //刷新
    private void onRefresh(RefreshLayout refreshLayout) {
        loadData();
    }

    private Boolean isResponseValid(String response) {
        // A response containing "fail" in quotes is treated as an error: a toast is shown, loading
        // is hidden and filter drops the response. onNext never sees it, but upstream completion
        // still reaches onCompleted.
        if (response.contains("\"fail\"")) {
            ToastUtils.show("网络错误");
            hideLoading();
            return false;
        }
        return true;
    }

    @Override
    protected void loadData() {
        binding.titleBar.titleText.setText("已购");
        viewModel.getBoughtAlbums("YOUR_DEVICE_ID")
                .filter(s -> this.isResponseValid(s))
                .map(s -> GsonUtil.fromJsonList(s, Album.class))
                .subscribe(new Subscriber<List<Album>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading("加载中");
                    }

                    @Override
                    public void onCompleted() {
                        hideLoading();
                        binding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        binding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onNext(List<Album> albums) {
                        // An empty list leaves the screen unchanged, including the count label.
                        // Three albums, for example, show 已购买专辑(3个).
                        if (!albums.isEmpty()) {
                            int size = albums.size();
                            binding.countTextView.setText("已购买专辑(" + size + "个)");
                            binding.countTextView.setVisibility(View.VISIBLE);
                            // Only the first non-empty list builds the layout manager and the
                            // adapter from that list. Later lists only call notifyDataSetChanged
                            // on the existing adapter.
                            if (purchasedAdapter == null) {
                                LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                                binding.recyclerView.setLayoutManager(manager);
                                purchasedAdapter = new XiMaPurchasedAdapter(context, R.layout.adapter_xmly_alteam_purchased_list, albums);
                                binding.recyclerView.setAdapter(purchasedAdapter);
                            } else {
                                purchasedAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    @Override
    protected void releaseResources() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xi_ma_purchased;
    }
}
