/*
 * Lists the query accounts saved for the current user in one mode. The user can delete an account
 * after confirming, or pick one and hand it back to the calling screen. initView fills userId and
 * flag, which both the list request and the delete request send. initData loads the list and, on
 * success, registers this activity as the adapter's OnDeleteItemClick callback. Through
 * onDeleteItem the adapter passes one row's views and values, and the delete and select click
 * handlers are attached there. A pick returns result code 3 with the account's id and flag.
 */
package cn.garnetro.rongxie.rx99dai.activity.shebao;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.adapter.GongJuUserListAdapter;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityGongJuUserListBinding;
import cn.garnetro.rongxie.rx99dai.entity.gongju.DeleteUserInfoEntity;
import cn.garnetro.rongxie.rx99dai.entity.gongju.GetUserInfoEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.GongJuViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.UserInfoViewModel;
import cn.garnetro.rongxie.rx99dai.utils.uirelated.MdDialogUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import com.orhanobut.logger.Logger;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GongJuUserListActivity extends BaseBindingActivity<ActivityGongJuUserListBinding>  implements GongJuUserListAdapter.OnDeleteItemClick{

    private GongJuViewModel gongJuViewModel;
    private UserInfoViewModel userInfoViewModel;
    /**
     * Taken from UserInfoViewModel.getRegion() and sent as the user id in both the list and delete
     * requests.
     */
    private String userId;
    /**
     * Mode value from the SHEBAO_AND_GONGJIJIN_FLAG extra, passed through to both the list and
     * delete requests.
     */
    private String flag;

    private GongJuUserListAdapter adapter;
    /**
     * Backing list shared with the adapter. A deletion removes the entry from it directly and then
     * calls notifyDataSetChanged, so the list and the screen stay in step.
     */
    private List<GetUserInfoEntity.ListBean> userList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gong_ju_user_list;
    }

    @Override
    protected void initView() {
        binding.uiTitle.titleText.setText("帐号列表");
        binding.uiTitle.titleText.setVisibility(View.VISIBLE);
        gongJuViewModel =ViewModelProviders.of(this).get(GongJuViewModel.class);
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);

        userId = userInfoViewModel.getRegion();

        Intent intent = getIntent();
        flag = intent.getStringExtra("SHEBAO_AND_GONGJIJIN_FLAG");
    }

    @Override
    protected void initListener() {
        RxViewUtils.setOnClick(binding.uiTitle.backIcon, view -> {//返回
            onBackClick(view);
        });
    }

    @Override
    protected void initData() {
        // bindToLifecycle ties the request to this activity's lifecycle. showLoading runs in
        // onStart, before any item arrives, and both onCompleted and onError hide it.
        gongJuViewModel.getUserInfo(userId, flag)
                .compose(bindToLifecycle())
                .subscribe(new Subscriber<GetUserInfoEntity>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading("获取中");
                    }

                    @Override
                    public void onCompleted() {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        Logger.e("onError-->" + e);
                    }

                    @Override
                    public void onNext(GetUserInfoEntity bean) {
                        // A result other than "suc" leaves the list without an adapter. The
                        // adapter and its delete callback are set up only on success.
                        if (bean.getResult().equals("suc")) {
                            userList = bean.getList();
                            binding.rvUserList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                            adapter = new GongJuUserListAdapter(context, R.layout.item_gong_ju_user_list, userList);
                            binding.rvUserList.setAdapter(adapter);
                            adapter.setOnDeleteItemClick(GongJuUserListActivity.this);
                        }
                    }
                });
    }

    @Override
    protected void loadData() {

    }

    private void showDeleteDialog(String userName, String userItemId, int position, View v){
        MdDialogUtils.showConfirmDialog(context, "提示", "确定要删除("+userName+")帐号数据？", new MdDialogUtils.OnDialogConfirmListener() {
            @Override
            public void onConfirm(View v) {
                // The delete sends the same userId and flag as the list load, plus the id of the
                // tapped account.
                gongJuViewModel.deleteUserInfo(userId, userItemId, GongJuUserListActivity.this.flag)
                        .compose(bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<DeleteUserInfoEntity>() {
                            @Override
                            public void onStart() {
                                super.onStart();
                                showLoading("正在删除");
                            }

                            @Override
                            public void onCompleted() {
                                hideLoading();
                            }

                            @Override
                            public void onError(Throwable e) {
                                hideLoading();
                                Logger.e("delUserInfo-->" + e);
                            }

                            @Override
                            public void onNext(DeleteUserInfoEntity deleteUserInfoEntity) {
                                String msg = deleteUserInfoEntity.getMsg();

                                if (deleteUserInfoEntity.getResult().equals("suc")) {
                                    userList.remove(position);
                                    adapter.notifyDataSetChanged();
                                }
                                ToastUtils.showToast(msg);
                                RxBus.getDefault().post(0, 419);
                            }
                        });
            }
        });
    }
    /**
     * Result code 3, with the account id and its flag, tells the caller which account was picked;
     * the view argument is not read.
     */
    private void returnSelectedUser(String userItemId, String itemFlag, View v){
        Intent intent=new Intent();
        intent.putExtra("gongju.GOngJU_USER_ITEM_ID", userItemId);
        intent.putExtra("gongju.GONGJU_FLAG", itemFlag);
        setResult(3, intent);
        closeActivity();
    }

    private void onBackClick(View v){
        closeActivity();
    }

    /**
     * Binds the delete icon to the confirmation dialog and the whole row to returning that
     * account. Each handler captures the position, id, flag and name given in this call.
     */
    @Override
    public void onDeleteItem(int position, AppCompatImageView ivDeleteItem, String userItemId, LinearLayout llUserItem, String itemFlag, String lastCheckTime, String userItemName) {
        RxViewUtils.setOnClick(ivDeleteItem, v -> showDeleteDialog(userItemName, userItemId, position ,v));

        RxViewUtils.setOnClick(llUserItem, v -> returnSelectedUser(userItemId, itemFlag, v));
    }
}
