/*
 * Edits one business card. initData loads the card through the view model and fills the fixed
 * name, mobile, work phone and fax fields. It then inflates one row for each phone, mailbox and
 * company entry and for each weixin, QQ, dingding and web entry. Each row is stored in a
 * LinkedHashMap that pairs a new, empty request bean with a holder of that row's views. On save,
 * buildCardJson reads those maps back in insertion order, serializes them with Gson and sends the
 * result through saveCardInfo. Images go through a permission request, then the cropper, then
 * onActivityResult, which uses pendingRequestCode to send each result to the avatar, a card-side
 * upload or the single card image. Focus and add actions set cardChanged, and buildCardJson uses
 * it to choose addState.
 */
package com.norlaro.module.namecard.mindcard.mvvm.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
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
import rx.schedulers.Schedulers;

/**
 * Keeps all row state in fields, so rows must only be created through the add methods. Those
 * methods register each row in its map, and buildCardJson only serializes rows that appear in a
 * map.
 */
public class EditorMyCardActivity extends BaseBindingActivity<ActivityEditorCardBinding> {
    /**
     * 头像
     */
    private static final int REQUEST_AVATAR_CODE = 129;

    /**
     * 图片上传的正面
     */
    private static final int REQUEST_FRONT_IMAGE_CODE = 131;
    /**
     * 图片上传的反面
     */
    private static final int REQUEST_BACK_IMAGE_CODE = 132;
    /**
     * 图片上传的轮播Banner
     */
    private static final int REQUEST_BANNER_IMAGE_CODE = 133;
    /**
     * 工作传真 textView
     */
    private AppCompatTextView workFaxTextView;
    /**
     * 工作电话 textView
     */
    private AppCompatTextView workPhoneTextView;
    /**
     * 其他 textView
     */
    private AppCompatTextView otherPhoneTextView;
    /**
     * 其他传真 textView
     */
    private AppCompatTextView otherFaxTextView;
    /**
     * 寻呼机 textView
     */
    private AppCompatTextView pagerTextView;
    /**
     * 住宅传真 textView
     */
    private AppCompatTextView homeFaxTextView;
    /**
     * 住宅电话 textView
     */
    private AppCompatTextView homePhoneTextView;
    /**
     * 手机 textView
     */
    private AppCompatTextView phoneTextView;
    /**
     * 工作邮箱 textView
     */
    private AppCompatTextView workEmailTextView;
    /**
     * 个人邮箱 textView
     */
    private AppCompatTextView personalEmailTextView;
    /**
     * 其他 textView
     */
    private AppCompatTextView otherEmailTextView;

    /**
     * These views live in the add-more dialog. Once their kind of entry is on screen, the matching
     * text view is set to GONE. showAddMoreDialog treats the case where all five are GONE as
     * having nothing left to add.
     */
    private AppCompatTextView addWeixinTextView, addQqTextView, addDingdingTextView, tvAddWebPage, tvAddMoreCancel, addHeadTextView;

    /**
     * 添加更多部分Dialog
     */
    private ButtomDialogView addMoreDialog;
    /**
     * 添加更多部分view
     */
    private View addMoreDialogView;

    /**
     * These are divider lines inside the add-more dialog. Each one is hidden together with the
     * option above it, so no stray separator is left when an option disappears.
     */
    private View headLineView, weixinLineView, qqLineView, dingdingLineView;
    /**
     * 输入框 editText
     */
    private AppCompatEditText
            /* 电话*/
            phoneEditText,
            /* 网页 */
            webEditText,
            /* 邮箱 */
            mailboxEditText,
            /* 微信 */
            weixinEditText,
            /* qq 账号*/
            qqEditText,
            /* 钉钉 */
            dingdingEditText,
            /* 企业名字 */
            companyNameEditText,
            /* 部门 */
            companySectionEditText,
            /* 职位 */
            companyPositionEditText,
            /* 地址 */
            companyAddressEditText;
    /**
     * 电话 list
     */
    private List<SaveVisitingCardInfoBean.PhoneInfoBean> phoneInfoList = new ArrayList<>();
    /**
     * 邮箱 list
     */
    private List<SaveVisitingCardInfoBean.PostboxInfoBean> postboxInfoList = new ArrayList<>();
    /**
     * 公司 list
     */
    private List<SaveVisitingCardInfoBean.CompanyInfoBean> companyInfoList = new ArrayList<>();
    /**
     * qq list
     */
    private List<SaveVisitingCardInfoBean.MoreInfoBean.QQBean> qqInfoList = new ArrayList<>();
    /**
     * wx list
     */
    private List<SaveVisitingCardInfoBean.MoreInfoBean.WXBean> wxInfoList = new ArrayList<>();
    /**
     * wy list
     */
    private List<SaveVisitingCardInfoBean.MoreInfoBean.WYBean> wyInfoList = new ArrayList<>();
    /**
     * dingding list
     */
    private List<SaveVisitingCardInfoBean.MoreInfoBean.DDBean> dingdingInfoList = new ArrayList<>();
    /**
     * 主要用于封装电话
     */
    private Map<SaveVisitingCardInfoBean.PhoneInfoBean, AddPhoneOrMailboxOrMoreViewBean> phoneViewMap = new LinkedHashMap<>();
    /**
     * 主要用于封装邮箱
     */
    private Map<SaveVisitingCardInfoBean.PostboxInfoBean, AddPhoneOrMailboxOrMoreViewBean> postboxViewMap = new LinkedHashMap<>();
    /**
     * 主要用于封装工作
     */
    private Map<SaveVisitingCardInfoBean.CompanyInfoBean, AddPhoneOrMailboxOrMoreViewBean> companyViewMap = new LinkedHashMap<>();
    /**
     * 主要用于封装qq
     */
    private Map<SaveVisitingCardInfoBean.MoreInfoBean.QQBean, AddPhoneOrMailboxOrMoreViewBean> qqViewMap = new LinkedHashMap<>();
    /**
     * 主要用于封装微信
     */
    private Map<SaveVisitingCardInfoBean.MoreInfoBean.WXBean, AddPhoneOrMailboxOrMoreViewBean> wxViewMap = new LinkedHashMap<>();
    /**
     * 主要用于封装webName
     */
    private Map<SaveVisitingCardInfoBean.MoreInfoBean.WYBean, AddPhoneOrMailboxOrMoreViewBean> wyViewMap = new LinkedHashMap<>();
    /**
     * 主要用于封装dingding
     */
    private Map<SaveVisitingCardInfoBean.MoreInfoBean.DDBean, AddPhoneOrMailboxOrMoreViewBean> dingdingViewMap = new LinkedHashMap<>();
    /**
     * Set to this in initView. Only used to reach the window when changing the soft-input state.
     */
    private Activity currentActivity;

    /**
     * Read from the "my_card_name_id" intent extra and passed to getCardOddList to choose which
     * card to load.
     */
    private String cardNameId;
    /**
     * token comes from the view model in initView, and cardId and addState come from a successful
     * load. telephone and fax are overwritten with the current field text every time buildCardJson
     * runs.
     */
    private String token, telephone, fax, cardId, addState;
    /**
     * Each add handler increments its counter after every click. From the second click onward, the
     * handler checks that the newest row is filled in before adding another.
     */
    private int phoneAddCount = 0, mailboxAddCount = 0, companyAddCount = 0, moreAddCount = 0;
    /**
     * Holds the last response whose result was "suc".
     */
    private GetVisitingCardOddEntity cardEntity;
    private BusinessCardManagementViewModel viewModel;
    /**
     * Created and started in setupHomePressListener, which runs from initListener. Stopped in
     * releaseResources.
     */
    private HomePressListener homePressListener;
    /**
     * 是否可修改
     */
    private boolean canEdit = true;
    /**
     * 用于记录头像的Url
     */
    private String avatarUrl = "";
    /**
     * These two hold whatever was last stored for each card side. That is either the path from the
     * loaded card, the photo path returned by uploadCardImage, or a base64 string written by the
     * card-image branch of onActivityResult. buildCardJson sends the value as it is.
     */
    private String frontImageUrl;
    private String backImageUrl;
    /**
     * While the carousel is shown, this holds the front at index 0 and the back at index 1. It is
     * given directly to the carousel as its page data.
     */
    private List<String> bannerImageUrls = new ArrayList<>();
    /**
     * The page index last clicked in the carousel. uploadCardImage uses it to remove the entry
     * that is being replaced.
     */
    private int currentBannerPosition;
    /**
     * 只要用户对编辑界面的数据进行任何操作，此标志位变为true
     */
    private boolean cardChanged = false;
    /**
     * true:来自扫描名片
     * false:来自手动创建
     */
    private boolean fromScanner = false;
    /**
     * 记录权限请求的类型
     */
    private int pendingRequestCode;
    /**
     * The characters accepted by DigitsKeyListener in addMoreRow. QQ rows accept digitChars only,
     * dingding rows accept alphanumericChars, and weixin rows accept urlSafeChars, which adds '-'
     * and '_'.
     */
    private String digitChars = "0123456789";
    private String alphanumericChars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private String urlSafeChars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_";
    /**
     * Becomes true only in initData's onCompleted. Until then focusEditText does nothing and focus
     * changes do not set cardChanged. This means rows inflated while the card is loading neither
     * grab focus nor count as edits.
     */
    private boolean dataLoaded = false;

    /**
     * dingdingEditText always points to the most recently inflated dingding row. A new empty row
     * is only added when that row has non-blank text after trimming.
     */
    private void validateAndAddDingding(View view) {
        if (dingdingEditText.getText().toString().trim().isEmpty()) {
            ToastUtils.show("请将之前的钉钉信息填写完成");
        } else {
            addMoreRow(3, "钉钉", "", binding.llAddMoreDingding);
        }
    }

    /**
     * Shows the weixin rows and their add button, and hides the dialog's weixin option and its
     * divider. After this the add-more dialog no longer offers weixin.
     */
    private void showWeixinSection() {
        binding.llAddMoreWeixin.setVisibility(View.VISIBLE);
        binding.llAddWeixin.setVisibility(View.VISIBLE);
        addWeixinTextView.setVisibility(View.GONE);
        weixinLineView.setVisibility(View.GONE);
    }

    /**
     * Same as showWeixinSection but for the web rows. The web option has no divider field, so only
     * the option text is hidden.
     */
    private void showWebSection() {
        binding.llAddMoreWangye.setVisibility(View.VISIBLE);
        binding.llAddWangye.setVisibility(View.VISIBLE);
        tvAddWebPage.setVisibility(View.GONE);
    }

    /**
     * Checks the newest web row, trimming whitespace first, before appending another empty web
     * row.
     */
    private void validateAndAddWeb(View view) {
        if (webEditText.getText().toString().trim().isEmpty()) {
            ToastUtils.show("请将之前的网页信息填写完成");
        } else {
            addMoreRow(4, "网页", "", binding.llAddMoreWangye);
        }
    }

    /**
     * Sets the back side of the card as the target of the picked image. After cropping, the image
     * is uploaded by uploadCardImage with REQUEST_BACK_IMAGE_CODE.
     */
    private void onBackImageClick(View view) {
        requestPhotoPermission(REQUEST_BACK_IMAGE_CODE);
    }

    private void onBackClick(View view) {
        closePage();
    }

    /**
     * On the first click (phoneAddCount is 0) a row is added with no check. Later clicks check
     * phoneEditText, which is the last phone row inflated, whether by load or by a click. The
     * check here does not trim, so a row that holds only spaces counts as filled. The counter
     * increases even when the toast is shown instead of adding a row.
     */
    private void onAddPhoneClick(View view) {
        cardChanged = true;
        if (phoneAddCount > 0 && phoneEditText != null && phoneEditText.getText().toString().isEmpty()) {
            ToastUtils.show("请将之前的手机信息填写完整");
        } else {
            addPhoneRow(1, "", "");
        }
        phoneAddCount++;
    }

    /**
     * Follows the same rule as onAddPhoneClick, but for mailboxEditText, the newest mailbox row
     * created by addEmptyMailboxRow.
     */
    private void onAddMailboxClick(View view) {
        cardChanged = true;
        if (mailboxAddCount > 0 && mailboxEditText != null && mailboxEditText.getText().toString().isEmpty()) {
            ToastUtils.show("请将之前的邮箱信息填写完整");
        } else {
            addEmptyMailboxRow();
        }
        mailboxAddCount++;

    }

    /**
     * Handles messages from subscribeAddPhoneBus. The message object is cast to
     * ClickAddPhoneViewBean, so any other object type throws ClassCastException. A message code of
     * 0 replaces the phone-type text views. Every other code replaces the three mailbox-type text
     * views.
     */
    private void receiveAddPhoneViews(RxBusBaseMessage rxBusBaseMessageRx) {
        ClickAddPhoneViewBean clickAddPhoneViewBean = (ClickAddPhoneViewBean) rxBusBaseMessageRx.getObject();
        int code = rxBusBaseMessageRx.getCode();
        switch (code) {
            //code==0 表示是Phone模块
            case 0:
                workFaxTextView = clickAddPhoneViewBean.getTvGongZuoChuanZhen();
                workPhoneTextView = clickAddPhoneViewBean.getTvGongZuoPhone();
                otherPhoneTextView = clickAddPhoneViewBean.getTvQiTa();
                otherFaxTextView = clickAddPhoneViewBean.getTvQiTaChuanZhen();
                pagerTextView = clickAddPhoneViewBean.getTvXunHuJi();
                homeFaxTextView = clickAddPhoneViewBean.getTvZhuZhaiChuanZhen();
                homePhoneTextView = clickAddPhoneViewBean.getTvZhuZhaiPhone();
                phoneTextView = clickAddPhoneViewBean.getTvPhone();
                break;
            //其他 表示是mailbox模块
            default:
                workEmailTextView = clickAddPhoneViewBean.getTvWorkEmail();
                personalEmailTextView = clickAddPhoneViewBean.getTvGeRenEmail();
                otherEmailTextView = clickAddPhoneViewBean.getTvOtherEmail();
                break;
        }

    }

    /**
     * The dialog is dismissed before the permission request starts. The crop result is then
     * handled by the avatar branch of onActivityResult.
     */
    private void pickAvatarFromDialog(View view) {
        addMoreDialog.dismiss();
        requestPhotoPermission(REQUEST_AVATAR_CODE);
    }

    /**
     * Shows the weixin section first, then inflates its first empty row into it. The section's add
     * button then validates against that row.
     */
    private void chooseWeixinFromDialog(View view) {
        addMoreDialog.dismiss();
        showWeixinSection();
        addMoreRow(1, "微信", "", binding.llAddMoreWeixin);
    }

    /**
     * Same pattern as chooseWeixinFromDialog: show the QQ section, then add the first QQ row.
     */
    private void chooseQqFromDialog(View view) {
        addMoreDialog.dismiss();
        showQqSection();
        addMoreRow(2, "QQ", "", binding.llAddMoreQq);
    }

    /**
     * Shows the dingding section and adds its first row with type 3.
     */
    private void chooseDingdingFromDialog(View view) {
        addMoreDialog.dismiss();
        showDingdingSection();
        addMoreRow(3, "钉钉", "", binding.llAddMoreDingding);
    }

    /**
     * Shows the web section and adds its first row with type 4.
     */
    private void chooseWebFromDialog(View view) {
        addMoreDialog.dismiss();
        showWebSection();
        addMoreRow(4, "网页", "", binding.llAddMoreWangye);
    }

    private void cancelAddMoreDialog(View view) {
        addMoreDialog.dismiss();
    }

    /**
     * Only gaining focus counts as an edit, and only after loading has finished. Losing focus, or
     * focus that happens while rows are being filled in by initData, leaves cardChanged unchanged.
     */
    private void onEditorFocusChanged(View v, boolean hasFocus) {
        if (hasFocus && dataLoaded) {
            cardChanged = true;
        }
    }

    /**
     * Click handler for the single card image when at least one side has a URL. It starts the
     * permission and crop flow for the card-image branch.
     */
    private void pickBannerImage(View view) {
        requestPhotoPermission(REQUEST_BANNER_IMAGE_CODE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_editor_card;
    }

    /**
     * 初始化名片图片轮播
     */
    private void setupBanner() {
        // Each carousel page view is built through the MindCardBannerImageHolderView constructor,
        // and bannerImageUrls is the page list. Clicking a page goes to onBannerPageSelected. This
        // method runs when loading finds both sides, and again after each upload that leaves both
        // sides set.
        binding.banner.cbMindCard.setPages(MindCardBannerImageHolderView::new, bannerImageUrls)
                .setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setOnItemClickListener(this::onBannerPageSelected);
        // Turns the carousel automatically every 3000 ms. onPause stops it.
        binding.banner.cbMindCard.startTurning(3000L);
    }

    /**
     * Loading text is shown in onStart. The server message is shown as a toast whatever the result
     * is. Only onCompleted dismisses the dialog and closes the page. On error the loading is
     * hidden and the error is logged, and the page stays open.
     */
    private void deleteCard() {
        viewModel.deleteConnection(token, cardId)
                .compose(bindToLifecycle())
                .subscribe(new Subscriber<BaseEntity>() {
                    @Override
                    public void onNext(BaseEntity baseBean) {
                        ToastUtils.show(baseBean.getMsg());
                    }

                    @Override
                    public void onCompleted() {
                        addMoreDialog.dismiss();
                        closePage();
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        Logger.e("delVisitingCardInfo--->" + e);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingText("删除中");
                    }
                });
    }

    /**
     * Set as the card image's click handler when both sides are loaded as empty, non-null strings.
     * Like pickBannerImage, it starts the card-image flow.
     */
    private void pickBannerImageFallback(View view) {
        requestPhotoPermission(REQUEST_BANNER_IMAGE_CODE);
    }

    /**
     * A type of "1" selects the name filter, which only web rows use. Any other value, such as "",
     * selects the no-symbol filter. focusEditText then returns straight away if the card has not
     * finished loading.
     */
    private void setupEditTextInput(AppCompatEditText editText, String type) {
        if (type.equals("1")) {
            MindCardUtlis.setNameInputFilter(editText);
        } else {
            MindCardUtlis.setNoSymbolFilter(editText);
        }
        focusEditText(editText);
    }

    /**
     * Sets the window to SOFT_INPUT_STATE_ALWAYS_HIDDEN, which undoes the always-visible state
     * that focusEditText sets. It is called before saving, before each permission request, and
     * when the Home key is pressed.
     */
    private void adjustSoftInputResize() {
        currentActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * requestEach emits a separate Permission for the camera and for storage. The throttleFirst in
     * requestPhotoPermission drops any result that arrives within 500 ms of the first one, so
     * usually only the first result reaches this method. If granted, the cropper opens with
     * guidelines, an 800×800 requested size and a maximum zoom of 10. A denial that still allows a
     * rationale and a permanent denial each show their own toast.
     */
    private void handlePermissionResult(int requestCode, Permission permission) {
        if (permission.granted) {
            pendingRequestCode = requestCode;
            CropImage.activity()
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .setRequestedSize(800, 800)
                    .setMaxZoom(10)
                    .setCropMenuCropButtonIcon(R.drawable.mind_card_caijian)
                    .start(this);
        } else if (permission.shouldShowRequestPermissionRationale) {
            ToastUtils.show("权限被拒绝了,可能无法启动相机或相册!");
        } else {
            ToastUtils.show("权限永久被拒绝了,无法启动相机或相册!");
        }
    }

    /**
     * Creates the row's view holder and a new empty key bean, and puts them in the map for the
     * type: 1 weixin, 2 QQ, 3 dingding, 4 web. It then sets the fixed label text for that type.
     * Because addMoreRow calls this after setting mMoreName, a loaded entry name is replaced by
     * the fixed label, and that label is what buildCardJson later saves as the name. Any other
     * type registers nothing and returns a holder that is in no map.
     */
    @NonNull
    private AddPhoneOrMailboxOrMoreViewBean createMoreEntry(AppCompatTextView tvMoreTypeName, int type) {
        SaveVisitingCardInfoBean.MoreInfoBean.WXBean wxBean;
        SaveVisitingCardInfoBean.MoreInfoBean.DDBean ddBean;
        SaveVisitingCardInfoBean.MoreInfoBean.WYBean wyBean;
        SaveVisitingCardInfoBean.MoreInfoBean.QQBean qq_bean;
        AddPhoneOrMailboxOrMoreViewBean addPhoneOrMailboxOrMoreViewBean;
        addPhoneOrMailboxOrMoreViewBean = new AddPhoneOrMailboxOrMoreViewBean();
        switch (type) {
            case 1:
                wxBean = new SaveVisitingCardInfoBean.MoreInfoBean.WXBean();
                wxViewMap.put(wxBean, addPhoneOrMailboxOrMoreViewBean);
                tvMoreTypeName.setText("微信");
                break;
            case 2:
                qq_bean = new SaveVisitingCardInfoBean.MoreInfoBean.QQBean();
                qqViewMap.put(qq_bean, addPhoneOrMailboxOrMoreViewBean);
                tvMoreTypeName.setText("QQ");
                break;
            case 3:
                ddBean = new SaveVisitingCardInfoBean.MoreInfoBean.DDBean();
                dingdingViewMap.put(ddBean, addPhoneOrMailboxOrMoreViewBean);
                tvMoreTypeName.setText("钉钉");
                break;
            case 4:
                wyBean = new SaveVisitingCardInfoBean.MoreInfoBean.WYBean();
                wyViewMap.put(wyBean, addPhoneOrMailboxOrMoreViewBean);
                tvMoreTypeName.setText("网页");
                break;
            default:
                break;
        }
        return addPhoneOrMailboxOrMoreViewBean;
    }

    /**
     * The row is inflated with no parent and then added to the given container. The type's
     * edit-text field is pointed at the new row's edit text, so the matching validateAndAdd method
     * checks this newest row. For dingding the key listener is set before the text. For weixin and
     * QQ it is set after setupEditTextInput.
     */
    private void addMoreRow(int type, String mMoreName, String mMoreValue, LinearLayout llAddMoreLayout) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.update_user_info, null);
        llAddMoreLayout.addView(inflate);
        AppCompatTextView tvMoreTypeName = inflate.findViewById(R.id.tv_name_key);
        tvMoreTypeName.setText(mMoreName);
        AddPhoneOrMailboxOrMoreViewBean addPhoneOrMailboxOrMoreViewBean = createMoreEntry(tvMoreTypeName, type);
        addPhoneOrMailboxOrMoreViewBean.setTvMoreTypeName(tvMoreTypeName);
        switch (type) {
            case 1:
                weixinEditText = inflate.findViewById(R.id.et_name_value);
                weixinEditText.setText(mMoreValue);
                setupEditTextInput(weixinEditText, "");
                weixinEditText.setKeyListener(DigitsKeyListener.getInstance(urlSafeChars));
                addPhoneOrMailboxOrMoreViewBean.setEtMoreTypeValue(weixinEditText);
                break;
            case 2:
                qqEditText = inflate.findViewById(R.id.et_name_value);
                qqEditText.setText(mMoreValue);
                setupEditTextInput(qqEditText, "");
                qqEditText.setKeyListener(DigitsKeyListener.getInstance(digitChars));
                addPhoneOrMailboxOrMoreViewBean.setEtMoreTypeValue(qqEditText);
                break;
            case 3:
                dingdingEditText = inflate.findViewById(R.id.et_name_value);
                dingdingEditText.setKeyListener(DigitsKeyListener.getInstance(alphanumericChars));
                dingdingEditText.setText(mMoreValue);
                setupEditTextInput(dingdingEditText, "");
                addPhoneOrMailboxOrMoreViewBean.setEtMoreTypeValue(dingdingEditText);
                break;
            case 4:
                webEditText = inflate.findViewById(R.id.et_name_value);
                webEditText.setText(mMoreValue);
                setupEditTextInput(webEditText, "1");
                webEditText.setInputType(InputType.TYPE_TEXT_VARIATION_URI);
                webEditText.setSingleLine(false);
                addPhoneOrMailboxOrMoreViewBean.setEtMoreTypeValue(webEditText);
                break;
            default:
                break;
        }
    }

    /**
     * Listens on RxBus code 5101 and passes each message to receiveAddPhoneViews. The subscription
     * is registered through addSubscription.
     */
    private void subscribeAddPhoneBus() {
        addSubscription(RxBus.getDefault()
                .toObservable(5101, RxBusBaseMessage.class)
                .subscribe(this::receiveAddPhoneViews));
    }

    /**
     * 用于封装名片数据 为Json数据，为上传数据做全面准备
     */
    private String buildCardJson(final String realName, final String mobile, String map) {
        String saveUserInfo;
        String value;
        String name;
        SaveVisitingCardInfoBean.PhoneInfoBean key;
        SaveVisitingCardInfoBean.PostboxInfoBean pKey;
        SaveVisitingCardInfoBean.CompanyInfoBean companyInfoBean;
        AddPhoneOrMailboxOrMoreViewBean pValue;
        AddPhoneOrMailboxOrMoreViewBean postboxValue;
        AddPhoneOrMailboxOrMoreViewBean companyValue;
        Gson gson = new GsonBuilder().create();
        SaveVisitingCardInfoBean saveVisitingCardInfoBean = new SaveVisitingCardInfoBean();
        SaveVisitingCardInfoBean.MoreInfoBean moreInfoBean = new SaveVisitingCardInfoBean.MoreInfoBean();
        phoneInfoList.clear();
        postboxInfoList.clear();
        companyInfoList.clear();
        wxInfoList.clear();
        qqInfoList.clear();
        dingdingInfoList.clear();
        wyInfoList.clear();
        // Example: with two phone rows, "123" and an empty one, both beans get their labels, but
        // only the first is given a value and added. phoneInfo is then serialized as one entry.
        for (Map.Entry<SaveVisitingCardInfoBean.PhoneInfoBean, AddPhoneOrMailboxOrMoreViewBean> entry : phoneViewMap.entrySet()) {
            key = entry.getKey();
            pValue = entry.getValue();
            name = pValue.getTvPhoneType().getText().toString();
            key.setName(name);
            value = pValue.getEtPhoneType().getText().toString();
            Logger.e("phoneName-->" + name + "<---phoneValue--->" + value);
            if (!value.isEmpty()) {
                key.setValue(value);
                phoneInfoList.add(key);
            }
        }
        Logger.e("phoneInfo--->" + gson.toJson(phoneInfoList));
        for (Map.Entry<SaveVisitingCardInfoBean.PostboxInfoBean, AddPhoneOrMailboxOrMoreViewBean> entry : postboxViewMap.entrySet()) {
            pKey = entry.getKey();
            postboxValue = entry.getValue();
            name = postboxValue.getTvMailboxType().getText().toString();
            pKey.setName(name);
            value = postboxValue.getEtMailboxType().getText().toString();
            Logger.e("PostboxName-->" + name + "<---PostboxValue--->" + value);
            if (!value.isEmpty()) {
                pKey.setValue(value);
                postboxInfoList.add(pKey);
            }
        }
        Logger.e("postboxInfo--->" + gson.toJson(postboxInfoList));
        // The four company fields are copied even when empty. A row is only dropped when all four
        // are empty.
        for (Map.Entry<SaveVisitingCardInfoBean.CompanyInfoBean, AddPhoneOrMailboxOrMoreViewBean> entry : companyViewMap.entrySet()) {
            companyInfoBean = entry.getKey();
            companyValue = entry.getValue();
            value = companyValue.getEtCompanyAddress().getText().toString();
            String companyName = companyValue.getEtCompanyName().getText().toString();
            String companySection = companyValue.getEtCompanySection().getText().toString();
            String companyPosition = companyValue.getEtCompanyPosition().getText().toString();
            companyInfoBean.setAddress(value.isEmpty() ? "" : value);
            companyInfoBean.setCompanyName(companyName.isEmpty() ? "" : companyName);
            companyInfoBean.setSection(companySection.isEmpty() ? "" : companySection);
            companyInfoBean.setPosition(companyPosition.isEmpty() ? "" : companyPosition);

            // 全部为空的公司信息不上传
            if (value.isEmpty() && companyName.isEmpty() && companySection.isEmpty() && companyPosition.isEmpty()) {
            } else {
                // Reached when at least one of the four fields has text. For example, a row with
                // only the position filled in is still sent, with the other three fields set to
                // "".
                companyInfoList.add(companyInfoBean);
            }
        }
        Logger.e("companyInfo--->" + gson.toJson(companyInfoList));

        // In this loop `value` holds the label and `name` holds the typed text, the opposite of
        // the other loops. The label still goes to setName and the text to setValue.
        if (!wxViewMap.isEmpty()) {
            SaveVisitingCardInfoBean.MoreInfoBean.WXBean wxBeanKey;
            AddPhoneOrMailboxOrMoreViewBean wxBeanValue;
            for (Map.Entry<SaveVisitingCardInfoBean.MoreInfoBean.WXBean, AddPhoneOrMailboxOrMoreViewBean> entry : wxViewMap.entrySet()) {
                wxBeanKey = entry.getKey();
                wxBeanValue = entry.getValue();
                value = wxBeanValue.getTvMoreTypeName().getText().toString();
                wxBeanKey.setName(value);
                name = wxBeanValue.getEtMoreTypeValue().getText().toString();
                Logger.e("微信key-->" + value + "<---WXValue--->" + name);
                if (!name.isEmpty()) {
                    wxBeanKey.setValue(name);
                    wxInfoList.add(wxBeanKey);
                }
            }
        }
        // Set even when no weixin entry survived, in which case an empty list is sent. QQ, DD and
        // WY below follow the same rule.
        moreInfoBean.setWX(wxInfoList); //微信部分上传
        Logger.e("wxInfo--->" + gson.toJson(wxInfoList));

        if (!qqViewMap.isEmpty()) {
            SaveVisitingCardInfoBean.MoreInfoBean.QQBean qqBeanKey;
            AddPhoneOrMailboxOrMoreViewBean qqBeanValue;
            for (Map.Entry<SaveVisitingCardInfoBean.MoreInfoBean.QQBean, AddPhoneOrMailboxOrMoreViewBean> entry : qqViewMap.entrySet()) {
                qqBeanKey = entry.getKey();
                qqBeanValue = entry.getValue();
                name = qqBeanValue.getTvMoreTypeName().getText().toString();
                qqBeanKey.setName(name);
                value = qqBeanValue.getEtMoreTypeValue().getText().toString();
                Logger.e("qqName-->" + name + "<---qqValue--->" + value);
                if (!value.isEmpty()) {
                    qqBeanKey.setValue(value);
                    qqInfoList.add(qqBeanKey);
                }
            }
        }
        moreInfoBean.setQQ(qqInfoList);  // qq部分上传
        Logger.e("qqInfo--->" + gson.toJson(qqInfoList));
        //------------ 钉钉 ---------------------
        if (!dingdingViewMap.isEmpty()) {
            SaveVisitingCardInfoBean.MoreInfoBean.DDBean ddBeanKey;
            AddPhoneOrMailboxOrMoreViewBean ddBeanValue;
            for (Map.Entry<SaveVisitingCardInfoBean.MoreInfoBean.DDBean, AddPhoneOrMailboxOrMoreViewBean> entry : dingdingViewMap.entrySet()) {
                ddBeanKey = entry.getKey();
                ddBeanValue = entry.getValue();
                name = ddBeanValue.getTvMoreTypeName().getText().toString();
                ddBeanKey.setName(name);
                value = ddBeanValue.getEtMoreTypeValue().getText().toString();
                Logger.e("DDName-->" + name + "<---DDValue--->" + value);
                if (!value.isEmpty()) {
                    ddBeanKey.setValue(value);
                    dingdingInfoList.add(ddBeanKey);
                }
            }
        }
        moreInfoBean.setDD(dingdingInfoList);
        Logger.e("ddInfo--->" + gson.toJson(dingdingInfoList));
        //------------ 网页 ---------------------

        if (!wyViewMap.isEmpty()) {
            SaveVisitingCardInfoBean.MoreInfoBean.WYBean wyBeanKey;
            AddPhoneOrMailboxOrMoreViewBean wyBeanValue;
            for (Map.Entry<SaveVisitingCardInfoBean.MoreInfoBean.WYBean, AddPhoneOrMailboxOrMoreViewBean> entry : wyViewMap.entrySet()) {
                wyBeanKey = entry.getKey();
                wyBeanValue = entry.getValue();
                name = wyBeanValue.getTvMoreTypeName().getText().toString();
                wyBeanKey.setName(name);
                value = wyBeanValue.getEtMoreTypeValue().getText().toString();
                Logger.e("WYName-->" + name + "<---WYValue--->" + value);
                if (!value.isEmpty()) {
                    wyBeanKey.setValue(value);
                    wyInfoList.add(wyBeanKey);
                }
            }
        }
        moreInfoBean.setWY(wyInfoList);
        Logger.e("wyInfo--->" + gson.toJson(wyInfoList));
        // The avatar is either the path from the loaded card or a base64 string set by the avatar
        // branch of onActivityResult. It goes inside moreInfo, not as a top-level field.
        moreInfoBean.setTX(avatarUrl); //头像部分上传

        Logger.e("moreInfo--->" + gson.toJson(moreInfoBean));
        // The telephone and fax fields are refreshed from the fixed edit texts here, so their
        // loaded values are only kept if the user left those fields unchanged.
        telephone = binding.etUserWorkPhone.getText().toString();
        fax = binding.etUserWorkChuanZhen.getText().toString();
        saveVisitingCardInfoBean.setToken(token);
        // cardId is null when loading did not succeed, so "" is sent instead.
        saveVisitingCardInfoBean.setId(cardId == null ? "" : cardId);
        saveVisitingCardInfoBean.setName(realName);
        // Only spaces are removed here. For example, "123 4567" becomes "1234567", while a dash
        // typed by the user stays. Dashes are only removed when the number is loaded.
        saveVisitingCardInfoBean.setMobile(mobile.replaceAll(" ", ""));
        saveVisitingCardInfoBean.setTelephone(telephone);
        saveVisitingCardInfoBean.setTelautogram(fax);
        saveVisitingCardInfoBean.setPhoneInfo(phoneInfoList);
        saveVisitingCardInfoBean.setPostboxInfo(postboxInfoList);
        saveVisitingCardInfoBean.setCompanyInfo(companyInfoList);
        saveVisitingCardInfoBean.setMoreInfo(moreInfoBean);
        saveVisitingCardInfoBean.setFrontUrl(frontImageUrl);
        saveVisitingCardInfoBean.setReverSesideUrl(backImageUrl);

        // 来自扫描：有修改时addState为2，否则为3
        // 其他情况：有修改且原addState为3时改为2，否则沿用原addState
        if (fromScanner) {
            if (cardChanged) {
                saveVisitingCardInfoBean.setAddState("2");
            } else {
                saveVisitingCardInfoBean.setAddState("3");
            }
        } else {
            // If loading failed, addState is null and is passed on as null. Gson leaves null
            // fields out of its output by default, so the JSON then has no addState key.
            if (cardChanged && "3".equals(addState)) {
                saveVisitingCardInfoBean.setAddState("2");
            } else {
                saveVisitingCardInfoBean.setAddState(addState);
            }
        }
        // Every tab, CR and LF is removed from the whole JSON string. Spaces inside field values
        // are kept, so a name typed as "Li Ming" is sent as "Li Ming"; only the mobile number
        // drops its spaces.
        saveUserInfo = gson.toJson(saveVisitingCardInfoBean);
        saveUserInfo = saveUserInfo.replaceAll("\t", "");
        saveUserInfo = saveUserInfo.replaceAll("\r", "");
        saveUserInfo = saveUserInfo.replaceAll("\n", "");
        return saveUserInfo;
    }

    /**
     * Index 0 maps to the front and index 1 to the back, matching the order of bannerImageUrls.
     * Any other index does nothing. The index is saved first so that uploadCardImage can remove
     * that entry.
     */
    private void onBannerPageSelected(int index) {
        currentBannerPosition = index;
        switch (index) {
            case 0:
                requestPhotoPermission(REQUEST_FRONT_IMAGE_CODE);
                break;
            case 1:
                requestPhotoPermission(REQUEST_BACK_IMAGE_CODE);
                break;
            default:
                break;
        }
    }

    /**
     * The four company edit-text fields are pointed at this new row, and onAddCompanyClick checks
     * them the next time it is clicked. In scanner mode each field also gets the focus listener,
     * so editing it counts as a change. The name field goes through setupEditTextInput, which also
     * focuses it and raises the keyboard once the card has loaded.
     */
    private void addEmptyCompanyRow() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.update_user_company_info, null);
        binding.llAddCompanyLayout.addView(inflate);
        RelativeLayout rlUpdateCompanyLayout = inflate.findViewById(R.id.rl_updat_user_company_info);
        AppCompatTextView tvCompanyName = inflate.findViewById(R.id.tv_company_name_key);
        TextView tvCompanySection = inflate.findViewById(R.id.tv_company_section_key);
        TextView tvCompanyPosition = inflate.findViewById(R.id.tv_company_position_key);
        TextView tvCompanyAddress = inflate.findViewById(R.id.tv_company_address_key);
        companyNameEditText = inflate.findViewById(R.id.et_company_name_value);
        companySectionEditText = inflate.findViewById(R.id.et_company_section_value);
        companyPositionEditText = inflate.findViewById(R.id.et_company_position_value);
        companyAddressEditText = inflate.findViewById(R.id.et_company_address_value);
        if (fromScanner) {
            bindFocusListener(companyNameEditText);
            bindFocusListener(companySectionEditText);
            bindFocusListener(companyPositionEditText);
            bindFocusListener(companyAddressEditText);
        }
        MindCardUtlis.setNoSymbolFilter(companySectionEditText);
        MindCardUtlis.setNoSymbolFilter(companyPositionEditText);
        MindCardUtlis.setNoSymbolFilter(companyAddressEditText);
        setupEditTextInput(companyNameEditText, "");
        tvCompanyName.setText("公司");
        tvCompanySection.setText("部门");
        tvCompanyPosition.setText("职位");
        tvCompanyAddress.setText("地址");

        SaveVisitingCardInfoBean.CompanyInfoBean companyInfoBean = new SaveVisitingCardInfoBean.CompanyInfoBean();
        AddPhoneOrMailboxOrMoreViewBean addPhoneOrMailboxOrMoreViewBean = new AddPhoneOrMailboxOrMoreViewBean();
        addPhoneOrMailboxOrMoreViewBean.setTvCompanyType(tvCompanyName);
        addPhoneOrMailboxOrMoreViewBean.setEtCompanyName(companyNameEditText);
        addPhoneOrMailboxOrMoreViewBean.setEtCompanySection(companySectionEditText);
        addPhoneOrMailboxOrMoreViewBean.setEtCompanyPosition(companyPositionEditText);
        addPhoneOrMailboxOrMoreViewBean.setEtCompanyAddress(companyAddressEditText);
        companyViewMap.put(companyInfoBean, addPhoneOrMailboxOrMoreViewBean);
    }

    /**
     * The first click adds a row with no check. After that, an empty name, department, position or
     * address in the newest row created by a click shows the toast instead. As with the other add
     * buttons, the counter increases either way.
     */
    private void onAddCompanyClick(View view) {
        cardChanged = true;
        if (companyAddCount > 0 && ((companyNameEditText != null && companyNameEditText.getText().toString().isEmpty()) || companySectionEditText.getText().toString().isEmpty()
                || companyPositionEditText.getText().toString().isEmpty() || companyAddressEditText.getText().toString().isEmpty())) {
            ToastUtils.show("请将之前的公司信息填写完整");
        } else {
            addEmptyCompanyRow();
        }
        companyAddCount++;
    }

    /**
     * Focus is requested before the email input type and wrapping are set. mailboxEditText now
     * points to this row, which onAddMailboxClick checks next time.
     */
    private void addEmptyMailboxRow() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.update_user_info, null);
        binding.llAddMailboxLayout.addView(inflate);
        AppCompatTextView tvMailboxKey = inflate.findViewById(R.id.tv_name_key);
        mailboxEditText = inflate.findViewById(R.id.et_name_value);
        if (fromScanner) {
            bindFocusListener(mailboxEditText);
        }
        MindCardUtlis.setEnglishNumberFilter(mailboxEditText);
        focusEditText(mailboxEditText);
        mailboxEditText.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        mailboxEditText.setSingleLine(false);
        mailboxEditText.setHorizontallyScrolling(false);
        tvMailboxKey.setText("邮箱");
        SaveVisitingCardInfoBean.PostboxInfoBean postboxInfoBean = new SaveVisitingCardInfoBean.PostboxInfoBean();
        AddPhoneOrMailboxOrMoreViewBean addPhoneOrMailboxOrMoreViewBean = new AddPhoneOrMailboxOrMoreViewBean();
        addPhoneOrMailboxOrMoreViewBean.setTvMailboxType(tvMailboxKey);
        addPhoneOrMailboxOrMoreViewBean.setEtMailboxType(mailboxEditText);
        postboxViewMap.put(postboxInfoBean, addPhoneOrMailboxOrMoreViewBean);
    }

    /**
     * The toast appears only when the avatar, weixin, QQ, dingding and web options are all GONE.
     * The click handlers for the six dialog views are set after that check, every time this runs.
     */
    private void showAddMoreDialog() {
        if (addHeadTextView.getVisibility() == View.GONE && addWeixinTextView.getVisibility() == View.GONE && addQqTextView.getVisibility() == View.GONE
                && addDingdingTextView.getVisibility() == View.GONE && tvAddWebPage.getVisibility() == View.GONE) {
            ToastUtils.show("没有更多选项可添加");
        } else {
            addMoreDialog.show();
        }
        RxViewUtils.setOnClick(addHeadTextView, this::pickAvatarFromDialog);
        RxViewUtils.setOnClick(addWeixinTextView, this::chooseWeixinFromDialog);
        RxViewUtils.setOnClick(addQqTextView, this::chooseQqFromDialog);
        RxViewUtils.setOnClick(addDingdingTextView, this::chooseDingdingFromDialog);
        RxViewUtils.setOnClick(tvAddWebPage, this::chooseWebFromDialog);
        RxViewUtils.setOnClick(tvAddMoreCancel, this::cancelAddMoreDialog);
    }

    /**
     * Marks the card as changed before the dialog opens, even if the user then cancels or nothing
     * can be added.
     */
    private void onAddMoreClick(View view) {
        cardChanged = true;
        showAddMoreDialog();
    }

    /**
     * An addPhone of 0 means a row built from loaded data, using the given label and value. Any
     * other value gives an empty row with the fixed label. setFilters replaces the edit text's
     * whole filter array with a single 11-character length limit. phoneEditText is pointed at this
     * row for the next onAddPhoneClick check.
     */
    private void addPhoneRow(int addPhone, String mPhoneName, String mPhoneValue) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.update_user_info, null);
        binding.llAddPhoneLayout.addView(inflate);
        AppCompatTextView tvAddPhoneKey = inflate.findViewById(R.id.tv_name_key);
        phoneEditText = inflate.findViewById(R.id.et_name_value);
        setupEditTextInput(phoneEditText, "");
        if (fromScanner) {
            bindFocusListener(phoneEditText);
        }
        phoneEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        phoneEditText.setSingleLine(false);
        phoneEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        if (addPhone == 0) {
            tvAddPhoneKey.setText(mPhoneName);
            phoneEditText.setText(mPhoneValue);
        } else {
            tvAddPhoneKey.setText("手机号");
        }
        SaveVisitingCardInfoBean.PhoneInfoBean phoneInfoBean = new SaveVisitingCardInfoBean.PhoneInfoBean();
        AddPhoneOrMailboxOrMoreViewBean addPhoneOrMailboxOrMoreViewBean = new AddPhoneOrMailboxOrMoreViewBean();
        addPhoneOrMailboxOrMoreViewBean.setTvPhoneType(tvAddPhoneKey);
        addPhoneOrMailboxOrMoreViewBean.setEtPhoneType(phoneEditText);
        phoneViewMap.put(phoneInfoBean, addPhoneOrMailboxOrMoreViewBean);
    }

    /**
     * A view holds only one focus-change listener, so calling this again on the same edit text
     * replaces the previous listener.
     */
    private void bindFocusListener(AppCompatEditText editText) {
        editText.setOnFocusChangeListener(this::onEditorFocusChanged);
    }

    /**
     * Stops the Home-key watcher started in setupHomePressListener.
     */
    @Override
    protected void releaseResources() {
        homePressListener.stopWatch();
    }


    /**
     * Hides the soft keyboard before the save flow starts.
     */
    private void onSaveClick(View view) {
        adjustSoftInputResize();
        saveCard();
    }

    /**
     * Unlike addEmptyCompanyRow, this keeps its edit texts in local variables. The company fields
     * used by onAddCompanyClick therefore only ever point to rows created by a click. All four
     * fields get the no-symbol filter and nothing is focused. A row is added for every loaded
     * company entry, even one with empty values.
     */
    private void addCompanyRowWithValues(String mCompanyName, String mCompanySectionName, String mCompanyPositionName, String mCompanyAddressName) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.update_user_company_info, null);
        binding.llAddCompanyLayout.addView(inflate);
        RelativeLayout rlUpdateCompanyLayout = inflate.findViewById(R.id.rl_updat_user_company_info);
        AppCompatTextView tvCompanyName = inflate.findViewById(R.id.tv_company_name_key);
        TextView tvCompanySection = inflate.findViewById(R.id.tv_company_section_key);
        TextView tvCompanyPosition = inflate.findViewById(R.id.tv_company_position_key);
        AppCompatEditText etCompanyName = inflate.findViewById(R.id.et_company_name_value);
        TextView tvCompanyAddress = inflate.findViewById(R.id.tv_company_address_key);
        AppCompatEditText etCompanyAddress = inflate.findViewById(R.id.et_company_address_value);
        AppCompatEditText etCompanySection = inflate.findViewById(R.id.et_company_section_value);
        AppCompatEditText etCompanyPosition = inflate.findViewById(R.id.et_company_position_value);
        if (fromScanner) {
            bindFocusListener(etCompanyName);
            bindFocusListener(etCompanySection);
            bindFocusListener(etCompanyPosition);
            bindFocusListener(etCompanyAddress);
        }

        MindCardUtlis.setNoSymbolFilter(etCompanyName);
        MindCardUtlis.setNoSymbolFilter(etCompanySection);
        MindCardUtlis.setNoSymbolFilter(etCompanyPosition);
        MindCardUtlis.setNoSymbolFilter(etCompanyAddress);
        tvCompanyName.setText("公司");
        tvCompanySection.setText("部门");
        tvCompanyPosition.setText("职位");
        tvCompanyAddress.setText("地址");
        etCompanyName.setText(mCompanyName);
        etCompanySection.setText(mCompanySectionName);
        etCompanyPosition.setText(mCompanyPositionName);
        etCompanyAddress.setText(mCompanyAddressName);
        SaveVisitingCardInfoBean.CompanyInfoBean companyInfoBean = new SaveVisitingCardInfoBean.CompanyInfoBean();
        AddPhoneOrMailboxOrMoreViewBean addPhoneOrMailboxOrMoreViewBean = new AddPhoneOrMailboxOrMoreViewBean();
        addPhoneOrMailboxOrMoreViewBean.setTvCompanyType(tvCompanyName);
        addPhoneOrMailboxOrMoreViewBean.setEtCompanyName(etCompanyName);
        addPhoneOrMailboxOrMoreViewBean.setEtCompanySection(etCompanySection);
        addPhoneOrMailboxOrMoreViewBean.setEtCompanyPosition(etCompanyPosition);
        addPhoneOrMailboxOrMoreViewBean.setEtCompanyAddress(etCompanyAddress);
        companyViewMap.put(companyInfoBean, addPhoneOrMailboxOrMoreViewBean);
    }

    /**
     * The edit text is local, so mailboxEditText is unchanged and onAddMailboxClick keeps checking
     * the newest row created by a click. The loaded label and value are shown as they are, and
     * nothing is focused.
     */
    private void addMailboxRowWithValues(String mPostBoxName, String mPostBoxValue) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.update_user_info, null);
        binding.llAddMailboxLayout.addView(inflate);
        AppCompatTextView tvMailboxKey = inflate.findViewById(R.id.tv_name_key);
        AppCompatEditText etMailBoxValue = inflate.findViewById(R.id.et_name_value);
        if (fromScanner) {
            bindFocusListener(etMailBoxValue);
        }
        MindCardUtlis.setEnglishNumberFilter(etMailBoxValue);
        etMailBoxValue.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        etMailBoxValue.setSingleLine(false);
        etMailBoxValue.setHorizontallyScrolling(false);
        tvMailboxKey.setText(mPostBoxName);
        etMailBoxValue.setText(mPostBoxValue);
        SaveVisitingCardInfoBean.PostboxInfoBean postboxInfoBean = new SaveVisitingCardInfoBean.PostboxInfoBean();
        AddPhoneOrMailboxOrMoreViewBean addPhoneOrMailboxOrMoreViewBean = new AddPhoneOrMailboxOrMoreViewBean();
        addPhoneOrMailboxOrMoreViewBean.setTvMailboxType(tvMailboxKey);
        addPhoneOrMailboxOrMoreViewBean.setEtMailboxType(etMailBoxValue);
        postboxViewMap.put(postboxInfoBean, addPhoneOrMailboxOrMoreViewBean);
    }

    /**
     * A tap on the avatar counts as a change only in scanner mode. In other modes only the later
     * avatar value in the saved JSON reflects it.
     */
    private void onAvatarClick(View view) {
        if (fromScanner) {
            cardChanged = true;
        }
        requestPhotoPermission(REQUEST_AVATAR_CODE);
    }

    /**
     * A Home press hides the soft keyboard. A long press is only logged. The watcher must be
     * stopped through releaseResources.
     */
    private void setupHomePressListener() {
        homePressListener = new HomePressListener(this);
        homePressListener.setOnHomePressedListener(new HomePressListener.OnHomePressedListener() {
            @Override
            public void onHomeLongPressed() {
                Logger.d("Home键长按监听到了");
            }

            @Override
            public void onHomePressed() {
                Logger.d("Home键监听到了");
                adjustSoftInputResize();
            }
        });
        homePressListener.startWatch();
    }

    /**
     * Only a RESULT_OK from the cropper with non-null data is handled. The cropped URI is decoded
     * to a bitmap and converted to base64, then sent by pendingRequestCode. Any exception from
     * decoding or encoding is printed, and the UI is left as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.e("requestCode-->" + requestCode);
        Logger.e("resultCode-->" + resultCode);
        Logger.e("data-->" + data);
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                Uri resultUri = CropImage.getActivityResult(data).getUri();
                try {
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), resultUri);
                    String base64Img = FileUtils.bitmapToBase64(bitmap);
                    // The avatar is not uploaded here. The base64 string is kept in avatarUrl and
                    // sent inside moreInfo when the card is saved.
                    if (pendingRequestCode == REQUEST_AVATAR_CODE) {
                        avatarUrl = base64Img;
                        binding.ivHead.setImageBitmap(bitmap);
                        binding.rlHead.setVisibility(View.VISIBLE);
                        addHeadTextView.setVisibility(View.GONE);
                        headLineView.setVisibility(View.GONE);
                    }

                    // Front and back images are uploaded straight away. Their server paths, not
                    // the base64 strings, then replace frontImageUrl or backImageUrl.
                    if (pendingRequestCode == REQUEST_FRONT_IMAGE_CODE || pendingRequestCode == REQUEST_BACK_IMAGE_CODE) {
                        uploadCardImage(pendingRequestCode, base64Img, bitmap);
                    }

                    // Example: with both sides empty, the first check writes the base64 to the
                    // front, and the second check then finds the front non-empty and writes it
                    // again. If both sides were already set, both are replaced with this same
                    // image. Only the single image view is updated, not the carousel.
                    if (pendingRequestCode == REQUEST_BANNER_IMAGE_CODE) {
                        if ((frontImageUrl == null || frontImageUrl.isEmpty()) && (backImageUrl == null || backImageUrl.isEmpty())) {
                            frontImageUrl = base64Img;
                        }
                        if (frontImageUrl != null && !frontImageUrl.isEmpty()) {
                            frontImageUrl = base64Img;
                        }
                        if (backImageUrl != null && !backImageUrl.isEmpty()) {
                            backImageUrl = base64Img;
                        }
                        binding.banner.ivMindCardFront.setImageBitmap(bitmap);
                        binding.banner.ivMindCardFront.setScaleType(ImageView.ScaleType.FIT_XY);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Stops automatic turning when the page goes into the background. isTurning is checked first,
     * so this is skipped when no carousel was started.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (binding.banner.cbMindCard.isTurning()) {
            binding.banner.cbMindCard.stopTurning();
        }
    }

    /**
     * 加载名片正反面图片，两面都有时使用轮播显示
     */
    private void loadBannerImages() {
        if (frontImageUrl != null && !frontImageUrl.isEmpty() && backImageUrl != null && !backImageUrl.isEmpty()) {
            binding.banner.ivMindCardFront.setVisibility(View.GONE);
            bannerImageUrls.add(0, frontImageUrl);
            bannerImageUrls.add(1, backImageUrl);
            setupBanner();
        } else if (null != frontImageUrl && !frontImageUrl.isEmpty() || null != backImageUrl && !backImageUrl.isEmpty()) {
            String imageUrl;
            if (frontImageUrl != null && !frontImageUrl.isEmpty()) {
                imageUrl = frontImageUrl;
            } else {
                imageUrl = "";
            }

            if (backImageUrl != null && !backImageUrl.isEmpty()) {
                imageUrl = backImageUrl;
            }
            Glide.with(context)
                    .load("https://img.cards.example/" + imageUrl)
                    .into(binding.banner.ivMindCardFront);
            binding.banner.ivMindCardFront.setScaleType(ImageView.ScaleType.FIT_XY);
            binding.banner.ivMindCardFront.setOnClickListener(this::pickBannerImage);
        }
        // When both sides are empty but non-null, a different click handler is set. If either side
        // is null, this branch is skipped, and with no URLs at all the single image gets no click
        // handler here.
        if ((null != frontImageUrl && frontImageUrl.isEmpty()) && (null != backImageUrl && backImageUrl.isEmpty())) {
            binding.banner.ivMindCardFront.setOnClickListener(this::pickBannerImageFallback);
        }
    }

    /**
     * Deletes the loaded card by cardId. tvDeleteUserCard is hidden in initView.
     */
    private void onDeleteClick(View view) {
        deleteCard();
    }

    /**
     * 此方法用于初始化界面
     */
    @Override
    protected void initView() {
        // Sets up the title bar so its right-hand text acts as the save button. It creates the
        // view model and reads the user's token from it. An intent extra "mind_card_add_scanner"
        // equal to "1" turns on scanner mode, which changes how focus and the avatar affect
        // cardChanged and how addState is chosen. The add-more dialog and its option views are
        // created here once and reused for the whole life of the activity.
        currentActivity = this;
        binding.titleBar.rlTitle.setBackgroundColor(getResources().getColor(R.color.base_colorWhite)); // 设置背景
        binding.titleBar.ivBack.setImageDrawable(getResources().getDrawable(R.drawable.qc_iv_back)); // 设置左按钮
        binding.titleBar.tvTitlebarTitle.setTextColor(getResources().getColor(R.color.base_colorText3));
        binding.titleBar.tvTitlebarTitle.setText("编辑名片");
        binding.titleBar.tvAddMore.setText("保存");
        binding.titleBar.tvAddMore.setTextColor(getResources().getColor(R.color.base_a3795ff));
        binding.titleBar.tvAddMore.setVisibility(View.VISIBLE);
        viewModel = new BusinessCardManagementViewModel();
        token = viewModel.getUserToken();
        Intent intent = getIntent();
        cardNameId = intent.getStringExtra("my_card_name_id");
        String isFromScanner = intent.getStringExtra("mind_card_add_scanner");
        if (isFromScanner != null && "1".equals(isFromScanner)) {
            fromScanner = true;
        }
        addMoreDialogView = getLayoutInflater().inflate(R.layout.dialog_add_business_card_add_more, null);
        addMoreDialog = new ButtomDialogView(context, addMoreDialogView, true, true);
        addHeadTextView = addMoreDialogView.findViewById(R.id.tv_add_head);
        addWeixinTextView = addMoreDialogView.findViewById(R.id.tv_add_weixin);
        addQqTextView = addMoreDialogView.findViewById(R.id.tv_add_qq);
        addDingdingTextView = addMoreDialogView.findViewById(R.id.tv_add_dingding);
        tvAddWebPage = addMoreDialogView.findViewById(R.id.tv_add_wangye);
        tvAddMoreCancel = addMoreDialogView.findViewById(R.id.tv_add_more_cancel);
        headLineView = addMoreDialogView.findViewById(R.id.v_add_head_line);
        weixinLineView = addMoreDialogView.findViewById(R.id.v_add_weixin_line);
        qqLineView = addMoreDialogView.findViewById(R.id.v_add_qq_line);
        dingdingLineView = addMoreDialogView.findViewById(R.id.v_add_dingding_line);
        // The delete button starts hidden.
        binding.tvDeleteUserCard.setVisibility(View.GONE);
        MindCardUtlis.setNoSymbolFilter(binding.etUserName);
    }

    @Override
    protected void initStatusBar() {
        // >=6.0 设置状态栏颜色和状态栏字体显示颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From API 23, the status bar is set to white with dark icons. Below that, it is made
            // translucent with the value 68.
            StatusBarUtil.setColor(this, activity.getColor(R.color.base_colorWhite), 1);
            StatusBarUtil.setLightMode(this);
        } else {
            StatusBarUtil.setTranslucent(this, 68);
        }
    }

    @Override
    protected void initListener() {
        // Each button is wired through RxViewUtils. The four fixed fields get the focus listener
        // in every mode, while inflated rows only get it in scanner mode. In a manually created
        // card, only focus on these fixed fields, or the add buttons, can set cardChanged.
        RxViewUtils.setOnClick(binding.titleBar.ivBack, this::onBackClick);//返回键监听
        RxViewUtils.setOnClick(binding.llAddPhone, this::onAddPhoneClick);// 添加电话监听
        RxViewUtils.setOnClick(binding.llAddMailbox, this::onAddMailboxClick);// 添加邮箱监听
        RxViewUtils.setOnClick(binding.llAddCompany, this::onAddCompanyClick);// 添加公司监听
        RxViewUtils.setOnClick(binding.llAddMore, this::onAddMoreClick);// 添加更多监听
        RxViewUtils.setOnClick(binding.titleBar.tvAddMore, this::onSaveClick);// 保存监听
        RxViewUtils.setOnClick(binding.rlHead, this::onAvatarClick);// 点击编辑头像
        RxViewUtils.setOnClick(binding.tvDeleteUserCard, this::onDeleteClick);// 删除名片
        RxViewUtils.setOnClick(binding.llAddWeixin, this::validateAndAddWeixin);
        RxViewUtils.setOnClick(binding.llAddQq, this::validateAndAddQq);// 监听qq button ，添加qq
        RxViewUtils.setOnClick(binding.llAddDingding, this::validateAndAddDingding);
        RxViewUtils.setOnClick(binding.llAddWangye, this::validateAndAddWeb);
        RxViewUtils.setOnClick(binding.llAddBeiMian, this::onBackImageClick);// 监听编辑背面照片
        bindFocusListener(binding.etUserName);
        bindFocusListener(binding.etUserPhone);
        bindFocusListener(binding.etUserWorkChuanZhen);
        bindFocusListener(binding.etUserWorkPhone);
        setupHomePressListener();
    }

    /**
     * 此方法用于加载名片数据
     */
    @Override
    protected void initData() {
        // onStart hides the scroll view and shows loading. onNext fills the page only when result
        // is "suc", and otherwise shows the message as a toast. onCompleted shows the page and
        // sets dataLoaded, even after a result other than "suc". If the request fails, onError
        // only hides loading, so the scroll view stays hidden and dataLoaded stays false.
        viewModel.getCardOddList(token, cardNameId)
                .compose(bindToLifecycle())
                .subscribe(new Subscriber<GetVisitingCardOddEntity>() {
                    @Override
                    public void onNext(GetVisitingCardOddEntity myBean) {
                        String result = myBean.getResult();
                        switch (result) {
                            case "suc":
                                cardEntity = myBean;
                                cardId = myBean.getId();
                                addState = myBean.getAddState();
                                List<GetVisitingCardOddEntity.PhoneInfoBean> phoneInfo = cardEntity.getPhoneInfo();
                                List<GetVisitingCardOddEntity.CompanyInfoBean> companyInfo = cardEntity.getCompanyInfo();
                                List<GetVisitingCardOddEntity.PostboxInfoBean> postBoxInfo = cardEntity.getPostboxInfo();
                                GetVisitingCardOddEntity.MoreInfoBean moreInfo = cardEntity.getMoreInfo();
                                List<GetVisitingCardOddEntity.MoreInfoBean.WXBean> wxInfo = moreInfo.getWX();
                                List<GetVisitingCardOddEntity.MoreInfoBean.QQBean> qqInfo = moreInfo.getQQ();
                                List<GetVisitingCardOddEntity.MoreInfoBean.DDBean> ddInfo = moreInfo.getDD();
                                List<GetVisitingCardOddEntity.MoreInfoBean.WYBean> wyInfo = moreInfo.getWY();
                                frontImageUrl = cardEntity.getFrontUrl();
                                String realName = cardEntity.getName();
                                // Dashes are removed and the number trimmed before display. For
                                // example, "123-4567 " becomes "1234567".
                                String mobile = cardEntity.getMobile().replaceAll("-", "").trim();
                                backImageUrl = cardEntity.getReverSesideUrl();
                                fax = cardEntity.getTelautogram();
                                telephone = cardEntity.getTelephone();
                                avatarUrl = moreInfo.getTX();
                                // Called after both side URLs are assigned, because it decides
                                // between the carousel and the single image from those two values.
                                loadBannerImages();
                                if (avatarUrl != null && !avatarUrl.isEmpty()) {
                                    Glide
                                            .with(context)
                                            .load("https://img.cards.example/" + avatarUrl)
                                            .into(binding.ivHead);
                                    binding.rlHead.setVisibility(View.VISIBLE);
                                    addHeadTextView.setVisibility(View.GONE);
                                    headLineView.setVisibility(View.GONE);
                                }
                                binding.etUserName.setText(realName);
                                binding.etUserPhone.setText(mobile);
                                binding.etUserWorkChuanZhen.setText(fax);
                                binding.etUserWorkPhone.setText(telephone);
                                // Phone and mailbox entries with an empty value get no row.
                                // Company entries and weixin, QQ, dingding and web entries get a
                                // row whatever their values.
                                if (phoneInfo != null && !phoneInfo.isEmpty()) {
                                    for (int i = 0; i < phoneInfo.size(); i++) {
                                        String mPhoneName = phoneInfo.get(i).getName();
                                        String mPhoneValue = phoneInfo.get(i).getValue();
                                        if (!mPhoneValue.isEmpty()) {
                                            addPhoneRow(0, mPhoneName, mPhoneValue);
                                        }
                                    }
                                }
                                if (postBoxInfo != null && !postBoxInfo.isEmpty()) {
                                    for (int i = 0; i < postBoxInfo.size(); i++) {
                                        String mPostBoxName = postBoxInfo.get(i).getName();
                                        String mPostBoxValue = postBoxInfo.get(i).getValue();
                                        if (!mPostBoxValue.isEmpty()) {
                                            addMailboxRowWithValues(mPostBoxName, mPostBoxValue);
                                        }
                                    }
                                }
                                if (companyInfo != null && !companyInfo.isEmpty()) {
                                    for (int i = 0; i < companyInfo.size(); i++) {
                                        String mCompanyName = companyInfo.get(i).getCompanyName();
                                        String mCompanySectionName = companyInfo.get(i).getSection();
                                        String mCompanyPositionName = companyInfo.get(i).getPosition();
                                        String mCompanyAddressName = companyInfo.get(i).getAddress();
                                        addCompanyRowWithValues(mCompanyName, mCompanySectionName, mCompanyPositionName, mCompanyAddressName);
                                    }
                                }
                                if (wxInfo != null && !wxInfo.isEmpty()) {
                                    for (int i = 0; i < wxInfo.size(); i++) {
                                        String mWXName = wxInfo.get(i).getName();
                                        String mWXValue = wxInfo.get(i).getValue();
                                        addMoreRow(1, mWXName, mWXValue, binding.llAddMoreWeixin);
                                    }
                                    // Each section is made visible only after its loaded rows
                                    // exist, and its dialog option is removed at the same time.
                                    showWeixinSection();
                                }
                                if (qqInfo != null && !qqInfo.isEmpty()) {
                                    for (int i = 0; i < qqInfo.size(); i++) {
                                        String mQQName = qqInfo.get(i).getName();
                                        String mQQValue = qqInfo.get(i).getValue();
                                        addMoreRow(2, mQQName, mQQValue, binding.llAddMoreQq);
                                    }
                                    showQqSection();
                                }
                                if (ddInfo != null && !ddInfo.isEmpty()) {
                                    for (int i = 0; i < ddInfo.size(); i++) {
                                        String mDDName = ddInfo.get(i).getName();
                                        String mDDValue = ddInfo.get(i).getValue();
                                        addMoreRow(3, mDDName, mDDValue, binding.llAddMoreDingding);
                                    }
                                    showDingdingSection();
                                }
                                if (wyInfo != null && !wyInfo.isEmpty()) {
                                    for (int i = 0; i < wyInfo.size(); i++) {
                                        String mWYName = wyInfo.get(i).getName();
                                        String mWYValue = wyInfo.get(i).getValue();
                                        addMoreRow(4, mWYName, mWYValue, binding.llAddMoreWangye);
                                    }
                                    showWebSection();
                                }
                                break;
                            default:
                                ToastUtils.show(myBean.getMsg());
                                hideLoading();
                                break;
                        }
                    }

                    @Override
                    public void onCompleted() {
                        hideLoading();
                        // dataLoaded is set last. Rows inflated during onNext therefore skip
                        // focusEditText, and focus events up to this point do not count as edits.
                        binding.scrollView.setVisibility(View.VISIBLE);
                        dataLoaded = true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        Logger.e("getMyVisitingCardInfo-->" + e);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingText("加载中");
                        binding.scrollView.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Does nothing before loading finishes. In scanner mode it also attaches the change-tracking
     * focus listener. It then focuses the edit text, forces the keyboard open and sets the window
     * to always show it, until adjustSoftInputResize hides it again.
     */
    private void focusEditText(AppCompatEditText editText) {
        if (!dataLoaded) {
            return;
        }
        if (fromScanner) {
            bindFocusListener(editText);
        }
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        currentActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * Hides the keyboard, then requests camera and external-storage permission with a new
     * RxPermissions instance on each call. throttleFirst keeps only the first result within 500
     * ms, and bindToLifecycle ties the subscription to this activity. Failures are only logged.
     */
    private void requestPhotoPermission(int requestCode) {
        adjustSoftInputResize();
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .requestEach(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(
                        permission -> handlePermissionResult(requestCode, permission),
                        throwable -> Logger.e("RxPermissions--->" + throwable)
                );
    }

    /**
     * weixinEditText is the newest weixin row. A new row is added only when that row has non-blank
     * text after trimming.
     */
    private void validateAndAddWeixin(View view) {
        if (weixinEditText.getText().toString().trim().isEmpty()) {
            ToastUtils.show("请将之前的微信信息填写完成");
        } else {
            addMoreRow(1, "微信", "", binding.llAddMoreWeixin);
        }
    }

    /**
     * Sends the base64 image through uploadHeadImage and reads the stored path from getPhoto.
     * Loading is shown while the request runs. A failure shows a toast. A result other than "suc"
     * shows the server message and changes no URLs.
     */
    private void uploadCardImage(int requestCode, String base64Img, Bitmap bitmap) {
        viewModel.uploadHeadImage(token, base64Img)
                .compose(bindToLifecycle())
                .subscribe(new Subscriber<MyUploadHeadImage>() {
                    @Override
                    public void onNext(MyUploadHeadImage bean) {
                        String result = bean.getResult();
                        switch (result) {
                            case "suc":
                                String imgUrl = bean.getPhoto();
                                // The list holds front at index 0 and back at index 1 while the
                                // carousel is shown. The entry at the tapped position is removed,
                                // then the new URL is put back at its fixed index, so the order
                                // stays front, back. When the list is empty (fewer than two images
                                // were loaded), nothing is inserted here; once both sides have a
                                // URL the list is filled with them below.
                                if (!bannerImageUrls.isEmpty()) {
                                    bannerImageUrls.remove(currentBannerPosition);
                                }
                                if (requestCode == REQUEST_FRONT_IMAGE_CODE) {
                                    frontImageUrl = imgUrl;
                                    if (!bannerImageUrls.isEmpty()) {
                                        bannerImageUrls.add(0, frontImageUrl);
                                    }
                                }
                                if (requestCode == REQUEST_BACK_IMAGE_CODE) {
                                    backImageUrl = imgUrl;
                                    if (!bannerImageUrls.isEmpty()) {
                                        bannerImageUrls.add(1, backImageUrl);
                                    }
                                }
                                // Example: only the front existed and the user picks a back image
                                // through llAddBeiMian. The list is empty, so nothing is removed
                                // or inserted. backImageUrl gets the new path, both sides are now
                                // set, and the list is rebuilt as front then back before the
                                // carousel is built. While one side is still missing, the cropped
                                // bitmap is shown in the single image view instead.
                                if (frontImageUrl != null && !frontImageUrl.isEmpty() && backImageUrl != null && !backImageUrl.isEmpty()) {
                                    bannerImageUrls.clear();
                                    bannerImageUrls.add(frontImageUrl);
                                    bannerImageUrls.add(backImageUrl);
                                    binding.banner.ivMindCardFront.setVisibility(View.GONE);
                                    setupBanner();
                                } else {
                                    binding.banner.ivMindCardFront.setImageBitmap(bitmap);
                                    binding.banner.ivMindCardFront.setScaleType(ImageView.ScaleType.FIT_XY);
                                }
                                break;
                            default:
                                ToastUtils.show(bean.getMsg());
                                break;
                        }
                    }

                    @Override
                    public void onCompleted() {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        ToastUtils.show("上传失败");
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingText("上传中");
                    }
                });
    }

    /**
     * 保存名片信息，并上传数据，成功后关闭页面
     */
    private void saveCard() {
        final String realName = binding.etUserName.getText().toString().trim();
        final String mobile = binding.etUserPhone.getText().toString().trim();
        if (realName.isEmpty()) {
            hideLoading();
            ToastUtils.show("请输入真实姓名");
            return;
        }
        if (mobile.isEmpty()) {
            hideLoading();
            ToastUtils.show("请输入手机号码");
            return;
        }

        Observable.just("")
                .map(map -> buildCardJson(realName, mobile, map))
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onNext(String toJson) {
                        viewModel.saveCardInfo(toJson, "1")
                                .compose(bindToLifecycle())
                                .subscribe(new Subscriber<SaveVisitingCardInfoEntity>() {
                                    @Override
                                    public void onNext(SaveVisitingCardInfoEntity bean) {
                                        String msg = bean.getMsg();
                                        String result = bean.getResult();
                                        switch (result) {
                                            case "suc":
                                                RxBus.getDefault().post(0, 5103);
                                                closePage();
                                                break;
                                            default:
                                                break;
                                        }
                                        ToastUtils.show(msg);
                                    }

                                    @Override
                                    public void onCompleted() {
                                        hideLoading();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        hideLoading();
                                        Logger.e("saveMyVisitingCardInfo--->" + e);
                                    }
                                });
                    }

                    // Loading is hidden by the inner save subscriber's onCompleted or onError, so
                    // nothing is left to do here.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e(e.getMessage());
                        hideLoading();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading();
                    }
                });
    }

    /**
     * qqEditText is the newest QQ row. A new row is added only when that row has non-blank text
     * after trimming.
     */
    private void validateAndAddQq(View view) {
        if (qqEditText.getText().toString().trim().isEmpty()) {
            ToastUtils.show("请将之前的QQ信息填写完成");
        } else {
            addMoreRow(2, "QQ", "", binding.llAddMoreQq);
        }
    }

    /**
     * Shows the dingding rows and their add button, and hides the dialog's dingding option and
     * divider.
     */
    private void showDingdingSection() {
        binding.llAddMoreDingding.setVisibility(View.VISIBLE);
        binding.llAddDingding.setVisibility(View.VISIBLE);
        addDingdingTextView.setVisibility(View.GONE);
        dingdingLineView.setVisibility(View.GONE);
    }

    /**
     * Shows the QQ rows and their add button, and hides the dialog's QQ option and divider.
     */
    private void showQqSection() {
        binding.llAddMoreQq.setVisibility(View.VISIBLE);
        binding.llAddQq.setVisibility(View.VISIBLE);
        addQqTextView.setVisibility(View.GONE);
        qqLineView.setVisibility(View.GONE);
    }
}
