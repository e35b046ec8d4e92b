/*
 * Collects one image per required document for a traffic-violation order, uploads each image as
 * soon as it is picked, then submits the collected image URLs for the order. initData picks a mode
 * from the "WEI_ZHANG_ZI_LIAO" extra. Mode "1" loads the files already on the server and binds
 * them through the files adapter, which calls onFileClick for each row. Every other value reads a
 * comma-separated list of document codes into fileTypes and builds rows in setupIconList, whose
 * adapter calls onIconClick. A row click asks for camera and storage permission, records
 * currentPosition and opens the Matisse picker; onActivityResult compresses, decodes and
 * Base64-encodes the pick, and uploadImage stores the returned URL in bigUrls under that row.
 * onSubmitClicked checks that every row is filled, joins bigUrls, posts them with fileTypes and
 * opens ZhiFuOrderActivity on success.
 */
package cn.garnetro.rongxie.rx99dai.activity.gongju.chaweizhang;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.adapter.car.ShangChuanZhengJianAdapter;
import cn.garnetro.rongxie.rx99dai.adapter.car.ShangChuanZhengJianGetFilesAdapter;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityShangChuanZhengJianBinding;
import cn.garnetro.rongxie.rx99dai.entity.car.CheWeiZhangItemEntity;
import cn.garnetro.rongxie.rx99dai.entity.car.GetFilesEntity;
import cn.garnetro.rongxie.rx99dai.entity.car.ShangChuanZhengJianIconListEntity;
import cn.garnetro.rongxie.rx99dai.entity.car.UpLoadChaWeiZhangEntity;
import cn.garnetro.rongxie.rx99dai.entity.car.UpLoadFilesEntity;
import cn.garnetro.rongxie.rx99dai.entity.car.UpLoadImgToServer;
import cn.garnetro.rongxie.rx99dai.entity.car.WeiZhangDaiJiaoEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.library.mvvmbase.utils.file.filter.GifSizeFilter;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.UserInfoViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.WeiZhangViewModel;
import cn.garnetro.rongxie.rx99dai.utils.filerelated.FileUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import com.github.chrisbanes.photoview.PhotoView;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.BitmapCallback;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;

/**
 * 上传证件
 */
public class ShangChuanZhengJianActivity extends BaseBindingActivity<ActivityShangChuanZhengJianBinding> implements ShangChuanZhengJianAdapter.ShangChuanZiLiaoInterface, ShangChuanZhengJianGetFilesAdapter.ShangChuanZiLiaoGetFilesInterface {
    /**
     * Every server call here goes through this ViewModel: the file lookup, the single-image upload
     * and the final proof submission.
     */
    private WeiZhangViewModel weiZhangViewModel;
    private UserInfoViewModel userInfoViewModel;
    /**
     * Sent with every weiZhangViewModel request. initView sets it from
     * userInfoViewModel.getRegion(), and initData issues requests with it, so initView must run
     * first.
     */
    private String userToken;
    /**
     * Set only in the fallback branch of initData. A successful submit outside modes "2" and
     * "file" forwards it as a parcelable to ZhiFuOrderActivity.
     */
    private WeiZhangDaiJiaoEntity daiJiaoEntity;
    /**
     * Set in initData, either parsed from the list bean's strings or read as double extras, and
     * passed on unchanged as extras to ZhiFuOrderActivity.
     */
    private double totalPrice;
    private double serviceFee;
    private double serviceFeeJm;
    private String carNo;
    /**
     * Comma-separated document codes, one per row, for example "A,D,H". setupIconList splits it
     * into rows and requestUpload sends it as it stands. After a self-photo re-upload,
     * onSubmitClicked rebuilds it from files.
     */
    private StringBuilder fileTypes = new StringBuilder();
    private String scoreType;
    private String userOrderIds;
    private String orderIds;
    private RxPermissions rxPermissions;
    /**
     * Index of the row that the current picker session fills. It is written just before
     * openMatisse, and onActivityResult and uploadImage read it later to know which row the result
     * belongs to.
     */
    private int currentPosition;
    /**
     * Record ids from the intent or the list bean. They are forwarded to ZhiFuOrderActivity and
     * sent by commitUploadedFiles.
     */
    private String recordIds;
    /**
     * One entry per row, in display order. Each entry also holds the row's image view, label and
     * retake button, so upload callbacks that return later can still update the right row.
     */
    private ArrayList<ShangChuanZhengJianIconListEntity> iconEntities = new ArrayList<>();
    /**
     * Request code for picks on rows built from fileTypes. This path also records the local file
     * path that is later used to enlarge the image.
     */
    private static final int requestItemImage = 119;
    /**
     * Request code for picks on server-file rows. A result on this code sets isSelfPhotoUpload.
     */
    private static final int requestSelfPhoto = 129;
    /**
     * Holds the URL from the most recent successful single-image upload.
     */
    private String uploadedUrl;
    /**
     * Image URL per row index, either uploaded here or received from the server. joinBigUrls reads
     * keys 0 to size-1 in order, so the submitted list follows row order.
     */
    private SparseArray bigUrls = new SparseArray();//网络大图
    private String sourceType;
    private String ownerMobile;
    private String ownerName;
    /**
     * Set when an image arrives through requestSelfPhoto. It makes onSubmitClicked rebuild
     * fileTypes from files and show a review toast instead of opening payment.
     */
    private boolean isSelfPhotoUpload = false;
    /**
     * Document code for each row that has an image. The submit step treats the upload as complete
     * only when its size equals the number of rows.
     */
    private SparseArray<String> uploadedFileTypes = new SparseArray<>();
    // 是否是未通过上传
    private String filesFlag = "0";
    /**
     * Server-side file list, loaded only in mode "1". It stays null in every other mode.
     */
    private List<GetFilesEntity.FilesBean> files;
    /**
     * Remark text from the intent, shown above the list in mode "1" when it is not empty.
     */
    private String itemRemark;


    /**
     * Click handler for server-file rows, reached after the permission request. If the URL is
     * empty, the row has no image yet, so the picker opens with requestSelfPhoto. Otherwise the
     * network image opens in ClickToEnlargeActivity with flag "1". onItemImagePermission sends
     * flag "0" together with a local path instead.
     */
    private void onBigImagePermission(int position, String bigurl, Boolean granted) {
        if (granted) {
            currentPosition = position;
            // bigurl cannot be null here, because onFileClick returns before binding this handler
            // when the URL is null.
            if (bigurl.isEmpty()) {
                openMatisse(requestSelfPhoto);
            } else {
                Logger.e((position + "") + "------>点击放大-网络的-》" + currentPosition);

                IntentUtils intentUtils = new IntentUtils.Builder(context)
                        .setClass(ClickToEnlargeActivity.class)
                        .putString("click_to_enlarge_url", bigurl)
                        .putString("click_to_enlarge_url_flag", "1")
                        .build();
                context.startActivity(intentUtils.getIntent());
                ((Activity) context).overridePendingTransition(0, 0);
            }
        } else {
            ToastUtils.show("权限永久被拒绝了,无法启动相机或相册!");
        }
    }

    /**
     * Retake handler for server-file rows. It always opens the picker with requestSelfPhoto, even
     * when the row already shows an image.
     */
    private void onSelfPhotoPermission(int position, Boolean granted) {
        if (granted) {
            currentPosition = position;
            openMatisse(requestSelfPhoto);
        } else {
            ToastUtils.show("权限永久被拒绝了,无法启动相机或相册!");
        }
    }

    /**
     * Appends the bigUrls values to sb in key order 0..size-1, with commas between and none after
     * the last. For example {0:"u0",1:"u1",2:"u2"} gives "u0,u1,u2". It runs on the io scheduler
     * as the first step of the submit chain.
     */
    private String joinBigUrls(StringBuffer sb) {
        for (int i = 0; i < bigUrls.size(); i++) {
            if ((bigUrls.size() - 1) == i) {
                sb.append(bigUrls.get(i));
            } else {
                sb.append(bigUrls.get(i)).append(",");
            }
        }
        Logger.e("sb---->" + sb.toString());
        return sb.toString();
    }

    /**
     * Called through flatMap at submit time, so it reads fileTypes and filesFlag after
     * onSubmitClicked has rebuilt them for self-photo uploads.
     */
    private Observable requestUpload(String imgs) {
        return weiZhangViewModel.updateViolationProof(userToken, userOrderIds, fileTypes.toString(), imgs,filesFlag);
    }

    /**
     * Compresses the picked files with Luban for the requestSelfPhoto path. On IOException it
     * returns null; the next map step then throws on pathList.get(0), and the chain ends in the
     * subscriber's onError with a retry toast.
     */
    private List compressImages(List list) {
        try {
            return Luban.with(this.context).load(list).get();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same Luban compression as compressImages, used by the requestItemImage path. A null result
     * ends that chain in onError the same way.
     */
    private List compressFiles(List list) {
        try {
            return Luban.with(this.context).load(list).get();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

    }

    @Override
    protected void initView() {
        // ViewModelProviders.of(this) scopes both ViewModels to this activity.
        weiZhangViewModel = ViewModelProviders.of(this).get(WeiZhangViewModel.class);
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        userToken = userInfoViewModel.getRegion();
        binding.titleBar.titleText.setText("上传证件");
    }

    /**
     * Nothing loads here; initData parses the intent and makes the server request.
     */
    @Override
    protected void loadData() {

    }


    /**
     * Builds one row per code and attaches the adapter, which then calls onIconClick for each row
     * it binds. split with limit -1 keeps empty pieces, so "A,D," gives three rows ("A", "D" and
     * "") and an empty fileTypes gives one row with an empty code. Rows are appended to
     * iconEntities, so a second call would add duplicate rows.
     */
    private void setupIconList() {
        String[] types = fileTypes.toString().split(",", -1);
        for (int i = 0; i < types.length; i++) {
            ShangChuanZhengJianIconListEntity entity = new ShangChuanZhengJianIconListEntity();
            entity.setFile(types[i]);
            iconEntities.add(entity);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false);
        binding.zhengJianList.setLayoutManager(linearLayoutManager);
        //准备-设置适配器
        ShangChuanZhengJianAdapter mAdapter = new ShangChuanZhengJianAdapter(this.context, R.layout.item_shang_chuan_zheng_jian, iconEntities);
        binding.zhengJianList.setAdapter(mAdapter);
        mAdapter.setShangChuanListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shang_chuan_zheng_jian;
    }

    @Override
    protected void initListener() {
        /****点击 返回上一个页面***/
        RxViewUtils.setOnClick(binding.titleBar.backIcon, this::onBackClicked);

        /****点击按钮 上传***/
        RxViewUtils.setOnClick(binding.uploadButton, this::onSubmitClicked);

    }


    /**
     * Writes "n.label", where n is position+1. For example position 0 with code "B" becomes
     * "1.行驶证原件". An unknown code leaves the text unchanged. onSubmitClicked later drops the first
     * two characters of this text to name a missing document.
     */
    private void setIconLabel(int position, AppCompatTextView tvName, String fileType) {
        switch (fileType) {
            case "A":
                tvName.setText((position + 1) + ".行驶证正副本扫描件或照片");
                break;
            case "B":
                tvName.setText((position + 1) + ".行驶证原件");
                break;
            case "C":
                tvName.setText((position + 1) + ".行驶证四面扫描件");
                break;
            case "D":
                tvName.setText((position + 1) + ".车主身份证复印件");
                break;
            case "E":
                tvName.setText((position + 1) + ".身份证扫描件或照片");
                break;
            case "F":
                tvName.setText((position + 1) + ".交强险扫描件或照片");
                break;
            case "G":
                tvName.setText((position + 1) + ".交强险保单原件");
                break;
            case "H":
                tvName.setText((position + 1) + ".驾驶证扫描件或照片");
                break;
            case "I":
                tvName.setText((position + 1) + ".机动车登记证原件");
                break;
            case "J":
                tvName.setText((position + 1) + ".委托书扫描件");
                break;
            case "K":
                tvName.setText((position + 1) + ".组织机构代码证");
                break;
            case "L":
                tvName.setText((position + 1) + ".机动车登记证扫描件");
                break;
            case "M":
                tvName.setText((position + 1) + ".驾驶证正本正面");
                break;
            case "N":
                tvName.setText((position + 1) + ".驾驶证正本背面");

                break;
            case "O":
                tvName.setText((position + 1) + ".驾驶证副本正面");
                break;
            case "P":
                tvName.setText((position + 1) + ".行驶证正本正面");
                break;
            case "Q":
                tvName.setText((position + 1) + ".行驶证副本正面");
                break;
            case "JJ":
                tvName.setText((position + 1) + ".车主自拍照");
                break;
            default:
                break;
        }
    }

    /**
     * Adapter callback for each bound row built from fileTypes. It stores the row's views in the
     * matching entry so uploadImage can update them later, sets the label, then binds the image
     * and retake clicks. Each click first requests CAMERA and WRITE_EXTERNAL_STORAGE. Because this
     * runs on every bind, the handlers are rebound with the current position each time.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void onIconClick(int position, ImageView imageView, AppCompatTextView tvName, String zhengJianType, AppCompatTextView tvChongXinShangChuan) {

        ShangChuanZhengJianIconListEntity entity = iconEntities.get(position);
        String fileType = entity.getFile();
        iconEntities.get(position).setImageView(imageView);
        iconEntities.get(position).setTextView(tvName);
        iconEntities.get(position).setTvChongXinShangChuan(tvChongXinShangChuan);
        setIconLabel(position, tvName, fileType);
        //判断权限情况
        RxViewUtils.setOnClickWithPermissions(imageView, granted -> onItemImagePermission(position, entity, granted)
                , Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RxViewUtils.setOnClickWithPermissions(tvChongXinShangChuan, granted -> onRetakePermission(position, granted),
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Opens the picker for a single image, which is why onActivityResult only reads the first
     * path. Camera capture goes through the given FileProvider authority, and orientation is
     * locked to portrait. constant comes back as the requestCode in onActivityResult.
     */
    private void openMatisse(int constant) {
        Matisse.from(ShangChuanZhengJianActivity.this) // 传入 Activity
                .choose(MimeType.ofImage(), false) // 选择 mime 的类型
                .countable(false)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "cn.garnetro.obtera.provider")) // 是否显示拍摄图片，第二个参数为 清单文件中配置的 authorities
                .maxSelectable(1)
                .addFilter(new GifSizeFilter(320, 320, 5 * 1024 * 1024)) // 图片过滤
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f) // 缩略图的缩放比例
                .imageEngine(new GlideEngine()) // 使用的图片加载引擎
                .originalEnable(true)
                .maxOriginalSize(1)
                .forResult(constant); // 回调 onActivityResult code
    }

    /**
     * Sends the Base64 image. On "suc" it stores the URL and the row's code under currentPosition,
     * shows the bitmap, reveals the retake button, marks the row filled and keeps the bitmap for
     * the submit check. Any other status shows the server message, and an error shows a toast. It
     * hides the loading dialog that onActivityResult showed.
     */
    private void uploadImage(Bitmap bitmap, String base64) {
        weiZhangViewModel.uploadImage(userToken, base64).subscribe(new Subscriber<UpLoadImgToServer>() {
            @Override
            public void onCompleted() {
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                ToastUtils.show("上传出错,请出错.");
            }

            @Override
            public void onNext(UpLoadImgToServer upLoadImgToServer) {
                if (upLoadImgToServer.getStatus().equals("suc")) {
                    uploadedUrl = upLoadImgToServer.getUrl();
                    bigUrls.put(currentPosition, uploadedUrl);
                    Logger.e("getUpLoadImgToServer-->" + uploadedUrl);
                    uploadedFileTypes.put(currentPosition, iconEntities.get(currentPosition).getFile());
                    ShangChuanZhengJianIconListEntity mEntity = iconEntities.get(currentPosition);
                    // The row's views come from the entity that the bind callbacks filled, so this
                    // updates the row whose index was set as currentPosition.
                    mEntity.getImageView().setImageBitmap(bitmap);
                    mEntity.getTvChongXinShangChuan().setVisibility(View.VISIBLE);
                    // With the flag set, the next image click on this row enlarges it instead of
                    // opening the picker; see onItemImagePermission.
                    mEntity.setFlag(true);
                    // onSubmitClicked looks for rows with no bitmap to name the first missing
                    // document.
                    mEntity.setBitmap(bitmap);
                } else {
                    ToastUtils.show(upLoadImgToServer.getMsg());
                }
            }

            @Override
            public void onStart() {
                super.onStart();
            }
        });
    }

    /**
     * Shows view in a dialog with full dimming and the dialog_anim_cwz animation; touching outside
     * does not cancel it. Tapping pvImage dismisses it, so pvImage should sit inside view.
     */
    private void showPreviewDialog(View view, PhotoView pvImage) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        window.setDimAmount(1f);
        window.setWindowAnimations(R.style.dialog_anim_cwz);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        pvImage.setOnClickListener(v -> dialog.dismiss());
    }


    /**
     * Adapter callback for server-file rows in mode "1". A null URL returns at once, so that row
     * gets no entity, no code and no click handlers. A non-empty URL is downloaded in the
     * background into the image view. An empty URL skips the download and stores "" in bigUrls, so
     * a click on that row opens the picker.
     */
    @Override
    public void onFileClick(int position, final AppCompatImageView imageView, AppCompatTextView tvName, String zhengJianType, AppCompatTextView tvChongXinShangChuan) {
        // Each bind of a server file stores an entity at its position in iconEntities. In this
        // mode the list is built from the adapter callbacks rather than from setupIconList.
        GetFilesEntity.FilesBean filesBean = files.get(position);
        final ShangChuanZhengJianIconListEntity entity = new ShangChuanZhengJianIconListEntity();
        final String finalBigurl = filesBean.getBigurl();
        if (finalBigurl==null){
            return;
        }
        // The retake button is shown for every row whose URL is not null, whether or not it is
        // empty.
        tvChongXinShangChuan.setVisibility(View.VISIBLE);
        Logger.e("bigurl-->" + finalBigurl);
        if (!finalBigurl.isEmpty()) {
            OkHttpUtils
                    .get()
                    .url(finalBigurl)
                    .build()
                    .execute(new BitmapCallback() {
                        @Override
                        public void onError(Call call, Exception e, int i) {
                            Logger.e(e.toString());
                        }

                        @Override
                        public void onResponse(Bitmap bitmap, int i) {
                            imageView.setImageBitmap(bitmap);
                            entity.setBitmap(bitmap);
                            // Updates the list entry at this position, which marks the row filled
                            // for the submit check.
                            iconEntities.get(position).setBitmap(bitmap);
                            iconEntities.get(position).setFlag(true);
                        }
                    });
        }
        // Recording the server URL lets rows that are not re-picked still submit their original
        // image. A successful re-pick overwrites it in uploadImage.
        bigUrls.put(position, finalBigurl);
        Logger.e("bigurl--->" + finalBigurl);
        entity.setImageView(imageView);
        entity.setTextView(tvName);
        entity.setTvChongXinShangChuan(tvChongXinShangChuan);
        // Replaces the entry when the position is bound again and appends it otherwise, so each
        // bound position keeps one entry.
        if (position < iconEntities.size()) {
            iconEntities.set(position, entity);
        } else {
            iconEntities.add(entity);
        }
        String fileType = filesBean.getFiletype();
        // The code is recorded at bind time, so the row counts as uploaded in the submit check
        // without a re-pick.
        uploadedFileTypes.put(position,fileType);
        setIconLabel(position, tvName, fileType);
        RxViewUtils.setOnClickWithPermissions(imageView, granted -> onBigImagePermission(position, finalBigurl, granted)
                , Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        RxViewUtils.setOnClickWithPermissions(tvChongXinShangChuan, granted -> onSelfPhotoPermission(position, granted),
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Acts only on RESULT_OK with data, so a cancelled pick leaves the row as it was. The target
     * entry is read from currentPosition before branching on the request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.e("requestCode-->" + requestCode);
        Logger.e("resultCode-->" + resultCode);
        Logger.e("data-->" + data);
        if (resultCode == RESULT_OK && data != null) {
            final ShangChuanZhengJianIconListEntity entity = iconEntities.get(currentPosition);
            if (requestCode == requestItemImage) {
                // Compress, log the size, take the first path, remember it, then decode. This work
                // runs on the io scheduler, and the Base64 encoding and upload run on the main
                // thread.
                Observable.just(Matisse.obtainPathResult(data))
                        .map(this::compressFiles)//压缩
                        .filter(files -> {
                            Logger.d("file 大小 ： " + (((File) files.get(0)).length() / 1024));
                            return true;
                        })
                        .map(pathList -> ((File) pathList.get(0)).getAbsolutePath())
                        .map(path -> {
                            // The stored path lets a later click on this filled row enlarge the
                            // local file.
                            entity.setPath(path);
                            return FileUtils.decodeBitmap(path);
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<Bitmap>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                hideLoading();
                                Logger.d("photo cut e : " + e.getMessage());
                                ToastUtils.show("图片解析出错，请重试!");
                            }

                            @Override
                            public void onNext(Bitmap bitmap) {
                                // A null decode result only shows a toast; the upload is skipped.
                                if (bitmap == null) {
                                    ToastUtils.show("图片解析出错，请重试!");
                                    return;
                                }
                                String photo = FileUtils.bitmapToBase64(bitmap);
                                uploadImage(bitmap, photo);

                            }

                            @Override
                            public void onStart() {
                                super.onStart();
                                // The loading dialog opens when the subscription starts;
                                // uploadImage or onError closes it.
                                showLoading("上传中..");
                            }
                        });
            } else if (requestCode == requestSelfPhoto) {

                // Same steps as the requestItemImage chain, but without the size log and without
                // storing a path.
                Observable.just(Matisse.obtainPathResult(data))
                        .map(this::compressImages)
                        .map(pathList -> ((File) pathList.get(0)).getAbsolutePath())
                        .map(path -> {
                            Logger.d("image :path : " + path);
                            return FileUtils.decodeBitmap(path);
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<Bitmap>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                hideLoading();
                                Logger.d("photo cut e : " + e.getMessage());
                                ToastUtils.show("图片解析出错，请重试!");
                            }

                            @Override
                            public void onNext(Bitmap bitmap) {
                                if (bitmap == null) {
                                    ToastUtils.show("图片解析出错，请重试!");
                                    return;
                                }
                                String photo = FileUtils.bitmapToBase64(bitmap);
                                // Set before the upload result is known, so submit switches to the
                                // rebuild-and-review path once a self-photo has been picked.
                                isSelfPhotoUpload = true;
                                Logger.e("bitmap---->" + bitmap);
                                uploadImage(bitmap, photo);
                            }

                            @Override
                            public void onStart() {
                                super.onStart();
                                showLoading("上传中..");
                            }
                        });
            }
        }
    }

    /**
     * Sends carNo and recordIds to uploadFiles. On "suc" it opens ZhiFuOrderActivity with the ids
     * the server returned, plus the fees and daiJiaoEntity, and closes this screen. On "fail" it
     * shows the message. Any other status only hides the loading dialog.
     */
    private void commitUploadedFiles() {
        Logger.e("recordIdStringBuilder--->" + recordIds);
        weiZhangViewModel.uploadFiles(userToken, carNo, recordIds)
                .compose(bindToLifecycle())
                .subscribe(new Subscriber<UpLoadFilesEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                    }

                    @Override
                    public void onNext(UpLoadFilesEntity upLoadFilesEntity) {
                        hideLoading();
                        String status = upLoadFilesEntity.getStatus();
                        String msg = upLoadFilesEntity.getMsg();
                        switch (status) {
                            case "suc":
                                new IntentUtils.Builder(ShangChuanZhengJianActivity.this.context)
                                        .putString("car.che_pai", carNo)
                                        .putString("user_order_ids", upLoadFilesEntity.getUserOrderIds())
                                        .putString("order_ids", upLoadFilesEntity.getOrderids())
                                        .putDouble("service_fee", serviceFee)
                                        .putDouble("total_price", totalPrice)
                                        .putString("record_id_string_builder", recordIds)
                                        .putParcelable("car_wei_zhang_dai_jiao_entity", daiJiaoEntity)
                                        .setClass(ZhiFuOrderActivity.class)
                                        .build()
                                        .startActivity(true);
                                closeActivity();
                                break;
                            case "fail":
                                ToastUtils.show(msg);
                                break;
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading("加载中");
                    }
                });
    }

    /**
     * Back closes this screen without submitting anything.
     */
    private void onBackClicked(View view) {
        closeActivity();
    }

    /**
     * Builds the submit data, checks that every row has an image, then posts the joined URLs with
     * fileTypes and filesFlag.
     */
    private void onSubmitClicked(View view) {
        // isSelfPhotoUpload is set only through requestSelfPhoto, which only server-file rows
        // open, so files is loaded here. Codes from files ["A","H"] rebuild fileTypes as "A,H",
        // and uploadedFileTypes is refilled for the same indices.
        if (isSelfPhotoUpload) {
            fileTypes.delete(0, fileTypes.length());
            uploadedFileTypes.clear();
            for (int i = 0; i < files.size(); i++) {
                uploadedFileTypes.put(i, iconEntities.get(i).getFile());
                String filetype = files.get(i).getFiletype();
                if (i == files.size() - 1) {
                    fileTypes.append(filetype);
                } else {
                    fileTypes.append(filetype).append(",");
                }
            }
        }
        Logger.e("mFiles--->" + fileTypes);
        // fileTypes starts as an empty builder. If no codes are required, the screen closes
        // without submitting.
        if (fileTypes == null || fileTypes.toString().isEmpty()) {
            closeActivity();
            return;
        }
        // Sizes match only when every row has recorded a code. For example, 3 rows with 2 uploads
        // gives 2 against 3, so the loop below runs.
        boolean equals = uploadedFileTypes.size() == iconEntities.size();
        if (!equals) {
            for (int i = 0; i < iconEntities.size(); i++) {
                ShangChuanZhengJianIconListEntity entity = iconEntities.get(i);
                Bitmap bitmap = entity.getBitmap();
                Logger.e("bitmap--->" + bitmap);
                // The first row without a bitmap stops the submit. Its label "2.车主身份证复印件" becomes
                // "车主身份证复印件" after substring(2), giving the toast "请上传车主身份证复印件". A label shorter
                // than two characters returns without a message.
                if (bitmap == null) {
                    String string = entity.getTextView().getText().toString();
                    if (string.length() < 2) {
                        return;
                    }
                    String substring = string.substring(2, string.length());
                    Logger.e("string--->" + substring);
                    ToastUtils.show("请上传" + substring);
                    return;
                }
            }
            // If every row has a bitmap but the counts still differ, the submit stops without a
            // message.
            return;
        }
        // Joins the URLs, then submits them through requestUpload. Both steps run on the io
        // scheduler, and the response is handled on the main thread.
        Observable.just(new StringBuffer())
                .map(this::joinBigUrls)
                .flatMap(this::requestUpload)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UpLoadChaWeiZhangEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        ToastUtils.show("上传失败");
                        Logger.e("getUpLoadUrl--->" + e);
                    }

                    @Override
                    public void onNext(UpLoadChaWeiZhangEntity upLoadChaWeiZhangEntity) {
                        hideLoading();
                        String status = upLoadChaWeiZhangEntity.getStatus();
                        String msg = upLoadChaWeiZhangEntity.getMsg();
                        switch (status) {
                            case "suc":
                                // A self-photo re-upload only shows the review toast and opens no
                                // payment screen.
                                if (isSelfPhotoUpload) {
                                    ToastUtils.show("更新成功等待审核");
                                } else {
                                    // Modes "2" and "file" forward the owner mobile and name and
                                    // the flag "3". The fallback mode forwards daiJiaoEntity
                                    // instead.
                                    if (sourceType!=null&&(sourceType.equals("2")||sourceType.equals("file"))) {

                                        new IntentUtils.Builder(context)
                                                .putString("car.che_pai", carNo)
                                                .putString("score_Type", scoreType)
                                                .putString("user_order_ids", userOrderIds)
                                                .putString("order_ids", orderIds)
                                                .putDouble("service_fee", serviceFee)
                                                .putDouble("total_price", totalPrice)
                                                .putDouble("service_fee_jm", serviceFeeJm)
                                                .putString("CAR_DETAIL_ENTITY_OWNERMOBILE", ownerMobile)
                                                .putString("CAR_DETAIL_ENTITY_OWNERNAME", ownerName)
                                                .putString("record_id_string_builder", recordIds)
                                                .putString("cha_wei_zhang_flag", "3")
                                                .setClass(ZhiFuOrderActivity.class)
                                                .build()
                                                .startActivity(true);
                                    }else{
                                        new IntentUtils.Builder(context)
                                                .putString("car.che_pai", carNo)
                                                .putString("score_Type", scoreType)
                                                .putString("user_order_ids", userOrderIds)
                                                .putString("order_ids", orderIds)
                                                .putDouble("service_fee", serviceFee)
                                                .putDouble("total_price", totalPrice)
                                                .putDouble("service_fee_jm", serviceFeeJm)
                                                .putString("record_id_string_builder", recordIds)
                                                .putParcelable("car_wei_zhang_dai_jiao_entity", daiJiaoEntity)
                                                .setClass(ZhiFuOrderActivity.class)
                                                .build()
                                                .startActivity(true);
                                    }
                                }
                                // Closes after any successful response, whichever path was taken.
                                closeActivity();
                                break;
                            default:
                                ToastUtils.show(msg);
                                break;
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        //显示遮罩加载
                        showLoading("资料上传中", false);
                    }
                });
    }

    /**
     * Image-click handler for rows built from fileTypes. It reads the filled flag from the list
     * entry, and the path from the entry captured when the row was bound, which is the same object
     * that onIconClick stored in the list. A filled row opens the local path with flag "0"; an
     * empty row opens the picker with requestItemImage.
     */
    private void onItemImagePermission(int position, ShangChuanZhengJianIconListEntity entity, Boolean granted) {
        if (granted) {
            currentPosition = position;
            if (iconEntities.get(position).isFlag()) {
                String path = entity.getPath();
                Logger.e("path--->" + path);
                Logger.e((position + "") + "------>点击放大--->" + currentPosition);
                IntentUtils intentUtils = new IntentUtils.Builder(context)
                        .setClass(ClickToEnlargeActivity.class)
                        .putString("click_to_enlarge_url", path)
                        .putString("click_to_enlarge_url_flag", "0")
                        .build();

                context.startActivity(intentUtils.getIntent());
                ((Activity) context).overridePendingTransition(0, 0);
            } else {
                openMatisse(requestItemImage);
            }
        } else {
            ToastUtils.show("权限永久被拒绝了,无法启动相机或相册!");
        }
    }

    /**
     * Retake handler for rows built from fileTypes. It always opens the picker with
     * requestItemImage.
     */
    private void onRetakePermission(int position, Boolean granted) {
        if (granted) {
            currentPosition = position;
            openMatisse(requestItemImage);
        } else {
            ToastUtils.show("权限永久被拒绝了,无法启动相机或相册!");
        }
    }

    /**
     * Reads "WEI_ZHANG_ZI_LIAO" and fills the order fields and rows. Mode "1" loads the server
     * files, "2" reads a list bean, "file" reads a list bean and an UpLoadFilesEntity, and any
     * other value reads plain extras.
     */
    @Override
    protected void initData() {
        Intent intent = getIntent();
        sourceType = intent.getStringExtra("WEI_ZHANG_ZI_LIAO");
        if (sourceType != null && sourceType.equals("1")) {
            itemRemark = intent.getStringExtra("WEI_ZHANG_ITEM_REMARK");
            // The remark is shown only when it is present and not empty.
            if (itemRemark != null && !itemRemark.isEmpty()) {
                binding.remarkText.setVisibility(View.VISIBLE);
                binding.remarkText.setText(itemRemark);
            }
            userOrderIds = intent.getStringExtra("user_order_ids");
            weiZhangViewModel.getOrderFiles(userToken, userOrderIds)
                    .compose(bindToLifecycle())
                    .subscribe(new Subscriber<GetFilesEntity>() {
                        @Override
                        public void onCompleted() {
                            hideLoading();
                        }

                        @Override
                        public void onError(Throwable e) {
                            hideLoading();

                        }

                        @Override
                        public void onNext(GetFilesEntity getFilesEntity) {
                            // Only a "suc" response with a non-null list builds rows; other
                            // responses close the screen.
                            if (getFilesEntity != null && getFilesEntity.getStatus().equals("suc")) {
                                Logger.e("getFilesbean-->" + getFilesEntity.toString());
                                files = getFilesEntity.getFiles();
                                if (files != null) {
                                    //初始化界面上传icon数据集合
                                    int size = files.size();
                                    // A non-empty list sets filesFlag to "1" and attaches the
                                    // files adapter. An empty list is only logged, so the screen
                                    // stays open with no rows.
                                    if (size > 0) {
                                        filesFlag = "1";
                                        Logger.e("size--》" + size);
                                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                                        binding.zhengJianList.setLayoutManager(linearLayoutManager);
                                        //准备-设置适配器
                                        ShangChuanZhengJianGetFilesAdapter mAdapter = new ShangChuanZhengJianGetFilesAdapter(context, R.layout.item_shang_chuan_zheng_jian, files);
                                        binding.zhengJianList.setAdapter(mAdapter);
                                        mAdapter.setFilesListener(ShangChuanZhengJianActivity.this);
                                    } else {
                                        Logger.e("size-&&&&" + size);
                                    }
                                } else {
                                    closeActivity();
                                }
                            } else {
                                closeActivity();
                            }

                        }

                        @Override
                        public void onStart() {
                            super.onStart();
                            showLoading("加载中");
                        }
                    });
        } else {
            // Mode "2" takes the codes, user order id, fees and record id from the list bean, and
            // the owner data from extras.
            if (sourceType != null && sourceType.equals("2")) {
                CheWeiZhangItemEntity.ListBean listBean;
                Intent intentUI = getIntent();
                listBean = intentUI.getParcelableExtra("car_wei_zhang_item_entity");
                carNo = listBean.getCarNo();
                scoreType = String.valueOf(listBean.getScoreType());
                userOrderIds = listBean.getUserOrderId();
                String files = listBean.getFiles();
                // append returns the same builder, so the assignment keeps the same object.
                fileTypes = fileTypes.append(files);
                // An empty string counts as zero, so "" parses to 0.0 and "35" to 35.0. The same
                // rule applies to the other two amounts.
                String serviceFeeStr = listBean.getServiceFee().isEmpty() ? "0" : listBean.getServiceFee();
                serviceFee = Double.parseDouble(serviceFeeStr);
                String totalPriceStr = listBean.getMoney().isEmpty() ? "0" : listBean.getMoney();
                totalPrice = Double.parseDouble(totalPriceStr);
                String serviceFeeJmStr = listBean.getServiceFee_JM().isEmpty() ? "0" : listBean.getServiceFee_JM();
                serviceFeeJm = Double.parseDouble(serviceFeeJmStr);
                recordIds = listBean.getRecordId();
                ownerMobile = intentUI.getStringExtra("CAR_DETAIL_ENTITY_OWNERMOBILE");
                ownerName = intentUI.getStringExtra("CAR_DETAIL_ENTITY_OWNERNAME");
                // In this mode orderIds equals userOrderIds; mode "file" reads separate order ids
                // instead.
                orderIds = userOrderIds;
                setupIconList();
            } else if (sourceType != null && sourceType.equals("file")) {
                UpLoadFilesEntity upLoadFilesEntity;
                CheWeiZhangItemEntity.ListBean listBean;
                Intent intentUI = getIntent();
                listBean = intentUI.getParcelableExtra("car_wei_zhang_item_entity");
                upLoadFilesEntity = intentUI.getParcelableExtra("up_load_files_entity");
                carNo = listBean.getCarNo();
                scoreType = String.valueOf(listBean.getScoreType());
                userOrderIds = upLoadFilesEntity.getUserOrderIds();
                String files = upLoadFilesEntity.getFiles();
                fileTypes.append(files);
                String serviceFeeStr = listBean.getServiceFee().isEmpty() ? "0" : listBean.getServiceFee();
                serviceFee = Double.parseDouble(serviceFeeStr);
                String totalPriceStr = listBean.getMoney().isEmpty() ? "0" : listBean.getMoney();
                totalPrice = Double.parseDouble(totalPriceStr);
                String serviceFeeJmStr = listBean.getServiceFee_JM().isEmpty() ? "0" : listBean.getServiceFee_JM();
                serviceFeeJm = Double.parseDouble(serviceFeeJmStr);
                recordIds = listBean.getRecordId();
                ownerMobile = intentUI.getStringExtra("CAR_DETAIL_ENTITY_OWNERMOBILE");
                ownerName = intentUI.getStringExtra("CAR_DETAIL_ENTITY_OWNERNAME");
                orderIds = upLoadFilesEntity.getOrderids();
                setupIconList();
            } else {
                scoreType = SpUtils.getString("score_Type");
                UpLoadFilesEntity upLoadFilesEntity;
                Intent intentUI = getIntent();
                upLoadFilesEntity = intentUI.getParcelableExtra("up_load_files_entity");
                recordIds = intentUI.getStringExtra("record_id_string_builder");
                carNo = intentUI.getStringExtra("car.che_pai");
                userOrderIds = upLoadFilesEntity.getUserOrderIds();
                orderIds = upLoadFilesEntity.getOrderids();
                String files = upLoadFilesEntity.getFiles();
                fileTypes.append(files);
                daiJiaoEntity = intentUI.getParcelableExtra("car_wei_zhang_dai_jiao_entity");

                serviceFee = intentUI.getDoubleExtra("service_fee",0.0);

                totalPrice = intentUI.getDoubleExtra("total_price",0.0);

                serviceFeeJm = intentUI.getDoubleExtra("service_fee_jm",0.0);
                // Rows are built only after fileTypes has been filled from the entity.
                setupIconList();
            }
        }

    }
}
