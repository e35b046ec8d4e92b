/*
 * Shows one loan product's details and lets the user apply for it. initData picks the product
 * source in order of priority: a parcelled HotproBean in the extras, then a banner product id,
 * then a push product id. The two id paths load the product through LoanProductViewModel's
 * LiveData, and the push path also hands its payload id to ThirdLibConfig. fillProductDetail
 * copies the bean into the views and stores the id, title and link in fields. applyForLoan reads
 * those fields, opens ShenqingDaikuanActivity once they are set, and then records the click
 * through CustomModel.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.view.act.loan;

import android.annotation.SuppressLint;
import androidx.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.activity.currentloan.ShenqingDaikuanActivity;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityCurloanDetailBinding;
import cn.garnetro.rongxie.rx99dai.entity.loan.ShouyeDataV2Entity;
import cn.garnetro.rongxie.rx99dai.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.CustomViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.model.CustomModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.LoanProductViewModel;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.thirdlib.config.ThirdLibConfig;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.layout.util.SmartUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * 在线贷款详情页面
 */
public class LoanProductDetailActivity extends BaseBindingActivity<ActivityCurloanDetailBinding> {

    // 产品Id
    private String productId;
    // 产品名称（展示在页面，申请贷款时传递）
    private String title;
    // 申请贷款所用Url
    private String tzLink;
    // 贷款图像
    private String photo;
    private String openInterface;
    private String forumId;
    private String comment;

    private CustomViewModel viewModel;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_curloan_detail;
    }

    @Override
    protected void initView() {
        binding.titlebarBack.backIcon.setOnClickListener(v -> finishWithTransition());
    }

    @Override
    protected void initData() {
        LoanProductViewModel loanProductViewModel = ViewModelProviders.of(this).get(LoanProductViewModel.class);
        viewModel = ViewModelProviders.of(this).get(CustomViewModel.class);

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // A bean passed by the caller takes priority, so no request is made when one is present.
        ShouyeDataV2Entity.HotproBean tempBean = bundle.getParcelable("recyclerview.Bean");
        String bannerProductId = intent.getStringExtra("curloan.product_id");
        String gPushProductId = intent.getStringExtra("gpush_product_id");
        if (tempBean != null) {
            // 直接显示产品信息
            fillProductDetail(tempBean);
        } else if (bannerProductId != null) {
            // Observed with this activity as lifecycle owner, so fillProductDetail runs for each
            // emitted value while the activity is active.
            loanProductViewModel.getHotProductDetail(bannerProductId).observe(this, t -> {
                // 展示产品信息
                fillProductDetail(t);
            });
        } else if (gPushProductId != null) {
            loanProductViewModel.getHotProductDetail(gPushProductId).observe(this, t -> {
                fillProductDetail(t);
            });
            // Bundle.getInt returns 0 when "gpush_payload_id" is absent.
            ThirdLibConfig.handlePushPayload(bundle.getInt("gpush_payload_id"));
        }
    }

    @SuppressLint("SetTextI18n")
    private void fillProductDetail(ShouyeDataV2Entity.HotproBean tempBean) {
        // applyForLoan checks productId and tzLink; until a bean has been filled in they stay null
        // and a tap only shows a wait toast.
        productId = tempBean.getId();
        photo = tempBean.getPhoto();
        title = tempBean.getTitle();
        String crowd = tempBean.getJobtypes();
        String applicationCount = tempBean.getShenqingcount();
        String averageQuota = tempBean.getPjed();
        String averageDate = tempBean.getPjshijian();
        String interest = tempBean.getLilv();
        comment = tempBean.getComment();
        String maxQuota = tempBean.getMaxed();
        String maxDate = tempBean.getMaxshijian();
        String repaymentMode = tempBean.getDkfs();
        String condition = tempBean.getShenqingtiaojian();
        String content = tempBean.getShenqingziliao();
        String other = tempBean.getQita();
        tzLink = tempBean.getTzlink();
        String interestType = tempBean.getLilvtype();
        forumId = tempBean.getLuntanId();
        openInterface = tempBean.getIsopenjiekou();
        // 若产品无论坛，则隐藏该模块
        if (forumId.isEmpty()) {
            binding.applyStrategyLayout.setVisibility(View.GONE);
            // 在隐藏一个模块后，修改模块前端的边距（margin）
            LinearLayout.LayoutParams huodongLine = (LinearLayout.LayoutParams) binding.gonglieLine.getLayoutParams();
            // With the section above hidden, the next divider gets an 8dp top margin so the
            // spacing still looks right.
            huodongLine.topMargin = SmartUtil.dp2px(8.0F);
            binding.gonglieLine.setLayoutParams(huodongLine);
        }
        String successRate = tempBean.getPjqx();
        // 贷款周期
        String term = tempBean.getDkqx();
        // 贷款额度
        String quotaRange = tempBean.getEdfw();

        // 显示图片
        Glide.with(this).load(photo).centerCrop().placeholder(R.drawable.logoshuiyin120).into(binding.icon);
        // 产品名称显示
        binding.titleText.setText(title);
        // 适用人群
        binding.crowdText.setText(crowd);
        // 申请量
        binding.countText.setText("申请人数 : " + applicationCount);
        binding.successRateText.setText(successRate);
        // 贷款额度
        binding.averageQuotaText.setText(averageQuota);
        // 平均时长
        binding.averageTermText.setText(averageDate);
        // 最高额度
        binding.maxQuotaText.setText(maxQuota);
        // 利率
        binding.interestRateText.setText(interest);
        // 贷款周期
        binding.termText.setText(term);
        // 授信范围
        binding.quotaRangeText.setText(quotaRange);
        binding.minTermText.setText(maxDate);
        // 还款方式
        binding.repaymentText.setText(repaymentMode);
        // 利率类型
        binding.interestTypeText.setText(interestType);
        // 解码可能含汉字的内容
        try {
            // The text is URL-decoded as UTF-8 and then parsed as HTML, e.g. "%3Cb%3EID%3C%2Fb%3E"
            // becomes "<b>ID</b>" and shows a bold "ID".
            binding.loanConditionText.setText(Html.fromHtml(URLDecoder.decode(condition, "UTF-8")));
            binding.applyDataText.setText(Html.fromHtml(URLDecoder.decode(content, "UTF-8")));
            // Only the "other" text is null-checked; when it is null, its view keeps the text from
            // the layout.
            if (other != null)
                binding.otherText.setText(Html.fromHtml(URLDecoder.decode(other, "UTF-8")));
        } catch (UnsupportedEncodingException e) {
            // Java requires every platform to support UTF-8, so this branch is not reached for the
            // charset used here.
            e.printStackTrace();
        }
        // 产品描述
        binding.descriptionText.setText(comment);
    }

    @Override
    protected void initListener() {
        // 申请按钮
        RxViewUtils.setOnClick(binding.applyButton, 1, this::applyForLoan);
        // ACTION_DIAL opens the dialer with the service number filled in, without placing the call
        // or needing the call permission.
        RxViewUtils.setOnClick(binding.serviceLayout, 1, () ->
                new IntentUtils.Builder(context)
                        .setAction(Intent.ACTION_DIAL)
                        .setData(Uri.parse("tel:4001234567"))
                        .build().startActivity(false)
        );

    }

    @Override
    protected void releaseResources() {

    }

    /**
     * Opens the application page with the product title and link, but only after fillProductDetail
     * has set productId and tzLink.
     */
    final void applyForLoan() {
        // 检查数据是否齐全
        if (productId != null && tzLink != null) {
            new IntentUtils.Builder(context)
                    .setClass(ShenqingDaikuanActivity.class)
                    .putExtra("view.Title", title)
                    .putExtra("loan.URL", tzLink)
                    .build().startActivity(true);
            // Tracking runs after the application page has been started, so each accepted tap
            // sends one product click and one hot-loan click.
            reportApply();
        } else {
            ToastUtils.show("请等待数据加载.");
        }
    }

    /**
     * 记录所申请的产品
     */
    private void reportApply() {
        // Concatenating with "" turns a null productId into the text "null" instead of passing
        // null.
        CustomModel.getInstance().trackProductClick("" + productId);
        CustomModel.getInstance().trackHotLoanClick(title);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super.onActivityResult is called only for RESULT_OK with non-null data; any other result
        // stops here.
        if (RESULT_OK == resultCode) {
            if (data != null) {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

}
