/*
 * Shows one business card fetched for userId and cardNameId through
 * BusinessCardManagementViewModel, filling the header and building one inflated row per contact
 * entry inside contentItems. The values of the last successful load are kept in fields, and the
 * share, edit, paper-photo, SMS, dial and contact-insert code all read those fields, so they act
 * on whatever the most recent load left there. Tapping the head image asks for camera and storage
 * permissions and opens the crop screen. Its result returns through onActivityResult, which shows
 * the cropped bitmap and uploads it as Base64. An RxBus subscription on tag 0 reloads the card
 * when 5103 or 5106 arrives, and the upload and delete flows post their own integers on that same
 * tag after a "suc" result.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.file.FileUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;

import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.norlaro.module.namecard.R;
import com.norlaro.module.namecard.databinding.ActivityMyBusinessCardBinding;
import com.norlaro.module.namecard.mindcard.mvvm.base.BaseBindingActivity;
import com.norlaro.module.namecard.mindcard.mvvm.viewmodel.BusinessCardManagementViewModel;
import com.norlaro.module.namecard.mindcard.utils.MindCardUMShare;
import com.norlaro.module.namecard.model.pojo.mindcard.GetHomeInfoEntity;
import com.norlaro.module.namecard.model.pojo.mindcard.GetVisitingCardOddEntity;
import com.norlaro.module.namecard.model.pojo.mindcard.MyUploadHeadImage;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.net.PasswordAuthentication;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Subscriber;
import rx.Subscription;

/**
 * The protected overrides are hooks of BaseBindingActivity. loadCardInfo needs viewModel, userId
 * and cardNameId, and all three are assigned in initView, so initView has to run before any load.
 */
public class MyBusinessCardActivity extends BaseBindingActivity<ActivityMyBusinessCardBinding> {

    private static final int CAMERA_REQUEST_CODE = 120;

    /**
     * Created in initView and never reassigned. Every network call here (load, head upload,
     * delete) goes through this instance.
     */
    private BusinessCardManagementViewModel viewModel;
    //用户id
    private String userId;
    //卡片id
    private String cardId;
    //卡片名字id
    private String cardNameId;
    //名片信息
    private List<GetHomeInfoEntity.MyListBean> myListBeans;

    private LinearLayout firstLayout;
    private LinearLayout secondLayout;
    private LinearLayout thirdLayout;
    private LinearLayout fourthLayout;
    /**
     * These three lists are replaced on every "suc" response, and the detail rows are rebuilt from
     * them each time.
     */
    private List<GetVisitingCardOddEntity.PhoneInfoBean> phoneInfoList;
    private List<GetVisitingCardOddEntity.PostboxInfoBean> postboxInfoList;
    private List<GetVisitingCardOddEntity.CompanyInfoBean> companyInfoList;
    private AppCompatTextView titleView;
    /**
     * The card holder's name, cached from the last load and reused by shareCard,
     * insertContactEntries and the title bar. Local variables called name inside the row loops
     * shadow this field rather than overwrite it.
     */
    private String name;
    private String mobile;
    private String workPhone;
    private String workFax;
    private PasswordAuthentication authentication;
    private String photo;
    /**
     * frontUrl and reverseUrl decide the paper-card label text and are forwarded to
     * UploadOrViewPaperPhotosActivity by onViewPaperClick.
     */
    private String frontUrl;
    private String reverseUrl;
    private boolean firstLoad = true;
    /**
     * companyName and position are written on every pass of the company loop, so after a load they
     * hold the values of the last company entry. shareCard sends those values.
     */
    private String companyName;
    private String position;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_business_card;
    }

    @Override
    protected void initStatusBar() {
        // The Context.getColor(int) overload exists from API 23, which is why the white status bar
        // is set only inside this branch. setLightMode switches the status bar icons to a dark
        // tint so they stay visible on white.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, activity.getColor(R.color.base_colorWhite), 1);
            StatusBarUtil.setLightMode(this);
        } else {
            // Below API 23 the status bar is made translucent instead of white.
            StatusBarUtil.setTranslucent(this, 68);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                try {
                    // CropImage.getActivityResult pulls the cropped image's Uri out of the
                    // returned Intent. getBitmap then reads the full bitmap from that Uri through
                    // the content resolver.
                    CropImage.ActivityResult result = CropImage.getActivityResult(data);
                    Uri uri = result.getUri();
                    Bitmap map = MediaStore.Images.Media
                            .getBitmap(this.getContentResolver(), uri);
                    String url = FileUtils.bitmapToBase64(map);
                    // The new image is shown at once, before the server answers the upload that
                    // follows.
                    binding.headImage.setImageBitmap(map);
                    uploadHeadImage(url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void initListener() {
        RxViewUtils.setOnClick(binding.titleBar.ivBack, view -> onBackClick(view));
        RxViewUtils.setOnClick(binding.titleBar.tvAddMore, view -> onEditClick(view));
        RxViewUtils.setOnClick(binding.headImage, view -> onPhotoClick(view));
        RxViewUtils.setOnClick(binding.lookCardContainer, view -> onViewPaperClick(view));
        RxViewUtils.setOnClick(binding.sendCard, view -> onShareClick(view));
    }

    @Override
    protected void initView() {
        binding.titleBar.rlTitle.setBackgroundColor(getResources().getColor(R.color.base_colorWhite));
        binding.titleBar.ivBack.setImageDrawable(getResources().getDrawable(R.drawable.qc_iv_back));
        binding.titleBar.tvTitlebarTitle.setTextColor(getResources().getColor(R.color.base_colorText3));
        binding.titleBar.tvAddMore.setTextColor(getResources().getColor(R.color.base_colorText3));
        binding.titleBar.tvAddMore.setVisibility(View.VISIBLE);
        binding.titleBar.tvAddMore.setText("编辑");
        // Must be assigned before loadData runs, because loadCardInfo subscribes to
        // viewModel.getCardOddList.
        viewModel = new BusinessCardManagementViewModel();
        userId = viewModel.getUserToken();
        // Read from the launching Intent under "my_card_name_id". If the extra is absent, this
        // stays null and is passed as null to the load, upload, delete and paper-photo calls.
        cardNameId = getIntent().getStringExtra("my_card_name_id");

        // Keeps the soft keyboard hidden whenever this window gets focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Subscribed once per activity instance. Each matching bus value triggers a full loadData.
        registerBusEvents();

    }

    @Override
    protected void initData() {
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void loadData() {
        //加载名片信息
        loadCardInfo();
    }


    /**
     * 加载名片信息
     */
    private void loadCardInfo() {

        // Fetches the card for userId and cardNameId. bindToLifecycle ties the request to this
        // activity's lifecycle. onStart resets the screen, onNext renders or hides it according to
        // the result string, and onCompleted or onError dismisses the loading dialog.
        viewModel.getCardOddList(userId, cardNameId)
                .compose(bindToLifecycle())
                .subscribe(new Subscriber<GetVisitingCardOddEntity>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading("加载中");
                        // The card is hidden and every old row is removed before each request, so
                        // a reload rebuilds the list instead of appending duplicates. The card
                        // becomes visible again only at the end of a "suc" branch.
                        binding.contentMyCard.setVisibility(View.GONE);
                        binding.contentItems.removeAllViews();
                    }

                    @Override
                    public void onCompleted() {

                        // Visibility is decided in onNext. Completion only closes the loading
                        // dialog.
                        dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the card stays hidden, because onStart already hid it, and
                        // the error goes only to the log.
                        dismissLoading();
                        Logger.e("getMyVisitingCardInfo-->" + e);
                    }

                    @Override
                    public void onNext(GetVisitingCardOddEntity myBean) {
                        String result = myBean.getResult();
                        // Only the exact result string "suc" fills the screen. Any other value
                        // hides the card and shows the server's msg as a toast.
                        switch (result) {
                            case "suc":
                                // cardId comes from the response and differs from cardNameId. Edit
                                // and share use cardId, while the reloads, head upload, delete and
                                // paper-photo screen use cardNameId.
                                cardId = myBean.getId();

                                phoneInfoList = myBean.getPhoneInfo();
                                companyInfoList = myBean.getCompanyInfo();
                                postboxInfoList = myBean.getPostboxInfo();
                                name = myBean.getName();
                                mobile = myBean.getMobile();
                                photo = myBean.getPhoto();
                                workFax = myBean.getTelautogram();
                                workPhone = myBean.getTelephone();
                                frontUrl = myBean.getFrontUrl();
                                reverseUrl = myBean.getReverSesideUrl();
                                // Both URLs "" gives the upload label. If either URL holds any
                                // text, the view label is shown instead.
                                if (frontUrl.isEmpty() && reverseUrl.isEmpty()) {
                                    binding.uploadOrLookOverText.setText("上传纸质名片");
                                } else {
                                    binding.uploadOrLookOverText.setText("查看纸质照片");
                                }
                                //获取到公司名称集合
                                List<GetVisitingCardOddEntity.CompanyInfoBean> companyInfo = myBean.getCompanyInfo();
                                // The header shows the name of the first company (index 0), while
                                // the companyName field is later left holding the last company's
                                // name.
                                if (companyInfo != null && !companyInfo.isEmpty()) {
                                    String companyName = companyInfo.get(0).getCompanyName();
                                    binding.companyNameText.setText(companyName);
                                }
                                binding.nameText.setText(name);
                                binding.phoneText.setText(mobile);
                                binding.titleBar.tvTitlebarTitle.setText(name);
                                // The four lists dd, qq, wx and wy are read once here and rendered
                                // after the company rows.
                                List<GetVisitingCardOddEntity.MoreInfoBean.DDBean> dd = myBean.getMoreInfo().getDD();
                                List<GetVisitingCardOddEntity.MoreInfoBean.QQBean> qq = myBean.getMoreInfo().getQQ();
                                List<GetVisitingCardOddEntity.MoreInfoBean.WXBean> wx = myBean.getMoreInfo().getWX();
                                List<GetVisitingCardOddEntity.MoreInfoBean.WYBean> wy = myBean.getMoreInfo().getWY();

                                // The photo value is a path appended to a fixed image base URL.
                                // With no photo, the head image keeps whatever it already shows.
                                if (photo != null && !photo.isEmpty()) {
                                    Glide.with(context)
                                            .asBitmap()
                                            .load("https://images.example/" + photo)
                                            .into(binding.headImage);
                                }
                                // Row order is fixed by the order of these blocks: mobile, extra
                                // phones, fax, work phone, mailboxes, companies, then wx, qq, dd
                                // and wy. Moving a block changes the on-screen order.
                                if (mobile != null && !mobile.isEmpty()) {
                                    // Each row is a fresh adapter_my_business_card view, inflated
                                    // with no parent and then appended to contentItems.
                                    View view = LayoutInflater.from(context).inflate(R.layout.adapter_my_business_card, null);
                                    binding.contentItems.addView(view);
                                    RelativeLayout itemLayout = view.findViewById(R.id.rl_card__details_item);
                                    AppCompatImageView iconView = view.findViewById(R.id.iv_icon);
                                    AppCompatImageView actionView = view.findViewById(R.id.iv_duan_xin);
                                    AppCompatTextView nameView = view.findViewById(R.id.tv_name);
                                    AppCompatTextView typeView = view.findViewById(R.id.tv_type);
                                    nameView.setText(mobile);
                                    typeView.setText("手机号");
                                    iconView.setImageDrawable(getResources().getDrawable(R.drawable.mpgl_shoujihao3x));

                                    //发短信与拨打电话
                                    RxViewUtils.setOnClick(actionView, view1 -> {
                                        // On the mobile row, the small action icon opens an SMS to
                                        // the cached mobile number, and tapping anywhere else on
                                        // the row opens the dialer.
                                        sendSmsToMobile(view1);

                                    });
                                    RxViewUtils.setOnClick(itemLayout, view1 -> {
                                        dialMobile(view1);
                                    });

                                }
                                if (phoneInfoList != null && !phoneInfoList.isEmpty()) {
                                    // Each extra phone entry becomes a row whose main text is its
                                    // value and whose type label is the entry's own name.
                                    for (int i = 0; i < phoneInfoList.size(); i++) {

                                        // This local name shadows the field of the same name, so
                                        // the card holder's name is not overwritten here.
                                        String name = phoneInfoList.get(i).getName();
                                        String value = phoneInfoList.get(i).getValue();
                                        View view = LayoutInflater.from(context).inflate(R.layout.adapter_my_business_card, null);
                                        binding.contentItems.addView(view);
                                        RelativeLayout itemLayout = view.findViewById(R.id.rl_card__details_item);
                                        ImageView iconView = view.findViewById(R.id.iv_icon);
                                        AppCompatImageView actionView = view.findViewById(R.id.iv_duan_xin);
                                        AppCompatTextView nameView = view.findViewById(R.id.tv_name);
                                        AppCompatTextView typeView = view.findViewById(R.id.tv_type);
                                        nameView.setText(value);
                                        typeView.setText(name);
                                        // INVISIBLE rather than GONE keeps the icon's space, so
                                        // these numbers line up with the mobile row above.
                                        iconView.setVisibility(View.INVISIBLE);

                                        RxViewUtils.setOnClick(actionView, view1 -> {
                                            // The lambda captures this pass's value. With entries
                                            // "A" -> "123" and "B" -> "456", the second row texts
                                            // and dials 456.
                                            sendSmsToNumber(value, view1);
                                        });
                                        RxViewUtils.setOnClick(itemLayout, view1 -> {
                                            dialNumber(value, view1);
                                        });

                                    }
                                }
                                if (workFax != null && !workFax.isEmpty()) {

                                    View view = LayoutInflater.from(context).inflate(R.layout.adapter_my_business_card, null);
                                    binding.contentItems.addView(view);
                                    RelativeLayout itemLayout = view.findViewById(R.id.rl_card__details_item);
                                    AppCompatImageView iconView = view.findViewById(R.id.iv_icon);
                                    ImageView actionView = view.findViewById(R.id.iv_duan_xin);
                                    AppCompatTextView nameView = view.findViewById(R.id.tv_name);
                                    AppCompatTextView typeView = view.findViewById(R.id.tv_type);
                                    nameView.setText(workFax);
                                    typeView.setText("工作传真");
                                    iconView.setImageDrawable(getResources().getDrawable(R.drawable.mpgl_chuanzhen3x));
                                    actionView.setVisibility(View.GONE);
                                    RxViewUtils.setOnClick(itemLayout, view1 -> {
                                        dialWorkFax(view1);
                                    });
                                }
                                if (workPhone != null && !workPhone.isEmpty()) {

                                    View view = LayoutInflater.from(context).inflate(R.layout.adapter_my_business_card, null);
                                    binding.contentItems.addView(view);
                                    RelativeLayout itemLayout = view.findViewById(R.id.rl_card__details_item);
                                    AppCompatImageView iconView = view.findViewById(R.id.iv_icon);
                                    ImageView actionView = view.findViewById(R.id.iv_duan_xin);
                                    AppCompatTextView nameView = view.findViewById(R.id.tv_name);
                                    AppCompatTextView typeView = view.findViewById(R.id.tv_type);
                                    nameView.setText(workPhone);
                                    typeView.setText("工作电话");
                                    iconView.setImageDrawable(getResources().getDrawable(R.drawable.mpgl_gongzuodianhua3x));
                                    actionView.setVisibility(View.GONE);
                                    RxViewUtils.setOnClick(itemLayout, view1 -> {
                                        dialWorkPhone(view1);
                                    });
                                }

                                if (postboxInfoList != null && !postboxInfoList.isEmpty()) {
                                    // Mailbox rows only display a value and its name. No click
                                    // handler is attached to them.
                                    for (int i = 0; i < postboxInfoList.size(); i++) {
                                        String name = postboxInfoList.get(i).getName();
                                        String value = postboxInfoList.get(i).getValue();
                                        View view = LayoutInflater.from(context).inflate(R.layout.adapter_my_business_card, null);
                                        binding.contentItems.addView(view);
                                        RelativeLayout itemLayout = view.findViewById(R.id.rl_card__details_item);
                                        AppCompatImageView iconView = view.findViewById(R.id.iv_icon);
                                        ImageView actionView = view.findViewById(R.id.iv_duan_xin);
                                        AppCompatTextView nameView = view.findViewById(R.id.tv_name);
                                        AppCompatTextView typeView = view.findViewById(R.id.tv_type);
                                        nameView.setText(value);
                                        typeView.setText(name);
                                        actionView.setVisibility(View.GONE);
                                        // Only the first entry of each group shows its icon. With
                                        // three mailboxes, the icon sits on the first row and the
                                        // other two keep a blank space, so the group reads as one
                                        // block.
                                        if (i == 0) {
                                            iconView.setImageDrawable(getResources().getDrawable(R.drawable.mpgl_youxiang3x));
                                        } else {
                                            iconView.setVisibility(View.INVISIBLE);
                                        }
                                    }
                                }
                                if (companyInfoList != null && !companyInfoList.isEmpty()) {

                                    // Company rows use a different layout,
                                    // mind_card_user_company_layout, with separate name,
                                    // section-and-position and address text views.
                                    for (int i = 0; i < companyInfoList.size(); i++) {
                                        // These assign the fields, not locals, so after the loop
                                        // they hold the last company's values for shareCard.
                                        companyName = companyInfoList.get(i).getCompanyName();
                                        String section = companyInfoList.get(i).getSection();
                                        position = companyInfoList.get(i).getPosition();
                                        // Turns each literal two-character sequence of a backslash
                                        // followed by n in the server text into a real line break.
                                        // For example, "Room 1\nTower B" sent with a literal
                                        // backslash ends up on two lines.
                                        String address = companyInfoList.get(i).getAddress().replace("\\n", "\n");
                                        View view = LayoutInflater.from(context).inflate(R.layout.mind_card_user_company_layout, null);
                                        binding.contentItems.addView(view);
                                        RelativeLayout itemLayout = view.findViewById(R.id.rl_card__details_item);
                                        ImageView iconView = view.findViewById(R.id.iv_icon);
                                        AppCompatTextView companyNameView = view.findViewById(R.id.tv_company_name);
                                        AppCompatTextView sectionPositionView = view.findViewById(R.id.tv_company_section_position);
                                        AppCompatTextView addressView = view.findViewById(R.id.tv_company_address);
                                        // Each text view is set only for a non-empty value.
                                        // Otherwise it keeps whatever the layout gives it.
                                        if (!companyName.isEmpty()) {
                                            companyNameView.setText(companyName);
                                        }
                                        if (!section.isEmpty() ||
                                                !position.isEmpty()) {
                                            // Section and position are joined with no separator:
                                            // "Sales" and "Manager" show as "SalesManager". If one
                                            // of them is empty, only the other appears.
                                            sectionPositionView.setText(section + position);
                                        }
                                        if (!address.isEmpty()) {
                                            addressView.setText(address);
                                        }
                                        // As in the other groups, only the first company row keeps
                                        // its icon.
                                        if (i != 0) {
                                            iconView.setVisibility(View.INVISIBLE);
                                        }
                                    }
                                }

                                if (wx != null && !wx.isEmpty()) {

                                    for (int i = 0; i < wx.size(); i++) {
                                        String name = wx.get(i).getName();
                                        String value = wx.get(i).getValue();
                                        View view = LayoutInflater.from(context).inflate(R.layout.adapter_my_business_card, null);
                                        binding.contentItems.addView(view);
                                        RelativeLayout itemLayout = view.findViewById(R.id.rl_card__details_item);
                                        AppCompatImageView iconView = view.findViewById(R.id.iv_icon);
                                        ImageView actionView = view.findViewById(R.id.iv_duan_xin);
                                        AppCompatTextView nameView = view.findViewById(R.id.tv_name);
                                        AppCompatTextView typeView = view.findViewById(R.id.tv_type);
                                        nameView.setText(value);
                                        typeView.setText(name);
                                        actionView.setVisibility(View.GONE);
                                        if (i == 0) {
                                            iconView.setImageDrawable(getResources().getDrawable(R.drawable.mpgl_wodeweixin3x));
                                        } else {
                                            iconView.setVisibility(View.INVISIBLE);
                                        }
                                    }
                                }
                                if (qq != null && !qq.isEmpty()) {

                                    for (int i = 0; i < qq.size(); i++) {
                                        String name = qq.get(i).getName();
                                        String value = qq.get(i).getValue();

                                        View view = LayoutInflater.from(context).inflate(R.layout.adapter_my_business_card, null);
                                        binding.contentItems.addView(view);
                                        RelativeLayout itemLayout = view.findViewById(R.id.rl_card__details_item);
                                        AppCompatImageView iconView = view.findViewById(R.id.iv_icon);
                                        ImageView actionView = view.findViewById(R.id.iv_duan_xin);
                                        AppCompatTextView nameView = view.findViewById(R.id.tv_name);
                                        AppCompatTextView typeView = view.findViewById(R.id.tv_type);
                                        nameView.setText(value);
                                        typeView.setText(name);
                                        actionView.setVisibility(View.GONE);
                                        if (i == 0) {
                                            iconView.setImageDrawable(getResources().getDrawable(R.drawable.mpgl_wodeqq3x));
                                        } else {
                                            iconView.setVisibility(View.INVISIBLE);
                                        }
                                    }
                                }
                                if (dd != null && !dd.isEmpty()) {
                                    // Same pattern as the wx rows, with its own icon on the first
                                    // entry.
                                    for (int i = 0; i < dd.size(); i++) {
                                        String name = dd.get(i).getName();
                                        String value = dd.get(i).getValue();

                                        View view = LayoutInflater.from(context).inflate(R.layout.adapter_my_business_card, null);
                                        binding.contentItems.addView(view);
                                        RelativeLayout itemLayout = view.findViewById(R.id.rl_card__details_item);
                                        AppCompatImageView iconView = view.findViewById(R.id.iv_icon);
                                        ImageView actionView = view.findViewById(R.id.iv_duan_xin);
                                        AppCompatTextView nameView = view.findViewById(R.id.tv_name);
                                        AppCompatTextView typeView = view.findViewById(R.id.tv_type);
                                        nameView.setText(value);
                                        typeView.setText(name);
                                        actionView.setVisibility(View.GONE);
                                        if (i == 0) {
                                            iconView.setImageDrawable(getResources().getDrawable(R.drawable.mpgl_wodedingding3x));
                                        } else {
                                            iconView.setVisibility(View.INVISIBLE);
                                        }
                                    }
                                }
                                if (wy != null && !wy.isEmpty()) {
                                    // Last group in the list, same pattern as the wx rows.
                                    for (int i = 0; i < wy.size(); i++) {
                                        String name = wy.get(i).getName();
                                        String value = wy.get(i).getValue();

                                        View view = LayoutInflater.from(context).inflate(R.layout.adapter_my_business_card, null);
                                        binding.contentItems.addView(view);
                                        RelativeLayout itemLayout = view.findViewById(R.id.rl_card__details_item);
                                        AppCompatImageView iconView = view.findViewById(R.id.iv_icon);
                                        ImageView actionView = view.findViewById(R.id.iv_duan_xin);
                                        AppCompatTextView nameView = view.findViewById(R.id.tv_name);
                                        AppCompatTextView typeView = view.findViewById(R.id.tv_type);
                                        nameView.setText(value);
                                        typeView.setText(name);
                                        actionView.setVisibility(View.GONE);
                                        if (i == 0) {
                                            iconView.setImageDrawable(getResources().getDrawable(R.drawable.mpgl_wodewangzhan3x));
                                        } else {
                                            iconView.setVisibility(View.INVISIBLE);
                                        }
                                    }
                                }
                                // The card is revealed only after every row has been appended.
                                binding.contentMyCard.setVisibility(View.VISIBLE);

                                break;
                            default:
                                //隐藏界面
                                binding.contentMyCard.setVisibility(View.GONE);
                                // Shows the server's msg for any non-"suc" result. The rows were
                                // already cleared in onStart, so nothing stale remains behind the
                                // hidden card.
                                ToastUtils.showToast(myBean.getMsg());
                                break;
                        }
                    }
                });
    }

    /**
     * 分享名片
     */
    private void shareCard() {
        // Builds the share path from cardId plus fixed query flags. Before any successful load
        // cardId is null, and Java string concatenation then writes the text null after id=.
        String url = "pages/detail2/detail2?id=" + cardId + "&types=m&place=2&share=true";
        // Passes the cached name, mobile, position, companyName and photo, so position and
        // companyName come from the last company entry of the latest load.
        new MindCardUMShare(((Activity) context), url,
                "这是我的名片,以后请指教", name, mobile, position, companyName, photo);
    }

    /**
     * 上传头像
     */
    private void uploadHeadImage(String base64) {

        // Sends userId, cardNameId, the Base64 image and the fixed argument "1" through the view
        // model, bound to this activity's lifecycle.
        viewModel.uploadCardHeadImage(userId, cardNameId, base64, "1").compose(bindToLifecycle())
                .subscribe(new Subscriber<MyUploadHeadImage>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading("识别中");
                    }

                    @Override
                    public void onCompleted() {
                        dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        Logger.e("myUploadHeadImage--1-》" + e);

                    }

                    @Override
                    public void onNext(MyUploadHeadImage bean) {
                        String result = bean.getResult();
                        switch (result) {
                            // Only "suc" has an effect here: it posts 5108 on RxBus tag 0. Any
                            // other result is dropped with no message to the user.
                            case "suc":
                                RxBus.getDefault().post(0, 5108);
                                break;
                        }
                    }
                });

    }

    /**
     * 保存到通讯录
     */
    private void saveToContacts() {
        // Delegates to insertContactEntries, which writes the cached card fields into the device
        // contacts.
        insertContactEntries();
    }

    /**
     * 插入联系人
     */

    private void insertContactEntries() {
        // Builds one batch. Operation 0 creates an empty raw contact with null account type and
        // name. Every later insert uses withValueBackReference(RAW_CONTACT_ID, 0) to attach to the
        // raw contact id produced by operation 0. The name and mobile rows are always added, and
        // the work phone and fax rows only when they are non-empty.
        ArrayList<ContentProviderOperation> ops =
                new ArrayList<ContentProviderOperation>();
        //创建一个空联系人
        ops.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                .withYieldAllowed(true)
                .build());
        //向联系人添加姓名
        ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE,
                        ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, name)
                .withYieldAllowed(true)
                .build());
        //向联系人添加号码
        ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE,
                        ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, mobile)
                .withValue(ContactsContract.CommonDataKinds.Phone.TYPE,
                        ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)
                .withValue(ContactsContract.CommonDataKinds.Phone.LABEL, "")
                .withYieldAllowed(true)
                .build());
        //添加工作电话
        if (workPhone != null && !workPhone.isEmpty()) {
            // The work phone is stored with type TYPE_WORK_MOBILE.
            ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                    .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, workPhone)
                    .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_WORK_MOBILE)
                    .withValue(ContactsContract.CommonDataKinds.Phone.LABEL, "")
                    .withYieldAllowed(true)
                    .build());
        }
        //添加工作传真
        if (workFax != null && !workFax.isEmpty()) {
            // The fax is stored as a phone data row with type TYPE_FAX_WORK.
            ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                    .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, workFax)
                    .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_FAX_WORK)
                    .withValue(ContactsContract.CommonDataKinds.Phone.LABEL, "")
                    .withYieldAllowed(true)
                    .build());
        }
        try {
            // Writing to ContactsContract requires the app to hold WRITE_CONTACTS. RemoteException
            // and OperationApplicationException are printed only, with no message to the user.
            getContentResolver().applyBatch(ContactsContract.AUTHORITY, ops);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (OperationApplicationException e) {
            e.printStackTrace();
        }
    }


    /**
     * 删除名片
     */
    private void deleteCardInfo() {

        // Deletes the card for userId and cardNameId. onNext shows the server's msg for every
        // result and posts 5107 on tag 0 only for "suc".
        viewModel.deleteConnection(userId, cardNameId)
                .compose(bindToLifecycle())
                .subscribe(new Subscriber<BaseEntity>() {
                    @Override
                    public void onStart() {
                        super.onStart();

                        showLoading("删除中");
                    }

                    @Override
                    public void onCompleted() {
                        // The page closes on completion whatever result string came back. The
                        // error path only dismisses the dialog and logs, so the user stays on the
                        // page.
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
                                RxBus.getDefault().post(0, 5107);
                                break;
                        }
                        ToastUtils.showToast(baseBean.getMsg());
                    }
                });
    }

    private void registerBusEvents() {
        // Listens for Integer values on RxBus tag 0 and routes each one to onBusEvent.
        Subscription subscription = RxBus.getDefault()
                .toObservable(0, Integer.class)
                .subscribe(integer -> onBusEvent(integer));
        // Hands the subscription to the base class through addSubscription instead of keeping a
        // reference here.
        addSubscription(subscription);
    }

    /**
     * 关闭
     */
    private void onBackClick(View view) {
        closePage();
    }

    /**
     * 编辑
     */
    private void onEditClick(View view) {
        // Opens the editor with cardId under the key "my_card_name_id". That is the response id,
        // not the cardNameId this activity itself was started with.
        new IntentUtils.Builder(context)
                .setClass(EditorMyCardActivity.class)
                .putExtra("my_card_name_id", cardId)
                .build()
                .startActivity(true);
    }

    /**
     * 头像
     */
    private void onPhotoClick(View view) {
        // requestEach emits one Permission result per requested permission. throttleFirst lets
        // through only the first result in each 500 ms window, so when both results arrive
        // together, only the first reaches handlePermission.
        new RxPermissions(this)
                .requestEach(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(permission -> handlePermission(permission), e -> Logger.e("RxPermissions--->" + e));

    }

    /**
     * 查看名片
     */
    private void onViewPaperClick(View view) {

        // Opens the paper-photo screen with flag "0", both cached photo URLs and cardNameId.
        // Before the first load finishes, the URLs are still null.
        new IntentUtils.Builder(context)
                .setClass(UploadOrViewPaperPhotosActivity.class)
                .putExtra("upload_or_view_paper_photos_flag", "0")
                .putExtra("mind_card_zm_url", frontUrl)
                .putExtra("mind_card_fm_url", reverseUrl)
                .putExtra("my_card_name_id", cardNameId)
                .build()
                .startActivity(true);
    }

    /**
     * 分享
     */
    private void onShareClick(View view) {
        // Sharing uses the fields cached by the latest successful load.
        shareCard();
    }

    /**
     * 发出授权请求后的回调处理
     */
    private void handlePermission(Permission permission) {

        // When granted, opens the cropper with guidelines on, a requested output of 800 by 800, a
        // maximum zoom of 10 and a custom crop-button icon. The result returns through
        // onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        if (permission.granted) {
            // 用户已经同意该权限
            //打开图片选择与裁剪
            CropImage.activity()
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .setRequestedSize(800, 800)
                    .setMaxZoom(10)
                    .setCropMenuCropButtonIcon(R.drawable.mind_card_caijian)
                    .start(this);
        } else if (permission.shouldShowRequestPermissionRationale) {
            // shouldShowRequestPermissionRationale is true when the user denied but can still be
            // asked again. The final branch covers a denial the system will no longer prompt for.
            ToastUtils.showToast("权限被拒绝了,可能无法启动相机或相册!");
        } else {
            ToastUtils.showToast("权限永久被拒绝了,无法启动相机或相册!");
        }

    }


    private void onBusEvent(Integer integer) {
        // Only 5103 and 5106 trigger a reload. Every other value falls through with no effect,
        // including the 5107 and 5108 this class posts.
        switch (integer) {
            case 5103:
                loadData();
                break;
            case 5106:
                loadData();
                break;
        }
    }

    /**
     * 发短信
     */
    private void sendSmsToMobile(View view) {
        // ACTION_SENDTO with an smsto: Uri opens a messaging app addressed to the cached mobile
        // number.
        new IntentUtils.Builder(context)
                .setAction(Intent.ACTION_SENDTO)
                .setData(Uri.parse("smsto:" + mobile))
                .build()
                .startActivity(true);
    }

    /**
     * 拨打手机
     */
    private void dialMobile(View view) {
        // ACTION_DIAL only opens the dialer with the number filled in and places no call, so no
        // call permission is needed.
        new IntentUtils.Builder(context)
                .setAction(Intent.ACTION_DIAL)
                .setData(Uri.parse("tel:" + mobile))
                .build()
                .startActivity(true);
    }

    /**
     * 发短信
     */
    private void sendSmsToNumber(String value, View view) {
        // Same as sendSmsToMobile, but for the number captured by the extra-phone row that was
        // tapped.
        new IntentUtils.Builder(context)
                .setAction(Intent.ACTION_SENDTO)
                .setData(Uri.parse("smsto:" + value))
                .build()
                .startActivity(true);
    }

    /**
     * 拨打电话
     */
    private void dialNumber(String value, View view) {
        // Opens the dialer with the captured row value as the number.
        new IntentUtils.Builder(context)
                .setAction(Intent.ACTION_DIAL)
                .setData(Uri.parse("tel:" + value))
                .build()
                .startActivity(true);
    }

    private void dialWorkFax(View view) {
        // Hands the cached fax number to the dialer as a tel: Uri.
        new IntentUtils.Builder(context)
                .setAction(Intent.ACTION_DIAL)
                .setData(Uri.parse("tel:" + workFax))
                .build()
                .startActivity(true);
    }

    private void dialWorkPhone(View view) {
        // Opens the dialer with the cached work phone number.
        new IntentUtils.Builder(context)
                .setAction(Intent.ACTION_DIAL)
                .setData(Uri.parse("tel:" + workPhone))
                .build()
                .startActivity(true);
    }
}
