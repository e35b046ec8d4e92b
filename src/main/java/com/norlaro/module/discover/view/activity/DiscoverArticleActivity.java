/*
 * Shows one discover article in a web view with like, collect and share actions, related items
 * with an optional feed ad, and a paged comment list with replies. The article entity comes from
 * the intent, a push payload or a fetch by id, and each action edits it in place, refreshes the
 * bottom bar and posts it on the bus. Loading is chained: the first finished page fetches related
 * items, their completion fetches comment page 0, and reaching the scroll bottom fetches more.
 * commentType, replyCode and replyUid, set by whichever control opened the input panel, decide
 * what the send button posts.
 */
package com.norlaro.module.discover.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.binding.viewadapter.recyclerview.LineManagers;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.bus.rx.RxSubscriptions;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber;
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.RxUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.utils.system.AppSystemUtils;
import cn.garnetro.library.mvvmbase.utils.system.NetWorkStateUtils;
import cn.garnetro.library.mvvmbase.utils.ui.EdittextUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.library.mvvmbase.widget.dialog.LikeIosDialog;
import cn.garnetro.library.mvvmbase.widget.jsbridge.LineBridgeWebView;
import cn.garnetro.thirdlib.config.ThirdLibConfig;
import cn.garnetro.thirdlib.dao.DiscoverPushEntity;
import cn.garnetro.thirdlib.utils.UmShareUtils;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.norlaro.module.discover.R;
import com.norlaro.module.discover.databinding.DiscoverActivityDetailBinding;
import com.norlaro.module.discover.model.DiscoverCommentModel;
import com.norlaro.module.discover.model.DiscoverNewModel;
import com.norlaro.module.discover.model.flag.DiscoverSelectFlag;
import com.norlaro.module.discover.model.pojo.DiscoverCommentEntity;
import com.norlaro.module.discover.model.pojo.DiscoverCommentListEntity;
import com.norlaro.module.discover.model.pojo.DiscoverCommentResultEntity;
import com.norlaro.module.discover.model.pojo.DiscoverItemEntity;
import com.norlaro.module.discover.ttsdk.config.TTAdManagerHolder;
import com.norlaro.module.discover.view.adapter.DiscoverCommentInnerAdapter;
import com.norlaro.module.discover.view.adapter.DiscoverCommentListAdapter;
import com.norlaro.module.discover.view.adapter.DiscoverMultiItemAdapter;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * Registered under a router path so other modules open it by that path. The activity is its own
 * web view listener for page events, errors and intercepted links, and the scroll listener that
 * drives comment paging.
 */
@Route(path = "/discover/PagerArticle")
public class DiscoverArticleActivity extends BaseActivity<DiscoverActivityDetailBinding, BaseViewModel> implements LineBridgeWebView.ErrorListener, LineBridgeWebView.Listener, NestedScrollView.OnScrollChangeListener, LineBridgeWebView.ShouldOverrideListener {
    /**
     * The article being shown. It is null until initData resolves it, and stays null for a while
     * when it is fetched by id, which is why the action handlers check it and show a wait toast.
     */
    private DiscoverItemEntity item;
    private UmShareUtils shareUtils;
    /**
     * Backing list for the related items adapter; the feed ad, when one loads, is appended to it
     * after the related items.
     */
    private List<DiscoverItemEntity> items = new ArrayList<>();
    private DiscoverMultiItemAdapter itemAdapter;
    /**
     * True until the first onPageFinished, so related items and the first comment page load once
     * even if the page finishes again after a reload.
     */
    private boolean firstLoad = true;
    private RecyclerView commentRecycler;
    private DiscoverCommentListAdapter commentAdapter;
    private DiscoverNewModel newModel;
    private DiscoverCommentModel commentModel;
    /**
     * Page index sent with the next comment request; starts at 0 and is only increased when the
     * previous response marked more pages.
     */
    private int commentPage = 0;
    /**
     * Lets the first comment request through once; it is cleared before that request so repeated
     * bottom events do not resend page 0 while hasMoreComments is false.
     */
    private boolean canLoadComments = true;
    private List<DiscoverCommentEntity> comments = new ArrayList<>();
    /**
     * Kind of comment the next send posts: "1" from the write box, "2" from a reply on a top
     * comment, "3" from a tap on a name inside a reply list. While empty, a successful send
     * changes no list.
     */
    private String commentType = "";
    /**
     * Target code and user id sent with the comment; set to empty strings for type "1" and taken
     * from the tapped comment for replies.
     */
    private String replyUid, replyCode;
    /**
     * Inner reply adapter of the comment being replied to; a successful reply is appended to it
     * directly.
     */
    private DiscoverCommentInnerAdapter innerAdapter;
    /**
     * Position in the top-level comment list of the comment being replied to, used to redraw that
     * row after a reply; -1 until a comment row is tapped.
     */
    private int replyPosition = -1;
    private Subscription busSubscription;
    private LikeIosDialog inputDialog;
    private AppCompatEditText nicknameEdit;
    private RecyclerView itemRecycler;
    /**
     * Set from the isPage flag of the last comment response; while true, each bottom-reached event
     * requests the next page.
     */
    private boolean hasMoreComments;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.discover_activity_detail;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        binding.titleBar.ivBack.setOnClickListener(this::onBackClick);
        binding.titleBar.ivShare.setVisibility(View.VISIBLE);
        binding.titleBar.ivShare.setImageResource(R.drawable.discover_zxfx);
        // The activity receives scroll changes so it can detect the bottom for comment paging.
        binding.scrollView.setOnScrollChangeListener(this);
        setupWebView();
        newModel = new DiscoverNewModel(getApplication());
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initData() {
        // Resolves the article in order: a full entity under "discover_detail", then a push
        // payload under "push_bean" wrapped in a new entity, then an id under "discover_pid"
        // fetched from the server. If none is present, only a failure toast is shown.
        item = getIntent().getParcelableExtra("discover_detail");
        if (item == null) {
            // 推送跳转
            DiscoverPushEntity pushBean = getIntent().getParcelableExtra("push_bean");
            if (pushBean != null) {
                item = new DiscoverItemEntity();
                item.setPushEntity(pushBean);
                updateContentAndCounts();
            } else {
                String id = getIntent().getStringExtra("discover_pid");
                if (id != null) {
                    // Bound to the activity lifecycle; on success onItemLoaded stores the entity
                    // and loads content, on error a toast shows and item stays null.
                    newModel.getItemInfo(id).compose(bindToLifecycle())
                            .subscribe(this::onItemLoaded, throwable -> ToastUtils.show("获取数据失败!"));
                } else {
                    ToastUtils.show("获取数据失败!");
                }
            }
        } else {
            updateContentAndCounts();
        }
        // Clicks are bound in every branch, including the failing ones, so each handler must cope
        // with a null item.
        bindClicks();
    }

    private void onItemLoaded(DiscoverItemEntity entity) {
        item = entity;
        updateContentAndCounts();
    }

    /**
     * The title-bar share icon and the share layout both call share(). The comment box is limited
     * to 200 characters plus the shared input filter. tvCancel doubles as cancel and send: its
     * label follows the text, and onSendClick decides by whether the box is empty.
     */
    private void bindClicks() {
        RxViewUtils.clicks(binding.titleBar.ivShare, 0).subscribe(this::onShareClick, throwable -> ToastUtils.show("分享失败"));
        RxViewUtils.clicks(binding.llFenxiang, 0).subscribe(this::onShareLayoutClick, throwable -> ToastUtils.show("分享失败"));
        RxViewUtils.clicks(binding.llDianzan, 0).subscribe(this::onLikeClick, throwable -> ToastUtils.show("点赞失败"));
        RxViewUtils.clicks(binding.llShoucang, 0).subscribe(this::onCollectClick, throwable -> ToastUtils.show("收藏失败"));
        binding.etComment.setFilters(new InputFilter[]{EdittextUtils.getInputFilter(), new InputFilter.LengthFilter(200)});
        binding.etWrite.setOnFocusChangeListener(this::onEtWriteFocus);
        binding.etComment.setOnFocusChangeListener(this::onCommentFocus);
        RxViewUtils.textChanges(binding.etComment, 0, this::onCommentTextChanged);
        RxViewUtils.clicks(binding.tvCancel, 1).subscribe(this::onSendClick);
    }

    /**
     * Registers this activity for page, override and error callbacks; with URL interception on,
     * link navigations are reported through onShouldOverrideUrl. The bus subscription is also set
     * up here.
     */
    private void setupWebView() {
        binding.webView.setListener(this, this);
        binding.webView.setShouldOverrideListener(this, this);
        binding.webView.setErrorListener(this, this);
        binding.webView.setInterceptUrl(true);
        binding.webView.setScroll(true);
        subscribeBus();
    }

    /**
     * Listens for Integer messages on bus code 0 and keeps the subscription so onDestroy can
     * remove it.
     */
    private void subscribeBus() {
        busSubscription = RxBus.getDefault().toObservable(0, Integer.class).subscribe(this::onBusMessage);
        RxSubscriptions.add(busSubscription);
    }

    /**
     * The page loads even when item is null, because loadWebContent handles the offline and null
     * cases itself; counts are bound only when there is an item.
     */
    private void updateContentAndCounts() {
        loadWebContent();
        if (item != null) {
            bindCounts();
        }
    }

    /**
     * A like or collect state of "0" selects the first drawable and any other value the second,
     * matching the toggles in onLikeClick and onCollectClick. getDz and getSc must be non-null
     * here because equals is called on them.
     */
    private void bindCounts() {
        binding.ivDianzan.setImageResource(item.getDz().equals("0") ? R.drawable.discover_dianzans : R.drawable.discover_dianzank);
        binding.tvDianzan.setText("点赞" + item.getDzc());
        binding.ivShoucang.setImageResource(item.getSc().equals("0") ? R.drawable.discover_shoucangs : R.drawable.discover_shoucangk);
        binding.tvShoucang.setText("收藏" + item.getScc());
        binding.tvFenxiang.setText("分享" + item.getFxc());
    }

    @SuppressLint("ResourceType")
    private void share() {
        if (item == null) {
            ToastUtils.show("数据获取中,请稍后.");
            return;
        }
        if (shareUtils == null) {
            UmShareUtils.Builder builder = new UmShareUtils.Builder(this)
                    .setPlatforms(UmShareUtils.getDefaultPlatforms())
                    .setDescription("来自 " + item.getAuthor())
                    .setTitle(item.getTitle())
                    .setUrl("https://app.example/C_Information/fenxiang?id=" + item.getId())
                    .setShareListener(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {
                            LogUtils.d(" share onStart");
                        }

                        @SuppressLint("SetTextI18n")
                        @Override
                        public void onResult(SHARE_MEDIA share_media) {
                            LogUtils.d(" share onResult");
                            ThirdLibConfig.reportEvent("1007");
                            int fxc = Integer.valueOf(item.getFxc()) + 1;
                            item.setFxc(String.valueOf(fxc));
                            binding.tvFenxiang.setText("分享" + fxc);
                            newModel.sendUserDiscover("addsharingrecords", item.getId());
                            RxBusBaseMessage message = new RxBusBaseMessage(0, item);
                            RxBus.getDefault().post(9001, message);
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            LogUtils.d(" share onError");
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {
                            LogUtils.d(" share onCancel");
                            // A cancel from QQ or QZone reports the same event as a success; other
                            // platforms only log.
                            if (share_media == SHARE_MEDIA.QQ || share_media == SHARE_MEDIA.QZONE) {
                                ThirdLibConfig.reportEvent("1007");
                            }
                        }
                    });

            List<String> thumbnail = item.getThumbnail();
            if (thumbnail == null || thumbnail.isEmpty()) {
                // Without thumbnails the bundled share logo is used; otherwise only the first
                // thumbnail URL is shared.
                builder.setImageRes(R.drawable.thirdlib_share_logo);
            } else {
                builder.setImageUrl(thumbnail.get(0));
            }
            shareUtils = builder.build();
        }
        shareUtils.share();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results are passed to the share SDK so it can finish its flow and deliver the
        // listener callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {

    }

    @Override
    public void onJsAlert(WebView view, String url, String message, JsResult result) {

    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {

    }

    @Override
    public void onShouldOverrideUrl(WebView view, String url) {
        LogUtils.d("url -> " + url);
        RouterManager.getInstance().build2("/webs/webview")
                .withString("gongju.URL", url)
                .withString("gongju.NEED_CITY", "")
                .withString("gongju.read.TITLE", "0")
                .navigation(context);
    }

    @Override
    public void onBackPressed() {
        // Back first walks the web view's history and leaves the screen only when there is none;
        // the title-bar back icon goes through the same path.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Offline, the web view is hidden and nothing loads, whatever item holds. Online, the content
     * URL is loaded with "&shebeitype=android" appended, so it is expected to already carry a
     * query string.
     */
    private void loadWebContent() {
        if (!NetWorkStateUtils.isNetworkConnected(context)) {
            // 无网络时隐藏网页
            binding.webView.setVisibility(View.GONE);
        } else {
            if (item == null) {
                return;
            }
            String articleUrl = item.getContent();
            binding.webView.loadUrl(articleUrl + "&shebeitype=android");
            binding.webView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((ViewGroup) getWindow().getDecorView()).removeAllViews();
        if (binding.webView != null) {
            binding.webView.destroy();
        }

        if (itemAdapter != null) {
            itemAdapter.getItemDelegate().unsubscribeAll();
        }
        RxSubscriptions.remove(busSubscription);
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtils.d("DiscoverArticleActivity onPause");
        // The web view is paused and resumed with the activity, so its page stops processing while
        // the screen is in the background.
        if (binding.webView != null) {
            binding.webView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.d("DiscoverArticleActivity onResume");
        if (binding.webView != null) {
            binding.webView.onResume();
        }
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The bottom is reached when the scroll offset equals content height minus viewport
        // height, e.g. a 3000 px child in an 1800 px view at scrollY 1200. Each such event calls
        // loadComments, which decides whether a request goes out.
        if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
            LogUtils.d("滑动到底部");
            loadComments();
        }
    }

    /**
     * Creates the comment model lazily and returns the same instance afterwards. The comment like
     * action in refreshCommentList uses the field directly, which works because the list is only
     * built after a call through this getter.
     */
    public DiscoverCommentModel getCommentModel() {
        if (commentModel == null) {
            commentModel = new DiscoverCommentModel(getApplication());
        }
        return commentModel;
    }

    private void onBusMessage(Integer integer) {
        // Only the value 29 reloads the page; item and counts are left as they are.
        if (integer == 29) {
            loadWebContent();
        }
    }

    private void onShareLayoutClick(Void unused) {
        share();
    }

    private void onShareClick(Void unused) {
        share();
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onLikeClick(Void unused) {
        // Requires a login, otherwise the login screen opens. A null state is treated as "1", so
        // the first tap adds. State "1" becomes "0" and the count goes up, e.g. "12" to 13; "0"
        // becomes "1" and the count goes down. Each change updates the icon and label, posts the
        // entity on bus 9002 and sends the matching action. Any other state value does nothing.
        if (UserInfoStatusConfig.isLoggedIn()) {
            if (item == null) {
                ToastUtils.show("数据获取中,请稍后.");
                return;
            }
            if (item.getDz() == null) {
                item.setDz("1");
            }
            String dzState = item.getDz();
            switch (dzState) {
                case "1":
                    item.setDz("0");
                    int dzc = Integer.valueOf(item.getDzc()) + 1;
                    item.setDzc(String.valueOf(dzc));
                    binding.ivDianzan.setImageResource(R.drawable.discover_dianzans);
                    binding.tvDianzan.setText("点赞" + dzc);
                    RxBusBaseMessage message = new RxBusBaseMessage(0, item);
                    RxBus.getDefault().post(9002, message);
                    newModel.sendUserDiscover("savethumbsup", item.getId());
                    break;
                case "0":
                    item.setDz("1");
                    int dzc1 = Integer.valueOf(item.getDzc()) - 1;
                    item.setDzc(String.valueOf(dzc1));
                    binding.ivDianzan.setImageResource(R.drawable.discover_dianzank);
                    binding.tvDianzan.setText("点赞" + dzc1);
                    RxBusBaseMessage message1 = new RxBusBaseMessage(0, item);
                    RxBus.getDefault().post(9002, message1);
                    newModel.sendUserDiscover("delthumbsup", item.getId());
                    break;
            }
        } else {
            RouterManager.getInstance().navigateToLogin(context);
        }
    }

    private void onCollectClick(Void unused) {
        // Same toggle as onLikeClick, applied to the collect state and count; it posts on bus 9004
        // and sends savecollection or delcollection.
        if (UserInfoStatusConfig.isLoggedIn()) {
            if (item == null) {
                ToastUtils.show("数据获取中,请稍后.");
                return;
            }
            if (item.getSc() == null) {
                item.setSc("1");
            }
            String scState = item.getSc();
            switch (scState) {
                case "1":
                    item.setSc("0");
                    int scc = Integer.valueOf(item.getScc()) + 1;
                    item.setScc(String.valueOf(scc));
                    binding.ivShoucang.setImageResource(R.drawable.discover_shoucangs);
                    binding.tvShoucang.setText("收藏" + scc);
                    RxBusBaseMessage message = new RxBusBaseMessage(0, item);
                    RxBus.getDefault().post(9004, message);
                    newModel.sendUserDiscover("savecollection", item.getId());
                    break;
                case "0":
                    item.setSc("1");
                    int sc = Integer.valueOf(item.getScc()) - 1;
                    item.setScc(String.valueOf(sc));
                    binding.ivShoucang.setImageResource(R.drawable.discover_shoucangk);
                    binding.tvShoucang.setText("收藏" + sc);
                    RxBusBaseMessage message1 = new RxBusBaseMessage(0, item);
                    RxBus.getDefault().post(9004, message1);
                    newModel.sendUserDiscover("delcollection", item.getId());
                    break;
            }
        } else {
            RouterManager.getInstance().navigateToLogin(context);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // This callback form exists only from API 23, so earlier levels return here. A failure of
        // the main document with a negative WebViewClient error code hides the web view;
        // subresource failures leave it visible.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        // 加载出错时隐藏网页
        if (request.isForMainFrame() && error.getErrorCode() < 0) {
            binding.webView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The bottom action bar and its divider stay hidden until a page has finished loading.
        binding.slBottom.setVisibility(View.VISIBLE);
        binding.viewLine.setVisibility(View.VISIBLE);

        // Only the first finish starts related items, which in turn start the comments.
        if (firstLoad) {
            firstLoad = false;
            loadItems();
        }
    }

    /**
     * 点击发表或取消评论
     */
    private void onSendClick(Void unused) {
        // An empty box means the button acts as cancel: the panel closes and the bottom bar
        // returns. With text, a token is required. If the user has no nickname, they are asked for
        // one first, and the comment is sent after the name update succeeds.
        if (binding.etComment.getText().toString().isEmpty()) {
            binding.etComment.clearFocus();
            binding.slComment.setVisibility(View.GONE);
            binding.slBottom.setVisibility(View.VISIBLE);
        } else {
            if (!UserInfoStatusConfig.hasToken()) {
                RouterManager.getInstance().navigateToLogin(context);
                return;
            }

            String name = UserInfoStatusConfig.getName();
            if (name == null || name.isEmpty()) {
                showNicknameDialog();
            } else {
                sendComment();
            }
        }
    }

    private void showNicknameDialog() {
        // The dialog and its edit field are built once and reused; the nickname is limited to 6
        // characters plus the shared filter.
        if (inputDialog == null) {
            View view = View.inflate(context, R.layout.discover_dialog_setup_nickname, null);
            nicknameEdit = view.findViewById(R.id.et_name);
            nicknameEdit.setFilters(new InputFilter[]{EdittextUtils.getInputFilter(), new InputFilter.LengthFilter(6)});
            inputDialog = new LikeIosDialog.Builder(context)
                    .setTitle("设置昵称")
                    .setContentView(view)
                    .setCancelable(true)
                    .setPositiveButton("确定", this::onNicknameConfirm)
                    .setNegativeButton("取消", (dialog, cancelView) -> dialog.dismiss())
                    .create();
        }
        // Cleared on every show so a previous entry does not reappear.
        nicknameEdit.setText("");
        inputDialog.show();
    }

    private void onNicknameConfirm(LikeIosDialog dialog, View confirmView) {
        // A blank name shows the field's hint as a toast and keeps the dialog open.
        if (nicknameEdit.getText().toString().trim().isEmpty()) {
            ToastUtils.show(nicknameEdit.getHint().toString());
        } else {
            dialog.dismiss();
            getCommentModel().updateName(nicknameEdit.getText().toString().trim())
                    .compose(RxUtils.bindContextLifecycle(context))
                    .subscribe(new NetWorkSubscriber<BaseEntity>() {
                        @Override
                        public void onSuccess(BaseEntity baseEntity) {
                            // Only a "suc" result posts value 4 on bus code 0 and sends the
                            // pending comment; otherwise the text stays in the box unsent.
                            if ("suc".equals(baseEntity.getResult())) {
                                RxBus.getDefault().post(0, 4);
                                sendComment();
                            }
                        }
                    });
        }
    }

    /**
     * 发送评论
     */
    private void sendComment() {
        // The panel and keyboard close and the box is cleared before the request. The text is read
        // first, so the box ends up empty even if the send fails.
        binding.scrollView.requestFocus();
        binding.slComment.setVisibility(View.GONE);
        binding.slBottom.setVisibility(View.VISIBLE);
        AppSystemUtils.hideSoftInput(binding.etWrite);
        String commentBody = binding.etComment.getText().toString().trim();
        binding.etComment.setText("");
        // Posts with the reply fields and commentType set by the control that opened the panel;
        // item must be non-null here.
        getCommentModel()
                .addComment(replyCode, replyUid, item.getId(), commentBody, commentType)
                .compose(RxUtils.bindContextLifecycle(context))
                .subscribe(new NetWorkSubscriber<DiscoverCommentResultEntity>() {
                    @Override
                    public void onSuccess(DiscoverCommentResultEntity resultEntity) {
                        if (resultEntity.getResult().equals("suc")) {

                            DiscoverCommentEntity entity = resultEntity.getReply();
                            //评论文章
                            if (commentType.equals("1")) {
                                // A new top-level comment goes first in the shared list and the
                                // list is built or refreshed. The view then jumps to the top and
                                // scrolls smoothly down to the comment list's position.
                                comments.add(0, entity);
                                refreshCommentList();
                                float y = commentRecycler.getY();
                                binding.scrollView.scrollTo(0, 0);
                                binding.scrollView.smoothScrollTo(0, (int) y);

                            }
                            //回复评论
                            else if (commentType.equals("2") || commentType.equals("3")) {
                                // A reply goes straight into the inner adapter captured on tap,
                                // and the parent row is redrawn so it shows the change.
                                if (innerAdapter != null) {
                                    innerAdapter.addData(entity);
                                }

                                if (replyPosition != -1) {
                                    commentAdapter.notifyItemChanged(replyPosition);
                                }
                            }

                        }

                        // The server message is shown whatever the result.
                        ToastUtils.show(resultEntity.getMsg());
                    }
                });
    }

    private void loadComments() {
        // Trace: the first call has hasMoreComments false and canLoadComments true, so the flag is
        // cleared and page 0 is requested. If that response has isPage "1", the next bottom event
        // requests page 1, and so on. Once a response says otherwise, both flags are false and
        // later calls return without a request.
        if (hasMoreComments) {
            commentPage++;
        } else {
            if (!canLoadComments) {
                return;
            } else {
                canLoadComments = false;
            }
        }
        getCommentModel().getComments(item.getId(), String.valueOf(commentPage))
                .compose(RxUtils.bindContextLifecycle(context))
                .subscribe(new NetWorkSubscriber<DiscoverCommentListEntity>() {
                    @Override
                    public void onSuccess(DiscoverCommentListEntity commentListEntity) {
                        if (commentListEntity.getResult().equals("suc")) {
                            String isPage = commentListEntity.getIsPage();
                            // Any isPage value other than "1", including null, ends paging.
                            hasMoreComments = "1".equals(isPage);
                            List<DiscoverCommentEntity> list = commentListEntity.getList();
                            // Each page is appended to the shared list the adapter wraps; an empty
                            // first page builds nothing, so no comment header appears.
                            comments.addAll(list);
                            if (!comments.isEmpty()) {
                                refreshCommentList();
                            }
                        }
                    }
                });
    }

    /**
     * The first call with comments builds the list: an adapter over the shared comments list, a
     * non-nested-scrolling RecyclerView with dividers, the click handlers and a header view. Later
     * calls only tell the adapter that all data changed.
     */
    private void refreshCommentList() {
        if (commentAdapter == null) {
            commentAdapter = new DiscoverCommentListAdapter(comments);
            commentRecycler = new RecyclerView(context);
            commentRecycler.setLayoutManager(new LinearLayoutManager(context));
            commentRecycler.setNestedScrollingEnabled(false);
            commentRecycler.setHasFixedSize(true);
            commentRecycler.setAdapter(commentAdapter);
            commentRecycler.addItemDecoration(LineManagers.divider().create(commentRecycler));
            commentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // The row is recorded first so a later reply can redraw it.
                    replyPosition = position;
                    DiscoverCommentEntity entity = commentAdapter.getData().get(position);
                    int viewId = view.getId();
                    if (viewId == R.id.tv_reply || viewId == R.id.iv_reply) {//回复
                        binding.slBottom.setVisibility(View.GONE);
                        binding.slComment.setVisibility(View.VISIBLE);
                        binding.etComment.requestFocus();
                        AppSystemUtils.showSoftInput(binding.etComment);

                        // Opens the panel for a type "2" reply to this comment, using its code and
                        // uid. If the row's inner RecyclerView is found and holds an inner
                        // adapter, that adapter receives the new reply.
                        binding.etComment.setHint("回复：" + entity.getUidName());
                        commentType = "2";
                        replyCode = entity.getCode();
                        replyUid = entity.getUid();
                        RecyclerView recycleView = (RecyclerView) commentAdapter.getViewByPosition(position, R.id.recycle_view);
                        if (recycleView != null) {
                            RecyclerView.Adapter adapter1 = recycleView.getAdapter();
                            if (adapter1 instanceof DiscoverCommentInnerAdapter) {
                                innerAdapter = (DiscoverCommentInnerAdapter) adapter1;
                            }
                        }
                    } else if (viewId == R.id.tv_like || viewId == R.id.iv_like) {//点赞
                        String dz = entity.getDz();
                        String dzs = entity.getDzs();
                        String code = entity.getCode();
                        // Toggles the comment's like: "1" becomes "0" with dzs plus one, anything
                        // else becomes "1" with dzs minus one. For example, dz "1" and dzs "4"
                        // give "0" and 5 and send addcommentthumbsup.
                        entity.setDz("1".equals(dz) ? "0" : "1");
                        entity.setDzs(String.valueOf("0".equals(entity.getDz()) ? Integer.parseInt(dzs) + 1 : Integer.parseInt(dzs) - 1));
                        commentAdapter.notifyItemChanged(position);
                        commentModel.sendCommentAction("0".equals(entity.getDz()) ? "addcommentthumbsup" : "delcommentthumbsup", code, item.getId());
                    }
                }
            });
            commentAdapter.setInnerUserClickCallBack(DiscoverArticleActivity.this::onInnerCommentChildClick);

            // The header and list are appended after whatever the content layout already holds,
            // such as the related items list, so comments appear below it.
            View view = View.inflate(context, R.layout.discover_comment_header, null);
            binding.llNestedContent.addView(view);
            binding.llNestedContent.addView(commentRecycler);
        } else {
            commentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 评论二级回调，也可为回复评论
     *
     * @param childPosition 回复的条目位置
     * @param parentPosition 回复的条目父条目位置
     */
    private void onInnerCommentChildClick(RecyclerView recyclerView, DiscoverCommentInnerAdapter adapter, View view, int childPosition, int parentPosition) {
        // Sets up a type "3" reply. replyUid comes from the tapped child: its uid for the first
        // name view, its buid for the second. replyCode always comes from the parent comment at
        // parentPosition. Any other view leaves the hint and replyUid as they were.
        innerAdapter = adapter;
        replyPosition = parentPosition;
        DiscoverCommentEntity entity = adapter.getData().get(childPosition);
        int viewId = view.getId();
        if (viewId == R.id.tv_uid_name) {
            binding.etComment.setHint("回复：" + entity.getUidName());
            replyUid = entity.getUid();
        } else if (viewId == R.id.tv_build_name) {
            binding.etComment.setHint("回复：" + entity.getBuidName());
            replyUid = entity.getBuid();
        }
        binding.slBottom.setVisibility(View.GONE);
        binding.slComment.setVisibility(View.VISIBLE);
        binding.etComment.requestFocus();

        commentType = "3";
        replyCode = commentAdapter.getData().get(replyPosition).getCode();
        AppSystemUtils.showSoftInput(binding.etComment);
    }

    private void loadItems() {
        // Requires item. Related items fill a new list added to the content layout, and then one
        // feed ad is tried. onCompleted then loads comments, so comments are placed after the
        // related items. Empty or null results add nothing.
        newModel.getRelatedItems(item.getId())
                .compose(RxUtils.bindContextLifecycle(context))
                .subscribe(new NetWorkSubscriber<List<DiscoverItemEntity>>() {
                    @Override
                    public void onSuccess(List<DiscoverItemEntity> discoverItemEntities) {
                        if (discoverItemEntities == null || discoverItemEntities.isEmpty()) return;
                        items.addAll(discoverItemEntities);
                        itemRecycler = new RecyclerView(context);
                        itemAdapter = new DiscoverMultiItemAdapter(context, items, DiscoverSelectFlag.NEW_ITEM);
                        itemRecycler.setAdapter(itemAdapter);
                        itemRecycler.setLayoutManager(new LinearLayoutManager(context));
                        itemRecycler.setNestedScrollingEnabled(false);
                        itemRecycler.setHasFixedSize(true);
                        binding.llNestedContent.addView(itemRecycler);
                        loadAd();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        loadComments();
                    }
                });
    }

    private void loadAd() {
        String adId = newModel.getAdText();
        // An ad loads only when the configured value is present and not "0". The single ad
        // returned is appended after the related items with item flag 2, e.g. with 5 items it is
        // inserted at index 5.
        if (adId != null && !adId.isEmpty() && !"0".equals(adId)) {
            TTAdManagerHolder.loadFeedAd(this, 1, new TTAdNative.FeedAdListener() {
                @Override
                public void onError(int i, String s) {
                    LogUtils.d("loadFeedAd error -> code :" + i + "  msg:" + s);
                }

                @Override
                public void onFeedAdLoad(List<TTFeedAd> list) {
                    if (list == null || list.isEmpty()) {
                        LogUtils.d("on FeedAdLoaded: ad is null!");
                    } else {
                        TTFeedAd child = list.get(0);
                        DiscoverItemEntity adItem = new DiscoverItemEntity();
                        adItem.setDiscoverItemFlag(2);
                        adItem.setFeedAd(child);
                        items.add(adItem);
                        itemAdapter.notifyItemInserted(items.size() - 1);
                    }
                }
            });
        }
    }

    /**
     * 点击输入框时，改变布局
     */
    private void onEtWriteFocus(View v, boolean hasFocus) {
        // The write box never keeps focus: it hands focus to the comment box in the panel and
        // resets the fields to a plain type "1" comment with no reply target.
        if (hasFocus) {
            //移除焦点
            binding.etWrite.clearFocus();
            binding.slBottom.setVisibility(View.GONE);
            binding.slComment.setVisibility(View.VISIBLE);
            binding.etComment.requestFocus();
            binding.etComment.setHint("请输入您的评论");
            AppSystemUtils.showSoftInput(binding.etComment);

            commentType = "1";
            replyCode = "";
            replyUid = "";
        }
    }

    /**
     * 回复框失去焦点时，改变布局
     */
    private void onCommentFocus(View v, boolean hasFocus) {
        // Losing focus closes the panel and keyboard but keeps the typed text and reply fields for
        // a later send.
        if (!hasFocus) {
            binding.etComment.clearFocus();
            binding.slComment.setVisibility(View.GONE);
            binding.slBottom.setVisibility(View.VISIBLE);
            AppSystemUtils.hideSoftInput(binding.etWrite);
        }
    }

    private void onCommentTextChanged(String text) {
        // The label only signals what tvCancel will do; onSendClick checks the text itself.
        binding.tvCancel.setText(text.isEmpty() ? "取消" : "发表");
    }
}
