/*
 * Shows saved QR code images as rows with a title, a timestamp and a thumbnail. Each bind decodes
 * the image from its path and hands the row layout, the bitmap, the share and delete icons and the
 * position to the QRCodeIconItemButtonClickEvent callback. The caller wires the clicks there, so
 * the callback must be set before the first bind.
 */
package cn.garnetro.rongxie.rx99dai.adapter.erweima;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.entity.gongju.qrcode.MediaBean;
import cn.garnetro.rongxie.rx99dai.utils.filerelated.FileUtils;

import com.orhanobut.logger.Logger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * <pre>
 *     describe：我的二维码Item
 * </pre>
 */
public class QRCodeIconItemAdapter extends CommonAdapter<MediaBean> {
    /**
     * Same list reference given to super; here it is only read for the size logged below.
     */
    private List<MediaBean> mBeanList;
    private QRCodeIconItemButtonClickEvent buttonClickEvent;

    public QRCodeIconItemAdapter(Context context, int layoutId, List<MediaBean> listEntities) {
        super(context, layoutId, listEntities);
        mBeanList = listEntities;
        Logger.e("mBeanList--->" + mBeanList.size());
    }

    @Override
    protected void convert(ViewHolder holder, MediaBean bean, int position) {
        String absolutePath = bean.getPath();
        String displayName = bean.getDisplayName();
        String dateTime = bean.getDateTime();

        // dateTime must hold epoch milliseconds as decimal digits, and a non-numeric value throws
        // NumberFormatException during the bind.
        long aLong = Long.parseLong(dateTime);

        // Formatted in the device's default time zone and locale.
        String format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(aLong));
        AppCompatImageView iVFenXiang = (AppCompatImageView) holder.getView(R.id.iv_qr_code_fen_Xiang);
        AppCompatImageView iVShanChu = (AppCompatImageView) holder.getView(R.id.iv_qr_code_del);
        LinearLayout icon_item = (LinearLayout) holder.getView(R.id.ll_qr_code_icon_item);

        // Removes ".jpg" wherever it appears, so "code_1.jpg" becomes "code_1".
        String title = displayName.replace(".jpg", "");

        // Decoded again on every bind, including rebinds of recycled rows, and the same bitmap
        // goes to the callback.
        Bitmap bitmap = FileUtils.loadBitmap(absolutePath);

        holder.setText(R.id.tv_qr_code_name, title);
        holder.setText(R.id.tv_qr_code_time, format);
        holder.setImageBitmap(R.id.iv_qr_code_icon, bitmap);

        // Runs on every bind with no null check, and position tells the callback which item the
        // views now show.
        buttonClickEvent.onItemButtonClick(icon_item, bitmap, iVFenXiang, iVShanChu, position);
    }

    public QRCodeIconItemButtonClickEvent getButtonClickEvent() {
        return buttonClickEvent;
    }

    public void setButtonClickEvent(QRCodeIconItemButtonClickEvent buttonClickEvent) {
        this.buttonClickEvent = buttonClickEvent;
    }

    public interface QRCodeIconItemButtonClickEvent {
        void onItemButtonClick(LinearLayout linearLayout, Bitmap bitmap, AppCompatImageView iVFenXiang, AppCompatImageView iVShanChu, int position);
    }
}
