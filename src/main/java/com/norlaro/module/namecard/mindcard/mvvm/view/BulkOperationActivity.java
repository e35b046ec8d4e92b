/*
 * Lets the user tick cards across grouped card lists and apply one bulk action to them, picked by
 * the "bulk_operaion_flag" intent extra: add to a group, group SMS, write to the phone's contacts,
 * share, or delete. loadData fetches the grouped list and installs an adapter, and each child
 * adapter reports ticks to toggleItemSelection. Ticks are kept in three places that must agree:
 * the beans' own select flags, selectedCount, and the id, mobile or bean maps. toggleSelectAll,
 * resetSelection and searching rebuild or clear that state. onActionClicked reads it and branches
 * on operationFlag, with the contacts write done off the main thread and the delete posting a bus
 * event when the server reports success.
 */
package com.norlaro.module.namecard.mindcard.mvvm.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProviderOperation;
import android.content.Intent;
import android.content.OperationApplicationException;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.library.mvvmbase.widget.dialog.LikeIosDialog;

import com.jaeger.library.StatusBarUtil;
import com.norlaro.module.namecard.R;
import com.norlaro.module.namecard.databinding.ActivityBulkOperationBinding;
import com.norlaro.module.namecard.mindcard.adapter.BulkOperationAdapter;
import com.norlaro.module.namecard.mindcard.adapter.BulkOperationChildAdapter;
import com.norlaro.module.namecard.mindcard.mvvm.base.BaseBindingActivity;
import com.norlaro.module.namecard.mindcard.mvvm.viewmodel.BusinessCardManagementViewModel;
import com.norlaro.module.namecard.mindcard.utils.MindCardUMShare;
import com.norlaro.module.namecard.mindcard.utils.MindCardUtlis;
import com.norlaro.module.namecard.model.pojo.mindcard.GetHomeInfoEntity;
import com.norlaro.module.namecard.model.pojo.mindcard.VolumeSettingBean;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 *    @desc   : 批量操作
 */
@SuppressLint("SetTextI18n")
public class BulkOperationActivity extends BaseBindingActivity<ActivityBulkOperationBinding> {
    /**
     * Extra key under which the add-to-group branch passes the selected ids to
     * TheBatchGroupActivity.
     */
    private static final String KEY_VOLUME_SET_ENTITY = "volume_set_entity";
    private BulkOperationAdapter adapter;
    /**
     * Grouped cards currently shown, replaced by every successful load or search; all selection
     * loops walk it as groups, then the cards of each group.
     */
    private List<GetHomeInfoEntity.ListBeanX> groupList;
    private BusinessCardManagementViewModel viewModel;
    private String token;
    private String sortType;
    /**
     * Bulk action code "1" to "5", read once from the intent; it picks the label, which maps a
     * tick fills, and what submit does.
     */
    private String operationFlag;
    /**
     * Number of ticked cards, shown in submitLabel; kept in step with the maps by every path that
     * changes a tick.
     */
    private int selectedCount = 0;
    /**
     * Selected card ids keyed by themselves, so ticking the same id twice keeps one entry; used by
     * every action except "3".
     */
    private Map<String, String> selectedIds = new HashMap<>();
    /**
     * Selected mobiles keyed by themselves; two cards with the same mobile give one entry, so one
     * SMS recipient.
     */
    private Map<String, String> selectedMobiles = new HashMap<>();
    /**
     * Selected card beans by id, filled only in action "3" because the contacts write needs name
     * and all numbers.
     */
    private Map<String, GetHomeInfoEntity.ListBeanX.ListBean> selectedBeans = new HashMap<>();
    /**
     * True until the device contacts have been read once into existingContacts, either after a
     * permission grant or at the start of the contacts write.
     */
    private boolean needContactLoad = true;
    /**
     * Set once a keyword search runs; an emptied search box then reloads the full list.
     */
    private boolean searching = false;
    /**
     * What the title bar select-all button does next: true selects every card, false clears every
     * card.
     */
    private boolean selectAll = true;
    /**
     * Device contacts as name, then phone number to contact id, used to find an existing contact
     * to replace before inserting a card.
     */
    private HashMap<String, Map<String, String>> existingContacts;
    /**
     * Child adapter most recently handed over by bindChildAdapter.
     */
    private BulkOperationChildAdapter childAdapter;
    /**
     * Match flags set while scanning existingContacts for a card; they are reset only when both
     * matched and the old contact was deleted.
     */
    private boolean nameFound = false;
    private boolean contactFound = false;
    /**
     * Id of the device contact whose name and number matched the card being written.
     */
    private String contactId = "";

    @Override
    protected void initParams() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bulk_operation;
    }

    /**
     * Wires close, submit, select all, the Enter key search, the clear button and the search box
     * watcher that resets selection when the box becomes empty.
     */
    @Override
    protected void initListener() {
        /**
         * 关闭
         */
        RxViewUtils.setOnClick(binding.titleBar.tvBackMargin, this::onCloseClicked);
        /**
         * 提交
         */
        RxViewUtils.setOnClick(binding.submitLayout, this::onActionClicked);
        /**
         * 全选
         */
        RxViewUtils.setOnClick(binding.titleBar.tvAddMore, this::toggleSelectAll);
        /**
         * 搜索
         */
        binding.searchInput.setOnKeyListener((textView, keyCode, event) -> onSearchKey(textView, keyCode, event));
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any text only reveals the clear button; the search itself runs on Enter in
                // onSearchKey.
                if (s.length() > 0) {
                    binding.clearButton.setVisibility(View.VISIBLE);
                } else {
                    // Emptying the box after a search brings back the full list via loadData; the
                    // ticks are dropped because they may refer to the filtered list.
                    if (searching) {
                        loadData();
                    }
                    binding.clearButton.setVisibility(View.GONE);
                    resetSelection();

                }
            }
        });
        /**
         * 清除搜索
         */
        RxViewUtils.setOnClick(binding.clearButton, this::clearSearch);

    }

    /**
     * Sets up the title bar, reads the sort type and action code from the intent, subscribes to
     * bus events and shows the label of the chosen action.
     */
    @Override
    protected void initView() {
        binding.titleBar.rlTitle.setBackgroundColor(getResources().getColor(R.color.base_colorWhite));
        binding.titleBar.ivBack.setVisibility(View.GONE);
        binding.titleBar.tvAddMore.setTextColor(getResources().getColor(R.color.base_colorText3));
        binding.titleBar.tvTitlebarTitle.setTextColor(getResources().getColor(R.color.base_colorText3));
        binding.titleBar.tvBackMargin.setTextColor(getResources().getColor(R.color.base_colorText3));
        binding.titleBar.tvAddMore.setText("全选");
        binding.titleBar.tvTitlebarTitle.setText("批量操作");
        binding.titleBar.tvBackMargin.setText("关闭");
        binding.titleBar.tvBackMargin.setVisibility(View.VISIBLE);
        binding.titleBar.tvAddMore.setVisibility(View.VISIBLE);
        // The token read here is sent with every load, search and delete request.
        viewModel = new BusinessCardManagementViewModel();
        token = viewModel.getUserToken();
        Intent intent = getIntent();
        sortType = intent.getStringExtra("MY_SORT_TYPE");
        operationFlag = intent.getStringExtra("bulk_operaion_flag");
        registerBusEvents();

        // An action code outside "1" to "5" leaves the label as laid out and later makes submit do
        // nothing after its checks.
        switch (operationFlag) {
            case "1":
                binding.bulkOperationLabel.setText("添加到分组");
                break;
            case "2":
                binding.bulkOperationLabel.setText("短信群发");

                break;
            case "3":
                binding.bulkOperationLabel.setText("同步到通讯录");
                break;
            case "4":
                binding.bulkOperationLabel.setText("分享名片");
                break;
            case "5":
                binding.bulkOperationLabel.setText("删除");
                break;
        }


    }

    /**
     * From Android M a white status bar with dark icons is set; older versions get a translucent
     * bar with alpha 68.
     */
    @Override
    protected void initStatusBar() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, activity.getColor(R.color.base_colorWhite), 1);
            StatusBarUtil.setLightMode(this);
        } else {
            StatusBarUtil.setTranslucent(this, 68);
        }
        // Keeps the keyboard hidden when the page opens, and pans instead of resizing when it does
        // show.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * Fetches the grouped cards for the sort type; the list stays hidden behind a loading dialog
     * until the request completes, and on error stays hidden.
     */
    @android.annotation.SuppressLint("CheckResult")
    @Override
    protected void loadData() {
        viewModel.getHomeInfo(token, sortType)
                .compose(bindToLifecycle())
                .subscribe(new Subscriber<GetHomeInfoEntity>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading("加载中");
                        binding.contentFrame.setVisibility(View.GONE);
                        // Contact permissions are asked for at load time so that existingContacts
                        // can be read before any write; throttleFirst drops results emitted within
                        // 500 ms of one already passed on.
                        new RxPermissions(BulkOperationActivity.this)
                                .requestEach(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .throttleFirst(500, TimeUnit.MILLISECONDS)
                                .compose(bindToLifecycle())
                                .subscribe(this::handleMediaPermission, e -> {
                                    Logger.e("RxPermissions--->" + e);
                                });
                    }

                    @Override
                    public void onCompleted() {
                        dismissLoading();
                        binding.contentFrame.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        Logger.e("批量管理---》" + e.getMessage());
                    }

                    @Override
                    public void onNext(GetHomeInfoEntity getHomeInfoEntity) {
                        // Only the "suc" result replaces the data; any other result shows the
                        // server message and leaves the current list.
                        String result = getHomeInfoEntity.getResult();
                        switch (result) {
                            case "suc":
                                groupList = getHomeInfoEntity.getList();
                                // A later empty list leaves the current adapter in place. The
                                // first load always sets one, so search and select all can use it.
                                if (adapter == null || !groupList.isEmpty()) {
                                    adapter = new BulkOperationAdapter(context, R.layout.adapter_bulk_operatioin_item, groupList);
                                    binding.recyclerList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                                    binding.recyclerList.setAdapter(adapter);
                                    adapter.setChildListener(this::bindChildAdapter);
                                }
                                break;
                            default:
                                ToastUtils.show(getHomeInfoEntity.getMsg());
                                break;
                        }

                    }

                    /**
                     * 子条目监听
                     */
                    private void bindChildAdapter(int pos, BulkOperationChildAdapter childAdapter) {
                        // Called by the group adapter with the group position, so each child click
                        // handler is tied to the cards of its own group.
                        GetHomeInfoEntity.ListBeanX listBeanX = groupList.get(pos);
                        BulkOperationActivity.this.childAdapter = childAdapter;
                        childAdapter.setClickListener((p, view1) -> {
                            toggleItemSelection(listBeanX, p, view1);
                        });
                    }

                    /**
                     * 条目选择
                     */
                    private void toggleItemSelection(GetHomeInfoEntity.ListBeanX listBeanX, int p, AppCompatImageView view1) {
                        // Flips one card: a card that was ticked is unticked, removed from the
                        // maps and the count, otherwise it is added; the image view shows the new
                        // state.
                        GetHomeInfoEntity.ListBeanX.ListBean listBean = listBeanX.getList().get(p);
                        String id = listBean.getIdX();
                        String mobile = listBean.getMobile();

                        // Unticking any card turns the header back to select all, because the list
                        // is no longer fully selected.
                        if (listBean.isSelect()) {
                            selectedCount--;
                            binding.titleBar.tvAddMore.setText("全选");
                            selectAll = true;
                            listBean.setSelect(false);
                            view1.setImageDrawable(context.getResources().getDrawable(R.drawable.mpgl_kongxuan3x));
                            // Action "3" keeps whole beans for the contacts write; every other
                            // action keeps ids and mobiles.
                            if (operationFlag.equals("3")) {
                                selectedBeans.remove(id);
                            } else {
                                selectedIds.remove(id);
                                selectedMobiles.remove(mobile);
                            }
                        } else {
                            selectedCount++;
                            listBean.setSelect(true);
                            view1.setImageDrawable(context.getResources().getDrawable(R.drawable.mpgl_gouxuan3x));
                            if (operationFlag.equals("3")) {
                                selectedBeans.put(id, listBean);
                            } else {
                                selectedIds.put(id, id);
                                selectedMobiles.put(mobile, mobile);
                            }
                        }
                        // For example, ticking three cards and unticking one shows 2.
                        binding.submitLabel.setText("" + selectedCount);
                    }

                    // Called once for each permission result that passes the throttle; the first
                    // granted one reads the device contacts, later grants skip the read.
                    private void handleMediaPermission(Permission permission) {
                        if (permission.granted) {
                            if (needContactLoad) {
                                needContactLoad = false;
                                existingContacts = MindCardUtlis.getContactsPhoneMap(context);
                            }
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            ToastUtils.show("权限被拒绝了,可能无法启动相机或相册!");
                        } else {
                            ToastUtils.show("权限永久被拒绝了,无法启动相机或相册!");
                        }
                    }


                });
    }

    /**
     * 返回
     */
    private void onCloseClicked(View v) {
        closePage();
    }

    /**
     * 对已选条目执行当前的批量操作
     */
    private void onActionClicked(View v) {
        // Submit needs a loaded, non-empty list and at least one tick before any action runs.
        if (groupList != null && !groupList.isEmpty()) {
            if (selectedCount == 0) {
                ToastUtils.show("请选择条目");
            } else {
                StringBuilder stringBuilder = new StringBuilder();
                // Each case reads the maps filled for its own action code, so the maps used here
                // match what toggleItemSelection and toggleSelectAll stored.
                switch (operationFlag) {
                    case "1":
                        /* 跳转到添加到分组页面*/
                        VolumeSettingBean volumeSettingBean = new VolumeSettingBean();
                        // Hands the whole id map to the group page inside the bean passed under
                        // KEY_VOLUME_SET_ENTITY.
                        volumeSettingBean.setMap(selectedIds);

                        new IntentUtils.Builder(context)
                                .toClass(TheBatchGroupActivity.class)
                                .putExtra(KEY_VOLUME_SET_ENTITY, volumeSettingBean)
                                .build()
                                .launch(true);
                        break;
                    case "2":
                        /* 短信群发 */
                        int mobileIndex = 0;
                        // Joins mobiles with ";" and no trailing separator: for three numbers a,
                        // b, c the counter reaches 1, 2, 3 and the result is "a;b;c".
                        for (String s : selectedMobiles.values()) {
                            mobileIndex++;
                            stringBuilder.append(s);
                            if (mobileIndex < selectedMobiles.size()) {
                                stringBuilder.append(";");
                            }
                        }

                        // Opens the SMS app addressed to every selected mobile at once via a smsto
                        // URI.
                        Intent sms_intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + stringBuilder.toString()));
                        startActivity(sms_intent);
                        break;
                    // Permissions are asked again before writing, since they may have been refused
                    // at load time; each granted result that passes the throttle starts a write.
                    case "3":
                        /* 同步到通讯录 */
                        new RxPermissions(BulkOperationActivity.this)
                                .requestEach(Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .throttleFirst(500, TimeUnit.MILLISECONDS)
                                .compose(bindToLifecycle())
                                .subscribe(this::handleContactsPermission, e -> {
                                    Logger.e("RxPermissions--->" + e);
                                });
                        break;
                    case "4":
                        /* 分享名片 */
                        MindCardUMShare mindCardUMShare = new MindCardUMShare((Activity) context);
                        // Opens the share board limited to these five platforms.
                        mindCardUMShare.openShareBoard(new SHARE_MEDIA[]{
                                SHARE_MEDIA.QQ,
                                SHARE_MEDIA.QZONE,
                                SHARE_MEDIA.WEIXIN,
                                SHARE_MEDIA.WEIXIN_CIRCLE,
                                SHARE_MEDIA.SINA
                        });
                        break;
                    case "5":
                        /* 删除 */
                        if (selectedIds.isEmpty()) {
                            ToastUtils.show("请选择");
                        } else {
                            // Index starts at 0 so the separator logic in deleteSelectedItems
                            // counts from the first id.
                            deleteSelectedItems(stringBuilder, 0);

                        }
                        break;
                }
            }
        } else {
            ToastUtils.show("没有数据可以选择");
        }
    }

    /**
     * A granted permission starts the write; a refusal shows one of two toasts, depending on
     * whether the system would still show a rationale.
     */
    private void handleContactsPermission(Permission permission) {
        if (permission.granted) {
            saveToContacts();
        } else if (permission.shouldShowRequestPermissionRationale) {
            ToastUtils.show("权限被拒绝了,可能无法写入到通讯录!");
        } else {
            ToastUtils.show("权限永久被拒绝了,无法写入到通讯录!");
        }
    }

    /**
     * 删除分组信息
     */
    private void deleteGroupingInfoList(StringBuilder stringBuilder, int index) {
        stringBuilder.append("{");
        stringBuilder.append("\"");
        stringBuilder.append("token");
        stringBuilder.append("\"");
        stringBuilder.append(":");
        stringBuilder.append("\"");
        stringBuilder.append(token);
        stringBuilder.append("\"");
        stringBuilder.append(",");
        stringBuilder.append("\"");
        stringBuilder.append("list");
        stringBuilder.append("\"");
        stringBuilder.append(":");
        stringBuilder.append("[");
        for (String s : selectedIds.values()) {
            index++;
            stringBuilder.append("\"");
            stringBuilder.append(s);
            stringBuilder.append("\"");
            if (index < selectedIds.size()) {
                stringBuilder.append(",");
            }

        }
        stringBuilder.append("]");
        stringBuilder.append("}");
        String json = stringBuilder.toString();
        Logger.e("stringBuilder--->" + json);
        viewModel.batchDeleteCards(json)
                .compose(bindToLifecycle())
                .subscribe(new Subscriber<BaseEntity>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading("删除中");
                    }

                    @Override
                    public void onCompleted() {
                        closePage();
                        dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        Logger.e("delBusinessCardGroupingInfoList-->" + e.getMessage());
                    }

                    @Override
                    public void onNext(BaseEntity baseBean) {
                        String result = baseBean.getResult();
                        switch (result) {
                            case "suc":
                                break;
                        }
                        ToastUtils.show(baseBean.getMsg());
                    }
                });
    }

    /**
     * 删除
     */
    private void deleteSelectedItems(StringBuilder stringBuilder, int mobileIndex) {
        // Builds the request body by hand, for example {"token":"T","list":["7","9"]} for token T
        // and ids 7 and 9; ids are written as they are, inside quotes.
        stringBuilder.append("{");
        stringBuilder.append("\"");
        stringBuilder.append("token");
        stringBuilder.append("\"");
        stringBuilder.append(":");
        stringBuilder.append("\"");
        stringBuilder.append(token);
        stringBuilder.append("\"");
        stringBuilder.append(",");
        stringBuilder.append("\"");
        stringBuilder.append("list");
        stringBuilder.append("\"");
        stringBuilder.append(":");
        stringBuilder.append("[");
        // The counter adds a comma after every id except the last, so two ids give "7","9".
        for (String s : selectedIds.values()) {
            mobileIndex++;
            stringBuilder.append("\"");
            stringBuilder.append(s);
            stringBuilder.append("\"");
            if (mobileIndex < selectedIds.size()) {
                stringBuilder.append(",");
            }

        }
        stringBuilder.append("]");
        // The body is sent through updateCardOrder, which posts delvisitingcardinfolist (the card
        // delete); the server result only changes whether the refresh event is posted.
        stringBuilder.append("}");
        String json = stringBuilder.toString();
        // The page closes when the request completes, whatever the server result; only a failed
        // request keeps it open.
        viewModel.updateCardOrder(json)
                .compose(bindToLifecycle())
                .subscribe(new Subscriber<BaseEntity>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading("删除中");
                    }

                    @Override
                    public void onCompleted() {
                        dismissLoading();
                        closePage();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                    }

                    @Override
                    public void onNext(BaseEntity baseBean) {
                        String result = baseBean.getResult();
                        switch (result) {
                            case "suc":
                                // Posted on bus code 0 with value 5107 only after a "suc" result;
                                // the server message is shown in every case.
                                RxBus.getDefault().post(0, 5107);
                                break;
                        }
                        ToastUtils.show(baseBean.getMsg());
                    }
                });
    }

    /**
     * 添加到通讯录
     */
    private void saveToContacts() {
        // Runs insertContactsBatch on an io thread and returns to the main thread for the dialogs;
        // a single null item triggers the one run.
        Observable.just(null)
                .map(this::insertContactsBatch)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading("正在写入");
                    }

                    @Override
                    public void onCompleted() {

                        // Completion is reached after the write returns, even if some cards failed
                        // inside it, since insertContactsBatch catches those errors itself.
                        showSaveDialog("保存成功", "知道了");
                        dismissLoading();
                    }

                    // Reached when insertContactsBatch throws, for example on a card with a null
                    // name while scanning existingContacts; the page stays open.
                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        LikeIosDialog likeIosDialog = MindCardUtlis.buildConfirmDialog(BulkOperationActivity.this.context, "保存失败", "知道了");
                        likeIosDialog.show();
                        Logger.e("写入通讯录失败" + e);
                    }

                    @Override
                    public void onNext(String s) {

                    }
                });


    }

    /**
     * 写入到通讯录
     */
    private String insertContactsBatch(Object obj) {
        // Reads the device contacts here when no permission grant has read them yet.
        if (needContactLoad) {
            needContactLoad = false;
            existingContacts = MindCardUtlis.getContactsPhoneMap(context);
        }
        // One list is reused and cleared per card, so each card is applied as its own batch and
        // the raw contact insert is always at index 0.
        ArrayList<ContentProviderOperation> operations = new ArrayList<>();
        for (GetHomeInfoEntity.ListBeanX.ListBean listBean1 : selectedBeans.values()) {
            operations.clear();
            String name = listBean1.getName();
            String mobile = listBean1.getMobile();
            String telephone = listBean1.getTelephone();
            String telautogram = listBean1.getTelautogram();

            Logger.e("name---->" + name);

            // Looks for a device contact with the same name and, inside it, the same mobile; the
            // inner break stops at the first matching number.
            for (Iterator<Map.Entry<String, Map<String, String>>> iterator = existingContacts.entrySet().iterator(); iterator.hasNext(); ) {
                Map.Entry<String, Map<String, String>> next = iterator.next();
                String key = next.getKey();
                if (key.equals(name)) {
                    nameFound = true;
                    Map<String, String> value = next.getValue();
                    for (Iterator<Map.Entry<String, String>> numberIterator = value.entrySet().iterator(); numberIterator.hasNext(); ) {
                        Map.Entry<String, String> numberEntry = numberIterator.next();
                        String phoneNumber = numberEntry.getKey();
                        String numberContactId = numberEntry.getValue();
                        if (phoneNumber.equals(mobile)) {
                            contactId = numberContactId;
                            Logger.e("mContactId--->" + contactId);
                            contactFound = true;
                            break;


                        }

                    }


                }
            }

            // When name and mobile both match, that device contact is deleted first, so the card
            // replaces it rather than adding a second entry; both flags are then reset for the
            // next card.
            if (nameFound && contactFound) {
                contactFound = !contactFound;
                nameFound = !nameFound;
                MindCardUtlis.deleteContactData(context, contactId);
                Logger.e("-------->都相同");

            }
            // Back reference index for the raw contact insert below, which is the first operation
            // of this batch.
            int rawContactInsertIndex = 0;
            // A raw contact with null account type and name is not linked to a sync account; the
            // rows after it take its new id through the back reference.
            operations.add(ContentProviderOperation
                    .newInsert(ContactsContract.RawContacts.CONTENT_URI)
                    .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                    .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                    .withYieldAllowed(true)
                    .build());

            // 写入联系人的名字
            operations.add(ContentProviderOperation
                    .newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID, rawContactInsertIndex)
                    .withValue(ContactsContract.CommonDataKinds.StructuredName.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, name)
                    .withYieldAllowed(true)
                    .build());
            //写入手机号码
            operations.add(ContentProviderOperation.
                    newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, rawContactInsertIndex)
                    .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, mobile)
                    .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)
                    .withYieldAllowed(true)
                    .build());

            // Every written contact gets the same fixed note text.
            operations.add(ContentProviderOperation
                    .newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.CommonDataKinds.Note.RAW_CONTACT_ID, rawContactInsertIndex)
                    .withValue(ContactsContract.CommonDataKinds.Note.MIMETYPE, ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Note.NOTE, "来自指尖查")
                    .withYieldAllowed(true)
                    .build());

            // Work phone and work fax rows are added only when the card has a non-empty value, so
            // a card with just a mobile gives four operations.
            if (telephone != null && !telephone.isEmpty()) {
                operations.add(ContentProviderOperation.
                        newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, rawContactInsertIndex)
                        .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, telephone)
                        .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_WORK)
                        .withYieldAllowed(true)
                        .build());
            }
            if (telautogram != null && !telautogram.isEmpty()) {
                operations.add(ContentProviderOperation.
                        newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, rawContactInsertIndex)
                        .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, telautogram)
                        .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_FAX_WORK)
                        .withYieldAllowed(true)
                        .build());
            }
            // Errors are printed and the loop goes on, so one failed card does not stop the rest
            // or reach the subscriber's onError.
            try {
                context.getContentResolver().applyBatch(ContactsContract.AUTHORITY, operations);
            } catch (RemoteException e) {
                e.printStackTrace();
            } catch (OperationApplicationException e) {
                e.printStackTrace();
            }


        }
        // The returned value is ignored by the subscriber; only completion or an error matters.
        return "";
    }

    /**
     * 按回车键时按输入的关键字搜索
     */
    private boolean onSearchKey(View v, int keyCode, KeyEvent event) {
        // The listener returns false in every case, so the Enter key is never consumed and normal
        // key handling still runs.
        if (KeyEvent.KEYCODE_ENTER == keyCode) {
            String trim = binding.searchInput.getText().toString();
            if (trim.isEmpty()) {
                // An empty box does not search; emptying the box is handled by the text watcher.
                return false;
            } else {
                // Marks that a filtered list is shown, so clearing the box later reloads the full
                // list.
                searching = true;
                viewModel.searchCards(token, sortType, trim)
                        .compose(bindToLifecycle())
                        .subscribe(new Subscriber<GetHomeInfoEntity>() {
                            @Override
                            public void onStart() {
                                super.onStart();
                                // Ticks are cleared before the results arrive, since they refer to
                                // the list being replaced.
                                resetSelection();
                                showLoading("搜索中");
                            }


                            @Override
                            public void onCompleted() {

                                dismissLoading();
                            }

                            @Override
                            public void onError(Throwable e) {
                                dismissLoading();
                                Logger.e("getVisitingCardListInfo--->" + e);
                            }

                            @Override
                            public void onNext(GetHomeInfoEntity getHomeInfoEntity) {
                                String result = getHomeInfoEntity.getResult();
                                switch (result) {
                                    case "suc":
                                        groupList = getHomeInfoEntity.getList();
                                        // This reuses the adapter created by the first load.
                                        adapter.replaceDatas(groupList);
                                        break;
                                }
                            }
                        });
            }
        }
        return false;


    }

    /**
     * 清除搜索
     */
    private void clearSearch(View v) {
        // Setting empty text fires the text watcher, which hides this button, resets selection and
        // reloads when a search was shown.
        binding.searchInput.setText("");


    }

    /**
     * 注册event
     */
    private void registerBusEvents() {
        // Listens for integer events on bus code 0 for the life of the page.
        addSubscription(RxBus.getDefault().toObservable(0, Integer.class)
                .subscribe(this::onResultEvent));


    }

    /**
     * 事件处理
     */
    private void onResultEvent(Integer integer) {
        // Only value 5104 is handled, and it closes this page; other values are ignored.
        switch (integer) {
            case 5104:
                closePage();
                break;
        }


    }

    /**
     * 全选
     */
    private void toggleSelectAll(View v) {
        // With nothing loaded the button only shows a toast and leaves selectAll unchanged.
        if (groupList == null || groupList.isEmpty()) {
            ToastUtils.show("没有数据可以选择");

        } else {
            // The maps are cleared first, so selecting all never keeps entries twice and clearing
            // all leaves them empty.
            selectedCount = 0;
            selectedIds.clear();
            selectedMobiles.clear();
            selectedBeans.clear();
            for (int i = 0; i < groupList.size(); i++) {
                GetHomeInfoEntity.ListBeanX listBeanX = groupList.get(i);
                List<GetHomeInfoEntity.ListBeanX.ListBean> list = listBeanX.getList();
                int size = list.size();
                for (int j = 0; j < size; j++) {
                    // For example, two groups of 3 and 2 cards give a count of 5 when selecting,
                    // and 0 when clearing, because the count only grows while selectAll is true.
                    if (selectAll) {
                        selectedCount++;
                    }

                    GetHomeInfoEntity.ListBeanX.ListBean listBean = list.get(j);
                    listBean.setSelect(selectAll);
                    String id = listBean.getIdX();
                    String mobile = listBean.getMobile();

                    if (selectAll) {
                        if (operationFlag.equals("3")) {
                            selectedBeans.put(id, listBean);
                        } else {
                            selectedIds.put(id, id);
                            selectedMobiles.put(mobile, mobile);
                        }
                    }


                }
            }
            // The whole list is redrawn so every tick image shows the new select flags.
            binding.submitLabel.setText("" + selectedCount);
            adapter.notifyDataSetChanged();
            if (selectAll) {
                binding.titleBar.tvAddMore.setText("取消全选");
            } else {
                binding.titleBar.tvAddMore.setText("全选");
            }
            // Flipped last, so the label set above shows the action the next press will take.
            selectAll = !selectAll;
        }

    }

    /**
     * 显示保存结果提示窗口
     */
    private void showSaveDialog(String saveMessage, String ok) {
        // Shows the save result with one button; the dialog cannot be cancelled, so the only way
        // out is the button, which closes the page.
        LikeIosDialog.Builder builder = MindCardUtlis.buildDialogBuilder(context, saveMessage);
        builder.setPositiveButton(ok, (dialog1, v) -> onSaveDialogConfirmed(dialog1, v));
        Dialog dialog = builder.create();
        Window window = dialog.getWindow();
        window.setDimAmount((float) 0.5);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * dialog 点击确定监听
     */
    private void onSaveDialogConfirmed(LikeIosDialog dialog1, View v) {
        // Dismisses before closing the page so the dialog does not outlive it.
        dialog1.dismiss();
        closePage();
    }

    /**
     * 重置选择状态
     */
    private void resetSelection() {
        // Clears counts, maps and header label first, so the display is reset even before any list
        // has been loaded.
        selectedCount = 0;
        selectedIds.clear();
        selectedMobiles.clear();
        selectedBeans.clear();
        binding.submitLabel.setText("" + selectedCount);
        binding.titleBar.tvAddMore.setText("全选");
        selectAll = true;
        // Before the first load there are no beans whose flags need clearing.
        if (groupList == null) {
            return;
        }
        for (int i = 0; i < groupList.size(); i++) {
            GetHomeInfoEntity.ListBeanX listBeanX = groupList.get(i);
            List<GetHomeInfoEntity.ListBeanX.ListBean> list = listBeanX.getList();
            int size = list.size();
            for (int j = 0; j < size; j++) {
                GetHomeInfoEntity.ListBeanX.ListBean listBean = list.get(j);
                listBean.setSelect(false);

            }
        }
    }


}
