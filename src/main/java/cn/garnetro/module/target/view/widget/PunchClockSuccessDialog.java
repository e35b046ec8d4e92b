/*
 * A post-punch dialog where the user writes a mood note, attaches up to three pictures and saves
 * them against the punch's clock id. The add-image button opens the Matisse picker with the host
 * activity. Picked paths come back as an RxBus message on event 30012. onImagesSelected
 * compresses, encodes and uploads those paths, collecting the returned URLs in imageUrls. Save
 * sends the text and that URL string through TargetModel.addClockMood and posts event 3401 on
 * success. An ad is loaded into the layout container once the view has been laid out. Callers
 * should call unsubscribe when finished, and may reuse the instance through reset.
 */
package cn.garnetro.module.target.view.widget;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.bus.rx.RxSubscriptions;
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber;
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;
import cn.garnetro.library.mvvmbase.utils.RxPermissionUtils;
import cn.garnetro.library.mvvmbase.utils.RxUtils;
import cn.garnetro.library.mvvmbase.utils.file.FileUtils;
import cn.garnetro.library.mvvmbase.utils.file.filter.GifSizeFilter;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.module.target.R;
import cn.garnetro.module.target.model.TargetModel;
import cn.garnetro.module.target.model.dao.TargetNotShowDialogDB;
import cn.garnetro.module.target.model.pojo.BaseTargetEntity;
import cn.garnetro.module.target.model.pojo.TargetPunchEntity;
import cn.garnetro.module.target.view.adapter.TargetDialogInsertImageAdapter;
import cn.garnetro.thirdlib.ad.AdCallback;
import cn.garnetro.thirdlib.ad.AdLoadManager;
import cn.garnetro.thirdlib.ad.entity.AdvertisementInfoEntity;
import cn.garnetro.thirdlib.ad.gtd.GtdUtil;
import cn.garnetro.thirdlib.ad.pangle.PangleUtil;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.IOException;
import java.util.List;

import me.drakeet.materialdialog.MaterialDialog;

import org.jetbrains.annotations.NotNull;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;

public class PunchClockSuccessDialog extends MaterialDialog {
    /**
     * Request code handed to Matisse.forResult, so the picker's result reaches the host activity's
     * onActivityResult under this value.
     */
    public final static int requestCode = 1111;
    private View contentView;
    private TargetModel model;
    private AppCompatEditText contentEditText;
    private TargetDialogInsertImageAdapter imageAdapter;
    private Context context;
    /**
     * Uploaded image URLs, each followed by a comma, e.g. "a,b," after two uploads; cleared when a
     * new pick starts and on reset.
     */
    private StringBuilder imageUrls;
    private TargetPunchEntity punchEntity;
    /**
     * Kept so unsubscribe can remove this exact subscription from RxSubscriptions.
     */
    private Subscription busSubscription;

    public PunchClockSuccessDialog(Context context, TargetModel model, TargetPunchEntity punchEntity) {
        super(context);
        this.context = context;
        this.model = model;
        this.punchEntity = punchEntity;
        contentView = View.inflate(context, R.layout.target_dialog_punch_clock, null);
        imageUrls = new StringBuilder();
        // Outside taps don't close the dialog; it closes only through the cancel, no-show or
        // successful-save paths.
        setCanceledOnTouchOutside(false);
        setView(contentView);
        registerBus();
        initViews();
    }

    private void initViews() {
        contentView.findViewById(R.id.iv_cancel).setOnClickListener(v -> dismiss());
        contentEditText = contentView.findViewById(R.id.et_content);

        RecyclerView recyclerView = contentView.findViewById(R.id.recycle_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(imageAdapter = new TargetDialogInsertImageAdapter());

        // Every pick replaces the previous one: adapter data and collected URLs are cleared before
        // permissions are even asked, so a denied request still leaves the dialog with no images.
        contentView.findViewById(R.id.iv_add_image).setOnClickListener(v -> {
            imageAdapter.getData().clear();
            imageAdapter.notifyDataSetChanged();
            imageUrls.delete(0, imageUrls.length());
            // Camera is requested alongside storage because capture(true) lets the picker take a
            // photo; the picker opens only when the emitted flag is true, and errors are ignored.
            RxPermissionUtils.requestPermission(Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            // The context is cast to Activity, so the dialog must be built with an
                            // Activity context or this throws ClassCastException; maxSelectable
                            // caps the pick at 3 images.
                            Matisse.from((Activity) context)
                                    .choose(MimeType.ofImage())
                                    .countable(true)
                                    .capture(true)
                                    .captureStrategy(new CaptureStrategy(true, context.getPackageName() + ".provider"))
                                    .maxSelectable(3)
                                    .addFilter(new GifSizeFilter(320, 320, 5242880))
                                    .gridExpectedSize(context.getResources().getDimensionPixelSize(R.dimen.base_grid_expected_size))
                                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                    .thumbnailScale(0.85f)
                                    .imageEngine(new GlideEngine())
                                    .originalEnable(true)
                                    .maxOriginalSize(3)
                                    .forResult(requestCode);
                        }
                    }, throwable -> {
                    });
        });
        // Stores a TargetNotShowDialogDB row holding this punch's clock id, then closes the
        // dialog.
        contentView.findViewById(R.id.tv_no_show).setOnClickListener(v -> {
            TargetNotShowDialogDB targetNotShowDialogDB = new TargetNotShowDialogDB();
            targetNotShowDialogDB.setClockid(punchEntity.getClockid());
            targetNotShowDialogDB.save();
            dismiss();
        });
        contentView.findViewById(R.id.tv_save).setOnClickListener(v -> {
            String images = imageUrls.toString();
            if (images.length() >= 0) {
                images = images.substring(0, imageUrls.toString().length());
            }

            // Saving needs non-blank text or at least one selected image; whitespace-only text
            // counts as empty, and the check reads the adapter, not imageUrls.
            if (contentEditText.getText().toString().trim().isEmpty() && imageAdapter.getData().size() <= 0) {
                ToastUtils.show("心情记录不能为空");
                return;
            }
            // The untrimmed text is sent with an empty third argument and the URL string including
            // its trailing comma; bindContextLifecycle ties the request to the context's
            // lifecycle.
            model.addClockMood(punchEntity.getClockid(), contentEditText.getText().toString(), "", images)
                    .compose(RxUtils.bindContextLifecycle(context))
                    .subscribe(new NetWorkSubscriber<BaseEntity>() {
                        @Override
                        public void onSuccess(BaseEntity entity) {
                            // Only a "suc" result closes the dialog and posts event 3401; the
                            // server message is toasted for any result.
                            if (entity.getResult().equals("suc")) {
                                dismiss();
                                RxBus.getDefault().post(0, 3401);
                            }
                            ToastUtils.show(entity.getMsg());
                        }
                    });
        });

        // post defers the ad until after layout, so contentView.getWidth() is no longer 0 when
        // iniAd reads it.
        contentView.post(() -> iniAd());
    }

    /**
     * Listens for event 30012 and treats its message object as the picked path list; the
     * subscription stays in RxSubscriptions until unsubscribe removes it.
     */
    private void registerBus() {
        busSubscription = RxBus.getDefault()
                .toObservable(30012, RxBusBaseMessage.class)
                .subscribe(o -> {
                    onImagesSelected(o);
                });
        RxSubscriptions.add(busSubscription);
    }

    private void iniAd() {
        System.out.println("wratk post: " + contentView.getWidth());
        // Ad width is the dialog width in dp minus 30, e.g. a 300dp dialog asks for a 270dp ad.
        loadAd(DensityUtils.px2dp(context, contentView.getWidth()) - 30, (CardView) contentView.findViewById(R.id.layoutContainer));
    }

    /**
     * Shows the picked paths immediately, then on the io scheduler compresses them, encodes each
     * file with FileUtils.encodeFile and uploads it; because of flatMap, URLs are appended in
     * completion order, not pick order.
     */
    private void onImagesSelected(RxBusBaseMessage o) {
        // Unchecked cast: a message whose object isn't a List<String> fails only when the elements
        // are used.
        List<String> photoPaths = (List<String>) o.getObject();
        imageAdapter.setList(photoPaths);
        Observable.just(photoPaths)
                .flatMap(this::compressImages)
                .filter(file -> file != null)
                .map(file -> FileUtils.encodeFile(file))
                .flatMap(file -> uploadImage(file))
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.bindContextLifecycle(context))
                .subscribe(new NetWorkSubscriber<BaseTargetEntity>() {
                    @Override
                    public void onSuccess(BaseTargetEntity s) {
                        // Only "suc" uploads add a URL (getRuselt is the entity's own accessor);
                        // other results are dropped without notice.
                        if (s.getRuselt().equals("suc")) {
                            String imgurl = s.getUrl();
                            imageUrls.append(imgurl).append(",");
                        }
                    }
                });
    }

    /**
     * Luban's blocking get() compresses every path in one call, which is why the chain runs on
     * Schedulers.io(); on IOException the trace is printed and null is returned.
     */
    private Observable<File> compressImages(List<String> paths) {
        try {
            return Observable.from(Luban.with(context).load(paths).get());
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private Observable<BaseTargetEntity> uploadImage(String data) {
        return model.uploadImage(data);
    }

    /**
     * Fetches the slot config from AdLoadManager and picks the SDK by company id: "1" goes to
     * loadPangleAd, "3" to loadGtdAd, and any other id or an error shows no ad.
     */
    private void loadAd(final float widthInDp, final ViewGroup container) {
        AdLoadManager.getInstance().loadAd("指尖查-安卓-信息流", "1", new AdLoadManager.AdLoadResultCallback() {
            @Override
            public void onAdLoaded(AdvertisementInfoEntity data) {
                if ("1".equals(data.getCompanyId())) {
                    loadPangleAd(widthInDp, container, 0, data);
                } else if ("3".equals(data.getCompanyId())) {
                    loadGtdAd(widthInDp, container, 0, data);
                }
            }

            @Override
            public void onError() {
            }
        });

    }

    private void loadGtdAd(final float widthInDp, final ViewGroup container, int i,
                           AdvertisementInfoEntity data) {
        DensityUtils.getScreenHeight(context);
        DensityUtils.dp2px(context, 27.0F);
        // On load the ad reports "1" with its return-info id, replaces any ad already in the
        // container and makes the container visible; errors report "2" with "code : message";
        // close empties the container but leaves it visible.
        GtdUtil.getInstance().loadNativeExpressAd(widthInDp, 0, data.getAdvertOuterId(), new AdCallback() {
            @Override
            public void onLoaded(@NotNull View adView) {
                AdLoadManager.getInstance().reportAdResult(data.getAdvertReturnInfoId(),
                        "1", "");
                if (container.getChildCount() > 0) {
                    container.removeAllViews();
                }
                container.addView(adView);
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(int code, @NotNull String message) {
                AdLoadManager.getInstance().reportAdResult(data.getAdvertReturnInfoId(),
                        "2", code + " : " + message);
            }

            @Override
            public void onClose() {
                container.removeAllViews();
            }

            @Override
            public void onTimeout() {

            }
        });
    }

    private void loadPangleAd(final float widthInDp, final ViewGroup container, int i,
                              AdvertisementInfoEntity data) {
        // Same callback contract as loadGtdAd, only through the other SDK.
        PangleUtil.getInstance().loadNativeExpressAd(widthInDp, 0, data.getAdvertOuterId(), new AdCallback() {
            @Override
            public void onLoaded(@NotNull View adView) {
                AdLoadManager.getInstance().reportAdResult(data.getAdvertReturnInfoId(), "1", "");
                if (container.getChildCount() > 0) {
                    container.removeAllViews();
                }
                container.addView(adView);
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(int code, @NotNull String message) {
                AdLoadManager.getInstance().reportAdResult(data.getAdvertReturnInfoId(), "2", code + " : " + message);
            }

            @Override
            public void onClose() {
                container.removeAllViews();
            }

            @Override
            public void onTimeout() {

            }
        });
    }

    /**
     * Until this is called the dialog keeps receiving event 30012 through the bus.
     */
    public void unsubscribe() {
        if (busSubscription != null) {
            RxSubscriptions.remove(busSubscription);
        }
    }

    /**
     * Points the instance at a new punch and clears text, selected images and URLs so the same
     * dialog can be shown again.
     */
    public void reset(TargetPunchEntity punchEntity) {
        this.punchEntity = punchEntity;
        if (contentEditText != null) {
            contentEditText.getText().clear();
        }
        if (imageAdapter != null) {
            imageAdapter.getData().clear();
            imageAdapter.notifyDataSetChanged();
        }
        if (imageUrls != null) {
            imageUrls.delete(0, imageUrls.length());
        }
    }
}
