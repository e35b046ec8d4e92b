/*
 * Shows customer-service contacts and opens the matching app when one is tapped. loadData fetches
 * a KefuEntity through AccountViewModel, tied to the activity lifecycle. On a "suc" result it
 * fills contactList in a fixed order: two phone numbers, a QQ number, a QQ group number and a
 * fixed WeChat account string. Only after that does it build the RecyclerView, so row positions
 * match that order. A tap is handled by its position: dial a number, open a QQ chat, open a QQ
 * group card, or copy the WeChat account and offer to launch WeChat through followDialog.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.kefu;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.MultiItemTypeAdapter;
import cn.garnetro.rongxie.rx99dai.adapter.absrecyclerview.wrapper.HeaderAndFooterWrapper;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityLianxiKefuBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.kefu.KefuEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.kefu.CustomServiceAdapter;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.viewmodel.AccountViewModel;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.orhanobut.logger.Logger;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.materialdialog.MaterialDialog;

import rx.Subscriber;

/**
 * 联系客服
 */
@Route(path = "/main/contact_customer")
public class ContactCustomServiceActivity extends BaseBindingActivity<ActivityLianxiKefuBinding> {
    /**
     * Built on first use in showFollowDialog and reused after that.
     */
    private MaterialDialog followDialog;

    private ClipboardManager clipboardManager;
    /**
     * Index meaning is fixed by the order of adds in loadData, and onItemClick relies on it.
     */
    private List<String> contactList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lianxi_kefu;
    }

    @Override
    protected void initView() {

        binding.titleBar.titleText.setText("联系客服");
        binding.titleBar.backIcon.setOnClickListener(this::onBackClick);

        // Used only by the WeChat branch, to copy the account before the dialog appears.
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /**
     * Called only from the success path of loadData, once contactList has all five entries.
     */
    private void initRecyclerView() {

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        MultiItemTypeAdapter mAdapter = new CustomServiceAdapter(this.context, R.layout.item_lianxi_kefu, contactList);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Logger.d("position  : " + position);
                String contact = "";
                // position indexes contactList as filled in loadData; a position above 4 matches
                // no case and does nothing.
                switch (position) {
                    case 0:
                        //调电话
                        contact = contactList.get(position);
                        if (contact != null) {
                            // Hyphens are removed before building the URI, so "400-123-4567"
                            // becomes "tel:4001234567". ACTION_DIAL opens the dialer with the
                            // number filled in and does not place the call.
                            new IntentUtils.Builder(context).setAction(Intent.ACTION_DIAL).setData(Uri.parse("tel:" + contact.replace("-", ""))).build().launch(true);
                        }
                        break;
                    // Same handling as position 0, for the second phone entry.
                    case 1:
                        //调电话
                        contact = contactList.get(position);
                        if (contact != null) {
                            new IntentUtils.Builder(context).setAction(Intent.ACTION_DIAL).setData(Uri.parse("tel:" + contact.replace("-", ""))).build().launch(true);
                        }
                        break;
                    case 2:
                        contact = contactList.get(position);
                        if (contact != null) {
                            // Third entry is treated as a QQ number and opened as a private chat.
                            openQqChat(contact);
                        }
                        break;
                    case 3:
                        contact = contactList.get(position);
                        if (contact != null) {
                            //调ＱＱ
                            String url = "mqqapi://card/show_pslcard?src_type=internal&version=1&uin=" + contact + "&card_type=group&source=qrcode";
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

                            // Checking for a handler first avoids ActivityNotFoundException when
                            // nothing can open the mqqapi scheme.
                            if (intent.resolveActivity(getPackageManager()) != null) {
                                startActivity(intent);
                            } else {
                                ToastUtils.show("QQ未安装,请先安装QQ");
                            }
                        }
                        break;
                    case 4:
                        //微信
                        if (UMShareAPI.get(context).isInstall(ContactCustomServiceActivity.this, SHARE_MEDIA.WEIXIN)) {
                            contact = contactList.get(position);
                            if (contact != null) {
                                // Copied so the user can paste the account after WeChat opens, as
                                // the dialog message explains.
                                clipboardManager.setText(contact);
                                showFollowDialog();
                            }
                        } else {
                            ToastUtils.show("微信未安装,请先安装微信");
                        }
                        break;
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // The wrapper lets the inflated footer_lianxi_kefu view be shown together with the contact
        // rows.
        HeaderAndFooterWrapper wrapper = new HeaderAndFooterWrapper(mAdapter);
        View footerView = View.inflate(this.context, R.layout.footer_lianxi_kefu, null);

        wrapper.addHeaderView(footerView);
        binding.recyclerView.setAdapter(wrapper);
    }

    @Override
    protected void initParams() {


    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {
        // onStart shows the loading view and both onCompleted and onError hide it. A failed
        // request shows no message.
        Subscriber subscriber = new Subscriber<KefuEntity>() {
            @Override
            public void onCompleted() {
                hideLoading();

            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
            }

            @Override
            public void onNext(KefuEntity kefuEntity) {
                // On any other result nothing is added and the list is never built, so only the
                // toast appears.
                if (kefuEntity.getResult().equals("suc")) {
                    String tey = kefuEntity.getTele();
                    String txTe = kefuEntity.getExt();
                    String qq = kefuEntity.getQQ();
                    String qqq = kefuEntity.getQQQ();
                    contactList.add(tey);
                    contactList.add(txTe);
                    contactList.add(qq);
                    contactList.add(qqq);
                    // Fifth entry is a fixed string, not a server value, so position 4 always
                    // copies it.
                    contactList.add("example_wechat_account");
                    initRecyclerView();
                } else {
                    ToastUtils.show("获取失败，请重试");
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                showLoading();
            }
        };

        // bindToLifecycle stops the subscription from delivering results after the activity is
        // destroyed.
        ViewModelProviders.of(this).get(AccountViewModel.class).loadKefu()
                .compose(bindToLifecycle())
                .subscribe(subscriber);
    }

    /**
     * 前往微信按钮
     */
    private void onFollowClick(View view) {
        // The dialog is dismissed before the other app starts, so it is not still showing when the
        // user comes back.
        followDialog.dismiss();
        openWeChat();
    }

    /**
     * 取消
     */
    private void onCancelClick(View view) {
        followDialog.dismiss();

    }

    private void onBackClick(View view) {
        closeActivity();
    }


    /**
     * 打开QQ并转到聊天
     *
     * @param qq QQ号
     */
    private void openQqChat(String qq) {
        // getIntent is used instead of launching directly so that resolveActivity can check for a
        // handler first.
        Intent intent = new IntentUtils.Builder(context).setAction(Intent.ACTION_VIEW).setData(Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qq)).build().getIntent();
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            ToastUtils.show("QQ未安装,请先安装QQ");
        }
    }

    /**
     * 打开微信
     */
    private void openWeChat() {
        try {
            Intent intent = new Intent();
            // Explicit component in the "com.tencent.mm" package. If it cannot be started,
            // startActivity throws and the catch shows a toast instead of crashing.
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // FLAG_ACTIVITY_NEW_TASK starts WeChat in its own task, not on top of this activity's
            // task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivity(intent);
        } catch (Exception e) {
            ToastUtils.show("未找到微信页面，请手动打开.");
        }

    }

    private void showFollowDialog() {
        // The dialog is built once, with its buttons wired to onFollowClick and onCancelClick.
        // Later calls only show it again.
        if (followDialog == null) {
            followDialog = new MaterialDialog(this)
                    .setTitle("前往微信")
                    .setMessage("公众号复制成功,进入微信后可直接在搜索框长按粘贴公众号进行关注!\n")
                    .setCanceledOnTouchOutside(true)
                    .setPositiveButton("立即关注", this::onFollowClick)
                    .setNegativeButton("取消", this::onCancelClick);
            followDialog.show();
        } else {
            followDialog.show();
        }
    }
}
