/*
 * Lets the user top up a phone number that is typed, formatted live with spaces, or picked from
 * contacts. The phone field's TextWatcher drives the flow: once the field holds 11 digits in 13
 * characters, it calls RechargeViewModel.queryPhoneArea, whose result sets rechargeType and
 * enables the matching fixed PriceEntity amounts. Tapping an enabled grid cell calls createOrder
 * with that number and type. The decrypted OrderEntity then decides between launching JDPayAuthor,
 * sending the user to login, or showing the message.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.view.act;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityRechargeBinding;
import cn.garnetro.rongxie.rx99dai.entity.OrderEntity;
import cn.garnetro.rongxie.rx99dai.entity.PriceEntity;
import cn.garnetro.library.mvvmbase.net.pojo.AesEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.RechargeViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.UserInfoViewModel;
import cn.garnetro.rongxie.rx99dai.net.OkHttpUtilsLisenter;
import cn.garnetro.rongxie.rx99dai.net.RetrofitUtils;
import cn.garnetro.rongxie.rx99dai.utils.sysrelated.CustomUtils;
import cn.garnetro.rongxie.rx99dai.utils.uirelated.MdDialogUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import com.google.gson.reflect.TypeToken;
import com.jdpaysdk.author.JDPayAuthor;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Request;

public class RechargeActivity extends BaseBindingActivity<ActivityRechargeBinding> {

    /**
     * Request code for the contact picker; onActivityResult acts only on results carrying it.
     */
    private static final int REQUEST_PICK_CONTACT = 111;

    private CommonAdapter<PriceEntity> priceAdapter;
    private ArrayList<PriceEntity> priceList = new ArrayList<>();
    /**
     * The selected cell and its two text views, kept so the next selection can restore their blue
     * text; all are null until the first valid tap.
     */
    private View selectedView;
    private TextView selectedMoneyView, selectedTipView;
    private RechargeViewModel rechargeViewModel;
    private UserInfoViewModel userInfoViewModel;
    /**
     * rechargeType is set only by a successful area lookup, to "慢充" or "快充". lastPhoneText holds
     * the field's text just before each edit, so the watcher can tell insertion from deletion.
     */
    private String rechargeType, lastPhoneText = "";
    private AlertDialog imageDialog;
    private AppCompatImageView imageView;
    /**
     * Guards the reformatting in afterTextChanged. It is 1 while the watcher's own setText
     * re-enters the watcher, so that nested call resets it to 0 instead of reformatting again.
     */
    private int formatStep = 0;

    {
        // The eight fixed amounts shown in the grid; their has flags are rewritten by every area
        // lookup.
        priceList.add(new PriceEntity("10"));
        priceList.add(new PriceEntity("20"));
        priceList.add(new PriceEntity("30"));
        priceList.add(new PriceEntity("50"));
        priceList.add(new PriceEntity("100"));
        priceList.add(new PriceEntity("200"));
        priceList.add(new PriceEntity("300"));
        priceList.add(new PriceEntity("500"));
    }

    @Override
    protected void initView() {
        rechargeViewModel = ViewModelProviders.of(this).get(RechargeViewModel.class);
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);

        binding.titleBar.addMoreText.setText("充值记录");
        binding.titleBar.titleText.setText("手机充值");
        binding.titleBar.addMoreText.setVisibility(View.VISIBLE);
        binding.titleBar.addMoreText.setTextColor(Color.parseColor("#0072ff"));

        // Three columns, so the eight amounts fill rows of 3, 3 and 2.
        binding.recycler.setLayoutManager(new GridLayoutManager(context, 3));
        priceAdapter = new CommonAdapter<PriceEntity>(context, R.layout.layout_recharge_item, priceList) {
            @Override
            protected void convert(ViewHolder holder, PriceEntity item, final int position) {
                View rootView = holder.getView(R.id.rootview);
                TextView tvMoney = holder.getView(R.id.tv_money);
                TextView tvTip = holder.getView(R.id.tv_tishi);

                tvMoney.setText(item.getPrice() + "元");
                tvTip.setText("售价：" + item.getPrice() + "元");

                // Cells for amounts that the last lookup did not list are greyed out and disabled.
                if (item.isHas()) {
                    rootView.setBackgroundResource(R.drawable.background_linearlayout_rechage);
                    tvMoney.setTextColor(Color.parseColor("#0072ff"));
                    tvTip.setTextColor(Color.parseColor("#0072ff"));
                    rootView.setEnabled(true);
                } else {
                    rootView.setBackgroundResource(R.drawable.background_linearlayout_rechage_fail);
                    rootView.setEnabled(false);
                    tvMoney.setTextColor(Color.parseColor("#cccccc"));
                    tvTip.setTextColor(Color.parseColor("#cccccc"));
                }

                RxViewUtils.setOnClick(rootView, () -> {
                    // The tap proceeds only when the number, with spaces removed, is exactly 11
                    // digits starting with 13 to 19. For example, "138 1234 5678" passes, while
                    // "128 1234 5678" shows the error toast.
                    if (Pattern.compile("^(13|14|15|16|17|18|19)").matcher(binding.phoneEdit.getText().toString().replace(" ", "")).find() && binding.phoneEdit.getText().toString().replace(" ", "").length() == 11) {
                        // Restores the previous cell's blue text before highlighting this one in
                        // white.
                        if (selectedView != null) {
                            selectedView.setSelected(false);
                            selectedMoneyView.setTextColor(Color.parseColor("#0072ff"));
                            selectedTipView.setTextColor(Color.parseColor("#0072ff"));
                        }

                        rootView.setSelected(true);
                        tvMoney.setTextColor(Color.parseColor("#ffffff"));
                        tvTip.setTextColor(Color.parseColor("#ffffff"));

                        selectedView = rootView;
                        selectedMoneyView = tvMoney;
                        selectedTipView = tvTip;

                        // rechargeType "慢充" is sent as "2" and anything else as "1"; the number is
                        // sent without spaces.
                        rechargeViewModel.createOrder(userInfoViewModel.getToken(),
                                binding.phoneEdit.getText().toString().replace(" ", ""),
                                item.getPrice(),
                                rechargeType.equals("慢充") ?
                                        "2" : "1",
                                new OkHttpUtilsLisenter() {
                                    @Override
                                    public void onProgress(int progress) {
                                        // hideLoading is called on every progress report, so the
                                        // loading view shown in onBefore goes away once progress
                                        // arrives.
                                        hideLoading();
                                    }

                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        hideLoading();
                                        ToastUtils.showToast("网络未连接,请检查网络!");
                                    }

                                    @Override
                                    public void onBefore(Request request, int id) {
                                        showLoading();
                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        Logger.d("response = " + response);
                                        // The response is a wrapper whose d field is decrypted by
                                        // RetrofitUtils and parsed again as the OrderEntity.
                                        AesEntity.RowsBean rowsBean = GsonUtil.fromJson(response, new TypeToken<AesEntity.RowsBean>() {
                                        });

                                        OrderEntity orderEntity = GsonUtil.fromJson(RetrofitUtils
                                                .getInstance()
                                                .decrypt(rowsBean.getD()), new TypeToken<OrderEntity>() {
                                        });

                                        Logger.d("rowsBean = " + orderEntity.toString());

                                        // "suc" hands the order id and sign data to the payment
                                        // SDK. "token" logs the user out and routes to login, and
                                        // any other result only shows the message.
                                        if (orderEntity.getResult().equals("suc")) {
                                            new JDPayAuthor().author(RechargeActivity.this,
                                                    orderEntity.getOrderId(),
                                                    "YOUR_MERCHANT_ID",
                                                    "YOUR_APP_KEY",
                                                    orderEntity.getSignData());
                                        } else if (orderEntity.getResult().equals("token")) {

                                            // The stored phone is read before clearUserInfo wipes
                                            // it, so the login screen can be prefilled with it.
                                            final String userPhone = userInfoViewModel.getUserInfo().getAllMoble();
                                            userInfoViewModel.clearUserInfo();

                                            MdDialogUtils.showConfirmDialogIfNotFinishing(context, "提示", orderEntity.getMsg(), "确定", false, (view1) ->
                                                    navigateToLogin(userPhone, view1));
                                        } else {
                                            ToastUtils.showToast(orderEntity.getMsg());
                                        }
                                    }
                                });
                    } else {
                        ToastUtils.showToast("手机号码错误，请输入正确的手机号码");
                    }
                });
            }
        };
        binding.recycler.setAdapter(priceAdapter);
        binding.phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Saved so onTextChanged and afterTextChanged can compare the old and new lengths.
                lastPhoneText = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Growth or equal length counts as typing. Typing the third digit (start 2)
                // appends a space, as does the character at index 7, so typing gives "138 " and
                // then "138 1234 ".
                if (lastPhoneText.length() <= s.toString().length()) {
                    //添加，在第X位后添加
                    if (start == 2) {
                        binding.phoneEdit.setText(s.toString() + " ");
                        binding.phoneEdit.setSelection(binding.phoneEdit.getText().toString().length());
                    } else if (start == 7) {
                        binding.phoneEdit.setText(s.toString() + " ");
                        binding.phoneEdit.setSelection(binding.phoneEdit.getText().toString().length());
                    }
                } else if (start == 3) {
                    // When deleting at index 3 or 8, where a space sits, the character before it
                    // is removed too. For example, deleting the space of "138 " leaves "13".
                    binding.phoneEdit.setText(s.toString().substring(0, s.toString().length() - 1));
                    binding.phoneEdit.setSelection(binding.phoneEdit.getText().toString().length());
                } else if (start == 8) {
                    binding.phoneEdit.setText(s.toString().substring(0, s.toString().length() - 1));
                    binding.phoneEdit.setSelection(binding.phoneEdit.getText().toString().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reformats only on jumps of more than two characters, such as a paste or a
                // contact fill, or when there are more than 11 digits. The formatStep check stops
                // the setText below from reformatting again when it re-enters this method.
                if (formatStep == 0 && (Math.abs(lastPhoneText.length() - s.toString().length()) > 2 ||
                        s.toString().replace(" ", "").length() > 11)) {
                    // split("") breaks the trimmed text into single characters; a space is
                    // appended after the characters at indices 3 and 7.
                    String[] part = s.toString().trim().split("");
                    String formatText = "";

                    for (int i = 0; i < part.length; i++) {
                        if (i == 3 || i == 7) {
                            formatText += part[i] + " ";
                        } else {
                            formatText += part[i];
                        }
                    }

                    formatStep++;
                    // This setText re-enters the watcher with formatStep at 1, and that call's
                    // else branch resets it to 0.
                    binding.phoneEdit.setText(formatText);
                    binding.phoneEdit.setSelection(binding.phoneEdit.getText().toString().length());
                } else {
                    formatStep = 0;
                }

                // Eleven digits in thirteen characters means the number is complete and holds both
                // spaces, e.g. "138 1234 5678"; only then is the area looked up.
                if (s.toString().replace(" ", "").length() == 11 && s.toString().length() == 13) {
                    if (Pattern.compile("^(13|14|15|16|17|18|19)").matcher(s.toString().replace(" ", "")).find()) {
                        // The result is observed with this activity as lifecycle owner, and each
                        // complete number starts a new observation.
                        rechargeViewModel.queryPhoneArea(userInfoViewModel.getToken(), s.toString().replace(" ", "")).observe(RechargeActivity.this, rechargeEntity -> {
                            CustomUtils.hideSoftInput(binding.phoneEdit);

                            if (rechargeEntity.getResult().equals("suc")) {
                                // An empty area shows an unknown label. Otherwise the area is
                                // shown, with an extra prefix when the number equals the user's
                                // own bound number.
                                if (rechargeEntity.getArea().isEmpty()) {
                                    binding.bindNumText.setText("未知号码()");
                                } else if (s.toString().replace(" ", "").equals(userInfoViewModel.getUserInfo().getAllMoble())) {
                                    binding.bindNumText.setText("指尖查绑定号码(" + rechargeEntity.getArea() + ")");
                                } else {
                                    binding.bindNumText.setText("(" + rechargeEntity.getArea() + ")");
                                }

                                // A shelf_type containing "2" means slow recharge; a missing
                                // shelf_type falls back to fast recharge.
                                if (rechargeEntity.getShelf_type() != null && rechargeEntity.getShelf_type().contains("2")) {
                                    rechargeType = "慢充";
                                } else {
                                    rechargeType = "快充";
                                }

                                binding.rechargeTypeText.setText("充话费(" + rechargeType + ")");

                                String[] strings = rechargeEntity.getList().split(",");

                                // "".split(",") yields one empty string, so the isEmpty check is
                                // what catches an empty list.
                                if (strings.length > 0 && !rechargeEntity.getList().isEmpty()) {
                                    boolean isSupport = false;

                                    for (int j = 0; j < priceList.size(); j++) {
                                        priceList.get(j).setHas(false);
                                    }

                                    for (int i = 0; i < strings.length; i++) {
                                        for (int j = 0; j < priceList.size(); j++) {
                                            // Matches mark amounts as supported. Amounts flagged
                                            // by an earlier lookup are cleared above first.
                                            if (priceList.get(j).getPrice().equals(strings[i])) {
                                                priceList.get(j).setHas(true);
                                                isSupport = true;
                                            }
                                        }
                                    }
                                    // When none of the returned amounts matches the eight fixed
                                    // ones, the unsupported image is shown and every amount stays
                                    // disabled.
                                    if (!isSupport) {
                                        showImageDialog(R.drawable.zanbuzhichichengshi3x);

                                        for (int j = 0; j < priceList.size(); j++) {
                                            priceList.get(j).setHas(false);
                                        }
                                        priceAdapter.notifyDataSetChanged();
                                    } else {
                                        priceAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    showImageDialog(R.drawable.zanbuzhichichengshi3x);
                                    for (int j = 0; j < priceList.size(); j++) {
                                        priceList.get(j).setHas(false);
                                    }
                                    priceAdapter.notifyDataSetChanged();
                                }
                            } else {
                                // A lookup whose result is not "suc" disables all amounts and
                                // shows the same image.
                                showImageDialog(R.drawable.zanbuzhichichengshi3x);
                                for (int j = 0; j < priceList.size(); j++) {
                                    priceList.get(j).setHas(false);
                                }
                                priceAdapter.notifyDataSetChanged();
                            }
                        });
                    } else {
                        ToastUtils.showToast("手机号码错误，请输入正确的手机号码");
                    }
                }
            }
        });

        // Prefilling with the user's own number runs the watcher. The jump from an empty field
        // exceeds two characters, so the number is reformatted and, if complete, looked up.
        binding.phoneEdit.setText(userInfoViewModel.getUserInfo().getAllMoble());

        subscribeRxBus();
    }

    private void subscribeRxBus() {
        // Events with code 0 carrying an Integer are received and ignored; the subscription is
        // handed to addSubscription.
        addSubscription(RxBus.getDefault()
                .toObservable(0, Integer.class)
                .subscribe(integer -> {
                    // 收到的支付结果不做处理
                    integer.intValue();
                }));
    }

    @Override
    protected void initParams() {
        // The contacts picker opens only once READ_CONTACTS is granted; a refusal shows a toast
        // instead.
        RxViewUtils.setOnClickWithPermissions(binding.mailListIcon, aBoolean -> {
            if (aBoolean) {
                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(intent, REQUEST_PICK_CONTACT);
            } else {
                ToastUtils.showToast("权限被拒绝，无法打开通讯录");
            }
        }, Manifest.permission.READ_CONTACTS);

        RxViewUtils.setOnClick(binding.titleBar.backIcon, v -> closeActivity());

        RxViewUtils.setOnClick(binding.titleBar.addMoreText, () -> {
            new IntentUtils.Builder(context)
                    .setClass(RechargeRecordActivity.class)
                    .build()
                    .startActivity(true);
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge;
    }

    private void navigateToLogin(String phoneNumber, View v) {
        // The phone is passed as the "phone" extra to the login route; the clicked view is not
        // used.
        RouterManager.getInstance().buildWithAnim("/login/PagerLogin", true).withString("phone", phoneNumber).navigation(context);
    }

    @Override
    protected void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && requestCode == REQUEST_PICK_CONTACT) {
            ContentResolver resolver = this.getContentResolver();

            // The picked contact's id is read first, and its phone rows are then queried by that
            // id.
            Uri uri = data.getData();
            Cursor cs = this.managedQuery(uri, null, null, null, null);
            try {
                cs.moveToFirst();
                String displayName = cs.getString(cs.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                String contactId = cs.getString(cs.getColumnIndex(ContactsContract.Contacts._ID));

                Cursor phones = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId, null, null);

                // Each phone row overwrites the field, so a contact with several numbers ends with
                // the last one.
                while (phones.moveToNext()) {
                    String phone = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));

                    // Clearing first makes the next setText a jump from an empty field, which
                    // makes the watcher reformat the number; hyphens are stripped before that.
                    binding.phoneEdit.setText("");
                    binding.phoneEdit.setText(phone.replace("-", ""));
                    Logger.d("name = " + displayName);
                }
            } catch (Exception e) {
            }
        }
    }

    private void showImageDialog(@DrawableRes int prompt) {
        // The dialog and its image view are built once; later calls only swap the image and show
        // the dialog again.
        if (null == imageDialog) {
            imageView = new AppCompatImageView(context);
            // Tapping the image dismisses the dialog.
            imageView.setOnClickListener(this::dismissImageDialog);
            imageView.setImageResource(prompt);

            imageDialog = new AlertDialog.Builder(context)
                    .setView(imageView)
                    .create();

            imageDialog.show();
            try {
                imageDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                Display d = getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams p = imageDialog.getWindow().getAttributes();

                // The window is sized to 40% of the display height and 80% of its width. For
                // example, a 1920 by 1080 display gives 768 px high by 864 px wide.
                p.height = (int) (d.getHeight() * 0.4);
                p.width = (int) (d.getWidth() * 0.8);

                imageDialog.getWindow().setAttributes(p);
            } catch (Exception e) {
                LogUtils.d("mImageDialog.getWindow() is null");
            }
        } else {
            imageView.setImageResource(prompt);
            imageDialog.show();
        }
    }

    private void dismissImageDialog(View v) {
        imageDialog.dismiss();
    }
}
