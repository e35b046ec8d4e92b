/*
 * Shows a chosen announcer in one of two modes picked by a flag in the fragment arguments. Mode 0
 * fetches the first page of up to 5 albums and up to 5 tracks by announcer id and lists them, and
 * mode 1 shows only the announcer's description. createWithAnnouncer packs the announcer and flag.
 * initData reads them back, sets which containers are visible, starts the loads and then
 * subscribes to bus channel 602. Tapping a track plays the shared tracks list through
 * XmDataManager, and bus messages with code 3 move the adapter's playing-row highlight to the
 * player's current index.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.fragment.ximalaya;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.MultiItemTypeAdapter;
import cn.garnetro.rongxie.rx99dai.adapter.ximalaya.XimaLaYaGetAlbumListAdapter;
import cn.garnetro.rongxie.rx99dai.databinding.FragmentXmAnnounerListBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingFragment;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.XmDataManager;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.ximalaya.XmAlbumBrowseActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.ximalaya.XmAnnouncerMoreListActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.ximalaya.XmAnnouncerTrackListAdapter;

import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.album.AlbumList;
import com.ximalaya.ting.android.opensdk.model.album.Announcer;
import com.ximalaya.ting.android.opensdk.model.track.AnnouncerTrackList;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

public class XmAnnouncerListFragment extends BaseBindingFragment<FragmentXmAnnounerListBinding> {

    /**
     * Argument key for the mode flag; the same key carries the flag in the intent to
     * XmAnnouncerMoreListActivity.
     */
    public static final String SHOW_FLAG_KEY = "show_flag";
    /**
     * 0 shows albums and tracks, 1 shows the description; a missing flag reads as -1, which
     * matches no case, so no load starts and layout visibility stays as inflated.
     */
    private int showFlag;

    /**
     * Set in initData from the arguments; both load methods and both more buttons read it, so
     * initData must run before any of them.
     */
    private Announcer announcer;

    /**
     * Null until the first successful track load; the bus handler returns early while it is null.
     */
    private XmAnnouncerTrackListAdapter trackAdapter;

    /**
     * Row indexes for the highlight move, with -1 meaning none; currentIndex keeps the last player
     * index so it can become the next previousIndex.
     */
    private int previousIndex = -1;
    private int currentIndex = -1;

    /**
     * One list instance shared by the adapter and the track click handler; loadTracks refills it
     * rather than replacing it.
     */
    private List<Track> tracks = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_xm_announer_list;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * Requests page 1 with count 5 for this announcer; on success builds a fresh album adapter and
     * decides whether the more button is shown.
     */
    private void loadAlbums() {
        Map<String, String> map = new HashMap<>();
        map.put("aid", String.valueOf(announcer.getAnnouncerId()));
        map.put("page", "1");
        map.put("count", "5");

        CommonRequest.getAlbumsByAnnouncer(map, new IDataCallBack<AlbumList>() {
            @Override
            public void onSuccess(@Nullable AlbumList albumList) {
                // The callback can arrive after the host activity is gone or finishing; in that
                // case nothing is drawn.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    final List<Album> albums = albumList.getAlbums();
                    //UI上展示
                    final int totalCount = albumList.getTotalCount();
                    // For example, a total of 12 gives "TA的专辑(12)", even though at most 5 rows are
                    // listed.
                    binding.albumCountText.setText("TA的专辑(" + totalCount + ")");
                    XimaLaYaGetAlbumListAdapter adapter = new XimaLaYaGetAlbumListAdapter(context,
                            R.layout.adapter_xmly_get_album_list, albums);
                    adapter.setOnItemClickListener(new XimaLaYaGetAlbumListAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // The tapped album goes to the XmDataManager singleton rather than
                            // into the intent before the browse activity starts.
                            XmDataManager.INSTANCE.setCurrentAlbum(albums.get(position));
                            new IntentUtils.Builder(context).setTarget(XmAlbumBrowseActivity.class).build().start(true);
                        }
                    });
                    binding.albumRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                    binding.albumRecyclerView.setHasFixedSize(true);
                    binding.albumRecyclerView.setAdapter(adapter);

                    // Only 5 items are fetched, so the button matters only past that: a total of 5
                    // hides it, a total of 6 wires it up.
                    if (totalCount <= 5) {
                        binding.albumMoreButton.setVisibility(View.GONE);
                    } else {
                        binding.albumMoreButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Same intent as the tracks button except for the flag value, 0
                                // here and 1 there.
                                new IntentUtils.Builder(context)
                                        .setTarget(XmAnnouncerMoreListActivity.class)
                                        .putParcelableExtra("Announcer", announcer)
                                        .putIntExtra(SHOW_FLAG_KEY, 0)
                                        .build().start(true);
                            }
                        });
                    }
                }
            }

            @Override
            public void onError(int i, String s) {
                // Only a toast is shown; the album list and count text keep whatever they showed
                // before.
                ToastUtils.showShort("获取专辑数据失败");
            }
        });
    }

    private void subscribeBusMessages() {
        // Each message on channel 602 is checked for code 3; the subscription is handed to the
        // base class through addSubscription.
        addSubscription(RxBus.getDefault().toObservable(602, RxBusBaseMessage.class).subscribe(new Action1<RxBusBaseMessage>() {
            @Override
            public void call(RxBusBaseMessage rxBusExampleMessage) {
                if (rxBusExampleMessage.getCode() == 3) { // 刷新播放状态
                    if (trackAdapter == null) {
                        return;
                    }
                    // Chooses the row to clear: the adapter's play index when it has one,
                    // otherwise the stored currentIndex. For example, if the adapter reports 2 and
                    // the player is now at 3, the call is changePlayIndex(2, 3); if the adapter
                    // reports -1 and currentIndex was 1, it is changePlayIndex(1, player index).
                    int playIndex = trackAdapter.getPlayIndex();
                    if (playIndex != -1) {
                        previousIndex = playIndex;
                    } else {
                        previousIndex = currentIndex;
                    }

                    currentIndex = XmPlayerManager.getInstance(context).getCurrentIndex();
                    trackAdapter.changePlayIndex(previousIndex, currentIndex);
                }
            }
        }));
    }

    /**
     * Same request shape as loadAlbums (page 1, count 5) but for tracks, with a click handler that
     * starts playback.
     */
    private void loadTracks() {
        Map<String, String> map = new HashMap<>();
        map.put("aid", String.valueOf(announcer.getAnnouncerId()));
        map.put("page", "1");
        map.put("count", "5");
        CommonRequest.getTracksByAnnouncer(map, new IDataCallBack<AnnouncerTrackList>() {
            @Override
            public void onSuccess(@Nullable AnnouncerTrackList trackList) {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    final List<Track> trackArrayList = trackList.getTracks();
                    // Replaces the contents of the field list, so a repeated load lists each track
                    // once; the adapter and click handler share this same list.
                    tracks.clear();
                    tracks.addAll(trackArrayList);
                    final int totalCount = trackList.getTotalCount();
                    binding.trackCountText.setText("TA的声音(" + totalCount + ")");
                    // A new adapter over the shared list replaces trackAdapter, so later bus
                    // messages act on the adapter that is on screen.
                    trackAdapter = new XmAnnouncerTrackListAdapter(context, R.layout.layout_item_xm_announcer_track, tracks);
                    binding.trackRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                    binding.trackRecyclerView.setHasFixedSize(true);
                    binding.trackRecyclerView.setAdapter(trackAdapter);
                    trackAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                        @Override
                        public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                            return false;
                        }

                        @Override
                        public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                            // Plays the whole shared list starting at the tapped position. The
                            // host is then cast to BaseBindingActivity to show the floating player
                            // view, so this fragment must sit in that kind of activity.
                            XmDataManager.INSTANCE.playMusic(tracks, position);
                            ((BaseBindingActivity) getActivity()).showFloatMusicView();
                        }
                    });
                    // Same cut-off as for albums: a total of 5 or less hides the button, a higher
                    // total opens the track list view.
                    if (totalCount <= 5) {
                        binding.trackMoreButton.setVisibility(View.GONE);
                    } else {
                        binding.trackMoreButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                new IntentUtils.Builder(context)
                                        .setTarget(XmAnnouncerMoreListActivity.class)
                                        .putParcelableExtra("Announcer", announcer)
                                        .putIntExtra(SHOW_FLAG_KEY, 1)
                                        .build().start(true);
                            }
                        });
                    }
                }
            }

            @Override
            public void onError(int i, String s) {
                ToastUtils.showShort("获取声音数据失败");
            }
        });
    }

    /**
     * The "Announcer" key and SHOW_FLAG_KEY must match what initData reads.
     */
    public static XmAnnouncerListFragment createWithAnnouncer(Announcer announcer, int showFlag) {
        XmAnnouncerListFragment instance = new XmAnnouncerListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("Announcer", announcer);
        bundle.putInt(SHOW_FLAG_KEY, showFlag);
        instance.setArguments(bundle);
        return instance;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        // Arguments must be present: the flag defaults to -1 when missing, and the announcer is
        // used unchecked in both modes.
        showFlag = getArguments().getInt(SHOW_FLAG_KEY, -1);
        announcer = getArguments().getParcelable("Announcer");
        switch (showFlag) {
            case 0:
                binding.introLayout.setVisibility(View.GONE);
                binding.albumContainer.setVisibility(View.VISIBLE);
                binding.trackContainer.setVisibility(View.VISIBLE);
                loadAlbums();
                loadTracks();
                break;
            case 1:
                binding.introLayout.setVisibility(View.VISIBLE);
                binding.albumContainer.setVisibility(View.GONE);
                binding.trackContainer.setVisibility(View.GONE);
                binding.introText.setText(announcer.getVdesc());
                break;
        }
        // The bus subscription is added in every mode; in mode 1 trackAdapter stays null, so each
        // message returns early.
        subscribeBusMessages();
    }
}
