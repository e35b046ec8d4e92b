/*
 * Screen for creating or editing a bookkeeping category. The "yongtu_flag" extra picks the default
 * icon; a "listBean" extra, when present, fills in the name and loads that category's icon into
 * iconBitmap. Tapping the title bar's right text checks the name and passes the id, name, encoded
 * icon and a record flag to BookKeepViewModel.addCategory. An image returned for request code 11
 * is compressed and decoded off the main thread, then replaces iconBitmap. The remote load, a
 * picked photo and the default drawable all write iconBitmap, and its value at save time is what
 * gets sent.
 */
package cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.InputFilter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.bookkeeping.model.entity.AccountTypeEntity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.viewmodel.BookKeepViewModel;
import cn.garnetro.rongxie.rx99dai.databinding.ActAddCategoryBinding;
import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.library.mvvmbase.utils.ui.EdittextUtils;
import cn.garnetro.rongxie.rx99dai.utils.filerelated.FileUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.ViewClicklistener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.orhanobut.logger.Logger;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.io.IOException;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;

public class AddCategoryActicity extends BaseBindingActivity<ActAddCategoryBinding> {

    /**
     * Stays empty when no entity is passed in; otherwise it holds the edited entity's id, and it
     * is sent to addCategory either way.
     */
    private String categoryId = "";
    /**
     * Value of the "yongtu_flag" extra; each check compares it with "支出", so any other value takes
     * the second branch.
     */
    private String purposeFlag;
    private BookKeepViewModel viewModel;
    private AccountTypeEntity.ListBean accountType;
    /**
     * Icon sent on save. It stays null until the remote icon loads or a photo is decoded, and
     * saveCategory fills it with the default drawable if it is still null.
     */
    private Bitmap iconBitmap;


    @Override
    protected int getLayoutId() {
        return R.layout.act_add_category;
    }

    @Override
    protected void initView() {
        viewModel = ViewModelProviders.of(this).get(BookKeepViewModel.class);
        binding.titleBar.titleText.setText("自定义");
        binding.titleBar.addMoreText.setVisibility(View.VISIBLE);
        binding.titleBar.addMoreText.setTextSize(15);
        binding.titleBar.addMoreText.setText("完成");

        // The EdittextUtils filter limits typing only; saving still runs its own length and
        // character checks on the trimmed text.
        binding.etName.setFilters(new InputFilter[]{EdittextUtils.getInputFilter()});

        binding.titleBar.backIcon.setOnClickListener(this::onCancelClick);

        purposeFlag = getIntent().getStringExtra("yongtu_flag");
        // The default drawable is shown at once, so the view has an icon while the remote one
        // loads or if it never arrives.
        binding.ivIcon.setImageResource(purposeFlag.equals("支出") ? R.drawable.zizhang_morenzhichu : R.drawable.zizhang_morenshouru);

        accountType = getIntent().getParcelableExtra("listBean");
        if (accountType != null) {
            categoryId = accountType.getId();
            binding.etName.setText(accountType.getName());
            // The icon is loaded as a Bitmap into a custom target, not straight into the
            // ImageView, so the decoded bitmap can be kept in iconBitmap. A save without a new
            // photo then resends it. Both listener callbacks return false, so Glide goes on with
            // its normal error and delivery handling.
            Glide.with(this)
                    .asBitmap()
                    .addListener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            return false;
                        }
                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .load("https://img.example/" + accountType.getImgurl())
                    .error(purposeFlag.equals("支出") ? R.drawable.zizhang_morenzhichu : R.drawable.zizhang_morenshouru)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            iconBitmap = resource;
                            binding.ivIcon.setImageBitmap(resource);
                        }
                    });
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initListener() {


        RxViewUtils.setOnClick(binding.titleBar.addMoreText, 1, new ViewClicklistener() {
            @Override
            public void onClick() {
                // The loading indicator appears before validation, so each early return below must
                // hide it again.
                showLoading();
                String tag_name = binding.etName.getText().toString().trim();
                if (tag_name.isEmpty()) {
                    ToastUtils.show("请输入名称");
                    hideLoading();
                    return;
                }
                // The length is counted on the trimmed text: six characters pass and seven are
                // rejected.
                if (tag_name.length() > 6) {
                    ToastUtils.show("类型名称须小于7个字");
                    hideLoading();
                    return;
                }
                // Only characters from U+4E00 to U+9FA5 match. Letters, digits and inner spaces
                // fail, and the empty string, which * would allow, was already rejected above.
                String regex = "^[\\u4e00-\\u9fa5]*$";
                if (!tag_name.matches(regex)) {
                    ToastUtils.show("类型名称仅支持中文");
                    hideLoading();
                    return;
                }
                saveCategory(tag_name, categoryId);
            }
        });
    }


    /**
     * Sends the category with an encoded icon. If neither the remote load nor a picked photo set
     * iconBitmap, it first decodes the default drawable that matches purposeFlag.
     */
    private void saveCategory(String msg, String categoryId) {
        if (iconBitmap == null) {
            if (purposeFlag.equals("支出"))
                iconBitmap = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.zizhang_morenzhichu);
            else
                iconBitmap = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.zizhang_morenshouru);
        }
        // The record flag is "5" when purposeFlag is "支出" and "6" for anything else.
        String recordFlag = purposeFlag.equals("支出") ? "5" : "6";
        // The ternary covers a null from decodeResource; in that case an empty string is sent in
        // place of the encoded icon.
        viewModel.addCategory(categoryId, msg, iconBitmap == null ? "" : FileUtils.bitmapToString(iconBitmap), recordFlag)
                .subscribe(new Subscriber<BaseBean>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onCompleted() {
                        // The indicator is hidden on completion or on error; onNext does not hide
                        // it.
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show("网络不稳定,请稍后再试");
                        hideLoading();
                    }

                    @Override
                    public void onNext(BaseBean data) {
                        // Only a result of "suc" counts as success. It posts 0 with code 2001 on
                        // RxBus so listeners can react, then closes the screen. Any other result
                        // shows the server's message and keeps the screen open for another try.
                        if (data.getResult().equals("suc")) {
                            RxBus.getDefault().post(0, 2001);
                            closeActivity();
                        } else {
                            ToastUtils.show(data.getMsg());
                        }
                    }
                });
    }


    private void onCancelClick(View view) {
        closeActivity();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Results that are cancelled or have no data are ignored entirely.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 11) {
                // The picked paths are compressed, the first compressed file's path is taken and
                // decoded to a Bitmap. All of this runs on the io scheduler and only the result
                // reaches the main thread. When several images are picked, only the first is used.
                Observable.just(Matisse.obtainPathResult(data))
                        .map(this::compressImages)
                        .map(file -> ((File) file.get(0)).getAbsolutePath())
                        .map(filePath -> {
                            Logger.d("image :path : " + filePath);
                            return FileUtils.decodeBitmap(filePath);
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showPhoto, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                Logger.d("photo cut e : " + throwable.getMessage());
                                ToastUtils.show("图片解析出错，请重试!");
                            }
                        });
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * A null decode result shows an error and keeps the previous icon. Otherwise the new bitmap
     * becomes the one that will be uploaded.
     */
    private void showPhoto(Bitmap loadBitmap) {
        if (loadBitmap == null) {
            ToastUtils.show("图片解析出错，请重试!");
            return;
        }
        iconBitmap = loadBitmap;
        binding.ivIcon.setImageBitmap(iconBitmap);
    }


    /**
     * Luban's get() compresses synchronously, which is why this runs inside the io-scheduled
     * chain. It returns null when an IOException is caught.
     */
    private List compressImages(List photos) {
        List images = null;
        try {
            images = Luban.with(this.context)
                    .load(photos)
                    .get();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return images;
    }


}
