/*
 * Backs the appraisal list, the appraisal detail page and the comment list, all through one shared
 * RecObjDataModel. The paged list is driven by pageIndex, hasMore and isReload. The refresh and
 * load-more commands and three RxBus subscriptions all funnel into loadAppraisals. Posting a
 * comment, deleting, submitting and reporting push RxBus messages that other screens, or the list
 * subscriptions here, react to. The detail flow is loadAppraisalDetail, which fills the comment
 * adapter, favoriteState and canComplaint. It then calls bindDetail, which sets the observable
 * fields the layout binds to. Most actions first check login and send the user to the login page
 * instead of calling the server.
 */
package com.norlaro.shiwu.viewmodel;

import android.Manifest;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.binding.command.BindingAction;
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;
import cn.garnetro.library.mvvmbase.binding.command.BindingConsumer;
import cn.garnetro.library.mvvmbase.bus.event.SingleLiveEvent;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.bus.rx.RxSubscriptions;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.config.AppManager;
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber;
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;
import cn.garnetro.library.mvvmbase.utils.RxPermissionUtils;
import cn.garnetro.library.mvvmbase.utils.RxUtils;
import cn.garnetro.library.mvvmbase.utils.file.filter.GifSizeFilter;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;
import cn.garnetro.userinfo.pojo.UserInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.norlaro.shiwu.R;
import com.norlaro.shiwu.model.RecObjDataModel;
import com.norlaro.shiwu.model.pojo.AppraisalDetailEntity;
import com.norlaro.shiwu.model.pojo.AppraisalEntity;
import com.norlaro.shiwu.model.pojo.AppraisalEntityBean;
import com.norlaro.shiwu.model.pojo.CommentEntity;
import com.norlaro.shiwu.view.activity.PublicAppraisalActivity;
import com.norlaro.shiwu.view.adapter.AppraisalAdapter;
import com.norlaro.shiwu.view.adapter.AppraisalCommentAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;

import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;

public class AppraisalViewModel extends BaseViewModel<RecObjDataModel> {

    public ObservableField<String> userName = new ObservableField<>("未登录");
    public ObservableInt nameVisibility = new ObservableInt(View.GONE);
    public ObservableInt noCommentVisibility = new ObservableInt(View.GONE);
    public ObservableInt commentListVisibility = new ObservableInt(View.GONE);

    public ObservableInt emptyListVisibility = new ObservableInt(View.GONE);
    public ObservableInt listVisibility = new ObservableInt(View.VISIBLE);

    public ObservableField<String> addTime = new ObservableField<>();
    public ObservableField<String> address = new ObservableField<>();
    public ObservableField<String> imageUrl = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>();

    public ObservableField<String> commentCountText = new ObservableField<>();


    /**
     * Kept in fields so that removeRxBus can remove the same subscriptions that registerRxBus
     * added.
     */
    private Subscription listSubscription;
    private Subscription refreshSubscription;
    private Subscription uploadSubscription;

    // 设置界面的头像数据
    public ObservableField<String> photo = new ObservableField<>("");

    /**
     * Set through setJdId and used only as the payload that collectAppraisal posts, not the jd_id
     * passed to that call.
     */
    private String currentJdId;

    /**
     * When true, the next successful list response replaces the adapter contents instead of
     * appending. A failed request only rolls pageIndex back when this is false.
     */
    private boolean isReload;

    /**
     * When equal to "mime", item clicks add a source extra to the detail route.
     */
    private String source;

    public BindingCommand showBigImageCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            RouterManager.getInstance().build2("/rec/Show_big_image").withString("url", imageUrl.get()).navigation();
        }
    });

    /**
     * Filled from the detail response in loadAppraisalDetail and flipped between "0" and "1" by
     * toggleFavorite.
     */
    private String favoriteState; // 收藏状态

    /**
     * Captured from the first refresh or load-more call so that loadAppraisals can stop that
     * layout's spinners when a request ends.
     */
    private RefreshLayout refreshLayout;

    /**
     * 刷新
     */
    public BindingCommand<RefreshLayout> refreshCommand = new BindingCommand<>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout refreshLayout) {
            isReload = true;
            if (AppraisalViewModel.this.refreshLayout == null) {
                AppraisalViewModel.this.refreshLayout = refreshLayout;
            }
            // Resetting to page 0 while isReload is true makes the response replace the whole
            // list.
            pageIndex = 0;
            loadAppraisals(false);
        }
    });

    /**
     * 加载更多
     */
    public BindingCommand<RefreshLayout> loadMoreCommand = new BindingCommand<>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout refreshLayout) {
            // isReload stays true only when there is nothing more to load. With hasMore true it
            // becomes false, so the new page is appended. For example, page 2 becomes 3 and "3" is
            // requested; if that fails, onError steps back to 2.
            isReload = true;
            if (AppraisalViewModel.this.refreshLayout == null) {
                AppraisalViewModel.this.refreshLayout = refreshLayout;
            }
            if (hasMore) {
                isReload = false;
                pageIndex++;
                loadAppraisals(false);
            } else {
                // With no further pages, no request is made and only the loading indicator is
                // stopped.
                AppraisalViewModel.this.refreshLayout.finishLoadMore();
            }
        }
    });

    public AppraisalAdapter appraisalAdapter = new AppraisalAdapter();

    private int pageIndex = 0;
    /**
     * Updated from each successful response: true only when ispage is "1".
     */
    private boolean hasMore = true;

    public AppraisalViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }

    @Override
    public void registerRxBus() {
        // All three subscriptions reload from page 0. Code 40907 is posted by deleteAppraisal. On
        // code 0 only the payload 60000 triggers a reload, and submitAppraisal posts that payload.
        listSubscription = RxBus.getDefault().toObservable(40907, Integer.class)
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer i) {
                        isReload = true;
                        pageIndex = 0;
                        loadAppraisals(false);
                    }
                });

        refreshSubscription = RxBus.getDefault().toObservable(40905, Integer.class)
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer i) {
                        isReload = true;
                        pageIndex = 0;
                        loadAppraisals(false);
                    }
                });

        uploadSubscription = RxBus.getDefault().toObservable(0, Integer.class)
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer i) {
                        if (i == 60000) {
                            isReload = true;
                            pageIndex = 0;
                            loadAppraisals(false);
                        }
                    }
                });

        RxSubscriptions.add(listSubscription);
        RxSubscriptions.add(uploadSubscription);
        RxSubscriptions.add(refreshSubscription);
    }

    @Override
    public void removeRxBus() {
        RxSubscriptions.remove(listSubscription);
        RxSubscriptions.remove(refreshSubscription);
        RxSubscriptions.remove(uploadSubscription);
    }

    /**
     * Calls reportAppraisal on the model. Errors are ignored. On "suc" it posts code 20909 when
     * type is the favorite-appraisal label, otherwise 20908, carrying currentJdId, and then closes
     * the screen.
     */
    public void collectAppraisal(String jd_id, String type) {
        if (!UserInfoStatusConfig.isLoggedIn()) {
            RouterManager.getInstance().navigateToLogin();
            return;
        }
        model.reportAppraisal(jd_id).subscribe(new Subscriber<BaseEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseEntity baseEntity) {
                if (baseEntity.getResult().equals("suc")) {
                    if (type != null && type.equals("鉴定收藏")) {
                        RxBus.getDefault().post(0, new RxBusBaseMessage(20909, currentJdId));
                    } else {
                        RxBus.getDefault().post(0, new RxBusBaseMessage(20908, currentJdId));
                    }
                    finish();
                }
            }
        });
    }


    public void toggleFavorite(String jd_id) {
        if (!UserInfoStatusConfig.isLoggedIn()) {
            RouterManager.getInstance().navigateToLogin();
            return;
        }
        // The state is flipped before the request is sent. finalState captures the new value so
        // the success toast names the action that was requested.
        favoriteState = favoriteState.equals("0") ? "1" : "0";
        String finalState = favoriteState;
        model.collectAppraisal(favoriteState, jd_id).compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
                .compose(RxUtils.applyIoToMainSchedulers())
                .subscribe(new NetWorkSubscriber<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity result) {
                        if (result.getResult().equals("suc")) {
                            ToastUtils.show(finalState.equals("1") ? "已收藏" : "取消收藏");
                            // Posting null is only a signal; observers refresh the favorite UI
                            // from getFavoriteState.
                            favoriteEvent.postValue(null);
                        } else {
                            ToastUtils.show(result.getMsg());
                        }
                    }
                });
    }

    /**
     * On "suc" it posts 40907 so that list subscriptions reload from page 0, then closes the
     * screen. The server message is shown as a toast either way.
     */
    public void deleteAppraisal(String jk_id) {
        if (!UserInfoStatusConfig.isLoggedIn()) {
            RouterManager.getInstance().navigateToLogin();
            return;
        }
        model.deleteAppraisal(jk_id).compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
                .subscribe(new NetWorkSubscriber<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity result) {
                        ToastUtils.show(result.getMsg());
                        if (result.getResult().equals("suc")) {
                            RxBus.getDefault().post(40907, 0);
                            finish();
                        }
                    }
                });
    }

    public String getFavoriteState() {
        return favoriteState;
    }

    /**
     * Only like-icon clicks call the server. A selected icon sends type "0" and an unselected one
     * sends "1". On success the item's count is taken from the response and its liked flag is
     * toggled locally. For example, an unliked comment with 4 likes sends "1", and the count is
     * replaced by whatever num comes back.
     */
    public void setCommentClickListener() {
        commentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (!UserInfoStatusConfig.isLoggedIn()) {
                    RouterManager.getInstance().navigateToLogin();
                    return;
                }
                if (view.getId() == R.id.iv_zan) {
                    String type = view.isSelected() ? "0" : "1";
                    model.likeComment(commentAdapter.getData().get(position).getPl_id(), type).subscribe(new Subscriber<CommentEntity>() {
                        @Override
                        public void onCompleted() {
                            dismissDialog();
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissDialog();
                        }

                        @Override
                        public void onStart() {
                            super.onStart();
                            showLoading();
                        }

                        @Override
                        public void onNext(CommentEntity baseEntity) {
                            if (baseEntity.getResult().equals("suc")) {
                                if (view.isSelected()) {
                                    ToastUtils.show("取消成功");
                                } else {
                                    ToastUtils.show("点赞成功");
                                }
                                CommentEntity comment = commentAdapter.getData().get(position);
                                comment.setNum(baseEntity.getNum());
                                comment.setDianzan(!comment.isDianzan());
                                commentAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Only clicks on the row's root view open the detail page. The route carries the row's id,
     * icon, name and content, so the detail screen can build its header comment without another
     * request.
     */
    public void setAppraisalClickListener() {
        appraisalAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.root_view) {
                    if (source != null && source.equals("mime")) {
                        RouterManager.getInstance().build2("/rec/Appraisal_detail").withString("jd_id", appraisalAdapter.getData().get(position).getJd_id())
                                .withString("view.Title", "鉴定详情")
                                .withString("photo", appraisalAdapter.getData().get(position).getImageIcon())
                                .withString("name", appraisalAdapter.getData().get(position).getName())
                                .withString("title", appraisalAdapter.getData().get(position).getContent())
                                .withString("source", "mime")
                                .navigation();
                    } else {
                        RouterManager.getInstance().build2("/rec/Appraisal_detail").withString("jd_id", appraisalAdapter.getData().get(position).getJd_id())
                                .withString("view.Title", "鉴定详情")
                                .withString("photo", appraisalAdapter.getData().get(position).getImageIcon())
                                .withString("name", appraisalAdapter.getData().get(position).getName())
                                .withString("title", appraisalAdapter.getData().get(position).getContent())
                                .navigation();
                    }
                }
            }
        });
    }

    /**
     * Set from the detail response; stays false until loadAppraisalDetail succeeds.
     */
    private boolean canComplaint;

    public boolean isCanComplaint() {
        return canComplaint;
    }

    /**
     * 加载鉴定详情
     */
    public void loadAppraisalDetail(String jd_id, String userName, String imageUrl, String content) {
        // On success the first comment entry is built from the arguments, so position 0 always
        // holds the original post and the server comments follow it. The count passed to
        // bindDetail includes that entry: 3 server comments give 4.
        model.getAppraisalDetail(jd_id).subscribe(new Subscriber<AppraisalDetailEntity>() {
            @Override
            public void onCompleted() {
                dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
            }

            @Override
            public void onStart() {
                super.onStart();
                showLoading();
            }

            @Override
            public void onNext(AppraisalDetailEntity result) {
                if (result.getResult().equals("suc")) {
                    CommentEntity userComment = new CommentEntity();
                    userComment.setUserName(userName);
                    userComment.setContent(content);
                    userComment.setImageUrl(imageUrl);
                    canComplaint = result.getIs_can_complaint();
                    commentAdapter.addData(userComment);
                    commentAdapter.addData(result.getPl());
                    bindDetail(result.getSw_name(), result.getAddtime(), result.getAddress(), result.getImg_url(), result.getPhoto(), result.getName(), commentAdapter.getData().size());
                    appraisalAdapter.notifyDataSetChanged();

                    // favoriteState is assigned only here, so toggleFavorite relies on this
                    // request having succeeded first.
                    favoriteState = result.getIs_shoucang();
                }
            }
        });
    }


    /**
     * On "suc" it posts 60000 on code 0, which the upload subscription turns into a list reload,
     * and then closes the screen.
     */
    public void submitAppraisal(File imageFile,  String imageUrl, String title, String sw_id, String imageType) {
        model.addAppraisal(imageFile, imageUrl, title, sw_id, imageType).subscribe(new Subscriber<BaseEntity>() {
            @Override
            public void onCompleted() {
                dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
            }

            @Override
            public void onStart() {
                super.onStart();
                showLoading();
            }

            @Override
            public void onNext(BaseEntity result) {
                if (result.getResult().equals("suc")) {
                    RxBus.getDefault().post(0, 60000);
                    finish();
                }
            }
        });
    }

    /**
     * 发布评论
     *
     * @param text 评论内容
     */
    public void postComment(String text, String jdid) {
        model.sendComment(text, jdid).subscribe(new Subscriber<CommentEntity>() {
            @Override
            public void onCompleted() {
                dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
            }

            @Override
            public void onStart() {
                super.onStart();
                showLoading();
            }

            @Override
            public void onNext(CommentEntity result) {
                if (result.getResult().equals("suc")) {
                    // The comment is inserted at index 1, so the original post built by
                    // loadAppraisalDetail stays at position 0.
                    commentAdapter.addData(1, result);
                    commentAdapter.notifyDataSetChanged();
                    // The list is never empty after the insert, so this always yields the counted
                    // form. With the header and 2 comments already present, it shows 4.
                    commentCountText.set(commentAdapter.getData().size() == 0 ? "评论" : ("评论(" + commentAdapter.getData().size() + ")"));
                    noCommentVisibility.set(View.GONE);
                    commentListVisibility.set(View.VISIBLE);
                } else {
                    ToastUtils.show(result.getMsg());
                }
            }
        });

    }

    /**
     * 加载鉴定列表
     * @param showDialog 是否显示dialog
     */
    public void loadAppraisals(boolean showDialog) {
        // The page number is sent as a string. onCompleted and onError both stop the refresh
        // layout's spinners. The dialog is shown and dismissed only when showDialog is true.
        model.getAppraisalList("" + pageIndex).subscribe(new Subscriber<AppraisalEntity>() {
            @Override
            public void onCompleted() {
                if (showDialog) {
                    dismissDialog();
                }
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();

                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed load-more steps the page back so the next attempt asks for the same
                // page. A reload or page 0 is left as it is.
                if (!isReload && pageIndex > 0) {
                    pageIndex--;
                }
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                if (showDialog) {
                    dismissDialog();
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                if (showDialog) {
                    showLoading();
                }
            }

            @Override
            public void onNext(AppraisalEntity result) {
                if (result.getResult().equals("suc")) {
                    if (isReload) {
                        // Only the adapter's backing list is cleared. The notifyDataSetChanged
                        // below redraws after the new rows are added.
                        appraisalAdapter.getData().clear();
                    }
                    hasMore = "1".equals(result.getIspage());

                    ArrayList<AppraisalEntityBean> ds = result.getDs();
                    // 在列表中间插入一个广告项
                    if (!ds.isEmpty()) {
                        // The ad row goes at size / 2. With 7 items it lands at index 3 and the
                        // old fourth item moves to 4. With 1 item it lands at index 0, before that
                        // item. An empty page gets no ad.
                        ds.add(ds.size() / 2, new AppraisalEntityBean(true));
                    }
                    appraisalAdapter.getData().addAll(ds);
                    // The ad cache is cleared after every change, because the ad rows' positions
                    // move when pages are replaced or appended.
                    appraisalAdapter.clearAdCache();
                    appraisalAdapter.notifyDataSetChanged();
                    // The empty view is decided from the whole adapter list, so an empty later
                    // page keeps the existing rows visible.
                    if (appraisalAdapter.getData().size() > 0) {
                        emptyListVisibility.set(View.GONE);
                        listVisibility.set(View.VISIBLE);
                    } else {
                        listVisibility.set(View.GONE);
                        emptyListVisibility.set(View.VISIBLE);
                    }
                } else {
                    // A response without "suc" is treated like an error: the page is rolled back
                    // on load-more and the dialog is dismissed.
                    if (!isReload && pageIndex > 0) {
                        pageIndex--;
                    }
                    if (showDialog) {
                        dismissDialog();
                    }
                }
            }
        });
    }

    /**
     * 更新昵称
     *
     * @param name    昵称
     * @param comment 评论
     */
    public void updateName(String name, String comment, String jdId) {
        // The comment is posted only after the name update succeeds. The stored user is updated
        // and code 4 is posted on channel 0 before postComment runs.
        model.updateName(name).compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
                .subscribe(new NetWorkSubscriber<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity result) {
                        ToastUtils.show(result.getMsg());
                        if (result.getResult().equals("suc")) {
                            AppraisalViewModel.this.photo.set(name);
                            UserInfo user = UserInfoStatusConfig.getUser();
                            user.setName(name);
                            UserInfoStatusConfig.saveUser(user);
                            RxBus.getDefault().post(0, 4);
                            postComment(comment, jdId);
                        }
                    }
                });
    }

    public BindingCommand pickImageCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Both camera and storage permission must be granted. Otherwise only a toast is shown,
            // and errors from the permission request are ignored.
            RxPermissionUtils.requestPermission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean aBoolean) {
                            if (aBoolean) {
                                AppManager manager = AppManager.INSTANCE;
                                // Opens the picker on whatever activity is current, so the result
                                // comes back to that activity's onActivityResult with
                                // requestCodeChoose. One image is allowed, camera capture is on,
                                // and GIFs are filtered at 320x320 and 5242880 bytes (5 MiB).
                                Matisse.from(manager.currentActivity())
                                        .choose(MimeType.ofImage())
                                        .countable(false)
                                        .capture(true)
                                        .captureStrategy(new CaptureStrategy(true, "cn.garnetro.obtera.provider"))
                                        .maxSelectable(1)
                                        .addFilter(new GifSizeFilter(320, 320, 5242880))
                                        .gridExpectedSize(manager.currentActivity().getResources().getDimensionPixelSize(R.dimen.base_grid_expected_size))
                                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                        .thumbnailScale(0.85f)
                                        .imageEngine(new GlideEngine())
                                        .originalEnable(true)
                                        .maxOriginalSize(1)
                                        .forResult(PublicAppraisalActivity.requestCodeChoose);
                            } else {
                                ToastUtils.show("权限被拒绝，无法打开相册或相机");
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {

                        }
                    });
        }
    });

    /**
     * Finishing the screen is all this command does.
     */
    public BindingCommand commentCommand = new BindingCommand(this::finish);

    public SingleLiveEvent dismissEvent = new SingleLiveEvent();

    public SingleLiveEvent favoriteEvent = new SingleLiveEvent();

    public BindingCommand dismissCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            dismissEvent.call();
        }
    });

    public BindingCommand sendMessageCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Posts a UI event with code 1 for the view to handle.
            getUiEvent().postValue(new RxBusBaseMessage(1, ""));
        }
    });

    public AppraisalCommentAdapter commentAdapter = new AppraisalCommentAdapter();


    public void setSource(String source) {
        this.source = source;
    }

    public void setJdId(String jdId) {
        this.currentJdId = jdId;
    }

    /**
     * name must not be null, because isEmpty is called on it directly. A null imageUrl is stored
     * as an empty string.
     */
    public void bindDetail(String name, String addtime, String address, String imageUrl, String photo, String userName, int commentCount) {
        this.addTime.set(addtime);
        this.address.set(address);
        this.name.set(name);
        this.nameVisibility.set(name.isEmpty() ? View.GONE : View.VISIBLE);
        this.imageUrl.set(imageUrl == null || imageUrl.isEmpty() ? "" : imageUrl);
        this.userName.set(userName);
        this.photo.set(photo);
        // When the count is 0, commentCountText keeps its previous value. In the else branch the
        // count is non-zero, so only the counted form is ever set.
        if (commentCount == 0) {
            noCommentVisibility.set(View.VISIBLE);
            commentListVisibility.set(View.GONE);
        } else {
            noCommentVisibility.set(View.GONE);
            commentListVisibility.set(View.VISIBLE);
            commentCountText.set(commentCount == 0 ? "评论" : ("评论(" + commentCount + ")"));
        }
    }

}
