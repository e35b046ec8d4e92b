package rxjava.garnetro.cn.module_erweima.view.erweima;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.library.mvvmbase.config.AppConfig;
import cn.garnetro.library.mvvmbase.utils.file.FileUtils;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import rxjava.garnetro.cn.module_erweima.R;
import rxjava.garnetro.cn.module_erweima.databinding.ErweimaActivityQrcodeIconItemBinding;
import rxjava.garnetro.cn.module_erweima.model.entity.MediaBean;
import rxjava.garnetro.cn.module_erweima.view.adapter.erweima.QRCodeIconItemAdapter;
import rxjava.garnetro.cn.module_erweima.viewModel.ErweimaViewModel;

/**
 * 保存过的二维码：列出图片目录下的 .jpg，可分享、删除
 */
@Route(path = "/erweima/PagerErweimaQrIcon")
public class QRCodeIconItemActivity extends BaseActivity<ErweimaActivityQrcodeIconItemBinding, ErweimaViewModel> {

    private final List<MediaBean> mediaBeans = new ArrayList<>();
    private QRCodeIconItemAdapter adapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.erweima_activity_qrcode_icon_item;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        binding.titleBar.tvTitlebarTitle.setText("我的二维码");
        binding.titleBar.ivBack.setOnClickListener(v -> goBack());
        adapter = new QRCodeIconItemAdapter(this, R.layout.erweima_adapter_qrcode_icon_item, mediaBeans);
        adapter.setButtonClickEvent(this::onItemButtonClick);
        binding.rvQrCodeIcon.setLayoutManager(new LinearLayoutManager(this));
        binding.rvQrCodeIcon.setAdapter(adapter);
        loadList();
    }

    private void loadList() {
        Observable.just(new ArrayList<MediaBean>())
                .map(new ListUpdateFunc(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> showList((List<MediaBean>) list), e -> ((Throwable) e).printStackTrace());
    }

    /**
     * 读出图片目录下保存的二维码，新的在前
     */
    public void updateList(ArrayList list) {
        File[] files = new File(AppConfig.IMAGE_PATH).listFiles((dir, name) -> name.endsWith(".jpg"));
        if (files == null) {
            return;
        }
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        for (File file : files) {
            list.add(new MediaBean(file.getAbsolutePath(), (int) file.length(), file.getName(),
                    String.valueOf(file.lastModified()), "", ""));
        }
    }

    private void showList(List<MediaBean> list) {
        mediaBeans.clear();
        mediaBeans.addAll(list);
        adapter.notifyDataSetChanged();
        binding.tvZanwu.setVisibility(mediaBeans.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void onItemButtonClick(LinearLayout itemView, Bitmap bitmap, AppCompatImageView qrCodeImageView,
                                   AppCompatImageView delImageView, int position) {
        String path = mediaBeans.get(position).getPath();
        qrCodeImageView.setOnClickListener(v -> startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND)
                .setType("image/*").putExtra(Intent.EXTRA_STREAM,
                        FileProvider.getUriForFile(this, "cn.garnetro.obtera.provider", new File(path)))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION), "分享")));
        delImageView.setOnClickListener(v -> {
            FileUtils.deleteFile(path);
            loadList();
        });
    }
}
