/*
 * Lets the user change their avatar and nickname, and keeps two bound fields, the persisted user
 * record and other RxBus listeners up to date. The avatar path is a chain: onCropImg asks for
 * camera and storage permission, then opens a Matisse picker with request code 110. The host
 * Activity must forward its results to handleActivityResult, which starts a crop, compresses the
 * cropped file with Luban on an IO thread and passes it to uploadAvatar. The nickname path goes
 * from checkBindTel to a cached dialog, then to confirmNick for validation and on to
 * updateNickname. The code casts getLifecycleProvider() to Context and Activity, so the provider
 * must be an Activity.
 */
package cn.garnetro.module.module_integral.mvvm.viewModel;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.config.AppManager;
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber;
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;
import cn.garnetro.library.mvvmbase.net.pojo.UploadAvatartEntity;
import cn.garnetro.library.mvvmbase.utils.RxPermissionUtils;
import cn.garnetro.library.mvvmbase.utils.RxUtils;
import cn.garnetro.library.mvvmbase.utils.file.FileUtils;
import cn.garnetro.library.mvvmbase.utils.file.filter.GifSizeFilter;
import cn.garnetro.library.mvvmbase.utils.ui.EdittextUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.library.mvvmbase.widget.dialog.LikeIosDialog;
import cn.garnetro.module.module_integral.R;
import cn.garnetro.module.module_integral.mvvm.model.IntegralModel;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;
import cn.garnetro.userinfo.pojo.UserInfo;

import com.theartofdev.edmodo.cropper.CropImage;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.litepal.LitePalApplication;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;

public class UserDetailViewModel extends BaseViewModel<IntegralModel> {

    /**
     * Starts from the stored user's iswanzheng value. A successful upload writes the same property
     * back, so the field and the persisted user stay in step.
     */
    public ObservableField<String> evatar = new ObservableField<>(UserInfoStatusConfig.getIswanzheng());
    /**
     * Starts from the stored user's name. updateNickname sets it only after the server reports
     * "suc".
     */
    public ObservableField<String> userName = new ObservableField<>(UserInfoStatusConfig.getName());
    public UserDetailViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }

    /**
     * Validation runs in order: an empty text fails first, then one shorter than 2 characters. For
     * example, "a" shows the length toast and returns before dismiss, so the dialog stays open for
     * correction. The 12-character cap comes from the LengthFilter. The field is cleared before
     * the request so the reused dialog opens empty next time, and the dialog closes without
     * waiting for the server.
     */
    private void confirmNick(AppCompatEditText edit, LikeIosDialog dialog, View v) {
        String nick = edit.getText().toString();
        if (nick.isEmpty()) {
            ToastUtils.show("昵称不能为空.");
            return;
        }
        if (nick.length() < 2) {
            ToastUtils.show("昵称长度不能小于2位.");
            return;
        }
        edit.setText("");
        updateNickname(nick);
        dialog.dismiss();
    }

    /**
     * Built lazily on first use and then reused, so the inflated view, its filters and its watcher
     * are created only once per view model.
     */
    private LikeIosDialog nickDialog;
    private void showNickDialog() {
        if (nickDialog == null) {
            // Inflating with the lifecycle provider rather than the Application gives the view the
            // Activity's theme. The cast requires that provider to be a Context.
            View view = View.inflate((Context)getLifecycleProvider(), R.layout.userlogin_userinfo_nick_edit, null);
            AppCompatEditText edit = view.findViewById(R.id.edit);
            // Input passes through the EdittextUtils filter and is then capped at 12 characters.
            edit.setFilters(new InputFilter[]{EdittextUtils.getInputFilter(), new InputFilter.LengthFilter(12)});
            edit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // strip backslashes and keep the cursor at the end
                    String temp = s.toString();
                    // setText here fires this watcher again. On that second pass the text has no
                    // backslash, so the recursion stops after one extra call.
                    if (temp.contains("\\")) {
                        edit.setText(temp.replace("\\", ""));
                        String tmpStr = edit.getText().toString();
                        edit.setSelection(tmpStr.length());
                    }
                }
            });
            nickDialog = new LikeIosDialog.Builder((Context)getLifecycleProvider())
                    .setCancelable(true)
                    .setTitle("修改昵称")
                    .setContentView(view)
                    .setNegativeButton("取消", (dialog, v) -> {
                        dialog.dismiss();
                    })
                    .setPositiveButton("确定", (dialog, v) -> {
                        // Handing over the dialog lets confirmNick keep it open when validation
                        // fails.
                        confirmNick(edit, dialog, v);
                    })
                    .setPositiveButtonColor(ContextCompat.getColor(getApplication(), R.color.base_colorText34))
                    .setNegativeButtonColor(ContextCompat.getColor(getApplication(), R.color.base_colorText34))
                    .create();
        }
        nickDialog.show();
    }

    /**
     * Starts the permission, picker, crop and upload chain.
     */
    public BindingCommand onCropImg = new BindingCommand(this::requestCameraPermission);
    /**
     * Opens the nickname dialog.
     */
    public BindingCommand checkBindTel = new BindingCommand(this::showNickDialog);

    /**
     * The loading dialog opens in onStart and closes in both onCompleted and onError, so it closes
     * whether the request ends normally or fails. The subscription is tied to the provider's
     * lifecycle.
     */
    private void uploadAvatar(File imgBase) {
        model.uploadAvatar(imgBase, "手机")
        .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
                .subscribe(new NetWorkSubscriber<UploadAvatartEntity>() {
                    @Override
                    public void onSuccess(UploadAvatartEntity entity) {
                        // The server message is shown whatever the result. Local state changes
                        // only when the result equals "suc".
                        ToastUtils.show(entity.getMsg());
                        if (entity.getResult().equals("suc")) {
                            String imgUrl = entity.getUrl();
                            evatar.set(imgUrl);
                            UserInfo user = UserInfoStatusConfig.getUser();
                            user.setIswanzheng(imgUrl);
                            UserInfoStatusConfig.persistUser(user);
                            // Tells other RxBus subscribers that the avatar changed. This happens
                            // only after the new URL has been persisted.
                            RxBus.getDefault().post(0, 40102);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        dismissDialog();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        showDialog("上传中");

                    }
                });
    }

    /**
     * Both permissions are requested in one call and produce a single granted flag. Errors from
     * the request are ignored.
     */
    private void requestCameraPermission() {
        RxPermissionUtils.requestPermission(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    openImagePicker(granted);
                }, throwable -> {
                });
    }

    private void openImagePicker(Boolean granted) {
        if (granted) {
            // Allows one image, with camera capture through the given FileProvider authority. The
            // request code 110 must match the check in handleActivityResult.
            Matisse.from(AppManager.INSTANCE.currentActivity())
                    .choose(MimeType.ofImage())
                    .theme(R.style.Matisse_Dracula)
                    .countable(false)
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true,  "cn.garnetro.obtera.provider"))
                    .maxSelectable(1)
                    .addFilter(new GifSizeFilter(320, 320, 5242880))
                    .gridExpectedSize(((Activity)getLifecycleProvider()).getResources().getDimensionPixelSize(R.dimen.base_grid_expected_size))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .thumbnailScale(0.85f)
                    .imageEngine(new GlideEngine())
                    .originalEnable(true)
                    .maxOriginalSize(1)
                    .forResult(110);
        } else {
            ToastUtils.show("权限未打开，不能开启相机");
        }
    }

    /**
     * Runs in two rounds: the picker result (110) starts the crop, and the crop result starts
     * compression and upload. A result other than RESULT_OK, or a null Intent, is ignored.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 110) {
                List<Uri> uriList = Matisse.obtainResult(data);
                // maxSelectable(1) means the list holds at most one Uri, so only the first is
                // cropped.
                CropImage.activity(uriList.get(0)).start((Activity) getLifecycleProvider());
            } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                Uri uri = CropImage.getActivityResult(data).getUri();
                // If compression throws IOException, the map returns null. The next map then fails
                // on files.get(0), and the error handler shows the retry toast.
                Observable.just(FileUtils.getPathList(getApplication(), uri))
                        .map(uriList -> {
                            try {
                                return Luban.with(LitePalApplication.getContext()).load(uriList).get();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            return null;
                        })
                        .map(files -> files.get(0).getAbsolutePath())
                        .map(File::new)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
                        .subscribe(file -> {
                            uploadAvatar(file);
                        }, throwable -> {
                            ToastUtils.show("获取图片失败，请重试");
                        });
            }
        }
    }

    /**
     * Unlike the avatar upload, no loading dialog is shown here. The field, the persisted user and
     * the RxBus event all update only on a "suc" result.
     */
    public void updateNickname(final String nickname) {
        model.updateName(nickname)
        .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
                .subscribe(new NetWorkSubscriber<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        ToastUtils.show(baseEntity.getMsg());
                        if (baseEntity.getResult().equals("suc")) {
                            userName.set(nickname);
                            UserInfo user = UserInfoStatusConfig.getUser();
                            user.setName(nickname);
                            UserInfoStatusConfig.persistUser(user);
                            // Tells other RxBus subscribers that the nickname changed, after the
                            // persisted user has been saved.
                            RxBus.getDefault().post(0, 4);
                        }
                    }
                });
    }
}
