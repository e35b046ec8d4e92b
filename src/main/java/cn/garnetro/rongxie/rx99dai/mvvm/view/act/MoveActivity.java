/*
 * Moves one article, passed in the "article" extra, into a folder that the user picks from a list.
 * initView reads the extra, gets three view models, binds folderList to a CommonAdapter and loads
 * the folders. loadFolders refills that same list, and both pull-to-refresh and folder creation
 * call it again. Tapping a folder asks LatelyViewModel to move the article there; on success the
 * screen opens FileDetailActivity for that folder and closes. The title bar's extra text opens a
 * dialog whose input becomes a new folder.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.view.act;

import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.MultiItemTypeAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityMoveBinding;
import cn.garnetro.rongxie.rx99dai.entity.BjType;
import cn.garnetro.rongxie.rx99dai.entity.LaterEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.BjTypeViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.LatelyViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.UserInfoViewModel;
import cn.garnetro.rongxie.rx99dai.net.RetrofitNetListener;
import cn.garnetro.rongxie.rx99dai.utils.uirelated.MdDialogUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.widget.mdui.SwipeMenuLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;

public class MoveActivity extends BaseBindingActivity<ActivityMoveBinding> {

    private BjTypeViewModel bjTypeViewModel;
    private UserInfoViewModel userInfoViewModel;
    private LatelyViewModel latelyViewModel;
    private CommonAdapter adapter;
    /**
     * The adapter holds this same list, so loadFolders changes its contents in place rather than
     * replacing it.
     */
    private ArrayList<BjType.BjBean> folderList = new ArrayList<>();
    /**
     * The article to move, read from the intent in initView. Its id is sent when a folder is
     * tapped.
     */
    private LaterEntity.LaterBean laterBean;

    /**
     * Shows a name prompt; the confirm callback passes the input view on to createFolder.
     */
    private void showCreateFolderDialog() {
        MdDialogUtils.showNewFileDialog(context, "请输入分类名字", view -> createFolder(view));
    }


    private void onBackClick(View view) {
        closeActivity();
    }

    /**
     * Closes the swipe row that SwipeMenuLayout has cached as open before the folders reload, so
     * that row is not left open over the new data.
     */
    private void onRefresh(RefreshLayout refreshlayout) {
        if (SwipeMenuLayout.getViewCache() != null) {
            SwipeMenuLayout.getViewCache().smoothClose();
        }
        loadFolders();
    }

    /**
     * The dialog's view is cast to EditText to read the typed name, which goes to queryByName
     * together with the user's region. On success, 305 is posted on code 0 and the list reloads to
     * show the new folder. The error, complete and start callbacks do nothing.
     */
    private void createFolder(View view) {
        bjTypeViewModel.queryByName(((EditText) view).getText().toString(), userInfoViewModel.getRegion(), new RetrofitNetListener() {
            @Override
            public void success(Object o) {
                RxBus.getDefault().post(0, 305);
                //在刷新下数据
                loadFolders();
            }

            @Override
            public void error(Throwable e) {
            }

            @Override
            public void complete() {

            }

            @Override
            public void start() {

            }
        });
    }


    /**
     * Loads the folders for the user's region. On success the list is cleared before it is
     * refilled, so a reload never duplicates rows, and then the adapter is notified. finishRefresh
     * is called from success, error and complete, so the refresh indicator stops whichever way the
     * call ends. An error also shows its message.
     */
    private void loadFolders() {
        bjTypeViewModel.loadBjTypes(userInfoViewModel.getRegion(), new RetrofitNetListener<ArrayList<BjType.BjBean>>() {

            @Override
            public void success(ArrayList<BjType.BjBean> bjBeans) {
                binding.refreshLayout.finishRefresh();
                folderList.clear();
                folderList.addAll(bjBeans);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void error(Throwable e) {
                ToastUtils.show(e.getMessage());
                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void complete() {
                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void start() {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_move;
    }

    @Override
    protected void initParams() {
    }

    @Override
    protected void initView() {
        // getParcelableExtra returns null when the intent has no "article" extra.
        if (getIntent() != null) {
            laterBean = getIntent().getParcelableExtra("article");

        }
        binding.titleBar.titleText.setText("移动");
        binding.titleBar.addMoreText.setText("新建文件夹");
        // The view models are obtained here because loadFolders at the end of this method needs
        // two of them.
        bjTypeViewModel = ViewModelProviders.of(this).get(BjTypeViewModel.class);
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        latelyViewModel = ViewModelProviders.of(this).get(LatelyViewModel.class);

        binding.titleBar.addMoreText.setVisibility(View.VISIBLE);

        binding.recyclerClassification.setLayoutManager(new LinearLayoutManager(context));
        adapter =
                new CommonAdapter<BjType.BjBean>(context, R.layout.item_move_activity, folderList) {
                    @Override
                    protected void convert(ViewHolder holder, BjType.BjBean bjBean, int position) {
                        // Each row shows the folder's type name and its last time.
                        holder.setText(R.id.tv_wjj_name, bjBean.getInfo_type());
                        holder.setText(R.id.tv_time, bjBean.getLast_time());
                    }
                };
        binding.recyclerClassification.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Sends the region, the article's id and the tapped folder's id. On success the
                // folder, cast to Parcelable, goes to FileDetailActivity as "fileName", a toast
                // confirms the move and this screen closes. An error only shows its message.
                latelyViewModel.updateLately(userInfoViewModel.getRegion(), laterBean.getId(),
                        folderList.get(position).getId(), new RetrofitNetListener() {

                            @Override
                            public void success(Object o) {
                                new IntentUtils
                                        .Builder(context)
                                        .setClass(FileDetailActivity.class)
                                        .putParcelableExtra("fileName", (Parcelable) folderList.get(position))
                                        .build()
                                        .start(true);
                                ToastUtils.show("信息文件移动成功");
                                closeActivity();
                            }

                            @Override
                            public void error(Throwable e) {
                                ToastUtils.show(e.getMessage());
                            }

                            @Override
                            public void complete() {

                            }

                            @Override
                            public void start() {

                            }
                        });

            }
        });
        // Runs after the adapter is set, because loadFolders' success callback notifies it.
        loadFolders();
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void initListener() {
        // The title bar's extra text starts folder creation, the back icon closes the screen, and
        // pull-to-refresh reloads the folders.
        RxViewUtils.setOnClick(binding.titleBar.addMoreText, this::showCreateFolderDialog);
        RxViewUtils.setOnClick(binding.titleBar.backIcon, this::onBackClick);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
    }
}
