/*
 * Lets the user pick one grouping and move a batch of cards into it. initView reads the user token
 * from the view model and a card map from the launching intent. loadData fetches the groupings,
 * pre-marks the one whose id equals the intent's "groupid" extra, and wires row taps so that only
 * the tapped row stays selected. The confirm button builds a JSON body from the token, the tapped
 * grouping id and every value of the card map, then submits it; on success it posts RxBus events
 * and closes the screen. The new-group dialog creates a grouping and, on success, runs loadData
 * again to rebuild the list.
 */
package com.norlaro.module.namecard.mindcard.mvvm.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.MultiItemTypeAdapter;
import cn.garnetro.library.mvvmbase.widget.dialog.LikeIosDialog;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jaeger.library.StatusBarUtil;
import com.norlaro.module.namecard.R;
import com.norlaro.module.namecard.databinding.ActivityTheBatchGroupBinding;
import com.norlaro.module.namecard.mindcard.adapter.TheBatchGroupSwipeMenuAdapter;
import com.norlaro.module.namecard.mindcard.mvvm.base.BaseBindingActivity;
import com.norlaro.module.namecard.mindcard.mvvm.viewmodel.BusinessCardManagementViewModel;
import com.norlaro.module.namecard.model.pojo.mindcard.GetBusinessCardGroupingListEntity;
import com.norlaro.module.namecard.model.pojo.mindcard.VolumeSettingBean;
import com.orhanobut.logger.Logger;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TheBatchGroupActivity extends BaseBindingActivity<ActivityTheBatchGroupBinding> {

    private static final String logTag = TheBatchGroupActivity.class.getSimpleName();

    private BusinessCardManagementViewModel viewModel;
    private String userToken;
    /**
     * Replaced on each successful load and shared with the adapter; selection flags are changed in
     * place on these objects, so notifyDataSetChanged is enough to redraw them.
     */
    private List<GetBusinessCardGroupingListEntity.MylistBean> groupList;
    /**
     * Only the values of this map are sent, as the "list" array of the save request; the keys are
     * never read.
     */
    private Map<String, String> volumeMap;
    private TheBatchGroupSwipeMenuAdapter groupAdapter;
    private LRecyclerViewAdapter lRecyclerAdapter = null;
    /**
     * Set only by a row tap. The row pre-marked from the intent's "groupid" does not set it, so it
     * stays null until the user taps a row.
     */
    private String selectedGroupingId;
    /**
     * Holds the dialog most recently built by showNewGroupDialog, so the button handlers can
     * dismiss it.
     */
    private LikeIosDialog newGroupDialog;

    // ==================== 生命周期与初始化 ====================
    @Override
    protected int getLayoutId() {
        return R.layout.activity_the_batch_group;
    }

    @Override
    protected void initParams() {
    }

    // ==================== 视图初始化 ====================
    @Override
    protected void initView() {
        // Reuses the shared title bar: the back arrow is hidden, and the left and right text views
        // become cancel and confirm actions, which initListener wires to onCancelClick and
        // onSaveClick.
        binding.uiTitle.rlTitle
                .setBackgroundColor(getResources().getColor(R.color.base_colorWhite));
        binding.uiTitle.ivBack.setVisibility(View.GONE);
        binding.uiTitle.tvBackMargin.setTextColor(
                getResources().getColor(R.color.base_colorText3));
        binding.uiTitle.tvTitlebarTitle.setTextColor(
                getResources().getColor(R.color.base_colorText3));
        binding.uiTitle.tvAddMore.setTextColor(
                getResources().getColor(R.color.base_colorText3));
        binding.uiTitle.tvBackMargin.setText("取消");
        binding.uiTitle.tvTitlebarTitle.setText("添加名片到");
        binding.uiTitle.tvAddMore.setText("确定");
        binding.uiTitle.tvAddMore.setVisibility(View.VISIBLE);
        binding.uiTitle.tvBackMargin.setVisibility(View.VISIBLE);

        // loadData and every click handler use viewModel and userToken, so both must be set here
        // before those run.
        viewModel = new BusinessCardManagementViewModel();
        userToken = viewModel.getUserToken();
        Intent groupIntent = this.getIntent();
        // The launching intent must carry a VolumeSettingBean under "volume_set_entity", because
        // its map is read at once and its values are needed later by onSaveClick.
        VolumeSettingBean volumeSettingBean = (VolumeSettingBean) groupIntent
                .getSerializableExtra("volume_set_entity");
        volumeMap = volumeSettingBean.getMap();
    }

    @Override
    protected void initStatusBar() {
        // Context.getColor(int) and a light status bar need API 23. Older versions get a
        // translucent bar with alpha 68 instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, context.getColor(R.color.base_colorWhite), 1);
            StatusBarUtil.setLightMode(this);
        } else {
            StatusBarUtil.setTranslucent(this, 68);
        }
    }

    // ==================== 数据加载 ====================
    @Override
    protected void loadData() {
        // Also called again after a new group is created, so each run replaces the layout manager,
        // the adapter and the item click listener on the list.
        viewModel.getGroupingList(userToken)
                .compose(bindToLifecycle())
                .subscribe(new Subscriber<GetBusinessCardGroupingListEntity>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading("分组加载中");
                    }

                    @Override
                    public void onCompleted() {
                        dismissLoading();

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        Logger.e("getBusinessCardGroupingList-setgruop->" + e.getMessage());

                    }

                    @Override
                    public void onNext(GetBusinessCardGroupingListEntity getBusinessCardGroupingListEntity) {
                        // Only a "suc" result touches the UI. Any other result, and a null or
                        // empty list, leaves the header and list as they were, with no message.
                        switch (getBusinessCardGroupingListEntity.getResult()) {
                            case "suc":
                                groupList = getBusinessCardGroupingListEntity.getMylist();
                                if (groupList != null && !groupList.isEmpty()) {

                                    binding.tvMySetGroupGrouping
                                            .setVisibility(View.VISIBLE);
                                    binding.rvSetGroupMyGrouping
                                            .setLayoutManager(new LinearLayoutManager(
                                                    context, LinearLayoutManager.VERTICAL, false));

                                    // Marks the grouping whose id equals the intent's "groupid"
                                    // extra, so that row shows as selected when the list first
                                    // appears.
                                    for (int i = 0; i < groupList.size(); i++) {
                                        GetBusinessCardGroupingListEntity.MylistBean mylistBean = groupList
                                                .get(i);
                                        if (mylistBean.getGroupingId().equals(
                                                TheBatchGroupActivity.this.getIntent()
                                                        .getStringExtra("groupid"))) {
                                            mylistBean.setSelect(true);
                                        }
                                    }
                                    groupAdapter = new TheBatchGroupSwipeMenuAdapter(context,
                                            R.layout.apapter_the_batch_group_swipe, groupList);
                                    binding.rvSetGroupMyGrouping
                                            .setAdapter(groupAdapter);
                                    groupAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(View view,
                                                      RecyclerView.ViewHolder holder, int position) {
                                            // Clears every flag first so only the tapped row stays
                                            // selected. For example, with rows A, B and C and A
                                            // pre-marked, tapping C leaves only C flagged and sets
                                            // selectedGroupingId to C's id.
                                            for (int i = 0; i < groupList.size(); i++) {
                                                GetBusinessCardGroupingListEntity.MylistBean mylistBean = groupList
                                                        .get(i);
                                                mylistBean.setSelect(false);
                                            }
                                            GetBusinessCardGroupingListEntity.MylistBean mylistBean = groupList
                                                    .get(position);
                                            mylistBean.setSelect(true);
                                            selectedGroupingId = mylistBean.getGroupingId();
                                            groupAdapter.notifyDataSetChanged();
                                        }

                                        @Override
                                        public boolean onItemLongClick(View view,
                                                         RecyclerView.ViewHolder holder, int position) {
                                            // Returning false leaves long presses unhandled by
                                            // this listener.
                                            return false;
                                        }
                                    });

                                }
                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    // ==================== 事件监听 ====================
    @Override
    protected void initListener() {
        // Clicks go through RxViewUtils, and each handler is a method reference to one of the
        // methods below.
        RxViewUtils.setOnClick(binding.uiTitle.tvBackMargin, this::onCancelClick);
        RxViewUtils.setOnClick(binding.llNewGrouping, this::onNewGroupClick);
        RxViewUtils.setOnClick(binding.uiTitle.tvAddMore, this::onSaveClick);
    }

    private void onCancelClick(View v) {
        finishActivity();
    }

    private void onNewGroupClick(View v) {
        showNewGroupDialog();
    }

    private void onSaveClick(View v) {
        // Saving needs a tapped grouping. With none, the toast says the card is already in the
        // current group; this also covers the case where only the pre-marked row is selected.
        if (selectedGroupingId != null && !selectedGroupingId.isEmpty()) {
            // 拼接请求体 {"token":"...","groupingId":"...","list":["...",...]}
            StringBuilder stringBuilder = new StringBuilder();
            // Writes the JSON by hand in this order: token, groupingId, then the list of map
            // values. Each value is wrapped in quotes as it stands.
            stringBuilder.append("{");

            stringBuilder.append("\"");
            stringBuilder.append("token");
            stringBuilder.append("\"");
            stringBuilder.append(":");
            stringBuilder.append("\"");
            stringBuilder.append(userToken);
            stringBuilder.append("\"");
            stringBuilder.append(",");

            stringBuilder.append("\"");
            stringBuilder.append("groupingId");
            stringBuilder.append("\"");
            stringBuilder.append(":");
            stringBuilder.append("\"");
            stringBuilder.append(selectedGroupingId);
            stringBuilder.append("\"");
            stringBuilder.append(",");

            stringBuilder.append("\"");
            stringBuilder.append("list");
            stringBuilder.append("\"");
            stringBuilder.append(":");
            stringBuilder.append("[");
            // index counts the values so that a comma follows each one except the last. With three
            // values, indexes 1 and 2 add a comma and 3 does not, giving ["a","b","c"]. An empty
            // map gives [].
            int index = 0;
            for (String imageUrl : volumeMap.values()) {
                index++;
                stringBuilder.append("\"");
                stringBuilder.append(imageUrl);
                stringBuilder.append("\"");
                if (index < volumeMap.size()) {
                    stringBuilder.append(",");
                }
            }
            stringBuilder.append("]");

            stringBuilder.append("}");

            Logger.e("stringBuilder---> groupingId=" + selectedGroupingId);
            // Submits the built JSON. The loading dialog shown in onStart is dismissed in
            // onCompleted or in onError.
            viewModel.submitCardJson(stringBuilder.toString())
                    .compose(bindToLifecycle())
                    .subscribe(new Subscriber<BaseEntity>() {
                        @Override
                        public void onStart() {
                            super.onStart();
                            showLoading("分组中");
                        }

                        @Override
                        public void onCompleted() {
                            dismissLoading();
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissLoading();
                            Logger.e("saveBusinessCardGroupingInfoList-->" + e.getMessage());
                        }

                        @Override
                        public void onNext(BaseEntity baseBean) {
                            switch (baseBean.getResult()) {
                                case "suc":
                                    // Event 5110 is posted only when the chosen grouping differs
                                    // from the intent's "groupid". Event 5104 is posted on every
                                    // successful save, and then the screen closes.
                                    if (selectedGroupingId != null
                                            && !selectedGroupingId.equals(
                                            getIntent().getStringExtra("groupid"))) {

                                        RxBus.getDefault().post(0,
                                                5110);
                                    }
                                    RxBus.getDefault().post(0,
                                            5104);
                                    finishActivity();
                                    break;
                                // Any result other than "suc" keeps the screen open with no
                                // message.
                                default:
                                    break;

                            }
                        }
                    });
        } else {
            ToastUtils.show("该名片已在当前分组");
        }
    }

    private void onDialogCancel(LikeIosDialog dialog, View v) {
        newGroupDialog.dismiss();
    }

    private void onDialogCreateGroup(AppCompatEditText etNewGroupName, LikeIosDialog dialog, View v) {
        // Surrounding whitespace is trimmed first, so a name made only of spaces counts as empty
        // and gets the toast instead of a request.
        String newGroupName = etNewGroupName.getText().toString().trim();
        if (newGroupName.isEmpty()) {
            ToastUtils.show("请输入新建分组名称");
        } else {
            newGroupDialog.dismiss();
            // renameGroup is called with an empty id and the entered name. On "suc", loadData runs
            // again so the list is rebuilt from the server's current groupings.
            viewModel.renameGroup(userToken, "", newGroupName)
                    .compose(bindToLifecycle())
                    .subscribe(new Subscriber<BaseEntity>() {
                        @Override
                        public void onStart() {
                            super.onStart();
                            showLoading("正在为你新建");
                        }

                        @Override
                        public void onCompleted() {
                            dismissLoading();
                        }

                        @Override
                        public void onError(Throwable e) {
                            Logger.e("saveGroupingInfo-->" + e.getMessage());
                            dismissLoading();

                        }

                        @Override
                        public void onNext(BaseEntity baseBean) {
                            switch (baseBean.getResult()) {
                                case "suc":
                                    loadData();
                                    break;
                                default:
                                    break;
                            }
                        }
                    });

        }
    }

    private void showNewGroupDialog() {

        // Inflated without a parent because the builder receives it as the dialog's content view.
        View newGroupDialogView = this.getLayoutInflater()
                .inflate(R.layout.dialog_main_card_new_grouping, null);
        AppCompatEditText etNewGroupName = newGroupDialogView
                .findViewById(R.id.et_new_group_name);
        LikeIosDialog.Builder builder = new LikeIosDialog.Builder(context);
        Resources rs = this.getResources();
        builder.setTitle(rs.getString(R.string.new_grouping));
        builder.setTitleSize(18);
        builder.setTitleColor(rs.getColor(R.color.base_colorText3));
        builder.setPositiveButtonColor(rs.getColor(R.color.base_a3795ff));
        builder.setPositiveButtonSize(16);
        builder.setNegativeButtonColor(rs.getColor(R.color.base_colorText6));
        builder.setNegativeButtonSize(16);
        builder.setContentView(newGroupDialogView);
        builder.setCancelable(false);
        builder.setNegativeButton("取消", (dialog, which) -> onDialogCancel(dialog, which));
        // The positive button reads the EditText captured here, so the name is taken from this
        // dialog's own view.
        builder.setPositiveButton("确定", (dialog, which) -> onDialogCreateGroup(etNewGroupName, dialog, which));
        newGroupDialog = builder.create();
        Window w = newGroupDialog.getWindow();

        // Dims the window behind the dialog to half strength.
        w.setDimAmount(0.5f);
        newGroupDialog.show();

        // 延迟弹出软键盘
        Observable.just(newGroupDialog)
                .delay(300, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(likeIosDialog -> {
                    // Runs 300 ms after show(), back on the main thread, because views may only be
                    // touched there. The wait gives the dialog's window time to appear before
                    // focus is requested and the keyboard is asked to open.
                    etNewGroupName.setFocusable(true);
                    etNewGroupName.setFocusableInTouchMode(true);
                    etNewGroupName.requestFocus();
                    InputMethodManager inputMethodManager = (InputMethodManager) etNewGroupName.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.showSoftInput(etNewGroupName, 0);
                });
    }

}
