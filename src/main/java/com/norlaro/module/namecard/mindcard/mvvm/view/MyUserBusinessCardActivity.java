/*
 * Shows one business card, either from the user's own card book or from an add-contact request,
 * and lets the user call, text, share, edit, delete or send it and copy it into the phone's
 * address book. initView reads the card id and the request flag from the intent and subscribes to
 * bus events. loadData then fetches the card through BusinessCardManagementViewModel, and
 * showCardInfo stores its fields and inflates one row per contact item. Those fields feed the
 * click handlers, the share text and buildContactBatch, which runs on an io thread once a contacts
 * permission is granted. Avatar changes pass through a permission request, an image cropper,
 * onActivityResult and uploadHeadImage, and deletions come back as bus codes that trigger
 * loadData.
 */
package com.norlaro.module.namecard.mindcard.mvvm.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentProviderOperation;
import android.content.Intent;
import android.content.OperationApplicationException;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.library.mvvmbase.utils.file.FileUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaeger.library.StatusBarUtil;
import com.norlaro.module.namecard.R;
import com.norlaro.module.namecard.databinding.ActivityMyUserBusinessCardBinding;
import com.norlaro.module.namecard.mindcard.mvvm.base.BaseBindingActivity;
import com.norlaro.module.namecard.mindcard.mvvm.viewmodel.BusinessCardManagementViewModel;
import com.norlaro.module.namecard.mindcard.utils.MindCardUMShare;
import com.norlaro.module.namecard.mindcard.utils.MindCardUtlis;
import com.norlaro.module.namecard.model.pojo.mindcard.GetSmsBean;
import com.norlaro.module.namecard.model.pojo.mindcard.GetVisitingCardOddEntity;
import com.norlaro.module.namecard.model.pojo.mindcard.MyUploadHeadImage;
import com.norlaro.module.namecard.widget.mindcard.ButtomDialogView;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * binding, context, resources and the loading, subscription and lifecycle helpers used below are
 * inherited, since none of them is declared in this class.
 */
public class MyUserBusinessCardActivity extends BaseBindingActivity<ActivityMyUserBusinessCardBinding> {
    /**
     * Created in initView and used for every server call, so loadData and the other requests
     * depend on initView having run first.
     */
    private BusinessCardManagementViewModel viewModel;
    /**
     * token and the two intent extras are set in initView. The rest are copied from the last
     * successful response by showCardInfo and read later by click handlers, sharing, sending and
     * the contacts batch, so they stay null until a card has loaded.
     */
    private String name, mobile, fax, workPhone, cardNameId, frontUrl, reverseSideUrl, token, addNewPersonFlag, cardId, sendStatus;
    /**
     * The whole last successful response. shareCard reads its id, name, mobile, photo and first
     * company from here.
     */
    private GetVisitingCardOddEntity cardInfo;
    /**
     * Lists from the same response. Each entry becomes one inflated row in showCardInfo, and the
     * first company also fills the header.
     */
    private List<GetVisitingCardOddEntity.PhoneInfoBean> phoneInfos;
    private List<GetVisitingCardOddEntity.CompanyInfoBean> companyInfos;
    private List<GetVisitingCardOddEntity.PostboxInfoBean> postboxInfos;

    /**
     * Bottom sheet for the more menu. It is built on first use in showMoreDialog and reused
     * afterwards, and the menu handlers and deleteCard dismiss it on the assumption that it
     * exists.
     */
    private ButtomDialogView bottomDialog;
    /**
     * Stays true until showMoreDialog inflates the menu for the first time, so later taps only
     * show the dialog that already exists.
     */
    private boolean mDialogHasNotCreate = true;
    /**
     * onActivityResult reloads the card when a result with this code comes back OK and carries
     * data.
     */
    private final static int REQUEST_CODE_REFRESH = 12;
    private final static int REQUEST_CODE_PICK = 121;
    private LinearLayout ll_share, ll_update_to_address_list, ll_editor, ll_delete;
    private AppCompatTextView tv_cancel;

    /**
     * As used in buildContactBatch, the inner value is the contact id. A phone contact named A
     * with mobile 100 and contact id 7 appears as {A: {100: 7}}.
     */
    private HashMap<String, Map<String, String>> contactsByName;//通讯录联系人用name匹配key，再用value为电话匹配键
    /**
     * hasGetContacts starts true and is cleared when the phone contacts are read. The cached
     * contactsByName is reused until a save changes the address book, which sets it again. The two
     * match flags are reset after each successful match so the next save starts unmatched.
     */
    private boolean mContactNameHasMatched = false, mContactIdHasMatched = false, hasGetContacts = true;
    /**
     * Id of the contact that the last buildContactBatch matched by name and mobile. It is empty
     * until a match, and it keeps its last value after the match flags are reset.
     */
    private String contactId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_user_business_card;
    }

    /**
     * Acts only on an OK result that carries an Intent, so cancelled or data-less results are
     * ignored. REQUEST_CODE_REFRESH reloads the card, and the cropper's code turns the cropped
     * picture into the new avatar.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            // This check sits outside the switch, so a refresh and the cases below are handled
            // independently, and the refresh code has no case of its own.
            if (requestCode == REQUEST_CODE_REFRESH) {
                loadData();
            }
            switch (requestCode) {

                case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                    try {
                        // getActivityResult unpacks the cropper's result from the returned Intent.
                        // The cropped file's Uri is then read back through the content resolver as
                        // a full Bitmap.
                        CropImage.ActivityResult result = CropImage.getActivityResult(data);
                        //获取图片URI地址
                        Uri resultUri = result.getUri();
                        //bitmap文件
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
                        //字符串文件
                        String img_base64 = FileUtils.bitmapToBase64(bitmap);
                        // The avatar is shown from the local bitmap before the upload starts, so
                        // it appears at once and stays whatever the upload returns.
                        binding.headImage.setImageBitmap(bitmap);
                        // The server receives the Base64 text of this same bitmap.
                        uploadHeadImage(img_base64);


                    } catch (Exception e) {
                        // A failure while reading or encoding the image is only printed. Because
                        // the preview and the upload come after those calls, neither the avatar
                        // nor the server is changed in that case.
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    /**
     * Binds the fixed controls: back, the more menu, the save-to-contacts text, the send footer,
     * the avatar and the paper-card area. Rows that are built per card bind their own clicks in
     * showCardInfo.
     */
    @SuppressLint("NewApi")
    @Override
    protected void initListener() {
        RxViewUtils.setOnClick(binding.titleBar.ivBack, view -> closePage());
        RxViewUtils.setOnClick(binding.titleBar.ivGongjuAddIcon, this::showMoreDialog);
        // Saving from this text and saving from the more menu both end in saveToContacts. The two
        // routes differ only in which permission handler receives the result.
        RxViewUtils.setOnClick(binding.saveToContactsText, this::requestSaveContactPermission);
        RxViewUtils.setOnClick(binding.myCardFooterText, this::sendCard);
        //点击头像，发起系统相机拍照
        RxViewUtils.setOnClick(binding.headImage, this::requestCameraPermission);
        //点击纸质名片，上传或查看纸质名片
        RxViewUtils.setOnClick(binding.cardLookLayout, this::openPaperPhotos);

    }

    /**
     * Prepares everything loadData needs: the title bar colours, the view model, the user token
     * and the two intent extras. It also starts the bus subscription, so that edits and deletions
     * can trigger a reload.
     */
    @Override
    protected void initView() {
        //先换色
        binding.titleBar.rlTitle.setBackgroundColor(getResources().getColor(R.color.base_colorWhite));
        binding.titleBar.ivBack.setImageDrawable(getResources().getDrawable(R.drawable.qc_iv_back));
        binding.titleBar.tvTitlebarTitle.setTextColor(getResources().getColor(R.color.base_colorText3));
        binding.titleBar.ivGongjuAddIcon.setImageDrawable(getResources().getDrawable(R.drawable.mpgl_gengduo3x_hui));
        binding.titleBar.ivGongjuAddIcon.setVisibility(View.VISIBLE);
        viewModel = new BusinessCardManagementViewModel();
        // The token is read once here and reused for every request this screen makes.
        token = viewModel.getUserToken();
        Intent myIntent = getIntent();
        // openEditor forwards this id, together with the flag below, under the same extra keys.
        cardNameId = myIntent.getStringExtra("my_card_name_id");//这个id是更新时需要用到的，请注意
        // Only the value "1" switches loadData to the request endpoint and hides the more icon.
        // Avatar changes are refused only for "1", while the paper-photo screen opens only when
        // the flag is null.
        addNewPersonFlag = myIntent.getStringExtra("mind_card_add_new_person");//1代表添加好人请求过来的，默认null
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        /****订阅事件*/
        subscribeEvents();
    }

    /**
     * From Android 6.0 (API 23) the status bar is painted white and put into light mode, so its
     * icons turn dark and stay visible. Older versions cannot darken those icons, so the bar is
     * made translucent instead.
     */
    @Override
    protected void initStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, resources.getColor(R.color.base_colorWhite), 1);
            StatusBarUtil.setLightMode(this);
        } else {
            StatusBarUtil.setTranslucent(this, 68);
        }
    }

    /**
     * Fetches the card through one of two endpoints, chosen by addNewPersonFlag, and hands the
     * response to showCardInfo. Both paths first hide the content, clear the inflated rows and
     * request the contacts permissions. The content is shown again only when the stream completes,
     * and an error leaves it hidden and just logs. loadData runs again on the bus codes, on a
     * refresh result and from onRefreshClick.
     */
    @Override
    protected void loadData() {
        // A card opened from an add-contact request ("1") is loaded through getCardOddInfo and
        // shown without the more icon. Its share, edit, delete and save-to-contacts menu items
        // therefore cannot be reached.
        if (addNewPersonFlag != null && addNewPersonFlag.equals("1")) {
            binding.titleBar.ivGongjuAddIcon.setVisibility(View.GONE);
            viewModel.getCardOddInfo(token, cardNameId)
                    .compose(this.bindToLifecycle())
                    .subscribe(new Subscriber<GetVisitingCardOddEntity>() {
                        @Override
                        public void onCompleted() {
                            hideLoading();
                            binding.contentFrame.setVisibility(View.VISIBLE);

                        }

                        @Override
                        public void onError(Throwable e) {
                            hideLoading();
                            Logger.e("getCardInfoUid-->" + e);
                        }

                        @Override
                        public void onNext(GetVisitingCardOddEntity myBean) {
                            showCardInfo(myBean);
                        }

                        @SuppressLint("SetTextI18n")
                        @Override
                        public void onStart() {
                            super.onStart();
                            showLoading("加载中");
                            // These layout changes are never undone, and the flag does not change
                            // after initView, so they remain in place for every later reload of
                            // this screen.
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.scrollView.getLayoutParams();
                            params.bottomMargin = 0;
                            binding.scrollView.setLayoutParams(params);
                            binding.sendCardLayout.setVisibility(View.GONE);
                            binding.contentFrame.setVisibility(View.GONE);
                            // showCardInfo only appends rows, so clearing them here keeps a reload
                            // from showing every item twice.
                            binding.contentItems.removeAllViews();
                            // Asking on every load lets handleReadPermission fill the contacts
                            // cache early, so a later save can reuse it instead of reading the
                            // address book again.
                            requestContactPermissions();
                        }
                    });
        } else {
            // Own-book path: the more icon stays visible and the send footer is left as laid out.
            viewModel.getCardOddList(token, cardNameId)
                    .compose(this.bindToLifecycle())
                    .subscribe(new Subscriber<GetVisitingCardOddEntity>() {
                        @Override
                        public void onCompleted() {
                            hideLoading();
                            binding.contentFrame.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onError(Throwable e) {
                            hideLoading();
                            Logger.e("getMyVisitingCardInfo-->" + e);
                        }

                        @Override
                        public void onNext(final GetVisitingCardOddEntity myBean) {
                            showCardInfo(myBean);
                        }

                        @SuppressLint("SetTextI18n")
                        @Override
                        public void onStart() {
                            super.onStart();
                            showLoading("加载中");
                            binding.contentFrame.setVisibility(View.GONE);
                            // Same clearing and permission request as the request path, for the
                            // same reasons.
                            binding.contentItems.removeAllViews();
                            requestContactPermissions();
                        }
                    });
        }

    }

    @Override
    protected void releaseResources() {

    }

    /**
     * Applies one card response. On result "suc" it stores the fields used elsewhere and sets the
     * header, footer and paper-card text. It then appends rows to contentItems in a fixed order:
     * mobile, extra phones, fax, work phone, e-mails, companies, then the four more-info lists.
     * Rows are only ever added here, so the caller must clear contentItems first, as loadData's
     * onStart does.
     */
    private void showCardInfo(final GetVisitingCardOddEntity myBean) {

        switch (myBean.getResult()) {
            case "suc":
                cardInfo = myBean;
                phoneInfos = myBean.getPhoneInfo();
                companyInfos = cardInfo.getCompanyInfo();
                postboxInfos = cardInfo.getPostboxInfo();
                name = cardInfo.getName();
                mobile = cardInfo.getMobile();
                fax = cardInfo.getTelautogram();
                workPhone = cardInfo.getTelephone();
                cardId = cardInfo.getId();
                sendStatus = myBean.getZh();
                // Only "1" gives the footer its grey sent look. "0" and any other value leave the
                // footer as laid out, and sendCard acts only while the status is "0".
                switch (sendStatus) {
                    case "0":     //0未发送   1已发送
                        break;
                    case "1":
                        binding.myCardFooterText.setBackgroundDrawable(getResources().getDrawable(R.drawable.backgound_bg_shape_hui));
                        if (sendStatus != null && !sendStatus.isEmpty()) {
                            binding.myCardFooterText.setText("已发送");
                        } else {
                            binding.myCardFooterText.setText("已递上");
                        }
                        break;
                }

                frontUrl = cardInfo.getFrontUrl();
                reverseSideUrl = cardInfo.getReverSesideUrl();
                // The prompt switches to the view label as soon as either side has a photo, and it
                // offers an upload only when both URLs are empty.
                if (frontUrl.isEmpty() && reverseSideUrl.isEmpty()) {
                    binding.uploadOrViewText.setText("上传纸质名片");
                } else {
                    binding.uploadOrViewText.setText("查看纸质照片");
                }
                String company = "";
                // The header shows only the first company. Every company, this one included, also
                // gets its own row further down.
                if (companyInfos != null && !companyInfos.isEmpty()) {
                    company = companyInfos.get(0).getCompanyName();
                    binding.companyNameText.setText(company);
                }

                binding.nameText.setText(name);
                binding.titleBar.tvTitlebarTitle.setText(name);
                binding.phoneText.setText(mobile);
                // The four more-info lists and the avatar path all come from the same getMoreInfo
                // object.
                List<GetVisitingCardOddEntity.MoreInfoBean.WXBean> wxInfo = cardInfo.getMoreInfo().getWX();
                List<GetVisitingCardOddEntity.MoreInfoBean.QQBean> qqInfo = cardInfo.getMoreInfo().getQQ();
                List<GetVisitingCardOddEntity.MoreInfoBean.DDBean> ddIfno = cardInfo.getMoreInfo().getDD();
                List<GetVisitingCardOddEntity.MoreInfoBean.WYBean> wyInfo = cardInfo.getMoreInfo().getWY();
                String headImgPath = cardInfo.getMoreInfo().getTX();
                // A non-empty avatar path is joined to a fixed image host prefix and loaded by
                // Glide. Without a path, the layout's default image stays.
                if (headImgPath != null && !headImgPath.isEmpty()) {
                    Glide.with(context)
                            .load("https://img.cardapp.example/" + headImgPath).into(binding.headImage);
                }

                // The mobile row binds both an SMS action and a dial action to the card-level
                // mobile field. Extra phone rows get the same two actions, bound to their own
                // numbers.
                if (mobile != null && !mobile.isEmpty()) {
                    final View viewMobile = LayoutInflater.from(context).inflate(R.layout.adapter_my_business_card, null);
                    binding.contentItems.addView(viewMobile);
                    RelativeLayout rl_card__details_item = viewMobile.findViewById(R.id.rl_card__details_item);
                    AppCompatImageView iv_icon = viewMobile.findViewById(R.id.iv_icon);
                    AppCompatImageView iv_duan_xin = viewMobile.findViewById(R.id.iv_duan_xin);
                    AppCompatTextView tv_name = viewMobile.findViewById(R.id.tv_name);
                    AppCompatTextView tv_type = viewMobile.findViewById(R.id.tv_type);
                    tv_name.setText(mobile);
                    tv_type.setText("手机号");
                    iv_icon.setImageDrawable(getResources().getDrawable(R.drawable.mpgl_shoujihao3x));
                    RxViewUtils.setOnClick(iv_duan_xin, this::sendSms);
                    RxViewUtils.setOnClick(rl_card__details_item, this::dialPhone);
                }
                if (phoneInfos != null && !phoneInfos.isEmpty()) {
                    //显示电话数据
                    for (int i = 0; i < phoneInfos.size(); i++) {
                        // phoneNumber is a new final local on each iteration, so each row's
                        // lambdas capture that row's own number.
                        final String phoneType = phoneInfos.get(i).getName();
                        final String phoneNumber = phoneInfos.get(i).getValue();
                        final View viewPhone = LayoutInflater.from(context).inflate(R.layout.adapter_my_business_card, null);
                        binding.contentItems.addView(viewPhone);
                        final RelativeLayout rl_card__details_item_phone = viewPhone.findViewById(R.id.rl_card__details_item);
                        AppCompatImageView iv_icon_phone = viewPhone.findViewById(R.id.iv_icon);
                        AppCompatImageView iv_duan_xin_phone = viewPhone.findViewById(R.id.iv_duan_xin);
                        AppCompatTextView tv_name_phone = viewPhone.findViewById(R.id.tv_name);
                        AppCompatTextView tv_type_phone = viewPhone.findViewById(R.id.tv_type);
                        tv_name_phone.setText(phoneNumber);
                        tv_type_phone.setText(phoneType);
                        // INVISIBLE, unlike GONE, keeps the icon's space, so these rows stay
                        // aligned under the mobile row's icon.
                        iv_icon_phone.setVisibility(View.INVISIBLE);
                        //点击短信icon
                        RxViewUtils.setOnClick(iv_duan_xin_phone, view -> sendSmsTo(phoneNumber, view));
                        //点击拨号
                        RxViewUtils.setOnClick(rl_card__details_item_phone, view -> dialNumber(phoneNumber, view));
                    }
                }

                // Fax and work phone rows can only dial. Their SMS icons are removed with GONE,
                // which also frees that space.
                if (fax != null && !fax.isEmpty()) {
                    final View viewFax = LayoutInflater.from(context).inflate(R.layout.adapter_my_business_card, null);
                    binding.contentItems.addView(viewFax);
                    final RelativeLayout rl_card__details_item_fax = viewFax.findViewById(R.id.rl_card__details_item);
                    AppCompatImageView iv_icon_fax = viewFax.findViewById(R.id.iv_icon);
                    AppCompatImageView iv_duan_xin_fax = viewFax.findViewById(R.id.iv_duan_xin);
                    AppCompatTextView tv_name_fax = viewFax.findViewById(R.id.tv_name);
                    AppCompatTextView tv_type_fax = viewFax.findViewById(R.id.tv_type);
                    tv_name_fax.setText(fax);
                    tv_type_fax.setText("工作传真");
                    iv_icon_fax.setImageDrawable(getResources().getDrawable(R.drawable.mpgl_chuanzhen3x));
                    iv_duan_xin_fax.setVisibility(View.GONE);
                    //点击传真拨号
                    RxViewUtils.setOnClick(rl_card__details_item_fax, this::dialFax);

                }
                if (workPhone != null && !workPhone.isEmpty()) {
                    final View viewWorkPhone = LayoutInflater.from(context).inflate(R.layout.adapter_my_business_card, null);
                    binding.contentItems.addView(viewWorkPhone);
                    final RelativeLayout rl_card__details_item_work_phone = viewWorkPhone.findViewById(R.id.rl_card__details_item);
                    AppCompatImageView iv_icon_work_phone = viewWorkPhone.findViewById(R.id.iv_icon);
                    AppCompatImageView iv_duan_xin_work_phone = viewWorkPhone.findViewById(R.id.iv_duan_xin);
                    AppCompatTextView tv_name_work_phone = viewWorkPhone.findViewById(R.id.tv_name);
                    AppCompatTextView tv_type__work_phone = viewWorkPhone.findViewById(R.id.tv_type);
                    tv_name_work_phone.setText(workPhone);
                    tv_type__work_phone.setText("工作电话");
                    iv_icon_work_phone.setImageDrawable(getResources().getDrawable(R.drawable.mpgl_gongzuodianhua3x));
                    iv_duan_xin_work_phone.setVisibility(View.GONE);
                    //点击工作电话拨号
                    RxViewUtils.setOnClick(rl_card__details_item_work_phone, this::dialWorkPhone);
                }
                // E-mail rows have no click action. With two addresses, the first row shows the
                // mail icon and the second keeps a blank icon slot, so the pair reads as one
                // group.
                if (postboxInfos != null && !postboxInfos.isEmpty()) {
                    for (int i = 0; i < postboxInfos.size(); i++) {
                        final String emailType = postboxInfos.get(i).getName();
                        final String emailNumber = postboxInfos.get(i).getValue();
                        final View viewEmail = LayoutInflater.from(context).inflate(R.layout.adapter_my_business_card, null);
                        binding.contentItems.addView(viewEmail);
                        AppCompatImageView iv_icon_email = viewEmail.findViewById(R.id.iv_icon);
                        AppCompatImageView iv_duan_xin_email = viewEmail.findViewById(R.id.iv_duan_xin);
                        AppCompatTextView tv_name_email = viewEmail.findViewById(R.id.tv_name);
                        AppCompatTextView tv_type_email = viewEmail.findViewById(R.id.tv_type);
                        tv_name_email.setText(emailNumber);
                        tv_type_email.setText(emailType);
                        iv_duan_xin_email.setVisibility(View.GONE);
                        if (i == 0) {
                            iv_icon_email.setImageDrawable(getResources().getDrawable(R.drawable.mpgl_youxiang3x));
                        } else {
                            iv_icon_email.setVisibility(View.INVISIBLE);
                        }
                    }
                }
                if (companyInfos != null && !companyInfos.isEmpty()) {
                    for (int i = 0; i < companyInfos.size(); i++) {
                        String mCompanyName = companyInfos.get(i).getCompanyName();
                        String mCompanySectionName = companyInfos.get(i).getSection();
                        String mCompanyPositionName = companyInfos.get(i).getPosition();
                        // The stored address carries line breaks as a backslash followed by n.
                        // Each such two-character sequence is replaced with a real newline, so
                        // street and city given that way show on two lines.
                        String mCompanyAddress = companyInfos.get(i).getAddress().replace("\\n", "\n");
                        final View viewCompany = LayoutInflater.from(context).inflate(R.layout.mind_card_user_company_layout, null);
                        binding.contentItems.addView(viewCompany);
                        ImageView iv_icon_company = (AppCompatImageView) viewCompany.findViewById(R.id.iv_icon);
                        AppCompatTextView tv_company_name = viewCompany.findViewById(R.id.tv_company_name);
                        AppCompatTextView tv_company_section_position = viewCompany.findViewById(R.id.tv_company_section_position);
                        AppCompatTextView tv_company_address = viewCompany.findViewById(R.id.tv_company_address);
                        if (!mCompanyName.isEmpty()) {
                            tv_company_name.setText(mCompanyName);
                        }
                        // Section and position are joined with no separator and shown when either
                        // of them is non-empty. An empty company name or address leaves that
                        // view's layout text untouched.
                        if (!mCompanySectionName.isEmpty() || !mCompanyPositionName.isEmpty()) {
                            tv_company_section_position.setText(mCompanySectionName + mCompanyPositionName);
                        }
                        if (!mCompanyAddress.isEmpty()) {
                            tv_company_address.setText(mCompanyAddress);
                        }

                        // Same first-row icon rule as the e-mail rows, except that the first row
                        // keeps the layout's own icon and no image is set here.
                        if (i != 0) {
                            iv_icon_company.setVisibility(View.INVISIBLE);
                        }
                    }
                }
                // The four more-info lists (WX, QQ, DD and WY below) share one pattern: one row
                // per entry labelled with its name, no click action, and the list's icon shown
                // only on the first row.
                if (wxInfo != null && !wxInfo.isEmpty()) {
                    for (int i = 0; i < wxInfo.size(); i++) {
                        final String wxType = wxInfo.get(i).getName();
                        final String wxNumber = wxInfo.get(i).getValue();
                        final View viewWx = LayoutInflater.from(context).inflate(R.layout.adapter_my_business_card, null);
                        binding.contentItems.addView(viewWx);
                        AppCompatImageView iv_icon_wx = viewWx.findViewById(R.id.iv_icon);
                        AppCompatImageView iv_duan_xin_wx = viewWx.findViewById(R.id.iv_duan_xin);
                        AppCompatTextView tv_name_wx = viewWx.findViewById(R.id.tv_name);
                        AppCompatTextView tv_type_wx = viewWx.findViewById(R.id.tv_type);
                        tv_name_wx.setText(wxNumber);
                        tv_type_wx.setText(wxType);
                        iv_duan_xin_wx.setVisibility(View.GONE);
                        if (i == 0) {
                            iv_icon_wx.setImageDrawable(getResources().getDrawable(R.drawable.mpgl_wodeweixin3x));
                        } else {
                            iv_icon_wx.setVisibility(View.INVISIBLE);
                        }
                    }
                }

                if (qqInfo != null && !qqInfo.isEmpty()) {
                    for (int i = 0; i < qqInfo.size(); i++) {
                        final String qqType = qqInfo.get(i).getName();
                        final String qqNumber = qqInfo.get(i).getValue();
                        final View viewQQ = LayoutInflater.from(context).inflate(R.layout.adapter_my_business_card, null);
                        binding.contentItems.addView(viewQQ);
                        AppCompatImageView iv_icon_qq = viewQQ.findViewById(R.id.iv_icon);
                        AppCompatImageView iv_duan_xin_qq = viewQQ.findViewById(R.id.iv_duan_xin);
                        AppCompatTextView tv_name_qq = viewQQ.findViewById(R.id.tv_name);
                        AppCompatTextView tv_type_qq = viewQQ.findViewById(R.id.tv_type);
                        tv_name_qq.setText(qqNumber);
                        tv_type_qq.setText(qqType);
                        iv_duan_xin_qq.setVisibility(View.GONE);
                        if (i == 0) {
                            iv_icon_qq.setImageDrawable(getResources().getDrawable(R.drawable.mpgl_wodeqq3x));
                        } else {
                            iv_icon_qq.setVisibility(View.INVISIBLE);
                        }
                    }
                }

                if (ddIfno != null && !ddIfno.isEmpty()) {
                    for (int i = 0; i < ddIfno.size(); i++) {
                        final String ddType = ddIfno.get(i).getName();
                        final String ddNumber = ddIfno.get(i).getValue();
                        final View viewDD = LayoutInflater.from(context).inflate(R.layout.adapter_my_business_card, null);
                        binding.contentItems.addView(viewDD);
                        AppCompatImageView iv_icon_dd = viewDD.findViewById(R.id.iv_icon);
                        AppCompatImageView iv_duan_xin_dd = viewDD.findViewById(R.id.iv_duan_xin);
                        AppCompatTextView tv_name_dd = viewDD.findViewById(R.id.tv_name);
                        AppCompatTextView tv_type_dd = viewDD.findViewById(R.id.tv_type);
                        tv_name_dd.setText(ddNumber);
                        tv_type_dd.setText(ddType);
                        iv_duan_xin_dd.setVisibility(View.GONE);
                        if (i == 0) {
                            iv_icon_dd.setImageDrawable(getResources().getDrawable(R.drawable.mpgl_wodedingding3x));
                        } else {
                            iv_icon_dd.setVisibility(View.INVISIBLE);
                        }
                    }
                }
                if (wyInfo != null && !wyInfo.isEmpty()) {
                    for (int i = 0; i < wyInfo.size(); i++) {
                        final String wyType = wyInfo.get(i).getName();
                        final String wyNumber = wyInfo.get(i).getValue();
                        final View viewWY = LayoutInflater.from(context).inflate(R.layout.adapter_my_business_card, null);
                        binding.contentItems.addView(viewWY);
                        AppCompatImageView iv_icon_wy = viewWY.findViewById(R.id.iv_icon);
                        AppCompatImageView iv_duan_xin_wy = viewWY.findViewById(R.id.iv_duan_xin);
                        AppCompatTextView tv_name_wy = viewWY.findViewById(R.id.tv_name);
                        AppCompatTextView tv_type_wy = viewWY.findViewById(R.id.tv_type);
                        tv_name_wy.setText(wyNumber);
                        tv_type_wy.setText(wyType);
                        iv_duan_xin_wy.setVisibility(View.GONE);
                        if (i == 0) {
                            iv_icon_wy.setImageDrawable(getResources().getDrawable(R.drawable.mpgl_wodewangzhan3x));
                        } else {
                            iv_icon_wy.setVisibility(View.INVISIBLE);
                        }
                    }
                }

                break;
            default:
                // On a non-"suc" result the rows stay empty, because loadData cleared them, and
                // the stored fields keep the values of the last successful load. The content frame
                // still becomes visible once the stream completes.
                ToastUtils.show(myBean.getMsg());
                break;
        }
    }

    /**
     * Listens on bus channel 0 for Integer codes and passes each one to handleEvent. The
     * subscription is handed to the inherited addSubscription.
     */
    private void subscribeEvents() {
        //订阅事件，主要用于编辑成功后刷新
        addSubscription(RxBus.getDefault().toObservable(0, Integer.class)
                .subscribe(this::handleEvent));
    }

    @SuppressLint("CheckResult")
    private void requestContactPermissions() {
        // requestEach emits one result per permission, but throttleFirst passes only the first
        // emission and drops any that arrive within 500 ms of it. When the three results come back
        // together, handleReadPermission in effect acts on the first one, READ_CONTACTS.
        // bindToLifecycle ends the stream along with the screen.
        new RxPermissions(this)
                .requestEach(Manifest.permission.READ_CONTACTS,
                        Manifest.permission.WRITE_CONTACTS,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(this::handleReadPermission,
                        e -> Logger.e("RxPermissions--->" + e));

    }

    /**
     * Reloads the whole card, the same action handleEvent takes for its codes.
     */
    private void onRefreshClick(View v) {
        loadData();
    }

    /**
     * 5103 and 5106 reload this card and 5107 runs loadData. Other codes, including the 5108
     * posted after an avatar upload, are ignored here.
     */
    private void handleEvent(Integer code) {
        // Codes arrive on channel 0 from anywhere that posts to the bus. This screen itself posts
        // 5107 after a deletion and 5108 after an avatar upload.
        switch (code) {
            case 5103:
            case 5106:
                loadData();
                break;
            case 5107:
                loadData();
                break;
        }
    }

    /**
     * Opens the messaging app addressed to the card's mobile through an smsto: Uri. The user still
     * writes and sends the message.
     */
    private void sendSms(View v) {
        Uri smsToUri = Uri.parse("smsto:" + mobile);
        new IntentUtils.Builder(context).setAction(Intent.ACTION_SENDTO).setData(smsToUri).build().start(true);
    }

    /**
     * ACTION_DIAL only puts the number into the dialer, so no call permission is needed and the
     * user still presses call.
     */
    private void dialPhone(View v) {
        Uri smsToUri = Uri.parse("tel:" + mobile);
        new IntentUtils.Builder(context).setAction(Intent.ACTION_DIAL).setData(smsToUri).build().start(true);
    }

    /**
     * Same as sendSms, but for the number captured by an extra phone row. The view argument exists
     * only to fit the click callback.
     */
    private void sendSmsTo(final String phoneNumber, View v) {
        Uri smsToUri = Uri.parse("smsto:" + phoneNumber);
        new IntentUtils.Builder(context).setAction(Intent.ACTION_SENDTO).setData(smsToUri).build().start(true);
    }

    /**
     * The parameter shadows the mobile field, so an extra phone row dials its own number and not
     * the card's mobile.
     */
    private void dialNumber(final String mobile, View v) {
        Uri smsToUri = Uri.parse("tel:" + mobile);
        new IntentUtils.Builder(context).setAction(Intent.ACTION_DIAL).setData(smsToUri).build().start(true);
    }

    /**
     * The fax and work phone rows read these fields when clicked, so they dial the values stored
     * by the latest showCardInfo, not values captured when the row was built.
     */
    private void dialFax(View v) {
        Uri smsToUri = Uri.parse("tel:" + fax);
        new IntentUtils.Builder(context).setAction(Intent.ACTION_DIAL).setData(smsToUri).build().start(true);
    }

    private void dialWorkPhone(View v) {
        Uri smsToUri = Uri.parse("tel:" + workPhone);
        new IntentUtils.Builder(context).setAction(Intent.ACTION_DIAL).setData(smsToUri).build().start(true);
    }

    /**
     * Builds the bottom menu on first use and shows it, and later calls reuse the same dialog and
     * item views. The item views are kept in fields so that later calls can bind them without
     * inflating the layout again.
     */
    private void showMoreDialog(View v) {
        if (mDialogHasNotCreate) {
            mDialogHasNotCreate = false;
            // 更多弹窗布局布置
            final View dialogView = getLayoutInflater().inflate(R.layout.dialog_my_user_details, null);

            bottomDialog = new ButtomDialogView(
                    context, dialogView, true, true);
            // 更多弹出窗，事件编辑
            ll_share = dialogView.findViewById(R.id.ll_share);
            ll_update_to_address_list = dialogView.findViewById(R.id.ll_update_to_address_list);
            ll_editor = dialogView.findViewById(R.id.ll_editor);
            ll_delete = dialogView.findViewById(R.id.ll_delete);
            tv_cancel = dialogView.findViewById(R.id.tv_cancel);
            bottomDialog.show();
        } else {
            bottomDialog.show();
        }
        RxViewUtils.setOnClick(tv_cancel, this::dismissDialog);
        RxViewUtils.setOnClick(ll_share, this::shareCard);
        RxViewUtils.setOnClick(ll_update_to_address_list, this::requestAddToContacts);
        RxViewUtils.setOnClick(ll_editor, this::openEditor);
        RxViewUtils.setOnClick(ll_delete, this::onDeleteClick);
    }

    /**
     * Same three permissions as requestAddToContacts, but started from the save-to-contacts text,
     * with the result going to handleContactPermission. WRITE_CONTACTS comes first here, so after
     * the throttle it is the result that decides whether saving starts.
     */
    @SuppressLint("CheckResult")
    private void requestSaveContactPermission(View view) {
        new RxPermissions(this)
                .requestEach(Manifest.permission.WRITE_CONTACTS,
                        Manifest.permission.READ_CONTACTS,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(this::handleContactPermission,
                        e -> Logger.e("RxPermissions--->" + e));
    }

    private void dismissDialog(View view) {
        bottomDialog.dismiss();
    }

    /**
     * Dismisses the menu, then builds the share data from cardInfo. This is a page path carrying
     * the card id with place=2 and share=true, a message naming the card holder, and the first
     * company's position and name. When the card has no companies, empty strings are used instead.
     * For id 42 the path ends in ?id=42&place=2&share=true.
     */
    private void shareCard(View view) {
        bottomDialog.dismiss();
        String path = "/pages/user_detail/user_detail?id=" + cardInfo.getId()
                + "&place=2&share=true";
        String content = "我分享了\"" + cardInfo.getName() + "\"的名片给您，点击查看名片详情";
        List<GetVisitingCardOddEntity.CompanyInfoBean> companyInfo = cardInfo.getCompanyInfo();
        // MindCardUMShare gets the current Activity by casting the inherited context.
        new MindCardUMShare((Activity) context, path,
                content, cardInfo.getName(),
                cardInfo.getMobile(),
                companyInfo != null && !companyInfo.isEmpty() ? companyInfo.get(0).getPosition() : "",
                companyInfo != null && !companyInfo.isEmpty() ? companyInfo.get(0).getCompanyName() : "", cardInfo.getPhoto());
    }

    @SuppressLint("CheckResult")
    private void requestAddToContacts(View tvCancle) {
        // The menu is dismissed before the permission request starts. A granted result then goes
        // to handleWritePermission.
        bottomDialog.dismiss();
        new RxPermissions(this)
                .requestEach(Manifest.permission.WRITE_CONTACTS,
                        Manifest.permission.READ_CONTACTS,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(this::handleWritePermission,
                        e -> Logger.e("RxPermissions--->" + e));

    }

    /**
     * Opens the editor with the same card id and request flag that this screen was given.
     */
    private void openEditor(View tvCancle) {
        new IntentUtils.Builder(context)
                .setClass(EditorMyUserCardActivity.class)
                .putExtra("my_card_name_id", cardNameId)
                .putExtra("mind_card_add_new_person", addNewPersonFlag)
                .build().start(true);
        bottomDialog.dismiss();
    }

    @SuppressLint("CheckResult")
    private void onDeleteClick(View tvCancle) {

        bottomDialog.dismiss();
        deleteCard();
    }


    //添加好友逻辑
    @SuppressLint("CheckResult")
    private void sendCard(View tvCancle) {
        if (sendStatus.equals("0")) {
            // When the stored flag my_card_is_Empty is "0", the user is sent to
            // AddBusinessCardActivity with add_my_card_or_add_card set to "1", and no request is
            // made.
            if (SpUtils.getString("my_card_is_Empty").equals("0")) {
                new IntentUtils.Builder(context)
                        .setClass(AddBusinessCardActivity.class)
                        .putExtra("add_my_card_or_add_card", "1")
                        .build().start(true);
            } else {//说明已经录入了名片
                // The request body is a GetSmsBean holding the token and a one-item list. That
                // item carries the card holder's mobile, this card's id, a fixed source label and
                // an empty uid, and Gson turns the bean into the JSON string passed to
                // syncCardInfo.
                Gson gson = new GsonBuilder().create();
                final GetSmsBean mGetSmsBean = new GetSmsBean();
                List<GetSmsBean.ListBean> listBeans = new ArrayList<>();
                GetSmsBean.ListBean myListBean = new GetSmsBean.ListBean();
                myListBean.setMobile(mobile);
                myListBean.setTianjiaid(cardId);
                myListBean.setSource("对方名片夹");
                myListBean.setUid("");
                listBeans.add(myListBean);
                // This serialisation of the list on its own is only logged. The request uses the
                // full bean below.
                String json = gson.toJson(listBeans);
                Logger.e("listBeans-->" + json);
                mGetSmsBean.setToken(token);
                mGetSmsBean.setList(listBeans);
                String request = gson.toJson(mGetSmsBean);
                viewModel.syncCardInfo(request)
                        .compose(this.<BaseEntity>bindToLifecycle())
                        .subscribe(new Subscriber<BaseEntity>() {
                            @Override
                            public void onCompleted() {
                                hideLoading();
                            }

                            @Override
                            public void onError(Throwable e) {
                                hideLoading();
                            }

                            @Override
                            public void onNext(final BaseEntity baseBean) {
                                // Only "suc" marks the card as sent and greys the footer. That
                                // also blocks repeat sends, since the method checks for "0". The
                                // server message is toasted whatever the result, while a network
                                // error only hides the loading view.
                                switch (baseBean.getResult()) {
                                    case "suc":
                                        sendStatus = "1";
                                        binding.myCardFooterText.setBackgroundDrawable(getResources().getDrawable(R.drawable.backgound_bg_shape_hui));
                                        binding.myCardFooterText.setText("已发送");

                                        break;
                                }
                                ToastUtils.show(baseBean.getMsg());

                            }

                            @Override
                            public void onStart() {
                                super.onStart();
                                showLoading("正在为你递出名片");
                            }
                        });
            }
        }
    }

    @SuppressLint("CheckResult")
    private void requestCameraPermission(View view) {
        // The avatar can be changed only for a card of the user's own book (flag null). A card
        // opened from an add-contact request (flag "1") returns early.
        if (addNewPersonFlag != null && addNewPersonFlag.equals("1")) {
            return;
        }
        // CAMERA is requested first, so after the throttle its result is the one
        // handleCameraPermission acts on. Only that handler starts the cropper.
        new RxPermissions(this)
                .requestEach(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(this::handleCameraPermission,
                        e -> Logger.e("RxPermissions--->" + e));

    }

    @SuppressLint("CheckResult")
    private void openPaperPhotos(View view) {
        // Only an own-book card (flag null) opens the paper-photo screen, passing mode "1", both
        // photo URLs and the card id. Any non-null flag shows a toast instead.
        if (addNewPersonFlag == null) {
            new IntentUtils.Builder(context)
                    .setClass(UploadOrViewPaperPhotosActivity.class)
                    .putExtra("upload_or_view_paper_photos_flag", "1")
                    .putExtra("mind_card_zm_url", frontUrl)//正面
                    .putExtra("mind_card_fm_url", reverseSideUrl)
                    .putExtra("my_card_name_id", cardNameId)
                    .build().start(true);
        } else {
            ToastUtils.show("请接受请求后在名片列表页查看详细信息");
        }

    }

    /**
     * 删除名片
     */
    private void deleteCard() {

        // Deletes the relation for this card id with the user's token. Any result other than "suc"
        // only shows the server message, and errors are logged without any message to the user.
        viewModel.deleteConnection(token, cardNameId)
                .compose(this.bindToLifecycle())
                .subscribe(new Subscriber<BaseEntity>() {
                    @Override
                    public void onCompleted() {
                        bottomDialog.dismiss();
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        Logger.e("delVisitingCardInfo--->" + e);
                    }

                    @Override
                    public void onNext(BaseEntity baseBean) {
                        switch (baseBean.getResult()) {
                            case "suc":
                                // On success this posts 5107, which this screen's handleEvent
                                // answers with loadData.
                                RxBus.getDefault().post(0, 5107);
                                break;
                        }
                        ToastUtils.show(baseBean.getMsg());
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading("删除中");
                    }
                });
    }

    /**
     * 上传头像
     */
    private void uploadHeadImage(String bitmapToBase64) {
        // Uploads the cropped avatar as Base64 for this card id. A "suc" result posts bus code
        // 5108, which handleEvent ignores, so the screen keeps its local preview and does not
        // reload. Other results and errors show nothing beyond hiding the loading view.
        viewModel.uploadCardHeadImage(token, cardNameId, bitmapToBase64, "0")
                .compose(this.bindToLifecycle())
                .subscribe(new Subscriber<MyUploadHeadImage>() {
                    @Override
                    public void onCompleted() {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        Logger.e("myUploadHeadImage--0-》" + e);
                    }

                    @Override
                    public void onNext(MyUploadHeadImage bean) {
                        switch (bean.getResult()) {
                            case "suc":
                                RxBus.getDefault().post(0, 5108);
                                break;
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading("识别中");
                    }
                });
    }

    /***
     * 写入到手机通讯录
     */
    private void saveToContacts() {
        // Runs buildContactBatch once on an io thread, by mapping a single null item, and reports
        // back on the main thread, where any thrown exception shows the failure dialog. The
        // returned string is ignored, and onNext does nothing.
        Observable.just(null)
                .compose(this.bindToLifecycle())
                .map(s -> buildContactBatch(s))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        // The success dialog is tied to stream completion. buildContactBatch
                        // rethrows a failed batch, so that one reaches onError instead.
                        MindCardUtlis.buildConfirmDialog(context, "保存成功", "知道了").show();
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        MindCardUtlis.buildConfirmDialog(context, "保存失败", "知道了").show();
                        Logger.e("写入通讯录失败" + e);
                    }

                    @Override
                    public void onNext(String s) {
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading("正在写入");
                    }
                });
    }

    //在联系人中先找到联系人的名字，再找对应的电话号码
    private String buildContactBatch(Object o) {
        // Reads the phone contacts unless handleReadPermission or an earlier call read them after
        // the last save. Otherwise the cached map is reused.
        if (hasGetContacts) {
            hasGetContacts = false;
            //先查询该联系人是否存在，然后再决定是否删除
            contactsByName = MindCardUtlis.getContactsPhoneMap(context);
        }
        // Scans each name key for an exact match with the card's name, then that entry's numbers
        // for an exact match with its mobile. With name A, mobile 100 and an entry {A: {100: 7}},
        // both flags are set, contactId becomes 7 and the scan stops at once.
        if (contactsByName != null && !contactsByName.isEmpty()) {
            outer:
            for (Map.Entry<String, Map<String, String>> entry : contactsByName.entrySet()) {
                String key = entry.getKey();
                // A name match with no matching mobile sets only the name flag. In that case
                // nothing is deleted and the save adds a second contact under the same name.
                if (key.equals(name)) {
                    mContactNameHasMatched = true;
                    for (Map.Entry<String, String> entryNum : entry.getValue().entrySet()) {
                        String keyNum = entryNum.getKey();
                        String valueId = entryNum.getValue();
                        if (keyNum.equals(mobile)) {
                            mContactIdHasMatched = true;
                            contactId = valueId;
                            Logger.e("mContactId--->" + contactId);
                            break outer;
                        }

                    }
                }
            }
        }
        if (mContactNameHasMatched && mContactIdHasMatched) {//如果名字匹配成功，并且contactid匹配成功
            //已经存在了，需要删除再添加
            // Both flags are true here, so negating them resets them to false for the next save.
            mContactIdHasMatched = !mContactIdHasMatched;
            mContactNameHasMatched = !mContactNameHasMatched;
            // This delete runs as its own call and is not part of the insert batch built below.
            MindCardUtlis.deleteContactData(context, contactId);
        }

        //准备携带数据对象，插入数据
        ArrayList<ContentProviderOperation> operations = new ArrayList<>();
        // Operation 0 creates a raw contact with a null account type and name, which the contacts
        // provider treats as a local, unsynced contact. Each later operation uses
        // withValueBackReference(RAW_CONTACT_ID, 0) to take the id this insert produces, so this
        // operation must stay first in the list.
        ContentProviderOperation operation = ContentProviderOperation
                .newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                .withYieldAllowed(true)
                .build();
        operations.add(operation);
        // Operations 1 to 3 are always added: the display name, the mobile typed as mobile, and a
        // fixed note. withYieldAllowed lets the provider yield between operations of a long batch.
        operation = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(
                        ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE,
                        ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, name)
                .withYieldAllowed(true)
                .build();
        operations.add(operation);

        //移动手机
        operation = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(
                        ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE,
                        ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, mobile)
                //保存类型
                .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)
                .withYieldAllowed(true)
                .build();
        operations.add(operation);

        //备注
        operation = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(
                        ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE,
                        ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.Note.NOTE, "来自云卡")
                .withYieldAllowed(true)
                .build();
        operations.add(operation);


        //工作电话
        if (workPhone != null && !workPhone.isEmpty()) {
            // Work phone and work fax are added only when non-empty. A card with a work phone but
            // no fax gives five operations, and one with both gives six.
            operation = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(
                            ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, 0)
                    .withValue(ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, workPhone)
                    //保存类型
                    .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_WORK)
                    .withYieldAllowed(true)
                    .build();
            operations.add(operation);
        }


        //工作传真
        if (fax != null && !fax.isEmpty()) {
            operation = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(
                            ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, 0)
                    .withValue(ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, fax)
                    //保存类型
                    .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_FAX_WORK)
                    .withYieldAllowed(true).build();
            operations.add(operation);
        }

        //正准备写入，最后保存
        // This save changes the address book, so the next save reads it afresh.
        hasGetContacts = true;
        try {
            // All inserts are applied as one batch under the contacts authority. A failure is
            // printed and rethrown, so the save reports it.
            getContentResolver().applyBatch(ContactsContract.AUTHORITY, operations);
        } catch (RemoteException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        } catch (OperationApplicationException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }

        // The empty string exists only to feed the map step in saveToContacts.
        return "";
    }

    /***
     * 读取权限的申请
     * */
    private void handleReadPermission(Permission permission) {
        // When granted, this reads the contacts into the cache at most once after each save, and
        // no scheduler is applied here. With the throttled stream it is normally the READ_CONTACTS
        // result that arrives.
        if (permission.granted) {
            if (hasGetContacts) {
                hasGetContacts = false;
                //先查询该联系人是否存在，然后再决定是否删除
                contactsByName = MindCardUtlis.getContactsPhoneMap(context);
            }
        } else if (permission.shouldShowRequestPermissionRationale) { // Denied permission without ask never again
            ToastUtils.show("权限被拒绝了,可能无法启动相机或相册!");
        } else { // Denied permission with ask never again
            ToastUtils.show("权限永久被拒绝了,无法启动相机或相册!");
        }
    }


    /***
     * 写入权限的申请
     * */
    private void handleWritePermission(Permission permission) {
        // Reached from the menu's requestAddToContacts. A granted result starts the save, while a
        // denial only shows a toast whose text depends on whether the system would still ask
        // again.
        if (permission.granted) {
            //调用保存到系统
            saveToContacts();
        } else if (permission.shouldShowRequestPermissionRationale) { // Denied permission without ask never again
            ToastUtils.show("权限被拒绝了,可能无法写入到通讯录!");
        } else { // Denied permission with ask never again
            ToastUtils.show("权限永久被拒绝了,无法写入到通讯录!");
        }
    }


    /***
     * 写入权限的申请
     * */
    private void handleContactPermission(Permission permission) {
        // Same logic as handleWritePermission, serving the save-to-contacts text instead of the
        // menu item.
        if (permission.granted) {
            //调用保存到系统
            saveToContacts();
        } else if (permission.shouldShowRequestPermissionRationale) { // Denied permission without ask never again
            ToastUtils.show("权限被拒绝了,可能无法写入到通讯录!");
        } else { // Denied permission with ask never again
            ToastUtils.show("权限永久被拒绝了,无法写入到通讯录!");
        }
    }


    /***
     * 相机权限的申请
     * */
    private void handleCameraPermission(Permission permission) {
        // CropImage.activity() with no source Uri lets the user pick a camera or gallery image and
        // then crop it with guidelines, an 800 by 800 requested output size and up to 10x zoom.
        // The crop result comes back through onActivityResult under
        // CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        if (permission.granted) {
            //启动相机
            CropImage.activity()
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .setRequestedSize(800, 800)
                    .setMaxZoom(10)
                    .setCropMenuCropButtonIcon(R.drawable.mind_card_caijian)
                    .start(this);

        } else if (permission.shouldShowRequestPermissionRationale) { // Denied permission without ask never again
            ToastUtils.show("权限被拒绝了,可能无法启动相机或相册!");
        } else { // Denied permission with ask never again
            ToastUtils.show("权限永久被拒绝了,无法启动相机或相册!");
        }
    }
}
