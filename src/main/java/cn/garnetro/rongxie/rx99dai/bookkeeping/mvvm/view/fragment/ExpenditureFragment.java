/*
 * Runs an expense-entry screen. A 16-key grid drives the amount field through KeyClickUtils. A
 * category grid loaded from BookKeepViewModel animates the tapped icon into the header. Picker
 * builders from DateViewModel handle date and payment-method choice. initData wires everything in
 * a set order (sound pools, view model, keypad labels chosen by the "flag" argument, keypad
 * adapter, listeners, RxBus subscriptions, remote loads), then prefills fields from the passed
 * AccountEntity. The confirm key calls submitBill for modes "1" and "3" and saveAccount for mode
 * "2"; each validates the fields, calls the view model on an IO thread, and on a "suc" result
 * posts an RxBus code and finishes the host activity.
 */
package cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.bookkeeping.TallyUtils;
import cn.garnetro.rongxie.rx99dai.bookkeeping.model.entity.AccountEntity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.model.entity.AccountNameEntity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.model.entity.AccountTypeEntity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.activity.InputActivity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.adapter.AccountTypeAdapter;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.utils.KeyClickUtils;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.widget.SimpleDividerDecoration;
import cn.garnetro.rongxie.rx99dai.bookkeeping.viewmodel.BookKeepViewModel;
import cn.garnetro.rongxie.rx99dai.databinding.FragExpenditureBinding;
import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingFragment;
import cn.garnetro.library.mvvmbase.utils.file.filter.GifSizeFilter;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.DateViewModel;
import cn.garnetro.rongxie.rx99dai.utils.filerelated.FileUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ExpenditureFragment extends BaseBindingFragment<FragExpenditureBinding> {
    /**
     * Read once in initData from the "has_sound" preference; while false, neither playClickSound
     * nor playConfirmSound touches its pool.
     */
    private boolean soundEnabled = false; // 声音开关状态
    /**
     * Still empty when KeyClickUtils is constructed in initData; it later takes the prefilled
     * account money, and the keypad gets that value separately through setContent.
     */
    private String amount = "";
    /**
     * Copied from the "flag" argument in onCreate; it picks the keypad's last label in initData
     * and must be non-null there, because equals is called on it.
     */
    private String mode;
    /**
     * May be null (newInstance accepts any value); fields are prefilled only when it is non-null
     * and its jztype equals "5", and its id and type id then feed the save and submit calls.
     */
    private AccountEntity accountEntity;
    /**
     * Filled by fillAccountNames and handed to the options picker as its first column, with
     * subAccountNames as the second.
     */
    private List<String> accountNames = new ArrayList<>();
    private List<List<String>> subAccountNames = new ArrayList<>();
    /**
     * Backing list shared by reference with AccountTypeAdapter; each category load clears and
     * refills it in place so the adapter sees the new items.
     */
    private List<AccountTypeEntity.ListBean> listBeans = new ArrayList<>();
    private boolean isFirstLogin = true;
    /**
     * Set from RxBus code 20011 in handleBusMessage; when non-null it is encoded and sent in place
     * of the account's stored image, and a successful saveAccount clears it.
     */
    private Bitmap gBitmap;
    /**
     * Taken from the "voice" argument and passed unchanged only to updateAccount in submitBill.
     */
    private String voice;
    private BookKeepViewModel viewModel;
    /**
     * The keypad cell at position 3, captured in the adapter's convert; it is null until the
     * keypad has bound that row, and it doubles as the place the chosen date text is stored.
     */
    private TextView mAge;
    /**
     * Obtained lazily from DateViewModel in onResume; the date key on the keypad builds and shows
     * a picker from it.
     */
    private TimePickerView.Builder mTimePickerBuilder;
    private OptionsPickerView.Builder mOptionsBuilder;
    private DateViewModel dateViewModel;
    /**
     * Owns the amount text in etMoney and the keypad's confirm view; it is created in initData
     * before bindListeners, which registers its key listener.
     */
    private KeyClickUtils keyClickUtils;
    /**
     * The 16 keypad labels in 4-column order; index 3 is the date cell, index 14 is blank and
     * shows the delete icon, and index 15 is the confirm key.
     */
    private ArrayList<String> items = new ArrayList<>();
    private CommonAdapter<String> adapter;

    // 音效资源
    private SoundPool clickSoundPool;  // 类别点击音效池
    private SoundPool confirmSoundPool; // 键盘按键音效池
    private int clickSoundId;           // 类别点击音效ID
    private int confirmSoundId;         // 键盘按键音效ID

    /**
     * Observed from dateViewModel.getDateByType(2); a value equal to the current time string is
     * shown as "今天", which submitBill maps back to the current time before sending.
     */
    private void showDate(String dateStr) {
        if (dateStr != null && dateStr.equals(dateViewModel.getCurrentTime().getValue())) {
            mAge.setText("今天");
        } else {
            mAge.setText(dateStr);
        }
    }

    // 应用选择的支付方式
    private void applyPickedOption(String result) {
        // The result is expected as "first-second" picker indices, e.g. "1-2" shows subAccountNames[1][2].
        // If parsing fails, both indices stay 0 and the first entry is shown.
        String[] values = result.split("-");
        int option1Item = 0;
        int option2Item = 0;
        try {
            option1Item = Integer.valueOf(values[0]);
            option2Item = Integer.valueOf(values[1]);
        } catch (Exception e) {
        }
        String paymentName = accountNames.get(option1Item);
        String subPaymentName = subAccountNames.get(option1Item).get(option2Item);
        // Only the second-column name is displayed. That text is later sent as the pay type,
        // unless it still reads the "支付方式" placeholder, in which case an empty string is sent.
        binding.tvPayType.setText(subPaymentName);
    }

    // 播放类别点击音效
    private void playClickSound() {
        if (soundEnabled) {
            // SoundPool.play takes left volume 0.1, right volume 0.5, priority 0, loop 0 (play
            // once) and normal rate 1.0.
            clickSoundPool.play(clickSoundId, 0.1f, 0.5f, 0, 0, 1.0f);
        }
    }

    // 播放键盘按键音效
    private void playConfirmSound() {
        if (soundEnabled) {
            confirmSoundPool.play(confirmSoundId, 0.1f, 0.5f, 0, 0, 1.0f);
        }
    }

    /**
     * Request code handed to Matisse.forResult when the photo button is tapped; within this class
     * the chosen bitmap arrives only through RxBus code 20011.
     */
    public static final int REQUEST_CODE_CHOOSE = 11;//拍照

    /**
     * The three values are stored under "flag", "voice" and "account" and read back in onCreate,
     * so any other way of creating the fragment must supply the same argument keys.
     */
    public static ExpenditureFragment newInstance(String flag, AccountEntity accountEntity, String voice) {
        ExpenditureFragment indoorFragment = new ExpenditureFragment();
        Bundle args = new Bundle();
        args.putString("flag", flag);
        args.putString("voice", voice);
        args.putParcelable("account", accountEntity);
        indoorFragment.setArguments(args);
        return indoorFragment;
    }


    /**
     * Created on the first category load; later loads reuse it and call resetAndRefresh instead of
     * building a new one.
     */
    private AccountTypeAdapter accountTypeAdapter;
    /**
     * True from the start of a category fly-in animation until it ends; taps on tiles during that
     * time are dropped.
     */
    private boolean mIsAnimating = false; // Lock for animation
    // 标记类别ID
    private String mTypeId;

    // 获取支出类别列表
    private void loadAccountTypes() {
        // Each emission replaces the category list and appends a nameless "设置" tile, so the grid
        // always ends with that entry.
        Subscriber<AccountTypeEntity> subscriber = new Subscriber<AccountTypeEntity>() {
            @Override
            public void onNext(AccountTypeEntity rowsBean) {
                listBeans.clear();
                listBeans.addAll(rowsBean.getList());
                AccountTypeEntity.ListBean listBean = new AccountTypeEntity.ListBean();
                listBean.setName("设置");
                listBeans.add(listBean);

                setupAccountTypeGrid();
            }

            @Override
            public void onCompleted() {
                if (isFirstLogin) {
                    isFirstLogin = false;
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.d("e : " + e.getMessage());
            }
        };
        // The subscription is composed with the base fragment's bindToLifecycle; errors are only
        // logged, leaving the previous grid in place.
        viewModel.getAccountTypes("5")
                .compose(bindToLifecycle())
                .subscribe(subscriber);
    }

    // 保存记录
    private void saveAccount(View mView) {
        // Parsing first rejects empty or malformed text such as "1.2.3"; the check below then
        // rejects anything that parses to zero, for example "0." gives 0.0 and is refused.
        String amountStr = binding.etMoney.getText().toString();
        double amountNum;
        try {
            amountNum = Double.valueOf(amountStr);
        } catch (Exception e) {
            ToastUtils.show("请输入金额");
            return;
        }
        if (amountStr.isEmpty() || amountStr.equals("0.00") || amountStr.equals("0") || amountStr.equals("0.0") || amountStr.equals("0.")
                || amountStr.equals("00") || amountStr.equals("000") || amountNum == 0) {
            ToastUtils.show("请输入金额");
            return;
        }
        // Still equals the "类别" placeholder until a category tile's animation ends or an account
        // prefill sets it.
        String category = binding.tvLeibie.getText().toString();
        if (category.isEmpty() || category.equals("类别")) {
            ToastUtils.show("请选择支出类别");
            return;
        }
        String payType = binding.tvPayType.getText().toString();
        String notes = binding.etBz.getText().toString();
        notes=notes.trim();
        // A separate final copy is needed because notes is reassigned above and the lambda below
        // can only capture effectively final locals.
        String finalNotes = notes;

        // A single dummy emission moves the request onto the IO scheduler; onStart runs on the
        // subscribing thread first, so the loading dialog shows before flatMap runs.
        Observable.just(null)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .flatMap((Func1<Object, Observable<BaseBean>>) o -> {
                    String indexs = "";
                    // The account id is sent only when editing an account whose jztype is "5"; if
                    // no category tile was tapped, the account's own type id is used as mTypeId.
                    if (accountEntity != null&&accountEntity.getJztype().equals("5")) {
                        indexs = accountEntity.getId();
                        if (mTypeId == null || mTypeId.isEmpty()) {
                            mTypeId = accountEntity.getTypeid();
                        }
                    }
                    // Image argument precedence: a newly picked bitmap (encoded with
                    // bitmapToString), else the account's imgurl, else an empty string.
                    return viewModel.saveTemplate(indexs, "5", amountStr, mTypeId, finalNotes, gBitmap == null ? (accountEntity == null ? "" : accountEntity.getImgurl()) : FileUtils.bitmapToString(gBitmap), payType.equals("支付方式") ? "" : payType);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading("保存中..");
                        Logger.d("time = " + new Date().getTime());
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
                        // On success the picked bitmap is dropped, 5001 is posted on RxBus channel
                        // 0 (handleRefreshEvent here ignores it), and the host activity is
                        // finished.
                        if (baseBean.getResult().equals("suc")) {
                            ToastUtils.show("保存成功");
                            gBitmap = null;
                            RxBus.getDefault().post(0, 5001);
                            getActivity().finish();
                        } else {
                            ToastUtils.show(baseBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Comma-joined remark history, read from the "beizhu" preference in initData and extended
     * after each successful submitBill.
     */
    private String remarkHistory;

    // 提交账单
    private void submitBill(View mView) {
        // Unlike saveAccount, the amount is trimmed before parsing, so " 12 " is accepted as 12.
        String amountStr = binding.etMoney.getText().toString().trim();

        double amountNum;
        try {
            amountNum = Double.valueOf(amountStr);
        } catch (Exception e) {
            ToastUtils.show("请输入金额");
            return;
        }
        if (amountStr.isEmpty() || amountStr.equals("0.00") || amountStr.equals("0") || amountStr.equals("0.0") || amountStr.equals("0.")
                || amountStr.equals("00") || amountStr.equals("000") || amountNum == 0) {
            ToastUtils.show("请输入金额");
            return;
        }

        String billTime;
        // The date cell shows "今天" for the current day, so that label is turned back into the
        // current time string; any other label text is sent as the date as it stands.
        if (mAge.getText().toString().equals("今天")) {
            billTime = dateViewModel.getCurrentTime().getValue();
        } else {
            billTime = mAge.getText().toString();
        }
        if (billTime.isEmpty()) {
            ToastUtils.show("请选择日期");
            return;
        }
        String category = binding.tvLeibie.getText().toString();
        if (category.isEmpty() || category.equals("类别")) {
            ToastUtils.show("请选择支出类别");
            return;
        }
        String payType = binding.tvPayType.getText().toString();
        String notes = binding.etBz.getText().toString().trim();

        Observable.just(null)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .flatMap(new Func1<Object, Observable<BaseBean>>() {
                    @Override
                    public Observable<BaseBean> call(Object o) {
                        String indexs = "";
                        // The account id is sent only when the account's indexs is null; for
                        // example, an account with non-null indexs still gets the type id fallback
                        // but is sent with an empty id.
                        if (accountEntity != null) {
                            if (accountEntity.getIndexs() == null) {
                                indexs = accountEntity.getId();
                            }
                            if (mTypeId == null || mTypeId.isEmpty()) {
                                mTypeId = accountEntity.getTypeid();
                            }
                        }

                        Logger.d("time1 = " + new Date().getTime());
                        // Unlike saveAccount, a new bitmap is encoded here with bitmapToBase64,
                        // and the voice argument is passed through.
                        return viewModel.updateAccount(indexs, "5", billTime, mTypeId, amountStr, notes, gBitmap == null ? (accountEntity == null ? "" : accountEntity.getImgurl()) : FileUtils.bitmapToBase64(gBitmap), payType.equals("支付方式") ? "" : payType,voice);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading("记账中..");
                        Logger.d("time4 = " + new Date().getTime());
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
                            // Matching is by substring: with history ",lunch", the note "lunch" or
                            // even "lun" counts as already present. An empty note is always
                            // contained, so it is never appended.
                            if (!remarkHistory.contains(notes)) {
                                remarkHistory = remarkHistory + "," + notes;
                                SpUtils.putString("beizhu", remarkHistory);
                            }
                            ToastUtils.show("记录成功");
                            // Posts 20000 on RxBus channel 0 and bumps the tally count before
                            // closing the host activity.
                            RxBus.getDefault().post(0, 20000);
                            TallyUtils.INSTANCE.incrementTallyCount();
                            getActivity().finish();
                        } else {
                            ToastUtils.show(baseBean.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取支付方式列表
     */
    private void loadAccountNames() {
        // On error the handler does nothing, so the name lists stay empty and showPayMethodPicker
        // returns without showing anything.
        viewModel.getAccountNames()
                .compose(bindToLifecycle())
                .subscribe(this::fillAccountNames, this::handleLoadNamesError);
    }

    // 处理加载名称表错误
    private void handleLoadNamesError(Throwable e) {

    }

    /**
     * 监听事件
     */

    private void bindListeners() {
        // The pay-type row opens the two-column picker, and the remark row opens InputActivity.
        RxViewUtils.setOnClick(binding.tvPayType, this::showPayMethodPicker);
        RxViewUtils.setOnClick(binding.rlBz, this::openInputActivity);
        // RxPermissions.ensure emits true only if both the camera and storage permissions are
        // granted; false leads to the denial toast.
        RxViewUtils.clicks(binding.ivTakePhoto, 1).compose(new RxPermissions(requireActivity()).ensure(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                .subscribe(isClick -> {
                    if (isClick) {
                        // Matisse is started from the host activity, allowing one image at a time
                        // with camera capture, and its result goes to the activity under
                        // REQUEST_CODE_CHOOSE.
                        Matisse.from(getActivity())
                                .choose(MimeType.ofImage())
                                .countable(false)
                                .capture(true)
                                .captureStrategy(new CaptureStrategy(true, "cn.garnetro.obtera.provider"))
                                .maxSelectable(1)
                                .addFilter(new GifSizeFilter(320, 320, 5242880))
                                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                .thumbnailScale(0.85f)
                                .imageEngine(new GlideEngine())
                                .originalEnable(true)
                                .maxOriginalSize(1)
                                .forResult(REQUEST_CODE_CHOOSE);
                    } else {
                        ToastUtils.show("权限被拒绝了,无法拍照！");
                    }
                }, throwable -> {
                    ToastUtils.show("获取权限错误，请重试");
                });

        keyClickUtils.setOnKeyClickListener(new KeyClickUtils.OnKeyClickListener() {
            @Override
            public void onTabClick() {
                // The picker offers years from 2010 to next year and shows only the year, month
                // and day columns.
                mTimePickerBuilder
                        .setRange(2010, Calendar.getInstance().get(Calendar.YEAR) + 1)
                        .setType(new boolean[]{true, true, true, false, false, false}).build()
                        .show();
            }

            @Override
            public void onConfirm(String strType, View mView) {
                // The confirm key's type matches the mode that chose the keypad labels: "1" and
                // "3" record a bill, and "2" saves a template.
                if (strType.equals("1") || strType.equals("3")) {
                    submitBill(mView);
                } else if (strType.equals("2")) {
                    saveAccount(mView);
                }
            }
        });
    }

    /**
     * Builds a 5-column category grid once around the shared listBeans list; later loads only
     * refresh the existing adapter.
     */
    private void setupAccountTypeGrid() {
        if (accountTypeAdapter == null) {
            binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
            accountTypeAdapter = new AccountTypeAdapter(context, R.layout.item_accout_type, listBeans, "0");
            accountTypeAdapter.setOnIconScrollListener(new AccountTypeAdapter.OnIconScrollListener() {
                @Override
                public void onIconScroll(View view, AccountTypeEntity.ListBean listBean) {
                    if (mIsAnimating) return; // Ignore clicks during animation

                    // 播放点击音效
                    playClickSound();

                    // The category id is taken at tap time, so submit or save uses it even if the
                    // animation has not finished yet.
                    mTypeId = listBean.getId();

                    // 1. Get the locations of the container and the clicked view
                    int[] location = new int[2];
                    // Screen coordinates of the container and the tapped tile; the vertical margin
                    // converts the tile's screen y into container space, e.g. container at 300 and
                    // tile at 820 give topMargin 520.
                    binding.frameLayout.getLocationOnScreen(location);
                    int[] startLocation = new int[2];
                    view.getLocationOnScreen(startLocation);

                    // 2. Create a temporary view for animation
                    CircleImageView animView = new CircleImageView(context);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(view.getWidth(), view.getHeight());
                    // Position it vertically relative to the container
                    params.topMargin=startLocation[1]-location[1];
                    // The raw screen x is used as the left margin; it matches container
                    // coordinates only when frameLayout starts at the screen's left edge.
                    params.leftMargin=startLocation[0];
                    binding.frameLayout.addView(animView, params);

                    // 3. Get the location of the target view (big image)
                    int[] endLocation = new int[2];
                    binding.ivIcon.getLocationOnScreen(endLocation);

                    // 4. Create the animation
                    Animation animation = new TranslateAnimation(0, endLocation[0] - startLocation[0], 0, endLocation[1] - startLocation[1]);
                    animation.setDuration(500);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            mIsAnimating = true;
                            Glide.with(context).load("https://images.example/" + listBean.getImgurl()).into(animView);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Clears the lock, removes the temporary view, and only then updates
                            // the header icon and category label, which saveAccount and submitBill
                            // check for the placeholder.
                            mIsAnimating = false;
                            binding.frameLayout.removeView(animView);
                            Glide.with(context).load("https://images.example/" + listBean.getImgurl()).into(binding.ivIcon);
                            binding.tvLeibie.setText(listBean.getName());
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });

                    animView.startAnimation(animation);
                }
            });
            binding.recyclerView.setAdapter(accountTypeAdapter);
        } else {
            accountTypeAdapter.resetAndRefresh();
        }
    }


    // 订阅 RxBus 事件
    private void subscribeBus() {
        // Two subscriptions on RxBus channel 0, told apart by payload type: RxBusBaseMessage
        // objects go to handleBusMessage, and plain Integer codes go to handleRefreshEvent. Both
        // are delivered on the main thread and registered through addSubscription.
        Subscription subscription = RxBus.getDefault().toObservable(0, RxBusBaseMessage.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleBusMessage);
        addSubscription(RxBus.getDefault().toObservable(0, Integer.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleRefreshEvent));

        addSubscription(subscription);
    }


    // 填充名称表
    private void fillAccountNames(List<AccountNameEntity.ListBean> accountNameList) {
        // Entries are appended, not replaced. accountNames[i] must stay paired with subAccountNames[i] for the
        // picker indices in applyPickedOption.
        for (int i = 0; i < accountNameList.size(); i++) {
            AccountNameEntity.ListBean accountNameEntity = accountNameList.get(i);
            String name = accountNameEntity.getName();
            List<String> list = accountNameEntity.getList();
            accountNames.add(name);
            subAccountNames.add(list);
        }
    }

    // 显示支付方式选择器
    private void showPayMethodPicker(View mView) {
        // The picker is built before the emptiness check; if the names have not loaded yet, the
        // method returns silently without showing it.
        mOptionsBuilder.setTitleText("支付方式");
        OptionsPickerView mOptions = mOptionsBuilder.build();
        if (accountNames.isEmpty() || subAccountNames.isEmpty()) {
            return;
        }
        mOptions.setPicker(accountNames, subAccountNames);
        mOptions.show();
    }

    // 打开输入备注界面
    private void openInputActivity(View mView) {
        // Passes the current type id, the remark text and the pay-type text to InputActivity;
        // handleBusMessage code 20012 writes a remark sent back this way into etBz.
        Intent intent = new IntentUtils.Builder(context)
                .setClass(InputActivity.class)
                .putExtra("type", "zhichu")
                .putExtra("mTypeId", mTypeId)
                .putExtra("content", binding.etBz.getText().toString())
                .putExtra("zhifuType", binding.tvPayType.getText().toString())
                .build()
                .getIntent();

        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(0, 0);
    }

    private void handleBusMessage(RxBusBaseMessage cc) {
        // Code 20012 sets the remark, 20016 opens the payment picker (with a "请稍后" toast while the
        // names are still empty), 20017 reloads categories, and 20011 takes a picked photo bitmap.
        switch (cc.getCode()) {
            case 20012:
                // 收到输入备注的备注
                String beizhu = (String) cc.getObject();
                binding.etBz.setText(beizhu);
                break;
            case 20016:
                OptionsPickerView mOptions = null;
                mOptionsBuilder.setTitleText("支付方式");
                mOptions = mOptionsBuilder.build();
                if (accountNames.isEmpty() || subAccountNames.isEmpty()) {
                    ToastUtils.show("请稍后");
                    return;
                }

                mOptions.setPicker(accountNames, subAccountNames);
                mOptions.show();
                break;

            case 20017:
                loadAccountTypes();
                break;
            case 20011:
                gBitmap = (Bitmap) cc.getObject();
                // A null bitmap leaves the current thumbnail in place, but gBitmap is still
                // cleared, so the account's stored image is sent instead.
                if (gBitmap != null) {
                    binding.ivTakePhoto.setImageBitmap(gBitmap);
                }
                break;
        }
    }

    // 处理刷新事件
    private void handleRefreshEvent(Integer code) {

        // Only 2001 reloads the category grid; other integers posted on channel 0, such as 20000
        // and 5001 from this fragment, are ignored here.
        switch (code) {
            case 2001:
                loadAccountTypes();
                break;
        }
    }

    /**
     * Keeps etMoney focusable while stopping the system keyboard, so the keypad grid is the only
     * input. Up to API 10 the input type is set to TYPE_NULL; later versions try two method names
     * by reflection, each on its own, and a missing method's exception is swallowed.
     */
    public void disableSoftKeyboard() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            binding.etMoney.setInputType(InputType.TYPE_NULL);
        } else {
            try {
                Method method = EditText.class.getMethod("setShowSoftInputOnFocus", new Class[]{boolean.class});
                method.setAccessible(true);
                method.invoke(binding.etMoney, new Object[]{Boolean.valueOf(false)});
            } catch (Exception e) {

            }

            try {
                Method method = EditText.class.getMethod("setSoftInputShownOnFocus", new Class[]{boolean.class});
                method.setAccessible(true);
                method.invoke(binding.etMoney, new Object[]{Boolean.valueOf(false)});
            } catch (Exception e) {

            }
        }
    }

    protected void hideKeyboard() {
        // Does nothing when no view has focus or the focused view has no window token.
        View view = getActivity().getCurrentFocus();
        if (view != null && view.getWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                // Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS.
                imm.hideSoftInputFromWindow(view.getWindowToken(), 2);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments, as set by newInstance; the account may come back null.
        mode = getArguments().getString("flag");
        accountEntity = getArguments().getParcelable("account");
        voice = getArguments().getString("voice");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The null checks make sure the observers and builders are set up only on the first
        // resume. This relies on dateViewModel having been assigned in initData before then.
        if (mTimePickerBuilder == null) {
            dateViewModel.getDateByType(2).observe(this, this::showDate);
            mTimePickerBuilder = dateViewModel.getTimePickerBuilder();
        }
        if (mOptionsBuilder == null) {
            dateViewModel.getSelectedTime().observe(this, this::applyPickedOption);
            mOptionsBuilder = dateViewModel.getOptionsBuilder();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_expenditure;
    }

    @Override
    protected void initData() {
        // 获取音效开关状态
        soundEnabled = SpUtils.getBoolean("has_sound");


        binding.etMoney.setTextColor(context.getResources().getColor(R.color.colorTextRed));

        // 初始化音效池
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            clickSoundPool = new SoundPool.Builder().build();
            confirmSoundPool = new SoundPool.Builder().build();
        } else {
            clickSoundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
            confirmSoundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        }

        // 加载类别点击音效
        clickSoundId = clickSoundPool.load(context, R.raw.dianji, 1);
        // 加载键盘按键音效
        confirmSoundId = confirmSoundPool.load(context, R.raw.zdidianji, 1);
        viewModel = ViewModelProviders.of(this).get(BookKeepViewModel.class);

        // Both layouts have 16 labels in 4 rows of 4 and differ only in the last key; any other
        // mode leaves the keypad empty.
        if (mode.equals("1") || mode.equals("3")) {
            items.add("7");
            items.add("8");
            items.add("9");
            items.add("今天");
            items.add("4");
            items.add("5");
            items.add("6");
            items.add("+");
            items.add("1");
            items.add("2");
            items.add("3");
            items.add("-");
            items.add(".");
            items.add("0");
            items.add("");
            items.add("完成");
        } else if (mode.equals("2")) {
            items.add("7");
            items.add("8");
            items.add("9");
            items.add("今天");
            items.add("4");
            items.add("5");
            items.add("6");
            items.add("+");
            items.add("1");
            items.add("2");
            items.add("3");
            items.add("-");
            items.add(".");
            items.add("0");
            items.add("");
            items.add("存为模板");
        }

        // Constructed with amount while it is still empty; prefilled money is pushed in later
        // through setContent.
        keyClickUtils = new KeyClickUtils(null, mode, binding.etMoney, null, amount);
        dateViewModel = ViewModelProviders.of(this).get(DateViewModel.class);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        binding.recyclerCalcu.setLayoutManager(gridLayoutManager);
        // Four columns match the four labels per row in items.
        binding.recyclerCalcu.addItemDecoration(new SimpleDividerDecoration(context, R.color.backgroundColor_f0eff5));
        adapter = new CommonAdapter<String>(context, R.layout.layout_item_expenditure, items) {
            private void onItemClick(final int position) {
                playConfirmSound();
                keyClickUtils.onKeyPressed(position);
            }

            @Override
            protected void convert(ViewHolder holder, String s, int position) {

                // The blank label marks the delete key: its text is hidden and the delete icon is
                // shown instead.
                if (s.equals("")) {
                    holder.setVisible(R.id.tv_content, false);
                    holder.setVisible(R.id.iv_cancle, true);
                } else {
                    holder.setText(R.id.tv_content, s);
                    holder.setVisible(R.id.iv_cancle, false);
                    holder.setVisible(R.id.tv_content, true);
                }
                // Keeps the date cell for showDate and submitBill; when editing a jztype "5"
                // account that has a date, that date replaces the label.
                if (position == 3) {
                    mAge = holder.getView(R.id.tv_content);
                    if (accountEntity != null&&accountEntity.getJztype().equals("5")) {
                        if (accountEntity.getDate() != null) {
                            mAge.setText(accountEntity.getDate());
                        }
                    }
                }

                // Both branches set the colours because ViewHolders are reused; position 15 is
                // also given to KeyClickUtils as its confirm view.
                if (position == 15) {
                    keyClickUtils.setConfirmView(holder.getView(R.id.tv_content));
                    holder.setBackgroundColor(R.id.rootview, Color.parseColor("#23dea6"));
                    holder.setTextColor(R.id.tv_content, Color.parseColor("#ffffff"));
                } else {
                    holder.setBackgroundColor(R.id.rootview, Color.parseColor("#ffffff"));
                    holder.setTextColor(R.id.tv_content, Color.parseColor("#000000"));
                }

                // Each tap plays the key sound, then passes the cell's position, not its label, to
                // keyClickUtils.onKeyPressed.
                RxViewUtils.setOnClick(holder.itemView, 0, () -> {
                    onItemClick(position);
                });

            }
        };

        binding.recyclerCalcu.setAdapter(adapter);

        binding.etMoney.setSelection(binding.etMoney.getText().toString().length());//将光标移至文字末尾

        // Listeners need keyClickUtils, and the bus subscriptions are in place before the remote
        // loads begin.
        bindListeners();
        subscribeBus();
        loadAccountTypes();
        loadAccountNames();
        remarkHistory = SpUtils.getString("beizhu");

        // Prefill runs only for jztype "5" accounts. With non-null indexs it uses getImgurls and
        // getName for the header; otherwise it uses getPhoto and getTypeName, falling back to
        // getName when that is empty.
        if (accountEntity != null&&accountEntity.getJztype().equals("5")) {
            if (accountEntity.getIndexs() != null) {
                if (accountEntity.getImgurl() != null && !accountEntity.getImgurl().isEmpty()) {
                    Glide.with(context).load("https://images.example/" + accountEntity.getImgurl()).into(binding.ivTakePhoto);
                }
                // The amount is set in three places (the field, the amount field and
                // KeyClickUtils) so the keypad continues from the prefilled value.
                binding.etMoney.setText(accountEntity.getMoney());
                amount = accountEntity.getMoney();
                keyClickUtils.setContent(accountEntity.getMoney());
                binding.etMoney.setSelection(binding.etMoney.getText().toString().length());//将光标移至文字末尾

                Glide.with(context)
                        .load("https://images.example/" + accountEntity.getImgurls())
                        .error(R.drawable.zizhang_morenzhichu).into(binding.ivIcon);

                binding.tvLeibie.setText(accountEntity.getName());
                binding.etBz.setText(accountEntity.getNote());

                // An empty account name keeps the "支付方式" placeholder, which the save and submit
                // calls turn into an empty pay type.
                if (!accountEntity.getAccount().equals("")) {

                    binding.tvPayType.setText(accountEntity.getAccount());
                }
            } else {
                if (accountEntity.getImgurl() != null && !accountEntity.getImgurl().isEmpty()) {
                    Glide.with(context).load("https://images.example/" + accountEntity.getImgurl()).into(binding.ivTakePhoto);
                }
                binding.etMoney.setText(accountEntity.getMoney());
                amount = accountEntity.getMoney();
                keyClickUtils.setContent(accountEntity.getMoney());
                binding.etMoney.setSelection(binding.etMoney.getText().toString().length());//将光标移至文字末尾

                Glide.with(context)
                        .load("https://images.example/" + accountEntity.getPhoto())
                        .error(R.drawable.zizhang_morenzhichu).into(binding.ivIcon);

                String name = accountEntity.getTypeName();
                if (name.isEmpty()) {
                    name = accountEntity.getName();
                }
                binding.tvLeibie.setText(name);
                binding.etBz.setText(accountEntity.getNote());

                if (!accountEntity.getAccount().equals("")) {

                    binding.tvPayType.setText(accountEntity.getAccount());
                }
            }
        }
        // Done last, after the amount field has been filled and its cursor moved to the end.
        disableSoftKeyboard();
    }
}
