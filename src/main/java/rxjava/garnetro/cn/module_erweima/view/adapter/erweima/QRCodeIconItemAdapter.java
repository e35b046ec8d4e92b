/*
 * Binds each MediaBean to a list row showing the saved image, its file name without the .jpg
 * suffix and its formatted capture time. convert decodes the file from its path, formats the
 * millisecond timestamp and fills the row. It then hands the row, the bitmap, the two action image
 * views and the position to the registered callback, which attaches their behaviour.
 * setButtonClickEvent must be called before any row binds, because convert calls the callback
 * without a null check.
 */
package rxjava.garnetro.cn.module_erweima.view.adapter.erweima;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import cn.garnetro.library.mvvmbase.utils.file.FileUtils;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;

import com.orhanobut.logger.Logger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import rxjava.garnetro.cn.module_erweima.R;
import rxjava.garnetro.cn.module_erweima.model.entity.MediaBean;

public class QRCodeIconItemAdapter extends CommonAdapter<MediaBean> {

    private QRCodeIconItemButtonClickEvent buttonClickEvent;
    private List<MediaBean> items;

    public QRCodeIconItemAdapter(Context context, int layoutId, List<MediaBean> datas) {
        super(context, layoutId, datas);
        // Keeps the same list object that the superclass received; a null list throws here when
        // size() is logged.
        this.items = datas;
        Logger.e("mBeanList--->" + items.size());
    }

    @Override
    protected void convert(ViewHolder holder, MediaBean bean, int position) {

        String path = bean.getPath();
        String displayName = bean.getDisplayName();
        String time = bean.getDateTime();
        // The stored time must be a decimal millisecond string, and null or other text throws
        // NumberFormatException while the row binds.
        long millis = Long.parseLong(time);

        // A new formatter is built for every row, using the device's default time zone and locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String mTime = format.format(new Date(millis));

        AppCompatImageView mQRCodeView = holder.getView(R.id.iv_qr_code_fen_Xiang);

        AppCompatImageView mDeleteView = holder.getView(R.id.iv_qr_code_del);
        LinearLayout itemView = holder.getView(R.id.ll_qr_code_icon_item);
        // Removes every lowercase ".jpg" in the name, so "code1.jpg" becomes "code1" while
        // "code1.JPG" is left unchanged.
        String tag = displayName.replace(".jpg", "");


        // The image is decoded from disk every time the row binds; nothing is cached between
        // binds.
        Bitmap bitmap = FileUtils.getBitmap(path);

        holder.setText(R.id.tv_qr_code_name, tag);

        holder.setText(R.id.tv_qr_code_time, mTime);

        holder.setImageBitmap(R.id.iv_qr_code_icon, bitmap);

        // Holders are reused, so the callback runs again on every rebind and must reset any
        // listeners it sets on these views.
        buttonClickEvent.onItemButtonClick(itemView, bitmap, mQRCodeView, mDeleteView, position);
    }

    public QRCodeIconItemButtonClickEvent getButtonClickEvent() {
        return buttonClickEvent;
    }

    public void setButtonClickEvent(QRCodeIconItemButtonClickEvent buttonClickEvent) {
        this.buttonClickEvent = buttonClickEvent;
    }

    public interface QRCodeIconItemButtonClickEvent {
        void onItemButtonClick(LinearLayout itemView,
                               Bitmap bitmap,
                               AppCompatImageView qrCodeImageView,
                               AppCompatImageView delImageView,
                               int position);
    }

}
