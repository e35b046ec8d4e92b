/*
 * Shows one licence record passed in the launching Intent: its fields, a grid of uploaded photos,
 * the list of bound plate numbers, a reminder switch and a menu for opening the score page or
 * deleting the record. initData fills the views, builds both adapters, subscribes to RxBus channel
 * 0 and loads the photos, while onResume prepares the type picker that adding a photo depends on.
 * Adding a photo runs from the grid's callback through the type picker, the DateViewModel result,
 * a permission request, Matisse, onActivityResult, Luban compression on an IO thread and the
 * upload, after which the grid is rebuilt. photoList normally ends with one blank entry that
 * serves as the add tile, and changes are announced by posting code 410 on channel 0.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.view.act;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.file.FileUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.adapter.PhotoSelectAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityLicenseDetailBinding;
import cn.garnetro.rongxie.rx99dai.databinding.DialogRecCountAdDiaplayBinding;
import cn.garnetro.rongxie.rx99dai.entity.JszEntity;
import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;
import cn.garnetro.rongxie.rx99dai.entity.car.BaseCar;
import cn.garnetro.rongxie.rx99dai.entity.car.JszPhotoEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.library.mvvmbase.utils.file.filter.GifSizeFilter;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.utils.ui.StatusBarUtils;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.viewmodel.CarViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.DateViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.UserInfoViewModel;
import cn.garnetro.rongxie.rx99dai.utils.uirelated.MdDialogUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.thirdlib.ad.pangle.PangleUtil;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.jaeger.library.StatusBarUtil;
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

import me.drakeet.materialdialog.MaterialDialog;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;

/**
 * 作用：驾驶证详情界面
 */
public class LicenseDetailActivity extends BaseBindingActivity<ActivityLicenseDetailBinding> {

    /**
     * 驾驶证资料照片列表
     */
    private ArrayList<JszPhotoEntity> photoList = new ArrayList<>();

    /**
     * 已绑定的车牌号列表
     */
    private ArrayList<String> boundCarNums = new ArrayList<>();

    /**
     * 上传照片的适配器
     */
    private PhotoSelectAdapter photoAdapter;

    /**
     * 右上角的弹窗
     */
    private Dialog menuDialog;

    /**
     * Request code for the Matisse picker; onActivityResult only handles results that carry it.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 0x65;


    /**
     * Shared picker configuration taken from DateViewModel in onResume; showTypePicker builds a
     * new picker from it on each call, so it must be set before the grid's callback fires.
     */
    private OptionsPickerView.Builder typePickerBuilder;
    /**
     * Order matters: the index parsed from the picker result is used directly as a position in
     * this list.
     */
    private ArrayList<String> photoTypeOptions;//资料类型选项

    private CarViewModel carViewModel;
    /**
     * Set when a type is picked and read later by uploadLicensePhoto, so it survives the round
     * trip through the image picker.
     */
    private String selectedPhotoType;
    /**
     * Read from the "jszEntity" extra in initData; nearly every method here dereferences it
     * without a null check.
     */
    private JszEntity jszEntity;
    private UserInfoViewModel userInfoViewModel;
    /**
     * Backed by boundCarNums, so that list must be changed in place and the adapter notified
     * afterwards.
     */
    private CommonAdapter<String> boundCarAdapter;

    /**
     * Fixed options; a picker position of 0, 1 or 2 maps to "正本", "副本" or "其他".
     */
    public LicenseDetailActivity() {
        photoTypeOptions = new ArrayList<>();
        photoTypeOptions.add("正本");
        photoTypeOptions.add("副本");
        photoTypeOptions.add("其他");
    }

    private void onPhotoTypeSelected(String selectedOptions) {
        try {
            // The selection arrives as a dash-joined string and only its first part is used, e.g.
            // "1-0-0" gives index 1 and selects "副本".
            int position = Integer.parseInt(selectedOptions.split("-")[0]);
            selectedPhotoType = photoTypeOptions.get(position);

            // RxPermissions emits a single Boolean that is true only if both camera and storage
            // are granted; startMatisse receives it.
            new RxPermissions(this)
                    .request(Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(this::startMatisse);
        } catch (Exception e) {
            // A malformed selection string or an out-of-range index ends here, so no picker opens
            // and selectedPhotoType keeps its previous value.
            e.printStackTrace();
        }
    }

    /**
     * Created lazily by the first ad to arrive and then reused.
     */
    private MaterialDialog adDialog;

    /**
     * Takes a View only to fit the click-listener signature of the close button.
     */
    private void dismissAdDialog(View view) {
        adDialog.dismiss();
    }

    /**
     * Only reached from loadData when the launching Intent asks for it; the loaded ad is handed to
     * showAdDialog.
     */
    private void loadExpressAd() {
        PangleUtil.getInstance().loadDialogExpressAd(this::showAdDialog);
    }

    private void showAdDialog(TTNativeExpressAd ttNativeExpressAd) {
        // Only the first ad builds the dialog; later calls reuse it and the ad they pass in is not
        // added.
        if (adDialog == null) {
            DialogRecCountAdDiaplayBinding dialogRecCountAdDiaplayBind = DialogRecCountAdDiaplayBinding.inflate(getLayoutInflater());
            dialogRecCountAdDiaplayBind.ivClose.setOnClickListener(this::dismissAdDialog);
            // The ad view is added to the container before render() so rendering fills a view that
            // is already attached to the dialog layout.
            dialogRecCountAdDiaplayBind.adContainer.addView(ttNativeExpressAd.getExpressAdView());
            ttNativeExpressAd.render();

            // Touching outside does not close the dialog, so the close button is the only dismiss
            // path built here.
            adDialog = new MaterialDialog(context)
                    .setView(dialogRecCountAdDiaplayBind.getRoot())
                    .setCanceledOnTouchOutside(false);
        }

        // The ad callback can arrive after the user has left; showing a dialog on a finishing
        // Activity can fail, so it is skipped.
        if (!isFinishing()) {
            adDialog.show();
        }
    }

    /**
     * Reads the compressed file as a Bitmap and sends it encoded along with the record id, licence
     * number, chosen type and user id.
     */
    private void uploadLicensePhoto(String path) {
        Bitmap bitmap = FileUtils.getBitmap(path);
        // onStart runs when subscribe is called, before any result, so the loading indicator is
        // shown first and hidden again in onNext or onError.
        carViewModel.uploadJszPhoto(jszEntity.getId(), jszEntity.getJiashizheng(), selectedPhotoType, userInfoViewModel.getUserId(),
                FileUtils.encodeBitmap(bitmap))
                .subscribe(new Subscriber<BaseCar<JszPhotoEntity>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        ToastUtils.show("网络未连接,请检查网络!");
                        Logger.d("e.getMessage = " + e.getMessage());
                    }

                    @Override
                    public void onNext(BaseCar<JszPhotoEntity> baseBean) {
                        hideLoading();
                        // On success the server returns the full current photo list, so the local
                        // list is replaced rather than appended to.
                        if (baseBean.getResult().equals("suc")) {
                            photoList.clear();
                            // An empty result leaves only the blank add entry; e.g. three returned
                            // rows give four entries, the last one blank.
                            if (baseBean.getRows().size() <= 0) {//刚开始照片的初始化
                                photoList.add(new JszPhotoEntity());
                            } else {//不为空
                                photoList.addAll(baseBean.getRows());
                                // Appending at index size is the same as add(); the blank entry
                                // must be last so the grid shows the add tile at the end.
                                photoList.add(photoList.size(), new JszPhotoEntity());
                            }
                            refreshPhotoGrid();
                            // Code 410 on channel 0 is posted after every change made here, for
                            // whatever other screen listens to it.
                            RxBus.getDefault().post(0, 410);
                        } else ToastUtils.show(baseBean.getMsg());
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading();
                    }
                });
    }


    /**
     * 加载图片
     */
    private void loadPhotos() {
        // Results are moved to the main thread because onNext rebuilds the RecyclerView adapter;
        // this call never shows the loading indicator, it only hides it when the stream ends.
        carViewModel.getJszPhotos(jszEntity.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseCar<JszPhotoEntity>>() {
                    @Override
                    public void onCompleted() {
                        // hideLoading is called on both completion and error, so any indicator
                        // left by another call is cleared either way.
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        ToastUtils.show("网络未连接,请检查网络!");
                        Logger.d(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseCar<JszPhotoEntity> baseBean) {
                        if (baseBean.getResult().equals("suc")) {
                            photoList.clear();
                            if (baseBean.getRows().size() <= 0) {//刚开始照片的初始化
                                photoList.add(new JszPhotoEntity());
                            } else {//不为空
                                photoList.addAll(baseBean.getRows());
                                photoList.add(photoList.size(), new JszPhotoEntity());
                            }
                            refreshPhotoGrid();
                            RxBus.getDefault().post(0, 410);
                        } else ToastUtils.show(baseBean.getMsg());
                    }
                });
    }

    /**
     * 刷新照片网格
     */
    private void refreshPhotoGrid() {
        //设置网格布局
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        // Caps the grid: with ten photos plus the blank entry (11 items) the trailing entry is
        // removed, leaving ten tiles and no add tile; only one entry is removed per call.
        if (photoList.size() > 10) {
            photoList.remove(photoList.size() - 1);
        }

        // A new adapter is built on every refresh instead of notifying the old one; showTypePicker
        // is passed in as the add-tile callback.
        photoAdapter = new PhotoSelectAdapter(context, R.layout.item_auth_material, photoList, jszEntity,
                this::showTypePicker);
        binding.recyclerView.setAdapter(photoAdapter);
    }

    /**
     * 监听当前驾驶证信息的更新
     */
    private void subscribeBusEvents() {
        // Kept through addSubscription so the base class can manage it; every message on channel 0
        // goes to handleBusMessage.
        addSubscription(RxBus.getDefault()
                .toObservable(0, RxBusBaseMessage.class)
                .subscribe(this::handleBusMessage));
    }

    /**
     * 显示驾驶证菜单:刷新和删除
     */
    private void showMenuDialog() {
        // The dialog is built once and then only shown again, so its position is computed on the
        // first open only.
        if (menuDialog == null) {
            menuDialog = new Dialog(this, R.style.menuDialog);
            View contentView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_menu, null, false);
            menuDialog.setContentView(contentView);
            RxViewUtils.setOnClick((LinearLayout) contentView.findViewById(R.id.linear_refresh), this::openLicenseScore);
            RxViewUtils.setOnClick((LinearLayout) contentView.findViewById(R.id.linear_delete), this::showDeleteConfirm);

            Window window = menuDialog.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();

            // Offsets the dialog by the title bar height, read when the menu is first opened and
            // the layout has already been measured.
            layoutParams.y = binding.titlebar.titleLayout.getHeight();
            window.setAttributes(layoutParams);

            // Combined with the y offset, this anchors the menu just under the title bar at the
            // right edge.
            window.setGravity(Gravity.TOP | Gravity.RIGHT);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            menuDialog.setCancelable(true);
            menuDialog.show();
        } else menuDialog.show();
    }

    /**
     * 打开所有车牌页面
     */
    private void openAllCarNumPage() {
        // Passes only the record id to AllCarNumActivity.
        new IntentUtils.Builder(context)
                .setClass(AllCarNumActivity.class)
                .putString("id", jszEntity.getId())
                .build()
                .start(true);
    }

    /**
     * 打开所有车牌页面
     */
    private void openAllCarNumList() {
        // Same target and extra as openAllCarNumPage; the two buttons open the same screen.
        new IntentUtils.Builder(context)
                .setClass(AllCarNumActivity.class)
                .putString("id", jszEntity.getId())
                .build()
                .start(true);
    }

    /**
     * Takes a View only to match the click handler type.
     */
    private void onBackClicked(View view) {
        closeActivity();
    }


    /**
     * 打开或关闭提醒
     */
    private void onRemindToggled(View v) {
        // The switch has already changed state by the time this click runs, so its current value
        // is what gets sent: checked sends "1", unchecked sends "0".
        carViewModel.setJszRemind(jszEntity.getId(), binding.switchAutoGetName.isChecked() ? "1" : "0")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show("网络未连接,请检查网络!");
                        // On a network error the switch is flipped back so it again shows the
                        // state the server still holds.
                        binding.switchAutoGetName.setChecked(!binding.switchAutoGetName.isChecked());
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean.getResult().equals("suc")) {
                            ToastUtils.show(baseBean.getMsg());
                            RxBus.getDefault().post(0, 410);
                        } else {
                            ToastUtils.show(baseBean.getMsg());
                            // A non-"suc" result also flips the switch back, after showing the
                            // server's message.
                            binding.switchAutoGetName.setChecked(!binding.switchAutoGetName.isChecked());
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }
                });
    }

    /**
     * Called by the photo adapter; the chosen row comes back through DateViewModel's selected-time
     * value observed in onResume, not through this method.
     */
    private void showTypePicker() {
        OptionsPickerView pickerView = typePickerBuilder.build();
        pickerView.setPicker(photoTypeOptions);
        pickerView.show();
    }

    //处理rxbus消息
    private void handleBusMessage(RxBusBaseMessage busMessage) {
        // Codes not listed here are ignored.
        switch (busMessage.getCode()) {
            // Appends plate numbers from a comma-joined string and switches to the bound panel;
            // existing entries are kept, so a value already present is added again.
            case 411:
                binding.linearWbd.setVisibility(View.GONE);
                binding.linearYbd.setVisibility(View.VISIBLE);
                // Empty parts are skipped, e.g. "A,,B," adds "A" and "B".
                String[] split = busMessage.getObject().toString().split(",");
                for (int i = 0; i < split.length; i++) {
                    if (!split[i].isEmpty()) boundCarNums.add(split[i]);
                }
                boundCarAdapter.notifyDataSetChanged();
                break;

            case 414://删除图片
                // The photo is removed from the grid only after the delete call's LiveData emits,
                // through removePhoto.
                String imgId = (String) busMessage.getObject();
                carViewModel.deleteJszPhoto(imgId, userInfoViewModel.getUserId()).observe(this, entity -> removePhoto(imgId, entity));
                break;

            case 415://重新加载图片列表
                loadPhotos();
                break;

            case 413:
                closeActivity();
                break;
        }
    }

    /**
     * Opens Matisse for one image with camera capture enabled; the result returns to
     * onActivityResult under REQUEST_CODE_PICK_IMAGE.
     */
    private void startMatisse(Boolean granted) {
        // granted is false if either permission was refused, and then only a toast is shown.
        if (granted) {
            Matisse.from(this)
                    .choose(MimeType.ofImage(), false)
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
                    .forResult(REQUEST_CODE_PICK_IMAGE);
        } else {
            ToastUtils.show("权限被拒绝了,无法添加图片！");
        }
    }


    /**
     * 驾驶证删除成功
     */
    private void onLicenseDeleted(BaseBean baseBean) {
        // Posts codes 33 and 410 on channel 0 before closing, so listeners hear of the deletion
        // while this screen is still alive.
        ToastUtils.show("删除成功");
        RxBus.getDefault().post(0, 33);
        RxBus.getDefault().post(0, 410);
        closeActivity();
    }

    /**
     * 删除驾驶证
     */
    private void deleteLicense(View view) {
        // Takes a View only to match the confirm dialog's callback; onLicenseDeleted runs for
        // whatever entity the LiveData emits, without checking its result.
        carViewModel.deleteJsz(jszEntity.getId()).observe(this, this::onLicenseDeleted);
    }

    /**
     * Reachable only from the menu, so menuDialog is non-null here; it is dismissed before the
     * confirm dialog opens.
     */
    private void showDeleteConfirm() {
        menuDialog.dismiss();
        MdDialogUtils.showConfirmDialog(context, "提示", "是否确认删除此驾驶证", this::deleteLicense);
    }

    /**
     * Runs for any emitted value, without checking the result; photos are matched by image id and
     * only the first match is removed.
     */
    private void removePhoto(final String imgId, BaseBean baseBean) {
        LogUtils.d("list size :" + photoList.size());
        int indexOfPhoto = -1;
        for (int i = 0; i < photoList.size(); i++) {
            if (photoList.get(i).getImg_id().equals(imgId)) {
                indexOfPhoto = i;
                break;
            }
        }

        // An id that is not in the list leaves the grid unchanged and posts nothing.
        if (indexOfPhoto == -1) return;
        photoList.remove(indexOfPhoto);
        // After a removal the last entry may be a real photo, e.g. when the ten-item cap had
        // dropped the blank entry; a new blank entry is then appended so the add tile returns.
        if (!photoList.get(photoList.size() - 1).getType().equals("addImage")) {
            photoList.add(new JszPhotoEntity());
        }

        photoAdapter.notifyDataSetChanged();
        RxBus.getDefault().post(0, 410);
    }

    /**
     * 打开查分首页
     */
    private void openLicenseScore() {
        // The menu is closed first so it is not left showing over the next screen.
        menuDialog.dismiss();

        new IntentUtils.Builder(context)
                .setClass(LicenseScoreActivity.class)
                .putString("jiashizheng", jszEntity.getJiashizheng())
                .putString("dangan", jszEntity.getDangan())
                .putString("city", jszEntity.getCity())
                .putString("date", jszEntity.getDlsDate())
                .putString("cpNum", "")
                .putString("credit.link_title", "驾驶证查分")
                .putBoolean("need_show_express", true)
                .build()
                .start(true);
    }

    /**
     * Runs Luban synchronously, so it must be called off the main thread, as onActivityResult
     * does; on IOException it returns null.
     */
    private List compressImage(String path) {
        List<File> list = null;
        try {
            list = Luban.with(context)
                    .load(path)
                    .get();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return list;
    }


    /**
     * The blue colour is set first and then replaced: on Android M and later with white plus
     * light-mode status bar icons, otherwise with a translucent bar of alpha 68.
     */
    @Override
    protected void initStatusBar() {
        StatusBarUtil.setColor(this,
                resources.getColor(R.color.color0072ff), 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this,
                    resources.getColor(R.color.colorWhite), 0);
            StatusBarUtils.setLightMode(this);
        } else StatusBarUtil.setTranslucent(this, 68);
    }

    /**
     * Only a RESULT_OK result carrying the picker's request code and data is handled; anything
     * else only reaches the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == REQUEST_CODE_PICK_IMAGE && data != null) {
                // just() evaluates its argument at once on the main thread, while subscribeOn(io)
                // moves compression and path mapping off it; only the first picked path is used.
                Observable.just(Matisse.obtainPathResult(data).get(0))
                        .map(this::compressImage)
                        .map(files -> ((File) files.get(0)).getAbsolutePath())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<String>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtils.show(e.getMessage());
                            }

                            @Override
                            public void onNext(String s) {
                                LogUtils.d("path:" + s);
                                // A failed compression normally ends in onError with the
                                // exception's message rather than a null path here.
                                if (s == null) {
                                    ToastUtils.show("图片获取失败，请重新尝试");
                                } else {
                                    uploadLicensePhoto(s);
                                }
                            }
                        });
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The picker builder is created once and kept across resumes; releaseResources clears it
        // when the page is destroyed.
        if (typePickerBuilder == null) {
            // Observing with this Activity as owner ties delivery of picker results to its
            // lifecycle.
            DateViewModel model = ViewModelProviders.of(this).get(DateViewModel.class);
            model.getSelectedTime().observe(this, this::onPhotoTypeSelected);
            typePickerBuilder = model.getOptionsBuilder();
        }
    }

    @Override
    protected void releaseResources() {
        // Clearing the builder lets onResume create it again if the page is resumed later.
        if (typePickerBuilder != null) typePickerBuilder = null;
    }

    @Override
    protected void initData() {
        // ViewModels come first because the photo load and the bus handlers at the end of initData
        // need them.
        carViewModel = ViewModelProviders.of(this).get(CarViewModel.class);
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);

        // Must be present; everything below reads it without a null check.
        jszEntity = getIntent().getParcelableExtra("jszEntity");

        binding.titlebar.titleText.setText("驾驶证详情");
        binding.titlebar.moreIcon.setVisibility(View.VISIBLE);
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setNestedScrollingEnabled(false);

        // Adds the blank entry before any network data, so the add tile shows at once; loadPhotos
        // later replaces the list.
        photoList.add(new JszPhotoEntity());//添加图片
        refreshPhotoGrid();

        binding.tvJsznum.setText(jszEntity.getJiashizheng());
        binding.tvBianhao.setText(jszEntity.getDangan());
        binding.tvDate.setText(jszEntity.getDlsDate());
        binding.tvZhoqi.setText(jszEntity.getYi() + "-" + jszEntity.getZuihou());
        binding.tvUpdateTime.setText(jszEntity.getLasttime());
        binding.tvWznum.setText(jszEntity.getFen());
        binding.tvDayNum.setText(jszEntity.getTiancha() + "天");
        // Only the exact value "1" counts as on; null or any other value leaves the switch off.
        binding.switchAutoGetName.setChecked(jszEntity.getTixing() != null && jszEntity.getTixing().equals("1"));
        // An empty string and a null plate field both show the unbound panel; only a non-empty
        // value shows the bound list.
        if (jszEntity.getChepai() != null && jszEntity.getChepai().isEmpty()) {
            binding.linearWbd.setVisibility(View.VISIBLE);
            binding.linearYbd.setVisibility(View.GONE);
        } else if (jszEntity.getChepai() != null) {
            binding.linearWbd.setVisibility(View.GONE);
            binding.linearYbd.setVisibility(View.VISIBLE);
            // Same splitting rule as bus code 411: empty parts are skipped, e.g. "A,B," adds "A"
            // and "B".
            for (int i = 0; i < jszEntity.getChepai().split(",").length; i++) {
                if (!jszEntity.getChepai().split(",")[i].isEmpty()) {
                    boundCarNums.add(jszEntity.getChepai().split(",")[i]);
                }
            }
        } else {
            binding.linearWbd.setVisibility(View.VISIBLE);
            binding.linearYbd.setVisibility(View.GONE);
        }

        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        // Each row shows one plate number with an unbind button; the unbind flow lives in this
        // adapter because it changes the adapter's own list.
        boundCarAdapter = new CommonAdapter<String>(context, R.layout.layout_alredy_bind, boundCarNums) {

            /**
             * 弹出对话框，解除绑定
             */
            private void showUnbindDialog(final String cNum) {
                // Unbinding starts only after the user confirms.
                MdDialogUtils.showConfirmDialog(context, "提示", "是否解除绑定", view -> unbindCar(cNum, view));
            }

            /**
             * 刷新列表，更新代办
             */
            private void onUnbindSuccess(final String cNum, BaseBean baseBean) {
                // Removes by value, so only the first matching plate is dropped.
                boundCarNums.remove(cNum);
                // When the last plate is removed the unbound panel replaces the list, and the
                // adapter is not notified in that case.
                if (boundCarNums.size() <= 0) {
                    binding.linearWbd.setVisibility(View.VISIBLE);
                    binding.linearYbd.setVisibility(View.GONE);
                } else {
                    boundCarAdapter.notifyDataSetChanged();
                }
                // Posts the same two codes as deleting the whole record, on channel 0.
                RxBus.getDefault().post(0, 33);
                RxBus.getDefault().post(0, 410);
            }

            private void unbindCar(final String cNum, View view) {
                carViewModel.unbindCarNum(jszEntity.getId(), userInfoViewModel.getUserId(), cNum)
                        .observe(LicenseDetailActivity.this, entity -> onUnbindSuccess(cNum, entity));
            }

            @Override
            protected void convert(ViewHolder holder, final String o, int position) {
                holder.setText(R.id.tv_car_num, o);
                // The click handler captures this row's plate value, so it holds the right plate
                // even when the holder is reused.
                RxViewUtils.setOnClick(holder.getView(R.id.tv_tie_up), () -> showUnbindDialog(o));
            }
        };
        binding.recycler.setAdapter(boundCarAdapter);

        // Subscribes before loadPhotos so no bus message posted during the first load is missed.
        subscribeBusEvents();
        loadPhotos();

        // Resets the scroll position of the nested scroll view to the top after content has been
        // set.
        binding.nestScroll.scrollTo(0, 0);
    }

    @Override
    protected void initListener() {
        //查看所有绑定的车牌
        RxViewUtils.setOnClick(binding.tvBind, this::openAllCarNumPage);

        //添加车牌和驾驶证的绑定
        RxViewUtils.setOnClick(binding.tvAddBind, this::openAllCarNumList);

        //返回
        RxViewUtils.setOnClick(binding.titlebar.backIcon, this::onBackClicked);

        //提醒
        binding.switchAutoGetName.setOnClickListener(this::onRemindToggled);

        //右上角的菜单
        RxViewUtils.setOnClick(binding.titlebar.moreIcon, this::showMenuDialog);
    }

    @Override
    protected void loadData() {
        // The ad is loaded only when the launching Intent sets this flag to true; it defaults to
        // false.
        if (getIntent().getBooleanExtra("need_show_express", false)) {
            loadExpressAd();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_license_detail;
    }
}
