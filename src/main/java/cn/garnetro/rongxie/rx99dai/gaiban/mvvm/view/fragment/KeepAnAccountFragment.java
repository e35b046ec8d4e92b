/*
 * Lets the user create or edit either an income/expense record (jumpFlag "0" or "1") or a loan
 * record (jumpFlag "2"), with yongtuFlag choosing the direction. The mode and an optional existing
 * record arrive as fragment arguments from the two factory methods. initView reads those
 * arguments, relabels and shows or hides rows, and prefills fields when a record is being edited.
 * initData subscribes to RxBus events that deliver the chosen type and the receipt image. onResume
 * lazily builds the date and account pickers, whose results come back through DateViewModel
 * LiveData. Clicks are wired in initListener, which needs jumpFlag, so initView must run first;
 * the save button validates the fields and sends them through AccountViewModel.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import androidx.lifecycle.ViewModelProviders;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.FragmentAnAccountBinding;
import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.jizhang.AccountListEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.jizhang.IncomeOrOutTypeEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.AccountTypeActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.KeepAnAcoountActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.widget.edittext.MoneyValueFilter;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.viewmodel.AccountViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.base.BaseBindingFragment;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.DateViewModel;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.rongxie.rx99dai.utils.filerelated.FileUtils;
import cn.garnetro.rongxie.rx99dai.utils.sysrelated.CustomUtils;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.rongxie.rx99dai.widget.imagepicker.SingleFileLimitInterceptor;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.imnjh.imagepicker.SImagePicker;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Holds the current selections (type id, receipt bitmap, picker mode) in fields, and reads them
 * back from the bound views when the user saves.
 */
public class KeepAnAccountFragment extends BaseBindingFragment<FragmentAnAccountBinding> {

    /**
     * Request code passed to the image picker's launch call in the photo click handler.
     */
    public static final int REQUEST_CODE_PICK_IMAGE = 11;

    public static final String ARG_YONGTU_FLAG = "yongtu_flag";

    /**
     * Request code for starting AccountTypeActivity; 0XDC is 220 in decimal.
     */
    public static final int REQUEST_CODE_ACCOUNT_TYPE = 0XDC;

    /**
     * Read from the arguments in initView; "0" and "1" select the transaction layout and save
     * path, "2" the loan layout. It must not be null, because a Java switch on a null String
     * throws NullPointerException.
     */
    String jumpFlag;

    /**
     * "0" selects expense or lend-out, "1" income or borrow-in; also compared against the codes of
     * RxBus messages so that only matching events are applied.
     */
    String yongtuFlag;

    /**
     * Set from the edited record in initView or from a channel 40 event, and sent unchanged by
     * saveTransaction; it stays null if neither source supplies it.
     */
    String typeId;

    /**
     * Filled from channel 42 events; at save time it is encoded with FileUtils.bitmapToString, or
     * sent as an empty string when still null.
     */
    Bitmap receiptBitmap;

    /**
     * Created once in onResume; each date click reconfigures its range and columns before building
     * a new picker.
     */
    TimePickerView.Builder timePickerBuilder;

    private DateViewModel dateViewModel;

    /**
     * Written just before a date picker is shown so the shared date observer in onResume knows
     * which field to fill: 0 is the main date, 1 the repay date.
     */
    int pickerMode;

    OptionsPickerView.Builder optionsPickerBuilder;

    /**
     * Non-null only when the fragment was made by newInstanceWithAccount; its id is sent on save,
     * and an empty id is sent when it is null.
     */
    private AccountListEntity.RowsBean.ListBean accountBean;


    /**
     * 实现多级联动   一级筛选
     */
    List<String> accountTypes = new ArrayList<>();


    /**
     * 二级筛选
     */
    List<List<String>> accountOptions = new ArrayList<>(); //选项二的数据

    private List<String> familyAccounts = new ArrayList<>(); //选项二家庭账户的数据

    private List<String> creditAccounts = new ArrayList<>(); //选项二信用账户的数据

    private List<String> bankAccounts = new ArrayList<>(); //选项二银行账户的数据

    private List<String> walletAccounts = new ArrayList<>(); //选项二微信账户的数据

    private List<String> fundAccounts = new ArrayList<>(); //选项二基金账户的数据


    /**
     * Creates the fragment for a new record; with no "account_list_bean" argument, initView takes
     * the empty-form path.
     */
    public static KeepAnAccountFragment newInstance(String accountJumpFlag,
                                                    String yongtuFlag) {
        KeepAnAccountFragment fragment = new KeepAnAccountFragment();
        Bundle args = new Bundle();
        args.putString("account_jump_flag", accountJumpFlag);
        args.putString(ARG_YONGTU_FLAG, yongtuFlag);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Creates the fragment for editing; the bean is stored as a Parcelable and read back in
     * initView, which then fills the form and changes the save button text.
     */
    public static KeepAnAccountFragment newInstanceWithAccount(String accountJumpFlag,
                                                               String yongtuFlag,
                                                               AccountListEntity.RowsBean.ListBean accountBean) {
        KeepAnAccountFragment keepAnAccountFragment = new KeepAnAccountFragment();
        Bundle args = new Bundle();
        args.putString("account_jump_flag", accountJumpFlag);
        args.putString(ARG_YONGTU_FLAG, yongtuFlag);
        args.putParcelable("account_list_bean", accountBean);
        keepAnAccountFragment.setArguments(args);
        return keepAnAccountFragment;
    }


    /**
     * Builds the two-level account picker data: five top-level labels and five sublists, added in
     * matching order so that accountOptions.get(i) holds the children of accountTypes.get(i). The
     * onResume options observer relies on this pairing; for example the indices 1 and 2 give 信用卡
     * and 京东白条.
     */
    public KeepAnAccountFragment() {
        accountTypes.add("现金");
        accountTypes.add("信用卡");
        accountTypes.add("金融账户");
        accountTypes.add("虚拟账户");
        accountTypes.add("投资账户");

        familyAccounts.add("家庭公用");
        familyAccounts.add("老公钱包");
        familyAccounts.add("老婆钱包");
        accountOptions.add(familyAccounts);
        creditAccounts.add("信用卡");
        creditAccounts.add("花呗");
        creditAccounts.add("京东白条");
        accountOptions.add(creditAccounts);

        bankAccounts.add("银行卡");
        bankAccounts.add("投资账户");
        bankAccounts.add("XX银行");
        bankAccounts.add("理财小金库");
        accountOptions.add(bankAccounts);

        walletAccounts.add("微信钱包");
        walletAccounts.add("支付宝");
        walletAccounts.add("首付");
        walletAccounts.add("商贷本金");
        walletAccounts.add("商贷利息");
        walletAccounts.add("公积金本金");
        walletAccounts.add("公积金利息");
        accountOptions.add(walletAccounts);

        fundAccounts.add("基金账户");
        fundAccounts.add("余额宝");
        fundAccounts.add("股票账户");
        accountOptions.add(fundAccounts);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_an_account;
    }

    @Override
    protected void initView() {
        // The length filter caps the amount at 9 characters, which is why every prefill below
        // clamps the cursor position to 9.
        binding.etMoney.setFilters(new InputFilter[]{new MoneyValueFilter(), new InputFilter.LengthFilter(9)});
        // Assumes the fragment was created through one of the factory methods, so the arguments
        // bundle exists.
        Bundle arguments = getArguments();
        //记账
        jumpFlag = arguments.getString("account_jump_flag");
        yongtuFlag = arguments.getString(ARG_YONGTU_FLAG);
        // Bundle.getParcelable returns null when the key is absent, which is how the create path
        // is detected below.
        accountBean = arguments.getParcelable("account_list_bean");

        assert yongtuFlag != null;
        // The top level chooses between the transaction layout ("0" and "1" share a branch) and
        // the loan layout ("2"); any other value leaves the inflated layout unchanged.
        switch (jumpFlag) {
            //记流水
            case "0":
            case "1":
                switch (yongtuFlag) {
                    // Expense: the amount is shown in red, and both labels and hints say expense.
                    case "0": // 支出记流水
                        binding.etMoney.setTextColor(resources.getColor(R.color.colorTextRed));
                        binding.etMoney.setHintTextColor(resources.getColor(R.color.colorTextRed));
                        binding.tvTypeLabel.setText("支出类型");
                        binding.tvAccountLabel.setText("支出账户");

                        if (accountBean != null) {
                            binding.btnSave.setText("保存修改");
                            binding.tvType.setText(accountBean.getTypeName());
                            binding.tvAccount.setText(accountBean.getAccount());
                            binding.etMoney.setText(accountBean.getMoney());
                            int textLength = accountBean.getMoney().length();
                            // setText runs the input filters, so a long stored amount may show
                            // only 9 characters; clamping keeps the cursor inside the text. For
                            // example, a 12-character amount leaves the cursor at 9.
                            binding.etMoney.setSelection(textLength >= 9 ? 9 : textLength);
                            binding.tvDate.setText(accountBean.getDate());
                            String note = accountBean.getNote();
                            if (note != null && !note.isEmpty()) {
                                binding.etNote.setText(note);
                            }
                            String imgurl = accountBean.getImgurl();
                            if (imgurl != null && !imgurl.isEmpty()) {
                                // The stored relative image path is appended to the fixed image
                                // host, and Glide center-crops it into the photo view.
                                Glide.with(context).load("https://img.app.example/" + imgurl).centerCrop().into(binding.ivPhoto);
                            }

                            // Keeping the original type id lets an edit be saved without picking
                            // the type again.
                            typeId = accountBean.getTypeid();
                        } else {
                            // Create mode sets hints only, so the saveTransaction checks still see
                            // empty text until the user picks values.
                            binding.tvType.setHint("请选择支出类型");
                            binding.tvAccount.setHint("请选择支出账户");
                        }
                        break;

                    // Income mirrors the expense branch, using colorText15 instead of red; the
                    // reversed ternary gives the same clamp.
                    case "1":
                        binding.etMoney.setTextColor(resources.getColor(R.color.colorText15));
                        binding.etMoney.setHintTextColor(resources.getColor(R.color.colorText15));
                        binding.tvTypeLabel.setText("收入类型");
                        binding.tvAccountLabel.setText("收入账户");

                        if (accountBean != null) {
                            binding.btnSave.setText("保存修改");
                            binding.tvType.setText(accountBean.getTypeName());
                            binding.tvAccount.setText(accountBean.getAccount());
                            binding.etMoney.setText(accountBean.getMoney());
                            int textLength = accountBean.getMoney().length();
                            binding.etMoney.setSelection(textLength < 9 ? textLength : 9);

                            binding.tvDate.setText(accountBean.getDate());

                            String note = accountBean.getNote();
                            if (note != null && !note.isEmpty()) {
                                binding.etNote.setText(note);
                            }
                            String imgurl = accountBean.getImgurl();
                            if (imgurl != null && !imgurl.isEmpty()) {
                                Glide.with(context).load("https://img.app.example/" + imgurl).centerCrop().into(binding.ivPhoto);
                            }
                            typeId = accountBean.getTypeid();
                        } else {
                            binding.tvType.setHint("请选择收入类型");
                            binding.tvAccount.setHint("请选择收入账户");
                        }
                        break;
                }

                break;
            // Loans have no type row; the person and repay date rows are shown instead, and typeId
            // is not used on this path.
            case "2": // 记借贷

                binding.llType.setVisibility(View.GONE);
                binding.lineType.setVisibility(View.GONE);

                binding.llPerson.setVisibility(View.VISIBLE);
                binding.linePerson.setVisibility(View.VISIBLE);
                binding.llRepayDate.setVisibility(View.VISIBLE);
                binding.lineRepayDate.setVisibility(View.VISIBLE);

                switch (yongtuFlag) {
                    // Lend-out: the record date comes from getJkdate and the repay date from
                    // getHkdate, unlike transactions, which use getDate.
                    case "0": // 借贷借出
                        binding.etMoney.setTextColor(resources.getColor(R.color.colorTextRed));
                        binding.etMoney.setHintTextColor(resources.getColor(R.color.colorTextRed));
                        binding.tvAccountLabel.setText("借出账户");
                        binding.tvPersonLabel.setText("借款人");
                        binding.etPersonName.setHint("借款人姓名");

                        if (accountBean != null) {
                            binding.btnSave.setText("保存修改");
                            binding.etMoney.setText(accountBean.getMoney());
                            int textLength = accountBean.getMoney().length();
                            binding.etMoney.setSelection(textLength < 9 ? textLength : 9);

                            binding.tvDate.setText(accountBean.getJkdate());
                            binding.etPersonName.setText(accountBean.getName());
                            binding.tvAccount.setText(accountBean.getAccount());
                            binding.tvRepayDate.setText(accountBean.getHkdate());
                            String note = accountBean.getNote();
                            if (note != null && !note.isEmpty()) {
                                binding.etNote.setText(note);
                            }
                            String imgurl = accountBean.getImgurl();
                            if (imgurl != null && !imgurl.isEmpty()) {
                                Glide.with(context).load("https://img.app.example/" + imgurl).centerCrop().into(binding.ivPhoto);
                            }
                        } else {
                            binding.tvAccount.setHint("请选择借出账户");
                        }
                        break;
                    // Borrow-in has the same fields as lend-out, with lender labels and the
                    // non-red color.
                    case "1":
                        binding.etMoney.setTextColor(resources.getColor(R.color.colorText15));
                        binding.etMoney.setHintTextColor(resources.getColor(R.color.colorText15));
                        binding.tvAccountLabel.setText("借入账户");
                        binding.tvPersonLabel.setText("出借人");
                        binding.etPersonName.setHint("出借人姓名");

                        if (accountBean != null) {
                            binding.btnSave.setText("保存修改");
                            binding.etMoney.setText(accountBean.getMoney());
                            int textLength = accountBean.getMoney().length();
                            binding.etMoney.setSelection(textLength < 9 ? textLength : 9);
                            binding.tvDate.setText(accountBean.getJkdate());
                            binding.etPersonName.setText(accountBean.getName());
                            binding.tvAccount.setText(accountBean.getAccount());
                            binding.tvRepayDate.setText(accountBean.getHkdate());
                            String note = accountBean.getNote();
                            if (note != null && !note.isEmpty()) {
                                binding.etNote.setText(note);
                            }
                            String imgurl = accountBean.getImgurl();
                            if (imgurl != null && !imgurl.isEmpty()) {
                                Glide.with(context).load("https://img.app.example/" + imgurl).centerCrop().into(binding.ivPhoto);
                            }
                        } else {
                            binding.tvAccount.setHint("请选择借入账户");
                        }
                        break;
                }

                break;
        }
    }

    @Override
    protected void releaseResources() {

    }

    @Override
    protected void initData() {
        // The ViewModel is scoped to this fragment; onResume dereferences dateViewModel, so this
        // must run before the first onResume.
        dateViewModel = ViewModelProviders.of(this).get(DateViewModel.class);
        subscribeRxEvents();
    }

    private void subscribeRxEvents() {
        // Events on channel 40 carry the chosen income or expense type. typeId and the label are
        // updated only when the event code equals this fragment's yongtuFlag (0 expense, 1
        // income).
        Subscription subscription = RxBus.getDefault().toObservable(40, RxBusBaseMessage.class).subscribe(msg -> {
            int code = msg.getCode();
            Logger.e("code :" + code);
            IncomeOrOutTypeEntity.RowsBean.ListBean bean = (IncomeOrOutTypeEntity.RowsBean.ListBean) msg.getObject();

            // Events whose code does not equal yongtuFlag are dropped before their object is used,
            // so an expense form never takes an income type.
            if (!String.valueOf(code).equals(yongtuFlag)) {
                return;
            }
            // Assigned for every matching code, before the branches below.
            typeId = bean.getId();

            // Past the early return the equals checks always hold, so the branch depends on code
            // alone, and both arms set the same label.
            if (String.valueOf(code).equals(yongtuFlag) && code == 0) {
                Logger.e("支出");
                binding.tvType.setText(bean.getName());
            } else if (String.valueOf(code).equals(yongtuFlag) && code == 1) {
                Logger.e("收入");
                binding.tvType.setText(bean.getName());
            }

        });

        // Channel 42 carries the receipt bitmap, delivered on the main thread so it can be set on
        // the view. The bitmap is stored and shown only when the code matches yongtuFlag.
        Subscription imgSubscription = RxBus.getDefault().toObservable(42, RxBusBaseMessage.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(msg -> {
                    int code = msg.getCode();
                    if (!String.valueOf(code).equals(yongtuFlag)) {
                        return;
                    }
                    // Stored before the null checks, so a matching event carrying no bitmap clears
                    // the previous receipt and leaves the image view unchanged.
                    receiptBitmap = (Bitmap) msg.getObject();
                    if (String.valueOf(code).equals(yongtuFlag) && code == 0) {
                        if (receiptBitmap != null) {
                            binding.ivPhoto.setImageBitmap(receiptBitmap);
                        }
                    } else if (String.valueOf(code).equals(yongtuFlag) && code == 1) {
                        if (receiptBitmap != null) {
                            binding.ivPhoto.setImageBitmap(receiptBitmap);
                        }
                    }
                });

        addSubscription(subscription);
        addSubscription(imgSubscription);
    }

    @Override
    protected void initListener() {
        // pickerMode is set before the picker is shown so the onResume observer writes into
        // tvDate. Years run from 2017 to 2030, and the type array enables five of the six columns.
        RxViewUtils.setOnClick(binding.llDate, 1, () -> {
            pickerMode = 0;
            CustomUtils.hideSoftInput(binding.llDate);
            timePickerBuilder.setRange(2017, 2030)
                    .setType(new boolean[]{true, true, true, true, true, false})
                    .build()
                    .show();
        });

        // The repay date row is visible only in loan mode, so its click is wired only then; its
        // type array enables just the first three columns.
        if (jumpFlag.equals("2")) {
            RxViewUtils.setOnClick(binding.llRepayDate, 1, () -> {
                pickerMode = 1;
                CustomUtils.hideSoftInput(binding.llRepayDate);
                timePickerBuilder.setRange(2017, 2030)
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .build()
                        .show();
            });
        }

        // A new options view is built on each click and fed both levels, with no third level; the
        // selection comes back as text through getOptionsData in onResume.
        RxViewUtils.setOnClick(binding.llAccount, 1, () -> {
            CustomUtils.hideSoftInput(binding.llRepayDate);
            OptionsPickerView view = optionsPickerBuilder.build();
            view.setPicker(accountTypes, accountOptions, null);
            view.show();
        });

        // Only transactions have a type row. The fragment reads no activity result here: typeId
        // and the type label are taken from channel 40 events.
        if (jumpFlag.equals("0") || jumpFlag.equals("1")) {
            RxViewUtils.setOnClick(binding.llType, 1, () -> new IntentUtils.Builder(context).
                    setClass(AccountTypeActivity.class).
                    putString("account_jump_flag", jumpFlag).
                    putString(ARG_YONGTU_FLAG, yongtuFlag).
                    build().
                    startActivityForResult(REQUEST_CODE_ACCOUNT_TYPE));
        }

        // The click first requests the CAMERA and WRITE_EXTERNAL_STORAGE permissions. Only when
        // they are granted is the picker launched with REQUEST_CODE_PICK_IMAGE and yongtuFlag
        // passed to the host activity, which must be a KeepAnAcoountActivity or the cast throws.
        // The resulting bitmap is accepted on channel 42 only when its code matches yongtuFlag.
        RxViewUtils.clicksWithPermission(binding.ivPhoto, permission -> {
            if (permission.granted) {
                SImagePicker.a(getActivity())
                        .c(1)
                        .a(1)
                        .b(3)
                        .a(true)
                        .d(R.string.complete)
                        .a(new SingleFileLimitInterceptor())
                        .e(REQUEST_CODE_PICK_IMAGE);
                ((KeepAnAcoountActivity) getActivity()).setPhotoFlag(yongtuFlag);
            } else {
                ToastUtils.showToast("权限被拒绝了,无法拍照！");
            }
        }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        RxViewUtils.setOnClick(binding.btnSave, 1, () -> submit());
    }


    /**
     * Dispatches on the same jumpFlag values as initView; any other value makes the save button do
     * nothing.
     */
    final void submit() {
        switch (jumpFlag) {
            case "0":
            case "1":
                saveTransaction();
                break;

            case "2":
                saveLoan();
                break;
        }
    }

    /**
     * Checks the amount, date, type and account in that order; the first empty one shows a toast
     * and returns before any request is made.
     */
    private void saveTransaction() {
        // record type sent to the server, derived from the jump flag and yongtu flag
        String jumpType = "";

        String money = binding.etMoney.getText().toString().trim();
        if (money.isEmpty()) {
            ToastUtils.showToast("请输入金额");
            return;
        }

        String date = binding.tvDate.getText().toString();
        if (date.isEmpty()) {
            ToastUtils.showToast("请选择日期");
            return;
        }

        // This check is on the displayed text, not on typeId, so a prefilled type name passes even
        // when typeId came from the record.
        String type = binding.tvType.getText().toString();
        if (type.isEmpty()) {
            ToastUtils.showToast("请选择" + binding.tvTypeLabel.getText().toString());
            return;
        }

        String account = binding.tvAccount.getText().toString();
        if (account.isEmpty()) {
            ToastUtils.showToast("请选择" + binding.tvAccountLabel.getText().toString());
            return;
        }

        // Maps the flag pair to the record type: (0,0) gives "1", (0,1) "2", (1,0) "3" and (1,1)
        // "4". Any other pair leaves it empty, and the empty value is still sent.
        if (jumpFlag.equals("0") && yongtuFlag.equals("0")) {
            jumpType = "1";
        } else if (jumpFlag.equals("0") && yongtuFlag.equals("1")) {
            jumpType = "2";
        } else if (jumpFlag.equals("1") && yongtuFlag.equals("0")) {
            jumpType = "3";
        } else if (jumpFlag.equals("1") && yongtuFlag.equals("1")) {
            jumpType = "4";
        }
        String note = binding.etNote.getText().toString().trim();
        // ViewModelProviders returns the same AccountViewModel instance for this fragment on
        // repeated saves.
        AccountViewModel viewModel = ViewModelProviders.of(this).get(AccountViewModel.class);
        // The account argument is the displayed "type>sub" text built by the options observer, not
        // an id.
        viewModel.saveRecord(accountBean == null ? "" : accountBean.getId(), jumpType, date, typeId, money, note, receiptBitmap == null ? "" : FileUtils.bitmapToString(receiptBitmap),
                account)
                .compose(bindToLifecycle())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                        ToastUtils.showToast("网络未连接,请检查网络!");
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResult((BaseBean) o);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog("记账中..");
                    }

                    // Only the result string "suc" counts as success. It then shows a toast, posts
                    // an RxBus event with the arguments 0 and 41, and asks the host activity to
                    // close; any other result shows the server message and keeps the form open.
                    public void handleResult(BaseBean result) {
                        if (result.getResult().equals("suc")) {
                            ToastUtils.showToast("记录成功");
                            RxBus.getDefault().post(0, 41);
                            ((KeepAnAcoountActivity) getActivity()).closePage();
                        } else {
                            ToastUtils.showToast(result.getMsg());
                        }
                    }
                });
    }

    /**
     * Checks the amount, date, person name and account in that order, then derives the loan type,
     * then checks the repay date. Each failed check shows a toast and returns.
     */
    private void saveLoan() {
        //借贷类型
        //借出
        //借入
        String loanType = "";

        String money = binding.etMoney.getText().toString().trim();
        if (money.isEmpty()) {
            ToastUtils.showToast("请输入金额");
            return;
        }

        String jkdate = binding.tvDate.getText().toString();
        if (jkdate.isEmpty()) {
            ToastUtils.showToast("请选择日期");
            return;
        }

        String jkname = binding.etPersonName.getText().toString().trim();
        if (jkname.isEmpty()) {
            ToastUtils.showToast("请输入借款人姓名");
            return;
        }

        String account = binding.tvAccount.getText().toString();
        if (account.isEmpty()) {
            ToastUtils.showToast("请选择" + binding.tvAccountLabel.getText().toString());
            return;
        }

        // yongtuFlag "0" (lend-out) is sent as "2"; any other value is sent as "1".
        if (yongtuFlag.equals("0")) {
            loanType = "2";
        } else {
            loanType = "1";
        }

        String hkdate = binding.tvRepayDate.getText().toString();
        if (hkdate.isEmpty()) {
            ToastUtils.showToast("请选择" + binding.tvRepayDateLabel.getText().toString());
            return;
        }

        String note = binding.etNote.getText().toString().trim();
        AccountViewModel viewModel = ViewModelProviders.of(this).get(AccountViewModel.class);
        viewModel.saveLoanRecord(accountBean == null ? "" : accountBean.getId(), jkdate, jkname, loanType, money, hkdate, note,
                receiptBitmap == null ? "" : FileUtils.bitmapToString(receiptBitmap), account)
                .compose(bindToLifecycle())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                        ToastUtils.showToast("网络未连接,请检查网络!");
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResult((BaseBean) o);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog("记账中..");
                    }

                    // Unlike saveTransaction, success here shows no toast; it posts the same RxBus
                    // event and closes the page.
                    public void handleResult(BaseBean result) {
                        if (result.getResult().equals("suc")) {
                            RxBus.getDefault().post(0, 41);
                            ((KeepAnAcoountActivity) getActivity()).closePage();
                        } else {
                            ToastUtils.showToast(result.getMsg());
                        }
                    }
                });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onResume() {
        super.onResume();
        // The builders are null only on the first resume, so each LiveData observer is registered
        // once even though onResume runs many times.
        if (timePickerBuilder == null) {
            dateViewModel.getTimeData(1).observe(this, date -> {
                // Mode 1 keeps only the text before the first space in the delivered value, or the
                // whole value if it has no space.
                switch (pickerMode) {
                    case 0:
                        binding.tvDate.setText(date);
                        break;

                    case 1: //loan   记借贷
                        assert date != null;
                        String[] split = date.split(" ");
                        binding.tvRepayDate.setText(split[0]);
                        break;
                }
            });
            timePickerBuilder = dateViewModel.getTimePickerBuilder();
        }

        if (optionsPickerBuilder == null) {
            dateViewModel.getOptionsData().observe(this, optionData -> {
                assert optionData != null;
                // The selection arrives as "first-second" indices, which must be integers within
                // range. For example, "2-3" gives 金融账户 and 理财小金库, shown as 金融账户>理财小金库.
                String[] split = optionData.split("-");
                int firstPosition = Integer.parseInt(split[0]);
                int secondPosition = Integer.parseInt(split[1]);
                String s = accountTypes.get(firstPosition);
                String s2 = accountOptions.get(firstPosition).get(secondPosition);
                binding.tvAccount.setText(s + ">" + s2);
            });
            optionsPickerBuilder = dateViewModel.getOptionsPickerBuilder();
        }
    }
}
