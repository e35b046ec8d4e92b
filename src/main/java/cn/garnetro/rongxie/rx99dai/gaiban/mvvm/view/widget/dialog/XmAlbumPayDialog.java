/*
 * Bottom sheet that offers one paid album. bindView fills the layout with the album cover, title,
 * estimated and included track counts and the discounted price of the first price type, then wires
 * the pay button. A logged-in user goes to XmPayActivity with pay_type "0" and tracks_pay_index
 * "1" and the dialog closes; otherwise the login route opens and the dialog stays. setAlbum must
 * run before binding. Height and the cancel-outside flag are kept locally and reported by the
 * getter overrides; only the height goes into saved state, so after recreation album is null and
 * binding closes the dialog.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.widget.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.ximalaya.XmPayActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.model.UserInfoModel;
import cn.garnetro.library.mvvmbase.widget.RoundImageView;
import cn.garnetro.library.mvvmbase.widget.dialog.BottomDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.pay.AlbumPriceTypeDetail;

import java.util.List;

public class XmAlbumPayDialog extends BottomDialog {
    /**
     * Bundle key under which heightPx survives recreation.
     */
    private static final String HEIGHT_KEY = "dialog_xm_album_height";
    /**
     * Starts from the base class defaults; setHeight and setCancelOutside override them
     * locally.
     */
    private int heightPx = super.getHeight();
    private boolean cancelOnTouchOutside = super.getCancelOutside();
    /**
     * Supplied by setAlbum and read only when the content view is bound.
     */
    private Album album;

    @SuppressLint("SetTextI18n")
    private void bindContent(View view) {
        RoundImageView iv_cover = view.findViewById(R.id.iv_cover);
        AppCompatTextView tv_title = view.findViewById(R.id.tv_title);
        AppCompatTextView tv_update = view.findViewById(R.id.tv_update);
        AppCompatTextView tv_money = view.findViewById(R.id.tv_money);

        AppCompatTextView tv_pay = view.findViewById(R.id.tv_pay);
        AppCompatTextView tv_money1 = view.findViewById(R.id.tv_money1);

        // album must be set via setAlbum before the content view is bound; without it the dialog closes.
        if (album == null) {
            // dismissAllowingStateLoss closes the dialog even if instance state has already been
            // saved.
            dismissAllowingStateLoss();
            return;
        }
        String albumTitle = album.getAlbumTitle();
        String cover = album.getCoverUrlMiddle();
        int trackNum = album.getEstimatedTrackCount(); // 预计更新
        long include = album.getIncludeTrackCount(); // 已更新集数
        List<AlbumPriceTypeDetail> albumPriceTypeDetails = album.getPriceTypeInfos();
        // Only the first price type is shown; with none, both price views keep their layout text.
        // A price of 9.9 shows as "9.9元" and "￥ 9.9元", and a price of 10 as "10.0元" because a
        // double is concatenated.
        if (!albumPriceTypeDetails.isEmpty()) {
            AlbumPriceTypeDetail albumPriceTypeDetail = albumPriceTypeDetails.get(0);
            double discountedPrice = albumPriceTypeDetail.getDiscountedPrice();
            tv_money.setText(discountedPrice + "元");
            tv_money1.setText("￥ " + discountedPrice + "元");
        }

        // Glide loads the middle-size cover, shows the small logo until it arrives, and crops it
        // to fill the round view.
        Glide.with(getContext()).load(cover)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(R.drawable.xm_music_logo_small)
                .centerCrop()
                .into(iv_cover);
        tv_title.setText(albumTitle);
        // For 120 estimated and 45 included tracks this reads 预计更新120集 (已更新45集).
        tv_update.setText("预计更新" + trackNum + "集 (已更新" + include + "集)");

        tv_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login check runs at click time, not at bind time.
                if (UserInfoModel.getInstance().isLoggedIn()) {
                    new IntentUtils.Builder(getContext()).setClass(XmPayActivity.class).putString("pay_type", "0")
                            .putString("tracks_pay_index", "1").build().start(true);
                    // The pay screen is started before the dialog closes.
                    dismissAllowingStateLoss();
                } else {
                    RouterManager.getInstance().navigateToLogin(getContext());
                }
            }
        });
    }

    public XmAlbumPayDialog setAlbum(Album album) {
        this.album = album;
        return this;
    }

    @Override
    public XmAlbumPayDialog setCancelOutside(boolean cancelOnTouchOutside) {
        // Only the local flag changes; the base default copied in at construction is replaced.
        this.cancelOnTouchOutside = cancelOnTouchOutside;
        return this;
    }

    @Override
    public XmAlbumPayDialog setHeight(int height) {
        heightPx = height;
        return this;
    }

    @Override
    public void bindView(View v) {
        bindContent(v);
    }

    /**
     * These two getters report the local values instead of the base defaults, so changes made
     * through the setters show up here.
     */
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
        // Restores the height written by onSaveInstanceState; the cancel flag and the album are
        // not restored.
        if (savedInstanceState != null) {
            heightPx = savedInstanceState.getInt(HEIGHT_KEY);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(HEIGHT_KEY, heightPx);
        super.onSaveInstanceState(outState);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_xm_album_pay;
    }
}
