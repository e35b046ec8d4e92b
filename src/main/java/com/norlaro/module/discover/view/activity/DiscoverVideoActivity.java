/*
 * Shows one discover video item. The item comes from an intent extra, from a push payload, or from
 * a network lookup by id. Once it is known, the screen sizes and starts the player, fills in the
 * text, tags and action counts, and pages in comments. Like, collect and share actions change the
 * shared discoverItem in place, refresh their views, post the item on RxBus and report to the
 * server. replyType, replyCommentCode, replyUid and replyPosition hold the comment composer's
 * target; the reply entry points set them before sendComment reads them.
 */
package com.norlaro.module.discover.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.binding.viewadapter.recyclerview.LineManagers;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber;
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.RxUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.utils.system.AppSystemUtils;
import cn.garnetro.library.mvvmbase.utils.ui.EdittextUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.library.mvvmbase.widget.dialog.LikeIosDialog;
import cn.garnetro.thirdlib.dao.DiscoverPushEntity;
import cn.garnetro.thirdlib.utils.UmShareUtils;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;
import cn.jzvd.JZVideoPlayer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.danikula.videocache.HttpProxyCacheServer;
import com.norlaro.module.discover.R;
import com.norlaro.module.discover.databinding.DiscoverActivityVideoDetailBinding;
import com.norlaro.module.discover.model.DiscoverCommentModel;
import com.norlaro.module.discover.model.DiscoverNewModel;
import com.norlaro.module.discover.model.api.DiscoverNewService;
import com.norlaro.module.discover.model.impl.CommonVideoFullScreenCallBackImpl;
import com.norlaro.module.discover.model.impl.CommonVideoStatusCallBackImpl;
import com.norlaro.module.discover.model.pojo.DiscoverCommentEntity;
import com.norlaro.module.discover.model.pojo.DiscoverCommentListEntity;
import com.norlaro.module.discover.model.pojo.DiscoverCommentResultEntity;
import com.norlaro.module.discover.model.pojo.DiscoverItemEntity;
import com.norlaro.module.discover.view.adapter.DiscoverCommentInnerAdapter;
import com.norlaro.module.discover.view.adapter.DiscoverCommentListAdapter;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * Registered as a router destination. The activity is also the scroll listener of its
 * NestedScrollView, which is how comment paging is triggered.
 */
@Route(path = "/discover/PagerVideo")
public class DiscoverVideoActivity extends BaseActivity<DiscoverActivityVideoDetailBinding, BaseViewModel> implements NestedScrollView.OnScrollChangeListener {

    /**
     * Null until the intent extra, the push payload or the network result supplies it. The action
     * handlers change this same instance and post it on RxBus, so listeners see the updated
     * fields.
     */
    private DiscoverItemEntity discoverItem;
    /**
     * Set only when the screen is opened from a push payload; it is handed to the video status
     * callback.
     */
    private DiscoverPushEntity pushEntity;
    /**
     * Comment code and user id that the next sendComment replies to; both are reset to empty for a
     * top-level comment.
     */
    private String replyCommentCode;
    private String replyUid;
    private DiscoverNewModel newModel;
    /**
     * Shared cache server obtained in initView; it rewrites the video URL when launchMode is 0.
     */
    private HttpProxyCacheServer proxyCacheServer;
    /**
     * Built on the first share and reused afterwards, so its title and link keep the item values
     * from that first share.
     */
    private UmShareUtils shareUtils;
    /**
     * Unsubscribed in onDestroy when it is non-null.
     */
    private Subscription subscription;
    /**
     * Starts true, matching the description being visible when the screen opens.
     */
    private boolean descriptionExpanded = true;

    /**
     * Flips the flag, fades the description in, then shows or hides it; the arrow rotates to 0
     * degrees when expanded and to 180 when collapsed. The Void parameter lets it act directly as
     * a click subscriber.
     */
    private void toggleDescription(Void v) {
        descriptionExpanded = !descriptionExpanded;
        YoYo.with(Techniques.FadeIn).duration(500)
                .playOn(binding.tvContentDescribe);
        binding.tvContentDescribe.setVisibility(descriptionExpanded ? View.VISIBLE : View.GONE);
        binding.ivArrowXia.animate()
                .rotation(descriptionExpanded ? 0 : 180)
                .setDuration(300)
                .start();
    }

    /**
     * Counts onResume calls until it reaches 1; onResume uses it to tell the first resume from
     * later ones.
     */
    private int resumeCount = 0;
    /**
     * 1 when the item arrived as an intent extra, 0 otherwise. With 0 the video plays through the
     * proxy cache.
     */
    private int launchMode = 0;
    /**
     * The dialog and its edit text are created together in showNicknameDialog, so submitNickname
     * can rely on nicknameEditText being set.
     */
    private LikeIosDialog nicknameDialog;
    private AppCompatEditText nicknameEditText;

    /**
     * A blank trimmed name keeps the dialog open and toasts the field's hint. Otherwise the dialog
     * closes and updateName is sent. On a "suc" result the method posts 0 on RxBus code 4, then
     * sends the comment that is still waiting in etComment.
     */
    private void submitNickname(LikeIosDialog dialog, View v) {
        if (nicknameEditText.getText().toString().trim().isEmpty()) {
            ToastUtils.show(nicknameEditText.getHint().toString());
            return;
        }
        dialog.dismiss();
        getCommentModel().updateName(nicknameEditText.getText().toString().trim())
                .compose(RxUtils.bindContextLifecycle(context)).subscribe(new NetWorkSubscriber<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity baseEntity) {
                if ("suc".equals(baseEntity.getResult())) {
                    RxBus.getDefault().post(0, 4);
                    sendComment();
                }
            }
        });
    }

    /**
     * Needs a loaded item; before that it only shows a toast. Otherwise it builds the share helper
     * on first use and opens the share panel.
     */
    private void showShareDialog() {
        if (discoverItem == null) {
            ToastUtils.show("数据获取中,请稍后.");
            return;
        }
        if (shareUtils == null) {
            // The description is the author, the title is prefixed, and the link carries the item
            // id.
            shareUtils = new UmShareUtils.Builder(this).setImageRes(R.drawable.thirdlib_share_logo).setPlatforms(UmShareUtils.getDefaultPlatforms()).setDescription(discoverItem.getAuthor()).setTitle("来自 " + discoverItem.getTitle()).setUrl("https://app.example/C_Information/fenxiang?id=" + discoverItem.getId()).setShareListener(new UMShareListener() {
                @Override
                public void onCancel(SHARE_MEDIA share_media) {
                    LogUtils.d(" share onCancel");
                }

                @Override
                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                    LogUtils.d(" share onError");
                }

                @SuppressLint("SetTextI18n")
                @Override
                public void onResult(SHARE_MEDIA share_media) {
                    LogUtils.d(" share onResult");
                    // fxc must be a decimal integer string. For example "12" becomes 13, and the
                    // new value is written back to the item and the label.
                    int count = Integer.valueOf(discoverItem.getFxc()) + 1;
                    discoverItem.setFxc(String.valueOf(count));
                    binding.tvFenxiang.setText("分享" + count);
                    //分享成功，发起网络请求
                    newModel.sendUserDiscover("addsharingrecords", discoverItem.getId());
                    // Posts the updated item on code 9001 so other screens can refresh their share
                    // count.
                    RxBusBaseMessage busMessage = new RxBusBaseMessage(0, discoverItem);
                    RxBus.getDefault().post(9001, busMessage);
                }

                @Override
                public void onStart(SHARE_MEDIA share_media) {
                    LogUtils.d(" share onStart");
                }
            }).build();
        }
        shareUtils.share();
    }

    /**
     * Refreshes the icons and labels from the item. A dz of "0" picks discover_dianzans and any
     * other value picks discover_dianzank; sc chooses between the two shoucang drawables the same
     * way.
     */
    private void updateActionCounts() {
        binding.ivDianzan.setImageResource(discoverItem.getDz().equals("0") ? R.drawable.discover_dianzans : R.drawable.discover_dianzank);
        binding.tvDianzan.setText("点赞" + discoverItem.getDzc());
        binding.ivShoucang.setImageResource(discoverItem.getSc().equals("0") ? R.drawable.discover_shoucangs : R.drawable.discover_shoucangk);
        binding.tvShoucang.setText("收藏" + discoverItem.getScc());
        binding.tvFenxiang.setText("分享" + discoverItem.getFxc());
    }

    /**
     * Fills the header text. The author is preferred over the name, and fields that are null leave
     * their view untouched. An empty describe hides the description. The method ends by wiring the
     * description toggle and requesting the first comment page.
     */
    private void bindDetailText() {
        String name = discoverItem.getAuthor();
        binding.tvUsername.setText(name == null ? discoverItem.getName() : name);
        String title = discoverItem.getTitle();
        if (title != null) {
            binding.tvContentTitle.setText(title);
        }
        String playBack = discoverItem.getPlayBack();
        String addTime = discoverItem.getAddTime();
        if (playBack != null && addTime != null) {
            binding.tvContentAddtime.setText(playBack + "    " + addTime);
        }
        String describe = discoverItem.getDescribe();
        if (describe != null) {
            binding.tvContentDescribe.setVisibility(describe.isEmpty() ? View.GONE : View.VISIBLE);
            binding.tvContentDescribe.setText(describe);
        }
        String yuanUrl = discoverItem.getYuan_url();
        if (yuanUrl != null) {
            binding.tvContentLaiyuan.setText(yuanUrl);
        }

        // The source URL is read when the view is clicked, so it reflects the item at that moment.
        binding.tvContentLaiyuan.setOnClickListener(v -> {
            RouterManager.getInstance().build2("/webs/webview").withString("gongju.URL", discoverItem.getLaiyuanUrl()).withString("gongju.NEED_CITY", "").withString("gongju.read.TITLE", "0").navigation(context);
        });
        String label = discoverItem.getLabel();
        if (label != null && !label.isEmpty()) {
            // Empty pieces are dropped, so a label of "#a##b" gives the tags "a" and "b".
            String[] split = label.split("#");
            List<String> list = new ArrayList<>();
            for (String s : split) {
                if (!s.isEmpty()) {
                    list.add(s);
                }
            }
            binding.flowLayout.setAdapter(new TagAdapter<String>(list) {
                @Override
                public View getView(FlowLayout parent, int position, String label) {
                    TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.discover_text_label, binding.flowLayout, false);
                    textView.setText(label);
                    return textView;
                }
            });
        }
        //布局描述点击回调方法
        RxViewUtils.clicks(binding.llShoufang, 0).subscribe(this::toggleDescription);
        // Every render path passes through here, but firstLoadPending lets only the first call
        // fetch page 0 unless more pages are reported.
        loadComments();
    }

    /**
     * The well-known HttpProxyCacheServer returns a local proxy URL, which makes playback go
     * through its disk cache.
     */
    private String getProxyVideoUrl(String originUrl) {
        return proxyCacheServer.getProxyUrl(originUrl);
    }

    /**
     * Does nothing without an item. It sizes the player, sets the global player orientations,
     * loads the cover and wires the callbacks. It then either starts the URL directly or leaves
     * loading to the status callback.
     */
    private void setupVideoPlayer() {
        if (discoverItem == null) {
            return;
        }
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.videoView.getLayoutParams();
        String vertical = discoverItem.getVertical();
        int screenHeight = AppSystemUtils.getScreenHeight(this);
        // The view may not be measured yet when this runs; a width of 0 falls back to 1080.
        int videoWidth = binding.videoView.getMeasuredWidth();

        if (videoWidth == 0) {
            videoWidth = 1080;
        }
        // When vertical is "1" the height is a fixed 400 on screens at least 2000 tall and 375
        // otherwise. Any other value gives a 16:9 height, for example 1080 * 9 / 16 = 607.
        params.height = vertical != null && vertical.equals("1") ? screenHeight >= 2000 ? 400 : 375 : videoWidth * 9 / 16;
        binding.videoView.setLayoutParams(params);

        // These JZVideoPlayer fields are static and shared by every player, which is why onDestroy
        // resets them.
        JZVideoPlayer.FULLSCREEN_ORIENTATION = vertical != null && vertical.equals("1") ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        JZVideoPlayer.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

        Glide.with(this).load(discoverItem.getCoverImg()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(binding.videoView.thumbImageView);

        String title = discoverItem.getTitle();
        String videoUrl = discoverItem.getVideoUrl();
        //显示分享按钮，设置分享回调
        binding.videoView.getIvFenxiang().setVisibility(View.VISIBLE);
        binding.videoView.backButton.setVisibility(View.VISIBLE);
        // The player's own share icon opens the same share flow as the bottom share button.
        binding.videoView.setShareCallBack(() -> {
            showShareDialog();
        });

        //视频全屏回调
        binding.videoView.setFullScreenCallBack(new CommonVideoFullScreenCallBackImpl(discoverItem));
        //播放回调
        CommonVideoStatusCallBackImpl videoStatusCallBack = new CommonVideoStatusCallBackImpl(binding.videoView, binding.webView, discoverItem, pushEntity, newModel, proxyCacheServer);
        binding.videoView.setStatusCallBack(videoStatusCallBack);

        // A null or empty URL skips setUp and leaves the loading to videoStatusCallBack.loadVideo.
        if (videoUrl != null && !videoUrl.isEmpty()) {
            // Intent-extra launches (launchMode 1) play the raw URL; all other launches go through
            // the proxy.
            String proxyUrl = launchMode == 0 ? getProxyVideoUrl(videoUrl) : videoUrl;
            binding.videoView.setUp(proxyUrl, 0, title == null ? "" : title);
            binding.videoView.startVideo();
        } else {
            videoStatusCallBack.loadVideo();
        }
    }

    /**
     * Builds the dialog once and reuses it. Input passes the EdittextUtils filter and is capped at
     * 6 characters, and the field is cleared before each show.
     */
    private void showNicknameDialog() {
        if (nicknameDialog == null) {
            View view = View.inflate(context, R.layout.discover_dialog_setup_nickname, null);
            nicknameEditText = view.findViewById(R.id.et_name);
            nicknameEditText.setFilters(new InputFilter[]{ EdittextUtils.getInputFilter(), new InputFilter.LengthFilter(6)});
            nicknameDialog = new LikeIosDialog.Builder(context).setTitle("设置昵称").setContentView(view).setCancelable(true).setPositiveButton("确定", (dialog, view1) -> submitNickname(dialog, view1)).setNegativeButton("取消", (dialog, view1) -> dialog.dismiss()).create();
        }
        nicknameEditText.setText("");
        nicknameDialog.show();
    }

    /**
     * Collapses the composer, reads and trims the text, then clears the field before the request.
     * On "suc", type "1" inserts the new comment at the top and scrolls to the list. Types "2" and
     * "3" append the reply to the targeted inner adapter and refresh that outer row. The server
     * message is toasted whatever the result.
     */
    private void sendComment() {
        binding.scrollView.requestFocus();
        binding.slComment.setVisibility(View.GONE);
        binding.slBottom.setVisibility(View.VISIBLE);
        AppSystemUtils.hideSoftInput(binding.etWrite);
        String comment = binding.etComment.getText().toString().trim();
        binding.etComment.setText("");
        getCommentModel().addComment(replyCommentCode, replyUid, discoverItem.getId(), comment, replyType).compose(RxUtils.bindContextLifecycle(context)).subscribe(new NetWorkSubscriber<DiscoverCommentResultEntity>() {
            @Override
            public void onSuccess(DiscoverCommentResultEntity resultEntity) {
                if (resultEntity.getResult().equals("suc")) {
                    DiscoverCommentEntity discoverCommentEntity = resultEntity.getReply();
                    if (replyType.equals("1")) {
                        //发表一级回复
                        comments.add(0, discoverCommentEntity);
                        setupCommentList();
                        float y = commentRecyclerView.getY();
                        // Jumping to the top first makes the smooth scroll start from a known
                        // place before it reaches the list's y.
                        binding.scrollView.scrollTo(0, 0);
                        binding.scrollView.smoothScrollTo(0, (int) y);
                    } else if (replyType.equals("2") || replyType.equals("3")) {
                        //发表二级回复
                        if (innerCommentAdapter != null) {
                            innerCommentAdapter.addData(discoverCommentEntity);
                        }
                        if (replyPosition != -1) {
                            commentListAdapter.notifyItemChanged(replyPosition);
                        }
                    }
                }
                ToastUtils.show(resultEntity.getMsg());
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Layout that is inflated into DiscoverActivityVideoDetailBinding.
        return R.layout.discover_activity_video_detail;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        // initData and setupVideoPlayer use discoverItem, newModel and proxyCacheServer, so these
        // must be set before those run.
        discoverItem = getIntent().getParcelableExtra("discover_detail");
        newModel = new DiscoverNewModel(getApplication());
        proxyCacheServer = DiscoverNewService.VideoCacheServer.getInstance();
        binding.scrollView.setOnScrollChangeListener(this);
    }

    /**
     * Picks one of three sources. An extra item renders at once with launchMode 1. A push payload
     * is wrapped in a new item. A discover_pid is fetched and rendered in onItemLoaded. bindEvents
     * runs in every case, even while the fetch is pending, so the handlers check for a null item.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        if (discoverItem == null) {
            launchMode = 0;
            pushEntity = getIntent().getParcelableExtra("push_bean");
            if (pushEntity != null) {
                discoverItem = new DiscoverItemEntity();
                discoverItem.setPushEntity(pushEntity);
                renderDetail();
            } else {
                String discoverPid = getIntent().getStringExtra("discover_pid");
                if (discoverPid != null) {
                    newModel.getItemInfo(discoverPid).compose(bindToLifecycle()).subscribe(entity -> onItemLoaded(entity), throwable -> ToastUtils.show("获取数据失败!"));
                } else {
                    ToastUtils.show("获取数据失败!");
                }
            }
        } else {
            launchMode = 1;
            renderDetail();
        }
        bindEvents();
    }

    /**
     * The order matters: the player goes first, then the text, which also starts comment loading,
     * then the counts.
     */
    private void renderDetail() {
        setupVideoPlayer();
        bindDetailText();
        if (discoverItem != null) {
            updateActionCounts();
        }
    }

    /**
     * Replaces the item with the fetched one and renders everything from it.
     */
    private void onItemLoaded(DiscoverItemEntity entity) {
        discoverItem = entity;
        renderDetail();
    }

    /**
     * Losing focus collapses the composer back to the bottom bar and hides the keyboard.
     */
    private void onCommentFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) {
            binding.etComment.clearFocus();
            binding.slComment.setVisibility(View.GONE);
            binding.slBottom.setVisibility(View.VISIBLE);
            AppSystemUtils.hideSoftInput(binding.etWrite);
        }
    }

    /**
     * The same button cancels when the field is empty and posts otherwise; onSendClicked makes the
     * matching choice.
     */
    private void updateSendButtonText(String text) {
        binding.tvCancel.setText(text.isEmpty() ? "取消" : "发表");
    }

    /**
     * Emptiness is checked untrimmed here; sendComment trims afterwards. A user without a token
     * goes to login. A user without a name gets the nickname dialog, which sends the comment once
     * the name is saved.
     */
    private void onSendClicked(Void v) {
        if (binding.etComment.getText().toString().isEmpty()) {
            binding.etComment.clearFocus();
            binding.slComment.setVisibility(View.GONE);
            binding.slBottom.setVisibility(View.VISIBLE);
        } else if (!UserInfoStatusConfig.hasToken()) {
            RouterManager.getInstance().navigateToLogin(context);
        } else {
            String name = UserInfoStatusConfig.getName();
            if (name == null || name.isEmpty()) {
                showNicknameDialog();
            } else {
                sendComment();
            }
        }
    }

    /**
     * "1" is a top-level comment, "2" a reply to a comment, and "3" a reply inside a comment's
     * inner list. It stays empty until a composer entry point sets it.
     */
    private String replyType = "";
    /**
     * Backing list shared with commentListAdapter. Paging appends to it and sendComment inserts at
     * index 0.
     */
    private List<DiscoverCommentEntity> comments = new ArrayList<>();
    /**
     * True while the last page response had isPage equal to "1".
     */
    private boolean hasMorePages;
    /**
     * The first request asks for page 0; each later request advances it by one.
     */
    private int commentPage = 0;
    /**
     * Inner reply list that receives a posted type "2" or "3" reply.
     */
    private DiscoverCommentInnerAdapter innerCommentAdapter;
    /**
     * Outer row that a reply targets; it is -1 until a comment row or an inner user is clicked.
     */
    private int replyPosition = -1;

    private void onShareClicked(Void v) {
        showShareDialog();
    }

    /**
     * Needs a login and a loaded item. A null dz counts as "1". From "1" the item moves to "0",
     * dzc goes up by one and savethumbsup is sent. From "0" it moves back to "1", dzc goes down by
     * one and delthumbsup is sent. Any other dz value changes nothing.
     */
    private void onLikeClicked(Void v) {
        if (UserInfoStatusConfig.isLoggedIn()) {
            if (discoverItem == null) {
                ToastUtils.show("数据获取中,请稍后.");
                return;
            }
            if (discoverItem.getDz() == null) {
                discoverItem.setDz("1");
            }
            switch (discoverItem.getDz()) {
                case "1":
                    // 点赞
                    discoverItem.setDz("0");
                    // For example a dzc of "5" becomes "6". It must be a decimal integer string.
                    String likedCount = String.valueOf(Integer.valueOf(discoverItem.getDzc()) + 1);
                    discoverItem.setDzc(likedCount);
                    binding.ivDianzan.setImageResource(R.drawable.discover_dianzans);
                    binding.tvDianzan.setText("点赞" + likedCount);
                    RxBusBaseMessage likeBusMessage = new RxBusBaseMessage(0, discoverItem);
                    // Code 9002 carries the updated item to other listeners.
                    RxBus.getDefault().post(9002, likeBusMessage);
                    newModel.sendUserDiscover("savethumbsup", discoverItem.getId());
                    break;
                case "0":
                    // 取消点赞
                    discoverItem.setDz("1");
                    String unlikedCount = String.valueOf(Integer.valueOf(discoverItem.getDzc()) - 1);
                    discoverItem.setDzc(unlikedCount);
                    binding.ivDianzan.setImageResource(R.drawable.discover_dianzank);
                    binding.tvDianzan.setText("点赞" + unlikedCount);
                    RxBusBaseMessage unlikeBusMessage = new RxBusBaseMessage(0, discoverItem);
                    RxBus.getDefault().post(9002, unlikeBusMessage);
                    newModel.sendUserDiscover("delthumbsup", discoverItem.getId());
                    break;
            }
        } else {
            RouterManager.getInstance().navigateToLogin(context);
        }
    }

    /**
     * Mirrors onLikeClicked using sc and scc. It sends savecollection or delcollection and posts
     * on code 9004.
     */
    private void onCollectClicked(Void v) {
        if (UserInfoStatusConfig.isLoggedIn()) {
            if (discoverItem == null) {
                ToastUtils.show("数据获取中,请稍后.");
                return;
            }
            if (discoverItem.getSc() == null) {
                discoverItem.setSc("1");
            }
            switch (discoverItem.getSc()) {
                case "1":
                    // 收藏
                    discoverItem.setSc("0");
                    // For example a scc of "2" becomes "3".
                    String collectedCount = String.valueOf(Integer.valueOf(discoverItem.getScc()) + 1);
                    discoverItem.setScc(collectedCount);
                    binding.ivShoucang.setImageResource(R.drawable.discover_shoucangs);
                    binding.tvShoucang.setText("收藏" + collectedCount);
                    RxBusBaseMessage collectBusMessage = new RxBusBaseMessage(0, discoverItem);
                    RxBus.getDefault().post(9004, collectBusMessage);
                    newModel.sendUserDiscover("savecollection", discoverItem.getId());
                    break;
                case "0":
                    // 取消收藏
                    discoverItem.setSc("1");
                    String uncollectedCount = String.valueOf(Integer.valueOf(discoverItem.getScc()) - 1);
                    discoverItem.setScc(uncollectedCount);
                    binding.ivShoucang.setImageResource(R.drawable.discover_shoucangk);
                    binding.tvShoucang.setText("收藏" + uncollectedCount);
                    RxBusBaseMessage uncollectBusMessage = new RxBusBaseMessage(0, discoverItem);
                    RxBus.getDefault().post(9004, uncollectBusMessage);
                    newModel.sendUserDiscover("delcollection", discoverItem.getId());
                    break;
            }
        } else {
            RouterManager.getInstance().navigateToLogin(context);
        }
    }

    /**
     * Focusing the bottom input hands focus to the full composer, shows the keyboard and resets
     * the target to a top-level comment.
     */
    private void onReplyFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            binding.etWrite.clearFocus();
            // 显示评论框
            binding.slBottom.setVisibility(View.GONE);
            binding.slComment.setVisibility(View.VISIBLE);
            binding.etComment.requestFocus();
            binding.etComment.setHint("请输入您的评论");
            AppSystemUtils.showSoftInput(binding.etComment);
            replyType = "1";
            replyCommentCode = "";
            replyUid = "";
        }
    }

    /**
     * Wires the bottom action buttons, both inputs and the send button; each error handler on a
     * stream only shows a toast.
     */
    protected void bindEvents() {
        //分享按钮点击事件
        RxViewUtils.clicks(binding.llFenxiang, 0).subscribe(this::onShareClicked, throwable -> ToastUtils.show("分享失败"));
        //点赞按钮点击事件
        RxViewUtils.clicks(binding.llDianzan, 0).subscribe(this::onLikeClicked, throwable -> ToastUtils.show("点赞失败"));
        // 收藏按钮点击事件
        RxViewUtils.clicks(binding.llShoucang, 0).subscribe(this::onCollectClicked, throwable -> ToastUtils.show("收藏失败"));
        //评论
        binding.etWrite.setOnFocusChangeListener((v, hasFocus) -> onReplyFocusChanged(v, hasFocus));

        binding.etComment.setOnFocusChangeListener((v, hasFocus) -> onCommentFocusChanged(v, hasFocus));

        // Each text change updates the send button label.
        RxViewUtils.textChanges(binding.etComment, 0, s -> updateSendButtonText(s));

        RxViewUtils.clicks(binding.tvCancel, 1).subscribe(this::onSendClicked);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to the share SDK so the UMShareListener callbacks can fire.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Lets the player handle back first, for example to leave fullscreen, before the activity
        // closes.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Puts the static player orientations back so other screens are not left with this item's
        // settings.
        JZVideoPlayer.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR;
        JZVideoPlayer.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtils.d("DiscoverArticleActivity onPause");
        // Stops playback when the screen leaves the foreground; onResume restarts it.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.d("DiscoverArticleActivity onResume");
        try {
            // The first resume only raises resumeCount from 0 to 1. Every later resume finds 1,
            // restarts the video and returns before incrementing, so the count stays at 1.
            // Exceptions from startVideo are logged and then fall through to the increment.
            if (resumeCount == 1) {
                if (discoverItem != null) {
                    binding.videoView.startVideo();
                }
                return;
            }
        } catch (Exception e) {
            LogUtils.d("error:" + e.getMessage());
        }
        resumeCount++;
    }

    private DiscoverCommentModel commentModel;
    private RecyclerView commentRecyclerView;
    private DiscoverCommentListAdapter commentListAdapter;

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The bottom is reached when scrollY equals the content height minus the viewport. For
        // example, 3000 minus 1800 means a scrollY of 1200 triggers a load.
        int totalHeight = v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight();
        if (scrollY == totalHeight) {
            // 滑动到底部
            LogUtils.d("滑动到底部");
            loadComments();
        }
    }

    /**
     * Allows a single page-0 request before any response has set hasMorePages.
     */
    private boolean firstLoadPending = true;

    /**
     * More pages advance the page number and fetch. Otherwise the first call fetches page 0 and
     * later calls do nothing. On success the isPage flag, the appended list and the view are
     * updated. For example, page 0 with isPage "1" makes the next bottom scroll fetch page 1; any
     * other isPage stops paging.
     */
    private void loadComments() {
        if (hasMorePages) {
            commentPage++;
        } else if (firstLoadPending) {
            firstLoadPending = false;
        } else {
            return;
        }
        getCommentModel().getComments(discoverItem.getId(), String.valueOf(commentPage)).compose(RxUtils.bindContextLifecycle(context)).subscribe(new NetWorkSubscriber<DiscoverCommentListEntity>() {
            @Override
            public void onSuccess(DiscoverCommentListEntity discoverCommentListEntity) {
                if (discoverCommentListEntity.getResult().equals("suc")) {
                    String isPage = discoverCommentListEntity.getIsPage();
                    hasMorePages = "1".equals(isPage);
                    List<DiscoverCommentEntity> list = discoverCommentListEntity.getList();
                    comments.addAll(list);
                    if (!comments.isEmpty()) {
                        setupCommentList();
                    }
                }
            }
        });
    }

    /**
     * Created on first use and reused for every comment request.
     */
    public DiscoverCommentModel getCommentModel() {
        if (commentModel == null) {
            commentModel = new DiscoverCommentModel(getApplication());
        }
        return commentModel;
    }

    /**
     * On the first call it builds the list, adapter and listeners, then appends a header and the
     * list to llContentDetail once. Later calls only refresh the adapter over the shared comments
     * list.
     */
    private void setupCommentList() {
        if (commentListAdapter == null) {
            commentListAdapter = new DiscoverCommentListAdapter(comments);
            // 创建新的 RecyclerView
            commentRecyclerView = new RecyclerView(context);
            commentRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            commentRecyclerView.setNestedScrollingEnabled(false); //设置滚动条滑动不跟随RollView
            commentRecyclerView.setHasFixedSize(true);

            // 设置适配器
            commentRecyclerView.setAdapter(commentListAdapter);

            commentRecyclerView.addItemDecoration(LineManagers.divider().create(commentRecyclerView));

            // replyPosition is recorded before the clicked view is checked, so it also changes on
            // like clicks.
            commentListAdapter.setOnItemChildClickListener((adapter, view, position) -> {

                this.replyPosition = position;

                DiscoverCommentEntity commentEntity = commentListAdapter.getData().get(position);
                int viewId = view.getId();
                // A reply sets type "2" and takes the comment's code and uid as the target. It
                // also captures the row's inner adapter when that row is bound and holds a
                // DiscoverCommentInnerAdapter.
                if (viewId == R.id.iv_reply || viewId == R.id.tv_reply) {
                    //隐藏底部
                    binding.slBottom.setVisibility(View.GONE);
                    binding.slComment.setVisibility(View.VISIBLE);

                    binding.etComment.requestFocus();
                    AppSystemUtils.showSoftInput(binding.etComment);
                    binding.etComment.setHint("回复：" + commentEntity.getUidName());
                    replyType = "2";
                    replyCommentCode = commentEntity.getCode();
                    replyUid = commentEntity.getUid();

                    RecyclerView innerRecyclerView = (RecyclerView) commentListAdapter.getViewByPosition(position, R.id.recycle_view);

                    if (innerRecyclerView != null) {
                        RecyclerView.Adapter innerAdapter = innerRecyclerView.getAdapter();
                        if (innerAdapter instanceof DiscoverCommentInnerAdapter) {
                            innerCommentAdapter = (DiscoverCommentInnerAdapter) innerAdapter;
                        }
                    }
                } else if (viewId == R.id.tv_like || viewId == R.id.iv_like) {
                    // 点赞点击事件
                    String dz = commentEntity.getDz();
                    String dzs = commentEntity.getDzs();
                    String code = commentEntity.getCode();
                    // A dz of "1" becomes "0" and dzs goes up by one; any other value becomes "1"
                    // and dzs goes down by one. For example, dz "1" with dzs "3" gives "0" and
                    // "4", then sends addcommentthumbsup.
                    commentEntity.setDz("1".equals(dz) ? "0" : "1");
                    commentEntity.setDzs(String.valueOf("0".equals(commentEntity.getDz()) ? Integer.parseInt(dzs) + 1 : Integer.parseInt(dzs) - 1));
                    commentListAdapter.notifyItemChanged(position);
                    commentModel.sendCommentAction("0".equals(commentEntity.getDz()) ? "addcommentthumbsup" : "delcommentthumbsup", code, discoverItem.getId());
                }
            });
            // An inner-list click targets that inner adapter and its outer row. tv_build_name sets
            // replyUid from buid and tv_uid_name sets it from uid; other views keep the previous
            // replyUid. The comment code always comes from the outer row's comment.
            commentListAdapter.setInnerUserClickCallBack(new DiscoverCommentListAdapter.OnInnerUserClickCallBack() {
                @Override
                public void onInnerUserClick(RecyclerView recyclerView, DiscoverCommentInnerAdapter adapter, View view, int position, int outPosition) {
                    // 处理内部RecyclerView中用户点击事件的逻辑
                    innerCommentAdapter = adapter;
                    replyPosition = outPosition;
                    DiscoverCommentEntity reply = adapter.getData().get(position);
                    int viewId = view.getId();
                    if (viewId == R.id.tv_build_name) {
                        binding.etComment.setHint("回复：" + reply.getBuidName());
                        replyUid = reply.getBuid();
                    } else if (viewId == R.id.tv_uid_name) {
                        binding.etComment.setHint("回复：" + reply.getUidName());
                        replyUid = reply.getUid();
                    }
                    // 隐藏/显示评论框
                    binding.slBottom.setVisibility(View.GONE);
                    binding.slComment.setVisibility(View.VISIBLE);
                    //请求EditText焦点显示键盘
                    binding.etComment.requestFocus();
                    replyType = "3";
                    DiscoverCommentEntity discoverCommentEntity = commentListAdapter.getData().get(replyPosition);
                    replyCommentCode = discoverCommentEntity.getCode();

                    //显示键盘
                    AppSystemUtils.showSoftInput(binding.etComment);
                }
            });

            // The header is inflated once and sits directly above the comment list.
            View headerView = View.inflate(context, R.layout.discover_comment_header, null);

            binding.llContentDetail.addView(headerView);

            binding.llContentDetail.addView(commentRecyclerView);
        } else {
            commentListAdapter.notifyDataSetChanged();
        }
    }
}
