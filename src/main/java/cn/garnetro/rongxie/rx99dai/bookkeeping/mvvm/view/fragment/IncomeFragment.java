/*
 * Lets the user enter an amount on a 16-key on-screen keypad, pick a category from an icon grid, a
 * payment method from a two-level picker, a date, a note and a photo, then sends them through
 * BookKeepViewModel. With flag "1" or "3" it sends a record through updateAccount; with flag "2"
 * it saves a template. newInstance stores flag, voice and the optional AccountEntity as arguments,
 * and onCreate reads them back. initView builds the keypad, loads categories and payment names,
 * and prefills fields from an existing entry. onResume then hooks the date and payment pickers to
 * DateViewModel, which initView must already have created. RxBus code 0 messages feed in the
 * photo, the note, picker requests and category reloads.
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
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.viewmodel.AccountViewModel;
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
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class IncomeFragment extends BaseBindingFragment<FragExpenditureBinding> {


    /**
     * Request code handed to Matisse's forResult so the image-pick result can be told apart from
     * other results.
     */
    public static final int REQUEST_CODE_PICK_IMAGE = 11;
    private CommonAdapter<String>        keypadAdapter;
    /**
     * Two pools so the category-grid tap sound and the keypad sound are loaded and played
     * independently; both are silent unless soundEnabled is set.
     */
    private SoundPool                    keySoundPool, autoKeySoundPool;//按键音效
    /**
     * Sample ids returned by SoundPool.load in initView; each id is only valid with the pool that
     * loaded it.
     */
    private int                          keySoundId, autoKeySoundId;
    private BookKeepViewModel            bookKeepViewModel;
    private AccountViewModel             accountViewModel;
    /**
     * Selects the keypad's last key label and the confirm path: "1" and "3" submit a record, "2"
     * saves a template.
     */
    private String                       flag;
    /**
     * Passed unchanged as the last argument of updateAccount.
     */
    private String                       voice;
    /**
     * The label of keypad cell 3, captured when that cell is bound; it stays null until the keypad
     * has rendered.
     */
    private TextView                     dateText;
    /**
     * Created on the first onResume; the null check keeps the LiveData observers from being
     * registered again on later resumes.
     */
    private TimePickerView.Builder       timePickerBuilder;
    private OptionsPickerView.Builder    paymentPickerBuilder;
    private DateViewModel                dateViewModel;
    private KeyClickUtils                keyClickUtils;
    /**
     * Sixteen labels filled in initView, shown row by row in the 4-column keypad.
     */
    private ArrayList<String>            keyList     = new ArrayList<>();
    /**
     * Kept index-aligned with subCategoryNames: entry i is the first-level name whose second-level
     * names are subCategoryNames.get(i).
     */
    private List<String>                 categoryNames     = new ArrayList<>();
    private List<List<String>>           subCategoryNames  = new ArrayList<>();
    /**
     * Set from bus message 20010; when non-null it is encoded with FileUtils.bitmapToString on
     * save, otherwise the existing entry's image URL is sent.
     */
    private Bitmap                       selectedBitmap;
    /**
     * Null when a new entry is being created; otherwise the entry being edited or copied.
     */
    private AccountEntity                accountEntity;
    /**
     * The same list instance is shared with typeAdapter, so loads replace its contents in place
     * rather than reassigning the field.
     */
    private List<AccountTypeEntity.ListBean> accountTypes = new ArrayList<>();
    /**
     * Comma-joined note history stored under "beizhu"; loaded in initView and extended after a
     * successful record.
     */
    private String                       remarkHistory;
    /**
     * Cleared when the first category load completes.
     */
    private boolean                      firstLoad   = true;
    private boolean                      soundEnabled = false;
    /**
     * Starting content given to KeyClickUtils; it is still "" when the constructor runs and is
     * updated through setContent when an entry is prefilled.
     */
    private String                       lastMoney = "";
    private AccountTypeAdapter           typeAdapter;
    /**
     * True while the fly-to-header animation runs; grid taps are ignored until it ends.
     */
    private boolean                      animating = false;
    /**
     * Id of the tapped category; when it is empty, the save paths fall back to accountEntity's
     * typeid.
     */
    private String                       selectedTypeId;

    /**
     * 更新日期显示
     */
    private void updateDateText(String dateStr) {
        // When the chosen date equals the current-time value, the cell shows "今天" instead;
        // submitRecord reverses this by mapping "今天" back to the current-time value.
        if (dateStr != null && dateStr.equals(dateViewModel.getCurrentTime().getValue())) {
            dateText.setText("今天");
        } else {
            dateText.setText(dateStr);
        }
    }

    /**
     * 设置支付类型
     */
    private void setPaymentType(String paymentType) {
        // The value is read as two indexes joined by "-". For example, "1-2" shows
        // subCategoryNames.get(1).get(2). "3" parses option1Item as 3, then split[1] throws, so
        // option2Item stays 0.
        String[] split = paymentType.split("-");
        int option1Item = 0;
        int option2Item = 0;
        try {
            option1Item = Integer.valueOf(split[0]);
            option2Item = Integer.valueOf(split[1]);
        } catch (Exception e) {
        }
        // paymentName is not used; only the second-level name is shown.
        String paymentName = categoryNames.get(option1Item);
        String subPaymentName = subCategoryNames.get(option1Item).get(option2Item);
        binding.tvPayType.setText(subPaymentName);
    }

    /**
     * 播放按键音效
     */
    private void playKeySound() {
        // Arguments are left volume 0.1, right volume 0.5, priority 0, no loop and normal rate
        // 1.0.
        if (soundEnabled) {
            keySoundPool.play(
                    keySoundId, 0.1F, 0.5F, 0, 0, 1.0F);
        }
    }

    /**
     * 播放数字键盘音效
     */
    private void playAutoKeySound() {
        if (soundEnabled) {
            autoKeySoundPool.play(
                    autoKeySoundId, 0.1F, 0.5F, 0, 0, 1.0F);
        }
    }

    /**
     * 获取 IncomeFragment 实例
     */
    public static IncomeFragment newInstance(String flag,
                                             AccountEntity accountEntity,
                                             String voice) {
        // The argument keys "flag", "voice" and "account" must match the keys onCreate reads back.
        IncomeFragment fragment = new IncomeFragment();
        Bundle args = new Bundle();
        args.putString("flag", flag);
        args.putString("voice", voice);
        args.putParcelable("account", accountEntity);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * 收入
     */
    private void loadAccountTypes() {
        // Requests the type list for "6" and binds the result to the category grid. Failures are
        // only logged, so the grid keeps whatever it last showed. The method runs again on bus
        // message 20017 and on Integer message 2001.
        bookKeepViewModel.getAccountTypes("6")
                .compose(bindToLifecycle())
                .subscribe(new Subscriber<AccountTypeEntity>() {
                    @Override
                    public void onCompleted() {
                        if (firstLoad) {
                            firstLoad =false;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.d("e : " + e.getMessage());
                    }

                    @Override
                    public void onNext(AccountTypeEntity rowsBean) {
                        // Clearing and refilling keeps the list instance that typeAdapter holds,
                        // so refreshing the adapter picks up the new items.
                        accountTypes.clear();
                        accountTypes.addAll(rowsBean.getList());

                        // Appends a trailing "设置" item after the server types; only its name is
                        // set here.
                        AccountTypeEntity.ListBean   listBean = new AccountTypeEntity.ListBean();
                        listBean.setName("设置");
                        accountTypes.add(listBean);

                        setupTypeGrid();
                    }
                });
    }

    /**
     * 收入 - 保存为模板
     *
     * @param v
     */
    private void saveTemplate(View v) {
        // Unlike submitRecord, the amount is not trimmed.
        String mMoney = binding.etMoney.getText().toString();
        // Double.valueOf throws on an empty or non-numeric text such as "" or "1+2". The handler
        // toasts and returns. Every early return restores v's clickability, and so do onCompleted
        // and onError.
        double amountNum = 0;
        try {
            amountNum = Double.valueOf(mMoney);
        } catch (Exception e) {
            ToastUtils.showToast("请输入金额");
            v.setClickable(true);
            return;
        }

        // The string checks list common zero forms, but amountNum == 0 already covers any value that
        // parses to zero, such as "0.000".
        if (mMoney.isEmpty() || mMoney.equals("0.00") || mMoney.equals("0") || mMoney.equals("0.0") || mMoney.equals("0.")
                || mMoney.equals("00") || mMoney.equals("000") || amountNum == 0) {
            ToastUtils.showToast("请输入金额");
            v.setClickable(true);
            return;
        }

        // "类别" is the header label's placeholder; it only changes when a grid tap's animation
        // ends.
        String mType = binding.tvLeibie.getText().toString();
        if (mType.isEmpty() || mType.equals("类别")) {
            ToastUtils.showToast("请选择支出类别");
            v.setClickable(true);
            return;
        }

        // The "支付方式" placeholder is sent as an empty account.
        String mAccount = binding.tvPayType.getText().toString();
        String mNote = binding.etBz.getText().toString().trim();

        // A single trigger item runs the request on the io scheduler. The result switches to the
        // main thread because the subscriber touches views and finishes the activity.
        Observable.just(null)
                .subscribeOn(Schedulers.io())
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .flatMap(new Func1<Object, Observable<BaseBean>>() {
                    @Override
                    public Observable<BaseBean> call(Object s) {
                        // id is sent only when editing an entry whose jztype is "6"; otherwise it
                        // is "". The fallback writes accountEntity's typeid into selectedTypeId
                        // when no grid tap happened.
                        String id = "";
                        if (accountEntity != null &&
                                accountEntity.getJztype().equals("6")) {
                            id = accountEntity.getId();
                            if (selectedTypeId == null || selectedTypeId.isEmpty()) {
                                selectedTypeId = accountEntity.getTypeid();
                            }
                        }
                        return bookKeepViewModel
                                .saveTemplate(id, "6", mMoney, selectedTypeId,
                                        mNote,
                                        selectedBitmap == null ? accountEntity == null ? "" : accountEntity.getImgurl() : FileUtils.bitmapToString(selectedBitmap),
                                        mAccount.equals("支付方式") ? "" : mAccount
                                );
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {
                        hideLoading();
                        v.setClickable(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.d("e :" + e.getMessage());
                        hideLoading();
                        v.setClickable(true);
                        ToastUtils.showToast("网络不稳定,请稍后再试");
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        // On "suc" the picked bitmap is dropped and accountViewModel's model is
                        // cleared. Then 0 is posted under code 5001 and the hosting activity
                        // closes. Any other result shows the server's message.
                        if (baseBean.getResult().equals("suc")) {
                            ToastUtils.showToast("保存成功");
                            //清空储存图片
                            selectedBitmap = null;
                            //清除到保存文件
                            accountViewModel.setModel(null);

                            RxBus.getDefault().post(0, 5001);
                            getActivity().finish();
                        } else {
                            ToastUtils.showToast(baseBean.getMsg());
                        }
                    }

                    @Override
                    public void onStart() {
                        // onStart runs before the request is subscribed, so the loading dialog
                        // appears before the network call begins.
                        super.onStart();
                        showLoading("保存中..");
                    }
                });
    }


    /**
     * 收入 - 记录提交
     *
     * @param v
     */
    private void submitRecord(View v) {
        // The amount is trimmed before parsing, so surrounding spaces are accepted here.
        String mMoney = binding.etMoney.getText().toString().trim();
        double amountNum = 0;
        try {
            amountNum = Double.valueOf(mMoney);
        } catch (Exception e) {
            ToastUtils.showToast("请输入金额");
            v.setClickable(true);
            return;
        }

        if (mMoney.isEmpty() || mMoney.equals("0.00") || mMoney.equals("0") || mMoney.equals("0.0") || mMoney.equals("0.")
                || mMoney.equals("00") || mMoney.equals("000") || amountNum == 0) {
            ToastUtils.showToast("请输入金额");
            v.setClickable(true);
            return;
        }


        // The date cell shows "今天" for the current date, so that label is turned back into the
        // current-time value before sending.
        String mDate = dateText.getText().toString().equals("今天") ? dateViewModel.getCurrentTime().getValue() : dateText.getText().toString();
        if (mDate.isEmpty()) {
            ToastUtils.showToast("请选择日期");
            v.setClickable(true);
            return;
        }

        String mType = binding.tvLeibie.getText().toString();
        if (mType.isEmpty() || mType.equals("类别")) {
            ToastUtils.showToast("请选择收入类别");
            v.setClickable(true);
            return;
        }

        String mAccount = binding.tvPayType.getText().toString();
        String mNote = binding.etBz.getText().toString().trim();

        Observable.just(null)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .flatMap(new Func1<Object, Observable<BaseBean>>() {
                    @Override
                    public Observable<BaseBean> call(Object s) {
                        // An existing entry's id is reused only when its indexs is null; with
                        // indexs set, id stays "" and the request carries no existing id. As in
                        // saveTemplate, a missing selectedTypeId falls back to the entry's typeid.
                        String id = "";
                        if (accountEntity != null) {
                            if (accountEntity.getIndexs() == null) {
                                id = accountEntity.getId();
                            }
                            if (selectedTypeId == null || selectedTypeId.isEmpty()) {
                                selectedTypeId = accountEntity.getTypeid();
                            }
                        }
                        return bookKeepViewModel
                                .updateAccount(id, "6", mDate, selectedTypeId,
                                        mMoney,
                                        mNote,
                                        selectedBitmap == null ? accountEntity == null ? "" : accountEntity.getImgurl() : FileUtils.bitmapToString(selectedBitmap),
                                        mAccount.equals("支付方式") ? "" : mAccount,
                                        voice
                                );
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {
                        hideLoading();
                        v.setClickable(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.d("e :" + e.getMessage());
                        hideLoading();
                        ToastUtils.showToast("网络未连接,请检查网络!");
                        v.setClickable(true);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean.getResult().equals("suc")) {
                            // The note is appended only when it is not already a substring of the
                            // history. With history ",salary", the note "sal" is not added, and an
                            // empty note never is, since contains("") is true.
                            if (!remarkHistory.contains(mNote)) {
                                remarkHistory += ("," + mNote);
                                SpUtils.putString("beizhu", remarkHistory);
                            }
                            ToastUtils.showToast("记录成功");

                            // After 0 is posted under code 20000, the tally counter is incremented
                            // and the activity closes.
                            RxBus.getDefault().post(0, 20000);

                            TallyUtils.INSTANCE.incrementTallyCount();

                            getActivity().finish();
                        } else {
                            ToastUtils.showToast(baseBean.getMsg());
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading("记账中..");
                    }
                });
    }

    /**
     * 加载支付方式列表
     */
    private void loadCategories(){
        // Each success appends the returned names through fillCategories; errors are swallowed,
        // leaving the picker lists as they were.
        bookKeepViewModel.getAccountNames().compose(bindToLifecycle())
                .subscribe(list -> {
                  fillCategories(list);
                }, throwable -> {});
    }


    private void setupListeners() {
        // Tapping the payment label opens the two-level payment picker.
        RxViewUtils.setOnClick(binding.tvPayType, view -> showPaymentPicker(view));
        // Clicks pass through RxPermissions.ensure, which emits true only when both camera and
        // storage permissions are granted. Matisse is then opened for a single image with camera
        // capture enabled. Its result comes back under REQUEST_CODE_PICK_IMAGE.
        RxViewUtils.clicks(binding.ivTakePhoto, 1)
                .compose(new RxPermissions(requireActivity()).ensure(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            Matisse.from(getActivity())
                                    .choose(MimeType.ofImage())
                                    .countable(false)
                                    .capture(true)
                                    .captureStrategy(new CaptureStrategy(true, "cn.garnetro.obtera.provider"))
                                    .maxSelectable(1)
                                    .addFilter(new GifSizeFilter(320, 320, 5 * 1024 * 1024))
                                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                    .thumbnailScale(0.85f)
                                    .imageEngine(new GlideEngine())
                                    .originalEnable(true)
                                    .maxOriginalSize(1)
                                    .forResult(REQUEST_CODE_PICK_IMAGE);
                        } else {
                            ToastUtils.showToast("权限被拒绝了,无法拍照！");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtils.showToast("获取权限错误，请重试");

                    }
                });
        // Tapping the note row opens InputActivity with the current category, note and payment
        // text.
        RxViewUtils.setOnClick(binding.rlBz, v -> openInputActivity(v));
        // 日期键弹出日历，完成键提交或保存模板
        keyClickUtils.setOnKeyClickListener(new KeyClickUtils.OnKeyClickListener() {

            @Override
            public void onTabClick() {
                // The range is from 2010 through next year. The boolean array shows only the year,
                // month and day columns, with no time columns.
                timePickerBuilder.setRange(2010, Calendar.getInstance().get(Calendar.YEAR) + 1)
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .build().show();
            }

            @Override
            public void onConfirm(String flag, View v) {
                // "1" and "3" submit a record, "2" saves a template; any other flag does nothing.
                // v is the key's label; the key's cell takes the taps, so the cell is what the
                // save paths make clickable again (a clickable label would swallow the taps).
                if (flag.equals("1") || flag.equals("3")) {
                    submitRecord((View) v.getParent());
                } else if (flag.equals("2")) {
                    saveTemplate((View) v.getParent());
                }
            }
        });
    }

    private void setupTypeGrid() {
        // The first call creates a 5-column grid and its adapter over accountTypes; later calls
        // only reset and refresh the adapter, so the tap listener is attached once.
        if (typeAdapter == null) {
            binding.recyclerView.setLayoutManager(new GridLayoutManager(context,5));
            typeAdapter = new AccountTypeAdapter(context, R.layout.item_accout_type, accountTypes, "1");
            typeAdapter.setOnIconScrollListener(new AccountTypeAdapter.OnIconScrollListener() {
                @Override
                public void onIconScroll(View view, AccountTypeEntity.ListBean bean) {
                    // selectedTypeId is set right away, but the header label and icon change only
                    // when the animation ends. A save during the 500 ms animation therefore sends
                    // the new id with the old label.
                    if (animating) {
                        return;
                    }
                    playKeySound();
                    selectedTypeId = bean.getId();
                    int[] ivIconLocation = new int[2];
                    binding.frameLayout.getLocationOnScreen(ivIconLocation);
                    int[] itemIconLocation = new int[2];
                    view.getLocationOnScreen(itemIconLocation);
                    int ivIconEndX = itemIconLocation[0];
                    int ivIconEndY = itemIconLocation[1];

                    // 在点击位置放一个图标，飞向顶部类别图标
                    CircleImageView circleImageView = new CircleImageView(context);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                            view.getWidth(), view.getHeight());
                    // The overlay is placed in frameLayout's coordinates. For example, with
                    // frameLayout at screen y 200 and the item at y 800, the top margin is 600.
                    // The left margin uses the raw screen x.
                    params.topMargin = itemIconLocation[1] - ivIconLocation[1];
                    params.leftMargin = itemIconLocation[0];
                    binding.frameLayout.addView(circleImageView, params);

                    int[] iconlocation = new int[2];
                    binding.ivIcon.getLocationOnScreen(iconlocation);
                    // The translation is the header icon's screen position minus the item's. For
                    // example, an icon at (40, 250) and an item at (300, 800) move the overlay by
                    // (-260, -550).
                    TranslateAnimation translateAnimation = new TranslateAnimation(0,
                            iconlocation[0] - ivIconEndX, 0,
                            iconlocation[1] - ivIconEndY);
                    translateAnimation.setDuration(500);
                    translateAnimation.setAnimationListener(new Animation
                            .AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            // Setting the flag in onAnimationStart blocks further taps until
                            // onAnimationEnd clears it.
                            animating = true;
                            Glide.with(context)
                                    .load("https://static.example/" + bean.getImgurl())
                                    .into(circleImageView);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            animating = false;
                            // The temporary overlay is removed before the header icon and label
                            // take the chosen category.
                            binding.frameLayout.removeView(circleImageView);
                            Glide.with(context)
                                    .load("https://static.example/" + bean.getImgurl())
                                    .into(binding.ivIcon);
                            binding.tvLeibie.setText(bean.getName());
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    circleImageView.startAnimation(translateAnimation);
                }
            });
            binding.recyclerView.setAdapter(typeAdapter);
        } else {
            typeAdapter.resetAndRefresh();
        }
    }

    private void subscribeEvents() {
        // Two streams on bus code 0 carry RxBusBaseMessage and Integer payloads. Both are observed
        // on the main thread because the handlers update views, and both are registered through
        // addSubscription.
        Subscription subscription = RxBus.getDefault()
                .toObservable(0, RxBusBaseMessage.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleBusMessage);
        addSubscription(RxBus.getDefault().toObservable(0, Integer.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleBusInteger));
        addSubscription(subscription);
    }

    /**
     * 支付方式列表
     *
     * @param accountNameEntity
     */
    private void fillCategories(List  accountNameEntity) {
        // Each raw element is cast to AccountNameEntity.ListBean. The first-level name and its
        // second-level list are appended together, keeping the two lists index-aligned for the
        // picker and setPaymentType.
        for (int i = 0; i < accountNameEntity.size(); i++) {
            AccountNameEntity.ListBean listBean = (AccountNameEntity.ListBean) accountNameEntity.get(i);

            String name = listBean.getName();
            List<String> list = listBean.getList();

            categoryNames.add(name);
            subCategoryNames.add(list);
        }
    }


    private void showPaymentPicker(View view) {
        // paymentPickerBuilder comes from onResume; the picker shows whatever fillCategories has
        // appended so far, which is empty before the names load.
        paymentPickerBuilder.setTitleText("支付方式");
        OptionsPickerView pickerView = paymentPickerBuilder.build();
        if (categoryNames != null && subCategoryNames != null) {
            pickerView.setPicker(categoryNames, subCategoryNames);
        }
        pickerView.show();
    }

    private void openInputActivity(View v) {

        // The payload is the "shouru" type, the selected category id, the current note and the
        // payment label text; overridePendingTransition(0, 0) opens InputActivity with no
        // transition animation.
        Intent intent =
                new IntentUtils.Builder(context)
                .setClass(InputActivity.class)
                .putExtra("type", "shouru")
                .putExtra("mTypeId", selectedTypeId)
                .putExtra("content", binding.etBz.getText().toString())
                .putExtra("zhifuType", binding.tvPayType.getText().toString())
                .build()
                .getIntent();
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(0, 0);
    }
    
    
    private void handleBusMessage(RxBusBaseMessage msg) {
        // Codes 20010 and 20013 set the photo and the note. 20016 opens the payment picker the
        // same way showPaymentPicker does. 20017 reloads categories. Other codes are ignored.
        switch (msg.getCode()) {
            case 20010:
                Bitmap img = (Bitmap) msg.getObject();
                // A null bitmap still replaces selectedBitmap, but the image view is only updated
                // when the bitmap is non-null.
                selectedBitmap = img;
                if (selectedBitmap != null) {
                    binding.ivTakePhoto.setImageBitmap(selectedBitmap);
                }
                break;
            case 20013:
                String note = (String) msg.getObject();
                binding.etBz.setText(note);
                break;
            case 20016:
                paymentPickerBuilder.setTitleText("支付方式");
                OptionsPickerView pickerView = paymentPickerBuilder.build();
                pickerView.setPicker(categoryNames, subCategoryNames);
                pickerView.show();
                break;
            case 20017:
                loadAccountTypes();
                break;
        }
    }
    private void handleBusInteger(Integer msg) {
        switch (msg) {
            case 2001:
                loadAccountTypes();
                break;
        }
    }






    public void disableSoftKeyboard() {
        // This keeps etMoney focusable with a visible cursor while stopping the system keyboard,
        // so the keypad is the only input. Up to API 10 the input type is cleared. Later versions
        // call the two setter names reflectively, each in its own try so that a missing method
        // does not skip the other.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            binding.etMoney.setInputType(InputType.TYPE_NULL);
        } else {
            try {
                Method method = EditText.class.getMethod("setShowSoftInputOnFocus", new Class[]{Boolean.TYPE});
                method.setAccessible(true);
                method.invoke(binding.etMoney, new Object[]{Boolean.valueOf(false)});
            } catch (Exception e) {
            }
            try {
                Method method2 = EditText.class.getMethod("setSoftInputShownOnFocus", new Class[]{Boolean.TYPE});
                method2.setAccessible(true);
                method2.invoke(binding.etMoney, new Object[]{Boolean.valueOf(false)});
            } catch (Exception e) {

            }
        }
    }

    protected void hideKeyboard() {
        // Hides the input method for the focused view; nothing happens when no view has focus or
        // it has no window token.
        View view = getActivity().getCurrentFocus();
        if (view != null && view.getWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is read without a null check, so the fragment must be created through
        // newInstance.
        flag = getArguments().getString("flag");
        voice = getArguments().getString("voice");
        accountEntity = getArguments().getParcelable("account");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Needs dateViewModel, which initView creates. The type-2 date feeds the keypad's date
        // cell, and the selected-time value is parsed by setPaymentType as "i-j" indexes.
        if (timePickerBuilder == null) {
            dateViewModel.getDateByType(2).observe(this, this::updateDateText);
            timePickerBuilder = dateViewModel.getTimePickerBuilder();
        }
        if (paymentPickerBuilder == null) {
            dateViewModel.getSelectedTime().observe(this, this::setPaymentType);
            paymentPickerBuilder = dateViewModel.getOptionsBuilder();
        }
    }

    @Override
    protected void initView() {
        binding.etMoney.setTextColor(context.getResources().getColor(R.color.colorText15));

        //读取 是否开启声音
        soundEnabled = SpUtils.getBoolean("has_sound");
        // SoundPool.Builder needs API 21; older versions use the legacy constructor with up to 5
        // streams on the music stream.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            keySoundPool = new SoundPool.Builder().build();
            autoKeySoundPool = new SoundPool.Builder().build();
        } else {
            keySoundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
            autoKeySoundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        }
        keySoundId = keySoundPool.load(context, R.raw.dianji, 1);
        autoKeySoundId = autoKeySoundPool.load(context, R.raw.zdidianji, 1);

        bookKeepViewModel = ViewModelProviders.of(this).get(BookKeepViewModel.class);
        accountViewModel = ViewModelProviders.of(this).get(AccountViewModel.class);


        // Both modes share one layout. Position 3 is the date key, position 14 ("") is delete and
        // position 15 is confirm. Any other flag leaves keyList empty, so no keys are shown.
        if (this.flag.equals("1") || this.flag.equals("3")) {
            this.keyList.add("7");
            this.keyList.add("8");
            this.keyList.add("9");
            this.keyList.add("今天");
            this.keyList.add("4");
            this.keyList.add("5");
            this.keyList.add("6");
            this.keyList.add("+");
            this.keyList.add("1");
            this.keyList.add("2");
            this.keyList.add("3");
            this.keyList.add("-");
            this.keyList.add(".");
            this.keyList.add("0");
            this.keyList.add("");
            this.keyList.add("完成");
        } else if (this.flag.equals("2")) {
            this.keyList.add("7");
            this.keyList.add("8");
            this.keyList.add("9");
            this.keyList.add("今天");
            this.keyList.add("4");
            this.keyList.add("5");
            this.keyList.add("6");
            this.keyList.add("+");
            this.keyList.add("1");
            this.keyList.add("2");
            this.keyList.add("3");
            this.keyList.add("-");
            this.keyList.add(".");
            this.keyList.add("0");
            this.keyList.add("");
            this.keyList.add("存为模板");
        }
        // KeyClickUtils edits etMoney directly and receives the flag that onConfirm is later
        // called with.
        keyClickUtils = new KeyClickUtils(null, flag, binding.etMoney, null,lastMoney);


        // DateViewModel is created here and used by onResume and submitRecord.
        dateViewModel = ViewModelProviders.of(this).get(DateViewModel.class);


        // Four columns over sixteen labels give a 4×4 keypad.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        binding.recyclerCalcu.setLayoutManager(layoutManager);
        binding.recyclerCalcu.addItemDecoration(new SimpleDividerDecoration(context,
                R.color.backgroundColor_f0eff5));
        keypadAdapter = new CommonAdapter<String>(context, R.layout.layout_item_expenditure, keyList) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {
                // 空字符串的键显示删除图标
                if (s.equals("")) {
                    holder.setVisible(R.id.tv_content, false);
                    holder.setVisible(R.id.iv_cancle, true);
                } else {
                    holder.setText(R.id.tv_content, s);
                    holder.setVisible(R.id.iv_cancle, false);
                    holder.setVisible(R.id.tv_content, true);
                }
                // 第4个键显示日期
                if (position == 3) {
                    // The cell reference is refreshed on every bind of position 3. An existing
                    // "6"-type entry with a date shows that date instead of the default.
                    dateText = holder.getView(R.id.tv_content);


                    if (accountEntity != null) {
                        if (accountEntity.getJztype().equals("6") &&
                                accountEntity.getDate() != null) {
                            dateText.setText(accountEntity.getDate());
                        }
                    }
                }
                // 最后一个键为确认键
                if (position == 15) {
                    // The confirm cell is handed to KeyClickUtils and highlighted. Every other
                    // cell is reset to white with black text, because recycled holders may have
                    // held the confirm styling.
                    keyClickUtils.setConfirmView(holder.getView(R.id.tv_content));
                    holder.setBackgroundColor(R.id.rootview, Color.parseColor("#23dea6"));
                    holder.setTextColor(R.id.tv_content, Color.parseColor("#ffffff"));
                } else {
                    holder.setBackgroundColor(R.id.rootview, Color.parseColor("#ffffff"));
                    holder.setTextColor(R.id.tv_content, Color.parseColor("#000000"));
                }

                // Each tap plays the keypad sound and passes the cell position to KeyClickUtils,
                // which maps it to the key's action.
                RxViewUtils.setOnClick(holder.itemView, 0, () -> {
                    playAutoKeySound();
                    keyClickUtils.onKeyPressed(position);
                });
            }
        };




        binding.recyclerCalcu.setAdapter(keypadAdapter);


        // Places the cursor after any existing text so keypad input appends.
        binding.etMoney.setSelection(binding.etMoney.getText().toString().length());

        // setupListeners must run after keyClickUtils exists, since it registers the confirm and
        // date callbacks on it.
        setupListeners();

        subscribeEvents();
        loadAccountTypes();
        loadCategories();

        // submitRecord's success path appends to this value, so it must be loaded before any
        // record can be sent.
        remarkHistory = SpUtils.getString("beizhu");

        // Only entries whose jztype is "6" are prefilled. With indexs set, the category comes from
        // getName and getImgurls; otherwise it comes from getTypeName and getPhoto. An empty
        // account keeps the payment placeholder.
        if (accountEntity != null &&
                accountEntity.getJztype().equals("6")) {
            if (accountEntity.getIndexs() != null) {
                if (accountEntity.getImgurl() != null && !accountEntity.getImgurl().isEmpty()) {
                    Glide.with(context).load("https://static.example/"+accountEntity.getImgurl()).into(binding.ivTakePhoto);
                }
                binding.etMoney.setText(accountEntity.getMoney());
                lastMoney = accountEntity.getMoney();
                // setContent syncs KeyClickUtils with the prefilled amount so further key presses
                // continue from it.
                keyClickUtils.setContent(lastMoney);
                binding.etMoney.setSelection(binding.etMoney.getText().toString().length());
                Glide.with(context)
                        .load("https://static.example/"+accountEntity.getImgurls())
                        .error(R.drawable.zizhang_morenshouru)
                        .into(binding.ivIcon);
                binding.tvLeibie.setText(accountEntity.getName());
                binding.etBz.setText(accountEntity.getNote());
                if (!accountEntity.getAccount().equals("")) {
                    binding.tvPayType.setText(accountEntity.getAccount());
                }
            } else {
                if (accountEntity.getImgurl() != null && !accountEntity.getImgurl().isEmpty()) {
                    Glide.with(context).load("https://static.example/"+accountEntity.getImgurl()).into(binding.ivTakePhoto);
                }
                binding.etMoney.setText(accountEntity.getMoney());
                lastMoney = accountEntity.getMoney();
                keyClickUtils.setContent(lastMoney);
                binding.etMoney.setSelection(binding.etMoney.getText().toString().length());
                Glide.with(context).load("https://static.example/"+accountEntity.getPhoto()).
                        error(R.drawable.zizhang_morenshouru).
                        into(binding.ivIcon);
                binding.tvLeibie.setText(accountEntity.getTypeName());
                binding.etBz.setText(accountEntity.getNote());
                if (!accountEntity.getAccount().equals("")) {
                    binding.tvPayType.setText(accountEntity.getAccount());
                }
            }
        }
        // Runs last so the soft-keyboard suppression applies to the fully prefilled amount field.
        disableSoftKeyboard();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        // This layout backs the FragExpenditureBinding type parameter, which supplies every
        // binding view used above.
        return R.layout.frag_expenditure;
    }
}
