/*
 * Edits one business card. The form is filled from an entity passed in the Intent when the card id
 * extra is empty, or else from a view-model request. The user can add phone, mailbox and company
 * rows, four kinds of extra contact rows, and cropped images. Each inflated row registers a fresh
 * request bean mapped to its views in a LinkedHashMap; buildSaveJson walks those maps, copies the
 * live text into the beans and serializes one JSON body. isDataLoaded, isNewCard, hasChanged and
 * addState decide the saved add state, and pendingRequestCode carries the chosen image slot
 * through the permission, crop and result round trip.
 */
package com.norlaro.module.namecard.mindcard.mvvm.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;
import cn.garnetro.library.mvvmbase.utils.file.FileUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.widget.convenientbanner.ConvenientBanner;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaeger.library.StatusBarUtil;
import com.norlaro.module.namecard.R;
import com.norlaro.module.namecard.app.HomePressListener;
import com.norlaro.module.namecard.databinding.ActivityEditorCardBinding;
import com.norlaro.module.namecard.mindcard.mvvm.base.BaseBindingActivity;
import com.norlaro.module.namecard.mindcard.mvvm.viewholder.MindCardBannerImageHolderView;
import com.norlaro.module.namecard.mindcard.mvvm.viewmodel.BusinessCardManagementViewModel;
import com.norlaro.module.namecard.mindcard.utils.MindCardUtlis;
import com.norlaro.module.namecard.model.pojo.mindcard.AddPhoneOrMailboxOrMoreViewBean;
import com.norlaro.module.namecard.model.pojo.mindcard.ClickAddPhoneViewBean;
import com.norlaro.module.namecard.model.pojo.mindcard.GetMyVisitingCardInfoEntity;
import com.norlaro.module.namecard.model.pojo.mindcard.GetVisitingCardOddEntity;
import com.norlaro.module.namecard.model.pojo.mindcard.MyUploadHeadImage;
import com.norlaro.module.namecard.model.pojo.mindcard.SaveVisitingCardInfoBean;
import com.norlaro.module.namecard.model.pojo.mindcard.SaveVisitingCardInfoEntity;
import com.norlaro.module.namecard.widget.mindcard.ButtomDialogView;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The base class hooks are overridden here. initData reads viewModel, cardNameId, myCardInfo and
 * the dialog views that initView sets up, and releaseResources stops the watcher that initListener
 * starts, so the hooks must run in that order.
 */
public class EditorMyUserCardActivity extends BaseBindingActivity<ActivityEditorCardBinding> {

    /**
     * Created in initView and used for every request: fetching, deleting, uploading and saving the
     * card.
     */
    private BusinessCardManagementViewModel viewModel;
    /** token */
    private String token;
    /** 名片id */
    private String cardId, cardNameId = "";
    /**
     * Output buffers for buildSaveJson. They are cleared and refilled on every save and hold only
     * rows whose value text is non-empty; a company row needs at least one of its four fields
     * non-empty.
     */
    private List<SaveVisitingCardInfoBean.PhoneInfoBean> phoneInfoList = new ArrayList<>();
    private List<SaveVisitingCardInfoBean.PostboxInfoBean> postboxInfoList = new ArrayList<>();
    private List<SaveVisitingCardInfoBean.CompanyInfoBean> companyInfoList = new ArrayList<>();
    private List<SaveVisitingCardInfoBean.MoreInfoBean.QQBean> qqInfoList = new ArrayList<>();
    private List<SaveVisitingCardInfoBean.MoreInfoBean.WXBean> wxInfoList = new ArrayList<>();
    private List<SaveVisitingCardInfoBean.MoreInfoBean.WYBean> wyInfoList = new ArrayList<>();
    private List<SaveVisitingCardInfoBean.MoreInfoBean.DDBean> ddInfoList = new ArrayList<>();
    /**
     * Row registries. Each inflated row adds one entry mapping a newly created request bean to the
     * view holder of that row. LinkedHashMap keeps insertion order, so the JSON arrays list rows
     * in the order they were added on screen. Entries are never removed in this class.
     */
    private Map<SaveVisitingCardInfoBean.PhoneInfoBean, AddPhoneOrMailboxOrMoreViewBean> phoneViewMap = new LinkedHashMap<>();
    private Map<SaveVisitingCardInfoBean.PostboxInfoBean, AddPhoneOrMailboxOrMoreViewBean> postboxViewMap = new LinkedHashMap<>();
    private Map<SaveVisitingCardInfoBean.CompanyInfoBean, AddPhoneOrMailboxOrMoreViewBean> companyViewMap = new LinkedHashMap<>();
    private Map<SaveVisitingCardInfoBean.MoreInfoBean.QQBean, AddPhoneOrMailboxOrMoreViewBean> qqViewMap = new LinkedHashMap<>();
    private Map<SaveVisitingCardInfoBean.MoreInfoBean.WXBean, AddPhoneOrMailboxOrMoreViewBean> wxViewMap = new LinkedHashMap<>();
    private Map<SaveVisitingCardInfoBean.MoreInfoBean.WYBean, AddPhoneOrMailboxOrMoreViewBean> wyViewMap = new LinkedHashMap<>();
    private Map<SaveVisitingCardInfoBean.MoreInfoBean.DDBean, AddPhoneOrMailboxOrMoreViewBean> ddViewMap = new LinkedHashMap<>();

    /**
     * Intent extra read in initView. saveCard passes "1" to saveCardInfo only when this equals
     * "1", and passes "0" for null or any other value.
     */
    private String addCardFlag;
    /**
     * The last entity that fillCardInfo accepted with result "suc"; its add state is copied into
     * addState.
     */
    private GetVisitingCardOddEntity myCardOddInfo;
    private AppCompatTextView tvWorkEmail;
    private AppCompatTextView tvPersonalEmail;
    private AppCompatTextView tvOtherEmail;

    /**
     * Started at the end of initListener and stopped in releaseResources; each Home press hides
     * the soft keyboard.
     */
    private HomePressListener homePressListener;

    private Activity activity;
    /**
     * Intent extra that picks the fetch call in initData: "1" uses getCardOddInfo, and anything
     * else, including null, uses getCardDetails.
     */
    private String mindCardAddNewPerson;
    /**
     * 添加手机、邮箱、公司的次数
     */
    private int phoneAddCount = 0, mailboxAddCount = 0, companyAddCount = 0, extraCount = 0;
    /**
     * Image paths shown by the banner; when both sides exist, index 0 holds the front and index 1
     * the reverse. loadCardImages fills it, and uploadHeadImage replaces entries by position.
     */
    private List<String> bannerImages = new ArrayList<>();

    private boolean isInitialLoad = true;
    /** 相机请求码 */
    private static final int REQUEST_HEAD_IMAGE = 130, REQUEST_FRONT_IMAGE = 131, REQUEST_BACK_IMAGE = 132, REQUEST_CARD_IMAGE = 133;
    /** 头像 */
    private String headImageUrl = "";
    private AppCompatTextView tvAddHead;
    private AppCompatTextView tvAddWeChat;
    private AppCompatTextView tvAddQq;
    private AppCompatTextView tvAddDingTalk;
    private AppCompatTextView tvAddWebsite;
    private AppCompatTextView tvAddMoreCancel;
    private View vAddHeadLine;
    private View vAddWeChatLine;
    private View vAddQqLine;
    private View vAddDingTalkLine;
    /**
     * Points at the edit field of the most recently added phone row; onAddPhoneClick checks only
     * this field before adding another row.
     */
    private AppCompatEditText etPhoneValue;
    /**
     * Set only by addMailboxItem, so rows loaded through addMailboxItemWithValues are never what
     * onAddMailboxClick checks. It stays null until the user adds a mailbox row.
     */
    private AppCompatEditText etMailboxValue;
    /** 最近添加的公司信息 */
    private AppCompatEditText etCompanyNameValue;
    /**
     * These four fields, like etCompanyNameValue, belong to the latest company row made by
     * addCompanyItem, and onAddCompanyClick tests them before adding another. Rows loaded from
     * data do not update them.
     */
    private AppCompatEditText etCompanySectionValue;
    private AppCompatEditText etCompanyPositionValue;
    private AppCompatEditText etCompanyAddressValue;
    /** 微信 */
    private AppCompatEditText etWeChatValue;
    /** QQ */
    private AppCompatEditText etQqValue;
    /** 钉钉 */
    private AppCompatEditText etDingTalkValue;
    /** 网页 */
    private AppCompatEditText etWebsiteValue;
    /** RxBus传来的电话类型tv */
    private AppCompatTextView tvWorkFax;
    private AppCompatTextView tvWorkPhone;
    private AppCompatTextView tvOtherPhoneLabel;
    private AppCompatTextView tvOtherFax;
    private AppCompatTextView tvInquiryPhone;
    private AppCompatTextView tvHomeFax;
    private AppCompatTextView tvHomePhone;
    private AppCompatTextView tvPhone;
    /** 添加更多弹窗 */
    private View addMoreView;
    /**
     * Bottom dialog built once in initView over addMoreView. Its options are hidden as their
     * sections appear, and showAddMoreDialog shows a toast instead of opening when all five are
     * hidden.
     */
    private ButtomDialogView addMoreDialog;
    private GetMyVisitingCardInfoEntity myCardInfo;
    /**
     * Character sets for DigitsKeyListener in addMoreItemView: only digits for type 2; letters,
     * digits and '+' for type 3; letters, digits, '-', '_' and '+' for type 1.
     */
    private String digitsNumbers = "0123456789";
    private String digitsWithPlus = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+";
    private String digitsWithUnderscore = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_+";
    /**
     * Holds which image slot (head, front, back or card) the cropper was started for. It is needed
     * because the cropper reports back with its own CROP_IMAGE_ACTIVITY_REQUEST_CODE, so
     * onActivityResult cannot tell the slot from its requestCode argument.
     */
    private int pendingRequestCode;
    /**
     * The banner index last clicked; uploadHeadImage removes this index from bannerImages before
     * inserting the uploaded path.
     */
    private int selectedBannerPosition;
    /**
     * False while the form is being filled. initData sets it at the end of the local branch, and
     * the network branch sets it in onCompleted. Until then focus changes do not mark edits and
     * showInputMethod does nothing, so loaded rows neither count as changes nor pop up the
     * keyboard.
     */
    private boolean isDataLoaded = false;
    /**
     * Set by focusing an edit field after loading, by the add-row clicks and by some image clicks;
     * buildSaveJson turns it into the add state.
     */
    private boolean hasChanged = false;
    /**
     * True only on the local-entity branch of initData. It decides whether mailbox and company
     * rows get focus listeners and which add-state rule buildSaveJson applies.
     */
    private boolean isNewCard = false;
    /**
     * Landline and fax values. They are put into their fields when the form is filled and read
     * back from those fields in buildSaveJson right before serializing.
     */
    private String telephone;
    /** 传真 */
    private String telautogram;
    /**
     * Front and reverse card image values sent with the save. They hold server paths from loading
     * or uploading, but a REQUEST_CARD_IMAGE crop stores a base64 string here instead.
     */
    private String frontUrl;
    private String reverseUrl;
    /** 添加状态 */
    private String addState;

    /**
     * Dialog option for type 3. showDingTalkItems hides this option before the first empty row is
     * added, so the dialog will not offer it again.
     */
    private void onDingTalkAddClick(View v) {
        addMoreDialog.dismiss();
        showDingTalkItems();
        addMoreItemView(3, "钉钉", "", binding.llAddMoreDingding);
    }

    /**
     * Same flow for type 4; in addMoreItemView the row gets the URI input type and the tag "1"
     * filter.
     */
    private void onWebAddClick(View v) {
        addMoreDialog.dismiss();
        showWebsiteItems();
        addMoreItemView(4, "网页", "", binding.llAddMoreWangye);
    }

    private void onCancelMoreClick(View v) {
        addMoreDialog.dismiss();
    }

    /** EditText焦点变化监听 */
    private void onEditFocusChanged(View v, boolean hasFocus) {
        // Only focus gained after loading counts as an edit; focus loss, and any focus change
        // during loading, is ignored.
        if (hasFocus && isDataLoaded) {
            hasChanged = true;
        }
    }

    /**
     * Click on the single card image view, which is shown when only one side exists; the crop
     * result is handled under REQUEST_CARD_IMAGE.
     */
    private void onCardImageClick(View v) {
        requestCameraPermission(REQUEST_CARD_IMAGE);
    }

    /**
     * 初始化banner
     */
    private void initBanner() {
        // Pages come from bannerImages. Clicking a page goes to onBannerPageSelected, which starts
        // a front or back pick for positions 0 and 1. This can run again after an upload to
        // rebuild the pages from the updated list.
        binding.banner.cbMindCard.setPages(MindCardBannerImageHolderView::new, bannerImages)
                .setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable
                        .ic_page_indicator_focused})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setOnItemClickListener(position -> onBannerPageSelected(position));
        // Auto-turns every 3000 ms; onPause stops it.
        binding.banner.cbMindCard.startTurning(3000L);
    }

    /** 删除名片 */
    private void deleteVisitingCard() {
        // Deletes by cardNameId. The delete button is hidden when that id is empty, so this runs
        // only for fetched cards.
        viewModel.deleteConnection(token, cardNameId)
                .compose(bindToLifecycle())
                .subscribe(new Subscriber<BaseEntity>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading("删除中");
                    }

                    @Override
                    public void onCompleted() {
                        // Completion dismisses the dialog, closes the page and hides loading,
                        // whatever result string onNext saw; only "suc" posts the bus event.
                        addMoreDialog.dismiss();
                        closePage();
                        dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        Logger.e("delVisitingCardInfo--m->" + e);
                    }

                    @Override
                    public void onNext(BaseEntity baseBean) {
                        String result = baseBean.getResult();
                        switch (result) {
                            case "suc":
                                // Posts value 0 under bus code 5107 for subscribers outside this
                                // class; other results post nothing.
                                RxBus.getDefault().post(0, 5107);
                                break;
                        }

                    }
                });
    }

    private void onEmptyCardImageClick(View v) {
        requestCameraPermission(REQUEST_CARD_IMAGE);
    }

    /**
     * 限制输入框特殊字符和表情
     */
    private void setEditTextInput(AppCompatEditText editText, String tag) {
        // Tag "1" applies the name filter, which type 4 rows use; any other tag applies the
        // no-symbol filter. showInputMethod then focuses the field, but only once loading has
        // finished.
        if (tag.equals("1")) {
            MindCardUtlis.setNameInputFilter(editText);
        } else {
            MindCardUtlis.setNoSymbolFilter(editText);
        }
        showInputMethod(editText);
    }

    /**
     * 隐藏软键盘
     */
    private void hideSoftInput() {
        // Sets the window to ALWAYS_HIDDEN; showInputMethod switches it to ALWAYS_VISIBLE, so the
        // two calls alternate the window's keyboard state.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    private void onPermissionResult(int requestCode, Permission permission) {
        // requestEach emits one Permission per requested permission, so this runs for each one
        // that gets through throttleFirst. On grant it saves the slot and starts the cropper with
        // guidelines, an 800 by 800 requested size and zoom up to 10. The crop result comes back
        // in onActivityResult.
        if (permission.granted) {
            pendingRequestCode = requestCode;
            CropImage.activity().setGuidelines(CropImageView.Guidelines.ON)//裁剪时显示引导线
                    .setRequestedSize(800, 800)
                    .setMaxZoom(10)
                    .setCropMenuCropButtonIcon(R.drawable.mind_card_caijian)
                    .start(EditorMyUserCardActivity.this);
        } else if (permission.shouldShowRequestPermissionRationale) {//只是拒绝权限
            ToastUtils.show("权限被拒绝了,可能无法启动相机或相册!");
        } else {//永久拒绝权限
            ToastUtils.show("权限永久被拒绝了,无法启动相机或相册!");
        }
    }

    /**
     * 创建更多视图Bean并添加到对应的Map中
     * @param tvMoreTypeName 显示类型名称的TextView
     * @param mMoreViewType 1代表微信，2代表QQ，3代表钉钉，4代表网页
     * @return 新建的视图Bean
     */
    @NonNull
    private AddPhoneOrMailboxOrMoreViewBean createMoreViewBean(AppCompatTextView tvMoreTypeName, int mMoreViewType) {
        // Registers a new key bean in the map for the given type and overwrites the label with the
        // fixed name for that type, so a name passed to addMoreItemView from loaded data is
        // replaced. For a type outside 1 to 4, nothing is registered and the holder is returned
        // unattached.
        AddPhoneOrMailboxOrMoreViewBean moreBean = new AddPhoneOrMailboxOrMoreViewBean();
        switch (mMoreViewType) {
            case 1://微信
                SaveVisitingCardInfoBean.MoreInfoBean.WXBean WXBean = new SaveVisitingCardInfoBean.MoreInfoBean.WXBean();
                // WXBean作为键，moreBean作为值
                wxViewMap.put(WXBean, moreBean);
                tvMoreTypeName.setText("微信");
                break;
            case 2://QQ
                SaveVisitingCardInfoBean.MoreInfoBean.QQBean QQBean = new SaveVisitingCardInfoBean.MoreInfoBean.QQBean();
                qqViewMap.put(QQBean, moreBean);
                tvMoreTypeName.setText("QQ");
                break;
            case 3://钉钉
                SaveVisitingCardInfoBean.MoreInfoBean.DDBean DDBean = new SaveVisitingCardInfoBean.MoreInfoBean.DDBean();
                ddViewMap.put(DDBean, moreBean);
                tvMoreTypeName.setText("钉钉");
                break;
            case 4://网页
                SaveVisitingCardInfoBean.MoreInfoBean.WYBean WYBean = new SaveVisitingCardInfoBean.MoreInfoBean.WYBean();
                wyViewMap.put(WYBean, moreBean);
                tvMoreTypeName.setText("网页");
                break;
        }
        return moreBean;
    }


    /**
     * 添加更多信息（微信、QQ、钉钉、网页）的一行
     */
    private void addMoreItemView(int mMoreViewType, String mMoreName, String mMoreValue, LinearLayout llAddMoreLayout) {
        // Inflates one extra-contact row into the given container and wires its label and edit
        // field into the holder from createMoreViewBean. The type's field (etWeChatValue,
        // etQqValue, etDingTalkValue or etWebsiteValue) is repointed to this newest row, which is
        // the one the add-another checks read.
        View view = LayoutInflater.from(context).inflate(R.layout.update_user_info, null);
        llAddMoreLayout.addView(view);
        AppCompatTextView tvMoreTypeName = view.findViewById(R.id.tv_name_key);
        tvMoreTypeName.setText(mMoreName);
        AddPhoneOrMailboxOrMoreViewBean moreBean = createMoreViewBean(tvMoreTypeName, mMoreViewType);
        moreBean.setTvMoreTypeName(tvMoreTypeName);
        switch (mMoreViewType) {
            case 1:
                etWeChatValue = view.findViewById(R.id.et_name_value);
                etWeChatValue.setText(mMoreValue);
                setEditTextInput(etWeChatValue, "");
                // 限制可输入的字符
                etWeChatValue.setKeyListener(DigitsKeyListener.getInstance(digitsWithUnderscore));
                moreBean.setEtMoreTypeValue(etWeChatValue);
                break;
            case 2:
                etQqValue = view.findViewById(R.id.et_name_value);
                etQqValue.setText(mMoreValue);
                setEditTextInput(etQqValue, "");
                // 限制可输入的字符
                etQqValue.setKeyListener(DigitsKeyListener.getInstance(digitsNumbers));
                moreBean.setEtMoreTypeValue(etQqValue);
                break;
            case 3:
                //钉钉
                etDingTalkValue = view.findViewById(R.id.et_name_value);
                // 限制可输入的字符
                etDingTalkValue.setKeyListener(DigitsKeyListener.getInstance(digitsWithPlus));
                etDingTalkValue.setText(mMoreValue);
                setEditTextInput(etDingTalkValue, "");
                moreBean.setEtMoreTypeValue(etDingTalkValue);
                break;
            case 4:
                etWebsiteValue = view.findViewById(R.id.et_name_value);
                etWebsiteValue.setText(mMoreValue);
                // 网址输入，允许多行显示
                etWebsiteValue.setInputType(InputType.TYPE_TEXT_VARIATION_URI);
                etWebsiteValue.setSingleLine(false);
                setEditTextInput(etWebsiteValue, "1");
                moreBean.setEtMoreTypeValue(etWebsiteValue);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_editor_card;
    }

    @Override
    protected void initStatusBar() {
        // From API 23 the status bar is painted white with alpha 1 and switched to dark icons;
        // older versions get a translucent bar with alpha 0x44.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, context.getColor(R.color.base_colorWhite), 1);
            StatusBarUtil.setLightMode(this);
        } else {
            StatusBarUtil.setTranslucent(this, 0x44);
        }
    }

    @Override
    protected void initView() {
        // Kept for hideSoftInput and showInputMethod, which change this activity's window
        // soft-input mode.
        activity = this;

        //通过自定义的toolbar设置标题
        binding.titleBar.rlTitle.setBackgroundColor(getResources().getColor(R.color.base_colorWhite));
        binding.titleBar.ivBack.setImageDrawable(getResources().getDrawable(R.drawable.qc_iv_back));

        binding.titleBar.tvTitlebarTitle.setTextColor(getResources().getColor(R.color.base_colorText3));
        binding.titleBar.tvTitlebarTitle.setText("编辑名片");
        binding.titleBar.tvAddMore.setText("保存");
        binding.titleBar.tvAddMore.setTextColor(getResources().getColor(R.color.base_a3795ff));
        binding.titleBar.tvAddMore.setVisibility(View.VISIBLE);

        viewModel = new BusinessCardManagementViewModel();
        // The token goes with every fetch, delete and upload call and into the save JSON;
        // buildSaveJson masks it in its log line.
        token = viewModel.getUserToken();
        Intent intent = getIntent();
        // initData calls isEmpty on this value without a null check. When it is empty, initData
        // reads myCardInfo and its more-info object, also without null checks. So callers pass
        // either a real id, or an empty string plus the entity for a local card.
        cardNameId = intent.getStringExtra("my_card_name_id");
        addCardFlag = intent.getStringExtra("add_my_card_or_add_card");
        mindCardAddNewPerson = intent.getStringExtra("mind_card_add_new_person");
        // 传入的名片数据，为空id时直接使用，不再请求接口
        myCardInfo = (GetMyVisitingCardInfoEntity) intent.getSerializableExtra("GET_MY_VISITING_CARD_INFO_ENTITY");

        addMoreView = getLayoutInflater().inflate(R.layout.dialog_add_business_card_add_more, null);
        // The dialog is created once here; its option handlers are attached in showAddMoreDialog.
        addMoreDialog = new ButtomDialogView(context, addMoreView, true, true);

        tvAddHead = addMoreView.findViewById(R.id.tv_add_head);
        tvAddWeChat = addMoreView.findViewById(R.id.tv_add_weixin);
        tvAddQq = addMoreView.findViewById(R.id.tv_add_qq);
        tvAddDingTalk = addMoreView.findViewById(R.id.tv_add_dingding);
        tvAddWebsite = addMoreView.findViewById(R.id.tv_add_wangye);
        tvAddMoreCancel = addMoreView.findViewById(R.id.tv_add_more_cancel);

        vAddHeadLine = addMoreView.findViewById(R.id.v_add_head_line);
        vAddWeChatLine = addMoreView.findViewById(R.id.v_add_weixin_line);
        vAddQqLine = addMoreView.findViewById(R.id.v_add_qq_line);
        vAddDingTalkLine = addMoreView.findViewById(R.id.v_add_dingding_line);
        MindCardUtlis.setNoSymbolFilter(binding.etUserName);//限制真实姓名的输入
    }

    @Override
    protected void initData() {
        // Empty id: the form is filled synchronously from the passed entity with no request, and
        // the card is treated as new. Otherwise the card is fetched and filled in onNext.
        if (cardNameId.isEmpty()) {
            binding.tvDeleteUserCard.setVisibility(View.GONE); //不显示删除名片按钮
            frontUrl = myCardInfo.getFrontUrl();//名片正面URL
            String cardName = myCardInfo.getName();//真实姓名
            String cardMobile = myCardInfo.getMobile();//手机
            List<GetMyVisitingCardInfoEntity.PhoneInfoBean> phoneInfo = myCardInfo.getPhoneInfo();//电话
            List<GetMyVisitingCardInfoEntity.PostboxInfoBean> postboxInfo = myCardInfo.getPostboxInfo();//邮箱
            List<GetMyVisitingCardInfoEntity.CompanyInfoBean> companyInfo = myCardInfo.getCompanyInfo();//公司
            GetMyVisitingCardInfoEntity.MoreInfoBean moreInfo = myCardInfo.getMoreInfo();//更多联系方式
            List<GetMyVisitingCardInfoEntity.MoreInfoBean.WXBean> wx = moreInfo.getWX();//微信
            List<GetMyVisitingCardInfoEntity.MoreInfoBean.QQBean> qq = moreInfo.getQQ();//qq
            List<GetMyVisitingCardInfoEntity.MoreInfoBean.DDBean> dd = moreInfo.getDD();//dd
            List<GetMyVisitingCardInfoEntity.MoreInfoBean.WYBean> wy = moreInfo.getWY();//wy
            reverseUrl = myCardInfo.getReverSesideUrl();//名片反面URL
            telautogram = myCardInfo.getTelautogram();//传真
            telephone = myCardInfo.getTelephone();//座机
            /**
             * 新建名片
             */
            cardId = "";
            // With isNewCard set, rows added below also get focus listeners, and buildSaveJson
            // uses the new-card add-state rule. cardId stays empty, so the save sends id "".
            isNewCard = true;
            // 加载头像
            headImageUrl = moreInfo.getTX();
            // A non-empty head value is loaded with Glide after a fixed base address. Showing the
            // head area and hiding the dialog's head option and its divider keeps the option from
            // being offered twice.
            if (null != headImageUrl && !headImageUrl.isEmpty()) {
                Glide.with(context).load("https://img.namecard.example/" + headImageUrl).into(binding.ivHead);
                binding.rlHead.setVisibility(View.VISIBLE);
                tvAddHead.setVisibility(View.GONE);
                vAddHeadLine.setVisibility(View.GONE);
            }
            binding.etUserName.setText(cardName);//显示真实姓名
            binding.etUserPhone.setText(cardMobile);//显示手机
            binding.etUserWorkPhone.setText(telephone);//座机
            binding.etUserWorkChuanZhen.setText(telautogram);//传真
            // Runs before the rows are added; it depends only on frontUrl and reverseUrl, which
            // are set just above.
            loadCardImages();
            if (phoneInfo != null && !phoneInfo.isEmpty()) {
                for (int i = 0; i < phoneInfo.size(); i++) {
                    String phoneName = phoneInfo.get(i).getName();//手机key
                    String phoneValue = phoneInfo.get(i).getValue(); //手机value(显示到et)
                    // Rows with an empty value are skipped. Mode 0 keeps the name from the data as
                    // the label; for example, a row named 工作电话 with value 123 shows that label and
                    // 123.
                    if (!phoneValue.isEmpty()) {
                        addPhoneItem(0, phoneName, phoneValue);
                    }
                }
            }

            if (postboxInfo != null && !postboxInfo.isEmpty()) {
                for (int i = 0; i < postboxInfo.size(); i++) {
                    String postboxNamer = postboxInfo.get(i).getName();
                    String postboxValue = postboxInfo.get(i).getValue();
                    if (!postboxValue.isEmpty())
                        addMailboxItemWithValues(postboxNamer, postboxValue);
                }
            }
            if (companyInfo != null && !companyInfo.isEmpty()) {
                for (int i = 0; i < companyInfo.size(); i++) {
                    // Company rows are added even when all four values are empty; such rows are
                    // dropped again when saving.
                    addCompanyItemWithValues(companyInfo.get(i).getCompanyName(),
                            companyInfo.get(i).getSection(),
                            companyInfo.get(i).getPosition(),
                            companyInfo.get(i).getAddress());
                }
            }
            if (wx != null && !wx.isEmpty()) {
                for (int i = 0; i < wx.size(); i++) {
                    // createMoreViewBean overwrites the name argument with the fixed label. The
                    // section is revealed only after its rows exist, and only if the list had at
                    // least one item.
                    addMoreItemView(1, wx.get(i).getName(), wx.get(i).getValue(), binding.llAddMoreWeixin);
                }
                showWeChatItems();
            }
            if (qq != null && !qq.isEmpty()) {
                for (int i = 0; i < qq.size(); i++) {
                    addMoreItemView(2, qq.get(i).getName(), qq.get(i).getValue(), binding.llAddMoreQq);
                }
                showQqItems();
            }
            if (dd != null && !dd.isEmpty()) {
                for (int i = 0; i < dd.size(); i++) {
                    addMoreItemView(3, dd.get(i).getName(), dd.get(i).getValue(), binding.llAddMoreDingding);
                }
                showDingTalkItems();
            }
            if (wy != null && !wy.isEmpty()) {
                for (int i = 0; i < wy.size(); i++) {
                    addMoreItemView(4, wy.get(i).getName(), wy.get(i).getValue(), binding.llAddMoreWangye);
                }
                showWebsiteItems();
            }
            // Set only after every row exists, so the fills above are not counted as edits.
            isDataLoaded = true; //完成初始化赋值
        } else {
            // Both branches handle the same entity type through fillCardInfo; they differ only in
            // the request.
            if (mindCardAddNewPerson != null && mindCardAddNewPerson.equals("1")) {
                viewModel.getCardOddInfo(token, cardNameId)

                        .compose(bindToLifecycle())
                        .subscribe(new Subscriber<GetVisitingCardOddEntity>() {
                            @Override
                            public void onStart() {
                                super.onStart();
                                showLoading("加载中");
                                // The form is hidden while loading and shown in onCompleted; on
                                // error it stays hidden and isDataLoaded stays false.
                                binding.scrollView.setVisibility(View.GONE);
                            }

                            @Override
                            public void onCompleted() {
                                dismissLoading();
                                binding.scrollView.setVisibility(View.VISIBLE);
                                isDataLoaded = true;//完成初始化赋值
                            }

                            @Override
                            public void onError(Throwable e) {
                                dismissLoading();
                                Logger.e("getMyVisitingCardInfo-->" + e);
                            }

                            @Override
                            public void onNext(GetVisitingCardOddEntity myBean) {
                                // fillCardInfo checks the result string itself. onCompleted still
                                // runs afterwards, so a non-"suc" answer leaves an empty but
                                // visible form.
                                fillCardInfo(myBean);
                            }
                        });
            } else {

                viewModel.getCardDetails(token, cardNameId)

                        .compose(bindToLifecycle())
                        .subscribe(new Subscriber<GetVisitingCardOddEntity>() {
                            @Override
                            public void onStart() {
                                super.onStart();
                                showLoading("加载中");
                                binding.scrollView.setVisibility(View.GONE);
                            }

                            @Override
                            public void onCompleted() {
                                dismissLoading();
                                binding.scrollView.setVisibility(View.VISIBLE);
                                isDataLoaded = true;//完成初始化赋值
                            }

                            @Override
                            public void onError(Throwable e) {
                                dismissLoading();
                                Logger.e("getMyVisitingCardInfo-->" + e);
                            }

                            @Override
                            public void onNext(GetVisitingCardOddEntity myBean) {
                                fillCardInfo(myBean);
                            }
                        });
            }
        }
    }

    /** 初始化RxBus */
    private void subscribeRxBus() {
        addSubscription(RxBus.getDefault().toObservable(5101, RxBusBaseMessage.class)
                .subscribe(this::onRxBusMessage));

    }

    /**
     * 构建保存名片信息的json请求参数
     */
    private String buildSaveJson(final String cardNewName, final String cardNewMobile, String encryptString) {
        // Rebuilds the request from the row registries each time; the third parameter is not read.
        // Each key bean is filled in place from its row's current text, so the map entries and the
        // lists share the same bean objects.
        Gson gson = new GsonBuilder().create();
        SaveVisitingCardInfoBean addVisitingCardBean = new SaveVisitingCardInfoBean();
        SaveVisitingCardInfoBean.MoreInfoBean moreInfo = new SaveVisitingCardInfoBean.MoreInfoBean();
        // Clearing comes first because the lists are fields kept between saves; without it, a
        // second save after a failed one would send every row twice.
        phoneInfoList.clear();
        postboxInfoList.clear();
        companyInfoList.clear();
        qqInfoList.clear();
        wxInfoList.clear();
        wyInfoList.clear();
        ddInfoList.clear();
        // Phone rows: the label text becomes the name, and the bean joins phoneInfoList only when
        // its value is non-empty. For example, rows ("手机号", "123") and ("手机号", "") give the list
        // one entry.
        for (Map.Entry<SaveVisitingCardInfoBean.PhoneInfoBean, AddPhoneOrMailboxOrMoreViewBean> entry : phoneViewMap.entrySet()) {
            SaveVisitingCardInfoBean.PhoneInfoBean phoneBean = entry.getKey();
            AddPhoneOrMailboxOrMoreViewBean value = entry.getValue();
            AppCompatTextView tvPhoneType = value.getTvPhoneType();//类型
            String phoneName = tvPhoneType.getText().toString();
            phoneBean.setName(phoneName);

            AppCompatEditText etPhoneValue = value.getEtPhoneType();//获取到的数值
            String etPhoneValueToString = etPhoneValue.getText().toString();//获取到的数值转换成字符串
            Logger.e("phoneName-->" + phoneName + "<---phoneValue--->" + etPhoneValueToString);
            if (!etPhoneValueToString.isEmpty()) {
                phoneBean.setValue(etPhoneValueToString);
                phoneInfoList.add(phoneBean);
            }
        }
        Logger.e("phoneInfo--->" + gson.toJson(phoneInfoList));
        for (Map.Entry<SaveVisitingCardInfoBean.PostboxInfoBean, AddPhoneOrMailboxOrMoreViewBean> entry : postboxViewMap.entrySet()) {
            SaveVisitingCardInfoBean.PostboxInfoBean postboxBean = entry.getKey();
            AddPhoneOrMailboxOrMoreViewBean value = entry.getValue();
            AppCompatTextView tvPhoneType = value.getTvMailboxType();//类型
            String PostboxName = tvPhoneType.getText().toString();
            postboxBean.setName(PostboxName);

            AppCompatEditText etPostboxValue = value.getEtMailboxType();//获取到的数值
            String etPostboxValueToString = etPostboxValue.getText().toString();//获取到的数值转换成字符串
            Logger.e("PostboxName-->" + PostboxName + "<---PostboxValue--->" + etPostboxValueToString);
            if (!etPostboxValueToString.isEmpty()) {
                postboxBean.setValue(etPostboxValueToString);
                postboxInfoList.add(postboxBean);
            }
        }
        Logger.e("postboxInfo--->" + gson.toJson(postboxInfoList));
        // Company rows read all four of their fields into the bean before deciding whether to send
        // it.
        for (Map.Entry<SaveVisitingCardInfoBean.CompanyInfoBean, AddPhoneOrMailboxOrMoreViewBean> entry : companyViewMap.entrySet()) {
            SaveVisitingCardInfoBean.CompanyInfoBean companyBean = entry.getKey();
            AddPhoneOrMailboxOrMoreViewBean value = entry.getValue();
            AppCompatEditText etCompanyAddressValue = value.getEtCompanyAddress();//公司地址
            String companyAddress = etCompanyAddressValue.getText().toString();
            AppCompatEditText etCompanyNameValue = value.getEtCompanyName();//公司名称
            String companyName = etCompanyNameValue.getText().toString();
            AppCompatEditText etCompanySectionValue = value.getEtCompanySection();//部门
            String companySection = etCompanySectionValue.getText().toString();
            AppCompatEditText etCompanyPositionValue = value.getEtCompanyPosition();//职位
            String companyPosition = etCompanyPositionValue.getText().toString();
            if (companyAddress.isEmpty())
                companyAddress = "";
            if (companyName.isEmpty())
                companyName = "";
            if (companySection.isEmpty())
                companySection = "";
            if (companyPosition.isEmpty())
                companyPosition = "";
            companyBean.setAddress(companyAddress);
            companyBean.setCompanyName(companyName);
            companyBean.setSection(companySection);
            companyBean.setPosition(companyPosition);
            // 四项全空的公司不提交
            if (companyAddress.isEmpty() && companyName.isEmpty() && companySection.isEmpty() && companyPosition.isEmpty()) {
            } else {
                // A company is sent unless all four fields are empty; an address "No 5 Road" alone
                // is sent with the other three fields as "".
                companyInfoList.add(companyBean);
            }
        }
        Logger.e("companyInfo--->" + gson.toJson(companyInfoList));
        // The four extra-contact maps follow the phone pattern. Each list is set on moreInfo even
        // when empty, so the body carries all four arrays.
        if (!wxViewMap.isEmpty())
            for (Map.Entry<SaveVisitingCardInfoBean.MoreInfoBean.WXBean, AddPhoneOrMailboxOrMoreViewBean> entry : wxViewMap.entrySet()) {
                SaveVisitingCardInfoBean.MoreInfoBean.WXBean wxBean = entry.getKey();
                AddPhoneOrMailboxOrMoreViewBean value = entry.getValue();
                AppCompatTextView tvPhoneType = value.getTvMoreTypeName();//类型
                String PostboxName = tvPhoneType.getText().toString();
                wxBean.setName(PostboxName);

                AppCompatEditText etPostboxValue = value.getEtMoreTypeValue();//获取到的数值
                String etPostboxValueToString = etPostboxValue.getText().toString();//获取到的数值转换成字符串
                Logger.e("微信key-->" + PostboxName + "<---WXValue--->" + etPostboxValueToString);
                if (!etPostboxValueToString.isEmpty()) {//非空判断
                    wxBean.setValue(etPostboxValueToString);
                    wxInfoList.add(wxBean);
                }
            }
        moreInfo.setWX(wxInfoList);
        Logger.e("wxInfo--->" + gson.toJson(wxInfoList));
        if (!qqViewMap.isEmpty())
            for (Map.Entry<SaveVisitingCardInfoBean.MoreInfoBean.QQBean, AddPhoneOrMailboxOrMoreViewBean> entry : qqViewMap.entrySet()) {
                SaveVisitingCardInfoBean.MoreInfoBean.QQBean qqBean = entry.getKey();
                AddPhoneOrMailboxOrMoreViewBean value = entry.getValue();
                AppCompatTextView tvPhoneType = value.getTvMoreTypeName();//类型
                String PostboxName = tvPhoneType.getText().toString();
                qqBean.setName(PostboxName);

                AppCompatEditText etPostboxValue = value.getEtMoreTypeValue();//获取到的数值
                String etPostboxValueToString = etPostboxValue.getText().toString();//获取到的数值转换成字符串
                Logger.e("qqName-->" + PostboxName + "<---qqValue--->" + etPostboxValueToString);
                if (!etPostboxValueToString.isEmpty()) {//非空判断
                    qqBean.setValue(etPostboxValueToString);
                    qqInfoList.add(qqBean);
                }
            }
        moreInfo.setQQ(qqInfoList);
        Logger.e("qqInfo--->" + gson.toJson(qqInfoList));
        if (!ddViewMap.isEmpty())
            for (Map.Entry<SaveVisitingCardInfoBean.MoreInfoBean.DDBean, AddPhoneOrMailboxOrMoreViewBean> entry : ddViewMap.entrySet()) {
                SaveVisitingCardInfoBean.MoreInfoBean.DDBean ddBean = entry.getKey();
                AddPhoneOrMailboxOrMoreViewBean value = entry.getValue();
                AppCompatTextView tvPhoneType = value.getTvMoreTypeName();//类型
                String PostboxName = tvPhoneType.getText().toString();
                ddBean.setName(PostboxName);

                AppCompatEditText etPostboxValue = value.getEtMoreTypeValue();//获取到的数值
                String etPostboxValueToString = etPostboxValue.getText().toString();//获取到的数值转换成字符串
                Logger.e("DDName-->" + PostboxName + "<---DDValue--->" + etPostboxValueToString);
                if (!etPostboxValueToString.isEmpty()) {//非空判断
                    ddBean.setValue(etPostboxValueToString);
                    ddInfoList.add(ddBean);
                }
            }
        moreInfo.setDD(ddInfoList);
        Logger.e("ddInfo--->" + gson.toJson(ddInfoList));
        if (!wyViewMap.isEmpty())
            for (Map.Entry<SaveVisitingCardInfoBean.MoreInfoBean.WYBean, AddPhoneOrMailboxOrMoreViewBean> entry : wyViewMap.entrySet()) {
                SaveVisitingCardInfoBean.MoreInfoBean.WYBean wyBean = entry.getKey();
                AddPhoneOrMailboxOrMoreViewBean value = entry.getValue();
                AppCompatTextView tvPhoneType = value.getTvMoreTypeName();//类型
                String PostboxName = tvPhoneType.getText().toString();
                wyBean.setName(PostboxName);

                AppCompatEditText etPostboxValue = value.getEtMoreTypeValue();//获取到的数值
                String etPostboxValueToString = etPostboxValue.getText().toString();//获取到的数值转换成字符串
                Logger.e("WYName-->" + PostboxName + "<---WYValue--->" + etPostboxValueToString);
                if (!etPostboxValueToString.isEmpty()) {//非空判断
                    wyBean.setValue(etPostboxValueToString);
                    wyInfoList.add(wyBean);
                }
            }
        moreInfo.setWY(wyInfoList);
        Logger.e("wyInfo--->" + gson.toJson(wyInfoList));

        // The head value is whatever headImageUrl holds: the loaded path, or the base64 of a head
        // image cropped in this session.
        moreInfo.setTX(headImageUrl);//头像
        Logger.e("moreInfo--->" + gson.toJson(moreInfo));

        // Landline and fax are taken from the form at save time, not from the loaded values.
        telephone = binding.etUserWorkPhone.getText().toString();
        telautogram = binding.etUserWorkChuanZhen.getText().toString();

        addVisitingCardBean.setToken(token);
        // A null id is sent as ""; fetched cards send the id stored by fillCardInfo.
        addVisitingCardBean.setId(cardId == null ? "" : cardId);
        addVisitingCardBean.setName(cardNewName);
        // Only spaces are removed, so "12 34-56" is sent as "1234-56".
        addVisitingCardBean.setMobile(cardNewMobile.replaceAll(" ", ""));
        addVisitingCardBean.setTelephone(telephone);
        addVisitingCardBean.setTelautogram(telautogram);
        addVisitingCardBean.setPhoneInfo(phoneInfoList);
        addVisitingCardBean.setPostboxInfo(postboxInfoList);
        addVisitingCardBean.setCompanyInfo(companyInfoList);
        addVisitingCardBean.setMoreInfo(moreInfo);
        addVisitingCardBean.setFrontUrl(frontUrl);
        addVisitingCardBean.setReverSesideUrl(reverseUrl);
        /**
         * 根据是否新建名片和是否修改过设置添加状态：
         * 新建名片：修改过为"2"，否则为"3"
         * 已有名片：修改过且原状态为"3"时为"2"，否则保持原状态
         **/
        if (isNewCard) {
            // Worked cases: a new card that was edited sends "2", and an untouched one sends "3".
            // An existing card loaded with "3" and edited sends "2"; one loaded with another value
            // such as "1" and edited still sends "1"; an unedited one sends its loaded value.
            addVisitingCardBean.setAddState(hasChanged ? "2" : "3");
        } else {
            if (hasChanged && "3".equals(addState)) {
                addVisitingCardBean.setAddState("2");
            } else {
                addVisitingCardBean.setAddState(addState);
            }
        }

        // The serialized body has every tab, CR and LF removed. Spaces inside field values, such
        // as in a company address "No 5 Road", are kept; only the mobile number drops its spaces.
        String addAllString = gson.toJson(addVisitingCardBean);
        String saveVisitingCardInfo = addAllString
                .replaceAll("\t", "")
                .replaceAll("\r", "")
                .replaceAll("\n", "");
        // 日志中不输出token
        Logger.e("saveVisitingCardInfo--->" + (token == null || token.isEmpty()
                ? saveVisitingCardInfo : saveVisitingCardInfo.replace(token, "***")));
        return saveVisitingCardInfo;
    }

    /**
     * Position 0 picks the front and position 1 the back; other positions are recorded but start
     * nothing.
     */
    private void onBannerPageSelected(int position) {
        selectedBannerPosition = position;
        switch (position) {
            case 0:
                requestCameraPermission(REQUEST_FRONT_IMAGE);
                break;
            case 1:
                requestCameraPermission(REQUEST_BACK_IMAGE);
                break;
            default:
                break;
        }
    }

    /** 填充名片中的信息 */
    private void fillCardInfo(GetVisitingCardOddEntity myBean) {
        // On "suc" the entity is copied into the form and state; any other result shows the server
        // message. The cardId and addState saved here feed buildSaveJson.
        String result = myBean.getResult();
        switch (result) {
            case "suc":


                myCardOddInfo = myBean;
                cardId = myBean.getId();
                addState = myCardOddInfo.getAddState();

                List<GetVisitingCardOddEntity.PhoneInfoBean> phoneInfo = myCardOddInfo.getPhoneInfo();//电话
                List<GetVisitingCardOddEntity.CompanyInfoBean> companyInfo = myCardOddInfo.getCompanyInfo();//公司
                List<GetVisitingCardOddEntity.PostboxInfoBean> postboxInfo = myCardOddInfo.getPostboxInfo();//邮箱
                GetVisitingCardOddEntity.MoreInfoBean moreInfo = myCardOddInfo.getMoreInfo();//更多联系方式的集合
                List<GetVisitingCardOddEntity.MoreInfoBean.WXBean> wx = moreInfo.getWX();//微信
                List<GetVisitingCardOddEntity.MoreInfoBean.QQBean> qq = moreInfo.getQQ();//qq
                List<GetVisitingCardOddEntity.MoreInfoBean.DDBean> dd = moreInfo.getDD();//dd
                List<GetVisitingCardOddEntity.MoreInfoBean.WYBean> wy = moreInfo.getWY();//wy
                //加载名片图片
                frontUrl = myCardOddInfo.getFrontUrl();//名片正面URL
                String cardName = myCardOddInfo.getName();//真实姓名
                // Dashes are removed and the ends trimmed, so " 123-456 " becomes "123456".
                String cardMobile = myCardOddInfo.getMobile().replaceAll("-", "").trim();//手机
                reverseUrl = myCardOddInfo.getReverSesideUrl();//名片反面URL
                telautogram = myCardOddInfo.getTelautogram();//传真
                telephone = myCardOddInfo.getTelephone();//座机
                binding.etUserWorkPhone.setText(telephone);
                binding.etUserWorkChuanZhen.setText(telautogram);
                // Images load after frontUrl and reverseUrl are set above, the same order as in
                // the local branch.
                loadCardImages();
                headImageUrl = moreInfo.getTX();
                // 加载头像
                if (null != headImageUrl && !headImageUrl.isEmpty()) {
                    Glide.with(context).load("https://img.namecard.example/" + headImageUrl).into(binding.ivHead);
                    binding.rlHead.setVisibility(View.VISIBLE);
                    tvAddHead.setVisibility(View.GONE);
                    vAddHeadLine.setVisibility(View.GONE);
                }
                binding.etUserName.setText(cardName);//显示真实姓名
                binding.etUserPhone.setText(cardMobile);//显示手机
                if (phoneInfo != null && !phoneInfo.isEmpty()) {
                    for (int i = 0; i < phoneInfo.size(); i++) {
                        String phoneName = phoneInfo.get(i).getName();//手机key
                        String phoneValue = phoneInfo.get(i).getValue(); //手机value(显示到et)
                        if (!phoneValue.isEmpty()) {
                            // Phone rows from the server keep the server's label, exactly as in
                            // the local branch.
                            addPhoneItem(0, phoneName, phoneValue);
                        }
                    }
                }
                if (postboxInfo != null && !postboxInfo.isEmpty()) {
                    for (int i = 0; i < postboxInfo.size(); i++) {
                        String postboxNamer = postboxInfo.get(i).getName();
                        String postboxValue = postboxInfo.get(i).getValue();
                        if (!postboxValue.isEmpty()) //非空判断
                            addMailboxItemWithValues(postboxNamer, postboxValue);
                    }
                }
                if (companyInfo != null && !companyInfo.isEmpty()) {
                    for (int i = 0; i < companyInfo.size(); i++) {
                        addCompanyItemWithValues(companyInfo.get(i).getCompanyName(),
                                companyInfo.get(i).getSection(),
                                companyInfo.get(i).getPosition(),
                                companyInfo.get(i).getAddress());
                    }
                }
                if (wx != null && !wx.isEmpty()) {
                    for (int i = 0; i < wx.size(); i++) {
                        // Same extra-contact loading as the local branch.
                        addMoreItemView(1, wx.get(i).getName(), wx.get(i).getValue(), binding.llAddMoreWeixin);
                    }
                    showWeChatItems();
                }
                if (qq != null && !qq.isEmpty()) {
                    for (int i = 0; i < qq.size(); i++) {
                        addMoreItemView(2, qq.get(i).getName(), qq.get(i).getValue(), binding.llAddMoreQq);
                    }
                    showQqItems();
                }
                if (dd != null && !dd.isEmpty()) {
                    for (int i = 0; i < dd.size(); i++) {
                        addMoreItemView(3, dd.get(i).getName(), dd.get(i).getValue(), binding.llAddMoreDingding);
                    }
                    showDingTalkItems();
                }
                if (wy != null && !wy.isEmpty()) {
                    for (int i = 0; i < wy.size(); i++) {
                        addMoreItemView(4, wy.get(i).getName(), wy.get(i).getValue(), binding.llAddMoreWangye);
                    }
                    showWebsiteItems();
                }
                break;
            default:
                // The loading dialog is dismissed here as well; onCompleted dismisses it again and
                // reveals the form.
                ToastUtils.show(myBean.getMsg());
                dismissLoading();
                break;
        }
    }

    /**
     * 添加公司
     */
    private void onAddCompanyClick(View view) {
        // Marks a change even when the toast below refuses the new row.
        hasChanged = true;
        //如果不是第一次添加，需要判断前面的公司信息是否填写完整
        if (companyAddCount > 0) {
            // Only the latest company row made by addCompanyItem is tested; it must have its four
            // fields filled before another row is added.
            if (etCompanyNameValue != null && etCompanyNameValue.getText().toString().isEmpty()
                    || etCompanySectionValue.getText().toString().isEmpty()
                    || etCompanyPositionValue.getText().toString().isEmpty()
                    || etCompanyAddressValue.getText().toString().isEmpty()) {
                ToastUtils.show("请将之前的公司信息填写完整");
            } else {
                addCompanyItem();
            }
        } else
            addCompanyItem();
        // Counts every click, refused ones included. Since the count starts at 0 whatever rows
        // were loaded, the first click always adds a row without any check.
        companyAddCount++;//点击添加公司的次数
    }

    private void addCompanyItem() {
        // Builds an empty company row, repoints the four latest-company fields to it and registers
        // it in companyViewMap; buildSaveJson later reads these views by reference.
        View view = LayoutInflater.from(context).inflate(R.layout.update_user_company_info, null);
        binding.llAddCompanyLayout.addView(view);
        RelativeLayout rlLayout = view.findViewById(R.id.rl_updat_user_company_info);
        AppCompatTextView tvCompanyTypeName = view.findViewById(R.id.tv_company_name_key);
        TextView tvCompanyIndustryName = view.findViewById(R.id.tv_company_section_key);//部门名字
        TextView tvCompanyJobName = view.findViewById(R.id.tv_company_position_key);//职位名字
        TextView tvCompanyAddress = view.findViewById(R.id.tv_company_address_key);//地址名字
        etCompanyNameValue = view.findViewById(R.id.et_company_name_value);
        etCompanySectionValue = view.findViewById(R.id.et_company_section_value);
        etCompanyPositionValue = view.findViewById(R.id.et_company_position_value);
        etCompanyAddressValue = view.findViewById(R.id.et_company_address_value);
        // Focus listeners are bound here only for new cards; for existing cards, the add click has
        // already set hasChanged.
        if (isNewCard) {
            bindFocusListener(etCompanyNameValue);
            bindFocusListener(etCompanySectionValue);
            bindFocusListener(etCompanyPositionValue);
            bindFocusListener(etCompanyAddressValue);
        }
        // The name field gets its filter and, after loading, focus and the keyboard; the other
        // three fields get only the no-symbol filter.
        setEditTextInput(etCompanyNameValue, "");
        MindCardUtlis.setNoSymbolFilter(etCompanySectionValue);
        MindCardUtlis.setNoSymbolFilter(etCompanyPositionValue);
        MindCardUtlis.setNoSymbolFilter(etCompanyAddressValue);
        tvCompanyTypeName.setText("公司");
        tvCompanyIndustryName.setText("部门");
        tvCompanyJobName.setText("职位");
        tvCompanyAddress.setText("地址");

        SaveVisitingCardInfoBean.CompanyInfoBean companyBean = new SaveVisitingCardInfoBean.CompanyInfoBean();
        AddPhoneOrMailboxOrMoreViewBean moreViewBean = new AddPhoneOrMailboxOrMoreViewBean();
        moreViewBean.setTvCompanyType(tvCompanyTypeName);
        moreViewBean.setEtCompanyName(etCompanyNameValue);
        moreViewBean.setEtCompanySection(etCompanySectionValue);
        moreViewBean.setEtCompanyPosition(etCompanyPositionValue);
        moreViewBean.setEtCompanyAddress(etCompanyAddressValue);
        companyViewMap.put(companyBean, moreViewBean);
    }

    /**
     * 添加手机
     */
    private void onAddPhoneClick(View view) {
        // Marks a change before the check, so a refused click still counts. Trace: the first click
        // adds a row because the count is 0; a second click while that row is still empty shows
        // the toast; once the row has text, another row is added.
        hasChanged = true;
        if (phoneAddCount > 0) {
            //如果不是第一次添加，那么需要判断前面的信息是否填写完整
            if (etPhoneValue != null && etPhoneValue.getText().toString().isEmpty()) {
                ToastUtils.show("请将之前的手机信息填写完整");
            } else {
                addPhoneItem(1, "", "");
            }
        } else
            addPhoneItem(1, "", "");
        phoneAddCount++;
    }

    /**
     * 添加邮箱
     */
    private void onAddMailboxClick(View view) {
        hasChanged = true;
        if (mailboxAddCount > 0) {
            //如果不是第一次添加，那么需要判断前面的信息是否填写完整
            if (etMailboxValue != null && etMailboxValue.getText().toString().isEmpty()) {
                ToastUtils.show("请将之前的邮箱信息填写完整");
            } else {
                //如果邮箱信息填写完整，那么就可以添加新的邮箱信息
                addMailboxItem();
            }
        } else
            addMailboxItem();
        mailboxAddCount++;
    }

    private void addMailboxItem() {
        // Builds an empty mailbox row, makes it the one onAddMailboxClick checks next, and
        // registers it in postboxViewMap.
        View view = LayoutInflater.from(context).inflate(R.layout.update_user_info, null);
        binding.llAddMailboxLayout.addView(view);
        AppCompatTextView tvPhoneTypeName = view.findViewById(R.id.tv_name_key);
        AppCompatEditText etMailbox = view.findViewById(R.id.et_name_value);
        if (isNewCard) {
            bindFocusListener(etMailbox);
        }
        etMailboxValue = etMailbox;
        // The filter is installed before the input type and line settings. The email variation
        // with single line off lets long addresses wrap instead of scrolling sideways.
        MindCardUtlis.setEnglishNumberFilter(etMailbox);
        showInputMethod(etMailbox);
        // 邮箱输入，允许多行显示
        etMailbox.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        etMailbox.setSingleLine(false);
        etMailbox.setHorizontallyScrolling(false);
        tvPhoneTypeName.setText("邮箱");

        SaveVisitingCardInfoBean.PostboxInfoBean postboxBean = new SaveVisitingCardInfoBean.PostboxInfoBean();
        AddPhoneOrMailboxOrMoreViewBean moreViewBean = new AddPhoneOrMailboxOrMoreViewBean();
        moreViewBean.setTvMailboxType(tvPhoneTypeName);

        moreViewBean.setEtMailboxType(etMailboxValue);
        postboxViewMap.put(postboxBean, moreViewBean);
    }

    /**
     * 添加更多
     */
    private void onAddMoreClick(View view) {
        hasChanged = true;
        showAddMoreDialog();
    }

    /**
     * 添加更多信息的dialog弹窗
     */
    private void showAddMoreDialog() {
        // All five options hidden means the head and every extra-contact type are already present,
        // so there is nothing to offer.
        if (tvAddHead.getVisibility() == View.GONE && tvAddWeChat.getVisibility() == View.GONE &&
                tvAddQq.getVisibility() == View.GONE && tvAddDingTalk.getVisibility() == View.GONE &&
                tvAddWebsite.getVisibility() == View.GONE) {
            ToastUtils.show("没有更多选项可添加");
        } else {

            addMoreDialog.show();

        }
        // Handlers are attached on every call, after the visibility check.
        RxViewUtils.setOnClick(tvAddHead, this::onAddHeadMenuClick);
        RxViewUtils.setOnClick(tvAddWeChat, this::onAddWeChatMenuClick);
        RxViewUtils.setOnClick(tvAddQq, this::onAddQqMenuClick);
        RxViewUtils.setOnClick(tvAddDingTalk, this::onDingTalkAddClick);
        RxViewUtils.setOnClick(tvAddWebsite, this::onWebAddClick);
        RxViewUtils.setOnClick(tvAddMoreCancel, this::onCancelMoreClick);
    }

    /**
     * 添加手机，addPhoneOrLoadFromUser为0时填入已有数据
     */
    private void addPhoneItem(int addPhoneOrLoadFromUser, String phoneName, String mPhoneValue) {
        // Mode 0 loads a label and value from data; any other mode creates an empty row labelled
        // 手机号. The focus listener is bound for every card here, unlike mailbox and company rows.
        View view = LayoutInflater.from(context).inflate(R.layout.update_user_info, null);
        binding.llAddPhoneLayout.addView(view);
        AppCompatTextView tvPhoneTypeName = view.findViewById(R.id.tv_name_key);
        AppCompatEditText etPhone = view.findViewById(R.id.et_name_value);
        bindFocusListener(etPhone);
        etPhoneValue = etPhone;
        etPhone.setInputType(InputType.TYPE_CLASS_NUMBER);//弹出纯数字键盘
        // Installs an 11-character LengthFilter and a numeric keyboard before handing the field to
        // setEditTextInput.
        etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        setEditTextInput(etPhone, "");
        if (addPhoneOrLoadFromUser == 0) {
            tvPhoneTypeName.setText(phoneName);
            etPhoneValue.setText(mPhoneValue);
        } else {
            tvPhoneTypeName.setText("手机号");
        }

        SaveVisitingCardInfoBean.PhoneInfoBean phoneBean = new SaveVisitingCardInfoBean.PhoneInfoBean();
        AddPhoneOrMailboxOrMoreViewBean moreViewBean = new AddPhoneOrMailboxOrMoreViewBean();
        moreViewBean.setTvPhoneType(tvPhoneTypeName);
        moreViewBean.setEtPhoneType(etPhoneValue);
        phoneViewMap.put(phoneBean, moreViewBean);
    }

    /**
     * 保存点击事件
     */
    private void onSaveClick(View view) {
        // The keyboard is hidden first; saveCard then validates and submits.
        hideSoftInput();
        saveCard();

    }

    private void bindFocusListener(AppCompatEditText editText) {
        // Uses onEditFocusChanged, replacing any focus listener the field already had.
        editText.setOnFocusChangeListener(this::onEditFocusChanged);
    }

    /**
     * 添加一条已有的公司信息
     */
    private void addCompanyItemWithValues(String companyName, String companySection, String companyPosition, String companyAddress) {
        // Builds a company row from loaded values without touching the latest-company fields,
        // companyAddCount or the keyboard.
        View view = LayoutInflater.from(context).inflate(R.layout.update_user_company_info, null);
        binding.llAddCompanyLayout.addView(view);
        RelativeLayout rlLayout = view.findViewById(R.id.rl_updat_user_company_info);
        AppCompatTextView tvCompanyTypeName = view.findViewById(R.id.tv_company_name_key);//类型
        TextView tvCompanyIndustryName = view.findViewById(R.id.tv_company_section_key);//部门名字
        TextView tvCompanyJobName = view.findViewById(R.id.tv_company_position_key);//职位名字
        AppCompatEditText etCompanyName = view.findViewById(R.id.et_company_name_value);
        TextView tvCompanyAddress = view.findViewById(R.id.tv_company_address_key);//地址名字
        AppCompatEditText etCompanyAddress = view.findViewById(R.id.et_company_address_value);
        AppCompatEditText etCompanySection = view.findViewById(R.id.et_company_section_value);
        AppCompatEditText etCompanyPosition = view.findViewById(R.id.et_company_position_value);
        if (isNewCard) {
            bindFocusListener(etCompanyName);
            bindFocusListener(etCompanySection);
            bindFocusListener(etCompanyPosition);
            bindFocusListener(etCompanyAddress);
        }
        MindCardUtlis.setNoSymbolFilter(etCompanyName);
        MindCardUtlis.setNoSymbolFilter(etCompanySection);
        MindCardUtlis.setNoSymbolFilter(etCompanyPosition);
        MindCardUtlis.setNoSymbolFilter(etCompanyAddress);
        tvCompanyTypeName.setText("公司");
        tvCompanyIndustryName.setText("部门");
        tvCompanyJobName.setText("职位");
        tvCompanyAddress.setText("地址");
        etCompanyName.setText(companyName);
        etCompanySection.setText(companySection);
        etCompanyPosition.setText(companyPosition);
        etCompanyAddress.setText(companyAddress);

        SaveVisitingCardInfoBean.CompanyInfoBean companyBean = new SaveVisitingCardInfoBean.CompanyInfoBean();
        AddPhoneOrMailboxOrMoreViewBean moreViewBean = new AddPhoneOrMailboxOrMoreViewBean();
        moreViewBean.setTvCompanyType(tvCompanyTypeName);

        moreViewBean.setEtCompanyName(etCompanyName);
        moreViewBean.setEtCompanySection(etCompanySection);
        moreViewBean.setEtCompanyPosition(etCompanyPosition);
        moreViewBean.setEtCompanyAddress(etCompanyAddress);
        companyViewMap.put(companyBean, moreViewBean);
    }

    /**
     * 添加头像
     */
    private void onAddHeadClick(View view) {
        // Only a new card counts a head pick as a change; for an existing card, hasChanged is left
        // as it is.
        if (isNewCard)
            hasChanged = true;
        requestCameraPermission(REQUEST_HEAD_IMAGE);
    }

    /**
     * 添加一条已有的邮箱信息
     */
    private void addMailboxItemWithValues(String postboxNamer, String postboxValue) {
        // Builds a mailbox row from loaded values with the server label. It binds a focus listener
        // for any card, does not open the keyboard and does not change etMailboxValue.
        View view = LayoutInflater.from(context).inflate(R.layout.update_user_info, null);
        binding.llAddMailboxLayout.addView(view);
        AppCompatTextView tvPhoneTypeName = view.findViewById(R.id.tv_name_key);
        AppCompatEditText etMailbox = view.findViewById(R.id.et_name_value);
        MindCardUtlis.setEnglishNumberFilter(etMailbox);
        bindFocusListener(etMailbox);
        // 邮箱输入，允许多行显示
        etMailbox.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        etMailbox.setSingleLine(false);
        etMailbox.setHorizontallyScrolling(false);
        tvPhoneTypeName.setText(postboxNamer);
        etMailbox.setText(postboxValue);

        SaveVisitingCardInfoBean.PostboxInfoBean postboxBean = new SaveVisitingCardInfoBean.PostboxInfoBean();
        AddPhoneOrMailboxOrMoreViewBean moreViewBean = new AddPhoneOrMailboxOrMoreViewBean();
        moreViewBean.setTvMailboxType(tvPhoneTypeName);
        moreViewBean.setEtMailboxType(etMailbox);
        postboxViewMap.put(postboxBean, moreViewBean);
    }

    /** 监听Home键，按下时收起软键盘 */
    private void initHomePressListener() {
        // A long press is only logged; a short press hides the keyboard.
        homePressListener = new HomePressListener(this);
        homePressListener.setOnHomePressedListener(new HomePressListener.OnHomePressedListener() {

            @Override
            public void onHomeLongPressed() {// 长按home键监听
                Logger.d("Home键长按监听到了");
            }

            @Override
            public void onHomePressed() {
                Logger.d("Home键监听到了");
                hideSoftInput();//点击home键把软键盘收回
            }
        });
        homePressListener.startWatch();
    }

    /**
     * 再添加一条微信
     */
    private void onAddWeChatClick(View view) {
        // Checks only the newest type 1 row, after trimming, so a row holding only spaces also
        // counts as empty.
        if (etWeChatValue.getText().toString().trim().isEmpty()) {
            ToastUtils.show("请将之前的微信信息填写完成");
        } else {
            addMoreItemView(1, "微信", "", binding.llAddMoreWeixin);
        }
    }

    private void loadCardImages() {
        // Three cases. Both sides present: the banner shows [front, reverse] and the single image
        // view is hidden. Neither present: the view is left as it is. One side present: the single
        // view shows it.
        if (frontUrl != null && !frontUrl.isEmpty() && reverseUrl != null && !reverseUrl.isEmpty()) {
            binding.banner.ivMindCardFront.setVisibility(View.GONE);
            bannerImages.add(0, frontUrl);
            bannerImages.add(1, reverseUrl);
            initBanner();
            return;
        } else if ((frontUrl == null || frontUrl.isEmpty()) && (reverseUrl == null || reverseUrl.isEmpty())) {
            // 正反面都没有时不加载图片
        } else {
            String firstImage = frontUrl != null && !frontUrl.isEmpty() ? frontUrl : "";
            // In this branch only one side is set. Front "a.jpg" with reverse "" or null loads
            // "a.jpg"; reverse "b.jpg" with front empty loads "b.jpg".
            String displayImage = reverseUrl != null && !reverseUrl.isEmpty() ? reverseUrl : firstImage;
            Glide.with(context).load("https://img.namecard.example/" + displayImage).into(binding.banner.ivMindCardFront);
            binding.banner.ivMindCardFront.setScaleType(ImageView.ScaleType.FIT_XY);
            binding.banner.ivMindCardFront.setOnClickListener(v -> onCardImageClick(v));
        }
        // Only non-null empty strings on both sides get this handler; null values leave the view
        // without one.
        if (frontUrl != null && frontUrl.isEmpty() && reverseUrl != null && reverseUrl.isEmpty()) {
            binding.banner.ivMindCardFront.setOnClickListener(v -> onEmptyCardImageClick(v));
        }
    }

    private void showInputMethod(AppCompatEditText etNameOrPhone) {
        // Does nothing until loading finishes. After that it binds the focus listener again for
        // new cards, makes the field focusable, requests focus and forces the keyboard open.
        if (isDataLoaded) {
            if (isNewCard) {
                bindFocusListener(etNameOrPhone);
            }
            etNameOrPhone.setFocusable(true);
            etNameOrPhone.setFocusableInTouchMode(true);
            etNameOrPhone.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // 强制打开输入法
            inputManager.showSoftInput(etNameOrPhone, InputMethodManager.SHOW_FORCED);
            // Pins the window state to ALWAYS_VISIBLE until hideSoftInput sets ALWAYS_HIDDEN.
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * 再添加一条QQ
     */
    private void onAddQqClick(View view) {
        if (etQqValue.getText().toString().trim().isEmpty()) {
            ToastUtils.show("请将之前的QQ信息填写完成");
        } else {
            addMoreItemView(2, "QQ", "", binding.llAddMoreQq);
        }
    }

    /**
     * Hides the keyboard, then asks for camera and external storage write permissions. The
     * subscription is bound to the lifecycle, and errors are only logged.
     */
    private void requestCameraPermission(int requestCode) {
        hideSoftInput();//收起软键盘
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .requestEach(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)  // 500 毫秒内只处理第一次，防止快速点击
                .compose(bindToLifecycle())
                .subscribe(new Action1<Permission>() {
                    @Override
                    public void call(Permission permission) {
                        onPermissionResult(requestCode, permission);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Logger.e("RxPermissions--->" + throwable);
                    }
                });
    }

    /**
     * 上传名片正反面图片
     */
    private void uploadHeadImage(int requestCode, String headImageBase64, final Bitmap bitmap) {
        // Uploads a cropped front or back image as base64 and stores the returned path in the
        // chosen slot. Trace with bannerImages [F, R], selectedBannerPosition 1 and a back upload
        // returning P: R is removed, P is inserted at index 1, giving [F, P], and initBanner
        // redraws.
        viewModel.uploadHeadImage(token, headImageBase64)
                .compose(bindToLifecycle())
                .subscribe(new Subscriber<MyUploadHeadImage>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading("上传中");
                    }

                    @Override
                    public void onCompleted() {
                        dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        ToastUtils.show("上传失败");
                    }

                    @Override
                    public void onNext(MyUploadHeadImage headImageBean) {
                        String result = headImageBean.getResult();
                        switch (result) {
                            case "suc":
                                String photo = headImageBean.getPhoto();
                                if (!bannerImages.isEmpty()) {
                                    bannerImages.remove(selectedBannerPosition);
                                }
                                if (requestCode == REQUEST_FRONT_IMAGE) {
                                    frontUrl = photo;
                                    if (!bannerImages.isEmpty()) {
                                        bannerImages.add(0, frontUrl);
                                    }
                                }
                                if (requestCode == REQUEST_BACK_IMAGE) {
                                    reverseUrl = photo;
                                    if (!bannerImages.isEmpty()) {
                                        bannerImages.add(1, reverseUrl);
                                    }
                                }
                                // When both paths are now set, an empty list is filled as [front,
                                // reverse] and the single view is hidden before the banner is
                                // built. Otherwise the single view shows the local bitmap.
                                if (frontUrl != null && !frontUrl.isEmpty() && reverseUrl != null && !reverseUrl.isEmpty()) {
                                    if (bannerImages.isEmpty()) {
                                        bannerImages.add(frontUrl);
                                        bannerImages.add(reverseUrl);
                                        binding.banner.ivMindCardFront.setVisibility(View.GONE);
                                    }
                                    initBanner();
                                } else {
                                    binding.banner.ivMindCardFront.setImageBitmap(bitmap);
                                    binding.banner.ivMindCardFront.setScaleType(ImageView.ScaleType.FIT_XY);
                                }
                                break;
                            default:
                                ToastUtils.show(headImageBean.getMsg());
                                break;
                        }
                    }
                });
    }

    /**
     * 再添加一条钉钉
     */
    private void onAddDingTalkClick(View view) {
        if (etDingTalkValue.getText().toString().trim().isEmpty()) {
            ToastUtils.show("请将之前的钉钉信息填写完成");
        } else {
            addMoreItemView(3, "钉钉", "", binding.llAddMoreDingding);
        }
    }

    /** 保存名片 */
    private void saveCard() {
        // Name and mobile are trimmed and required; if either is empty, a toast is shown and the
        // method stops before any request.
        final String cardNewName = binding.etUserName.getText().toString().trim();
        final String cardNewMobile = binding.etUserPhone.getText().toString().trim();
        if (cardNewName.isEmpty()) {
            dismissLoading();
            ToastUtils.show("请输入真实姓名");
            return;
        }
        if (cardNewMobile.isEmpty()) {
            dismissLoading();
            ToastUtils.show("请输入手机号码");
            return;
        }

        // The body is built in map on an io thread and submitted from the main thread in onNext.
        // The inner save subscriber hides the loading dialog; the outer onCompleted does nothing.
        Observable.just("")
                .map(s -> buildSaveJson(cardNewName, cardNewMobile, s))
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading();
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e(e.getMessage());
                        dismissLoading();
                    }

                    @Override
                    public void onNext(String fillDetails) {
                        String isCommuncationOrIncomer = addCardFlag != null && "1".equals(addCardFlag) ? "1" : "0";
                        viewModel.saveCardInfo(fillDetails, isCommuncationOrIncomer)
                                .compose(bindToLifecycle())
                                .subscribe(new Subscriber<SaveVisitingCardInfoEntity>() {
                                    @Override
                                    public void onCompleted() {
                                        dismissLoading();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        dismissLoading();
                                        Logger.e("saveMyVisitingCardInfo--->" + e);
                                    }

                                    @Override
                                    public void onNext(SaveVisitingCardInfoEntity basebean) {
                                        String errMsg = basebean.getMsg();
                                        String result = basebean.getResult();
                                        switch (result) {
                                            case "suc":
                                                // On "suc" it posts value 0 under bus code 5103 and
                                                // closes the page. The server message is shown for
                                                // every result, success included.
                                                RxBus.getDefault().post(0, 5103);
                                                closePage();
                                                break;
                                        }
                                        ToastUtils.show(errMsg);
                                    }
                                });
                    }
                });
    }

    /**
     * The show*Items helpers reveal a section and its add-another button. They also hide the
     * dialog option, and its divider where one exists, so that type is not offered again.
     */
    private void showDingTalkItems() {
        binding.llAddMoreDingding.setVisibility(View.VISIBLE);
        binding.llAddDingding.setVisibility(View.VISIBLE);
        tvAddDingTalk.setVisibility(View.GONE);
        vAddDingTalkLine.setVisibility(View.GONE);
    }

    /**
     * 再添加一条网页
     */
    private void onAddWebsiteClick(View view) {
        if (etWebsiteValue.getText().toString().trim().isEmpty()) {
            ToastUtils.show("请将之前的网页信息填写完成");
        } else {
            addMoreItemView(4, "网页", "", binding.llAddMoreWangye);
        }
    }

    private void showQqItems() {
        binding.llAddMoreQq.setVisibility(View.VISIBLE);
        binding.llAddQq.setVisibility(View.VISIBLE);
        tvAddQq.setVisibility(View.GONE);
        vAddQqLine.setVisibility(View.GONE);
    }

    /**
     * 显示微信信息
     */
    private void showWeChatItems() {
        binding.llAddMoreWeixin.setVisibility(View.VISIBLE);
        binding.llAddWeixin.setVisibility(View.VISIBLE);
        tvAddWeChat.setVisibility(View.GONE);
        vAddWeChatLine.setVisibility(View.GONE);
    }

    private void onDeleteCardClick(View view) {
        deleteVisitingCard();
    }

    /**
     * This type has no divider field, so only the option is hidden.
     */
    private void showWebsiteItems() {
        binding.llAddMoreWangye.setVisibility(View.VISIBLE);
        binding.llAddWangye.setVisibility(View.VISIBLE);
        tvAddWebsite.setVisibility(View.GONE);

    }

    /**
     * 添加名片反面图片
     */
    private void onHeadImageClick(View view) {
        // Marks a change for any card, then starts a back image pick.
        hasChanged = true;
        requestCameraPermission(REQUEST_BACK_IMAGE);

    }

    private void onBackClick(View view) {
        closePage();
    }

    @Override
    protected void initListener() {
        // Wires every fixed control. The four top fields get focus listeners for any card, while
        // dynamic rows bind their own.
        RxViewUtils.setOnClick(binding.titleBar.ivBack, this::onBackClick);
        RxViewUtils.setOnClick(binding.llAddPhone, this::onAddPhoneClick);
        RxViewUtils.setOnClick(binding.llAddMailbox, this::onAddMailboxClick);
        RxViewUtils.setOnClick(binding.llAddCompany, this::onAddCompanyClick);
        RxViewUtils.setOnClick(binding.llAddMore, this::onAddMoreClick);
        RxViewUtils.setOnClick(binding.titleBar.tvAddMore, this::onSaveClick);
        RxViewUtils.setOnClick(binding.rlHead, this::onAddHeadClick);
        RxViewUtils.setOnClick(binding.llAddWeixin, this::onAddWeChatClick);
        RxViewUtils.setOnClick(binding.llAddQq, this::onAddQqClick);
        RxViewUtils.setOnClick(binding.llAddDingding, this::onAddDingTalkClick);
        RxViewUtils.setOnClick(binding.llAddWangye, this::onAddWebsiteClick);
        RxViewUtils.setOnClick(binding.tvDeleteUserCard, this::onDeleteCardClick);
        RxViewUtils.setOnClick(binding.llAddBeiMian, this::onHeadImageClick);

        bindFocusListener(binding.etUserName);
        bindFocusListener(binding.etUserPhone);
        bindFocusListener(binding.etUserWorkChuanZhen);
        bindFocusListener(binding.etUserWorkPhone);

        //监听home键的点击事件，当点击home的时候把软键盘回收
        initHomePressListener();
    }

    /** 点击添加更多弹窗中的头像 */
    private void onAddHeadMenuClick(View view) {
        // No hasChanged here: onAddMoreClick already set it before opening the dialog.
        addMoreDialog.dismiss();
        requestCameraPermission(REQUEST_HEAD_IMAGE);
    }

    /** 点击添加更多弹窗中的微信 */
    private void onAddWeChatMenuClick(View view) {
        addMoreDialog.dismiss();
        showWeChatItems();
        addMoreItemView(1, "微信", "", binding.llAddMoreWeixin);

    }

    /** 点击添加更多弹窗中的QQ */
    private void onAddQqMenuClick(View view) {
        addMoreDialog.dismiss();
        showQqItems();
        addMoreItemView(2, "QQ", "", binding.llAddMoreQq);
    }

    @Override
    protected void releaseResources() {
        // Pairs with startWatch in initHomePressListener.
        homePressListener.stopWatch();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.e("requestCode-->" + requestCode);
        Logger.e("resultCode-->" + resultCode);
        Logger.e("data-->" + data);
        // Only an OK crop result with data is handled. The bitmap is read from the returned Uri
        // and base64 encoded, then pendingRequestCode routes it: head keeps the base64 locally,
        // front and back upload it, and card stores it locally.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                try {
                    Uri resultUri = CropImage.getActivityResult(data).getUri();
                    Bitmap headImage = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
                    String headImageBase64 = FileUtils.bitmapToBase64(headImage);
                    // The head image is not uploaded; its base64 goes into headImageUrl and is
                    // sent with the save.
                    if (pendingRequestCode == REQUEST_HEAD_IMAGE) {
                        headImageUrl = headImageBase64;
                        binding.ivHead.setImageBitmap(headImage);
                        binding.rlHead.setVisibility(View.VISIBLE);
                        tvAddHead.setVisibility(View.GONE);
                        vAddHeadLine.setVisibility(View.GONE);
                    }
                    if (pendingRequestCode == REQUEST_FRONT_IMAGE || pendingRequestCode == REQUEST_BACK_IMAGE) {
                        uploadHeadImage(pendingRequestCode, headImageBase64, headImage);
                    }
                    if (pendingRequestCode == REQUEST_CARD_IMAGE) {
                        // Trace: with both sides empty, front takes the base64. With only reverse
                        // set, reverse is replaced. With only front set, front is replaced. With
                        // both set, both get the same base64.
                        if ((frontUrl == null || frontUrl.isEmpty()) && (reverseUrl == null || reverseUrl.isEmpty()))
                            frontUrl = headImageBase64;
                        if (frontUrl != null && !frontUrl.isEmpty())
                            frontUrl = headImageBase64;
                        if (reverseUrl != null && !reverseUrl.isEmpty())
                            reverseUrl = headImageBase64;
                        binding.banner.ivMindCardFront.setImageBitmap(headImage);
                        binding.banner.ivMindCardFront.setScaleType(ImageView.ScaleType.FIT_XY);
                    }
                } catch (Exception e) {
                    // A failure while reading or encoding the bitmap happens before any field is
                    // assigned, so the slots keep their earlier values.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 暂停时停止banner轮播
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Stops the banner's auto-turn when the activity pauses.
        if (binding.banner.cbMindCard.isTurning()) {
            binding.banner.cbMindCard.stopTurning();
        }
    }

    /**
     * 接收RxBus传回的电话或邮箱类型TextView
     */
    private void onRxBusMessage(RxBusBaseMessage rxBusBaseMessage) {
        ClickAddPhoneViewBean clickAddPhoneViewBean = (ClickAddPhoneViewBean) rxBusBaseMessage.getObject();
        if (rxBusBaseMessage.getCode() == 0) {
            tvWorkFax = clickAddPhoneViewBean.getTvGongZuoChuanZhen();
            tvWorkPhone = clickAddPhoneViewBean.getTvGongZuoPhone();
            tvOtherPhoneLabel = clickAddPhoneViewBean.getTvQiTa();
            tvOtherFax = clickAddPhoneViewBean.getTvQiTaChuanZhen();
            tvInquiryPhone = clickAddPhoneViewBean.getTvXunHuJi();
            tvHomeFax = clickAddPhoneViewBean.getTvZhuZhaiChuanZhen();
            tvHomePhone = clickAddPhoneViewBean.getTvZhuZhaiPhone();
            tvPhone = clickAddPhoneViewBean.getTvPhone();
        } else {
            tvWorkEmail = clickAddPhoneViewBean.getTvWorkEmail();
            tvPersonalEmail = clickAddPhoneViewBean.getTvGeRenEmail();
            tvOtherEmail = clickAddPhoneViewBean.getTvOtherEmail();
        }
    }
}
