/*
 * Shows the current user's pending connection groups, lets the user accept or remove each card in
 * them, and opens the contact import page. initView must run before loadData, because it creates
 * the view model, reads the user token that every request sends, and subscribes to the bus.
 * loadData fetches the groups. The first non-empty result builds the adapter and wires its accept
 * and delete callbacks, and later results only swap the data. A successful delete reloads the
 * whole list, while a successful accept updates the tapped label in place. The page closes itself
 * when RxBus delivers 5102 under key 0, which AddressBookActivity posts after a successful import.
 */
package com.norlaro.module.namecard.mindcard.mvvm.view;

import android.os.Build;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.RxPermissionUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;

import com.jaeger.library.StatusBarUtil;
import com.norlaro.module.namecard.R;
import com.norlaro.module.namecard.databinding.ActivityAddNewPersonBinding;
import com.norlaro.module.namecard.mindcard.adapter.AddNewPersonAdapter;
import com.norlaro.module.namecard.mindcard.adapter.AddNewPersonChildAdapter;
import com.norlaro.module.namecard.mindcard.mvvm.base.BaseBindingActivity;
import com.norlaro.module.namecard.mindcard.mvvm.viewmodel.BusinessCardManagementViewModel;
import com.norlaro.module.namecard.model.pojo.mindcard.GetConnectionEntity;
import com.orhanobut.logger.Logger;

import java.util.List;

import rx.Subscriber;

public class AddNewPersonActivity extends BaseBindingActivity<ActivityAddNewPersonBinding> {

    /**
     * Created by the first non-empty load and reused by every later load; null until then.
     */
    private AddNewPersonAdapter adapter;
    /**
     * Keeps its previous value when a load returns an empty or null list, and is null before the
     * first non-empty load.
     */
    private List<GetConnectionEntity.ListBean> currentList;

    private BusinessCardManagementViewModel viewModel;
    /**
     * Token read from the view model in initView and sent as the user id in every request made
     * here.
     */
    private String userId;

    @Override
    protected void initData() {

    }

    /**
     * Listens under key 0 for Integer events and hands the subscription to the base activity
     * through addSubscription.
     */
    private void subscribeBusEvent() {
        addSubscription(RxBus.getDefault().toObservable(0, Integer.class)
                .subscribe(this::onBusEvent));
    }

    private void onBusEvent(Integer integer) {
        // Only 5102 is handled here; other values under the same key are ignored, including the
        // 5109 this page posts after an accept.
        if (integer == 5102) {
            closePage();

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_new_person;
    }

    /**
     * Wires the back and import clicks. The import click reaches onPermissionResult only through
     * ensurePermission, which asks for contact read/write and external storage and passes on its
     * Boolean outcome.
     */
    @Override
    protected void initListener() {
        //返回
        RxViewUtils.setOnClick(binding.uiTitle.ivBack, this::onBackClick);
        //导入通讯录
        RxViewUtils.clicks(binding.llImportAddressBook, 1)
                .compose(RxPermissionUtils.ensurePermission("android.permission.WRITE_CONTACTS", "android.permission.READ_CONTACTS", "android.permission.WRITE_EXTERNAL_STORAGE"))
                .subscribe(this::onPermissionResult);
    }

    /**
     * Opens the contact picker when the permissions are granted; otherwise it only shows a toast.
     */
    private void onPermissionResult(Boolean permission) {
        if (permission) {
            new IntentUtils.Builder(context)
                    .setClass(AddressBookActivity.class)
                    .build().startActivity(true);
        } else {
            ToastUtils.showMessage("权限永久被拒绝了,无法启动相机或相册!");
        }
    }

    /**
     * Styles the shared title bar white with dark text, then creates the view model, reads the
     * token and subscribes to the bus; loadData relies on the first two.
     */
    @Override
    protected void initView() {
        binding.uiTitle.rlTitle.setBackgroundColor(getResources().getColor(R.color.base_colorWhite));
        binding.uiTitle.ivBack.setImageDrawable(getResources().getDrawable(R.drawable.qc_iv_back));
        binding.uiTitle.tvTitlebarTitle.setTextColor(getResources().getColor(R.color.base_colorText3));
        binding.uiTitle.tvTitlebarTitle.setText("添加新人脉");
        viewModel = new BusinessCardManagementViewModel();
        userId = viewModel.getUserToken();
        subscribeBusEvent();
    }


    @Override
    protected void initStatusBar() {
        // API 23 and up get a white status bar in light mode, meaning dark icons; older versions
        // get a translucent bar instead, with the numbers passed to StatusBarUtil as they stand.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, activity.getColor(R.color.base_colorWhite), 1);
            StatusBarUtil.setLightMode(this);
        } else {
            StatusBarUtil.setTranslucent(this, 68);
        }
    }

    /**
     * 用户名片添加相关的连接接口
     */
    @Override
    protected void loadData() {
        // The loading message opens in onStart and closes on completion or on error; errors are
        // only logged and leave the list unchanged.
        viewModel.getConnections(userId)
                .compose(bindToLifecycle())
                .subscribe(new Subscriber<GetConnectionEntity>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingMessage("数据获取中");
                    }

                    @Override
                    public void onCompleted() {
                        dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("getConnection--->" + e.getMessage());
                        dismissLoading();

                    }

                    @Override
                    public void onNext(final GetConnectionEntity bean) {
                        String result = bean.getResult();
                        // The string switch needs a non-null result; any value other than "suc"
                        // shows the server's message. A null list under "suc" leaves the screen as
                        // it was.
                        switch (result) {
                            case "suc":
                                final List<GetConnectionEntity.ListBean> list = bean.getList();
                                //判断数据是否为空
                                if (list != null) {
                                    // An empty list hides the RecyclerView, and a later load that
                                    // returns items shows it again.
                                    if (list.isEmpty()) {
                                        binding.rvNewPerson.setVisibility(View.GONE);
                                    } else {
                                        binding.rvNewPerson.setVisibility(View.VISIBLE);
                                        // When the adapter already exists, only its data is
                                        // replaced. The click handlers set up below look up
                                        // positions in the most recently loaded list.
                                        currentList = list;
                                        if (adapter != null) {
                                            adapter.updateData(list);
                                        } else {
                                            // The first non-empty load builds the vertical list
                                            // and registers the two callbacks. Later loads take
                                            // the updateData branch, so the callbacks are never
                                            // registered twice.
                                            adapter = new AddNewPersonAdapter(context, R.layout.adapter_add_new_person, list);
                                            binding.rvNewPerson.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                                            binding.rvNewPerson.setAdapter(adapter);
                                            // Hands over the group position and that group's child
                                            // adapter. bindChild then installs the per-card accept
                                            // listener on that child adapter.
                                            adapter.setOnClickAccept((position, childAdapter) -> bindChild(currentList, position, childAdapter));
                                            adapter.setOnClickDeleteItem(new AddNewPersonAdapter.OnClickDeleteItem() {
                                                @Override
                                                public void onDelete(int position, AddNewPersonChildAdapter adapter) {
                                                    // The group is captured when this callback fires, so
                                                    // the inner listener keeps working on this group
                                                    // even if currentList is replaced later.
                                                    final GetConnectionEntity.ListBean listBean = currentList.get(position);
                                                    adapter.setOnClickDeleteListener(new AddNewPersonChildAdapter.OnClickDeleteListener() {
                                                        @Override
                                                        public void onDelete(int position) {
                                                            // The inner position indexes the captured group's
                                                            // value list, and that entry's idX names the card to
                                                            // remove.
                                                            List<GetConnectionEntity.ListBean.ValueBean> value = listBean.getValue();
                                                            String idX = value.get(position).getIdX();
                                                            viewModel.removeCardFromGroup(userId, idX)
                                                                    .compose(bindToLifecycle())
                                                                    .subscribe(new Subscriber<BaseEntity>() {
                                                                        @Override
                                                                        public void onStart() {
                                                                            super.onStart();
                                                                            showLoadingMessage("删除中");
                                                                        }

                                                                        @Override
                                                                        public void onCompleted() {
                                                                            dismissLoading();

                                                                        }

                                                                        @Override
                                                                        public void onError(Throwable e) {
                                                                            dismissLoading();
                                                                            Logger.e("delConnectionInfo-->" + e);
                                                                        }

                                                                        @Override
                                                                        public void onNext(BaseEntity mbaseBean) {
                                                                            // On "suc" the list is reloaded from the server so
                                                                            // the removed card disappears; the server message is
                                                                            // shown as a toast in every case.
                                                                            switch (mbaseBean.getResult()) {
                                                                                case "suc":
                                                                                    loadData();
                                                                                    break;

                                                                            }
                                                                            ToastUtils.showMessage(mbaseBean.getMsg());

                                                                        }
                                                                    });

                                                        }
                                                    });
                                                }
                                            });
                                        }

                                    }
                                }
                                break;
                            default:
                                ToastUtils.showMessage(bean.getMsg());
                                break;
                        }

                    }


                    // Installs the accept listener on one group's child adapter. For example,
                    // accepting child 2 of group 0 sends list.get(0).getValue().get(2).getIdX() to
                    // deleteVisitingCard.
                    private void bindChild(final List<GetConnectionEntity.ListBean> list, int position, AddNewPersonChildAdapter addNewPersonChildAdapter) {
                        final GetConnectionEntity.ListBean listBean = list.get(position);
                        addNewPersonChildAdapter.setOnClickAcceptListener(new AddNewPersonChildAdapter.OnClickAcceptListener() {
                            @Override
                            public void onAccept(int position, final AppCompatTextView tvNewPersonState) {
                                final List<GetConnectionEntity.ListBean.ValueBean> value = listBean.getValue();
                                String idX = value.get(position).getIdX();

                                // Accepting is sent through deleteVisitingCard with the card's
                                // idX; tvNewPersonState is the label the user tapped.
                                viewModel.deleteVisitingCard(userId, idX)
                                        .compose(bindToLifecycle())
                                        .subscribe(new Subscriber<BaseEntity>() {
                                            @Override
                                            public void onStart() {
                                                super.onStart();
                                                showLoadingMessage("正在接受");
                                            }

                                            @Override
                                            public void onCompleted() {
                                                dismissLoading();

                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                dismissLoading();
                                                Logger.e("acceptConnectionInfo--->" + e.getMessage());
                                            }

                                            @Override
                                            public void onNext(BaseEntity me_bean) {
                                                // On "suc" it posts 5109 under key 0 for other
                                                // subscribers and, without reloading, makes the
                                                // tapped label non-clickable and non-focusable with
                                                // a new background, a new text colour and the text
                                                // "已保存". The message is shown as a toast either way.
                                                switch (me_bean.getResult()) {
                                                    case "suc":
                                                        RxBus.getDefault().post(0, 5109);
                                                        //更新当前的组件状态
                                                        tvNewPersonState.setClickable(false);
                                                        tvNewPersonState.setFocusable(false);
                                                        tvNewPersonState.setBackgroundDrawable(getResources().getDrawable(R.drawable.backgound_bg_kong));
                                                        tvNewPersonState.setTextColor(getResources().getColor(R.color.base_colorText6));
                                                        tvNewPersonState.setText("已保存");
                                                        break;
                                                }
                                                ToastUtils.showMessage(me_bean.getMsg());

                                            }
                                        });
                            }
                        });

                    }
                });
    }


    private void onBackClick(View view) {
        closePage();
    }



}
