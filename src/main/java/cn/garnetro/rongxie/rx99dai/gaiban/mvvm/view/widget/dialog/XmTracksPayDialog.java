/*
 * Bottom sheet for buying one track of an album, with two cells in a two-column grid: the album's
 * first discounted price and an empty second cell. Tapping the second cell sends a logged-in user
 * to XmChoiceTracksPayActivity with the album, track and price; tapping the first cell only
 * records the selection. The pay button stores the track's id as the only entry in XmDataManager's
 * pay ids and opens XmPayActivity, with the selected cell's text as pay_type. Album and track must
 * be set before binding; together with the height they are written to saved state and restored,
 * but the selected cell is not saved and starts again at 0.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.widget.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.MultiItemTypeAdapter;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.XmDataManager;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.ximalaya.XmChoiceTracksPayActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.ximalaya.XmPayActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.ximalaya.XmTracksPayAdapter;
import cn.garnetro.rongxie.rx99dai.mvvm.model.UserInfoModel;
import cn.garnetro.library.mvvmbase.widget.dialog.BottomDialog;

import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.pay.AlbumPriceTypeDetail;
import com.ximalaya.ting.android.opensdk.model.track.Track;

import java.util.ArrayList;
import java.util.List;

public class XmTracksPayDialog extends BottomDialog {

    private static final String HEIGHT_KEY = "dialog_xm_album_height";
    /**
     * Album and track are saved under their own keys so the dialog can bind again after
     * recreation.
     */
    private static final String ALBUM_KEY = "dialog_xm_tracks_album";
    private static final String TRACK_KEY = "dialog_xm_tracks_track";
    private int heightPx = super.getHeight();
    private boolean cancelOnTouchOutside = super.getCancelOutside();
    private Album album;
    private Track track;
    /**
     * Index into the two-item price list: 0 is the price cell, 1 the empty one.
     */
    private int selectedIndex = 0;

    @SuppressLint("SetTextI18n")
    private void bindContent(View view) {
        AppCompatTextView tv_title = view.findViewById(R.id.tv_title);
        AppCompatTextView tv_pay = view.findViewById(R.id.tv_pay);
        RecyclerView recycler_view = view.findViewById(R.id.recycler_view);

        // Precondition: album and track are set through the setters, or restored, before bindView
        // runs.
        List<AlbumPriceTypeDetail> albumPriceTypeDetails = album.getPriceTypeInfos();
        // With no price types, neither the grid nor the pay listener is set up and only the title
        // is filled.
        if (!albumPriceTypeDetails.isEmpty()) {
            AlbumPriceTypeDetail albumPriceTypeDetail = albumPriceTypeDetails.get(0);
            double price = albumPriceTypeDetail.getDiscountedPrice();

            // For a price of 19.9 the list holds "19.9" then "". Position 0 carries the text later
            // sent as pay_type; position 1 is blank.
            List<String> lst = new ArrayList<>();
            lst.add(String.valueOf(price));
            lst.add("");

            // Two columns place the two cells side by side.
            recycler_view.setLayoutManager(new GridLayoutManager(getContext(), 2));
            recycler_view.setHasFixedSize(true);
            XmTracksPayAdapter adapter = new XmTracksPayAdapter(getContext(), R.layout.layout_dialog_xm_tracks_pay, lst);
            recycler_view.setAdapter(adapter);
            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // The tapped position is passed to the adapter, every cell is rebound, and the
                    // dialog keeps its own copy for the pay button.
                    adapter.setSelectIndex(position);
                    adapter.notifyDataSetChanged();
                    selectedIndex = position;
                    // Only the second cell acts on tap; the first cell is chosen here and paid
                    // through tv_pay.
                    if(position == 1) {
                        if (UserInfoModel.getInstance().isLoggedIn()) {
                            // The dialog closes before the choice screen starts; price is the
                            // first price type's discount captured above.
                            dismissAllowingStateLoss();
                            new IntentUtils.Builder(getContext()).setClass(XmChoiceTracksPayActivity.class)
                                    .putExtra("album", album).putExtra("track", track).putDouble("price", price)
                                    .build().start(true);
                        } else {
                            RouterManager.getInstance().navigateToLogin(getContext());
                        }
                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });

            tv_pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UserInfoModel.getInstance().isLoggedIn()) {
                        // Reads the outer price list; the local id list declared on the next line
                        // takes the same name only from that point on.
                        String s = lst.get(selectedIndex);
                        List<Long> lst = new ArrayList<>();
                        lst.add(track.getDataId());

                        // The single track id is stored in the shared manager before XmPayActivity
                        // starts, which then receives tracks_pay_index "0" and the track.
                        XmDataManager.INSTANCE.setPayTrackIds(lst);
                        new IntentUtils.Builder(getContext()).setClass(XmPayActivity.class).putString("pay_type", s)
                                .putString("tracks_pay_index", "0").putExtra("track", track).build().start(true);
                        dismissAllowingStateLoss();
                    } else {
                        RouterManager.getInstance().navigateToLogin(getContext());
                    }
                }
            });
        }
        // Set whether or not a price exists.
        tv_title.setText(track.getTrackTitle());
    }


    public XmTracksPayDialog setAlbum(Album album) {
        this.album = album;
        return this;
    }

    @Override
    public XmTracksPayDialog setCancelOutside(boolean cancelOnTouchOutside) {
        this.cancelOnTouchOutside = cancelOnTouchOutside;
        return this;
    }

    @Override
    public XmTracksPayDialog setHeight(int height) {
        heightPx = height;
        return this;
    }

    /**
     * Needed together with setAlbum, because bindContent reads both.
     */
    public XmTracksPayDialog setTrack(Track track) {
        this.track = track;
        return this;
    }

    @Override
    public void bindView(View v) {
        bindContent(v);
    }

    @Override
    public boolean getCancelOutside() {
        return cancelOnTouchOutside;
    }

    @Override
    public int getHeight() {
        return heightPx;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Height, album and track are restored on recreation.
        if (savedInstanceState != null) {
            heightPx = savedInstanceState.getInt(HEIGHT_KEY);
            album = savedInstanceState.getParcelable(ALBUM_KEY);
            track = savedInstanceState.getParcelable(TRACK_KEY);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(HEIGHT_KEY, heightPx);
        // Album and track are written as Parcelables, so both classes must remain Parcelable for
        // this to compile.
        outState.putParcelable(ALBUM_KEY, album);
        outState.putParcelable(TRACK_KEY, track);
        super.onSaveInstanceState(outState);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_xm_tracks_pay;
    }
}
