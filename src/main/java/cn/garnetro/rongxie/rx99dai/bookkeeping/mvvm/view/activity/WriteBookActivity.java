/*
 * Hosts the bookkeeping entry screen, which switches between an expenditure fragment (index 0) and
 * an income fragment (index 1) in one container. loadData reads the intent extras, sets which top
 * buttons are visible, and adds the starting fragment chosen from the account's jztype. It then
 * fills the fragments list in index order, which onClick relies on. Images picked through Matisse
 * come back in onActivityResult; they are compressed and decoded off the main thread, and the
 * bitmap is posted on the bus with a code for the page now shown. An Integer 20000 on the bus
 * closes the screen.
 */
package cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.bookkeeping.model.entity.AccountEntity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.fragment.ExpenditureFragment;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.fragment.IncomeFragment;
import cn.garnetro.rongxie.rx99dai.databinding.ActWriteBookBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingFragment;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.UserInfoViewModel;
import cn.garnetro.rongxie.rx99dai.utils.filerelated.FileUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.OnViewClick;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import com.orhanobut.logger.Logger;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;

public class WriteBookActivity extends BaseBindingActivity<ActWriteBookBinding> implements OnViewClick {
    private FragmentManager fragmentManager;
    /**
     * Index 0 holds the expenditure fragment and index 1 the income fragment, matching
     * currentIndex and the tags used when adding them.
     */
    private ArrayList<BaseBindingFragment> fragments = new ArrayList<>();
    /**
     * Index into fragments of the page now shown; set in loadData and updated after each switch in
     * onClick.
     */
    private int currentIndex;
    private String flag;
    private AccountEntity account;
    private UserInfoViewModel viewModel;
    /**
     * Passed to both fragments; defaults to "1" when the extra is missing or empty.
     */
    private String voice;
    private String usage;

    private void subscribeIntegerBus(){
        addSubscription(RxBus.getDefault().toObservable(0, Integer.class)
            .subscribe(this::onBusInteger));
    }

    private void openTemplate(){
        //添加模版
        new IntentUtils.Builder(context).setTargetClass(TemplateActivity.class)
                .putExtra("flag",flag)
                .build()
                .start(true);
    }

    private void onReturnClicked(){
        closeActivity();
    }

    private void onCancelClicked(){
        closeActivity();
    }

    /**
     * Only 20000 closes the screen; any other Integer on stream 0 is ignored.
     */
    private void onBusInteger(Integer integer){
        if (integer == 20000){
            closeActivity();
        }
    }

    /**
     * 压缩图片
     */
    private List<File> compressImages(List photos){
        // Luban's get is a blocking call, so this runs on the io scheduler set up in
        // onActivityResult. On IOException it returns null, and the following filter step then
        // throws, which lands in the error handler and shows the toast.
        try {
            return Luban.with(context)
                    .load(photos)
                    .get();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    private void onPhotoCut(Bitmap bmp){
        // A null bitmap from decoding only shows a toast; nothing is posted.
        if (bmp == null){
            ToastUtils.showToast("图片解析出错，请重试!");
            return;
        }

        getUsage();

        // The expenditure page gets code 20011 and the income page 20010, both carrying the bitmap
        // on bus stream 0.
        RxBusBaseMessage message;
        if (currentIndex == 0)  // 表示支出界面
            message = new RxBusBaseMessage(20011,bmp);
        else
            message = new RxBusBaseMessage(20010,bmp);
        RxBus.getDefault().post(0,message);
    }
    public String getUsage() {
        return usage;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results with data are handled; super.onActivityResult is also reached
        // only in that case.
        if (resultCode == RESULT_OK && null != data){
            // Only the first picked and compressed file is used. Compression and decoding run on
            // the io scheduler, and onPhotoCut runs on the main thread.
            if (requestCode == IncomeFragment.REQUEST_CODE_PICK_IMAGE) {
                Observable.just(Matisse.obtainPathResult(data))
                        .map( this::compressImages)
                        .filter(files -> {
                            // Only logs the compressed size in KB, for example 307200 bytes logs
                            // 300K; it always returns true, so nothing is dropped.
                            Logger.d("file size : " + (files.get(0).length()/1024) + "K");
                            return true;
                        })
                        .map(files -> files.get(0).getAbsolutePath())
                        .map(FileUtils::decodeBitmap)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onPhotoCut,throwable -> {
                            Logger.d("photo cut e : " + throwable.getMessage());
                            ToastUtils.showToast("图片解析出错，请重试!");
                        });
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View view) {
        // Any click other than the income button falls through to index 0, the expenditure page.
        int showIndex = 0;
        binding.btnShouru.setSelected(false);
        binding.btnZhichu.setSelected(false);
        int resId = view.getId();
        if (resId == R.id.btn_shouru){
            binding.btnShouru.setSelected(true);
            showIndex = 1;
        }else if (resId == R.id.btn_zhichu){
            binding.btnZhichu.setSelected(true);
        }
        // A click on the tab already shown stops here, after its button has been reselected.
        if (showIndex == currentIndex) return;

        BaseBindingFragment targetFragment = fragments.get(showIndex);
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // The starting fragment was added in loadData; the other is added on its first switch,
        // tagged with its index.
        if(targetFragment.isAdded()){
            ft.show(targetFragment);
        }else{
            ft.add(binding.container.getId(), targetFragment,showIndex+"");
            ft.show(targetFragment);
        }
        ft.setTransitionStyle(4099);
        // The old page is hidden, not removed, so both fragments keep their state across switches.
        // It is read before currentIndex changes below.
        ft.hide(fragments.get(currentIndex));
        ft.commitAllowingStateLoss();
        currentIndex = showIndex;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_write_book;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        RxViewUtils.setOnClick(binding.template, this::openTemplate);
        RxViewUtils.setOnClick(binding.back, this::onReturnClicked);
        RxViewUtils.setOnClick(binding.cancel, this::onCancelClicked);
        RxViewUtils.setOnClick(binding.btnShouru,this);
        RxViewUtils.setOnClick(binding.btnZhichu,this);
    }

    @Override
    protected void loadData() {
        // Obtained through ViewModelProviders, so the view model is scoped to this activity.
        viewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        flag = getIntent().getStringExtra("flag");
        account = getIntent().getParcelableExtra("account");
        voice = getIntent().getStringExtra("voice");
        if (voice == null || voice.isEmpty()){
            voice = "1";
        }


        // The "flag" extra must be present, since it is compared without a null check. Flag "1"
        // shows the template button only for VIP users; "2" and "3" hide it; other values leave
        // both buttons as the layout sets them.
        if (flag.equals("1")){

            binding.cancel.setVisibility(View.GONE);
            if (viewModel.isVip()){
                binding.template.setVisibility(View.VISIBLE);
            }else{
                binding.template.setVisibility(View.GONE);
            }

            binding.back.setVisibility(View.VISIBLE);
        }else if (flag.equals("2") || flag.equals("3")){
            binding.cancel.setVisibility(View.GONE);
            binding.template.setVisibility(View.GONE);

        }

        // Back is shown whatever the flag.
        binding.back.setVisibility(View.VISIBLE);


        // Both pages are built now with the same arguments, but only the starting one is added
        // below.
        ExpenditureFragment expenditureFragment = ExpenditureFragment.newInstance(flag,account,voice);
        IncomeFragment incomeFragment = IncomeFragment.newInstance(flag,account,voice);

        fragmentManager = getSupportFragmentManager();

        //根据传过来的 type 来判断左右标识的显示
        if (account != null){
            // A jztype of "6" opens on the income page; any other type, or no account, opens on
            // expenditure.
            if (account.getJztype().equals("6")){
                fragmentManager.beginTransaction().add(binding.container.getId(), incomeFragment,"1").commitAllowingStateLoss();
                currentIndex = 1;
                binding.btnZhichu.setSelected(false);
                binding.btnShouru.setSelected(true);
            }else{
                fragmentManager.beginTransaction().add(binding.container.getId(), expenditureFragment,"0").commitAllowingStateLoss();
                currentIndex = 0;
                binding.btnZhichu.setSelected(true);
                binding.btnShouru.setSelected(false);
            }
        }else{
            fragmentManager.beginTransaction().add(binding.container.getId(), expenditureFragment,"0").commitAllowingStateLoss();
            currentIndex = 0;
            binding.btnZhichu.setSelected(true);
            binding.btnShouru.setSelected(false);
        }


        // This order must match the indexes used by currentIndex and onClick: 0 expenditure, 1
        // income.
        fragments.add(expenditureFragment);
        fragments.add(incomeFragment);

        // Listens on bus stream 0 for Integer posts so that 20000 can close the screen.
        subscribeIntegerBus();
    }

    @Override
    protected void releaseResources() {

    }
}
