/*
 * Lets the user name a custom account type and submits it to the server with a default icon.
 * initView copies the intent extras into fields, prefills the name and picks the icon from the
 * usage flag. The title-bar "完成" button checks the name and then calls saveAccountType, which
 * needs both flags that initView has already read. That method encodes the same icon as Base64,
 * turns the two flags into a category code and posts through AccountModel. On success it sends
 * event 2001 on RxBus and closes the screen.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.jizhang;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.InputFilter;
import android.view.View;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActivitySelfDefinedEditBinding;
import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.AccountModel;
import cn.garnetro.library.mvvmbase.utils.ui.EdittextUtils;
import cn.garnetro.rongxie.rx99dai.utils.filerelated.FileUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.ViewClicklistener;

import rx.Subscriber;

public class SelfDefinedEditActivity extends BaseBindingActivity<ActivitySelfDefinedEditBinding> {
    /**
     * Starts empty, so a new type is sent with an empty id when the intent has no
     * "account_type_id" extra.
     */
    private String accountTypeId = "";
    /**
     * Read in initView and compared only against "0" and "1" in saveAccountType.
     */
    private String accountJumpFlag;
    private String usageFlag;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_self_defined_edit;
    }

    @Override
    protected void initView() {
        binding.titleBar.titleText.setText("自定义");
        binding.titleBar.addMoreText.setVisibility(View.VISIBLE);
        binding.titleBar.addMoreText.setTextSize(15);
        binding.titleBar.addMoreText.setText("完成");
        binding.etName.setFilters(new InputFilter[]{EdittextUtils.getInputFilter()});
        binding.titleBar.backIcon.setOnClickListener(this::onBackClick);
        String stringExtra = getIntent().getStringExtra("account_type_id");
        if (stringExtra != null) {
            accountTypeId = stringExtra;
        }
        String type = getIntent().getStringExtra("account_type_name");
        if (type != null) {
            // A given name means an existing type is being edited, so the field starts with its
            // current name.
            binding.etName.setText(type);
        }
        accountJumpFlag = getIntent().getStringExtra("account_jump_flag");
        usageFlag = getIntent().getStringExtra("yongtu_flag");
        // "0" picks zizhang_morenzhichu and any other value picks zizhang_morenshouru;
        // saveAccountType uploads the same drawable.
        binding.ivIcon.setImageResource(usageFlag.equals("0") ? R.drawable.zizhang_morenzhichu : R.drawable.zizhang_morenshouru);
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initListener() {
        // Checks run in order: empty, then length, then script. Each failure shows a toast and
        // returns before any network call.
        RxViewUtils.setOnClick(binding.titleBar.addMoreText, 1, new ViewClicklistener() {
            @Override
            public void onClick() {
                // Trimming makes a name of only spaces count as empty.
                String content = binding.etName.getText().toString().trim();
                if (content.isEmpty()) {
                    ToastUtils.show("请输入名称");
                    return;
                }
                // Up to six characters pass: a six-character name is accepted and a
                // seven-character one is rejected.
                if (content.length() > 6) {
                    ToastUtils.show("类型名称须小于7个字");
                    return;
                }
                // Only characters from U+4E00 to U+9FA5 are allowed, so a name with a digit, a
                // Latin letter or punctuation is rejected.
                if (!content.matches("^[\\u4e00-\\u9fa5]*$")) {
                    ToastUtils.show("类型名称仅支持中文");
                    return;
                }
                saveAccountType(content, accountTypeId);
            }
        });
    }

    @Override
    protected void loadData() {
    }

    /**
     * 调用接口
     */
    private void saveAccountType(String type, String accountId) {
        Bitmap bitmap;
        if (usageFlag.equals("0")) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.zizhang_morenzhichu);
        } else {
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.zizhang_morenshouru);
        }
        // Flag pairs (jump, usage) map as (0,0)→1, (0,1)→2, (1,0)→3, (1,1)→4. Any other pair
        // leaves the code as an empty string, which is still sent.
        String cate = "";
        if (accountJumpFlag.equals("0") && usageFlag.equals("0")) {
            cate = "1";
        } else if (accountJumpFlag.equals("0") && usageFlag.equals("1")) {
            cate = "2";
        } else if (accountJumpFlag.equals("1") && usageFlag.equals("0")) {
            cate = "3";
        } else if (accountJumpFlag.equals("1") && usageFlag.equals("1")) {
            cate = "4";
        }
        // If decoding the drawable gives null, an empty icon string is sent. onStart shows the
        // loading view and both onCompleted and onError hide it.
        AccountModel.getInstance().addCustomType(accountId, type, bitmap != null ? FileUtils.bitmapToBase64(bitmap) : "", cate).subscribe(new Subscriber<BaseBean>() {
            @Override
            public void onCompleted() {
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.show("网络不稳定,请稍后再试");
                hideLoading();
            }

            @Override
            public void onNext(BaseBean baseBean) {
                // Only the result "suc" counts as success. Any other result shows the server
                // message and keeps the screen open so the user can retry.
                if (baseBean.getResult().equals("suc")) {
                    // Posts 0 under code 2001 so that listeners on that code can react before this
                    // screen closes.
                    RxBus.getDefault().post(0, 2001);
                    closeActivity();
                } else {
                    ToastUtils.show(baseBean.getMsg());
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                showLoading();
            }
        });
    }

    private void onBackClick(View view) {
        closeActivity();
    }

}
