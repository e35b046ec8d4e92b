/*
 * Shows the details of a business card opened after a QR scan and lets the user dial, text, edit,
 * send it, save it to the phone's contacts or open its paper photos. initView creates the view
 * model, reads the token, the card id from the intent and the stored own-card id, and subscribes
 * to bus events that can close the page. loadData fetches the card, copies its fields into member
 * strings and lists, and appends one row per contact value to the content container. The click
 * handlers and the contacts writer read those member fields later, so before a successful load
 * they see nulls: editing returns early and sending does nothing. Each network and permission
 * subscription is bound to the activity lifecycle.
 */
package com.norlaro.module.namecard.mindcard.mvvm.view;

import android.Manifest;
import android.content.ContentProviderOperation;
import android.content.Context;
import android.content.Intent;
import android.content.OperationApplicationException;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaeger.library.StatusBarUtil;
import com.norlaro.module.namecard.R;
import com.norlaro.module.namecard.databinding.ActivityMyUserBusinessCardBinding;
import com.norlaro.module.namecard.mindcard.mvvm.base.BaseBindingActivity;
import com.norlaro.module.namecard.mindcard.mvvm.viewmodel.BusinessCardManagementViewModel;
import com.norlaro.module.namecard.model.pojo.mindcard.GetMyVisitingCardInfoEntity;
import com.norlaro.module.namecard.model.pojo.mindcard.GetSmsBean;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 扫描二维码获取到的名片详情页面
 */
@Route(path = "/namecard/pager_scanner_qr_detail")
public class ScannerQRCodeDetailsPageActivity extends BaseBindingActivity<ActivityMyUserBusinessCardBinding> {

    /**
     * Most of these are copied from the card response in loadData's success branch and stay null
     * until then; token, cardNameId and myCardId are set earlier in initView.
     */
    private String mobile, cardId, myCardId, workPhone, backImageUrl, sendStatus, contactName, frontImageUrl, cardNameId,
            token, uid, faxNumber;
    /**
     * Created in initView, so initView must run before loadData or any send request uses it.
     */
    private BusinessCardManagementViewModel mViewModel;
    private LinearLayout contentLayout, frontCardLayout, backCardLayout, titleBarLayout;
    private boolean isFirstLoad = true;
    /**
     * The whole loaded entity, handed unchanged to the editor screen by onEditClicked; null until
     * a successful load.
     */
    private GetMyVisitingCardInfoEntity visitingCardInfo;
    private AppCompatTextView titleTextView;

    /**
     * Response lists kept for rendering; each element becomes its own row in the content
     * container.
     */
    private List<GetMyVisitingCardInfoEntity.PhoneInfoBean> phoneInfoList;
    private List<GetMyVisitingCardInfoEntity.CompanyInfoBean> companyInfoList;
    private List<GetMyVisitingCardInfoEntity.PostboxInfoBean> postboxInfoList;
    /**
     * Gives the layout whose generated binding type is the generic argument, so every binding.*
     * reference in this class resolves against it.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_user_business_card;
    }

    /**
     * Wires the five fixed controls to their handlers; the rows built in loadData get their own
     * click listeners as they are created.
     */
    @Override
    protected void initListener() {
        //返回
        RxViewUtils.setOnClick(binding.titleBar.ivBack, this::onBackClicked);

        //编辑
        RxViewUtils.setOnClick(binding.titleBar.tvAddMore, this::onEditClicked);

        //保存到通讯录
        RxViewUtils.setOnClick(binding.saveToContactsText, this::onSaveContactClicked);

        //发送名片
        RxViewUtils.setOnClick(binding.myCardFooterText, this::onSendCardClicked);

        //查看纸质照片
        RxViewUtils.setOnClick(binding.cardLookLayout, this::onViewPaperPhotosClicked);
    }

    /**
     * Styles the title bar with a white background and dark text, shows the edit action, then sets
     * up request state.
     */
    @Override
    protected void initView() {
        binding.titleBar.rlTitle.setBackgroundColor(getResources().getColor(R.color.base_colorWhite));
        binding.titleBar.ivBack.setImageDrawable(getResources().getDrawable(R.drawable.qc_iv_back));//返回
        binding.titleBar.tvTitlebarTitle.setTextColor(getResources().getColor(R.color.base_colorText3));//标题
        binding.titleBar.tvAddMore.setTextColor(getResources().getColor(R.color.base_colorText3));//右边文字的颜色
        binding.titleBar.tvAddMore.setText("编辑");
        binding.titleBar.tvAddMore.setVisibility(View.VISIBLE);

        // The token read here is reused for the card request, the send request and the editor
        // intent, so it is read once rather than per request.
        mViewModel = new BusinessCardManagementViewModel();
        token = mViewModel.getUserToken();
        // This intent id is sent to the card request and forwarded to the paper-photo screen; the
        // server's card id (cardId) can differ from it.
        cardNameId = getIntent().getStringExtra("my_card_name_id");
        // Compared with the loaded cardId in onEditClicked to decide whether the scanned card is
        // the user's own card.
        myCardId = SpUtils.getString("mind_card_my_id");

        //订阅处理Bus通信事件
        subscribeBusEvents();
    }

    /**
     * Chooses between a solid white status bar and a translucent one depending on the Android
     * version.
     */
    @Override
    protected void initStatusBar() {
        // Light mode gives dark status-bar icons, which needs API 23; older versions get a
        // translucent bar with alpha 68 instead of white, where white icons would be unreadable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //设置 Android 6.0+ 状态栏颜色
            StatusBarUtil.setColor(this, context.getColor(R.color.base_colorWhite), 1);
            StatusBarUtil.setLightMode(this);
        } else {
            StatusBarUtil.setTranslucent(this, 68);
        }
    }

    @Override
    protected void loadData() {
        // The third argument is the source label; the same label is sent as the source in
        // onSendCardClicked. bindToLifecycle unsubscribes when the activity's lifecycle ends, so
        // no callback touches the views after that.
        mViewModel.getMyCardInfo(token, cardNameId, "扫描二维码")
                .compose(bindToLifecycle())
                .subscribe(new Subscriber<GetMyVisitingCardInfoEntity>() {
                    @Override
                    public void onStart() {
                        super.onStart();

                        showLoading("加载中");
                        // The content stays hidden for the whole request and is shown again only
                        // in onCompleted; after an error it remains hidden.
                        binding.contentFrame.setVisibility(View.GONE);
                    }

                    @Override
                    public void onCompleted() {
                        hideLoading();
                        binding.contentFrame.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the loading dialog is removed here; no message is shown and the
                        // content frame stays gone.
                        hideLoading();

                        Logger.e("getCardInfo-sss->" + e);
                    }

                    @Override
                    public void onNext(GetMyVisitingCardInfoEntity myBean) {
                        // "suc" is the only result that builds the page; any other result shows
                        // the server message as a toast and leaves the container empty.
                        String result = myBean.getResult();

                        switch (result) {
                            case "suc":
                                // Store every field the click handlers and the contacts writer
                                // will need, before any view is built.
                                visitingCardInfo = myBean;
                                phoneInfoList = myBean.getPhoneInfo();
                                companyInfoList = myBean.getCompanyInfo();
                                postboxInfoList = myBean.getPostboxInfo();
                                contactName = myBean.getName();
                                mobile = myBean.getMobile();
                                faxNumber = myBean.getTelautogram();
                                workPhone = myBean.getTelephone();
                                cardId = myBean.getId();
                                uid = myBean.getUid();
                                // "1" marks the card as already sent: the footer turns grey with
                                // the sent label. onSendCardClicked sends only when this value is
                                // "0".
                                sendStatus = myBean.getZh();
                                if (sendStatus.equals("1")) {
                                    binding.myCardFooterText.setBackgroundDrawable(getResources().getDrawable(R.drawable.backgound_bg_shape_hui));
                                    binding.myCardFooterText.setText("已发送");
                                }
                                frontImageUrl = myBean.getFrontUrl();
                                backImageUrl = myBean.getReverSesideUrl();
                                // The label is chosen from both image URLs: if front is "" and
                                // back is "b.jpg" it still reads as view, and it reads as upload
                                // only when both are empty.
                                if (frontImageUrl.isEmpty() && backImageUrl.isEmpty()) {//上传纸质名片
                                    binding.uploadOrViewText.setText("上传纸质名片");
                                } else {//查看纸质照片
                                    binding.uploadOrViewText.setText("查看纸质照片");
                                }

                                //公司
                                if (companyInfoList != null && !companyInfoList.isEmpty()) {
                                    String companyName = companyInfoList.get(0).getCompanyName();
                                    binding.companyNameText.setText(companyName);
                                }
                                //姓名
                                binding.nameText.setText(contactName);

                                //顶部姓名
                                binding.titleBar.tvTitlebarTitle.setText(contactName);

                                //手机号
                                binding.phoneText.setText(mobile);

                                //获取更多信息集合
                                List<GetMyVisitingCardInfoEntity.MoreInfoBean.WXBean> wx = myBean.getMoreInfo().getWX();
                                List<GetMyVisitingCardInfoEntity.MoreInfoBean.QQBean> qq = myBean.getMoreInfo().getQQ();
                                List<GetMyVisitingCardInfoEntity.MoreInfoBean.DDBean> dd = myBean.getMoreInfo().getDD();
                                List<GetMyVisitingCardInfoEntity.MoreInfoBean.WYBean> wy = myBean.getMoreInfo().getWY();
                                String tx = myBean.getMoreInfo().getTX();

                                //头像
                                if (tx != null && !tx.isEmpty()) {
                                    Glide.with(mContext).asBitmap().load("https://img.cardhost.example/" + tx).into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                            binding.headImage.setImageBitmap(resource);
                                        }
                                    });
                                }

                                // Rows are appended in block order: mobile, extra phones, fax,
                                // work phone, mailboxes, companies, then the four extra-info
                                // lists, so reordering these blocks reorders the screen.
                                if (mobile != null && !mobile.isEmpty()) {
                                    View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_my_business_card, null);
                                    binding.contentItems.addView(view);

                                    RelativeLayout rlCardDetailsItem = view.findViewById(R.id.rl_card__details_item);
                                    AppCompatImageView ivIcon = view.findViewById(R.id.iv_icon);
                                    AppCompatImageView ivDuanXin = view.findViewById(R.id.iv_duan_xin);
                                    AppCompatTextView tvName = view.findViewById(R.id.tv_name);
                                    AppCompatTextView tvType = view.findViewById(R.id.tv_type);
                                    tvName.setText(mobile);
                                    tvType.setText("手机");
                                    ivIcon.setImageDrawable(getResources().getDrawable(R.drawable.mpgl_shoujihao3x));

                                    //点击发短信
                                    RxViewUtils.setOnClick(ivDuanXin, v -> sendSmsToMobile(v));
                                    //点击打电话
                                    RxViewUtils.setOnClick(rlCardDetailsItem, v -> dialMobile(v));
                                }

                                // Extra phones show the value with the item's name as its type
                                // label; the icon is hidden with INVISIBLE so its space is kept
                                // and the text lines up with rows that show an icon.
                                if (phoneInfoList != null && !phoneInfoList.isEmpty()) {
                                    for (int i = 0; i < phoneInfoList.size(); i++) {
                                        String name = phoneInfoList.get(i).getName();
                                        String value = phoneInfoList.get(i).getValue();
                                        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_my_business_card, null);
                                        binding.contentItems.addView(view);

                                        RelativeLayout rlCardDetailsItem = view.findViewById(R.id.rl_card__details_item);
                                        ImageView ivIcon = (AppCompatImageView) view.findViewById(R.id.iv_icon);
                                        AppCompatImageView ivDuanXin = view.findViewById(R.id.iv_duan_xin);
                                        AppCompatTextView tvName = view.findViewById(R.id.tv_name);
                                        AppCompatTextView tvType = view.findViewById(R.id.tv_type);
                                        tvName.setText(value);
                                        tvType.setText(name);
                                        ivIcon.setVisibility(View.INVISIBLE);
                                        //点击发短信
                                        RxViewUtils.setOnClick(ivDuanXin, v -> sendSmsToValue(value, v));
                                        //点击打电话
                                        RxViewUtils.setOnClick(rlCardDetailsItem, v -> dialValue(value, v));
                                    }
                                }

                                // The fax row hides the SMS icon with GONE and its tap opens the
                                // dialer with the fax number.
                                if (faxNumber != null && !faxNumber.isEmpty()) {
                                    View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_my_business_card, null);
                                    binding.contentItems.addView(view);

                                    RelativeLayout rlCardDetailsItem = view.findViewById(R.id.rl_card__details_item);
                                    AppCompatImageView ivIcon = view.findViewById(R.id.iv_icon);
                                    ImageView ivDuanXin = (AppCompatImageView) view.findViewById(R.id.iv_duan_xin);
                                    AppCompatTextView tvName = view.findViewById(R.id.tv_name);
                                    AppCompatTextView tvType = view.findViewById(R.id.tv_type);
                                    tvName.setText(faxNumber);
                                    tvType.setText("工作传真");
                                    ivIcon.setImageDrawable(getResources().getDrawable(R.drawable.mpgl_chuanzhen3x));
                                    ivDuanXin.setVisibility(View.GONE);
                                    RxViewUtils.setOnClick(rlCardDetailsItem, v -> dialFaxNumber(v));
                                }

                                // Same shape as the fax row, but with the work-phone icon and
                                // number.
                                if (workPhone != null && !workPhone.isEmpty()) {
                                    View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_my_business_card, null);
                                    binding.contentItems.addView(view);

                                    RelativeLayout rlCardDetailsItem = view.findViewById(R.id.rl_card__details_item);
                                    AppCompatImageView ivIcon = view.findViewById(R.id.iv_icon);
                                    ImageView ivDuanXin = (AppCompatImageView) view.findViewById(R.id.iv_duan_xin);
                                    AppCompatTextView tvName = view.findViewById(R.id.tv_name);
                                    AppCompatTextView tvType = view.findViewById(R.id.tv_type);
                                    tvName.setText(workPhone);
                                    tvType.setText("工作电话");
                                    ivIcon.setImageDrawable(getResources().getDrawable(R.drawable.mpgl_gongzuodianhua3x));
                                    ivDuanXin.setVisibility(View.GONE);
                                    RxViewUtils.setOnClick(rlCardDetailsItem, v -> dialWorkPhone(v));
                                }

                                // Mailbox rows get no click handler; only the first shows the mail
                                // icon, so for three entries the icon appears once and the other
                                // two indent under it as a group.
                                if (postboxInfoList != null && !postboxInfoList.isEmpty()) {
                                    for (int i = 0; i < postboxInfoList.size(); i++) {
                                        String name = postboxInfoList.get(i).getName();
                                        String value = postboxInfoList.get(i).getValue();
                                        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_my_business_card, null);
                                        binding.contentItems.addView(view);

                                        RelativeLayout rlCardDetailsItem = view.findViewById(R.id.rl_card__details_item);
                                        AppCompatImageView ivIcon = view.findViewById(R.id.iv_icon);
                                        ImageView ivDuanXin = (AppCompatImageView) view.findViewById(R.id.iv_duan_xin);
                                        AppCompatTextView tvName = view.findViewById(R.id.tv_name);
                                        AppCompatTextView tvType = view.findViewById(R.id.tv_type);
                                        tvName.setText(value);
                                        tvType.setText(name);
                                        ivDuanXin.setVisibility(View.GONE);

                                        if (i == 0) {//邮箱
                                            ivIcon.setImageDrawable(getResources().getDrawable(R.drawable.mpgl_youxiang3x));
                                        } else {
                                            ivIcon.setVisibility(View.INVISIBLE);
                                        }
                                    }
                                }

                                // Company rows use a separate layout; each text is set only when
                                // non-empty, otherwise the layout's default text remains.
                                if (companyInfoList != null && !companyInfoList.isEmpty()) {
                                    for (int i = 0; i < companyInfoList.size(); i++) {
                                        String companyName = companyInfoList.get(i).getCompanyName();
                                        String section = companyInfoList.get(i).getSection();
                                        String position = companyInfoList.get(i).getPosition();
                                        // Turns a literal backslash-n from the server into a real
                                        // line break, so "Floor 3\nBlock B" sent with a literal
                                        // backslash-n shows as two lines.
                                        String address = companyInfoList.get(i).getAddress().replace("\\n", "\n");
                                        View view = LayoutInflater.from(mContext).inflate(R.layout.mind_card_user_company_layout, null);
                                        binding.contentItems.addView(view);

                                        RelativeLayout rlCardDetailsItem = view.findViewById(R.id.rl_card__details_item);
                                        ImageView ivIcon = (AppCompatImageView) view.findViewById(R.id.iv_icon);
                                        AppCompatTextView tvCompanyName = view.findViewById(R.id.tv_company_name);
                                        AppCompatTextView tvSectionAndPosition = view.findViewById(R.id.tv_company_section_position);
                                        AppCompatTextView tvAddress = view.findViewById(R.id.tv_company_address);
                                        if (!companyName.isEmpty()) {
                                            tvCompanyName.setText(companyName);
                                        }

                                        // Section and position are joined with no separator:
                                        // "Sales" and "Manager" give "SalesManager", and either
                                        // one alone is shown as is.
                                        if (!section.isEmpty() || !position.isEmpty()) {
                                            String sectionAndPosition = section + position;
                                            tvSectionAndPosition.setText(sectionAndPosition);
                                        }

                                        if (!address.isEmpty()) {
                                            tvAddress.setText(address);
                                        }

                                        // Keeps the company icon only on the first company row, as
                                        // in the mailbox block.
                                        if (i != 0) {
                                            ivIcon.setVisibility(View.INVISIBLE);
                                        }

                                    }

                                }

                                // The four extra-info lists follow the mailbox pattern: name as
                                // type, value as text, no SMS icon, no click, and a list-specific
                                // icon only on the first row.
                                if (wx != null && !wx.isEmpty()) {
                                    for (int i = 0; i < wx.size(); i++) {
                                        String name = wx.get(i).getName();
                                        String value = wx.get(i).getValue();
                                        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_my_business_card, null);
                                        binding.contentItems.addView(view);

                                        RelativeLayout rlCardDetailsItem = view.findViewById(R.id.rl_card__details_item);
                                        AppCompatImageView ivIcon = view.findViewById(R.id.iv_icon);
                                        ImageView ivDuanXin = (AppCompatImageView) view.findViewById(R.id.iv_duan_xin);
                                        AppCompatTextView tvName = view.findViewById(R.id.tv_name);
                                        AppCompatTextView tvType = view.findViewById(R.id.tv_type);
                                        tvName.setText(value);
                                        tvType.setText(name);
                                        ivDuanXin.setVisibility(View.GONE);

                                        if (i == 0) {
                                            ivIcon.setImageDrawable(getResources().getDrawable(R.drawable.mpgl_wodeweixin3x));
                                        } else {
                                            ivIcon.setVisibility(View.INVISIBLE);
                                        }

                                    }

                                }
                                if (qq != null && !qq.isEmpty()) {
                                    for (int i = 0; i < qq.size(); i++) {
                                        String name = qq.get(i).getName();
                                        String value = qq.get(i).getValue();
                                        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_my_business_card, null);
                                        binding.contentItems.addView(view);

                                        RelativeLayout rlCardDetailsItem = view.findViewById(R.id.rl_card__details_item);
                                        AppCompatImageView ivIcon = view.findViewById(R.id.iv_icon);
                                        ImageView ivDuanXin = (AppCompatImageView) view.findViewById(R.id.iv_duan_xin);
                                        AppCompatTextView tvName = view.findViewById(R.id.tv_name);
                                        AppCompatTextView tvType = view.findViewById(R.id.tv_type);
                                        tvName.setText(value);
                                        tvType.setText(name);
                                        ivDuanXin.setVisibility(View.GONE);

                                        if (i == 0) {
                                            ivIcon.setImageDrawable(getResources().getDrawable(R.drawable.mpgl_wodeqq3x));
                                        } else {
                                            ivIcon.setVisibility(View.INVISIBLE);
                                        }

                                    }

                                }

                                if (dd != null && !dd.isEmpty()) {
                                    for (int i = 0; i < dd.size(); i++) {
                                        String name = dd.get(i).getName();
                                        String value = dd.get(i).getValue();
                                        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_my_business_card, null);
                                        binding.contentItems.addView(view);

                                        RelativeLayout rlCardDetailsItem = view.findViewById(R.id.rl_card__details_item);
                                        AppCompatImageView ivIcon = view.findViewById(R.id.iv_icon);
                                        ImageView ivDuanXin = (AppCompatImageView) view.findViewById(R.id.iv_duan_xin);
                                        AppCompatTextView tvName = view.findViewById(R.id.tv_name);
                                        AppCompatTextView tvType = view.findViewById(R.id.tv_type);
                                        tvName.setText(value);
                                        tvType.setText(name);
                                        ivDuanXin.setVisibility(View.GONE);

                                        if (i == 0) {
                                            ivIcon.setImageDrawable(getResources().getDrawable(R.drawable.mpgl_wodedingding3x));
                                        } else {
                                            ivIcon.setVisibility(View.INVISIBLE);
                                        }

                                    }

                                }

                                if (wy != null && !wy.isEmpty()) {
                                    for (int i = 0; i < wy.size(); i++) {
                                        String name = wy.get(i).getName();
                                        String value = wy.get(i).getValue();
                                        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_my_business_card, null);
                                        binding.contentItems.addView(view);

                                        RelativeLayout rlCardDetailsItem = view.findViewById(R.id.rl_card__details_item);
                                        AppCompatImageView ivIcon = view.findViewById(R.id.iv_icon);
                                        ImageView ivDuanXin = (AppCompatImageView) view.findViewById(R.id.iv_duan_xin);
                                        AppCompatTextView tvName = view.findViewById(R.id.tv_name);
                                        AppCompatTextView tvType = view.findViewById(R.id.tv_type);
                                        tvName.setText(value);
                                        tvType.setText(name);
                                        ivDuanXin.setVisibility(View.GONE);

                                        if (i == 0) {
                                            ivIcon.setImageDrawable(getResources().getDrawable(R.drawable.mpgl_wodewangzhan3x));
                                        } else {
                                            ivIcon.setVisibility(View.INVISIBLE);
                                        }

                                    }

                                }
                                break;
                            default:
                                // Unsuccessful responses only surface the server's message here.
                                ToastUtils.show(myBean.getMsg());
                                break;
                        }

                    }

                });
    }

    /**
     * Nothing to prepare here; all data comes from the request in loadData.
     */
    @Override
    protected void initData() {

    }

    /**
     * Receives one result per requested permission from requestEach; a grant triggers a contacts
     * write, a refusal shows one of two toasts.
     */
    private void handlePermissionResult(Permission permission) {
        // shouldShowRequestPermissionRationale is true when the user refused without choosing
        // never ask again, so the second branch is a temporary refusal and the last is a permanent
        // one.
        if (permission.granted) {
            saveToContacts();
        } else if (permission.shouldShowRequestPermissionRationale) {
            ToastUtils.show("权限被拒绝了,可能无法写入到通讯录!");
        } else {
            ToastUtils.show("权限永久被拒绝了,无法写入到通讯录!");
        }
    }



    /**
     * 保存到通讯录
     */
    private void saveToContacts() {

        // Runs the write on an io thread and returns results on the main thread; the loading
        // dialog is shown in onStart on the subscribing thread, and the string from onNext is
        // ignored.
        Observable.just(null)
                .map(o -> writeContactToPhonebook(o))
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
                        hideLoading();
                    }

                    // Reached only by throwables that escape writeContactToPhonebook, since its
                    // batch exceptions are caught inside it.
                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        ToastUtils.show("写入通讯录失败");
                        Logger.e("写入通讯录失败" + e);
                    }

                    @Override
                    public void onNext(String s) {

                    }
                });

    }

    /**
     * 从名片详情页面删除名片
     */
    private void deleteVisitingCard(){

        mViewModel.deleteConnection(token, cardId)
                .compose(bindToLifecycle())
                .subscribe(new Subscriber<BaseEntity>() {
                    @Override
                    public void onStart() {
                        super.onStart();

                        showLoading("删除中");
                    }

                    @Override
                    public void onCompleted() {
                        finish();

                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();

                        Logger.e("delVisitingCardInfo--->" + e);
                    }

                    @Override
                    public void onNext(BaseEntity baseBean) {
                        ToastUtils.show(baseBean.getMsg());
                    }
                });
    }

    /**
     * 处理BUS
     */
    private void subscribeBusEvents() {
        // Registered through addSubscription so the base activity holds it with its other
        // subscriptions; every Integer received goes to onBusEvent.
        addSubscription(RxBus.getDefault()
                .toObservable(0, Integer.class)
                .subscribe(this::onBusEvent));
    }

    /**
     * 写入号码到通讯录
     */
    private String writeContactToPhonebook(Object o) {
        // Builds a single batch: the first operation inserts a raw contact with no account, and
        // the later rows point to it by back-reference index 0. withYieldAllowed lets the provider
        // yield between operations.
        ArrayList<ContentProviderOperation> operations = new ArrayList<ContentProviderOperation>();
        operations.add(ContentProviderOperation.newInsert(
                ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                .withYieldAllowed(true)
                .build());
// ID为0的联系人，其实就是上面一句添加的联系人。因为上面的联系人是空的，所以，这里再执行下面操作，系统就会自动把ID为0的联系人的信息补全了。
// 添加姓名
        operations.add(ContentProviderOperation
                .newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, contactName)
                .withYieldAllowed(true)
                .build());
// 添加电话
        operations.add(ContentProviderOperation
                .newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, mobile)
                .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)
                .withYieldAllowed(true)
                .build());
// 添加工作电话
        if (workPhone != null && !workPhone.isEmpty()) {
            // The work phone is stored as TYPE_WORK so the contacts app labels it apart from the
            // mobile.
            operations.add(ContentProviderOperation
                    .newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, 0)
                    .withValue(ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, workPhone)
                    .withValue(ContactsContract.CommonDataKinds.Phone.TYPE,
                            ContactsContract.CommonDataKinds.Phone.TYPE_WORK)
                    .withYieldAllowed(true).build());
        }

        if (faxNumber != null && !faxNumber.isEmpty()) {
            // The fax is stored as a phone row of TYPE_FAX_WORK.
            operations.add(ContentProviderOperation
                    .newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, 0)
                    .withValue(ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, faxNumber)
                    .withValue(ContactsContract.CommonDataKinds.Phone.TYPE,
                            ContactsContract.CommonDataKinds.Phone.TYPE_FAX_WORK)
                    .withYieldAllowed(true).build());
        }

        // 将上面内容添加到通讯录 / android提供了一个ContentProviderOperation类,借助于ContentProviderOperation类可以批量的联系人的批量操作
        // 将上述内容添加到手机通讯录中
        try {
            // applyBatch runs all operations in one call; RemoteException and
            // OperationApplicationException are printed here and not rethrown, so the caller's
            // onError does not see them.
            getContentResolver().applyBatch(
                    ContactsContract.AUTHORITY, operations);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (OperationApplicationException e) {
            e.printStackTrace();
        }

        // The map step needs a value for onNext, so an empty string is returned whatever the batch
        // outcome.
        return "";
    }

    //返回
    private void onBackClicked(View v) {
        finish();
    }

    //编辑
    private void onEditClicked(View v) {
        Class<?> cls;
        String cardName;

        // cardId is null until the card loads, so tapping edit before then does nothing.
        if (cardId == null) {
            return;
        }
        // For the user's own card the editor gets cardId as its id; for anyone else's it gets an
        // empty id. Both receive scanner flag "1" and the loaded entity.
        if (cardId.equals(myCardId)) {//编辑我自己的名片页面
            cls = EditorMyCardActivity.class;
            cardName = cardId;
            Logger.e("扫描到我的编辑页面");
        } else {//编辑用户的页面
            Logger.e("扫描到我的用户编辑页面");
            cls = EditorMyUserCardActivity.class;
            cardName = "";
        }

        new IntentUtils
                .Builder(mContext)
                .setClass(cls)
                .putString("my_card_name_id", cardName)
                .putString("mind_card_add_scanner", "1")
                .putObject("GET_MY_VISITING_CARD_INFO_ENTITY", visitingCardInfo)
                .build()
                .startActivity(true);
    }

    //保存到通讯录
    private void onSaveContactClicked(View tvcancle) {
        // Asks for three permissions with requestEach, which emits one result per permission.
        // throttleFirst drops results arriving within 500 ms of the first, so usually only the
        // first result decides the outcome.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEach(Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(permission -> {
                    handlePermissionResult(permission);
                }, throwable -> {
                    Logger.e("RxPermissions--->" + throwable);
                });
    }

    //发送名片
    private void onSendCardClicked(View tvcancle) {
        // Sends only when the loaded status is "0"; "1", another value or a not-yet-loaded null
        // make the tap do nothing.
        if ("0".equals(sendStatus)) {
            Gson gson = new GsonBuilder().create();
            // The payload is a token plus a one-item list naming the scanned mobile, the card id,
            // its owner uid and the same source label used by loadData.
            GetSmsBean smsBean = new GetSmsBean();
            List<GetSmsBean.ListBean> listBeans = new ArrayList<>();
            GetSmsBean.ListBean bean = new GetSmsBean.ListBean();
            bean.setMobile(mobile);
            bean.setTianjiaid(cardId);
            bean.setUid(uid);
            bean.setSource("扫描二维码");
            listBeans.add(bean);
            Logger.e("listBeans-->" + gson.toJson(listBeans));

            smsBean.setToken(token);
            smsBean.setList(listBeans);
            String json = gson.toJson(smsBean);

            mViewModel.syncCardInfo(json)
                    .compose(this.bindToLifecycle())
                    .subscribe(new Subscriber<BaseEntity>() {
                        @Override
                        public void onStart() {
                            super.onStart();
                            showLoading("正在为你递出名片");
                        }

                        @Override
                        public void onCompleted() {
                            hideLoading();
                        }

                        @Override
                        public void onError(Throwable e) {
                            hideLoading();
                        }

                        @Override
                        public void onNext(BaseEntity baseBean) {
                            String result = baseBean.getResult();

                            switch (result) {
                                case "suc":
                                    // Marks the card as sent locally so a second tap hits the "0"
                                    // check and sends nothing, matching what a fresh load would
                                    // show.
                                    sendStatus = "1";
                                    binding.myCardFooterText.setBackgroundDrawable(getResources().getDrawable(R.drawable.backgound_bg_shape_hui));
                                    binding.myCardFooterText.setText("已发送");
                                    break;
                            }
                            // The server message is shown for every response, success or not.
                            ToastUtils.show(baseBean.getMsg());
                        }
                    });
        }
    }

    //上传或者查看纸质收照片
    private void onViewPaperPhotosClicked(View v) {
        // Passes both image URLs (either may be empty) and the intent card id; the flag value "1"
        // is fixed on this page.
        new IntentUtils
                .Builder(mContext)
                .setClass(UploadOrViewPaperPhotosActivity.class)
                .putString("upload_or_view_paper_photos_flag", "1")
                .putString("mind_card_zm_url", frontImageUrl)
                .putString("mind_card_fm_url", backImageUrl)
                .putString("my_card_name_id", cardNameId)
                .build()
                .startActivity(true);
    }

    //收到 5106 事件时关闭当前页面
    private void onBusEvent(Integer integer) {
        // Only event 5106 closes the page; any other Integer on the bus is ignored.
        if (integer == 5106) {
            finish();
        }
    }

    //发短信
    private void sendSmsToMobile(View v) {
        // ACTION_SENDTO with an smsto URI opens a messaging app with the recipient filled in and
        // sends nothing by itself.
        new IntentUtils
                .Builder(mContext)
                .setAction(Intent.ACTION_SENDTO)
                .setData(Uri.parse("smsto:" + mobile)).build()
                .startActivity(true);
    }

    //打电话
    private void dialMobile(View v) {
        // ACTION_DIAL only opens the dialer with the number filled in and places no call, so no
        // call permission is needed.
        new IntentUtils
                .Builder(mContext)
                .setAction(Intent.ACTION_DIAL)
                .setData(Uri.parse("tel:" + mobile)).build()
                .startActivity(true);
    }

    //发短信
    private void sendSmsToValue(final String value, View v) {
        // Used by extra-phone rows; value is the number captured for that row when it was built.
        new IntentUtils
                .Builder(mContext)
                .setAction(Intent.ACTION_SENDTO)
                .setData(Uri.parse("smsto:" + value)).build()
                .startActivity(true);
    }

    //拨打电话
    private void dialValue(final String value, View v) {
        // Same as dialMobile but for a captured extra-phone value.
        new IntentUtils
                .Builder(mContext)
                .setAction(Intent.ACTION_DIAL)
                .setData(Uri.parse("tel:" + value)).build()
                .startActivity(true);
    }

    //工作传真
    private void dialFaxNumber(View v) {
        // The fax number is opened in the dialer with a tel URI, like any other number.
        new IntentUtils
                .Builder(mContext)
                .setAction(Intent.ACTION_DIAL)
                .setData(Uri.parse("tel:" + faxNumber)).build()
                .startActivity(true);
    }

    //工作电话
    private void dialWorkPhone(View v) {
        // Reads workPhone at click time, which was set by the same load that created this row.
        new IntentUtils
                .Builder(mContext)
                .setAction(Intent.ACTION_DIAL)
                .setData(Uri.parse("tel:" + workPhone)).build()
                .startActivity(true);
    }
}
