/*
 * Drives the home screen for managing collected business cards. It loads the user's own card and a
 * grouped list of saved cards through BusinessCardManagementViewModel, then lets the user search,
 * sort, pull to refresh, swipe-delete entries and open related screens. loadData is the central
 * path: it saves the sort choice, fills or creates the list adapter in bindHomeInfo, and updates
 * the header with the user's own card. The right-hand sort drawer is built when the first load
 * starts. Search results and full reloads both replace the shared cardList, which the sort and
 * bulk handlers check before acting, and selected RxBus event codes also trigger a reload.
 */
package com.norlaro.module.namecard.mindcard.mvvm.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.config.AppConfig;
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.RxPermissionUtils;
import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.library.mvvmbase.utils.file.FileUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.thirdlib.ad.AdManagerHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.norlaro.module.namecard.R;
import com.norlaro.module.namecard.databinding.ActivityMindCardBinding;
import com.norlaro.module.namecard.mindcard.adapter.MindCardItemAdapter;
import com.norlaro.module.namecard.mindcard.adapter.MindCardItemChildAdapter;
import com.norlaro.module.namecard.mindcard.mvvm.base.BaseBindingActivity;
import rxjava.jiujiudai.cn.module_erweima.view.erweima.ScannerActivity;
import com.norlaro.module.namecard.mindcard.mvvm.viewmodel.BusinessCardManagementViewModel;
import com.norlaro.module.namecard.mindcard.utils.MindCardUMShare;
import com.norlaro.module.namecard.mindcard.utils.ShareView;
import com.norlaro.module.namecard.model.pojo.mindcard.GetHomeInfoEntity;
import com.norlaro.module.namecard.model.pojo.mindcard.GetMyVisitingCardInfoEntity;
import com.norlaro.module.namecard.widget.mindcard.GlideRoundTransform;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.umeng.socialize.UMShareAPI;
import com.zyyoona7.popup.EasyPopup;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Registered with the router under this path, so other modules can open the screen by path instead
 * of by class.
 */
@Route(path = "/namecard/pager_main")
public class MindCardActivity extends BaseBindingActivity<ActivityMindCardBinding> {

    private static final int REQUEST_CODE_SCAN_PERMISSION = 1111;
    private static final int REQUEST_CODE_SECOND = 1010;
    private static final int REQUEST_CODE_THIRD = 1011;
    /**
     * Created in initView and used for every network call; it also supplies the token stored in
     * userId.
     */
    private BusinessCardManagementViewModel viewModel;

    /**
     * Filled from the view model's getUserToken in initView and passed as the first argument of
     * every request.
     */
    private String userId;
    /**
     * Either "initial" or "time". It is restored from preferences in initView with "initial" as
     * the default, and bindHomeInfo writes it back on each load, so the choice survives a restart.
     */
    private String sortType;
    /**
     * True until the first loadData completes. While true, the content layout is hidden when a
     * load starts and shown on completion, so the content appears only once data has arrived.
     */
    private boolean firstLoad = true;
    /**
     * Set when a search runs or the search box is cleared. While set, emptying the box reloads the
     * full list and loadData skips its loading dialog; loadData clears it again on completion.
     */
    private boolean needRefresh = false;
    /**
     * Grouped entries currently on screen, replaced by both bindHomeInfo and searchCards. The sort
     * and bulk handlers read it to refuse work on an empty list, and bindChildItemClick indexes it
     * by group position.
     */
    private List<GetHomeInfoEntity.ListBeanX> cardList;
    private EasyPopup moreMenuPopup;
    private Drawer drawer;
    /**
     * The user's own cards; only the first entry is used for the header, the QR code and sharing.
     */
    private List<GetHomeInfoEntity.MyListBean> myCardList;
    private MindCardItemAdapter cardAdapter;
    private String myCardId;
    /**
     * First entry of myCardList and its id. loadData caches both only when that list is non-empty,
     * and shareMyCard reads them.
     */
    private GetHomeInfoEntity.MyListBean myCard;
    /**
     * Total shown in the header. It is parsed from the server's count string, e.g. "12" becomes
     * 12, and lowered by one after each successful delete, so the header reads 11 without a
     * reload.
     */
    private int cardCount;
    private Bitmap bitmap;

    private File cropTempFile = new File(new File(AppConfig.FILE_PATH), "crop_temp.jpg");

    private ShareView shareView;

    /**
     * Opens the pop-up menu beside the more icon after hiding the keyboard. The three entry
     * listeners are looked up inside the popup's content and bound each time the menu is shown.
     */
    private void showMoreMenu(View view) {
        //隐藏键盘
        setKeyboardVisible(false, 0);

        // Shifts the popup horizontally by 20 dp less half the icon width; for example at 3x
        // density with a 72 px wide icon, 60 - 36 = 24 px.
        int offsetX = DensityUtils.dp2px(context, 20.0F) - binding.ivMore.getWidth() / 2;
        int offsetY = (binding.titleBar.getHeight() - binding.titleBar.getHeight()) / 2;
        moreMenuPopup.showAtAnchorView(binding.ivMore, 2, 4, offsetX, offsetY);

        LinearLayout llMoreSaoSao = moreMenuPopup.findViewById(R.id.ll_more_sao_sao);
        LinearLayout llMoreAddMindCard = moreMenuPopup.findViewById(R.id.ll_more_add_mind_card);
        LinearLayout llMoreSaveAddressBooks = moreMenuPopup.findViewById(R.id.ll_more_save_address_books);

        RxViewUtils.setOnClick(llMoreSaoSao, this::openScannerFromMenu);
        RxViewUtils.setOnClick(llMoreAddMindCard, this::showAdThenAddCard);
        // The contacts entry first passes a permission check for reading and writing contacts and
        // for storage. The popup is dismissed whatever the outcome; only a grant opens the address
        // book screen, otherwise a toast reports the denial.
        RxViewUtils.clicks(llMoreSaveAddressBooks, 1)
                .compose(RxPermissionUtils.ensurePermission(Manifest.permission.WRITE_CONTACTS
                        , Manifest.permission.READ_CONTACTS
                        , Manifest.permission.WRITE_EXTERNAL_STORAGE))
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (null != moreMenuPopup) moreMenuPopup.dismiss();
                        if (aBoolean) {
                            new IntentUtils.Builder(context)
                                    .setClass(AddressBookActivity.class)
                                    .build()
                                    .start(true);
                        } else {
                            ToastUtils.show("权限永久被拒绝了,无法启动相机或相册!");
                        }
                    }
                });
    }

    /**
     * Switches the list to initial-letter order. With no cards it only shows a toast, and if
     * initial order is already active it does nothing. Otherwise it moves the highlight background
     * and check icon from the date row to this row and reloads; that reload saves the new order to
     * preferences.
     */
    private void sortByInitial(final LinearLayout llInitialSort, final AppCompatImageView ivInitialSort, final LinearLayout llDateSort, final AppCompatImageView ivDateSort, View v) {
        if (cardList.isEmpty()) {
            ToastUtils.show("需要添加用户");
        } else {
            if (!sortType.equals("initial")) {
                sortType = "initial";
                llInitialSort.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_shape_lan));
                ivInitialSort.setVisibility(View.VISIBLE);
                llDateSort.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_shape_selected));
                ivDateSort.setVisibility(View.GONE);
                loadData();
            }
        }
    }

    /**
     * Mirror of sortByInitial for date order: the same empty-list guard, a no-op when "time" is
     * already active, the opposite highlight, then a reload that saves the new value.
     */
    private void sortByTime(final LinearLayout llInitialSort, final AppCompatImageView ivInitialSort, final LinearLayout llDateSort, final AppCompatImageView ivDateSort, View v) {
        if (cardList.isEmpty()) {
            ToastUtils.show("需要添加用户");
        } else {
            if (!sortType.equals("time")) {
                sortType = "time";
                llInitialSort.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_shape_selected));
                ivInitialSort.setVisibility(View.GONE);
                llDateSort.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_shape_lan));
                ivDateSort.setVisibility(View.VISIBLE);
                loadData();
            }
        }
    }

    /**
     * With an empty card list this shows a toast; otherwise it opens the bulk screen with its own
     * flag string, here "1". The four handlers below follow the same pattern with flags "2" to
     * "5".
     */
    private void bulkSettingGroup(View v) {
        if (cardList.isEmpty()) {
            ToastUtils.show("需要添加用户");
        } else {
            openBulkOperation("1");
        }
    }

    private void bulkSendMassTexting(View v) {
        if (cardList.isEmpty()) {
            ToastUtils.show("需要添加用户");
        } else {
            openBulkOperation("2");
        }
    }

    private void bulkSaveAddressList(View v) {
        if (cardList.isEmpty()) {
            ToastUtils.show("需要添加用户");
        } else {
            openBulkOperation("3");
        }
    }

    private void bulkShareCard(View v) {
        if (cardList.isEmpty()) {
            ToastUtils.show("需要添加用户");
        } else {
            openBulkOperation("4");
        }
    }

    private void bulkDelete(View v) {
        if (cardList.isEmpty()) {
            ToastUtils.show("需要添加用户");
        } else {
            openBulkOperation("5");
        }
    }

    /**
     * Bound to the drawer's cancel text; it closes the drawer without changing the sort order or
     * the data.
     */
    private void closeSortDrawer(View v) {
        drawer.closeDrawer();
    }

    /**
     * Builds the right-side management drawer from a custom layout. loadData's onStart calls it
     * only while drawer is null, so it runs once per activity. The highlight it sets reflects
     * sortType at that moment; later switches are handled by the two sort methods.
     */
    private void initSortDrawer() {
        //设置管理drawer
        View guan_li_inflate = getLayoutInflater().inflate(R.layout.mind_card_manager_ment_layout, null);

        drawer = new DrawerBuilder()
                .withActivity(this)
                .withDrawerGravity(Gravity.RIGHT)
                .withCustomView(guan_li_inflate)
                .build();

        LinearLayout llInitialSort = guan_li_inflate.findViewById(R.id.ll_initial_sort);
        LinearLayout llDateSort = guan_li_inflate.findViewById(R.id.ll_date_sort);
        AppCompatImageView ivInitialSort = guan_li_inflate.findViewById(R.id.iv_initial_sort);
        AppCompatImageView ivDateSort = guan_li_inflate.findViewById(R.id.iv_date_sort);
        LinearLayout llSettingGroup = guan_li_inflate.findViewById(R.id.ll_setting_group);
        LinearLayout llSendMassTexting = guan_li_inflate.findViewById(R.id.ll_send_mass_texting);
        LinearLayout llSaveAddressList = guan_li_inflate.findViewById(R.id.ll_save_address_list);
        LinearLayout llShareCard = guan_li_inflate.findViewById(R.id.ll_share_card);
        LinearLayout llDelte = guan_li_inflate.findViewById(R.id.ll_delte);
        TextView cancle = guan_li_inflate.findViewById(R.id.tv_guan_li_cancle);

        // Any value other than "initial" is shown as date order.
        if (sortType.equals("initial")) {
            llInitialSort.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_shape_lan));
            ivInitialSort.setVisibility(View.VISIBLE);
            llDateSort.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_shape_selected));
            ivDateSort.setVisibility(View.GONE);
        } else {
            llInitialSort.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_shape_selected));
            ivInitialSort.setVisibility(View.GONE);
            llDateSort.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_shape_lan));
            ivDateSort.setVisibility(View.VISIBLE);
        }

        // The sort lambdas capture all four row views, so either handler can flip both rows'
        // highlight in one step.
        RxViewUtils.setOnClick(llInitialSort, v -> sortByInitial(llInitialSort, ivInitialSort, llDateSort, ivDateSort, v));
        RxViewUtils.setOnClick(llDateSort, v -> sortByTime(llInitialSort, ivInitialSort, llDateSort, ivDateSort, v));
        RxViewUtils.setOnClick(llSettingGroup, this::bulkSettingGroup);
        RxViewUtils.setOnClick(llSendMassTexting, this::bulkSendMassTexting);
        RxViewUtils.setOnClick(llSaveAddressList, this::bulkSaveAddressList);
        RxViewUtils.setOnClick(llShareCard, this::bulkShareCard);
        RxViewUtils.setOnClick(llDelte, this::bulkDelete);
        cancle.setOnClickListener(this::closeSortDrawer);
    }

    /**
     * Listens on the default RxBus for Integer events under tag 0 and hands each one to
     * onRefreshEvent. The subscription is registered through addSubscription.
     */
    private void subscribeRxBus() {
        addSubscription(RxBus.getDefault()
                .toObservable(0, Integer.class)
                .subscribe(this::onRefreshEvent));
    }


    /**
     * Releases the share API for this activity when the base class asks for cleanup.
     */
    @Override
    protected void releaseResources() {
        UMShareAPI.get(this).release();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mind_card;
    }

    /**
     * Only the listed event codes cause a full reload; any other code from the bus is ignored.
     */
    private void onRefreshEvent(Integer integer) {
        switch (integer) {
            case 5102:
            case 5103:
            case 5106:
            case 5107:
            case 5108:
            case 5109:
            case 5110:
                Logger.e("mindCard---->initData");
                loadData();
                break;
            default:
                break;
        }
    }

    /**
     * Handles the crop screen's result. With an OK result and non-null data, the cropped image's
     * Uri is read into a bitmap, encoded as Base64 and sent to recognizeCardImage. Any exception
     * while reading or encoding is printed and dropped, so nothing is sent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                try {
                    CropImageView.CropResult result = CropImage.getActivityResult(data);
                    if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                        @SuppressWarnings("unused") Throwable error = result.getError();
                        return;
                    }
                    Uri resultUri = result.getUri();
                    Logger.e("uri---->" + resultUri.toString());
                    String base64 = FileUtils.bitmapToBase64(MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri));
                    recognizeCardImage(base64);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Opens the add-card screen with a mode flag. The own-card entries pass "1" when the user has
     * no card yet; the add-card actions that follow an ad pass "0".
     */
    private void goAddCard(String flag) {
        new IntentUtils.Builder(context)
                .setClass(AddBusinessCardActivity.class)
                .putString("add_my_card_or_add_card", flag)
                .build()
                .start(true);
    }

    /**
     * Deletes one contact after a swipe. The id comes from the group's inner list at the child
     * position. Only a "suc" result removes that entry locally, hides the group title once the
     * group is empty, and lowers the header count. The server message is toasted for every result,
     * and a loading dialog covers the request.
     */
    private void deleteCardItem(final GetHomeInfoEntity.ListBeanX listBeanX, final AppCompatTextView titleAdapter, final MindCardItemChildAdapter childAdapter, final int posiSton) {
        final List<GetHomeInfoEntity.ListBeanX.ListBean> list = listBeanX.getList();
        String idX = list.get(posiSton).getIdX();
        viewModel.deleteConnection(userId, idX)
                .compose(bindToLifecycle())
                .subscribe(new Subscriber<BaseEntity>() {
                    @Override
                    public void onNext(BaseEntity baseBean) {
                        String result = baseBean.getResult();
                        switch (result) {
                            case "suc":
                                list.remove(posiSton);
                                if (list.size() == 0) {
                                    titleAdapter.setVisibility(View.GONE);
                                }
                                cardCount--;
                                Logger.e("mBeanCount-->" + cardCount);
                                binding.tvAllCardCount
                                        .setText("全部名片(" + cardCount + "张)");
                                childAdapter.notifyItemRemoved(posiSton);
                                childAdapter.notifyDataSetChanged();
                                break;
                            default:
                                break;
                        }
                        ToastUtils.show(baseBean.getMsg());
                    }

                    @Override
                    public void onCompleted() {
                        dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        Logger.e("主页删除---》" + e.getMessage());
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading("删除中");
                    }
                });
    }

    /**
     * Binds every control on the main screen. The scan-card entry asks for camera and storage
     * first, and on a grant starts the picker and cropper, whose result returns in
     * onActivityResult. The search box reacts both to the enter key and to text changes.
     */
    @SuppressLint("RtlHardcoded")
    @Override
    protected void initListener() {
        RxViewUtils.setOnClick(binding.ivBack, this::onBackClick);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        RxViewUtils.setOnClick(binding.ivMore, this::showMoreMenu);
        RxViewUtils.setOnClick(binding.llAddCard, this::showAd);
        RxViewUtils.setOnClick(binding.llGrouping, this::openGrouping);
        RxViewUtils.setOnClick(binding.llAddNewPerson, this::openAddNewPerson);
        RxViewUtils.setOnClick(binding.llMyQrCode, this::openMyQrCode);
        RxViewUtils.setOnClick(binding.llWhoHasSeenMe, this::openWhoHasSeenMe);
        RxViewUtils.setOnClick(binding.llMyCard, this::openMyBusinessCard);
        RxViewUtils.setOnClick(binding.llSendCard, this::shareOrAddCard);
        RxViewUtils.setOnClick(binding.llManage, this::onManageClick);
        RxViewUtils.clicks(binding.llScanCard, 1)
                .compose(RxPermissionUtils.ensurePermission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        // On a grant the cropper shows guidelines, allows up to 10x zoom and
                        // requests an 800 by 800 output; a denial does nothing.
                        if (aBoolean) {
                            // start picker to get image for cropping and then use the image in cropping activity
                            CropImage.activity()
                                    .setGuidelines(CropImageView.Guidelines.ON)
                                    .setRequestedSize(800, 800).setMaxZoom(10)
                                    .setCropMenuCropButtonIcon(R.drawable.mind_card_caijian)
                                    .start(MindCardActivity.this);
                        }

                    }
                });
        RxViewUtils.setOnClick(binding.llSearch, this::openSearch);


        // The enter key in the search box runs a search; see onSearchKey.
        binding.etSearch.setOnKeyListener(this::onSearchKey);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Non-empty text shows the clear icon. Once the box becomes empty, the icon is hidden
            // and the keyboard closed. The full list is reloaded only if needRefresh is set, so
            // emptying a box that never searched does not call the server.
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    binding.ivClearSearch.setVisibility(View.VISIBLE);
                } else {
                    if (needRefresh) {
                        loadData();
                    }
                    binding.ivClearSearch.setVisibility(View.GONE);
                    //隐藏键盘
                    setKeyboardVisible(false, 0);
                }
            }
        });
        RxViewUtils.setOnClick(binding.ivClearSearch, this::clearSearch);
    }

    /**
     * Plays a full-screen video ad, then adds a card through onAddCardAction when the ad helper
     * calls back.
     */
    private void showAd(View view) {
        AdManagerHelper.INSTANCE.loadFullVideoAd(this, this::onAddCardAction);
    }

    /**
     * Closes the more menu before asking for camera permission for the QR scanner.
     */
    private void openScannerFromMenu(View view) {
        moreMenuPopup.dismiss();
        requestScanPermission();
    }

    private void openGrouping(View view) {
        //隐藏键盘
        setKeyboardVisible(false, 0);

        new IntentUtils.Builder(context)
                .setClass(GroupingActivity.class)
                .build()
                .start(true);
    }

    private void openAddNewPerson(View view) {
        //隐藏键盘
        setKeyboardVisible(false, 0);

        new IntentUtils.Builder(context)
                .setClass(AddNewPersonActivity.class)
                .build()
                .start(true);
    }

    /**
     * Menu variant of showAd. It dismisses the popup, then plays the ad and calls
     * addCardFromSheet, which opens the add-card screen without touching the keyboard.
     */
    private void showAdThenAddCard(View view) {
        moreMenuPopup.dismiss();
        AdManagerHelper.INSTANCE.loadFullVideoAd(this, this::addCardFromSheet);
    }

    /**
     * Opens the QR screen with the first own card's photo, QR URL and name, plus the first
     * company's position or an empty position when there is none. It reads myCardList.get(0)
     * directly and relies on loadData hiding this entry when myCardList is empty.
     */
    private void openMyQrCode(View view) {
        //隐藏键盘
        setKeyboardVisible(false, 0);
        String position = "";
        final List<GetHomeInfoEntity.MyListBean.CompanyInfoBeanX> companyInfo = myCardList.get(0).getCompanyInfo();
        if (null != companyInfo && !companyInfo.isEmpty()) {
            position = companyInfo.get(0).getPosition();
        }
        new IntentUtils.Builder(context)
                .setClass(MyQRCodeActivity.class)
                .putString("my_card_head_portrait_url", myCardList.get(0).getPhoto())
                .putString("my_card_qrcode_url", myCardList.get(0).getQrCodeUrl())
                .putString("my_card_name", myCardList.get(0).getName())
                .putString("my_card_position", position)
                .build()
                .start(true);
    }

    private void openWhoHasSeenMe(View view) {
        //隐藏键盘
        setKeyboardVisible(false, 0);
        new IntentUtils.Builder(context)
                .setClass(WhoHasSeenMeActivity.class)
                .build()
                .start(true);
    }

    /**
     * With no own card this starts adding one with flag "1"; otherwise it opens the detail screen
     * for the first own card's id.
     */
    private void openMyBusinessCard(View view) {
        //隐藏键盘
        setKeyboardVisible(false, 0);

        if (myCardList.isEmpty()) {
            goAddCard("1");
        } else {
            new IntentUtils.Builder(context)
                    .setClass(MyBusinessCardActivity.class)
                    .putString("my_card_name_id", myCardList.get(0).getIdX())
                    .build()
                    .start(true);
        }
    }

    /**
     * Sends the Base64 image for recognition. On "suc" the recognized data opens the editor with
     * an empty card id; other results only close the loading dialog, and errors are logged.
     */
    private void recognizeCardImage(String base64) {
        viewModel.recognizeCardImage(userId, base64, "0")
                .compose(bindToLifecycle())
                .subscribe(new Subscriber<GetMyVisitingCardInfoEntity>() {
                    @Override
                    public void onNext(GetMyVisitingCardInfoEntity getMyVisitingCardInfoEntity) {
                        if ("suc".equals(getMyVisitingCardInfoEntity.getResult())) {
                            new IntentUtils.Builder(context)
                                    .setClass(EditorMyUserCardActivity.class)
                                    .putExtra("GET_MY_VISITING_CARD_INFO_ENTITY", getMyVisitingCardInfoEntity)
                                    .putString("my_card_name_id", "")
                                    .build()
                                    .start(true);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        Logger.e("saveImgVisitingCardInfo--->" + e.getMessage());
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading("识别中");
                    }
                });
    }

    /**
     * Queries cards whose name matches, using the current sort order. needRefresh is set so that
     * emptying the search box later restores the full list. A "suc" result replaces cardList, and
     * also the adapter's data when an adapter exists. Completion ends any pull-to-refresh
     * animation.
     */
    private void searchCards(String name) {
        setKeyboardVisible(false, 0);
        needRefresh = true;
        viewModel.searchCards(userId, sortType, name)
                .compose(bindToLifecycle())
                .subscribe(new Subscriber<GetHomeInfoEntity>() {
                    @Override
                    public void onNext(GetHomeInfoEntity listBeanX) {
                        if ("suc".equals(listBeanX.getResult())) {
                            cardList = listBeanX.getList();
                            if (null != cardAdapter) {
                                cardAdapter.replaceDatas(cardList);
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        binding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("getVisitingCardListInfo--->" + e);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }
                });
    }

    /**
     * The send-card entry shares the first own card, or starts adding one with flag "1" when the
     * user has none. loadData relabels this entry to match the two cases.
     */
    private void shareOrAddCard(View view) {
        //隐藏键盘
        setKeyboardVisible(false, 0);
        if (myCardList.isEmpty()) {
            goAddCard("1");
        } else {
            shareMyCard();
        }
    }

    /**
     * Builds a mini-page path from myCardId with fixed query parameters. It passes that path, a
     * fixed message and the card's name, mobile, photo, first position and first company name to
     * MindCardUMShare. Position and company name stay empty strings when the card lists no
     * company. It relies on loadData having cached myCard and myCardId.
     */
    private void shareMyCard() {
        final String mShareCardPagePath = "pages/detail2/detail2?id=" + myCardId + "&types=m&place=2&share=true";

        final String name = myCard.getName();
        final String mobile = myCard.getMobile();
        final String photo = myCard.getPhoto();
        String position = "";
        String companyName = "";
        final List<GetHomeInfoEntity.MyListBean.CompanyInfoBeanX> companyInfo = myCard.getCompanyInfo();
        if (null != companyInfo && !companyInfo.isEmpty()) {
            final GetHomeInfoEntity.MyListBean.CompanyInfoBeanX companyInfo1 = companyInfo.get(0);
            position = companyInfo1.getPosition();
            companyName = companyInfo1.getCompanyName();
        }

        new MindCardUMShare(((Activity) context), mShareCardPagePath, "这是我的名片,以后请指教", name, mobile, position, companyName, photo);
    }

    /**
     * Opens the bulk screen with the operation flag and the current sort order, then closes the
     * drawer.
     */
    private void openBulkOperation(String bulkOperaionFlag) {
        new IntentUtils.Builder(context)
                .setClass(BulkOperationActivity.class)
                .putString("bulk_operaion_flag", bulkOperaionFlag)
                .putString("MY_SORT_TYPE", sortType)
                .build()
                .start(true);
        drawer.closeDrawer();
    }

    /**
     * Requests camera and storage. requestEach emits one result per permission, and throttleFirst
     * keeps only the first emission in each 500 ms window, so results arriving together lead to
     * one handleCameraPermission call. The request is bound to the lifecycle, and errors are
     * logged.
     */
    private void requestScanPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .requestEach(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(this::handleCameraPermission, throwable -> Logger.e(throwable.getMessage()));
    }

    /**
     * A grant opens the QR scanner with fixed display extras. A denial that can still be asked
     * again shows the softer toast; a denial without a rationale is reported as permanent.
     */
    private void handleCameraPermission(Permission permission) {
        if (permission.granted) { // 用户已经同意该权限
            new IntentUtils.Builder(context)
                    .setClass(ScannerActivity.class)
                    .putBoolean("return_scanner_result", false)
                    .putBoolean("EXTRA_SHOW_THUMBNAIL", false)
                    .putBoolean("EXTRA_SCAN_FULL_SCREEN", false)
                    .putBoolean("EXTRA_HIDE_LASER_FRAME", false)
                    .putInt("extra_laser_line_mode", 1)
                    .putInt("extra_scan_mode", 0)
                    .build()
                    .start(true);
        } else if (permission.shouldShowRequestPermissionRationale) {
            ToastUtils.show("权限被拒绝了,可能无法启动相机或相册!");
        } else {
            ToastUtils.show("权限永久被拒绝了,无法启动相机或相册!");
        }
    }

    /**
     * Hides the keyboard and opens the drawer that initSortDrawer built on the first load.
     */
    private void onManageClick(View view) {
        //隐藏键盘
        setKeyboardVisible(false, 0);
        drawer.openDrawer();
    }

    /**
     * Makes the search field focusable and forces the keyboard open through flag 1.
     */
    private void openSearch(View v) {
        setKeyboardVisible(true, 1);
    }

    /**
     * Runs a search when the enter key arrives with a non-blank trimmed query; blank input is
     * ignored. It returns false in every case, so the key event is not consumed and still reaches
     * the field's default handling.
     */
    private boolean onSearchKey(View v, int keyCode, KeyEvent event) {
        // search on the "enter" key
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            String name = binding.etSearch.getText().toString().trim();

            if (name.isEmpty()) {
                return false;
            }

            searchCards(name);
        }

        return false;
    }

    /**
     * setText("") runs afterTextChanged at once, before needRefresh is set here. That callback
     * therefore sees the value left by an earlier search. The flag set afterwards makes the next
     * loadData skip its loading dialog.
     */
    private void clearSearch(View v) {
        binding.etSearch.setText("");
        needRefresh = true;
    }

    /**
     * Flag 0 hides the soft keyboard, 1 forces it open, and any other value leaves it alone.
     * Focusability follows isVisible, so hiding also makes the field unfocusable until openSearch
     * runs. requestFocus is called in both cases.
     */
    private void setKeyboardVisible(boolean isVisible, int flag) {
        binding.etSearch.setFocusable(isVisible);
        binding.etSearch.setFocusableInTouchMode(isVisible);
        binding.etSearch.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        switch (flag) {
            case 0:
                //隐藏键盘
                imm.hideSoftInputFromWindow(binding.etSearch.getWindowToken(), 0);
                break;
            case 1:
                //显示键盘
                imm.showSoftInput(binding.etSearch, InputMethodManager.SHOW_FORCED);
                break;
            default:
                break;

        }
    }

    /**
     * Creates the view model, reads the token and subscribes to refresh events. It builds the
     * more-menu popup with a 40% black dim over the content layout, then restores the saved sort
     * order.
     */
    @Override
    protected void initView() {
        viewModel = new BusinessCardManagementViewModel();
        userId = viewModel.getUserToken();
        subscribeRxBus();
        moreMenuPopup = EasyPopup.create()
                //加载布局，设置宽高等默认值
                .setContentView(context, R.layout.mind_card_add_more_layout)
                .setAnimationStyle(R.style.RightTop2PopAnim)
                .setFocusAndOutsideEnable(true)
                //设置背景是否叠加
                .setBackgroundDimEnable(true)
                //设置半透明背景色的透明度
                .setDimValue(0.4f)
                .setDimColor(Color.BLACK)
                //参考的view
                .setDimView(binding.layoutContent)
                .apply();

        // A missing or empty preference falls back to "initial", as on first launch.
        String mMySortType = SpUtils.getString("mind_card_sort_type");
        this.sortType = mMySortType;

        if (mMySortType == null || mMySortType.isEmpty()) {
            sortType = "initial";
        }
    }

    /**
     * On Android 6.0 and later the status bar gets a solid color; older versions get a translucent
     * bar with alpha 68. The soft input mode pans the window instead of resizing it and keeps the
     * keyboard hidden when the screen opens.
     */
    @Override
    protected void initStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, resources.getColor(R.color.base_0A54E7),
                    0);
        } else {
            StatusBarUtil.setTranslucent(this, 68);
        }

        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * Ad callback for the main add-card entry. It returns Unit to suit the Kotlin callback, hides
     * the keyboard and opens add-card in mode "0".
     */
    private Unit onAddCardAction() {
        //隐藏键盘
        setKeyboardVisible(false, 0);
        goAddCard("0");
        return null;
    }

    /**
     * Fetches home data for the current sort order, and bindHomeInfo runs in the map step before
     * onNext. onNext then acts on the result string: "fail" toasts the message, "suc" updates the
     * count, the secondary label and the own-card header, and "token" sends the user to login and
     * closes this screen.
     */
    @Override
    protected void loadData() {
        viewModel.getHomeInfo(userId, sortType)
                .compose(bindToLifecycle())
                .map(this::bindHomeInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetHomeInfoEntity>() {
                    @Override
                    public void onNext(GetHomeInfoEntity getHomeInfoEntity) {
                        final String result = getHomeInfoEntity.getResult();
                        final String msg = getHomeInfoEntity.getMsg();
                        switch (result) {
                            case "fail":
                                ToastUtils.show(msg);
                                break;
                            case "suc":
                                final String coun = getHomeInfoEntity.getCoun();
                                cardCount = Integer.parseInt(getHomeInfoEntity.getCount());
                                binding.tvAllCardCount
                                        .setText("全部名片(" + cardCount + "张)");
                                // An empty coun string hides the secondary label instead of
                                // showing blank text.
                                if (coun.isEmpty()) {
                                    binding.tvCoun.setVisibility(View.GONE);
                                } else {
                                    binding.tvCoun.setText(coun);
                                    binding.tvCoun.setVisibility(View.VISIBLE);
                                }

                                myCardList = getHomeInfoEntity.getMyList();
                                // The "my_card_is_Empty" preference stores "0" with an empty id
                                // when the user has no own card, and "1" with the card's id
                                // otherwise. The QR entry's visibility and the send button label
                                // follow the same split.
                                if (myCardList.isEmpty()) {
                                    binding.llMyQrCode.setVisibility(View.GONE);
                                    binding.tvSendCard.setText("上传我的名片");
                                    SpUtils.putString("my_card_is_Empty", "0");
                                    SpUtils.putString("mind_card_my_id", "");
                                } else {
                                    myCard = myCardList.get(0);
                                    myCardId = myCard.getIdX();

                                    SpUtils.putString("my_card_is_Empty", "1");
                                    SpUtils.putString("mind_card_my_id", myCardId);

                                    final String frontUrl = myCard.getFrontUrl();
                                    final String name = myCard.getName();
                                    binding.tvMyName.setText(name);

                                    // The card front is loaded only when a path is present,
                                    // center-cropped with rounded corners of 5, and the image view
                                    // is then set to fit-xy.
                                    if (!frontUrl.isEmpty()) {
                                        Glide.with(context)
                                                .load("https://images.namecard.example/" + frontUrl)
                                                .centerCrop()
                                                .transform(new GlideRoundTransform(context, 5))
                                                .into(binding.ivMyCard);
                                        binding.ivMyCard.setScaleType(ImageView.ScaleType.FIT_XY);
                                    }
                                    binding.llMyQrCode.setVisibility(View.VISIBLE);
                                    binding.tvSendCard.setText("发名片");
                                }
                                break;
                            case "token":
                                RouterManager.getInstance().navigateToLogin(context);
                                finish();
                                ToastUtils.show(msg);
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // Completion shows the content after the first load and closes the drawer,
                        // so a sort change returns to the list. It also ends pull-to-refresh,
                        // clears needRefresh and removes the loading dialog.
                        if (firstLoad) {
                            firstLoad = false;
                            binding.layoutContent.setVisibility(View.VISIBLE);
                        }
                        if (drawer != null)
                            drawer.closeDrawer();
                        binding.refreshLayout.finishRefresh();
                        needRefresh = false;
                        dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (drawer != null)
                            drawer.closeDrawer();
                        binding.refreshLayout.finishRefresh();

                        dismissLoading();
                        Logger.e("Constants.get_home_info=e>" + e);
                    }

                    @Override
                    public void onStart() {
                        // On start, the content is hidden during the first load and the drawer is
                        // built if it does not exist yet. The loading dialog appears only when
                        // needRefresh is false, so reloads after a search stay silent.
                        super.onStart();
                        if (firstLoad) {
                            binding.layoutContent.setVisibility(View.GONE);
                        }
                        if (null == drawer) {
                            initSortDrawer();
                        }
                        if (!needRefresh) {
                            showLoading("加载中");
                        }
                    }
                });
    }

    /**
     * Hides the keyboard before finishing, so it does not stay up over the previous screen.
     */
    private void onBackClick(View v) {
        //隐藏键盘
        setKeyboardVisible(false, 0);
        finish();
    }

    /**
     * Pull to refresh repeats the current search when the box has text and otherwise reloads
     * everything; both paths end the refresh animation when they complete.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        //隐藏键盘
        setKeyboardVisible(false, 0);
        String name = binding.etSearch.getText().toString().trim();
        if (name.isEmpty()) {
            loadData();
        } else {
            searchCards(name);
        }
    }

    /**
     * Ad callback for the menu entry; it returns Unit for the Kotlin callback and opens add-card
     * in mode "0".
     */
    private Unit addCardFromSheet() {
        goAddCard("0");
        return null;
    }

    /**
     * Saves sortType to preferences, makes the server list the current cardList and pushes it to
     * the adapter. The adapter, a vertical layout manager and the child-item listener are created
     * with the first non-empty list. An empty list only replaces the data of an existing adapter;
     * a null list leaves the adapter as it is while cardList becomes null.
     */
    private GetHomeInfoEntity bindHomeInfo(GetHomeInfoEntity it) {
        SpUtils.putString("mind_card_sort_type", sortType);
        List<GetHomeInfoEntity.ListBeanX> list = it.getList();

        this.cardList = list;
        //列表中联系人不为空，显示在界面上
        if (null != list) {
            if (!list.isEmpty()) {
                if (null != cardAdapter) {
                    cardAdapter.replaceDatas(list);
                } else {
                    binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                    cardAdapter = new MindCardItemAdapter(this, R.layout.adapter_mind_card_item, list);
                    binding.recyclerView.setAdapter(cardAdapter);
                    cardAdapter.setItemListener(this::bindChildItemClick);
                }
            } else {
                if (null != cardAdapter) {
                    cardAdapter.replaceDatas(list);
                }
            }
        }
        return it;
    }

    /**
     * Called by the adapter with a group position, that group's child adapter and its title view.
     * It looks up the group in cardList now, when the listener is installed, and sets a swipe
     * listener that deletes the swiped child position from that group.
     */
    private void bindChildItemClick(int posiSton, MindCardItemChildAdapter childAdapter, AppCompatTextView titleAdapter) {
        //删除联系人
        final GetHomeInfoEntity.ListBeanX listBeanX = cardList.get(posiSton);
        childAdapter.setSwipeListener(position -> deleteCardItem(listBeanX, titleAdapter, childAdapter, position));
    }
}
