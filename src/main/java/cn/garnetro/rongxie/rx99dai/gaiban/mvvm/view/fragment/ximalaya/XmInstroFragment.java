/*
 * Shows one album's intro, the announcer's avatar and name, and a subscribe toggle.
 * createWithAlbum stores the album in the arguments, and initData reads it back and fills the
 * text, falling back to the tags and then a default. The avatar and name both open
 * XmAnnouncerBrowseActivity for the album's announcer. When logged in, the subscription status is
 * fetched once to set the button label. Taps flip a "0"/"1" status that is kept in the host
 * XmAlbumBrowseActivity, so this fragment must be hosted there. Logged-out taps go to login.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.fragment.ximalaya;

import android.os.Bundle;
import android.view.View;

import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.FragmentXmIntroTracklistBinding;
import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingFragment;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.netservice.XmlyNetService;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.ximalaya.XmAlbumBrowseActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.ximalaya.XmAnnouncerBrowseActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.model.UserInfoModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.album.Announcer;

import rx.Subscriber;

/**
 * 专辑简介
 */

public class XmInstroFragment extends BaseBindingFragment<FragmentXmIntroTracklistBinding> {
    /**
     * Argument key shared by createWithAlbum and initData.
     */
    public static final String ALBUM_KEY = "album";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_xm_intro_tracklist;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        Bundle arguments = getArguments();
        // The album must be in the arguments; its announcer is also used unchecked for the avatar
        // URL and both click handlers.
        final Album album = arguments.getParcelable(ALBUM_KEY);
        String albumIntro = album.getAlbumIntro();
        final Announcer announcer = album.getAnnouncer();

        //主播头像
        String avatarUrl = announcer.getAvatarUrl();
        String name = album.getAlbumTitle();
        // A non-empty intro is shown first; only a null or empty intro falls through to the tags.
        if (albumIntro != null && !albumIntro.isEmpty()) {
            binding.introText.setText(albumIntro);
        } else {
            String tags = album.getAlbumTags();
            // Falls back to the album tags, then to "暂无简介" when the tags are missing or empty.
            binding.introText.setText(tags == null || tags.isEmpty() ? "暂无简介" : tags);//给默认值
        }

        // Loads the announcer avatar into the image view, center-cropped, with the automatic disk
        // cache strategy.
        Glide.with(context)
                .load(avatarUrl)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .centerCrop()
                .into(binding.avatarImage);

        binding.nameText.setText(name);

        //设置监听进入主播详情
        binding.nameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new IntentUtils.Builder(context)
                        .setTarget(XmAnnouncerBrowseActivity.class)
                        .putParcelableExtra("Announcer", announcer)
                        .build()
                        .start(true);

            }
        });

        //设置监听进入主播详情
        binding.avatarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new IntentUtils.Builder(context)
                        .setTarget(XmAnnouncerBrowseActivity.class)
                        .putParcelableExtra("Announcer", announcer)
                        .build()
                        .start(true);

            }
        });

        // Fetched only when logged in. The request is composed with bindToLifecycle from the base
        // class, and errors are ignored, so the label keeps its layout text on failure.
        if (UserInfoModel.getInstance().isLoggedIn()) {
            //获取专辑订阅状态
            XmlyNetService.INSTANCE.getAlbumSubStatus(String.valueOf(album.getId()))
                    .compose(this.bindToLifecycle())
                    .subscribe(new Subscriber<BaseBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(BaseBean baseBean) {
                            // The getShoucang value from the response is passed straight to
                            // updateSubscribeText.
                            String shoucang = baseBean.getShoucang();
                            updateSubscribeText(shoucang);
                        }
                    });
        }
        binding.subscribeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserInfoModel.getInstance().isLoggedIn()) {
                    XmAlbumBrowseActivity activity = (XmAlbumBrowseActivity) getActivity();
                    // The status is read from and written back to the activity, so this label and
                    // the activity's own button stay in step.
                    String subStatues = activity.getSubStatus();
                    // Flips "0" to "1" and "1" to "0"; any other value passes through unchanged to
                    // the label and the activity.
                    switch (subStatues) {
                        case "0":
                            // 当前是未订阅状态
                            subStatues = "1";
                            break;
                        case "1":
                            // 当前是已订阅状态
                            subStatues = "0";
                            break;
                    }
                    updateSubscribeText(subStatues);
                    // 刷新Activity中记录的订阅状态
                    activity.setSubStatus(subStatues);
                    activity.updateSubButton(subStatues);
                } else {
                    RouterManager.getInstance().navigateToLogin(context);
                }
            }
        });
    }

    /**
     * Whether the view is there to update (from onCreateView to onDestroyView).
     */
    public boolean isViewInitialized() {
        // updateSubscribeText writes to the binding, so outside callers can check this first.
        return getView() != null;
    }

    /**
     * 更新订阅状态文字
     * @param subStatus 订阅状态
     */
    public void updateSubscribeText(String subStatus) {
        // Only "0" and "1" change the label; any other value leaves the current text as it is.
        if (subStatus.equals("0")) {
            binding.subscribeButton.setText("+订阅");
        } else if (subStatus.equals("1")) {
            binding.subscribeButton.setText("√已订");
        }
    }

    /**
     * 创建专辑简介页
     */
    public static XmInstroFragment createWithAlbum(Album album) {
        XmInstroFragment instance = new XmInstroFragment();
        Bundle bundle = new Bundle();
        // Stored as fragment arguments so initData can read the album again when the fragment is
        // recreated.
        bundle.putParcelable(ALBUM_KEY, album);
        instance.setArguments(bundle);
        return instance;
    }
}
