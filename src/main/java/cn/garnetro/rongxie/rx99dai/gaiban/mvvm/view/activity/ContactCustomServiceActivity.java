/*
 * Shows a customer-service contact screen as a list whose row order decides what each tap does.
 * initData asks AccountViewModel for the contact info. On a "suc" result it fills phoneList with
 * four values from the entity plus one fixed string, then builds the list. A tap on a row dials a
 * number, opens a QQ chat or group card, or copies a WeChat account to the clipboard and offers to
 * open WeChat. The clipboard manager set in initView is what the WeChat row writes to.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity;

import androidx.lifecycle.ViewModelProviders;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.MultiItemTypeAdapter;
import cn.garnetro.rongxie.rx99dai.adapter.absrecyclerview.wrapper.HeaderAndFooterWrapper;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityLianxiKefuBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.kefu.KefuEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.kefu.CustomServiceAdapter;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.viewmodel.AccountViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.base.BaseBindingActivity;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;

import com.orhanobut.logger.Logger;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.materialdialog.MaterialDialog;

import rx.Subscriber;

public class ContactCustomServiceActivity extends BaseBindingActivity<ActivityLianxiKefuBinding> {

    private ClipboardManager clipboardManager;
    /**
     * Contact values in display order; the click handler reads them back by adapter position, so
     * index 0 to 4 each carry a fixed meaning.
     */
    private List<String> phoneList = new ArrayList<>();
    /**
     * Built on the first WeChat tap and kept, so later taps reuse the same dialog instead of
     * creating another.
     */
    MaterialDialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lianxi_kefu;
    }

    @Override
    protected void initView() {
        binding.titleBar.titleText.setText("联系客服");
        binding.titleBar.backIcon.setOnClickListener(view -> {
            finishWithTransition();
        });
        // Kept in a field because the WeChat row copies its account text here before showing the
        // dialog.
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        AccountViewModel accountViewModel =
                ViewModelProviders.of(this).get(AccountViewModel.class);
        // The loading indicator is shown in onStart and dismissed in both onCompleted and onError,
        // so it is hidden whichever way the stream ends.
        accountViewModel.getKefuInfo().compose(bindToLifecycle()).subscribe(
                new Subscriber() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showDefaultLoading();
                    }

                    @Override
                    public void onCompleted() {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                        // Every error, whatever its cause, shows the same network message, and the
                        // list is not built.
                        ToastUtils.show("网络未连接,请检查网络!");
                    }

                    @Override
                    public void onNext(Object o) {
                        // The Subscriber is raw, so each emitted item is cast here and assumed to
                        // be a KefuEntity.
                        handleKefuEntity((KefuEntity) o);
                    }

                    public void handleKefuEntity(KefuEntity entity) {
                        // Only a "suc" result fills the list; any other result shows a retry
                        // message and leaves the screen without rows.
                        if (entity.getResult().equals("suc")) {
                            String tele = entity.getTele();
                            String ext = entity.getExt();
                            String qq = entity.getQQ();
                            String qqq = entity.getQQQ();
                            // Order matters: tele and ext become rows 0 and 1 (dialled), QQ row 2
                            // (chat) and QQQ row 3 (group card).
                            phoneList.add(tele);
                            phoneList.add(ext);
                            phoneList.add(qq);
                            phoneList.add(qqq);
                            // This fixed literal sits at index 4, the row whose tap copies its
                            // text for WeChat.
                            phoneList.add("example_account");
                            // The adapter is created only after data arrives, so it sees the
                            // filled list.
                            setupRecyclerView();
                        } else {
                            ToastUtils.show("获取失败，请重试");
                        }
                    }
                }
        );
    }

    @Override
    protected void releaseResources() {

    }

    private void setupRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        CustomServiceAdapter adapter = new CustomServiceAdapter(context, R.layout.item_lianxi_kefu, phoneList);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Logger.e("position  : " + position);
                // Positions outside 0 to 4 match no case, so a tap on them does nothing.
                switch (position) {
                    case 0:
                    case 1:
                        // Dashes are stripped before dialling, e.g. "400-123-4567" becomes
                        // "tel:4001234567"; ACTION_DIAL only opens the dialer and does not place
                        // the call.
                        String tel = phoneList.get(position);
                        if (tel != null) {
                            new IntentUtils.Builder(context)
                                    .setAction(Intent.ACTION_DIAL)
                                    .setData(Uri.parse("tel:" + tel.replace("-", "")))
                                    .build()
                                    .start(true);
                        }
                        break;
                    case 2:
                        String qq = phoneList.get(position);
                        if (qq != null) {
                            openQqChat(qq);
                        }
                        break;
                    case 3:
                        qq = phoneList.get(position);
                        if (qq != null) {

                            String url = "mqqapi://card/show_pslcard?src_type=internal&version=1&uin="
                                    + qq + "&card_type=group&source=qrcode";
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            // resolveActivity returns null when no app handles the mqqapi scheme,
                            // so the toast replaces a failed launch.
                            if (intent.resolveActivity(getPackageManager()) != null) {
                                startActivity(intent);
                            } else {
                                ToastUtils.show("QQ未安装,请先安装QQ");
                            }
                        }
                        break;
                    case 4:
                        // Installation is checked through the Umeng share API before anything is
                        // copied, so nothing reaches the clipboard when WeChat is missing.
                        boolean installed = UMShareAPI.get(context).isInstall(ContactCustomServiceActivity.this, SHARE_MEDIA.WEIXIN);
                        if (installed) {
                            String wechat = phoneList.get(position);
                            if (wechat != null) {
                                // The copy happens before the dialog appears, so the dialog's
                                // "copied" message is already true when shown.
                                clipboardManager.setText(wechat);
                                showWechatDialog();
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
        // The adapter is wrapped so a footer view can follow the five contact rows; the wrapper,
        // not the inner adapter, is set on the RecyclerView.
        HeaderAndFooterWrapper footer = new HeaderAndFooterWrapper(adapter);
        View contentView = View.inflate(context, R.layout.footer_lianxi_kefu, null);
        footer.addFootView(contentView);
        binding.recyclerView.setAdapter(footer);
    }

    private void openQqChat(String qq) {
        Intent intent = new IntentUtils.Builder(context)
                .setAction(Intent.ACTION_VIEW)
                .setData(Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qq))
                .build()
                .getIntent();
        // Same guard as the group-card row: with no handler for the mqqwpa scheme, a toast is
        // shown instead of starting the activity.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            ToastUtils.show("QQ未安装,请先安装QQ");
        }
    }

    private void showWechatDialog() {
        // Only the first call builds the dialog and its buttons; later calls just show the cached
        // instance.
        if (dialog == null) {
            dialog = new MaterialDialog(this)
                    .setTitle("前往微信")
                    .setMessage("公众号复制成功,进入微信后可直接在搜索框长按粘贴公众号进行关注!\n")
                    .setCanceledOnTouchOutside(true)
                    .setPositiveButton("立即关注", v1 -> {
                        // The dialog is dismissed before WeChat is launched so it is not left open
                        // behind the other app.
                        dialog.dismiss();
                        openWechat();
                    }).setNegativeButton("取消", v2 -> {
                        dialog.dismiss();
                    });
            dialog.show();

        } else {
            dialog.show();
        }


    }

    //打开微信
    final void openWechat() {
        try {
            Intent intent = new Intent();
            // An explicit component targets WeChat's launcher activity; if it is absent,
            // startActivity throws and the catch below shows a toast telling the user to open
            // WeChat manually.
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.setAction("android.intent.action.MAIN");
            intent.addCategory("android.intent.category.LAUNCHER");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivity(intent);
        } catch (Exception e) {
            ToastUtils.show("未找到微信页面，请手动打开.");
        }
    }

}
