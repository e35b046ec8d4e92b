/*
 * Shows stored push messages in a list, with a loading spinner visible until DatabaseViewModel's
 * message LiveData first delivers a value. Each delivery hides the spinner and hands the list to
 * refreshList. refreshList switches between the recycler view and the empty text, then either
 * builds a new adapter or refreshes the existing one. Deleting a row removes it from the database
 * through the view model and from the shown list, posts (0, 23) on the default RxBus, and then
 * asks the view model to reload the messages.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.view.act;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.adapter.MsgNotifyAdapter;
import cn.garnetro.thirdlib.dao.GPushPayloadBean;
import cn.garnetro.rongxie.rx99dai.databinding.ActXiaoxiTongzhiBinding;
import cn.garnetro.rongxie.rx99dai.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.DatabaseViewModel;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import java.util.List;

public class MsgNotifyActivity extends BaseBindingActivity<ActXiaoxiTongzhiBinding> {

    DatabaseViewModel databaseViewModel;
    MsgNotifyAdapter adapter;
    private List<GPushPayloadBean> adapterList;

    @Override
    protected int getLayoutId() {
        return R.layout.act_xiaoxi_tongzhi;
    }

    @Override
    protected void initView() {
        binding.progressWheel.loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        binding.titlebarBack.titleText.setText("消息通知");
        RxViewUtils.setOnClick(binding.titlebarBack.backIcon,1,()->finishWithTransition());

        databaseViewModel = ViewModelProviders.of(this).get(DatabaseViewModel.class);
        // The observer is bound to this activity's lifecycle, so it only fires while the screen is
        // started and is removed on destroy.
        databaseViewModel.getMessageList().observe(this, list -> {
            binding.progressWheel.loadingView.setVisibility(View.GONE);
            refreshList(list);
        });
    }

    private void refreshList(final List<GPushPayloadBean> list) {
        // An empty list swaps the list for the empty-state text; a non-empty list shows the
        // recycler view again.
        if (list.size() == 0){
            binding.recyclerView.setVisibility(View.GONE);
            binding.tvEmpty.setVisibility(View.VISIBLE);
        }else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.tvEmpty.setVisibility(View.GONE);
            // A new vertical LinearLayoutManager is attached on every non-empty refresh, not only
            // the first.
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // The adapter is built for each new list object; the same list only triggers
            // notifyDataSetChanged.
            if (adapter == null || adapterList != list){
                adapter = new MsgNotifyAdapter(this, R.layout.item_xiaoxi_tongzhi, list);
                adapterList = list;
                // The listener captures this particular list, so position indexes into it and the
                // removal shifts the rows after it up by one.
                adapter.setOnDelClickListener((view, position, id) -> {
                    databaseViewModel.deleteMessage(id);
                    list.remove(position);
                    adapter.notifyItemRemoved(position);
                    adapter.notifyDataSetChanged();
                    RxBus.getDefault().post(0, 23);
                    // The empty state here depends on the view model's current value, not the
                    // local list. If both are the same object, it is already empty after the last
                    // removal. Otherwise it may still hold the old rows until reloadMessages
                    // delivers new ones.
                    List<GPushPayloadBean> bean = databaseViewModel.getMessageList().getValue();
                    if (bean != null && bean.size() == 0){
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.tvEmpty.setVisibility(View.VISIBLE);
                    }
                    databaseViewModel.reloadMessages();
                });
                binding.recyclerView.setAdapter(adapter);
            }else {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void releaseResources() {

    }
}
