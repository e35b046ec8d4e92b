/*
 * Composes and publishes a mood entry for the clock id passed in the intent, made of text, picked
 * photos and an optional location. Picked images pass a permission check, the Matisse picker and
 * Luban compression on an IO thread, and are then added to viewModel.photos on the main thread.
 * Publishing uploads every photo after index 0 in parallel and collects the entities that arrive
 * with bus code 3404 in uploadedEntities. Once the count matches, submitMood joins their URLs and
 * hands everything to uploadMood. Bus code 3403 removes a photo by index, and the bus subscription
 * lives from initListener until onDestroy.
 */
package cn.garnetro.module.target.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.utils.file.FileUtils;
import cn.garnetro.library.mvvmbase.utils.file.filter.GifSizeFilter;
import cn.garnetro.library.mvvmbase.utils.ui.EdittextUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.module.target.BR;
import cn.garnetro.module.target.R;
import cn.garnetro.module.target.databinding.TargetActivityMoodDetailBinding;
import cn.garnetro.module.target.model.pojo.BaseTargetEntity;
import cn.garnetro.module.target.viewmodel.MoodDetailViewModel;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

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

@Route(path = "/target/MoodDetail")
public class MoodDetailActivity extends BaseActivity<TargetActivityMoodDetailBinding, MoodDetailViewModel> {

    /**
     * Request code given to Matisse.forResult and matched in onActivityResult to tell picker
     * results apart from the location result (111).
     */
    public static final int REQUEST_CODE_PICK_IMAGE = 11;

    private Subscription busSubscription;
    private String clockId;

    /**
     * Entities reported back for finished uploads, in arrival order; submitMood builds the URL
     * list from it, so it is cleared at the start of each publish.
     */
    private ArrayList<BaseTargetEntity> uploadedEntities = new ArrayList<>();

    private void subscribeBus() {
        // Listens for RxBusBaseMessage on bus channel 0; the handle is kept so onDestroy can
        // unsubscribe.
        this.busSubscription = RxBus.getDefault().toObservable(
                0,
                RxBusBaseMessage.class).subscribe(
                this::handleBusMessage);
    }

    private void onCancelClick(View view) {
        goBack();
    }

    private void onPublishClick(View view) {
        showLoading();
        // Clearing first keeps entries from an earlier publish from counting toward this publish's
        // completion check.
        uploadedEntities.clear();
        // With at most one entry nothing is uploaded, so the mood goes out with text and location
        // only.
        if (viewModel.photos.size() <= 1) {
            submitMood();
        } else {
            // Uploads every entry after the first one
            for (int i = 1; i < viewModel.photos.size(); i++) {
                final int finalI = i;
                // Each index gets its own emission observed on Schedulers.io(), so encoding and
                // upload start off the main thread; finalI exists because the lambda needs an
                // effectively final copy of i. Completion is not tracked here but through bus code
                // 3404.
                Observable.just(null).observeOn(Schedulers.io()).subscribe(o -> compressImageAt(finalI, o));
            }
        }
    }

    private void handleBusMessage(RxBusBaseMessage bus) {
        switch (bus.getCode()) {
            case 3404:
                uploadedEntities.add((BaseTargetEntity) bus.getObject());
                Logger.d("size = " + uploadedEntities.size());
                // The expected count is photos.size() - 1 because index 0 is skipped: with 3
                // photos, indexes 1 and 2 are uploaded and submitMood runs when the second result
                // arrives.
                if (uploadedEntities.size() == viewModel.photos.size() - 1) {
                    submitMood();
                }
                break;
            case 3403:
                // The index comes from the delete confirmation in ShowMaterialActivity.
                viewModel.removePhoto((Integer) bus.getObject());
                break;
        }
    }

    private void compressImageAt(final int i, Object o) {
        // Reads the path at index i, encodes that file with FileUtils and hands the result to the
        // view model's upload; this runs on the IO thread chosen in onPublishClick, and o is the
        // null item emitted there.
        viewModel.uploadImage(
                FileUtils.encodeFile(
                        FileUtils.getFileByPath(viewModel.photos.get(i))));
    }

    private Observable<File> compressImages(List list) {
        // Luban.get() compresses the whole list synchronously and Observable.from emits each
        // resulting File; on IOException the trace is printed and null is returned.
        try {
            return Observable.from(
                    Luban.with(context)
                            .load(list)
                            .get());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    private void onImageReady(String path) {
        // A null path shows a retry toast instead of adding an entry.
        if (path == null) {
            ToastUtils.showToast("图片解析出错，请重试!");
            return;
        }
        viewModel.addPhoto(path);
    }

    private void submitMood() {
        String explore = "";
        // URLs are joined with commas and the trailing one is then dropped: URLs a and b give a,b,
        // which becomes a,b.
        for (Object explo : uploadedEntities) {
            explore += ((BaseTargetEntity) explo).getUrl() + ",";
        }

        if (!explore.isEmpty()) {
            explore = explore.substring(0, explore.length() - 1);
        }

        // Empty text with no images aborts here, so the loading shown by onPublishClick is
        // dismissed because uploadMood will not run.
        if (binding.etContent.getText().toString().isEmpty() && explore.isEmpty()) {
            ToastUtils.showToast("打卡心情不能为空");
            dismissLoading();
            return;
        }

        String location = "";
        // While the label still shows its fixed default text, the location is sent as an empty
        // string.
        if (!binding.tvLocation.getText().toString().equals("所在位置")) {
            location = binding.tvLocation.getText().toString();
        }
        viewModel.uploadMood(clockId, binding.etContent.getText().toString(), location, explore);
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK, or results without data, are ignored.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE_PICK_IMAGE) {
                // subscribeOn puts compression on IO; only onImageReady and the error toast run on
                // the main thread.
                Observable.just(Matisse.obtainPathResult(data))
                        .flatMap(this::compressImages)
                        .filter(file -> file != null)
                        .map(file -> file.getAbsolutePath())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onImageReady, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                Logger.d("photo cut e : " + throwable.getMessage());
                                ToastUtils.showToast("图片解析出错，请重试!");
                            }
                        });
            } else if (requestCode == 111) {
                // Reads the "location" extra, the key SelectLocationActivity puts in its result.
                binding.tvLocation.setText(data.getStringExtra("location"));

            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when initListener never ran; unsubscribing stops bus messages from reaching the
        // view model after destroy.
        if (busSubscription != null) {
            this.busSubscription.unsubscribe();
        }
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.target_activity_mood_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Clock id sent by MoodListActivity under "clockid"; it is passed unchanged to uploadMood.
        clockId = getIntent().getStringExtra("clockid");
        // The title bar is reused: the back icon is hidden, tvDate acts as cancel and tvAddMore as
        // publish, both wired in initListener.
        binding.titleBar.ivBack.setVisibility(View.GONE);
        binding.titleBar.tvDate.setVisibility(View.VISIBLE);
        binding.titleBar.tvAddMore.setVisibility(View.VISIBLE);
        binding.titleBar.tvDate.setText("取消");
        binding.titleBar.tvAddMore.setText("发布");

        binding.etContent.setFilters(new InputFilter[]{EdittextUtils.getInputFilter()});

        viewModel.initPhotoList();

        viewModel.getUiEvent().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                RxBusBaseMessage bus = (RxBusBaseMessage) o;
                switch (bus.getCode()) {
                    case 1:
                        // The picker limit is 4 minus the current entries: with 2 entries in
                        // photos, at most 2 more can be chosen.
                        int remain = 4 - viewModel.photos.size();
                        RxPermissions rxPermissions = new RxPermissions((Activity) context);
                        // Both permissions are requested because the picker has capture enabled;
                        // the callback gets true only when all of them are granted.
                        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(new Action1<Boolean>() {
                                    @Override
                                    public void call(Boolean grand) {
                                        if (grand) {
                                            Matisse.from((Activity) context)
                                                    .choose(MimeType.ofImage())
                                                    .countable(true)
                                                    .capture(true)
                                                    .captureStrategy(new CaptureStrategy(true, "cn.garnetro.obtera.provider"))
                                                    .maxSelectable(remain)
                                                    .addFilter(new GifSizeFilter(320, 320, 5 * 1024 * 1024))
                                                    .gridExpectedSize(context.getResources().getDimensionPixelSize(R.dimen.base_grid_expected_size))
                                                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                                    .thumbnailScale(0.85f)
                                                    .imageEngine(new GlideEngine())
                                                    .originalEnable(true)
                                                    .maxOriginalSize(Integer.MAX_VALUE)
                                                    .forResult(REQUEST_CODE_PICK_IMAGE);
                                        } else {
                                            ToastUtils.showToast("权限被拒绝，无法拍照");
                                        }
                                    }
                                });
                        break;
                    case 2:
                        viewModel.selectLocation(binding.tvLocation.getText().toString(), MoodDetailActivity.this);
                        break;
                    case 4:
                        goBack();
                }

            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        subscribeBus();

        binding.titleBar.tvDate.setOnClickListener(this::onCancelClick);
        binding.titleBar.tvAddMore.setOnClickListener(this::onPublishClick);
    }
}
