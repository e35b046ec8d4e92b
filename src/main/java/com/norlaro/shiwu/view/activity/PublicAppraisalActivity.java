/*
 * Form for submitting a picture for appraisal with an optional title and one of four categories.
 * The picture either comes as a URL in the "gongju.URL" extra or is picked through Matisse. In the
 * second case onActivityResult compresses the pick with Luban on an io thread, keeps the first
 * file in imageFile and previews it. The category buttons set recType through selectType, and a
 * category passed in the "recType" extra locks them. The publish button hands the file, URL,
 * title, "sw_id" and category to the view model.
 */
package com.norlaro.shiwu.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.library.mvvmbase.utils.file.FileUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.norlaro.shiwu.BR;
import com.norlaro.shiwu.R;
import com.norlaro.shiwu.databinding.ActivityPublicAppraisalBinding;
import com.norlaro.shiwu.viewmodel.AppraisalViewModel;
import com.orhanobut.logger.Logger;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.io.IOException;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;

@Route(path = "/rec/Public_appraisal")
public class PublicAppraisalActivity extends BaseActivity<ActivityPublicAppraisalBinding, AppraisalViewModel> {

    /**
     * Set only after a picked image has been compressed; stays null when the picture came in as a
     * URL.
     */
    private File imageFile;
    private String imageUrl;
    /**
     * Holds one of the four category names once selectType matches; it starts as the extra's
     * value, which may be any string.
     */
    private String recType;
    private String swId;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_public_appraisal;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

        binding.titleBar.tvAddMore.setVisibility(View.VISIBLE);
        binding.titleBar.tvAddMore.setText("发布");
        binding.titleBar.tvAddMore.setTextColor(Color.parseColor("#23dea6"));

        imageUrl = getIntent().getStringExtra("gongju.URL");
        swId = getIntent().getStringExtra("sw_id");
        recType = getIntent().getStringExtra("recType");

        // A category from the caller is fixed: all four buttons are disabled and only the matching
        // one is highlighted.
        if (recType != null) {
            binding.tvZy.setEnabled(false);
            binding.tvDy.setEnabled(false);
            binding.tvGs.setEnabled(false);
            binding.tvCp.setEnabled(false);
            selectType(recType);
        } else {
            selectType("植物");
        }

        // Without a URL the add placeholder is shown and the preview stays hidden until a picked
        // image has been decoded.
        if (imageUrl == null || imageUrl.isEmpty()) {
            binding.ivFabu.setVisibility(View.GONE);
            binding.ivAdd.setVisibility(View.VISIBLE);
        } else {
            Glide.with(context).load(imageUrl).into(binding.ivFabu);
            binding.ivFabu.setVisibility(View.VISIBLE);
            binding.ivAdd.setVisibility(View.GONE);
        }

        // An empty stored value keeps the layout's own text; any value containing "null" is
        // replaced by a fixed fallback phrase.
        String location = SpUtils.getString("location.subject");
        if (!location.isEmpty()) {
            if (location.contains("null")) {
                location = "这家伙来自火星";
            }
            binding.tvLocation.setText(location);
        }

        binding.titleBar.tvAddMore.setOnClickListener(view -> {
            onSubmitClick(view);
        });

        binding.tvZy.setOnClickListener(view -> {
            onPlantClick(view);
        });

        binding.tvDy.setOnClickListener(view -> {
            onAnimalClick(view);
        });

        binding.tvGs.setOnClickListener(view -> {
            onFruitClick(view);
        });

        binding.tvCp.setOnClickListener(view -> {
            onVegetableClick(view);
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

    }

    /**
     * Clears every highlight first, so at most one button is selected. A type outside the four
     * names leaves none selected and recType unchanged; for example, an extra of "海鲜" is kept as
     * recType while all buttons are disabled and unselected.
     */
    private void selectType(String type) {
        binding.tvZy.setSelected(false);
        binding.tvDy.setSelected(false);
        binding.tvGs.setSelected(false);
        binding.tvCp.setSelected(false);

        if (type.equals("植物")) {
            recType = "植物";
            binding.tvZy.setSelected(true);
        } else if (type.equals("动物")) {
            recType = "动物";
            binding.tvDy.setSelected(true);
        } else if (type.equals("果蔬")) {
            recType = "果蔬";
            binding.tvGs.setSelected(true);
        } else if (type.equals("菜品")) {
            recType = "菜品";
            binding.tvCp.setSelected(true);
        }
    }

    private void onSubmitClick(View view) {
        String title = binding.etTitle.getText().toString();
        title = title.isEmpty() ? "" : title;

        // Needs either a compressed pick or a URL from the intent; otherwise the user is asked to
        // choose an image and nothing is sent.
        if (imageFile == null && imageUrl == null) {
            ToastUtils.show("请选择需要鉴定的图片");
            return;
        }

        // Both picture sources are passed as they are, so either one may be null.
        viewModel.submitAppraisal(imageFile, imageUrl, title, swId, recType);
    }

    private void onPlantClick(View view) {
        selectType("植物");
    }

    private void onAnimalClick(View view) {
        selectType("动物");
    }

    private void onFruitClick(View view) {
        selectType("果蔬");
    }

    private void onVegetableClick(View view) {
        selectType("菜品");
    }

    /**
     * Whoever launches the Matisse picker must use this code for the result to be handled here.
     */
    public static int requestCodeChoose = 11;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results with any other request code, or without data, are ignored.
        if (requestCode == requestCodeChoose && data != null) {
            List<Uri> uris = Matisse.obtainResult(data);

            // Compression and decoding run on an io thread, and the picture is shown on the main
            // thread.
            Observable.just(uris)
                    .map(pickedUris -> {
                        // compressImages returns null on an IOException; the get(0) in the next
                        // step then throws, and the error branch shows the failure toast.
                        return compressImages(pickedUris);
                    })
                    .filter(files -> {
                        // Never drops anything; it only logs the first file's size in KB, for
                        // example 153600 bytes logs 150.
                        Logger.d("file 大小 ： " + files.get(0).length() / 1024);
                        return true;
                    })
                    .map(files -> {
                        // Stores the first compressed file in imageFile as a side effect, on the
                        // io thread, before the path is decoded.
                        return saveFirstPath(files);
                    })
                    .map(pathStr -> {
                        return FileUtils.getBitmap(pathStr);
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bitmap -> {
                        showPickedImage(bitmap);
                    }, throwable -> {
                        showPickedImage(null);
                    });
        }
    }

    private List<File> compressImages(List<Uri> uris) {
        try {
            return Luban.with(context)
                    .load(uris)
                    .get();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Only the first picked image is kept; an empty list throws here and ends in the error branch.
     */
    private String saveFirstPath(List<File> files) {
        imageFile = files.get(0);
        return files.get(0).getAbsolutePath();
    }

    private void showPickedImage(Bitmap bitmap) {
        // A null bitmap, from a failed decode or from the error branch, shows a toast and leaves
        // the current preview as it was.
        if (bitmap == null) {
            ToastUtils.show("获取图片失败");
            return;
        }

        binding.ivFabu.setImageBitmap(bitmap);
        binding.ivFabu.setVisibility(View.VISIBLE);
    }
}
