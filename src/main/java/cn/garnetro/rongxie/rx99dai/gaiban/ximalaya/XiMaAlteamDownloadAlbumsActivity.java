/*
 * Shows the albums held by the Ximalaya SDK download manager and lets the user open one, or delete
 * albums one at a time or in batches. loadData fetches the albums, builds a fresh adapter and
 * resets the edit state, and it runs on pull-to-refresh and on onRestart. The title-bar button
 * switches an edit mode in which item clicks toggle checkboxes, and selectedCount follows those
 * toggles to drive the delete button label. Deletions go through clearDownloadedAlbum, and the
 * album list and the adapter's position-keyed checked states are changed only in its success
 * callback.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.ximalaya;

import android.os.Build;
import android.util.SparseBooleanArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.adapter.ximalaya.XiMaAlteamDownloadAlbumsAdapter;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityXiMaAlteamDownloadAlbumsBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.utils.ui.StatusBarUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import com.jaeger.library.StatusBarUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ximalaya.ting.android.sdkdownloader.XmDownloadManager;
import com.ximalaya.ting.android.sdkdownloader.downloadutil.IDoSomethingProgress;
import com.ximalaya.ting.android.sdkdownloader.exception.BaseRuntimeException;
import com.ximalaya.ting.android.sdkdownloader.model.XmDownloadAlbum;

import java.util.ArrayList;
import java.util.List;

public class XiMaAlteamDownloadAlbumsActivity extends BaseBindingActivity<ActivityXiMaAlteamDownloadAlbumsBinding> {

    /**
     * Replaced on every non-empty load; it owns the checked states keyed by list position that
     * deleteAlbum, onItemClick and deleteSelected read.
     */
    private XiMaAlteamDownloadAlbumsAdapter adapter;
    private List<XmDownloadAlbum> albums;
    private List<Long> selectedAlbumIds=new ArrayList<>();
    /**
     * Number shown on the delete button as 删除(n); the paths that lower it clamp it at zero and
     * fall back to the plain 删除 label.
     */
    private int selectedCount = 0;
    /**
     * Follows only the select-all button; single item clicks never change it.
     */
    private boolean allSelected = false;

    /**
     * Deletes one album through the download manager; type 0 is a single delete from the item's
     * delete button, any other type is one step of a batch delete.
     */
    private void deleteAlbum(int postion, long id,int type) {
        SparseBooleanArray checkedStates = adapter.getCheckedStates(); // 获取选中状态
        XmDownloadManager.getInstance().clearDownloadedAlbum(id, new IDoSomethingProgress() {
            @Override
            public void fail(BaseRuntimeException e) {
                LogUtils.log("删除专辑错误--》--->" + e);
            }

            @Override
            public void begin() {
                LogUtils.log("删除专辑开始--》");
            }

            @Override
            public void success() {
                LogUtils.log("删除专辑结束--》");
                if (type==0){//单个删除
                    // A single delete must drop the count before shiftCheckedStates removes this
                    // key, then move every higher key down by one so the checks stay on the same
                    // albums after the list shrinks.
                    if (checkedStates.get(postion)) {
                        selectedCount--;
                    }
                    shiftCheckedStates(checkedStates, postion);
                    albums.remove(postion);
                    if (selectedCount<=0){
                        selectedCount=0;
                        binding.tvDelete.setText("删除");
                    }else {
                        binding.tvDelete.setText("删除("+selectedCount+")");
                    }
                }else{//批量删除
                    // The batch path only drops the key without shifting; deleteSelected removes
                    // positions from the highest down, so lower keys still match their albums.
                    albums.remove(postion); // 从列表中删除专辑
                    checkedStates.delete(postion); // 删除checked状态
                }
                // 更新RecyclerView
                adapter.notifyItemRemoved(postion);
                adapter.notifyDataSetChanged();

                // Once the last album is gone, the list, edit button and delete bar are hidden in
                // favour of the empty layout.
                if (albums.isEmpty()) {
                    showEmptyView();
                }
            }
        });
    }

    private void showEmptyView() {
        binding.layoutEmpty.setVisibility(View.VISIBLE);
        binding.titleBar.addMoreText.setVisibility(View.GONE); // 隐藏标题文本区域
        binding.layoutDelete.setVisibility(View.GONE); // 隐藏删除区域
        binding.recyclerView.setVisibility(View.GONE); // 隐藏列表区域
    }

    /**
     * Rebuilds the states after removing a position: with {1:true, 3:true, 4:false} and removed 3,
     * the result is {1:true, 3:false}.
     */
    private static void shiftCheckedStates(SparseBooleanArray states, int removed) {
        // Iterates over a copy, because the original is cleared and refilled inside the loop.
        SparseBooleanArray copy = states.clone();
        states.clear();
        for (int i = 0; i < copy.size(); i++) {
            int key = copy.keyAt(i);
            if (key != removed) {
                states.put(key > removed ? key - 1 : key, copy.valueAt(i));
            }
        }
    }


    /**
     * Item clicks do two things, chosen by whether the delete bar is visible, which marks edit
     * mode.
     */
    private void onItemClick(int position) {
        if (binding.layoutDelete.getVisibility() == View.VISIBLE) {
            adapter.toggleItem(position); // 切换选中状态
            SparseBooleanArray checkedStates = adapter.getCheckedStates(); // 获取选中状态
            // Reads the state after toggling, so a newly checked item adds one and an unchecked
            // one takes one away.
            if (checkedStates.get(position)) {
                selectedCount++; // 增加已选中的项目数
            } else {
                selectedCount--; // 减少已选中的项目数
            }
            if (selectedCount<=0){
                selectedCount =0;
                binding.tvDelete.setText("删除");
            }else {
                binding.tvDelete.setText("删除("+selectedCount+")");
            }
        } else {
            // Outside edit mode the click opens the details screen for that album, passing its id
            // and title as extras.
            XmDownloadAlbum album = albums.get(position);
            new IntentUtils.Builder(context)
                    .putLong("Album_Id", album.getAlbumId())
                    .putString("Album_TITLE", album.getAlbumTitle())
                    .setClass(XiMaAlteamDownloadAlbumsDetailsActivity.class)
                    .build()
                    .start(true);
        }
    }

    private void deleteItem(int position) {
        // 处理删除操作
        XmDownloadAlbum album = albums.get(position);
        deleteAlbum(position, album.getAlbumId(),0);
    }


    // 返回点击事件
    private void onBackClick(View view) {
        closeActivity();
    }
    // 编辑或取消按钮点击事件
    private void toggleEditMode(View view) {
        String btnText = binding.titleBar.addMoreText.getText().toString();
        // The mode is decided by the button's current text, so the 编辑/取消 labels set here and in
        // loadData must stay in step.
        if (btnText.equals("编辑")) {
            // 进入编辑模式，显示删除全选布局
            int deleteLayoutHeight = DensityUtils.dp2px(context,50.0F);
            binding.recyclerView.setPadding(0, 0, 0, deleteLayoutHeight);
            binding.titleBar.addMoreText.setText("取消");
            binding.layoutDelete.setVisibility(View.VISIBLE);
            adapter.setShowCheckBox(true); // 显示checkbox
        } else {
            // 取消编辑模式，隐藏删除全选布局
            binding.recyclerView.setPadding(0, 0, 0, 0);
            binding.titleBar.addMoreText.setText("编辑");
            binding.layoutDelete.setVisibility(View.GONE);
            adapter.setShowCheckBox(false); // 隐藏checkbox
            // Leaving edit mode resets the counter, select-all and label here; the adapter's
            // checked states and its select-all are reset by setShowCheckBox.
            selectedCount =0;
            allSelected = false;
            binding.tvDelete.setText("删除");
        }
    }

    // 全选按钮点击事件
    private void toggleSelectAll(View view) {
        // With 5 albums the first tap shows 删除(5) and the next resets it to 删除; the count is set
        // from the list size, then the adapter flips every item.
        allSelected = !allSelected; // 切换全选状态
        if (allSelected) {
            selectedCount = albums.size();
            binding.tvDelete.setText("删除("+selectedCount+")");
        } else {
            selectedCount = 0;
            binding.tvDelete.setText("删除");
        }
        adapter.toggleAll(); // 切换所有项的选中状态
    }

    private void deleteSelected(View view) {
        // Nothing is deleted when no item is checked; only a toast is shown.
        if (selectedCount == 0) {
            ToastUtils.show("请选择删除项");
        } else {
            // 获取选中的项并删除
            SparseBooleanArray checkedStates = adapter.getCheckedStates();
            // 从后向前遍历列表
            for (int i = checkedStates.size() - 1; i >= 0; i--) {
                int pos = checkedStates.keyAt(i);
                if (checkedStates.valueAt(i)) {
                    // Visiting keys from the highest down means removing one album does not move
                    // the lower positions still waiting to be deleted.
                    deleteAlbum(pos, albums.get(pos).getAlbumId(),1);
                }
            }
            // The label and count are reset right away, not inside the delete callbacks.
            binding.tvDelete.setText("删除");
           selectedCount = 0;
        }
    }

    // 系统回调方法
    @Override
    protected void initStatusBar() {
        // From API 23 the status bar is painted white with dark icons (Context.getColor(int) also
        // needs API 23); older versions get a translucent bar instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, activity.getColor(R.color.colorWhite), 1);
            StatusBarUtils.setLightMode(this);
        } else {
            StatusBarUtil.setTranslucent(this, 0x44);
        }
    }
    @Override
    protected void onRestart() {
        // Reloads from the download manager each time the activity returns after being stopped,
        // such as when coming back from the details screen.
        super.onRestart();
        // 重新加载数据
        loadData();
    }
    @Override
    protected void initView() {
        binding.titleBar.titleText.setText("下载");
        binding.titleBar.titleText.getPaint().setFakeBoldText(true);

    }
    @Override
    protected void initListener() {
        binding.titleBar.backIcon.setOnClickListener(this::onBackClick);
        // Pull-to-refresh reloads everything; loadData itself ends the refresh animation.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });
        RxViewUtils.setOnClick(binding.titleBar.addMoreText, this::toggleEditMode);

        RxViewUtils.setOnClick(binding.tvSelectAll, this::toggleSelectAll);

        RxViewUtils.setOnClick(binding.tvDelete, this::deleteSelected);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void loadData() {
        // Every load starts outside edit mode, with no selection and the delete bar hidden.
        selectedCount = 0;
        allSelected = false;
        binding.tvDelete.setText("删除");
        binding.layoutDelete.setVisibility(View.GONE);
        binding.recyclerView.setPadding(0, 0, 0, 0);
        albums = XmDownloadManager.getInstance().getDownloadAlbums(true);
        if (albums.isEmpty()){
            showEmptyView();
        }else {
            // A new adapter is built on each load, replacing the previous one and its checked
            // states, and its click callbacks are wired again below.
            adapter=new XiMaAlteamDownloadAlbumsAdapter(context,R.layout.adapter_xmly_alteam_download_list,albums,
                    false);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL, false));
            binding.recyclerView.setAdapter(adapter);
            binding.titleBar.addMoreText.setText("编辑");
            binding.titleBar.addMoreText.setTextColor(getResources().getColor(R.color.a0072ff));
            binding.titleBar.addMoreText.setVisibility(View.VISIBLE);
            adapter.setOnItemClickListener(this::onItemClick);
            adapter.setOnDeleteClickListener(this::deleteItem);
            binding.layoutEmpty.setVisibility(View.GONE);
            binding.titleBar.addMoreText.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
        LogUtils.log("mAlbumsAdapter--->" + albums.size());
        // Called in both branches, so the refresh spinner stops even when no albums are found.
        binding.refreshLayout.finishRefresh();

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_xi_ma_alteam_download_albums;
    }

}
