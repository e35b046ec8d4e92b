/*
 * Screen for entering a business card by hand or by scanning one, then sending it to the server
 * through BusinessCardManagementViewModel. Each tap on an add button inflates a row, pairs a new
 * request bean with a holder of that row's views, and stores the pair in an insertion-ordered map;
 * saving reads every map back into the beans, turns them into JSON, and calls saveCardInfo.
 * Picking an image goes from the camera permission request to the crop screen to onActivityResult,
 * and currentRequestCode carries the purpose across those steps. Type-option views for the phone
 * and email popups arrive as RxBus messages, and the "add_my_card_or_add_card" extra chooses the
 * title and the screen opened after saving.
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
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.file.FileUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.utils.system.AppSystemUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaeger.library.StatusBarUtil;
import com.norlaro.module.namecard.R;
import com.norlaro.module.namecard.databinding.ActivityAddCardBinding;
import com.norlaro.module.namecard.mindcard.mvvm.base.BaseBindingActivity;
import com.norlaro.module.namecard.mindcard.mvvm.viewmodel.BusinessCardManagementViewModel;
import com.norlaro.module.namecard.mindcard.utils.MindCardUtlis;
import com.norlaro.module.namecard.model.pojo.mindcard.AddPhoneOrMailboxOrMoreViewBean;
import com.norlaro.module.namecard.model.pojo.mindcard.ClickAddPhoneViewBean;
import com.norlaro.module.namecard.model.pojo.mindcard.GetMyVisitingCardInfoEntity;
import com.norlaro.module.namecard.model.pojo.mindcard.SaveVisitingCardInfoBean;
import com.norlaro.module.namecard.model.pojo.mindcard.SaveVisitingCardInfoEntity;
import com.norlaro.module.namecard.popup.AutoLocatedPopup;
import com.norlaro.module.namecard.popup.AutoLocatedPopupEmail;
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
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 手动添加名片
 */
public class AddBusinessCardActivity extends BaseBindingActivity<ActivityAddCardBinding> {

    /**
     * These codes are never passed to startActivityForResult. handlePermissionResult stores one of
     * them in currentRequestCode, and onActivityResult compares the stored value against them
     * after the crop screen returns. 119 sends the cropped image for recognition and 118 keeps it
     * as the card background.
     */
    private static final int CODE_PICK_BACKGROUND = 118;
    private static final int CODE_IDENTIFY_CARD = 119;

    /**
     * Popup holding the phone-type options. Each pick handler that writes into a phone row's label
     * dismisses it afterwards.
     */
    private AutoLocatedPopup autoLocatedPopup;
    private BusinessCardManagementViewModel viewModel;
    /**
     * Lists that hold the request body. buildSaveJson refills them from the row maps on every
     * call, and the same list objects are then set on the bean that gets serialized.
     */
    private List<SaveVisitingCardInfoBean.PhoneInfoBean> phoneInfos = new ArrayList<>();
    private List<SaveVisitingCardInfoBean.PostboxInfoBean> postboxInfos = new ArrayList<>();
    private List<SaveVisitingCardInfoBean.CompanyInfoBean> companyInfos = new ArrayList<>();
    private List<SaveVisitingCardInfoBean.MoreInfoBean.QQBean> qqInfos = new ArrayList<>();
    private List<SaveVisitingCardInfoBean.MoreInfoBean.WXBean> weixinInfos = new ArrayList<>();
    private List<SaveVisitingCardInfoBean.MoreInfoBean.WYBean> wangyeInfos = new ArrayList<>();
    private List<SaveVisitingCardInfoBean.MoreInfoBean.DDBean> ddInfos = new ArrayList<>();
    /**
     * Each map pairs a request bean with the holder of the row it came from, one entry per
     * inflated row. LinkedHashMap keeps insertion order, so rows are serialized in the order they
     * were added on screen.
     */
    private Map<SaveVisitingCardInfoBean.PhoneInfoBean, AddPhoneOrMailboxOrMoreViewBean> phoneViewMap = new LinkedHashMap<>();
    private Map<SaveVisitingCardInfoBean.PostboxInfoBean, AddPhoneOrMailboxOrMoreViewBean> postboxViewMap = new LinkedHashMap<>();
    private Map<SaveVisitingCardInfoBean.CompanyInfoBean, AddPhoneOrMailboxOrMoreViewBean> companyViewMap = new LinkedHashMap<>();
    private Map<SaveVisitingCardInfoBean.MoreInfoBean.QQBean, AddPhoneOrMailboxOrMoreViewBean> qqViewMap = new LinkedHashMap<>();
    private Map<SaveVisitingCardInfoBean.MoreInfoBean.WXBean, AddPhoneOrMailboxOrMoreViewBean> weixinViewMap = new LinkedHashMap<>();
    private Map<SaveVisitingCardInfoBean.MoreInfoBean.WYBean, AddPhoneOrMailboxOrMoreViewBean> wangyeViewMap = new LinkedHashMap<>();
    private Map<SaveVisitingCardInfoBean.MoreInfoBean.DDBean, AddPhoneOrMailboxOrMoreViewBean> ddViewMap = new LinkedHashMap<>();
    /**
     * These counters drive the "fill in the previous row first" checks in the add-click handlers.
     * A value of 0 means that button has not added a row yet.
     */
    private int phoneCount = 0;
    private int mailboxCount = 0;
    private int companyCount = 0;
    private int moreCount = 0;
    private boolean isEnabledFlag = true;
    /**
     * Base64 of the cropped background image. It stays "" until a crop finishes under
     * CODE_PICK_BACKGROUND, and buildSaveJson sends it as the TX field of the more-info block.
     */
    private String backgroundBase64 = "";
    /**
     * Option views inside the phone-type popup. They stay null until onRxBusMessage receives a
     * code-0 message carrying them, so the pick handlers depend on that message arriving first.
     */
    private AppCompatTextView workChuanZhenView, workPhoneView, otherTypeView, otherChuanZhenView,
            xunHuJiView, zhuZhaiChuanZhenView, zhuZhaiPhoneView, phoneView;
    /**
     * Email option views, assigned by onRxBusMessage when a message with a non-zero code arrives.
     */
    private AppCompatTextView workEmailView, personalEmailView, otherEmailView;
    /**
     * Entries inside the "more" bottom dialog, found once in initView. showMoreDialog checks their
     * visibility, and each one is set to GONE after it has been used.
     */
    private AppCompatTextView addHeadView, addWeixinView, addQqView, addDingdingView, addWangyeView, addMoreCancelView;
    /**
     * Character sets handed to DigitsKeyListener for "more" rows. Index 2 accepts digits only,
     * index 3 accepts letters and digits, and index 1 also accepts '-' and '_'.
     */
    private String digitsChars = "0123456789";
    private String alphanumericChars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private String alphanumericDashChars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_";
    /**
     * Dividers in the "more" dialog, hidden together with their entry so that no lone separator
     * stays behind.
     */
    private View addWeixinLine;
    private View addQqLine;
    private View addDingdingLine;
    private AutoLocatedPopupEmail emailPopup;
    private ButtomDialogView bottomDialog;
    private View addMoreDialogView;
    private Activity activity;
    /**
     * Each of these edit texts points at the most recently added row of its kind. The add-click
     * handlers check only that latest row before adding another.
     */
    private AppCompatEditText weixinEditText, qqEditText, dingdingEditText, wangyeEditText, phoneEditText, mailboxEditText, companyNameEditText, companySectionEditText, companyPositionEditText, companyAddressEditText;
    private String token;
    private View addHeadLine;
    private RxPermissions rxPermissions;
    /**
     * Set only when the camera permission is granted, just before the crop screen starts.
     * onActivityResult reads it to route the crop result.
     */
    private int currentRequestCode;
    /**
     * Read from the intent in initView. "0" gives the title 添加名片 and opens
     * MyUserBusinessCardActivity after a save; any other value gives 添加我的名片 and opens
     * MyBusinessCardActivity.
     */
    private String addCardType;

    /**
     * 点击扫名片
     *
     * @param view
     */
    private void onScanCardClick(View view) {
        // The keyboard is hidden before the permission dialog and crop screen cover the form.
        AppSystemUtils.hideKeyboard(binding.ivHeadIcon);
        requestCameraPermission(CODE_IDENTIFY_CARD);
    }

    /**
     * 保存用户卡片信息
     */
    private void saveCard() {
        // Only the name and the fixed mobile field are required. All other rows are optional and
        // are collected later in buildSaveJson.
        String realName = binding.etRealName.getText().toString();
        String mobile = binding.etPhone.getText().toString();

        // The caller has already shown the "添加中" loading, so each early return must hide it or the
        // spinner stays on screen.
        if (realName.isEmpty()) {
            hideLoading();
            ToastUtils.showToast("请输入真实姓名");
            return;
        }
        if (mobile.isEmpty()) {
            hideLoading();
            ToastUtils.showToast("请输入手机号码");
            return;
        }
        // The "" only seeds the chain. Because map runs under subscribeOn(Schedulers.io()), the
        // JSON is built on an io thread, and observeOn delivers it to onNext on the main thread.
        Observable.just("").map(new Func1<String, String>() {
            @Override
            public String call(String s) {
                return buildSaveJson(realName, mobile, s);
            }
        })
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
                        hideLoading();
                    }

                    @Override
                    public void onNext(String s) {
                        // No scheduler is applied to the save request here, so its threading comes
                        // from the observable the view model returns.
                        viewModel.saveCardInfo(s, addCardType)
                                .compose(bindToLifecycle())
                                .subscribe(new Subscriber<SaveVisitingCardInfoEntity>() {
                                    @Override
                                    public void onCompleted() {
                                        // Loading is hidden in onCompleted and onError, not in
                                        // onNext. This keeps it on screen while the next activity
                                        // is launched.
                                        hideLoading();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        hideLoading();
                                        Logger.e("saveMyVisitingCardInfo--->" + e);
                                    }

                                    @Override
                                    public void onNext(SaveVisitingCardInfoEntity saveVisitingCardInfoEntity) {
                                        String msg = saveVisitingCardInfoEntity.getMsg();
                                        // Only the result "suc" leaves the screen. Any other
                                        // result shows the server's msg and keeps every row as
                                        // typed, so the user can edit and save again.
                                        switch (saveVisitingCardInfoEntity.getResult()) {
                                            case "suc":
                                                ToastUtils.showToast(msg);
                                                // Posts 0 under code 5103 on the default bus for any
                                                // subscriber of that code, then opens the card
                                                // screen with the id returned by the server and
                                                // finishes this one.
                                                RxBus.getDefault().post(0, 5103);
                                                // For example, addCardType "0" opens
                                                // MyUserBusinessCardActivity, while "1" or any other
                                                // value opens MyBusinessCardActivity.
                                                Class cls = addCardType.equals("0") ? MyUserBusinessCardActivity.class : MyBusinessCardActivity.class;
                                                new IntentUtils.Builder(context).setClass(cls)
                                                        .putStringExtra("my_card_name_id", saveVisitingCardInfoEntity.getId())
                                                        .build().startActivity(true);
                                                finishActivity();
                                                break;
                                            default:
                                                ToastUtils.showToast(msg);
                                                break;
                                        }
                                    }
                                });
                    }
                });
    }

    /**
     * 绑定邮件分类的点击事件
     *
     * @param tvType
     */
    private void bindEmailTypeOptions(AppCompatTextView tvType) {
        // Binds the three shared email option views so the next pick writes into tvType and closes
        // emailPopup. bindPhoneTypeOptions binds the same three views to close autoLocatedPopup
        // instead, so whichever method ran last decides which popup a pick closes.
        RxViewUtils.setOnClick(workEmailView, view1 -> pickWorkEmailType(tvType, view1));
        RxViewUtils.setOnClick(personalEmailView, view1 -> pickPersonalEmailType(tvType, view1));
        RxViewUtils.setOnClick(otherEmailView, view1 -> pickOtherEmailType(tvType, view1));
    }

    /**
     * 点击添加手机和座机
     *
     * @param view
     */
    private void onAddPhoneClick(View view) {
        // Before the first added row, the check is made on the fixed binding.etPhone field, and
        // only that branch raises phoneCount, from 0 to 1. After that the check uses
        // phoneEditText, the latest added row. Both checks trim, so a value of "   " counts as
        // empty and shows the toast.
        if (phoneCount > 0) {
            if (phoneEditText != null) {
                if (phoneEditText.getText().toString().trim().isEmpty()) {
                    ToastUtils.showToast("请将之前的手机信息填写完整");
                } else {
                    addPhoneView();
                }
            } else {
                addPhoneView();
            }
        } else {
            if (binding.etPhone.getText().toString().trim().isEmpty()) {
                ToastUtils.showToast("请将之前的手机信息填写完整");
            } else {
                addPhoneView();
                phoneCount++;
            }
        }
    }

    /**
     * 绑定手机和座机分类列表覆盖层的点击事件
     *
     * @param tvType
     */
    private void bindPhoneTypeOptions(AppCompatTextView tvType) {
        // Eleven option views are bound to fill tvType, the label of the row that opened the
        // popup. All of them close autoLocatedPopup, including the three email options reused
        // here.
        RxViewUtils.setOnClick(workChuanZhenView, view1 -> pickWorkChuanZhenType(tvType, view1));
        RxViewUtils.setOnClick(phoneView, view1 -> pickPhoneType(tvType, view1));
        RxViewUtils.setOnClick(workPhoneView, view1 -> pickWorkPhoneType(tvType, view1));
        RxViewUtils.setOnClick(otherTypeView, view1 -> pickOtherType(tvType, view1));
        RxViewUtils.setOnClick(otherChuanZhenView, view1 -> pickOtherChuanZhenType(tvType, view1));
        RxViewUtils.setOnClick(xunHuJiView, view1 -> pickXunHuJiType(tvType, view1));
        RxViewUtils.setOnClick(zhuZhaiChuanZhenView, view1 -> pickZhuZhaiChuanZhenType(tvType, view1));
        RxViewUtils.setOnClick(zhuZhaiPhoneView, view1 -> pickZhuZhaiPhoneType(tvType, view1));
        RxViewUtils.setOnClick(workEmailView, view1 -> pickWorkEmailTypeForPhone(tvType, view1));
        RxViewUtils.setOnClick(personalEmailView, view1 -> pickPersonalEmailTypeForPhone(tvType, view1));
        RxViewUtils.setOnClick(otherEmailView, view1 -> pickOtherEmailTypeForPhone(tvType, view1));
    }

    /**
     * 唤起键盘
     *
     * @param appCompatEditText
     * @param inputType
     */
    private void applyKeyboardState(AppCompatEditText appCompatEditText, String inputType) {
        // "1" installs the name filter. Any other string, "" included, installs the no-symbol
        // filter. In both cases the field is then focused and the keyboard requested.
        if (inputType.equals("1")) {
            MindCardUtlis.setNameInputFilter(appCompatEditText);
        } else {
            MindCardUtlis.setNoSymbolFilter(appCompatEditText);
        }
        focusAndShowKeyboard(appCompatEditText);
    }

    /**
     * 点击添加邮箱
     *
     * @param view
     */
    private void onAddMailboxClick(View view) {
        // The first click adds a mailbox row without any check. Later clicks require the latest
        // mailbox field to be non-empty; it is not trimmed, so a single space passes. mailboxCount
        // goes up after every click, including one that only shows the toast.
        if (mailboxCount > 0) {
            if (mailboxEditText != null) {
                if (mailboxEditText.getText().toString().isEmpty()) {
                    ToastUtils.showToast("请将之前的邮箱信息填写完整");
                } else {
                    addMailboxView();
                }
            } else {
                addMailboxView();
            }
        } else {
            addMailboxView();
        }
        mailboxCount++;
    }

    /**
     * 创建更多类别到映射集合
     *
     * @param tvMoreTypeName
     * @param index
     * @return
     */
    @NonNull
    private AddPhoneOrMailboxOrMoreViewBean createMoreEntry(AppCompatTextView tvMoreTypeName, int index) {
        // For index 1 to 4, a bean of the matching kind is created and registered in that kind's
        // map with the new holder, and the label is overwritten with the kind's name. Any other
        // index returns a holder that is in no map, so its row is never sent.
        AddPhoneOrMailboxOrMoreViewBean addPhoneOrMailboxOrMoreViewBean = new AddPhoneOrMailboxOrMoreViewBean();
        switch (index) {
            case 1:
                SaveVisitingCardInfoBean.MoreInfoBean.WXBean wxBean = new SaveVisitingCardInfoBean.MoreInfoBean.WXBean();
                weixinViewMap.put(wxBean, addPhoneOrMailboxOrMoreViewBean);
                tvMoreTypeName.setText("微信");
                break;
            case 2:
                SaveVisitingCardInfoBean.MoreInfoBean.QQBean qqBean = new SaveVisitingCardInfoBean.MoreInfoBean.QQBean();
                qqViewMap.put(qqBean, addPhoneOrMailboxOrMoreViewBean);
                tvMoreTypeName.setText("QQ");
                break;
            case 3:
                SaveVisitingCardInfoBean.MoreInfoBean.DDBean ddBean = new SaveVisitingCardInfoBean.MoreInfoBean.DDBean();
                ddViewMap.put(ddBean, addPhoneOrMailboxOrMoreViewBean);
                tvMoreTypeName.setText("钉钉");
                break;
            case 4:
                SaveVisitingCardInfoBean.MoreInfoBean.WYBean wyBean = new SaveVisitingCardInfoBean.MoreInfoBean.WYBean();
                wangyeViewMap.put(wyBean, addPhoneOrMailboxOrMoreViewBean);
                tvMoreTypeName.setText("网页");
                break;
            default:
                break;
        }
        return addPhoneOrMailboxOrMoreViewBean;
    }

    /**
     * 构造并添加其他类别的待编辑信息栏带XML文件
     *
     * @param mMoreNum
     * @param mMoreName
     * @param mMoreValue
     * @param mLlAddAddMoreLayout
     */
    private void addMoreItemView(int mMoreNum, String mMoreName, String mMoreValue, LinearLayout mLlAddAddMoreLayout) {
        // Inflating with a null parent means the row root's layout_ attributes from XML are not
        // applied when it is added to the LinearLayout. The label is set to mMoreName first, and
        // createMoreEntry then overwrites it for indexes 1 to 4.
        View view = LayoutInflater.from(context).inflate(R.layout.update_user_info, null);
        mLlAddAddMoreLayout.addView(view);
        AppCompatTextView tvNameKey = view.findViewById(R.id.tv_name_key);
        tvNameKey.setText(mMoreName);
        AddPhoneOrMailboxOrMoreViewBean addPhoneOrMailboxOrMoreViewBean = createMoreEntry(tvNameKey, mMoreNum);
        addPhoneOrMailboxOrMoreViewBean.setTvMoreTypeName(tvNameKey);
        // For each index the edit text is stored in its field, so the next add-click checks this
        // newest row. The initial value is then set and the characters that may be typed are
        // restricted.
        switch (mMoreNum) {
            case 1:
                AppCompatEditText etNameValue1 = view.findViewById(R.id.et_name_value);
                weixinEditText = etNameValue1;
                etNameValue1.setText(mMoreValue);
                // DigitsKeyListener only lets the listed characters through. For example "ab_1-2"
                // can be typed, but the dot in "a.b" is dropped.
                etNameValue1.setKeyListener(DigitsKeyListener.getInstance(alphanumericDashChars));
                addPhoneOrMailboxOrMoreViewBean.setEtMoreTypeValue(etNameValue1);
                // The "" argument installs the no-symbol filter on top of the key listener and
                // then focuses the new field.
                applyKeyboardState(etNameValue1, "");
                break;
            case 2:
                AppCompatEditText etNameValue2 = view.findViewById(R.id.et_name_value);
                qqEditText = etNameValue2;
                etNameValue2.setText(mMoreValue);
                etNameValue2.setKeyListener(DigitsKeyListener.getInstance(digitsChars));
                addPhoneOrMailboxOrMoreViewBean.setEtMoreTypeValue(etNameValue2);
                applyKeyboardState(etNameValue2, "");
                break;
            case 3:
                AppCompatEditText etNameValue3 = view.findViewById(R.id.et_name_value);
                etNameValue3.setKeyListener(DigitsKeyListener.getInstance(alphanumericChars));
                dingdingEditText = etNameValue3;
                etNameValue3.setText(mMoreValue);
                addPhoneOrMailboxOrMoreViewBean.setEtMoreTypeValue(etNameValue3);
                applyKeyboardState(etNameValue3, "");
                break;
            case 4:
                AppCompatEditText etNameValue4 = view.findViewById(R.id.et_name_value);
                wangyeEditText = etNameValue4;
                etNameValue4.setText(mMoreValue);
                etNameValue4.setSingleLine(false);
                addPhoneOrMailboxOrMoreViewBean.setEtMoreTypeValue(etNameValue4);
                // Only URL rows get the name filter ("1"). setInputType runs last, so it replaces
                // the input type that the key listener and the filter call left on the field.
                applyKeyboardState(etNameValue4, "1");
                etNameValue4.setInputType(InputType.TYPE_TEXT_VARIATION_URI);
                break;
            default:
                break;
        }
        // ALWAYS_VISIBLE asks the window to show the keyboard whenever it gains focus, which keeps
        // it up for the newly added row.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * 点击添加公司
     *
     * @param view
     */
    private void onAddCompanyClick(View view) {
        // After the first company row, all four fields of the latest row must be non-empty, and
        // they are not trimmed. companyCount goes up after every click, even one that only shows
        // the toast.
        if (companyCount > 0) {
            if (companyNameEditText != null) {
                if (companyNameEditText.getText().toString().isEmpty()
                        || companySectionEditText.getText().toString().isEmpty()
                        || companyPositionEditText.getText().toString().isEmpty()
                        || companyAddressEditText.getText().toString().isEmpty()) {
                    ToastUtils.showToast("请将之前的公司信息填写完整");
                } else {
                    addCompanyView();
                }
            } else {
                addCompanyView();
            }
        } else {
            addCompanyView();
        }
        companyCount++;
    }

    /**
     * RxBus 订阅监听
     */
    private void subscribeRxBus() {
        // Only messages posted under code 5101 as RxBusBaseMessage reach onRxBusMessage. The
        // subscription is handed to addSubscription.
        addSubscription(RxBus.getDefault().toObservable(5101, RxBusBaseMessage.class)
                .subscribe(rxBusBaseMessage -> {
                    onRxBusMessage(rxBusBaseMessage);
                }));
    }

    /**
     * Builds the request body for saving the card from the rows currently on screen. Phone,
     * mailbox and "more" rows whose value field is empty are left out, while every company row is
     * sent even if all four of its fields are empty. The lists it appends to are fields, so they
     * are emptied first on every call.
     */
    private String buildSaveJson(final String finalRealName, final String finalMobile, String string) {
        // One Gson instance serves both the debug log lines and the final request body.
        Gson gson = new GsonBuilder().create();
        phoneInfos.clear();
        postboxInfos.clear();
        companyInfos.clear();
        qqInfos.clear();
        weixinInfos.clear();
        wangyeInfos.clear();
        ddInfos.clear();

        SaveVisitingCardInfoBean saveVisitingCardInfoBean = new SaveVisitingCardInfoBean();
        // For each phone row the label text is always copied into the bean, but the bean is added
        // only when the number is non-empty. For example, a row labelled with a type but with a
        // blank number is left out of phoneInfo.
        if (!phoneViewMap.isEmpty()) {
            for (Map.Entry<SaveVisitingCardInfoBean.PhoneInfoBean, AddPhoneOrMailboxOrMoreViewBean> entry : phoneViewMap.entrySet()) {
                SaveVisitingCardInfoBean.PhoneInfoBean key = entry.getKey();
                AddPhoneOrMailboxOrMoreViewBean value = entry.getValue();
                String phoneName = value.getTvPhoneType().getText().toString();
                key.setName(phoneName);
                String phoneValue = value.getEtPhoneType().getText().toString();
                Logger.e("phoneName-->" + phoneName + "<---phoneValue--->" + phoneValue);
                if (!phoneValue.isEmpty()) {
                    key.setValue(phoneValue);
                    phoneInfos.add(key);
                }
            }
            Logger.e("phoneInfo--->" + gson.toJson(phoneInfos));
        }
        if (!postboxViewMap.isEmpty()) {
            for (Map.Entry<SaveVisitingCardInfoBean.PostboxInfoBean, AddPhoneOrMailboxOrMoreViewBean> entry : postboxViewMap.entrySet()) {
                SaveVisitingCardInfoBean.PostboxInfoBean key = entry.getKey();
                AddPhoneOrMailboxOrMoreViewBean value = entry.getValue();
                String mailboxName = value.getTvMailboxType().getText().toString();
                key.setName(mailboxName);
                String mailboxValue = value.getEtMailboxType().getText().toString();
                Logger.e("PostboxName-->" + mailboxName + "<---PostboxValue--->" + mailboxValue);
                if (!mailboxValue.isEmpty()) {
                    key.setValue(mailboxValue);
                    postboxInfos.add(key);
                }
            }
            Logger.e("postboxInfo--->" + gson.toJson(postboxInfos));
        }
        if (!companyViewMap.isEmpty()) {
            for (Map.Entry<SaveVisitingCardInfoBean.CompanyInfoBean, AddPhoneOrMailboxOrMoreViewBean> entry : companyViewMap.entrySet()) {
                SaveVisitingCardInfoBean.CompanyInfoBean key = entry.getKey();
                AddPhoneOrMailboxOrMoreViewBean value = entry.getValue();
                // For example, a row with only the company name "Acme" filled in is sent with
                // section, position and address set to "".
                String companyAddressValue = value.getEtCompanyAddress().getText().toString();
                String companyNameValue = value.getEtCompanyName().getText().toString();
                String companySection = value.getEtCompanySection().getText().toString();
                String companyPosition = value.getEtCompanyPosition().getText().toString();
                if (companyAddressValue.isEmpty()) companyAddressValue = "";
                key.setAddress(companyAddressValue);
                if (companyNameValue.isEmpty()) companyNameValue = "";
                key.setCompanyName(companyNameValue);
                if (companySection.isEmpty()) companySection = "";
                key.setSection(companySection);
                if (companyPosition.isEmpty()) companyPosition = "";
                key.setPosition(companyPosition);
                companyInfos.add(key);
            }
            Logger.e("companyInfo--->" + gson.toJson(companyInfos));
        }

        // moreInfo is created new on each call. All four lists are set even when empty, so Gson
        // writes them as [] rather than leaving the fields out.
        SaveVisitingCardInfoBean.MoreInfoBean moreInfo = new SaveVisitingCardInfoBean.MoreInfoBean();
        if (!weixinViewMap.isEmpty()) {
            for (Map.Entry<SaveVisitingCardInfoBean.MoreInfoBean.WXBean, AddPhoneOrMailboxOrMoreViewBean> entry : weixinViewMap.entrySet()) {
                SaveVisitingCardInfoBean.MoreInfoBean.WXBean key = entry.getKey();
                AddPhoneOrMailboxOrMoreViewBean value = entry.getValue();
                String weixinName = value.getTvMoreTypeName().getText().toString();
                key.setName(weixinName);
                String weixinValue = value.getEtMoreTypeValue().getText().toString();
                Logger.e("微信key-->" + weixinName + "<---WXValue--->" + weixinValue);
                // A row whose value field is blank is not sent, but its bean still gets the label
                // name, and that name is kept in the map for later saves.
                if (!weixinValue.isEmpty()) {
                    key.setValue(weixinValue);
                    weixinInfos.add(key);
                }
            }
        }
        moreInfo.setWX(weixinInfos);
        Logger.e("wxInfo--->" + gson.toJson(weixinInfos));
        if (!qqViewMap.isEmpty()) {
            for (Map.Entry<SaveVisitingCardInfoBean.MoreInfoBean.QQBean, AddPhoneOrMailboxOrMoreViewBean> entry : qqViewMap.entrySet()) {
                SaveVisitingCardInfoBean.MoreInfoBean.QQBean key = entry.getKey();
                AddPhoneOrMailboxOrMoreViewBean value = entry.getValue();
                String qqName = value.getTvMoreTypeName().getText().toString();
                key.setName(qqName);
                String qqValue = value.getEtMoreTypeValue().getText().toString();
                Logger.e("qqName-->" + qqName + "<---qqValue--->" + qqValue);
                if (!qqValue.isEmpty()) {
                    key.setValue(qqValue);
                    qqInfos.add(key);
                }
            }
        }
        moreInfo.setQQ(qqInfos);
        Logger.e("qqInfo--->" + gson.toJson(qqInfos));
        if (!ddViewMap.isEmpty()) {
            for (Map.Entry<SaveVisitingCardInfoBean.MoreInfoBean.DDBean, AddPhoneOrMailboxOrMoreViewBean> entry : ddViewMap.entrySet()) {
                SaveVisitingCardInfoBean.MoreInfoBean.DDBean key = entry.getKey();
                AddPhoneOrMailboxOrMoreViewBean value = entry.getValue();
                String DDName = value.getTvMoreTypeName().getText().toString();
                key.setName(DDName);
                String DDValue = value.getEtMoreTypeValue().getText().toString();
                Logger.e("DDName-->" + DDName + "<---DDValue--->" + DDValue);
                if (!DDValue.isEmpty()) {
                    key.setValue(DDValue);
                    ddInfos.add(key);
                }
            }
        }
        moreInfo.setDD(ddInfos);
        Logger.e("ddInfo--->" + gson.toJson(ddInfos));
        if (!wangyeViewMap.isEmpty()) {
            for (Map.Entry<SaveVisitingCardInfoBean.MoreInfoBean.WYBean, AddPhoneOrMailboxOrMoreViewBean> entry : wangyeViewMap.entrySet()) {
                SaveVisitingCardInfoBean.MoreInfoBean.WYBean key = entry.getKey();
                AddPhoneOrMailboxOrMoreViewBean value = entry.getValue();
                String WYName = value.getTvMoreTypeName().getText().toString();
                key.setName(WYName);
                String WYValue = value.getEtMoreTypeValue().getText().toString();
                Logger.e("WYName-->" + WYName + "<---WYValue--->" + WYValue);
                if (!WYValue.isEmpty()) {
                    key.setValue(WYValue);
                    wangyeInfos.add(key);
                }
            }
        }
        moreInfo.setWY(wangyeInfos);
        Logger.e("wyInfo--->" + gson.toJson(wangyeInfos));

        // TX holds backgroundBase64, which stays "" when no background was cropped.
        moreInfo.setTX(backgroundBase64);
        Logger.e("moreInfo--->" + gson.toJson(moreInfo));
        // Work phone and work fax come from fixed fields in the main layout, not from the added
        // rows.
        String telephone = binding.etWorkPhone.getText().toString();
        String telautogram = binding.etWorkChuanZhen.getText().toString();

        // For this manual add, id, frontUrl and reverSesideUrl are always "" and addState is
        // always "1".
        saveVisitingCardInfoBean.setToken(token);
        saveVisitingCardInfoBean.setId("");
        saveVisitingCardInfoBean.setName(finalRealName);
        // Spaces are removed only from the mobile number. For example, "138 0000 0000" is sent as
        // "13800000000".
        saveVisitingCardInfoBean.setMobile(finalMobile.replaceAll(" ", ""));
        saveVisitingCardInfoBean.setTelephone(telephone);
        saveVisitingCardInfoBean.setTelautogram(telautogram);
        saveVisitingCardInfoBean.setPhoneInfo(phoneInfos);
        saveVisitingCardInfoBean.setPostboxInfo(postboxInfos);
        saveVisitingCardInfoBean.setCompanyInfo(companyInfos);
        saveVisitingCardInfoBean.setMoreInfo(moreInfo);
        saveVisitingCardInfoBean.setFrontUrl("");
        saveVisitingCardInfoBean.setReverSesideUrl("");
        saveVisitingCardInfoBean.setAddState("1");
        // Every tab, CR and LF is stripped from the whole JSON text. Spaces inside values are kept,
        // so a name typed as "Li Ming" is sent as "Li Ming"; only the mobile number drops its spaces.
        return gson.toJson(saveVisitingCardInfoBean).replaceAll("\t", "").replaceAll("\r", "").replaceAll("\n", "");
    }

    /**
     * 点击更多
     *
     * @param view
     */
    private void onMoreClick(View view) {
        // The dialog's click listeners are bound inside showMoreDialog, not in initListener.
        showMoreDialog();
    }

    /**
     * 选择工作邮件时的填充
     *
     * @param tvType
     * @param view
     */
    private void pickWorkEmailType(final AppCompatTextView tvType, View view) {
        // Copies the label text of the chosen option into the row's type label and closes the
        // email popup.
        tvType.setText(workEmailView.getText());
        emailPopup.dismissPopup();
    }

    /**
     * 设置背景图
     *
     * @param view
     */
    private void onBackgroundPicClick(View view) {
        // Tapping the background area reuses CODE_PICK_BACKGROUND, so a new crop replaces the
        // current background.
        AppSystemUtils.hideKeyboard(binding.rlHead);
        requestCameraPermission(CODE_PICK_BACKGROUND);
    }

    /**
     * 选择个人邮件的填充
     *
     * @param tvType
     * @param view
     */
    private void pickPersonalEmailType(final AppCompatTextView tvType, View view) {
        tvType.setText(personalEmailView.getText());
        emailPopup.dismissPopup();
    }

    /**
     * 接收电话和邮箱分类的视图
     *
     * @param rxBusMessage
     */
    private void onRxBusMessage(RxBusBaseMessage rxBusMessage) {
        // The payload is cast before the code is checked, so every code-5101 message must carry a
        // ClickAddPhoneViewBean. Code 0 supplies the phone option views, and any other code
        // supplies the email option views.
        ClickAddPhoneViewBean addPhoneViewBean = (ClickAddPhoneViewBean) rxBusMessage.getObject();
        if (rxBusMessage.getCode() == 0) {
            workChuanZhenView = addPhoneViewBean.getTvGongZuoChuanZhen();
            workPhoneView = addPhoneViewBean.getTvGongZuoPhone();
            otherTypeView = addPhoneViewBean.getTvQiTa();
            otherChuanZhenView = addPhoneViewBean.getTvQiTaChuanZhen();
            xunHuJiView = addPhoneViewBean.getTvXunHuJi();
            zhuZhaiChuanZhenView = addPhoneViewBean.getTvZhuZhaiChuanZhen();
            zhuZhaiPhoneView = addPhoneViewBean.getTvZhuZhaiPhone();
            phoneView = addPhoneViewBean.getTvPhone();
        } else {
            workEmailView = addPhoneViewBean.getTvWorkEmail();
            personalEmailView = addPhoneViewBean.getTvGeRenEmail();
            otherEmailView = addPhoneViewBean.getTvOtherEmail();
        }
    }

    /**
     * 选择其他邮件时的填充
     *
     * @param tvType
     * @param view
     */
    private void pickOtherEmailType(final AppCompatTextView tvType, View view) {
        tvType.setText(otherEmailView.getText());
        emailPopup.dismissPopup();
    }

    /**
     * 点击“添加头像”
     *
     * @param view
     */
    private void onPickHeadImageClick(View view) {
        // The head entry uses the background request code, so the cropped image is shown in ivHead
        // and stored as the TX value.
        bottomDialog.dismiss();
        requestCameraPermission(CODE_PICK_BACKGROUND);
    }

    /**
     * 选择工作传真时的填充
     *
     * @param tvType
     * @param view
     */
    private void pickWorkChuanZhenType(final AppCompatTextView tvType, View view) {
        // Same pattern as the other phone picks: copy the option label, then close
        // autoLocatedPopup.
        tvType.setText(workChuanZhenView.getText());
        autoLocatedPopup.dismissPopup();
    }

    /**
     * 点击“添加微信”
     *
     * @param view
     */
    private void onWeixinMoreSelected(View view) {
        // The dialog is closed first. showWeixinFields then reveals the section and hides this
        // dialog entry, so later rows can only be added through llAddWeixin. Finally the first row
        // is added.
        bottomDialog.dismiss();
        showWeixinFields();
        addMoreItemView(1, "微信", "", binding.llAddMoreWeixin);
    }

    /**
     * 选择电话时的填充
     *
     * @param tvType
     * @param view
     */
    private void pickPhoneType(final AppCompatTextView tvType, View view) {
        // Fills the row's type label from the phone option and closes the phone popup.
        tvType.setText(phoneView.getText());
        autoLocatedPopup.dismissPopup();
    }

    /**
     * 点击“添加QQ”
     *
     * @param view
     */
    private void onQqMoreSelected(View view) {
        // Same sequence as onWeixinMoreSelected, using index 2 and the QQ section.
        bottomDialog.dismiss();
        showQqFields();
        addMoreItemView(2, "QQ", "", binding.llAddMoreQq);
    }

    /**
     * 选择工作电话时的填充
     *
     * @param tvType
     * @param view
     */
    private void pickWorkPhoneType(final AppCompatTextView tvType, View view) {
        tvType.setText(workPhoneView.getText());
        autoLocatedPopup.dismissPopup();
    }

    /**
     * 点击“添加钉钉”
     *
     * @param view
     */
    private void onDingdingMoreSelected(View view) {
        // Same sequence, using index 3 and the 钉钉 section.
        bottomDialog.dismiss();
        showDingdingFields();
        addMoreItemView(3, "钉钉", "", binding.llAddMoreDingding);
    }

    /**
     * 选择其他时的填充
     *
     * @param tvType
     * @param view
     */
    private void pickOtherType(final AppCompatTextView tvType, View view) {
        tvType.setText(otherTypeView.getText());
        autoLocatedPopup.dismissPopup();
    }

    /**
     * 点击“添加网页”
     *
     * @param view
     */
    private void onWangyeMoreSelected(View view) {
        // Same sequence, using index 4 and the 网页 section.
        bottomDialog.dismiss();
        showWangyeFields();
        addMoreItemView(4, "网页", "", binding.llAddMoreWangye);
    }

    /**
     * 选择其他传真时的填充
     *
     * @param tvType
     * @param view
     */
    private void pickOtherChuanZhenType(final AppCompatTextView tvType, View view) {
        tvType.setText(otherChuanZhenView.getText());
        autoLocatedPopup.dismissPopup();
    }

    /**
     * 点击取消
     *
     * @param view
     */
    private void onMoreCancelClick(View view) {
        // Closes the dialog and changes nothing else.
        bottomDialog.dismiss();
    }

    /**
     * 选择寻呼机时的填充
     *
     * @param tvType
     * @param view
     */
    private void pickXunHuJiType(final AppCompatTextView tvType, View view) {
        tvType.setText(xunHuJiView.getText());
        autoLocatedPopup.dismissPopup();
    }

    private void handlePermissionResult(final int code, Permission permission) {
        // requestEach emits one Permission per requested permission, and throttleFirst(500 ms) in
        // requestCameraPermission drops any emission within 500 ms of the first. When both answers
        // arrive together, only the camera result reaches this method.
        if (permission.granted) {
            // 用户同意使用
            currentRequestCode = code;
            CropImage.activity()
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .setRequestedSize(800, 800)
                    .setMaxZoom(10)
                    .setCropMenuCropButtonIcon(R.drawable.mind_card_caijian)
                    .start(this);
        } else if (permission.shouldShowRequestPermissionRationale) {
            // 用户拒绝使用
            ToastUtils.showToast("权限被拒绝了,可能无法启动相机或相册!");
        } else {
            // 用户勾选了不再使用
            ToastUtils.showToast("权限永久被拒绝了,无法启动相机或相册!");
        }
    }

    /**
     * 选择住宅传真时的填充
     *
     * @param tvType
     * @param view
     */
    private void pickZhuZhaiChuanZhenType(final AppCompatTextView tvType, View view) {
        // Fills the row's type label from the residential-fax option and closes the phone popup.
        tvType.setText(zhuZhaiChuanZhenView.getText());
        autoLocatedPopup.dismissPopup();
    }

    /**
     * 添加一个公司区域的填写界面
     */
    private void addCompanyView() {
        // The four new edit texts replace the company fields, so the next add-click checks this
        // row. Only the company name field is focused, and all four get the no-symbol filter.
        View v = LayoutInflater.from(this).inflate(R.layout.update_user_company_info, null);
        binding.llAddCompanyLayout.addView(v);
        AppCompatTextView tvCompanyNameKey = v.findViewById(R.id.tv_company_name_key);
        TextView tvCompanySectionKey = v.findViewById(R.id.tv_company_section_key);
        TextView tvCompanyPositionKey = v.findViewById(R.id.tv_company_position_key);
        TextView tvCompanyAddressKey = v.findViewById(R.id.tv_company_address_key);
        companyNameEditText = v.findViewById(R.id.et_company_name_value);
        companySectionEditText = v.findViewById(R.id.et_company_section_value);
        companyPositionEditText = v.findViewById(R.id.et_company_position_value);
        companyAddressEditText = v.findViewById(R.id.et_company_address_value);

        applyKeyboardState(companyNameEditText, "");
        MindCardUtlis.setNoSymbolFilter(companyNameEditText);
        MindCardUtlis.setNoSymbolFilter(companySectionEditText);
        MindCardUtlis.setNoSymbolFilter(companyPositionEditText);
        MindCardUtlis.setNoSymbolFilter(companyAddressEditText);
        tvCompanyNameKey.setText("公司");
        tvCompanySectionKey.setText("部门");
        tvCompanyPositionKey.setText("职位");
        tvCompanyAddressKey.setText("地址");

        SaveVisitingCardInfoBean.CompanyInfoBean companyInfoBean = new SaveVisitingCardInfoBean.CompanyInfoBean();
        AddPhoneOrMailboxOrMoreViewBean addPhoneOrMailboxOrMoreViewBean = new AddPhoneOrMailboxOrMoreViewBean();
        // The holder also keeps the 公司 label, but buildSaveJson reads only the four edit texts
        // from it.
        addPhoneOrMailboxOrMoreViewBean.setTvCompanyType(tvCompanyNameKey);//公司
        addPhoneOrMailboxOrMoreViewBean.setEtCompanyName(companyNameEditText);//填写公司名
        addPhoneOrMailboxOrMoreViewBean.setEtCompanySection(companySectionEditText);//填写部门
        addPhoneOrMailboxOrMoreViewBean.setEtCompanyPosition(companyPositionEditText);//填写职位
        addPhoneOrMailboxOrMoreViewBean.setEtCompanyAddress(companyAddressEditText);//填写地址
        companyViewMap.put(companyInfoBean, addPhoneOrMailboxOrMoreViewBean);
    }

    /**
     * 选择住宅电话时的填充
     *
     * @param tvType
     * @param view
     */
    private void pickZhuZhaiPhoneType(final AppCompatTextView tvType, View view) {
        // Fills the row's type label from the residential-phone option and closes the phone popup.
        tvType.setText(zhuZhaiPhoneView.getText());
        autoLocatedPopup.dismissPopup();
    }

    /**
     * 添加一个邮箱地址的填写界面
     */
    private void addMailboxView() {
        // The new field becomes mailboxEditText, which the next onAddMailboxClick checks. It is
        // focused right away so the user can type the address.
        View v = LayoutInflater.from(this).inflate(R.layout.add_mailbox_layout, null);
        binding.llAddMailboxLayout.addView(v);
        AppCompatTextView tvMailboxType = v.findViewById(R.id.tv_mailbox_type);
        mailboxEditText = v.findViewById(R.id.et_mailbox_type);
        focusAndShowKeyboard(mailboxEditText);
        MindCardUtlis.setEnglishNumberFilter(mailboxEditText);
        // The email input type is set first and setSingleLine(false) after it, so long addresses
        // wrap instead of scrolling sideways, together with setHorizontallyScrolling(false).
        mailboxEditText.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        mailboxEditText.setSingleLine(false);
        mailboxEditText.setHorizontallyScrolling(false);

        SaveVisitingCardInfoBean.PostboxInfoBean postboxInfoBean = new SaveVisitingCardInfoBean.PostboxInfoBean();
        AddPhoneOrMailboxOrMoreViewBean addPhoneOrMailboxOrMoreViewBean = new AddPhoneOrMailboxOrMoreViewBean();
        addPhoneOrMailboxOrMoreViewBean.setTvMailboxType(tvMailboxType);
        addPhoneOrMailboxOrMoreViewBean.setEtMailboxType(mailboxEditText);
        postboxViewMap.put(postboxInfoBean, addPhoneOrMailboxOrMoreViewBean);
    }

    /**
     * 展示更多对话框内容
     */
    private void showMoreDialog() {
        // An entry is GONE once it has been used, so when all five have been used the dialog is
        // not shown and a toast appears instead. The listeners are bound again on every call,
        // whether or not the dialog opens.
        if (addHeadView.getVisibility() == View.GONE
                && addWeixinView.getVisibility() == View.GONE
                && addQqView.getVisibility() == View.GONE
                && addDingdingView.getVisibility() == View.GONE
                && addWangyeView.getVisibility() == View.GONE) {
            ToastUtils.showToast("没有更多选项可添加");
        } else {
            bottomDialog.show();
        }
        RxViewUtils.setOnClick(addHeadView, view -> onPickHeadImageClick(view));
        RxViewUtils.setOnClick(addWeixinView, view -> onWeixinMoreSelected(view));
        RxViewUtils.setOnClick(addQqView, view -> onQqMoreSelected(view));
        RxViewUtils.setOnClick(addDingdingView, view -> onDingdingMoreSelected(view));
        RxViewUtils.setOnClick(addWangyeView, view -> onWangyeMoreSelected(view));
        RxViewUtils.setOnClick(addMoreCancelView, view -> onMoreCancelClick(view));
    }

    /**
     * 选择工作邮件时的填充（电话分类弹窗）
     *
     * @param tvType
     * @param view
     */
    private void pickWorkEmailTypeForPhone(final AppCompatTextView tvType, View view) {
        tvType.setText(workEmailView.getText());
        autoLocatedPopup.dismissPopup();
    }

    /**
     * 添加一个电话号码的填写界面
     */
    private void addPhoneView() {
        // Unlike mailbox and company rows, a phone row gets no focus, filter or input type here.
        // Its bean is registered right away and is sent only when its number is non-empty.
        View v = LayoutInflater.from(this).inflate(R.layout.add_phone_layout, null);
        binding.llAddPhoneLayout.addView(v);
        AppCompatTextView tvPhoneType = v.findViewById(R.id.tv_phone_type);
        phoneEditText = v.findViewById(R.id.et_phone_type);

        SaveVisitingCardInfoBean.PhoneInfoBean phoneInfoBean = new SaveVisitingCardInfoBean.PhoneInfoBean();
        AddPhoneOrMailboxOrMoreViewBean addPhoneOrMailboxOrMoreViewBean = new AddPhoneOrMailboxOrMoreViewBean();
        addPhoneOrMailboxOrMoreViewBean.setTvPhoneType(tvPhoneType);
        addPhoneOrMailboxOrMoreViewBean.setEtPhoneType(phoneEditText);
        phoneViewMap.put(phoneInfoBean, addPhoneOrMailboxOrMoreViewBean);
    }

    /**
     * 设置输入框获取焦点、打开键盘
     */
    private void focusAndShowKeyboard(AppCompatEditText appCompatEditText) {
        // Both focusable flags are set so that requestFocus succeeds in touch mode before the
        // keyboard is requested.
        appCompatEditText.setFocusable(true);
        appCompatEditText.setFocusableInTouchMode(true);
        appCompatEditText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(appCompatEditText, 2);
    }

    /**
     * 选择个人邮件时的填充（电话分类弹窗）
     *
     * @param tvType
     * @param view
     */
    private void pickPersonalEmailTypeForPhone(final AppCompatTextView tvType, View view) {
        tvType.setText(personalEmailView.getText());
        autoLocatedPopup.dismissPopup();
    }

    /**
     * Sends the token, the cropped image as base64 and addCardType to recognition. On "suc" the
     * recognized entity opens in EditorMyUserCardActivity with an empty card id and this screen
     * finishes; any other result only ends the loading.
     */
    private void recognizeCard(String finalBase64) {
        viewModel.recognizeCardImage(token, finalBase64, addCardType)
                .compose(bindToLifecycle())
                .subscribe(new Subscriber<GetMyVisitingCardInfoEntity>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // This repeats the caller's check on currentRequestCode, so the "识别中" text
                        // is shown only for scan requests.
                        if (currentRequestCode == CODE_IDENTIFY_CARD) {
                            showLoadingText("识别中");
                        }
                    }

                    @Override
                    public void onCompleted() {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        Logger.e("saveImgVisitingCardInfo--->" + e.getMessage());
                    }

                    @Override
                    public void onNext(GetMyVisitingCardInfoEntity saveImgVisitingCardInfo) {
                        switch (saveImgVisitingCardInfo.getResult()) {
                            case "suc":
                                // 将saveImgVisitingCardInfo中的名片信息页面上进行展开
                                new IntentUtils.Builder(context)
                                        .setClass(EditorMyUserCardActivity.class)
                                        .putExtra("GET_MY_VISITING_CARD_INFO_ENTITY", saveImgVisitingCardInfo)
                                        .putExtra("add_my_card_or_add_card", addCardType)
                                        .putStringExtra("my_card_name_id", "")
                                        .build()
                                        .startActivity(true);
                                finishActivity();
                                break;
                            case "fail":
                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    /**
     * 请求相机权限并打开相机
     */
    private void requestCameraPermission(int requestCode) {
        // Both camera and storage write access are requested. Results go to handlePermissionResult
        // with the requested code, and errors from the permission stream are only logged.
        rxPermissions.requestEach(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(permission -> handlePermissionResult(requestCode, permission),
                        throwable -> Logger.e("RxPermissions--->" + throwable));
    }

    /**
     * 选择其他邮件时的填充（电话分类弹窗）
     *
     * @param tvType
     * @param view
     */
    private void pickOtherEmailTypeForPhone(final AppCompatTextView tvType, View view) {
        // Fills the row's type label from the other-email option and closes autoLocatedPopup, not
        // emailPopup.
        tvType.setText(otherEmailView.getText());
        autoLocatedPopup.dismissPopup();
    }

    /**
     * 展示钉钉信息
     */
    private void showDingdingFields() {
        // Reveals both the row container and its add button, then hides the dialog entry and its
        // divider so this kind cannot be opened from the dialog a second time.
        binding.llAddMoreDingding.setVisibility(View.VISIBLE);
        binding.llAddDingding.setVisibility(View.VISIBLE);
        addDingdingView.setVisibility(View.GONE);
        addDingdingLine.setVisibility(View.GONE);
    }

    /**
     * 展示QQ信息
     */
    private void showQqFields() {
        binding.llAddMoreQq.setVisibility(View.VISIBLE);
        binding.llAddQq.setVisibility(View.VISIBLE);
        addQqView.setVisibility(View.GONE);
        addQqLine.setVisibility(View.GONE);
    }

    /**
     * 点击“返回”上一页
     *
     * @param view
     */
    private void onBackClick(View view) {
        // Leaves without saving. Rows typed so far are discarded along with the activity.
        finishActivity();
    }

    /**
     * 展示微信信息
     */
    private void showWeixinFields() {
        binding.llAddMoreWeixin.setVisibility(View.VISIBLE);
        binding.llAddWeixin.setVisibility(View.VISIBLE);
        addWeixinView.setVisibility(View.GONE);
        addWeixinLine.setVisibility(View.GONE);
    }

    /**
     * 展示网页信息
     */
    private void showWangyeFields() {
        // The URL entry has no divider field, so only the entry itself is hidden.
        binding.llAddMoreWangye.setVisibility(View.VISIBLE);
        binding.llAddWangye.setVisibility(View.VISIBLE);
        addWangyeView.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_card;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Request code, result code and intent are logged before any checks. Only RESULT_OK with a
        // non-null intent continues.
        super.onActivityResult(requestCode, resultCode, intent);
        Logger.e("requestCode-->" + requestCode);
        Logger.e("resultCode-->" + resultCode);
        Logger.e("data-->" + intent);
        if (resultCode == RESULT_OK) {
            if (intent != null) {
                // Only the CropImage request code is handled here, which the inline note marks as the
                // image-crop result. Any other result, or a missing intent, is ignored.
                if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {//图像裁剪
                    try {
                        CropImageView.CropResult result = CropImage.getActivityResult(intent);
                        if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                            result.getError();
                            return;
                        }
                        // The crop writes its output to a file URI. The full bitmap is loaded from
                        // it and encoded once, and both purposes use that same base64 string. Any
                        // exception while loading or encoding is printed and the image is dropped.
                        Uri uri = result.getUri();
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                        String base64 = FileUtils.bitmapToBase64(bitmap);
                        if (currentRequestCode == CODE_IDENTIFY_CARD) {
                            recognizeCard(base64);
                        }
                        // The background path stores the base64 for TX, shows the bitmap, makes
                        // rlHead visible so tapping it picks again, and removes the head entry and
                        // its divider from the "more" dialog.
                        if (currentRequestCode == CODE_PICK_BACKGROUND) {
                            //保存需要上传的base64数据
                            backgroundBase64 = base64;
                            //设置成背景显示
                            binding.ivHead.setImageBitmap(bitmap);
                            //显示设置背景图的入口
                            binding.rlHead.setVisibility(View.VISIBLE);
                            //去除添加头像的按钮
                            addHeadView.setVisibility(View.GONE);
                            addHeadLine.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 点击添加微信
     *
     * @param view
     */
    private void onWeixinAddClick(View view) {
        // weixinEditText is set by the first row that onWeixinMoreSelected adds in the same step
        // that reveals llAddWeixin. The check is trimmed, so a blank or space-only latest row
        // blocks adding another.
        if (weixinEditText.getText().toString().trim().isEmpty()) {
            ToastUtils.showToast("请将之前的微信信息填写完成");
        } else {
            addMoreItemView(1, "微信", "", binding.llAddMoreWeixin);
        }
    }

    /**
     * 点击添加QQ
     *
     * @param view
     */
    private void onQqAddClick(View view) {
        // Same check for the latest QQ row, with trimming.
        if (qqEditText.getText().toString().trim().isEmpty()) {
            ToastUtils.showToast("请将之前的QQ信息填写完成");
        } else {
            addMoreItemView(2, "QQ", "", binding.llAddMoreQq);
        }
    }

    /**
     * 点击添加钉钉
     *
     * @param view
     */
    private void onDingdingAddClick(View view) {
        // Same check for the latest 钉钉 row, with trimming.
        if (dingdingEditText.getText().toString().trim().isEmpty()) {
            ToastUtils.showToast("请将之前的钉钉信息填写完成");
        } else {
            addMoreItemView(3, "钉钉", "", binding.llAddMoreDingding);
        }
    }

    /**
     * 点击添加网页
     *
     * @param view
     */
    private void onWangyeAddClick(View view) {
        // Same check for the latest 网页 row, with trimming.
        if (wangyeEditText.getText().toString().trim().isEmpty()) {
            ToastUtils.showToast("请将之前的网页信息填写完成");
        } else {
            addMoreItemView(4, "网页", "", binding.llAddMoreWangye);
        }
    }

    /**
     * 点击保存
     *
     * @param view
     */
    private void onSaveCardClick(View view) {
        // The loading is shown before validation. saveCard hides it again if the name or mobile is
        // missing.
        showLoadingText("添加中");
        saveCard();
    }

    /**
     * 点击“完成”，保存名片
     *
     * @param view
     */
    private void onDoneClick(View view) {
        // The title-bar "完成" button does the same as the bottom save button.
        showLoadingText("添加中");
        saveCard();
    }

    @Override
    protected void initView() {
        // The activity is kept in a field so that addMoreItemView can reach its window.
        activity = this;
        binding.uiTitle.rlTitle.setBackgroundColor(getResources().getColor(R.color.base_colorWhite));
        binding.uiTitle.ivBack.setImageDrawable(getResources().getDrawable(R.drawable.qc_iv_back));
        binding.uiTitle.tvTitlebarTitle.setTextColor(getResources().getColor(R.color.base_colorText3));
        binding.uiTitle.tvAddMore.setTextColor(getResources().getColor(R.color.base_a3795ff));
        binding.uiTitle.tvAddMore.setText("完成");
        binding.uiTitle.tvAddMore.setVisibility(View.VISIBLE);

        // The view model is created directly, and the token is read once here. Every save and
        // recognition request therefore uses the token as it was when the screen opened.
        viewModel = new BusinessCardManagementViewModel();

        token = viewModel.getUserToken();
        addCardType = getIntent().getStringExtra("add_my_card_or_add_card");
        // equals is called on the extra directly, so callers must always supply
        // add_my_card_or_add_card.
        if (addCardType.equals("0")) {
            binding.uiTitle.tvTitlebarTitle.setText("添加名片");
        } else {
            binding.uiTitle.tvTitlebarTitle.setText("添加我的名片");
        }

        subscribeRxBus();
        rxPermissions = new RxPermissions(this);
        // The dialog view is inflated once and reused for every show. Entries hidden with GONE
        // therefore stay hidden for the life of the screen.
        addMoreDialogView = getLayoutInflater().inflate(R.layout.dialog_add_business_card_add_more, null);
        bottomDialog = new ButtomDialogView(context, addMoreDialogView, true, true);
        addHeadView = addMoreDialogView.findViewById(R.id.tv_add_head);
        addWeixinView = addMoreDialogView.findViewById(R.id.tv_add_weixin);
        addQqView = addMoreDialogView.findViewById(R.id.tv_add_qq);
        addDingdingView = addMoreDialogView.findViewById(R.id.tv_add_dingding);
        addWangyeView = addMoreDialogView.findViewById(R.id.tv_add_wangye);
        addMoreCancelView = addMoreDialogView.findViewById(R.id.tv_add_more_cancel);
        addHeadLine = addMoreDialogView.findViewById(R.id.v_add_head_line);
        addWeixinLine = addMoreDialogView.findViewById(R.id.v_add_weixin_line);
        addQqLine = addMoreDialogView.findViewById(R.id.v_add_qq_line);
        addDingdingLine = addMoreDialogView.findViewById(R.id.v_add_dingding_line);

        // Only the real-name field gets an input filter here. The mobile field is left as the
        // layout defines it.
        MindCardUtlis.setNoSymbolFilter(binding.etRealName);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // Every entry point of the form is wired here: back, both save buttons, scan, the three
        // add buttons, the "more" dialog, the background area, and the per-kind buttons for adding
        // further rows.
        RxViewUtils.setOnClick(binding.uiTitle.ivBack, view -> onBackClick(view));
        RxViewUtils.setOnClick(binding.btWanCheng, view -> onSaveCardClick(view));
        RxViewUtils.setOnClick(binding.uiTitle.tvAddMore, view -> onDoneClick(view));
        RxViewUtils.setOnClick(binding.ivHeadIcon, view -> onScanCardClick(view));
        RxViewUtils.setOnClick(binding.llAddPhone, view -> onAddPhoneClick(view));
        RxViewUtils.setOnClick(binding.llAddMailbox, view -> onAddMailboxClick(view));
        RxViewUtils.setOnClick(binding.llAddCompany, view -> onAddCompanyClick(view));
        RxViewUtils.setOnClick(binding.llAddMore, view -> onMoreClick(view));
        RxViewUtils.setOnClick(binding.rlHead, view -> onBackgroundPicClick(view));
        RxViewUtils.setOnClick(binding.llAddWeixin, view -> onWeixinAddClick(view));
        RxViewUtils.setOnClick(binding.llAddQq, view -> onQqAddClick(view));
        RxViewUtils.setOnClick(binding.llAddDingding, view -> onDingdingAddClick(view));
        RxViewUtils.setOnClick(binding.llAddWangye, view -> onWangyeAddClick(view));
    }

    @Override
    protected void initStatusBar() {
        // Context.getColor and light-mode status bar icons both need API 23, so older versions get
        // a translucent status bar instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(AddBusinessCardActivity.this, context.getColor(R.color.base_colorWhite), 1);
            StatusBarUtil.setLightMode(AddBusinessCardActivity.this);
        } else {
            StatusBarUtil.setTranslucent(AddBusinessCardActivity.this, 68);
        }
    }

    @Override
    protected void initParams() {
        // Both popups are created here, and the phone and email pick handlers dismiss them.
        autoLocatedPopup = new AutoLocatedPopup(AddBusinessCardActivity.this);
        emailPopup = new AutoLocatedPopupEmail(AddBusinessCardActivity.this);
        binding.scrollView.setVerticalScrollBarEnabled(false);
    }
}
