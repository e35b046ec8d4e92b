/*
 * Shows the user's invitation record and lets them share an invite link to WeChat friends or
 * Moments. initData reads the title, description, flag and invitation list from the launching
 * Intent. It then switches the page between its not-invited and invited layouts, fills the list
 * and builds the share URL. Both share buttons send that one URL, so initData must run before any
 * click. loadData separately refreshes VIP info, saves it into the persisted user and posts it on
 * the RxBus.
 */
package cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.activity;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.net.pojo.VipInfo;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.adapter.InvitationAdapter;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.entity.InvitationEntity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.viewmodel.BookKeepViewModel;
import cn.garnetro.rongxie.rx99dai.databinding.ActInvitationBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.UserInfoViewModel;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.thirdlib.utils.UmShareUtils;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;
import cn.garnetro.userinfo.pojo.UserInfo;

import com.jaeger.library.StatusBarUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;

import rx.Subscriber;

public class InvitationActivity extends BaseBindingActivity<ActInvitationBinding> {
    /**
     * Backing list for the adapter; it is filled once from the Intent extra and handed to
     * InvitationAdapter by reference.
     */
    private ArrayList<InvitationEntity> invitations = new ArrayList<>();

    private InvitationAdapter adapter;

    /**
     * content and title become the share description and title, and flag picks the suffix of
     * inviteParam. Only inviteParam starts as an empty string; the others stay null when the
     * Intent lacks the extra.
     */
    private String content, title, flag, inviteParam = "";
    private UserInfoViewModel userInfoViewModel;
    private BookKeepViewModel bookKeepViewModel;
    /**
     * Stays empty until initData builds it from inviteParam.
     */
    private String wechatAuthUrl = "";

    @Override
    protected int getLayoutId() {
        return R.layout.act_invitation;
    }

    @Override
    public void initStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
    }

    @Override
    protected void initData() {
        bookKeepViewModel = ViewModelProviders.of(this).get(BookKeepViewModel.class);
        content = getIntent().getStringExtra("content");
        title = getIntent().getStringExtra("title");
        flag = getIntent().getStringExtra("flag");
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        // A missing extra gives null, which is skipped, so the page falls back to its empty state.
        ArrayList<InvitationEntity> invis = getIntent()
                .getParcelableArrayListExtra("invitations");
        if (invis != null) {
            invitations.addAll(invis);
        }
        // With no invitations the page shows a zero count. Otherwise it shows the count and
        // rewards 7 days per invitee, so 3 invitations show "21天" and "已邀请3人".
        if (invitations.size() <= 0) {
            binding.btnInvite.setText("立即邀请");
            binding.tvInvitedCount.setText("已成功邀请(0人)");
            binding.layoutNotInvited.setVisibility(View.VISIBLE);
            binding.layoutInvited.setVisibility(View.GONE);
        } else {
            binding.btnInvite.setText("继续邀请");
            binding.tvInvitedCount.setText("已成功邀请(" + invitations.size() + "人)");
            binding.tvRewardDays.setText(invitations.size() * 7 + "天");
            binding.tvInvitedNum.setText("已邀请" + invitations.size() + "人");
            binding.layoutNotInvited.setVisibility(View.GONE);
            binding.layoutInvited.setVisibility(View.VISIBLE);
        }
         // Shows either the list or its empty text, keyed on the same size check as above.
         if (invitations.size() > 0) {
            binding.rvInvitation.setVisibility(View.VISIBLE);
            binding.tvEmpty.setVisibility(View.GONE);
        } else {
            binding.rvInvitation.setVisibility(View.GONE);
            binding.tvEmpty.setVisibility(View.VISIBLE);
        }
        binding.rvInvitation.setLayoutManager(new LinearLayoutManager(context));
        // Turns off nested scrolling so the list does not take part in nested scrolling with its
        // parent.
        binding.rvInvitation.setNestedScrollingEnabled(false);
        adapter = new InvitationAdapter(context, R.layout.layout_item_invitation, invitations);
        binding.rvInvitation.setAdapter(adapter);
        binding.webView.loadUrl("https://tools.example/Html/mqjz/privileges.html?type=3");

        // The suffix is "|2" only when flag equals "2"; any other value, null included, gives
        // "|1". For example, phone 123 with flag "2" gives "123|2".
        if ("2".equals(flag)) {
            inviteParam = userInfoViewModel.getPhone()+"|2";
        }else {
            inviteParam = userInfoViewModel.getPhone()+"|1";
        }

        // inviteParam is placed in the redirect_uri query as d=, so the page opened after WeChat
        // authorization receives the phone and its suffix.
        wechatAuthUrl = "https://open.weixin.qq.com/connect/oauth2/authorize?appid=YOUR_WECHAT_APP_ID&redirect_uri=http://wechat.example/WeChat/auth.aspx?d="+inviteParam+"&response_type=code&scope=snsapi_userinfo&state=jizhang2018&connect_redirect=1#wechat_redirect";

    }

    @Override
    protected void initListener() {
        // The invite and share buttons run identical share builders. The back and close buttons
        // both just finish the page.
        RxViewUtils.setOnClick(binding.btnInvite, () -> shareInvitation());
        RxViewUtils.setOnClick(binding.btnShare, () -> shareInvitationAlt());
        RxViewUtils.setOnClick(binding.btnBack, () -> onInviteNowClick());
        RxViewUtils.setOnClick(binding.btnClose, () -> onInviteMoreClick());
    }

    /**
     * 关闭页面
     */
    private void onInviteNowClick() {
        closeActivity();
    }

    /**
     * 关闭页面
     */
    private void onInviteMoreClick() {
        closeActivity();
    }

    @Override
    protected void loadData() {

        // Errors and completion are ignored; only a delivered VipInfo changes state.
        userInfoViewModel.getVipInfo(userInfoViewModel.getRegion())
                .subscribe(new Subscriber<VipInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(VipInfo vipInfo) {
                        UserInfo user = userInfoViewModel.getUserInfo();
                        // A null vip or expire time is stored as an empty string; the grade is
                        // copied as is.
                        user.setVip(vipInfo.getVip()==null?"":vipInfo.getVip());
                        user.setExpireTime(vipInfo.getExpireTime() ==null?"":vipInfo.getExpireTime());
                        user.setVipgrade(vipInfo.getVipGrade());
                        // Saves the updated user, then posts event code 20021 on bus channel 0,
                        // carrying the raw vip value.
                        UserInfoStatusConfig.persistUser(user);
                        RxBus.getDefault().post(0, new RxBusBaseMessage(20021, vipInfo.getVip()));
                    }
                });
    }

    /**
     * 微信分享邀请
     */
    private void shareInvitationAlt() {
        // Shares to WeChat friends and Moments with the Intent's title and content, the
        // authorization URL and the bundled share icon.
        new UmShareUtils.Builder(InvitationActivity.this)
                .setPlatforms(new SHARE_MEDIA[]{SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE})
                .setTitle(title)
                .setDescription(content)//要分享的文字内容
                .setUrl(wechatAuthUrl)//分享内容跳转url
                .setImageRes(R.drawable.share)//分享icon
                .build()
                .share();

    }

    /**
     * 微信分享邀请
     */
    private void shareInvitation() {
        new UmShareUtils.Builder(InvitationActivity.this)
                .setPlatforms(new SHARE_MEDIA[]{SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE})
                 .setTitle(title)
                .setDescription(content)//要分享的文字内容
                .setUrl(wechatAuthUrl)//分享内容跳转url
                .setImageRes(R.drawable.share)//分享icon
                .build()
                .share();

    }

    @Override
    protected void initView() {
    }
}
