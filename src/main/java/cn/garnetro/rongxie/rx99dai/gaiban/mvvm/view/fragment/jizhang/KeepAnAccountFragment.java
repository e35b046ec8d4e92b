/*
 * Drives one screen for creating, editing, deleting and templating bookkeeping records, in
 * expense/income mode or borrow/lend mode, chosen by the jump flag and purpose flag read from the
 * arguments. initData fills the form from an edited record, a template or voice bean, or a cached
 * template, then applies button overrides from the host activity and the view model, and wires the
 * bus subscriptions and click handlers. Pickers, the type screen, the photo chooser and bus events
 * write into the bound views and into typeId, photoBitmap and templateId. The save paths read
 * those views back and send them through AccountViewModel, and saveMode decides whether the page
 * closes or resets.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.fragment.jizhang;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.bookkeeping.TallyUtils;
import cn.garnetro.rongxie.rx99dai.databinding.FragmentAnAccountBinding;
import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingFragment;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.jizhang.AccountContentEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.jizhang.AccountListEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.jizhang.AccountModelListEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.jizhang.IncomeOrOutTypeEntity;
import cn.garnetro.library.mvvmbase.utils.file.filter.GifSizeFilter;
import cn.garnetro.library.mvvmbase.utils.ui.EdittextUtils;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.jizhang.AccountTypeActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.jizhang.KeepAnAcoountActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.widget.edittext.MoneyValueFilter;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.viewmodel.AccountViewModel;
import cn.garnetro.rongxie.rx99dai.utils.filerelated.FileUtils;
import cn.garnetro.rongxie.rx99dai.utils.sysrelated.CustomUtils;
import cn.garnetro.rongxie.rx99dai.utils.uirelated.MdDialogUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * The host must be a KeepAnAcoountActivity: several methods cast getActivity() to it and would
 * throw a ClassCastException under any other activity.
 */
public class KeepAnAccountFragment extends BaseBindingFragment<FragmentAnAccountBinding> {
    // ---- Constants ----
    public static final String YONGTU_FLAG_KEY = "yongtu_flag";
    /**
     * Argument key for the optional voice flag. When it is non-null, fillFromModel keeps the type
     * name and typeId out of the form.
     */
    public static final String VOICE_FLAG_KEY = "voice_flag";
    /**
     * Request code passed to startActivityForResult when the type screen is opened from the type
     * row.
     */
    public static final int ACCOUNT_TYPE_REQUEST_CODE = 220;
    /**
     * Request code handed to Matisse.forResult when the photo chooser is opened.
     */
    public static final int MATISSE_REQUEST_CODE = 11;

    // Bus codes that switch the template edit buttons
    private static final int DIALOG_SHOW_HIDE_RESET = 5003;
    private static final int DIALOG_SHOW_SHOW = 5004;

    // Account types (jump flag)
    private static final String ACCOUNT_TYPE_EXPENSE = "0";
    private static final String ACCOUNT_TYPE_INCOME = "1";
    private static final String ACCOUNT_TYPE_BORROW = "2";

    // Account purpose (yongtu flag)
    private static final String PURPOSE_EXPENSE = "0";
    private static final String PURPOSE_INCOME = "1";

    // Date picker target
    private static final int DATE_TARGET_NONE = 0;
    private static final int DATE_TARGET_HUANKUAN = 1;

    // ---- Fields ----
    private String jumpFlag;
    /**
     * "0" or "1". It styles the amount field and picks the labels, and it is also compared with
     * the code of incoming bus messages, so only the fragment whose purpose matches reacts to
     * them.
     */
    private String yongtuFlag;
    private String voiceFlag;
    /**
     * Non-null only when the fragment was built with newEditInstance. It marks an edit of an
     * existing record, and its id is sent on save and used by delete.
     */
    private AccountListEntity.RowsBean.ListBean listBean;
    /**
     * Template or voice-result bean from the arguments. When non-null, the template button's
     * saveRecord path only closes the page.
     */
    private AccountModelListEntity.RowsBean.ModelBean modelBean;
    /**
     * Id of the selected category, sent with expense/income saves and templates. It is set from
     * the edited record, a template, or a bus type selection, and stays null until one of these
     * runs.
     */
    private String typeId;
    /**
     * Parallel to typeItems: index i of typeNames is the top-level account name, and
     * typeItems.get(i) holds its sub-items for the two-level picker.
     */
    private List<String> typeNames = new ArrayList<>();
    private List<List<String>> typeItems = new ArrayList<>();
    private TimePickerView.Builder timePickerBuilder;
    private OptionsPickerView.Builder optionsPickerBuilder;
    /**
     * Photo that gets uploaded. It is set by the photo bus event or by a template's image load,
     * and on save it is sent as FileUtils.bitmapToString(photoBitmap), or as an empty string when
     * it is null.
     */
    private Bitmap photoBitmap;
    /**
     * Read from the host activity. When non-null, the main save button stores a template through
     * saveRecord instead of a record.
     */
    private String addModel;
    /**
     * Read from the host activity. When non-null, the template button turns into a delete button,
     * and saveRecord's first branch asks to delete the record.
     */
    private String accountListFlag;
    private AccountViewModel accountViewModel;
    /**
     * Id of the last template filled in. It is sent as modelId only when the view model reports
     * template editing, and otherwise an empty id goes out.
     */
    private String templateId = "";

    /**
     * 0 closes the page after a successful record save, and 1 plays the slide-out/slide-in reset
     * so the user can enter another record.
     */
    private int saveMode;
    /**
     * Decides which view onDateSelected writes to, because both date rows share one
     * TimePickerView.Builder. Each show method sets it just before showing the picker.
     */
    private int dateTarget;

    // ---- Factory methods ----

    public static KeepAnAccountFragment newInstance(String accountJumpFlag, String yongtuFlag) {
        // Plain new-entry form: only the jump flag and purpose go into the arguments, so listBean
        // and modelBean read back as null in initData.
        KeepAnAccountFragment fragment = new KeepAnAccountFragment();
        Bundle args = new Bundle();
        args.putString("account_jump_flag", accountJumpFlag);
        args.putString(YONGTU_FLAG_KEY, yongtuFlag);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Edit form: the parcelled record makes initData prefill every field, and saving then sends
     * that record's id instead of an empty one.
     */
    public static KeepAnAccountFragment newEditInstance(String accountJumpFlag, String yongtuFlag, AccountListEntity.RowsBean.ListBean listBean) {
        KeepAnAccountFragment fragment = new KeepAnAccountFragment();
        Bundle args = new Bundle();
        args.putString("account_jump_flag", accountJumpFlag);
        args.putString(YONGTU_FLAG_KEY, yongtuFlag);
        args.putParcelable("account_list_bean", listBean);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Prefills from a template or voice bean without a voice flag, so fillFromModel also copies
     * the type name and typeId.
     */
    public static KeepAnAccountFragment newVoiceInstance(String accountJumpFlag, String yongtuFlag, AccountModelListEntity.RowsBean.ModelBean modelBean) {
        KeepAnAccountFragment fragment = new KeepAnAccountFragment();
        Bundle args = new Bundle();
        args.putString("account_jump_flag", accountJumpFlag);
        args.putString(YONGTU_FLAG_KEY, yongtuFlag);
        args.putParcelable("account_voice_model", modelBean);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Like newVoiceInstance, but the extra voice flag makes fillFromModel skip the type name and
     * typeId, which leaves the type for the user to pick.
     */
    public static KeepAnAccountFragment newVoiceInstanceWithFlag(String accountJumpFlag, String yongtuFlag, AccountModelListEntity.RowsBean.ModelBean modelBean, String voiceFlag) {
        KeepAnAccountFragment fragment = new KeepAnAccountFragment();
        Bundle args = new Bundle();
        args.putString("account_jump_flag", accountJumpFlag);
        args.putString(YONGTU_FLAG_KEY, yongtuFlag);
        args.putParcelable("account_voice_model", modelBean);
        args.putString(VOICE_FLAG_KEY, voiceFlag);
        fragment.setArguments(args);
        return fragment;
    }

    // ---- initView/initData ----

    @Override
    protected void initView() {
    }

    @Override
    protected void releaseResources() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_an_account;
    }

    // ---- Data initialization ----

    @Override
    protected void initData() {
        // The amount is limited to 9 characters, and the later setSelection calls cap the cursor
        // at 9 to match. MoneyValueFilter is applied before the length filter.
        binding.etJine.setFilters(new InputFilter[]{
                new MoneyValueFilter(),
                new InputFilter.LengthFilter(9)
        });
        binding.etBeizhu.setFilters(new InputFilter[]{
                EdittextUtils.getInputFilter(),
                new InputFilter.LengthFilter(100)
        });

        // Arguments must be set by one of the factory methods: a missing bundle or a null jump
        // flag would throw in getString or in the string switch below.
        Bundle args = getArguments();
        jumpFlag = args.getString("account_jump_flag");
        yongtuFlag = args.getString(YONGTU_FLAG_KEY);
        listBean = args.getParcelable("account_list_bean");
        modelBean = args.getParcelable("account_voice_model");
        voiceFlag = args.getString(VOICE_FLAG_KEY);

        // The outer switch picks the layout (expense/income or borrow/lend), and the inner switch
        // on yongtuFlag picks colors, labels and hints. A jump flag other than "0", "1" or "2"
        // leaves the layout as inflated.
        switch (jumpFlag) {
            case ACCOUNT_TYPE_EXPENSE:
            case ACCOUNT_TYPE_INCOME:
                switch (yongtuFlag) {
                    case PURPOSE_EXPENSE:
                        binding.etJine.setTextColor(
                                context.getColor(R.color.colorTextRed));
                        binding.etJine.setHintTextColor(
                                context.getColor(R.color.colorTextRed));
                        CustomUtils.showSoftInput(binding.etJine);
                        binding.tvLeixiangMiaoshu.setText("支出类型");
                        binding.tvZhanghuMiaoshu.setText("支出账户(可不填)");

                        // Defaults the date to the current time, "yyyy-MM-dd HH:mm" format. The
                        // edit branch below overwrites it with the stored date.
                        binding.tvRiqi.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(System.currentTimeMillis())));

                        // Precedence: an edited record wins over a template bean, and the
                        // empty-form hints show only when neither was passed.
                        if (listBean != null) {
                            binding.btnBaocun.setText("保存修改");
                            binding.tvLeixingNeirong.setText(listBean.getTypeName());
                            binding.tvZhanghuNeirong.setText(listBean.getAccount());
                            binding.etJine.setText(listBean.getMoney());

                            // Places the cursor at the end of the prefilled amount but never past
                            // 9, the limit the length filter enforces. A failure is only logged,
                            // so prefilling continues.
                            int textLenth = listBean.getMoney().length();
                            try {
                                binding.etJine.setSelection(textLenth >= 9 ? 9 : textLenth);
                            } catch (Exception e) {
                                LogUtils.d("setSelection error : " + e.getMessage());
                            }

                            binding.tvRiqi.setText(listBean.getDate());

                            String note = listBean.getNote();
                            if (note != null && !note.isEmpty()) {
                                binding.etBeizhu.setText(note);
                            }

                            String photoUrl = listBean.getImgurl();
                            if (photoUrl != null && !photoUrl.isEmpty()) {
                                // Loads the stored image straight into the view, so photoBitmap
                                // stays null here and a save without a new photo sends an empty
                                // image string.
                                Glide.with(activity)
                                        .load("https://images.app.example/" + photoUrl)
                                        .centerCrop()
                                        .into(binding.ivPaizhao);
                            }

                            // Keeps the record's category id so that a save which does not change
                            // the type still sends it.
                            typeId = listBean.getTypeid();
                        } else if (voiceFlag != null && modelBean != null) {
                            // Both template branches call the same helper, and fillFromModel reads
                            // voiceFlag itself to decide whether the type is copied.
                            fillFromModel();
                        } else if (modelBean != null) {
                            fillFromModel();
                        } else {
                            // Shows placeholders only, so the type and account texts stay empty
                            // and saveIncomeOrOutlay's empty-type check can still stop a save.
                            binding.tvLeixingNeirong.setHint("请选择支出类型");
                            binding.tvZhanghuNeirong.setHint("请选择支出账户");
                        }
                        break;

                    // Mirrors the expense branch with the income color and labels. It has no
                    // separate voice-flag branch, because fillFromModel already handles voiceFlag.
                    case PURPOSE_INCOME:
                        binding.etJine.setTextColor(
                                context.getColor(R.color.colorText15));
                        binding.etJine.setHintTextColor(
                                context.getColor(R.color.colorText15));
                        binding.tvLeixiangMiaoshu.setText("收入类型");
                        binding.tvZhanghuMiaoshu.setText("收入账户(可不填)");

                        binding.tvRiqi.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(System.currentTimeMillis())));

                        if (listBean != null) {
                            binding.btnBaocun.setText("保存修改");
                            binding.tvLeixingNeirong.setText(listBean.getTypeName());
                            binding.tvZhanghuNeirong.setText(listBean.getAccount());
                            binding.etJine.setText(listBean.getMoney());

                            int textLenth = listBean.getMoney().length();
                            try {
                                binding.etJine.setSelection(textLenth >= 9 ? 9 : textLenth);
                            } catch (Exception e) {
                                LogUtils.d("setSelection error : " + e.getMessage());
                            }

                            binding.tvRiqi.setText(listBean.getDate());

                            String note = listBean.getNote();
                            if (note != null && !note.isEmpty()) {
                                binding.etBeizhu.setText(note);
                            }

                            String photoUrl = listBean.getImgurl();
                            if (photoUrl != null && !photoUrl.isEmpty()) {
                                Glide.with(activity)
                                        .load("https://images.app.example/" + photoUrl)
                                        .centerCrop()
                                        .into(binding.ivPaizhao);
                            }

                            typeId = listBean.getTypeid();
                        } else if (modelBean != null) {
                            fillFromModel();
                        } else {
                            binding.tvLeixingNeirong.setHint("请选择收入类型");
                            binding.tvZhanghuNeirong.setHint("请选择收入账户");
                        }
                        break;
                }
                break;

            // Borrow/lend mode swaps the category row for the borrower and repay-date rows, and
            // hides the template and save-and-continue buttons, since both of those lead to
            // expense/income saves.
            case ACCOUNT_TYPE_BORROW:
                binding.llZhichuLeixing.setVisibility(View.GONE);
                binding.viewZhichuLeixing.setVisibility(View.GONE);
                binding.llJiekuanren.setVisibility(View.VISIBLE);
                binding.viewJiekuanren.setVisibility(View.VISIBLE);
                binding.llHuankuanRiqi.setVisibility(View.VISIBLE);
                binding.viewHuankuanriqi.setVisibility(View.VISIBLE);
                binding.btnMoban.setVisibility(View.GONE);
                binding.btnZaiji.setVisibility(View.GONE);

                // Here yongtuFlag "0" means lending out and "1" means borrowing in.
                // buildSaveObservable maps these to server types "2" and "1".
                switch (yongtuFlag) {
                    case PURPOSE_EXPENSE:
                        binding.etJine.setTextColor(
                                context.getColor(R.color.colorTextRed));
                        binding.etJine.setHintTextColor(
                                context.getColor(R.color.colorTextRed));
                        binding.tvZhanghuMiaoshu.setText("借出账户");
                        binding.tvJiekuanren.setText("借款人");
                        binding.etJiekuanren.setHint("借款人姓名");

                        binding.tvRiqi.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(System.currentTimeMillis())));

                        // Editing a loan fills the loan date, the counterpart name and the repay
                        // date instead of the category, and typeId is not used in this mode.
                        if (listBean != null) {
                            binding.btnBaocun.setText("保存修改");
                            binding.etJine.setText(listBean.getMoney());

                            int textLenth = listBean.getMoney().length();
                            try {
                                binding.etJine.setSelection(textLenth >= 9 ? 9 : textLenth);
                            } catch (Exception e) {
                                LogUtils.d("setSelection error : " + e.getMessage());
                            }

                            // The stored loan date replaces the current-time default set just
                            // above.
                            binding.tvRiqi.setText(listBean.getJkdate());
                            binding.etJiekuanren.setText(listBean.getName());
                            binding.tvZhanghuNeirong.setText(listBean.getAccount());
                            binding.tvHuankuanRiqiNeirong.setText(listBean.getHkdate());

                            String note = listBean.getNote();
                            if (note != null && !note.isEmpty()) {
                                binding.etBeizhu.setText(note);
                            }

                            String photoUrl = listBean.getImgurl();
                            if (photoUrl != null && !photoUrl.isEmpty()) {
                                Glide.with(activity)
                                        .load("https://images.app.example/" + photoUrl)
                                        .centerCrop()
                                        .into(binding.ivPaizhao);
                            }
                        } else {
                            binding.tvZhanghuNeirong.setHint("请选择借出账户");
                        }
                        break;

                    case PURPOSE_INCOME:
                        binding.etJine.setTextColor(
                                context.getColor(R.color.colorText15));
                        binding.etJine.setHintTextColor(
                                context.getColor(R.color.colorText15));
                        binding.tvZhanghuMiaoshu.setText("借入账户");
                        binding.tvJiekuanren.setText("出借人");
                        binding.etJiekuanren.setHint("出借人姓名");

                        binding.tvRiqi.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(System.currentTimeMillis())));

                        if (listBean != null) {
                            binding.btnBaocun.setText("保存修改");
                            binding.etJine.setText(listBean.getMoney());

                            int textLenth = listBean.getMoney().length();
                            try {
                                binding.etJine.setSelection(textLenth >= 9 ? 9 : textLenth);
                            } catch (Exception e) {
                                LogUtils.d("setSelection error : " + e.getMessage());
                            }

                            binding.tvRiqi.setText(listBean.getJkdate());
                            binding.etJiekuanren.setText(listBean.getName());
                            binding.tvZhanghuNeirong.setText(listBean.getAccount());
                            binding.tvHuankuanRiqiNeirong.setText(listBean.getHkdate());

                            String note = listBean.getNote();
                            if (note != null && !note.isEmpty()) {
                                binding.etBeizhu.setText(note);
                            }

                            String photoUrl = listBean.getImgurl();
                            if (photoUrl != null && !photoUrl.isEmpty()) {
                                Glide.with(activity)
                                        .load("https://images.app.example/" + photoUrl)
                                        .centerCrop()
                                        .into(binding.ivPaizhao);
                            }
                        } else {
                            binding.tvZhanghuNeirong.setHint("请选择借入账户");
                        }
                        break;
                }
                break;
        }

        // These overrides run after the mode setup on purpose, so they replace button labels and
        // visibility set earlier. Of the blocks below, the isModelEdit block runs last and wins
        // for the template button.
        addModel = ((KeepAnAcoountActivity) getActivity()).getAddModel();
        if (addModel != null) {
            binding.btnBaocun.setText("存为模版");
            binding.btnMoban.setVisibility(View.GONE);
            binding.btnZaiji.setVisibility(View.GONE);
        }

        // A non-null list flag turns the template button into a delete button, and saveRecord's
        // first branch then runs the delete confirmation.
        accountListFlag = ((KeepAnAcoountActivity) getActivity()).getAccountListFlag();
        if (accountListFlag != null) {
            binding.btnBaocun.setText("保存修改");
            binding.btnMoban.setBackgroundResource(R.drawable.btn_bg_shape_colortext6);
            binding.btnMoban.setText("删除");
            binding.btnZaiji.setVisibility(View.GONE);
        }

        // Coming from voice input relabels the template button. Since modelBean is set in that
        // flow, saveRecord then just closes the page.
        String fromVoice = getActivity().getIntent().getStringExtra("account_from_voice");
        if (fromVoice != null) {
            binding.btnZaiji.setVisibility(View.GONE);
            binding.btnMoban.setText("重录");
        }

        // ViewModelProviders.of(this) scopes the view model to this fragment, so isModelEdit and
        // the cached model belong to this fragment instance.
        accountViewModel = ViewModelProviders.of(this).get(AccountViewModel.class);

        // Template-edit layout: the main save button is hidden and the template button becomes the
        // only save action. The bus code 5003 sets the same layout at runtime.
        if (accountViewModel.isModelEdit()) {
            binding.btnBaocun.setVisibility(View.GONE);
            binding.btnMoban.setBackgroundResource(R.drawable.btn_bg_selector_new);
            binding.btnMoban.setText("保存编辑");
            binding.btnMoban.setTextSize(18);
            binding.btnZaiji.setVisibility(View.GONE);
        }

        // Starts the account list request early so the account picker usually has data by the time
        // it is tapped, and showOptionsPicker shows a wait message until it arrives.
        loadAccountTypes();

        // A cached template is applied only to the fragment whose purpose equals the template's
        // code type, so an expense template never fills the income form.
        AccountModelListEntity.RowsBean.ModelBean cacheModel = accountViewModel.getModel();
        if (cacheModel != null && cacheModel.getCodeType().equals(yongtuFlag)) {
            fillFromModelBean(cacheModel);
        }

        // Bus subscriptions are added before the click handlers are wired, and all of them are
        // registered through addSubscription.
        subscribeBus();
        initEvents();
    }

    // ---- Event initialization ----

    protected void initEvents() {
        // The time row is wired in every mode, and the repay-date row only in borrow/lend mode,
        // where initData makes it visible.
        RxViewUtils.setOnClick(binding.llRiqi, 1, this::showDatePicker);

        if (jumpFlag.equals(ACCOUNT_TYPE_BORROW)) {
            RxViewUtils.setOnClick(binding.llHuankuanRiqi, 1, this::showDatePickerForRepay);
        }

        RxViewUtils.setOnClick(binding.llZhichuZhanghu, 1, this::showOptionsPicker);

        // The type row exists only in expense/income mode. In borrow/lend mode it is hidden, so it
        // gets no handler.
        if (jumpFlag.equals(ACCOUNT_TYPE_EXPENSE) || jumpFlag.equals(ACCOUNT_TYPE_INCOME)) {
            RxViewUtils.setOnClick(binding.llZhichuLeixing, 1, this::openAccountTypeActivity);
        }

        // Camera and storage permission is requested on each click, and Matisse opens only when
        // both are granted. A denial or an error shows a toast instead.
        RxViewUtils.clicks(binding.ivPaizhao, 1)
                .compose(new RxPermissions(requireActivity()).ensure("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"))
                .subscribe(granted -> {
                    if (granted) {
                        // Single-image chooser with capture enabled. After it starts, the
                        // fragment's purpose is stored on the host activity, and onPhotoSelected
                        // only accepts photo events whose code equals yongtuFlag.
                        Matisse.from(KeepAnAccountFragment.this.getActivity())
                                .choose(MimeType.ofImage())
                                .countable(false)
                                .capture(true)
                                .captureStrategy(new CaptureStrategy(true, "cn.garnetro.obtera.provider"))
                                .maxSelectable(1)
                                .addFilter(new GifSizeFilter(320, 320, 5242880))
                                .gridExpectedSize(KeepAnAccountFragment.this.getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                .thumbnailScale(0.85f)
                                .imageEngine(new GlideEngine())
                                .originalEnable(true)
                                .maxOriginalSize(1)
                                .forResult(MATISSE_REQUEST_CODE);
                        ((KeepAnAcoountActivity) getActivity()).setPurpose(yongtuFlag);
                    } else {
                        ToastUtils.show("权限被拒绝了,无法拍照！");
                    }
                }, throwable -> ToastUtils.show("获取权限错误，请重试"));

        // The main button goes through onBtnSaveClick, which sets saveMode 0 and decides between a
        // template save and a record save.
        RxViewUtils.setOnClick(binding.btnBaocun, 1, this::onBtnSaveClick);

        // Sets saveMode 1 before saving, so a successful save resets the amount and keeps the page
        // open.
        RxViewUtils.setOnClick(binding.btnZaiji, 1, this::onBtnSaveAndContinue);

        // This button's label varies (template, delete, re-record, save edit), and saveRecord
        // picks its branch from the same flags that set the label.
        RxViewUtils.setOnClick(binding.btnMoban, 1, this::saveRecord);
    }

    // ---- onResume ----

    @SuppressLint("SetTextI18n")
    @Override
    public void onResume() {
        super.onResume();
        // The builders are created once and reused on later resumes. Each show method replaces the
        // range and the column mask before build(), so the mask set here is only a default.
        if (timePickerBuilder == null) {
            timePickerBuilder = new TimePickerView.Builder(activity, (date, view) -> onDateSelected(date, view))
                    .setType(new boolean[]{true, true, true, true, true, true})
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setContentSize(18)
                    .setTitleSize(18)
                    .setSubCalSize(16)
                    .setOutSideCancelable(true)
                    .isCyclic(false)
                    .setTitleColor(getResources().getColor(R.color.colorText34))
                    .setSubmitColor(getResources().getColor(R.color.colorAccent))
                    .setCancelColor(getResources().getColor(R.color.colorText6))
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(true)
                    .isDialog(false);
        }

        // The listener indexes typeNames and typeItems, so these lists must hold data before the
        // picker is shown, which showOptionsPicker checks.
        if (optionsPickerBuilder == null) {
            optionsPickerBuilder = new OptionsPickerView.Builder(activity, (options1, options2, options3, view) -> onOptionSelected(options1, options2, options3, view))
                    .setSubmitText("确定")
                    .setCancelText("取消")
                    .setSubCalSize(16)
                    .setTitleSize(18)
                    .setTitleColor(getResources().getColor(R.color.colorText34))
                    .setSubmitColor(getResources().getColor(R.color.colorAccent))
                    .setCancelColor(getResources().getColor(R.color.colorText6))
                    .setContentTextSize(18)
                    .setLinkage(true)
                    .setCyclic(false, false, false)
                    .setSelectOptions(0, 0, 0)
                    .setOutSideCancelable(true)
                    .isDialog(false);
        }
    }

    // ---- Private helper methods ----

    /**
     * Fill form fields from a template ModelBean (cached model or bus event).
     */
    private void fillFromModelBean(AccountModelListEntity.RowsBean.ModelBean bean) {
        // templateId and typeId are always taken from the bean, even when null, while the visible
        // fields below are only overwritten by non-empty values.
        templateId = bean.getId();
        String money = bean.getMoney();
        String typeName = bean.getName();
        String accountName = bean.getAccount();
        String note = bean.getNote();
        String imgurl = bean.getImgurl();
        typeId = bean.getTypeid();

        // Each field is guarded so that a template with a blank value keeps whatever the form
        // already shows.
        if (money != null && !money.isEmpty()) {
            binding.etJine.setText(money);
        }
        if (typeName != null && !typeName.isEmpty()) {
            binding.tvLeixingNeirong.setText(typeName);
        }
        if (accountName != null && !accountName.isEmpty()) {
            binding.tvZhanghuNeirong.setText(accountName);
        }
        if (note != null && !note.isEmpty()) {
            binding.etBeizhu.setText(note);
        }
        // The image is loaded as a Bitmap rather than straight into the view, so that photoBitmap
        // is also set and the template photo is uploaded again on save.
        if (imgurl != null && !imgurl.isEmpty()) {
            Glide.with(activity)
                    .asBitmap()
                    .load("https://images.app.example/" + imgurl)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            photoBitmap = resource;
                            binding.ivPaizhao.setImageBitmap(resource);
                        }
                    });
        }
    }

    /**
     * Save mode 0 click: either save as model or save record
     */
    private void onBtnSaveClick() {
        // saveMode is set before any branch, because the save subscribers read it only when the
        // response arrives.
        saveMode = 0;
        if (addModel != null) {
            saveRecord();
        } else {
            saveByType();
        }
    }

    /**
     * Save mode 1 click: save and continue (reset input)
     */
    private void onBtnSaveAndContinue() {
        // Record saves only: saveByType never reaches the template path, so addModel is ignored
        // here.
        saveMode = 1;
        saveByType();
    }

    /**
     * Show date picker for riqi field
     */
    private void showDatePicker() {
        // DATE_TARGET_NONE sends the picked value to the record-date row. The mask shows year to
        // minute and hides seconds, matching the "yyyy-MM-dd HH:mm" text.
        dateTarget = DATE_TARGET_NONE;
        CustomUtils.hideSoftInput(binding.llRiqi);
        timePickerBuilder
                .setRange(2017, 2030)
                .setType(new boolean[]{true, true, true, true, true, false})
                .build()
                .show();
    }

    /**
     * Show date picker for huankuan riqi field
     */
    private void showDatePickerForRepay() {
        // The repay date is a day only: the mask shows year, month and day, and onDateSelected
        // also drops the time part.
        dateTarget = DATE_TARGET_HUANKUAN;
        CustomUtils.hideSoftInput(binding.llHuankuanRiqi);
        timePickerBuilder
                .setRange(2017, 2030)
                .setType(new boolean[]{true, true, true, false, false, false})
                .build()
                .show();
    }

    /**
     * Show options picker for account selection
     */
    private void showOptionsPicker() {
        CustomUtils.hideSoftInput(binding.llHuankuanRiqi);

        // Both lists are filled together by addTypeOptions, so if both are empty the account
        // request has not delivered yet, or it failed, since its error is ignored.
        if (typeNames.isEmpty() && typeItems.isEmpty()) {
            ToastUtils.show("请等待数据初始化");
            return;
        }

        // A new view is built from the shared builder on each tap, and the current lists are
        // attached to it so that later additions appear.
        OptionsPickerView optionsPickerView = optionsPickerBuilder.build();
        optionsPickerView.setPicker(typeNames, typeItems, null);
        optionsPickerView.show();
    }

    /**
     * Open AccountTypeActivity for result
     */
    private void openAccountTypeActivity() {
        // Sends both flags so the type screen can show the matching categories. The choice comes
        // back through the bus code 40 handled by onTypeSelected.
        new IntentUtils.Builder(activity)
                .setClass(AccountTypeActivity.class)
                .putExtra("account_jump_flag", jumpFlag)
                .putExtra(YONGTU_FLAG_KEY, yongtuFlag)
                .build()
                .startActivityForResult(ACCOUNT_TYPE_REQUEST_CODE);
    }

    /**
     * Handle type selection bus event (code=40)
     */
    private void onTypeSelected(RxBusBaseMessage message) {
        int code = message.getCode();
        Logger.d("code :" + code);
        IncomeOrOutTypeEntity.RowsBean.ListBean typeContentXiaojiBean = (IncomeOrOutTypeEntity.RowsBean.ListBean) message.getObject();
        // The message code must equal yongtuFlag as text, for example code 0 only reaches the
        // fragment with purpose "0". Any other fragment returns before touching typeId.
        if (!String.valueOf(code).equals(yongtuFlag)) {
            return;
        }
        // typeId changes before the label does, so the id sent on save follows the latest bus
        // selection.
        typeId = typeContentXiaojiBean.getId();

        // The bus code doubles as the purpose, so only the fragment whose yongtuFlag matches ("0"
        // or "1") takes this selection. Any other code is ignored.
        if (String.valueOf(code).equals(yongtuFlag) && code == 0) {
            Logger.d("支出");
            binding.tvLeixingNeirong.setText(typeContentXiaojiBean.getName());
        } else if (String.valueOf(code).equals(yongtuFlag) && code == 1) {
            Logger.d("收入");
            binding.tvLeixingNeirong.setText(typeContentXiaojiBean.getName());
        }
    }

    /**
     * Handle photo selection bus event (code=42)
     */
    private void onPhotoSelected(RxBusBaseMessage message) {
        int code = message.getCode();
        if (!String.valueOf(code).equals(yongtuFlag)) {
            return;
        }
        // The object is cast to Bitmap without a check, and a null bitmap is stored but leaves the
        // image view as it was.
        photoBitmap = (Bitmap) message.getObject();

        // Same purpose filter as for type selection.
        if (String.valueOf(code).equals(yongtuFlag) && code == 0) {
            if (photoBitmap != null) {
                binding.ivPaizhao.setImageBitmap(photoBitmap);
            }
        } else if (String.valueOf(code).equals(yongtuFlag) && code == 1) {
            if (photoBitmap != null) {
                binding.ivPaizhao.setImageBitmap(photoBitmap);
            }
        }
    }

    /**
     * Handle model selection bus event (code=5002)
     */
    private void onModelReceived(RxBusBaseMessage message) {
        // Drops any earlier photo before applying the template, and fillFromModelBean sets it
        // again only if the template has an image.
        if (photoBitmap != null) {
            photoBitmap = null;
        }
        int code = message.getCode();
        AccountModelListEntity.RowsBean.ModelBean modelBean = (AccountModelListEntity.RowsBean.ModelBean) message.getObject();

        // Applies only to the matching purpose. resetForm runs first, so fields the template
        // leaves blank end up empty and not stale.
        if (String.valueOf(code).equals(yongtuFlag) && code == 0) {
            resetForm();
            fillFromModelBean(modelBean);
        } else if (String.valueOf(code).equals(yongtuFlag) && code == 1) {
            resetForm();
            fillFromModelBean(modelBean);
        }
    }

    /**
     * Handle date picker selection
     */
    private void onDateSelected(Date date, View v) {
        // Both targets format the same way, and the repay row keeps only the part before the
        // space, so "yyyy-MM-dd HH:mm" becomes "yyyy-MM-dd".
        @SuppressLint("SimpleDateFormat") SimpleDateFormat detailDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String pickTime = detailDateFormat.format(date);

        switch (dateTarget) {
            case DATE_TARGET_NONE:
                binding.tvRiqi.setText(pickTime);
                break;
            case DATE_TARGET_HUANKUAN:
                String[] split = pickTime.split(" ");
                binding.tvHuankuanRiqiNeirong.setText(split[0]);
                break;
        }
    }

    /**
     * Handle options picker selection
     */
    private void onOptionSelected(int options1, int options2, int options3, View v) {
        // options3 is unused because the picker has two levels. The account text is "name>item",
        // for example index 0 and sub-index 1 give typeNames[0] + ">" + typeItems[0][1].
        String s = typeNames.get(options1);
        String typeNeirong = typeItems.get(options1).get(options2);
        binding.tvZhanghuNeirong.setText(s + ">" + typeNeirong);
    }

    /**
     * Fill form content from the ModelBean passed in the arguments.
     */
    private void fillFromModel() {
        // With a voice flag, the type name and typeId are skipped so the user picks the category.
        if (voiceFlag == null) {
            binding.tvLeixingNeirong.setText(modelBean.getTypename());
        }
        binding.tvZhanghuNeirong.setText(modelBean.getAccount());

        // Cuts the decimals to two digits, with no rounding: "12.345" splits into "12" and "345",
        // and since "345" has 3 or more characters it becomes "12.34". "12.3" and "12.34" stay
        // unchanged.
        String money = modelBean.getMoney();
        if (money.contains(".")) {
            String[] split = money.split("\\.");
            if (split.length == 2) {
                String second = split[1];
                // Only values with exactly one dot reach this point, and a value like "1.2.3"
                // splits into 3 parts and is shown unchanged.
                if (second.length() >= 3) {
                    String substring = second.substring(0, 2);
                    money = split[0] + "." + substring;
                }
            }
        }
        binding.etJine.setText(money);
        // The cursor length comes from the untruncated money string, so "12.345" asks for position
        // 6 in the 5-character text "12.34", which the catch below logs.
        int textLenth = modelBean.getMoney().length();
        try {
            binding.etJine.setSelection(textLenth >= 9 ? 9 : textLenth);
        } catch (Exception e) {
            LogUtils.d("setSelection error : " + e.getMessage());
        }

        String note = modelBean.getNote();
        if (note != null && !note.isEmpty()) {
            binding.etBeizhu.setText(note);
        }
        binding.tvRiqi.setText(modelBean.getTime());
        // Same voice-flag rule as above: typeId keeps its previous value when a voice flag is
        // present.
        if (voiceFlag == null) {
            typeId = modelBean.getTypeid();
        }
    }

    /**
     * Subscribe to RxBus events.
     */
    private void subscribeBus() {
        // Key 40 carries type selections, whose message code is the purpose they belong to.
        Subscription typeSubscription = RxBus.getDefault().toObservable(40, RxBusBaseMessage.class)
                .subscribe(bus -> {
                    onTypeSelected(bus);
                });

        // Key 42 carries photo bitmaps, and only this subscription switches to the main thread
        // before it touches the view.
        Subscription photoSubscription = RxBus.getDefault().toObservable(42, RxBusBaseMessage.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bus -> {
                    onPhotoSelected(bus);
                });

        // Key 5002 carries a template picked elsewhere. It replaces the current form contents for
        // the matching purpose.
        Subscription modelSubscription = RxBus.getDefault().toObservable(5002, RxBusBaseMessage.class)
                .subscribe(bus -> {
                    onModelReceived(bus);
                });

        // Key 0 carries plain Integer commands. Only 5003 and 5004 change anything here, so the
        // values 41 and 5001 that this class posts on key 0 fall through the switch.
        Subscription buttonSubscription = RxBus.getDefault().toObservable(0, Integer.class)
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer dialogShow) {
                        // 5003 switches to the template-edit layout also used in initData, and
                        // 5004 restores the normal three-button layout with the template-save
                        // label.
                        switch (dialogShow) {
                            case DIALOG_SHOW_HIDE_RESET:
                                binding.btnBaocun.setVisibility(View.GONE);
                                binding.btnMoban.setBackgroundResource(R.drawable.btn_bg_selector_new);
                                binding.btnMoban.setText("保存编辑");
                                binding.btnMoban.setTextSize(18);
                                binding.btnZaiji.setVisibility(View.GONE);
                                break;

                            case DIALOG_SHOW_SHOW:
                                binding.btnBaocun.setVisibility(View.VISIBLE);
                                binding.btnMoban.setBackgroundResource(R.drawable.btn_account_shape_1);
                                binding.btnMoban.setText("存为模版");
                                binding.btnMoban.setTextSize(15);
                                binding.btnZaiji.setVisibility(View.VISIBLE);
                                break;
                        }
                    }
                });

        // Registering the subscriptions with the base class ties them to its lifecycle handling
        // instead of leaving them to this fragment.
        addSubscription(typeSubscription);
        addSubscription(photoSubscription);
        addSubscription(modelSubscription);
        addSubscription(buttonSubscription);
    }

    /**
     * Load account and subtype options list from API.
     */
    private void loadAccountTypes() {
        // Errors are swallowed, so a failed request leaves the lists empty and the account picker
        // keeps showing its wait message.
        accountViewModel.getAccountConetnts()
                .compose(bindToLifecycle())
                .subscribe(listBeans -> addTypeOptions(listBeans), throwable -> {
                });
    }

    /**
     * Build typeNames and typeItems lists from API response.
     */
    private void addTypeOptions(List listBeans) {
        // Appends without clearing, so each call adds to the entries already present. The raw List
        // is cast element by element, and any other element type throws a ClassCastException.
        for (int i = 0; i < listBeans.size(); i++) {
            AccountContentEntity.RowsBean.ListBean zhangHuListBean = (AccountContentEntity.RowsBean.ListBean) listBeans.get(i);
            String zhanghuType1 = zhangHuListBean.getName();
            List<String> typeItem = zhangHuListBean.getList();
            typeNames.add(zhanghuType1);
            typeItems.add(typeItem);
        }
    }

    /**
     * Reset the entire form to empty state.
     */
    private void resetForm() {
        // Clears the visible fields and sets the date back to the current time, but leaves typeId,
        // templateId and photoBitmap as they are, so callers that need those cleared reset them
        // themselves.
        binding.etJine.setText("");
        String todayTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(System.currentTimeMillis()));
        binding.tvRiqi.setText(todayTime);
        binding.tvLeixingNeirong.setText("");
        binding.tvZhanghuNeirong.setText("");
        binding.etBeizhu.setText("");
        binding.ivPaizhao.setImageResource(R.drawable.jzb_paizhao);
    }

    /**
     * Saves a borrowing/lending record.
     */
    private void saveBorrowing() {
        // The checks run in order (amount, loan date, counterpart name, repay date) and stop at
        // the first empty one with a toast. The account and note may be empty.
        String money = binding.etJine.getText().toString().trim();
        if (money.isEmpty()) {
            ToastUtils.show("请输入金额");
            return;
        }

        String riqi = binding.tvRiqi.getText().toString();
        if (riqi.isEmpty()) {
            ToastUtils.show("请选择日期");
            return;
        }

        String jiekuanren = binding.etJiekuanren.getText().toString().trim();
        if (jiekuanren.isEmpty()) {
            ToastUtils.show("请输入借款人姓名");
            return;
        }

        // The account text may be empty, because the account row carries no "required" marker in
        // this mode either.
        String typeNeirong = binding.tvZhanghuNeirong.getText().toString();
        String huankuanRiqi = binding.tvHuankuanRiqiNeirong.getText().toString();
        // The toast reuses the row's own label text, so the message fits both the lend and the
        // borrow wording.
        if (huankuanRiqi.isEmpty()) {
            ToastUtils.show("请选择" + binding.tvHuankuanRiqi.getText().toString());
            return;
        }

        String beizhu = binding.etBeizhu.getText().toString().trim();

        // The values are read on the main thread above, and the request, including bitmap encoding
        // in buildSaveObservable, is built on the io scheduler. Results come back on the main
        // thread.
        Observable.just(null)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .flatMap((Func1<Object, Observable<BaseBean>>) o ->
                        buildSaveObservable(riqi, jiekuanren, money, huankuanRiqi, beizhu, typeNeirong, o))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading("记账中..");
                    }

                    @Override
                    public void onCompleted() {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        ToastUtils.show("网络未连接,请检查网络!");
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        // Any result other than "suc" shows the server message and keeps the form,
                        // so the user can retry.
                        if (baseBean.getResult().equals("suc")) {
                            ToastUtils.show("记录成功");
                            RxBus.getDefault().post(0, 41);
                            TallyUtils.INSTANCE.incrementTallyCount();

                            // saveMode was set by the button that started this save. Mode 1 only
                            // clears the amount and keeps the other fields for the next entry.
                            if (saveMode == 0) {
                                ((KeepAnAcoountActivity) getActivity()).onBackPressed();
                            } else if (saveMode == 1) {
                                // Slide out for 250 ms, then clear the amount and slide back in,
                                // so the reset happens while the content is off screen.
                                YoYo.with(Techniques.SlideOutLeft)
                                        .duration(250)
                                        .onEnd(animator -> resetInput(animator))
                                        .playOn(binding.llContent);
                            }
                        } else {
                            ToastUtils.show(baseBean.getMsg());
                        }
                    }

                    private void resetInput(Animator animator) {
                        binding.etJine.setText("");
                        YoYo.with(Techniques.SlideInRight)
                                .duration(250)
                                .playOn(binding.llContent);
                    }
                });
    }

    /**
     * Deletes the edited record, closes the page for a passed-in model,
     * or saves the form as a template.
     */
    private void saveRecord() {
        // Checked in order: list flag (delete), then modelBean (close only), then template save.
        // The delete runs only after the dialog's confirm callback.
        if (accountListFlag != null) {
            MdDialogUtils.showConfirmDialogIfNotFinishing(activity, "提示", "确定删除吗？", "确定", true, // 先设置完有确定取消的参数，然后实现确定的回调。
                    new MdDialogUtils.OnDialogConfirmListener() {
                        @Override
                        public void onConfirm(View v) {
                            deleteRecord();
                        }
                    });
        } else if (modelBean != null) {
            ((KeepAnAcoountActivity) getActivity()).onBackPressed();
        } else {
            // Template saves need an amount and a category, and the account and note may be empty.
            // Unlike the record save, the amount is not trimmed.
            String money = binding.etJine.getText().toString();
            if (money.isEmpty()) {
                ToastUtils.show("请输入金额");
                return;
            }

            String leixing = binding.tvLeixingNeirong.getText().toString();
            if (leixing.isEmpty()) {
                ToastUtils.show("请选择" + binding.tvLeixiangMiaoshu.getText().toString());
                return;
            }

            String typeNeirong = binding.tvZhanghuNeirong.getText().toString();
            String beizhu = binding.etBeizhu.getText().toString().trim();

            Observable.just(null)
                    .subscribeOn(Schedulers.io())
                    .compose(bindToLifecycle())
                    .flatMap(new Func1<Object, Observable<BaseBean>>() {
                        @Override
                        public Observable<BaseBean> call(Object o) {
                            // Same four-way mapping as saveIncomeOrOutlay: jump "0" with purpose
                            // "0" gives "1", "0"/"1" gives "2", "1"/"0" gives "3", and "1"/"1"
                            // gives "4". Any other combination sends an empty type.
                            String type = "";
                            if (jumpFlag.equals(ACCOUNT_TYPE_EXPENSE) && yongtuFlag.equals(PURPOSE_EXPENSE)) {
                                type = "1";
                            } else if (jumpFlag.equals(ACCOUNT_TYPE_EXPENSE) && yongtuFlag.equals(PURPOSE_INCOME)) {
                                type = "2";
                            } else if (jumpFlag.equals(ACCOUNT_TYPE_INCOME) && yongtuFlag.equals(PURPOSE_EXPENSE)) {
                                type = "3";
                            } else if (jumpFlag.equals(ACCOUNT_TYPE_INCOME) && yongtuFlag.equals(PURPOSE_INCOME)) {
                                type = "4";
                            }
                            // An empty modelId is sent unless the view model is in template-edit
                            // mode, where the id of the template last filled in is sent.
                            String modelId = "";
                            if (accountViewModel.isModelEdit()) {
                                modelId = templateId;
                            }
                            // No date is sent for a template, so the date row has no effect on it.
                            return accountViewModel.saveConsume(modelId, type, money, typeId, beizhu, photoBitmap != null ? FileUtils.bitmapToString(photoBitmap) : "", typeNeirong);
                        }
                    }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<BaseBean>() {
                        @Override
                        public void onStart() {
                            super.onStart();
                            showLoading("保存中..");
                        }

                        @Override
                        public void onCompleted() {
                            hideLoading();
                        }

                        @Override
                        public void onError(Throwable e) {
                            Logger.d("e :" + e.getMessage());
                            hideLoading();
                            ToastUtils.show("网络不稳定,请稍后再试");
                        }

                        @Override
                        public void onNext(BaseBean baseBean) {
                            // On success the form is cleared and photoBitmap and the cached
                            // template are dropped, so the next initData does not fill this
                            // template in again.
                            if (baseBean.getResult().equals("suc")) {
                                ToastUtils.show("保存成功");
                                binding.etJine.setText("");
                                binding.tvLeixingNeirong.setText("");
                                binding.tvZhanghuNeirong.setText("");
                                binding.etBeizhu.setText("");
                                binding.ivPaizhao.setImageResource(R.drawable.jzb_paizhao);
                                photoBitmap = null;
                                accountViewModel.setModel(null);
                                // Posts 5001 on key 0. This fragment's own key-0 subscriber
                                // ignores it, as only 5003 and 5004 are handled there.
                                RxBus.getDefault().post(0, 5001);
                                // Only the add-template flow closes the page, and other flows stay
                                // on the cleared form.
                                if (addModel != null) {
                                    ((KeepAnAcoountActivity) getActivity()).onBackPressed();
                                }
                            } else {
                                ToastUtils.show(baseBean.getMsg());
                            }
                        }
                    });
        }
    }

    /**
     * Routes save to the appropriate type-specific save method.
     */
    private void saveByType() {
        // A jump flag outside "0", "1" and "2" matches no case, so nothing is saved and no message
        // is shown.
        switch (jumpFlag) {
            case ACCOUNT_TYPE_EXPENSE:
            case ACCOUNT_TYPE_INCOME:
                saveIncomeOrOutlay();
                break;

            case ACCOUNT_TYPE_BORROW:
                saveBorrowing();
                break;
        }
    }

    /**
     * Handles saving for income/expense types via AccountViewModel.updateAccount.
     */
    private void saveIncomeOrOutlay() {
        // Checks run in order (amount, date, category), and the first empty value stops the save
        // with a toast.
        String money = binding.etJine.getText().toString().trim();
        if (money.isEmpty()) {
            ToastUtils.show("请输入金额");
            return;
        }

        // The date text is sent as the record date.
        String date = binding.tvRiqi.getText().toString();
        if (date.isEmpty()) {
            ToastUtils.show("请选择日期");
            return;
        }

        String typeName = binding.tvLeixingNeirong.getText().toString();
        if (typeName.isEmpty()) {
            ToastUtils.show("请选择" + binding.tvLeixiangMiaoshu.getText().toString());
            return;
        }

        // The account and note are optional and may be sent as empty strings.
        String account = binding.tvZhanghuNeirong.getText().toString();
        String note = binding.etBeizhu.getText().toString().trim();

        Observable.just(null)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .flatMap(new Func1<Object, Observable<BaseBean>>() {
                    @Override
                    public Observable<BaseBean> call(Object o) {
                        // Worked case: jumpFlag "1" with yongtuFlag "0" matches the third test and
                        // gives type "3".
                        String type = "";
                        if (jumpFlag.equals(ACCOUNT_TYPE_EXPENSE) && yongtuFlag.equals(PURPOSE_EXPENSE)) {
                            type = "1";
                        } else if (jumpFlag.equals(ACCOUNT_TYPE_EXPENSE) && yongtuFlag.equals(PURPOSE_INCOME)) {
                            type = "2";
                        } else if (jumpFlag.equals(ACCOUNT_TYPE_INCOME) && yongtuFlag.equals(PURPOSE_EXPENSE)) {
                            type = "3";
                        } else if (jumpFlag.equals(ACCOUNT_TYPE_INCOME) && yongtuFlag.equals(PURPOSE_INCOME)) {
                            type = "4";
                        }
                        // An empty id is sent for a new record, and the edited record's id is sent
                        // when editing, through the same changeConsume call.
                        String accountId = listBean == null ? "" : listBean.getId();
                        // The photo is encoded on the io scheduler inside this flatMap, so large
                        // bitmaps do not block the UI thread.
                        return accountViewModel.changeConsume(accountId, type, date, typeId, money, note,
                                photoBitmap != null ? FileUtils.bitmapToString(photoBitmap) : "", account);
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading("记账中..");
                    }

                    @Override
                    public void onCompleted() {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.d("e :" + e.getMessage());
                        hideLoading();
                        ToastUtils.show("网络未连接,请检查网络!");
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean.getResult().equals("suc")) {
                            ToastUtils.show("记录成功");
                            RxBus.getDefault().post(0, 41);
                            TallyUtils.INSTANCE.incrementTallyCount();

                            if (saveMode == 0) {
                                ((KeepAnAcoountActivity) getActivity()).onBackPressed();
                            } else if (saveMode == 1) {
                                YoYo.with(Techniques.SlideOutLeft)
                                        .duration(250)
                                        .onEnd(animator -> resetInput(animator))
                                        .playOn(binding.llContent);
                            }
                        } else {
                            ToastUtils.show(baseBean.getMsg());
                        }
                    }

                    private void resetInput(Animator animator) {
                        binding.etJine.setText("");
                        YoYo.with(Techniques.SlideInRight)
                                .duration(250)
                                .playOn(binding.llContent);
                    }
                });
    }

    /**
     * Build the Observable for saving/updating a borrowing/lending record.
     *
     * @param riqi               借款日期
     * @param jiekuanren         借款人姓名
     * @param money              金额
     * @param huankuanRiqi       还款日期
     * @param beizhu             备注
     * @param typeNeirong        账户名称
     * @param trigger            item emitted by the source Observable (not used)
     * @return Observable chain
     */
    private Observable buildSaveObservable(String riqi, String jiekuanren, String money,
                                           String huankuanRiqi, String beizhu,
                                           String typeNeirong, Object trigger) {
        // Same id rule as the income/expense save: empty for a new entry, the record id when
        // editing.
        String id = listBean == null ? "" : listBean.getId();
        // Purpose "0" (lending out) maps to "2", and any other purpose maps to "1".
        String type = yongtuFlag.equals(PURPOSE_EXPENSE) ? "2" : "1";
        return accountViewModel.saveBorrowings(id, riqi, jiekuanren, type, money,
                huankuanRiqi, beizhu,
                photoBitmap != null ? FileUtils.bitmapToString(photoBitmap) : "",
                typeNeirong);
    }

    /**
     * Deletes the current record.
     */
    private void deleteRecord() {
        // The delete endpoint name depends on the mode, and an unknown jump flag leaves it empty.
        String type = "";
        switch (jumpFlag) {
            case ACCOUNT_TYPE_EXPENSE:
            case ACCOUNT_TYPE_INCOME:
                type = "delincomeexpenditure";
                break;

            case ACCOUNT_TYPE_BORROW:
                type = "delborrowinglending";
                break;
        }

        // Without an edited record there is no id, so the call returns and shows nothing after the
        // user confirmed.
        if (listBean == null) {
            return;
        }

        String id = listBean.getId();
        // This chain sets no scheduler, so it runs on whatever scheduler jizhangRemove uses.
        accountViewModel.jizhangRemove(type, id)
                .compose(bindToLifecycle())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading("删除中..");
                    }

                    @Override
                    public void onCompleted() {
                        // The page closes on completion whether or not the server answered "suc",
                        // while an error keeps it open and shows a toast.
                        hideLoading();
                        ((KeepAnAcoountActivity) getActivity()).onBackPressed();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        ToastUtils.show("网络未连接,请检查网络!");
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        // Posts 41 on key 0 only on success. This fragment's own key-0 subscriber
                        // ignores that value.
                        if (baseBean.getResult().equals("suc")) {
                            RxBus.getDefault().post(0, 41);
                        }
                    }
                });
    }
}
