/*
 * Hosts a bookkeeping entry screen built around a ViewPager: a template page plus expense and
 * income entry pages, or only the expense and income pages when a loan record is edited, with tab
 * layouts and icons kept in step with the current page. initView reads Intent extras to pick
 * titles, visible tabs, and whether pages open blank, pre-filled from a list record, or pre-filled
 * from a voice model. The order in which fragments are added fixes the page indices that onClick,
 * the page listeners and the RxBus handlers rely on. Subscriptions made in loadData let other
 * components switch pages, and onActivityResult sends picked types and compressed, decoded photos
 * back out over RxBus. The addModel, accountListFlag and voiceModel fields filled in initView also
 * steer keyboard visibility and template switching later on.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.jizhang;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.transition.Slide;
import android.transition.TransitionInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityAnAccountBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.AccountModel;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.jizhang.AccountListEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.jizhang.AccountModelListEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.jizhang.IncomeOrOutTypeEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.jizhang.KeepAnAccountFragmentAdapter;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.fragment.jizhang.AccountModelFragment;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.fragment.jizhang.KeepAnAccountFragment;
import cn.garnetro.rongxie.rx99dai.utils.filerelated.FileUtils;
import cn.garnetro.rongxie.rx99dai.utils.sysrelated.CustomUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.OnViewClick;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import com.jaeger.library.StatusBarUtil;
import com.orhanobut.logger.Logger;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;

/**
 * Activity whose layout binding is supplied by BaseBindingActivity; it implements OnViewClick so
 * RxViewUtils can route the three tab layouts' clicks to onClick.
 */
public class KeepAnAcoountActivity extends BaseBindingActivity<ActivityAnAccountBinding> implements OnViewClick {
    /**
     * Filled in initView with the support FragmentManager and handed to each
     * KeepAnAccountFragmentAdapter.
     */
    private FragmentManager fragmentManager;

    /**
     * Pages of the ViewPager, in display order; with three pages index 0 is the template page, 1
     * expense and 2 income, and in the two-page loan edit layout 0 is expense and 1 income.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Non-null only when the Intent carried account_list_flag; that hides the tabs in initView and
     * stops the keyboard from being forced open in onWindowFocusChanged.
     */
    private String accountListFlag;
    /**
     * Holds the account_add_model extra; when non-null the template tab is hidden and the RxBus
     * 5001 signal does not switch to the template page.
     */
    private String addModel;
    /**
     * Set from outside through setPurpose; sendPhotoResult compares it with "0" to choose the
     * message code of a decoded photo.
     */
    private String purpose;
    /**
     * Voice-recognised model from the account_voice_model extra; when present and no list bean was
     * passed, the pages are built pre-filled from it and the keyboard is not forced open.
     */
    private AccountModelListEntity.RowsBean.ModelBean voiceModel;

    /**
     * Public accessors expose the entry-mode values to code that holds a reference to this
     * activity.
     */
    public String getAccountListFlag() {
        return accountListFlag;
    }

    public String getAddModel() {
        return addModel;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setAccountListFlag(String accountListFlag) {
        this.accountListFlag = accountListFlag;
    }

    public void setAddModel(String addModel) {
        this.addModel = addModel;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_an_account;
    }

    /**
     * Only the RxBus subscriptions are set up here; initView has already built the pages those
     * subscriptions switch between.
     */
    @Override
    protected void loadData() {
        bindRxBusEvents();
    }

    /**
     * 接收所有订阅事件(包括其它页面需要跟本页面交互的)
     */
    private void bindRxBusEvents() {
        // Listens under code 5002; message code 0 selects the expense page (index 1) and code 1
        // the income page (index 2), updating the icons the same way onClick does, and other codes
        // are ignored.
        Subscription subscription = RxBus.getDefault().toObservable(5002, RxBusBaseMessage.class).subscribe(new Action1<RxBusBaseMessage>() {
            @Override
            public void call(RxBusBaseMessage rxBusBaseMessage) {
                switch (rxBusBaseMessage.getCode()) {
                    case 0:
                        binding.expenseIcon.setVisibility(View.VISIBLE);
                        binding.incomeIcon.setVisibility(View.GONE);
                        binding.templateIcon.setVisibility(View.GONE);
                        binding.viewPager.setCurrentItem(1);
                        break;
                    case 1:
                        binding.expenseIcon.setVisibility(View.GONE);
                        binding.incomeIcon.setVisibility(View.VISIBLE);
                        binding.templateIcon.setVisibility(View.GONE);
                        binding.viewPager.setCurrentItem(2);
                        break;
                }
            }
        });


        // A second stream under code 0 carries plain Integers; only the value 5001 acts, and only
        // when the screen was not opened to add a template.
        Subscription templateSubscription = RxBus.getDefault().toObservable(0, Integer.class).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                if (integer == 5001 && addModel == null) {//模板数据更新且不是添加模版时，切换到模板页
                    // Reuses the click path with the template layout so icon state, keyboard
                    // hiding and the jump to page 0 stay in one place.
                    onClick(binding.templateLayout);
                }
            }
        });

        // Both subscriptions are handed to the base class through addSubscription.
        addSubscription(subscription);
        addSubscription(templateSubscription);
    }

    @Override
    protected void initStatusBar() {
        //设置状态栏
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
    }

    @Override
    protected void initParams() {
        // Clears the shared AccountModel singleton's model and edit flag so each visit starts with
        // no model and edit mode off.
        AccountModel.getInstance().setModel(null);
        AccountModel.getInstance().setModelEdit(false);
    }

    @Override
    protected void initView() {
        // The transition is set first, before the content setup that follows.
        setupEnterTransition();
        String jumpFlag = getIntent().getStringExtra("account_jump_flag");
        // account_jump_flag picks the title and tab labels: "0" and "1" use expense/income
        // wording, "2" uses loan-out/loan-in wording and hides the template tab.
        switch (jumpFlag) {
            case "0":
                binding.titleText.setText("日常收支");
                binding.expenseText.setText("支出");
                binding.incomeText.setText("收入");
                break;
            case "1":
                binding.titleText.setText("人情红包");
                binding.expenseText.setText("支出");
                binding.incomeText.setText("收入");
                break;
            case "2":
                binding.titleText.setText("借款记录");
                binding.expenseText.setText("借出");
                binding.incomeText.setText("借入");
                binding.templateLayout.setVisibility(View.GONE);

                break;
        }
        // Assignment inside the condition stores the extra in addModel for later checks; the
        // "-添加模版" title uses "日常收支" for jump flag "0" and "人情红包" for any other value.
        if ((addModel = getIntent().getStringExtra("account_add_model")) != null) {//模版进来的，就隐藏
            binding.templateLayout.setVisibility(View.GONE);
            String title = jumpFlag.equals("0") ? "日常收支-添加模版" : "人情红包-添加模版";
            binding.titleText.setText(title);
        }
        // Entered from the bill list: account_list_jztype picks the edit title, e.g. "3" gives
        // "编辑支出" and "5" gives "编辑借入".
        if ((accountListFlag = getIntent().getStringExtra("account_list_flag")) != null) {//账单列表进来的，就隐藏
            String jztypeFromList = getIntent().getStringExtra("account_list_jztype");
            switch (jztypeFromList) {
                case "1":
                case "3":
                    binding.titleText.setText("编辑支出");
                    break;
                case "2":
                case "4":
                    binding.titleText.setText("编辑收入");
                    break;
                case "5":
                    binding.titleText.setText("编辑借入");
                    break;
                case "6":
                    binding.titleText.setText("编辑借出");
                    break;
            }
            // All three tabs are hidden here, so paging in this mode happens by swiping only.
            binding.templateLayout.setVisibility(View.GONE);
            //采用List界面里面的编辑功能就不要用tablayout了
            binding.expenseLayout.setVisibility(View.GONE);
            binding.incomeLayout.setVisibility(View.GONE);
            // The title bar is resized to 70dp converted to pixels with DensityUtils, since it no
            // longer needs room for the tabs.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.titleLayout.getLayoutParams();
            layoutParams.height = DensityUtils.dip2px(context, 70f);
            binding.titleLayout.setLayoutParams(layoutParams);
        }

        fragmentManager = getSupportFragmentManager();
        // A bill-list record bean takes priority over the voice model; the voice branch is used
        // only when no bean was passed.
        AccountListEntity.RowsBean.ListBean bean = getIntent().getParcelableExtra("account_list_bean");
        voiceModel = getIntent().getParcelableExtra("account_voice_model");
        if (bean != null) {//如果有该参数值，那么就是从账单列表进来的，否则不是
            String jztypeFromList = getIntent().getStringExtra("account_list_jztype");
            // Non-loan records get the three-page layout; the jztype decides which side is built
            // with newEditInstance and pre-filled from the bean.
            if (!jumpFlag.equals("2")) {
                switch (jztypeFromList) {
                    case "1":
                    case "3":
                        // For jztype "1" or "3" the expense page (purpose "0") edits the bean,
                        // while the income page opens blank.
                        KeepAnAccountFragment outcomeAddFragmnetFromList = KeepAnAccountFragment.newEditInstance(jumpFlag, "0", bean);
                        KeepAnAccountFragment incomeAddFragmnetFromList = KeepAnAccountFragment.newInstance(jumpFlag, "1");
                        AccountModelFragment modelFragment = AccountModelFragment.newInstance(jumpFlag);
                        fragments.add(modelFragment);
                        fragments.add(outcomeAddFragmnetFromList);
                        fragments.add(incomeAddFragmnetFromList);
                        binding.expenseIcon.setVisibility(View.VISIBLE);
                        binding.incomeIcon.setVisibility(View.GONE);
                        binding.templateIcon.setVisibility(View.GONE);
                        break;
                    case "2":
                    case "4":
                        KeepAnAccountFragment outcomeAddFragmnetFromList2 = KeepAnAccountFragment.newInstance(jumpFlag, "0");
                        // For jztype "2" or "4" the roles swap: the income page (purpose "1")
                        // edits the bean.
                        KeepAnAccountFragment incomeAddFragmnetFromList2 = KeepAnAccountFragment.newEditInstance(jumpFlag, "1", bean);

                        AccountModelFragment modelFragment2 = AccountModelFragment.newInstance(jumpFlag);
                        fragments.add(modelFragment2);
                        fragments.add(outcomeAddFragmnetFromList2);
                        fragments.add(incomeAddFragmnetFromList2);
                        binding.expenseIcon.setVisibility(View.GONE);
                        binding.incomeIcon.setVisibility(View.VISIBLE);
                        binding.templateIcon.setVisibility(View.GONE);
                        break;
                }
                binding.viewPager.setAdapter(new KeepAnAccountFragmentAdapter(fragmentManager, fragments));
                // A limit of 2 keeps every page of the three-page list alive wherever the current
                // item is, so entered data is not lost when swiping.
                binding.viewPager.setOffscreenPageLimit(2);
                // setPageMargin takes pixels, so the gap is 5 px and not 5dp.
                binding.viewPager.setPageMargin(5);
                // Opens on the page holding the edited record: index 1 for expense types, index 2
                // for income types.
                switch (jztypeFromList) {
                    case "1":
                    case "3":
                        binding.viewPager.setCurrentItem(1);
                        break;
                    case "2":
                    case "4":
                        binding.viewPager.setCurrentItem(2);
                        break;
                }

                binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Exactly one of the three icons is shown, matching the page index 0, 1 or
                        // 2.
                        binding.templateIcon.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                        binding.expenseIcon.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
                        binding.incomeIcon.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
            } else {//借款记录编辑只有两个页面
                // Loan editing builds only expense and income pages, so indices shift down by one
                // compared with the three-page layouts.
                switch (jztypeFromList) {
                    // jztype "5" edits through the income-side page at index 1.
                    case "5":
                        KeepAnAccountFragment outcomeAddFragmnetFromList2 = KeepAnAccountFragment.newInstance(jumpFlag, "0");
                        KeepAnAccountFragment incomeAddFragmnetFromList2 = KeepAnAccountFragment.newEditInstance(jumpFlag, "1", bean);

                        fragments.add(outcomeAddFragmnetFromList2);
                        fragments.add(incomeAddFragmnetFromList2);
                        binding.expenseIcon.setVisibility(View.GONE);
                        binding.incomeIcon.setVisibility(View.VISIBLE);
                        break;

                    // jztype "6" edits through the expense-side page at index 0.
                    case "6":
                        KeepAnAccountFragment outcomeAddFragmnetFromList = KeepAnAccountFragment.newEditInstance(jumpFlag, "0", bean);
                        KeepAnAccountFragment incomeAddFragmnetFromList = KeepAnAccountFragment.newInstance(jumpFlag, "1");

                        fragments.add(outcomeAddFragmnetFromList);
                        fragments.add(incomeAddFragmnetFromList);
                        binding.expenseIcon.setVisibility(View.VISIBLE);
                        binding.incomeIcon.setVisibility(View.GONE);
                        break;
                }
                binding.viewPager.setAdapter(new KeepAnAccountFragmentAdapter(fragmentManager, fragments));
                // With only two pages, a limit of 2 also keeps both alive.
                binding.viewPager.setOffscreenPageLimit(2);
                binding.viewPager.setPageMargin(5);
                // Selects the edited page: "5" opens index 1, "6" opens index 0.
                switch (jztypeFromList) {
                    case "5":
                        binding.viewPager.setCurrentItem(1);
                        break;
                    case "6":
                        binding.viewPager.setCurrentItem(0);
                        break;
                }

                binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Two-page mapping: index 0 shows the expense icon and index 1 the income
                        // icon; the template icon is not touched here.
                        binding.expenseIcon.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                        binding.incomeIcon.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
            }
        } else if (voiceModel != null) {//从模糊语音回来的
            // The back control shows a close icon in voice mode; onBackPressed finishes directly
            // when the account_from_voice extra is present.
            binding.backIcon.setImageResource(R.drawable.icon_close);
            // The voice model's jztype picks which page is pre-filled with newVoiceInstance; the
            // other page gets newVoiceInstanceWithFlag with the extra flag "0".
            String jztypeFromVoice = voiceModel.getJztype();
            switch (jztypeFromVoice) {
                case "1":
                case "3":
                    KeepAnAccountFragment outcomeAddFragment = KeepAnAccountFragment.newVoiceInstance(jumpFlag, "0", voiceModel);
                    KeepAnAccountFragment incomeAddFragment = KeepAnAccountFragment.newVoiceInstanceWithFlag(jumpFlag, "1", voiceModel, "0");

                    AccountModelFragment modelFragment = AccountModelFragment.newInstance(jumpFlag);
                    fragments.add(modelFragment);
                    fragments.add(outcomeAddFragment);
                    fragments.add(incomeAddFragment);
                    binding.expenseIcon.setVisibility(View.VISIBLE);
                    binding.incomeIcon.setVisibility(View.GONE);
                    binding.templateIcon.setVisibility(View.GONE);
                    break;
                case "2":
                case "4":
                    KeepAnAccountFragment outcomeAddFragment2 = KeepAnAccountFragment.newVoiceInstanceWithFlag(jumpFlag, "0", voiceModel, "0");
                    KeepAnAccountFragment incomeAddFragment2 = KeepAnAccountFragment.newVoiceInstance(jumpFlag, "1", voiceModel);

                    AccountModelFragment modelFragment2 = AccountModelFragment.newInstance(jumpFlag);
                    fragments.add(modelFragment2);
                    fragments.add(outcomeAddFragment2);
                    fragments.add(incomeAddFragment2);
                    binding.expenseIcon.setVisibility(View.GONE);
                    binding.incomeIcon.setVisibility(View.VISIBLE);
                    binding.templateIcon.setVisibility(View.GONE);
                    break;
            }
            // Same three-page order and settings as the list-edit case: template 0, expense 1,
            // income 2.
            binding.viewPager.setAdapter(new KeepAnAccountFragmentAdapter(fragmentManager, fragments));
            binding.viewPager.setOffscreenPageLimit(2);
            binding.viewPager.setPageMargin(5);
            // Expense types "1"/"3" open page 1 and income types "2"/"4" page 2; any other jztype
            // leaves the pager on its default page.
            switch (jztypeFromVoice) {
                case "1":
                case "3":
                    binding.viewPager.setCurrentItem(1);
                    break;
                case "2":
                case "4":
                    binding.viewPager.setCurrentItem(2);
                    break;
                default:
                    break;
            }

            binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    binding.templateIcon.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                    binding.expenseIcon.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
                    binding.incomeIcon.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        } else {//直接新增记账
            // Plain new entry: both entry pages are blank and the pager opens on expense, page 1.
            KeepAnAccountFragment outcomeAddFragment = KeepAnAccountFragment.newInstance(jumpFlag, "0");
            KeepAnAccountFragment incomeAddFragment = KeepAnAccountFragment.newInstance(jumpFlag, "1");
            AccountModelFragment modelFragment = AccountModelFragment.newInstance(jumpFlag);

            fragments.add(modelFragment);
            fragments.add(outcomeAddFragment);
            fragments.add(incomeAddFragment);
            binding.expenseIcon.setVisibility(View.VISIBLE);
            binding.incomeIcon.setVisibility(View.GONE);
            binding.templateIcon.setVisibility(View.GONE);
            binding.viewPager.setAdapter(new KeepAnAccountFragmentAdapter(fragmentManager, fragments));
            binding.viewPager.setOffscreenPageLimit(2);
            binding.viewPager.setCurrentItem(1);
            binding.viewPager.setPageMargin(5);

            binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    binding.templateIcon.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                    binding.expenseIcon.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
                    binding.incomeIcon.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }
    }

    @Override
    protected void initListener() {
        // Back goes through onBackPressed so voice-mode handling applies to the on-screen button
        // too.
        binding.backIcon.setOnClickListener(view -> onBackButtonClick(view));
        // Clicks on the three tab layouts go through RxViewUtils to onClick.
        RxViewUtils.setOnClick(binding.expenseLayout, this);
        RxViewUtils.setOnClick(binding.incomeLayout, this);
        RxViewUtils.setOnClick(binding.templateLayout, this);
    }

    @Override
    public void onClick(View v) {
        // Each tab shows its own icon, hides the others and selects its page using the three-page
        // indices.
        switch (v.getId()) {
            case R.id.rl_zhichu:
                binding.expenseIcon.setVisibility(View.VISIBLE);
                binding.incomeIcon.setVisibility(View.GONE);
                binding.templateIcon.setVisibility(View.GONE);
                binding.viewPager.setCurrentItem(1);
                break;
            case R.id.rl_shouru:
                binding.expenseIcon.setVisibility(View.GONE);
                binding.incomeIcon.setVisibility(View.VISIBLE);
                binding.templateIcon.setVisibility(View.GONE);
                binding.viewPager.setCurrentItem(2);
                break;
            case R.id.rl_moban:
                binding.expenseIcon.setVisibility(View.GONE);
                binding.incomeIcon.setVisibility(View.GONE);
                binding.templateIcon.setVisibility(View.VISIBLE);
                // The soft keyboard is hidden before showing the template page, which has no text
                // entry of its own on this screen.
                CustomUtils.hideSoftInput(binding.templateLayout);
                binding.viewPager.setCurrentItem(0);
                break;
        }
    }


    /**
     * Starts true and is cleared only the first time the keyboard is forced open.
     */
    private boolean isFirstFocused = true;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Only the first focus gain of a plain or template entry forces the keyboard visible;
        // every later focus change, and every focus change in list or voice mode, sets it hidden.
        if (isFirstFocused && accountListFlag == null && voiceModel == null) {//不是从账单列表和从模糊语音回来的进入需要弹出键盘
            isFirstFocused = false;
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        } else {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    /**
     * Runs Luban compression synchronously, so it must be called off the main thread; on
     * IOException it returns null, which makes the next step of the photo chain throw and reach
     * its error handler.
     */
    private List<File> compressImages(List<String> paths) {
        try {
            return Luban.with(context).load(paths).get();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {//选择收支类型或图片的回调
        // Only successful results carrying data are handled; super.onActivityResult is also called
        // only on this path.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == KeepAnAccountFragment.ACCOUNT_TYPE_REQUEST_CODE) {
                IncomeOrOutTypeEntity.RowsBean.ListBean typeBean = data.getParcelableExtra("type_bean");
                String yongtuFlag = data.getStringExtra("yongtu_flag");
                // The message code depends on yongtu_flag: "0" gives code 0 and any other value,
                // e.g. "1", gives code 1; the picked type bean travels under RxBus code 40.
                RxBusBaseMessage typeUpdateMessage = new RxBusBaseMessage(!yongtuFlag.equals("0") ? 1 : 0, typeBean);
                RxBus.getDefault().post(40, typeUpdateMessage);
            } else if (requestCode == KeepAnAccountFragment.MATISSE_REQUEST_CODE) {//选择图片
                // Observable.just reads Matisse's chosen paths at once on the calling thread; only
                // the steps after it move to the io scheduler.
                Observable<List<String>> selectedImageObservable =
                        Observable.just(Matisse.obtainPathResult(data));

                selectedImageObservable
                        .map(paths -> compressImages(paths))
                        .map(files -> files.get(0).getAbsolutePath())
                        .map(s -> {
                            Logger.d("image :path : " + s);
                            return FileUtils.decodeBitmap(s);
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(bitmap -> {
                            sendPhotoResult(bitmap);
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // Any failure in compressing, picking the file or decoding ends up
                                // here and shows a retry toast.
                                Logger.d("photo cut e : " + throwable.getMessage());
                                ToastUtils.showToast("图片解析出错，请重试!");
                            }
                        });

            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 设置页面进入效果(下往上)
     */
    private void setupEnterTransition() {
        // The slide-in-from-bottom transition is used only when the account_from_voice extra is
        // present and the device runs Lollipop or later, where window transitions exist.
        String voiceOrientation = getIntent().getStringExtra("account_from_voice");
        if (voiceOrientation != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Slide slideTransition = (Slide) TransitionInflater.from(this).inflateTransition(R.transition.activity_slide_in_bottom);
            getWindow().setEnterTransition(slideTransition);
        }
    }

    private void sendPhotoResult(Bitmap bitmap) {
        // A null bitmap from decoding gets the same retry toast as a thrown error, and nothing is
        // posted.
        if (bitmap == null) {
            ToastUtils.showToast("图片解析出错，请重试!");
            return;
        }
        String yongtu = getPurpose();
        // Uses the purpose last stored by setPurpose: "0" gives message code 0, anything else code
        // 1; the bitmap is posted under code 42.
        RxBusBaseMessage bitmapMessage = new RxBusBaseMessage(yongtu.equals("0") ? 0 : 1, bitmap);
        RxBus.getDefault().post(42, bitmapMessage);
    }

    private void onBackButtonClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Without the voice extra the framework's normal back handling runs; in voice mode the
        // activity calls finish() directly instead.
        String voiceOrientation = getIntent().getStringExtra("account_from_voice");
        if (voiceOrientation == null) {
            super.onBackPressed();
        } else {
            finish();
        }
    }
}
