/*
 * Shows one of two lists, chosen by the serialized flag in the arguments: the user's subscribed
 * albums, or a two-column grid of one-click-listen channels the user has liked. Album rows open an
 * album browser. Their menu icon opens a reusable bottom dialog that pins, shares or unsubscribes
 * the album at selectedPosition. Channel taps get the channel's tracks, from the XmDataManager
 * cache or by fetching the channel's album id and then its tracks, start playback, and then either
 * open the detail screen or toggle play and pause, depending on clickMode. Bus messages with code
 * 604 drive the toggle path from elsewhere, and refreshPlayingIcons repaints every stored icon
 * from channelId. Pull-to-refresh reloads whichever list is shown, and refreshMode tells
 * finishRefreshing which indicator to close.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.ximalaya.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.MultiItemTypeAdapter;
import cn.garnetro.rongxie.rx99dai.adapter.ximalaya.AlteamAdapter;
import cn.garnetro.rongxie.rx99dai.databinding.FragmentAlteamBinding;
import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingFragment;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.ximalaya.XmOneClickListenEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.XmDataManager;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.netservice.XmlyNetService;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.ximalaya.XmAlbumBrowseActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.ximalaya.XmOneClickListenMusicDetailActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.ximalaya.XmOneClickListenItemAdapter;
import cn.garnetro.rongxie.rx99dai.gaiban.ximalaya.viewmodel.XiMaViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.model.UserInfoModel;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.widget.dialog.BottomDialog;
import cn.garnetro.thirdlib.utils.UmShareUtils;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.model.track.TrackList;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class XiMaAlteamFragment extends BaseBindingFragment<FragmentAlteamBinding> {
    /*
     * 0 其他
     * 1 刷新
     * 2 加载更多
     * */
    private int refreshMode = -1;
    /**
     * Compared with channelId on cached taps to decide between switching tracks and leaving
     * playback alone. initView seeds it from XmDataManager, so a channel that is already playing
     * counts as current.
     */
    int playingChannelId = -1;//正在播放的channelId

    /**
     * Used only in the toggle branch, to pause or resume the current playback.
     */
    private XmPlayerManager player;
    private XiMaViewModel viewModel;
    /**
     * Compared by reference with XiMaAlteamFlag.SUBSCRIBE. Any other value, null included, selects
     * the one-click-listen list.
     */
    private Serializable flag;
    private String userId;
    /**
     * These keys name the extras sent to the music detail screen, which has to read them back with
     * the same strings.
     */
    public static final  String KEY_CHANNEL_ID="channel_id";//频道ID
    public static final  String KEY_CHANNEL_NAME="channel_name";
    public static final  String KEY_IMAGE_MODEL="image_model";
    public static final  String KEY_CHANNEL_LIKE="channel_like";
    public static final  String KEY_COVER_URL="cover_url";
    String channelName;
    /**
     * Set to 0 before every grid tap and to 1 by every bus message, and it keeps its last value
     * between those events.
     */
    int clickMode=0;//0 跳转 1 切换播放
    /*装有ImageView的集合*/
    private SparseArray<AppCompatImageView> channelImageViews = new SparseArray<>();
    /**
     * Holds only the entities whose like value is "1", as filtered in loadOneClickListenData.
     */
    private List<XmOneClickListenEntity> oneClickEntities = new ArrayList<>();
    /**
     * Seven backgrounds, handed to the grid adapter together with the entity list.
     */
    private int[] channelBackgrounds={
       R.drawable.xm_bg1,R.drawable.xm_bg2,R.drawable.xm_bg3,
       R.drawable.xm_bg4,R.drawable.xm_bg5,R.drawable.xm_bg6,R.drawable.xm_bg7
    };
    private BottomDialog bottomDialog;
    private AlteamAdapter albumAdapter;
    // 用于记录当前选中的专辑位置
    private int selectedPosition;
    /**
     * The adapter holds this same list instance, so it is changed in place and then followed by a
     * notify call.
     */
    private List<Album> albums = new ArrayList<Album>();
    /**
     * Channel of the latest tap or bus message. The network callbacks read it when they run, so a
     * newer tap made before a response arrives changes which channel that response is stored and
     * played under.
     */
    int channelId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_alteam;
    }


    /**
     * With clickMode 0 the channel comes from the tapped entity and its icon from the tapped view.
     * With clickMode 1 the bus handler has already set channelId and the icon, and passes a null
     * view and list. value is forwarded as the image model extra.
     */
    private void onOneClickItemClick(View view, List<XmOneClickListenEntity> oneClickEntities, int position, int value) {
        if(clickMode==0){
            XmOneClickListenEntity entity = oneClickEntities.get(position);
            channelId = entity.getChannel_id();
            channelName = entity.getChannel_name();
            //获取对应的ImageView
            AppCompatImageView iv = view.findViewById(R.id.iv_bofang);

            // 将ImageView保存在集合中
            channelImageViews.put(channelId, iv);
        }

        // 检查是否有缓存数据
        XmDataManager xmDataManager = XmDataManager.INSTANCE;
        // The cache is keyed by channel id. Only null triggers a fetch, so an empty list stored
        // here would count as cached.
        List<Track> cachedTracks = xmDataManager.getOneClickListenTracks().get(channelId);
        if (cachedTracks == null) {
             //如果没有缓存，发起网络请求
            XmlyNetService.INSTANCE.getOnClickListenNextData(String.valueOf(channelId))
                    .compose(bindToLifecycle())
                    .subscribe(new Subscriber<Long>() {
                        // Completion needs no work here because every outcome is handled in onNext
                        // or onError.
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                             // Closes the loading dialog that onStart opened, because no track
                             // request follows a failed album lookup.
                             hideLoading();
                             ToastUtils.show("获取失败，请重试");
                        }

                        // The emitted value is the album that backs the channel, and a second
                        // request then loads that album's tracks.
                        @Override
                        public void onNext(Long albumId) {
                            // 获取专辑下的所有音频列表
                            Map<String, String> params = new HashMap<>();
                            params.put("album_id", String.valueOf(albumId));
                            params.put("sort", "asc");
                            params.put("page", "1");
                            // Only the first page is asked for: up to 30 tracks in ascending
                            // order, so a channel plays at most those tracks.
                            params.put("count", "30");
                            CommonRequest.getTracks(params, new IDataCallBack<TrackList>() {
                                @Override
                                public void onSuccess(@Nullable TrackList trackList) {
                                    //隐藏progressDialog
                                    hideLoading();
                                    // Track loading ends here, so the loading dialog is hidden
                                    // before the result is inspected.
                                    List<Track> xmTracks = trackList.getTracks();
                                    LogUtils.debug("tracks --> "+xmTracks);
                                    if(xmTracks!=null&&!xmTracks.isEmpty()){
                                        // The album id is stored, playback starts at track 0 and
                                        // the tracks are cached, so the next tap on this channel
                                        // takes the cached branch.
                                        xmDataManager.setOneClickAlbumId(String.valueOf(albumId));
                                        /*开始播放音乐*/
                                        xmDataManager.playMusic(channelId, xmTracks, 0);
                                        //将其放入缓存
                                        xmDataManager.setOneClickListenTracks(channelId, xmTracks);
                                        //切换播放按钮
                                        refreshPlayingIcons();
                                        //标记新的播放频道
                                        playingChannelId = channelId;
                                        // clickMode is read when the response arrives, not when
                                        // the tap happened, so a bus message in between suppresses
                                        // the navigation.
                                        if(clickMode==0){
                                            // The like flag and cover URL are read from the entity
                                            // at the tapped position, next to the channel id, name
                                            // and image value.
                                            new IntentUtils.Builder(context)
                                                    .setClass(XmOneClickListenMusicDetailActivity.class)
                                                    .putInt(KEY_CHANNEL_ID,channelId)
                                                    .putString(KEY_CHANNEL_NAME,channelName)
                                                    .putString(KEY_CHANNEL_LIKE,oneClickEntities.get(position).getLike())
                                                    .putInt(KEY_IMAGE_MODEL,value)
                                                    .putString(KEY_COVER_URL,oneClickEntities.get(position).getCover_url())
                                                    .build().start(true);
                                        }


                                    }else{
                                        // A response with no tracks caches nothing, so the next
                                        // tap asks the network again.
                                        ToastUtils.show("未获取到音频数据,请重试");
                                    }
                                }

                                @Override
                                public void onError(int i, String s) {
                                    // Hides the dialog and logs the code and message before
                                    // telling the user.
                                    hideLoading();
                                    LogUtils.info("code : "+i+"msg : "+s);
                                    ToastUtils.show("获取到音频数据失败,请重试");
                                }
                            });


                        }

                        // Runs on subscribe, before the request starts, so the dialog is visible
                        // for both chained requests.
                        @Override
                        public void onStart() {
                            super.onStart();
                            //开始网络请求时显示加载框
                            showLoading("获取中");
                        }
                    });
        } else {
            //有缓存，直接播放
            if(playingChannelId!=channelId){
                //切换音乐
                playingChannelId=channelId;
                // Switching from cache always restarts at the first track. For example, switching
                // from channel 5 to cached channel 9 plays track 0 of channel 9.
                xmDataManager.playMusic(channelId, cachedTracks, 0);
                // Repaints the stored icons so only the entry for the new channelId shows the
                // playing state.
                refreshPlayingIcons();
            }else{
                // A grid tap on the channel that is already playing leaves playback unchanged and
                // only reopens the detail screen. A bus message toggles it instead.
                if(clickMode!=0){
                    AppCompatImageView iv = channelImageViews.get(channelId);
                    // The icon is set to the state the player is switched into: idle after a
                    // pause, playing after a resume.
                    if(player.isPlaying()){
                        player.pause();
                        iv.setImageResource(R.drawable.xm_bofang);//播放图标
                    }else{
                        player.play();
                        iv.setImageResource(R.drawable.xm_bofangzhong2);//播放状态图标
                    }
                }
            }

            //跳转页面
            if(clickMode==0){
                // Sends the same extras as the fetch path, so the detail screen gets identical
                // keys whether or not the tracks were cached.
                new IntentUtils.Builder(context)
                        .setClass(XmOneClickListenMusicDetailActivity.class)
                        .putInt(KEY_CHANNEL_ID,channelId)
                        .putString(KEY_CHANNEL_NAME,channelName)
                        .putInt(KEY_IMAGE_MODEL,value)
                        .putString(KEY_CHANNEL_LIKE,oneClickEntities.get(position).getLike())
                        .putString(KEY_COVER_URL,oneClickEntities.get(position).getCover_url())
                        .build().start(true);
            }

        }


    }



    /**
     * Loads the albums for userId from the view model. An empty result shows the placeholder. Any
     * other result replaces the contents of albums. The adapter and its two click listeners are
     * created only on the first non-empty result, and later results just notify it. Completion and
     * error both close the current refresh indicator.
     */
    private void loadSubscribedAlbums() {
        // 获取已经订阅的专辑列表
        viewModel.getCollectedAlbums(userId)
                .subscribe(new Subscriber<List<Album>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onCompleted() {
                        finishRefreshing();
                    }

                    @Override
                    public void onError(Throwable e) {
                        finishRefreshing();
                    }

                    @Override
                    public void onNext(List<Album> listEntity) {
                        //如果订阅内容为空
                        if(listEntity.isEmpty()){
                            // The placeholder shows the layout's default text, unlike the
                            // unsubscribe path, which sets its own text.
                            binding.tvNoData.setVisibility(View.VISIBLE);
                            binding.scrollView.setVisibility(View.GONE);
                        }else{
                            // The list is cleared and refilled rather than reassigned, because the
                            // adapter keeps a reference to this instance.
                            albums.clear();
                            albums.addAll(listEntity);
                            binding.tvNoData.setVisibility(View.GONE);
                            binding.scrollView.setVisibility(View.VISIBLE);

                            if (albumAdapter == null) {
                                albumAdapter = new AlteamAdapter(context, R.layout.adapter_xmly_get_album_list, albums);
                                binding.rvAlteam.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                                binding.rvAlteam.setAdapter(albumAdapter);
                                /*---------------------专辑点击事件------------------------------*/
                                //专辑点击后的操作
                                albumAdapter.setOnItemClickListener(position -> {
                                    // The album is passed through XmDataManager, since the browse
                                    // screen is started without extras.
                                    Album album = albums.get(position);
                                    XmDataManager.INSTANCE.setCurrentAlbum(album);
                                    //跳转到专辑详情
                                    new IntentUtils.Builder(context).setClass(XmAlbumBrowseActivity.class).build().start(true);
                                });

                                /*---------------------专辑菜单点击事件------------------------------*/
                                albumAdapter.setOnIvItemClickListener(position -> {
                                    // Tapping the menu icon records the position that the dialog
                                    // actions will use later.
                                    LogUtils.info("点击iv的角标--》" + position);
                                    //获取当前点击的专辑
                                    selectedPosition = position;

                                    // 如果 BottomDialog 已经被初始化，直接显示
                                    if (bottomDialog == null) {
                                        // 第一次点击时初始化 BottomDialog
                                        bottomDialog = BottomDialog.create(getActivity().getSupportFragmentManager());
                                        // The view listener wires the dialog buttons when the
                                        // dialog builds its layout. The dialog is created once and
                                        // reused, so later shows use the same wiring.
                                        bottomDialog.setViewListener(view -> {
                                            setupBottomDialogViews(view);
                                        });

                                        // 设置 Dialog 布局
                                        bottomDialog.setLayoutRes(R.layout.xmly_bottom_dialog);
                                        // 显示 BottomDialog
                                        bottomDialog.show(getActivity().getSupportFragmentManager());
                                    } else {
                                        // 如果已经初始化过，直接显示
                                        bottomDialog.show(getActivity().getSupportFragmentManager());
                                    }

                                });

                            } else {
                                // Later loads only refresh the existing adapter, because albums
                                // was refilled in place.
                                albumAdapter.notifyDataSetChanged();
                            }

                        }

                    }

                });

    }

    /*处理底部弹窗--> 置顶 分享 取消订阅*/
    private void setupBottomDialogViews(View view) {
        // Each button reads selectedPosition at click time, so the dialog acts on the most
        // recently tapped row.
        LinearLayout llBottomDialog = view.findViewById(R.id.llBottomDialog);
        // 置顶操作
        LinearLayout llZhiDing = view.findViewById(R.id.llZhiDing);
        LinearLayout llFenXiang = view.findViewById(R.id.llFenXiang);
        LinearLayout llUnSubscribe = view.findViewById(R.id.llUnSubscribe);
        AppCompatTextView tvGuanBi =view.findViewById(R.id.tvGuanBi);

        // 设置点击事件
        RxViewUtils.setOnClick(llZhiDing, v -> {
            pinAlbumToTop(v);
        });

        RxViewUtils.setOnClick(llFenXiang, v -> {
            shareAlbum(v);
        });

        RxViewUtils.setOnClick(llUnSubscribe, v -> {
            unsubscribeAlbum(v);
        });

        RxViewUtils.setOnClick(tvGuanBi, v->{
            closeBottomDialog(v);
        });
    }


    /**
     * Changes only the local order and sends no request, so a reload restores the server order.
     * For example, [A, B, C] with selectedPosition 2 becomes [A, B] and then [C, A, B].
     */
    private void pinAlbumToTop(View view) {
        ToastUtils.show("置顶点击");
        // 将选中的专辑置顶
        Album selectedAlbum = albums.get(selectedPosition);
        albums.remove(selectedPosition); // 从当前位置移除
        albums.add(0, selectedAlbum); // 添加到列表的顶部
        albumAdapter.notifyDataSetChanged(); // 通知适配器数据已更改
        bottomDialog.dismiss();
    }

    /**
     * Builds a share request from the selected album's small cover, intro and title, plus a page
     * link that carries its id.
     */
    private void shareAlbum(View view) {
        // 分享专辑
        //获取当前选中的专辑
        Album selectedAlbum = albums.get(selectedPosition);
        //专辑Id
        long albumId = selectedAlbum.getId();
        //专辑名称
        String albumTitle = selectedAlbum.getAlbumTitle();
        //专辑简介
        String albumIntro = selectedAlbum.getAlbumIntro();
        //封面Url
        String coverUrlSmall = selectedAlbum.getCoverUrlSmall();

        // The context is cast to Activity, so the fragment must be attached to an activity when
        // the share runs.
        UmShareUtils.Builder builder = new UmShareUtils.Builder((Activity) context)
                .setImageUrl(coverUrlSmall)
                .setPlatforms(UmShareUtils.getDefaultPlatforms())
                .setDescription(albumIntro)
                .setTitle(albumTitle)
                .setUrl("https://tools.example/Html/ximalaya/album.html?album_id="+albumId);
        UmShareUtils shareUtils = builder.build();
        /*调用分享方法*/
        shareUtils.share();
        bottomDialog.dismiss();
    }

    /**
     * Dismisses the dialog before anything else, then sends "0" for the selected album. The local
     * list changes only after the server confirms.
     */
    private void unsubscribeAlbum(View view) {

        bottomDialog.dismiss();
        // 取消订阅
        // 获取当前选中的专辑
        Album selectedAlbum = albums.get(selectedPosition);
        // The album id is sent as a string, together with the current user's id from
        // UserInfoModel.
        String albumId = String.valueOf(selectedAlbum.getId());

        /*开始网络请求*/
        viewModel.collectAlbum(UserInfoModel.getInstance().getUserId(), albumId,"0")
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(BaseBean BaseBean) {
                        // Only the result "suc" removes the row. Any other result just shows the
                        // server message in the toast below.
                        switch (BaseBean.getResult()) {
                            // On success the row at selectedPosition is removed and both notify
                            // calls are sent to the adapter.
                            case "suc"://成功->刷新列表
                                //先输出角标
                               LogUtils.info("删除的角标--》"+selectedPosition);
                               //删除当前角标上的数据
                               albums.remove(selectedPosition);
                                //通知删除
                                albumAdapter.notifyItemRemoved(selectedPosition);
                                albumAdapter.notifyDataSetChanged();

                                //判断当前数据是否为空
                                if(albums.isEmpty()){
                                     // When the last subscription is gone, the list is hidden and
                                     // a placeholder with its own text is shown.
                                     binding.tvNoData.setVisibility(View.VISIBLE);
                                     binding.tvNoData.setText("-暂无订阅内容-");
                                     binding.scrollView.setVisibility(View.GONE);
                                }
                                break;
                        }
                        //弹窗提示
                        ToastUtils.show(BaseBean.getMsg());
                    }

                });
    }

    /**
     * Used by the close text in the dialog and only hides the dialog.
     */
    private void closeBottomDialog(View view) {
        bottomDialog.dismiss();
    }


    /**
     * A pull sets refreshMode to 1, so the load's finishRefreshing ends the pull animation instead
     * of hiding the progress bar.
     */
    private void setupRefresh() {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshMode = 1;
                if (flag == XiMaAlteamFlag.SUBSCRIBE) {//订阅列表
                    loadSubscribedAlbums();
                } else {//一键听列表
                   loadOneClickListenData();
                }

            }
        });
    }

    /**
     * A code 604 message carries a channel id in its code and that channel's icon view in its
     * object. The handler stores both, sets clickMode to 1, and runs the tap logic with a null
     * view and list, so it plays or toggles without opening any screen.
     */
    private void subscribeRxBus() {
        addSubscription(RxBus.getDefault().toObservable(604, RxBusBaseMessage.class)
                .subscribe(new Action1<RxBusBaseMessage>() {
                    @Override
                    public void call(RxBusBaseMessage busBaseMessage) {
                        //更新当前
                          channelId = busBaseMessage.getCode();
                          // The message object must be an AppCompatImageView, or the cast throws.
                          AppCompatImageView item = (AppCompatImageView) busBaseMessage.getObject();
                          channelImageViews.put(channelId, item);
                          clickMode = 1;
                          onOneClickItemClick(null, null, -1, 0);
                    }
                }));

    }

    /**
     * Sets refreshMode to 0, so the first load hides the progress bar view.
     */
    @Override
    protected void initView() {
        initialized = false;
        setupRefresh();
        refreshMode = 0;
        player =  XmPlayerManager.getInstance(context);
        playingChannelId = Integer.valueOf(XmDataManager.INSTANCE.getChannelId());
    }

    @Override
    protected void initData() {
        // The view model is scoped to this fragment.
        viewModel = ViewModelProviders.of(this).get(XiMaViewModel.class);
        // The flag is read from the arguments set in newInstance, so the fragment must be built
        // that way or getArguments() is null.
        flag = getArguments().getSerializable("xi_ma_alteam_flag");
        userId = UserInfoStatusConfig.getUserId();
        if (flag == XiMaAlteamFlag.SUBSCRIBE) {//订阅列表
            loadSubscribedAlbums();
        } else {//一键听列表
            // The bus subscription is made only for the one-click-listen list, the only list that
            // plays channels.
            subscribeRxBus();
            loadOneClickListenData();
        }

    }

    @Override
    protected void initListener() {

    }

    /**
     * Puts the flag in the arguments bundle, where initData reads it back under the same key.
     */
    public static XiMaAlteamFragment newInstance(XiMaAlteamFlag flag) {
        XiMaAlteamFragment fragment = new XiMaAlteamFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("xi_ma_alteam_flag", flag);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Closes the indicator that matches refreshMode: 0 hides the progress bar view, 1 ends the
     * pull refresh and 2 ends load-more.
     */
    private void finishRefreshing() {
        switch (refreshMode) {
            case 0:
                binding.progressBar.loadingView.setVisibility(View.GONE);
                break;
            case 1:
                binding.refreshLayout.finishRefresh();
                break;
            case 2:
                // A delay of 0 ends load-more straight away.
                binding.refreshLayout.finishLoadMore(0);
                break;
        }
    }

    /**
     * Results are delivered on the main thread and tied to the fragment lifecycle. Every load
     * clears oneClickEntities and builds a new grid adapter and layout manager. For example,
     * entities with like values "1", "0" and "1" leave two channels in the grid.
     */
    private void loadOneClickListenData() {
        XmlyNetService.INSTANCE.getOneClickListenData()
               .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new Subscriber<List<XmOneClickListenEntity>>() {
                    @Override
                    public void onCompleted() {
                        finishRefreshing();
                    }

                    @Override
                    public void onError(Throwable e) {
                        finishRefreshing();
                    }

                    @Override
                    public void onNext(List<XmOneClickListenEntity> entity) {
                        oneClickEntities.clear();
                        if(entity!=null&&!entity.isEmpty()){
                            for (int i = 0; i < entity.size(); i++) {
                                XmOneClickListenEntity ximaEntity = entity.get(i);
                                // Only channels marked "1" are kept. The others never reach the
                                // grid.
                                if (ximaEntity.getLike().equals("1")) {
                                    oneClickEntities.add(ximaEntity);
                                }
                            }
                        }

                        //设置适配器
                        if(oneClickEntities.isEmpty()){
                            binding.tvNoData.setText("-暂无一键听订阅内容-");
                            binding.tvNoData.setVisibility(View.VISIBLE);
                            binding.scrollView.setVisibility(View.GONE);
                        } else{
                            binding.scrollView.setVisibility(View.VISIBLE);
                            binding.tvNoData.setVisibility(View.GONE);
                            // The adapter gets the shared icon map and the backgrounds, so icons
                            // it stores are repainted by refreshPlayingIcons.
                            XmOneClickListenItemAdapter adapter = new XmOneClickListenItemAdapter(context, R.layout.layout_item_xm_oneclicklisten, oneClickEntities,channelBackgrounds, 1,channelImageViews);
                            binding.rvAlteam.setLayoutManager(new GridLayoutManager(context, 2));
                            binding.rvAlteam.setHasFixedSize(true);
                            binding.rvAlteam.setAdapter(adapter);
                            // The 10dp right padding is converted to pixels before it is applied.
                            int padding = DensityUtils.dp2px(getContext(), 10.0F);
                            binding.rvAlteam.setPadding(0, 0, padding, 0);
                            //设置监听
                            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                                @Override
                                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                                    return false;
                                }

                                @Override
                                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                                    // The adapter's per-position image value is sent to the detail
                                    // screen as the image model. SparseIntArray returns 0 for a
                                    // position it has no entry for.
                                    SparseIntArray randomIcons = adapter.getRandomIcons();
                                    Integer imageValue = randomIcons.get(position);


                                    // Each grid tap resets the mode to navigation, undoing any
                                    // earlier bus message.
                                    clickMode = 0;
                                    onOneClickItemClick(view, oneClickEntities, position, imageValue);
                                }
                            });


                        }
                    }
                });
    }
    /*遍历所有ImageView，更新图标*/
    final void refreshPlayingIcons() {
        // Walks every stored icon. The entry whose key equals this.channelId, the field and not
        // the loop's local variable, gets the playing image, and all others get the idle image.
        // For example, with keys 3 and 7 and channelId 7, icon 7 shows playing and icon 3 shows
        // idle.
        for (int i = 0; i < channelImageViews.size(); i++) {
            int channelId = channelImageViews.keyAt(i);
            AppCompatImageView imageView = channelImageViews.valueAt(i);

            // 切换播放状态图标
            if (channelId == this.channelId) {
                imageView.setImageResource(R.drawable.xm_bofangzhong2); // 播放中的图标
            } else {
                imageView.setImageResource(R.drawable.xm_bofang); // 播放的图标
            }
        }
    }

    /**
     * Starts as true and initView sets it to false.
     */
    private boolean initialized = true;//初始化UI时置为false
}
